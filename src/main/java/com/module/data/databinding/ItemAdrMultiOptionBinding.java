/*
 * Holds a multi-option row's label, input, icon and hint views passed in by a subclass, plus an
 * input found by id under the root. It also keeps the edit flag and option model; setEdit is left
 * to subclasses.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADROption;
import androidx.databinding.Bindable;

public abstract class ItemAdrMultiOptionBinding extends ViewDataBinding {
  public final android.widget.EditText etInput;
    @Bindable
    protected ItemADROption mAdrOption;

    public final TextView label;
    public final EditText input;
    public final AppCompatImageView icon;
    public final TextView hint;
    public boolean edit;
    public ItemADROption mOption;

    public ItemAdrMultiOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , EditText input
        , AppCompatImageView icon
        , TextView hint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.input = input;
        this.icon = icon;
        this.hint = hint;
        // Null when the layout has no view with this id.
        this.etInput = _root.findViewById(com.module.data.R.id.et_input);
  }
    public abstract void setEdit(boolean edit);

    public ItemADROption getOption() {
        return mOption;
    }

}
