/*
 * Holds the views of one drug option row and the state it is bound with. The constructor stores
 * the views a subclass passes in and also looks up four more by id under the root. The flags
 * first, last and edit and the option model are plain fields. setFirst and setEdit are left to
 * subclasses to render, and getOption exposes the model.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADROption;
import androidx.databinding.Bindable;

public abstract class ItemAdrDrugOptionBinding extends ViewDataBinding {
  /**
   * Found by id in the constructor rather than passed in, so each of these four is null if the
   * inflated layout has no view with that id.
   */
  public final android.view.View startTimeView;
  public final android.view.View endTimeView;
  public final android.view.View deleteView;
  public final android.widget.EditText drugName;
    @Bindable
    protected boolean mSelected;

    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final AppCompatTextView textView1;
    public final EditText editText7;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final TextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final Button button;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    /**
     * Plain public fields: writing them directly sends no notification and requests no rebind.
     */
    public boolean first;
    public boolean last;
    public boolean edit;
    /**
     * The model returned by getOption.
     */
    public ItemADROption mOption;

    public ItemAdrDrugOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText1
        , EditText editText2
        , EditText editText3
        , EditText editText4
        , EditText editText5
        , EditText editText6
        , AppCompatTextView textView1
        , EditText editText7
        , AppCompatTextView textView2
        , AppCompatTextView textView3
        , TextView textView4
        , AppCompatTextView textView5
        , AppCompatTextView textView6
        , AppCompatTextView textView7
        , AppCompatTextView textView8
        , Button button
        , TextView textView9
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
        , AppCompatTextView textView18
        , AppCompatTextView textView19
    ) {
        // _localFieldCount is how many observable objects the concrete binding may register for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.textView1 = textView1;
        this.editText7 = editText7;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.button = button;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        // Each lookup searches the whole view tree under _root and returns the first match.
        this.startTimeView = _root.findViewById(com.module.data.R.id.start_time_view);
        this.endTimeView = _root.findViewById(com.module.data.R.id.end_time_view);
        this.deleteView = _root.findViewById(com.module.data.R.id.delete_view);
        this.drugName = _root.findViewById(com.module.data.R.id.drug_name);
  }
    /**
     * Subclasses decide how the first-row and edit flags change the views.
     */
    public abstract void setFirst(boolean first);

    public abstract void setEdit(boolean edit);

    public ItemADROption getOption() {
        return mOption;
    }

}
