/*
 * Holds the views and variables of the visit-length layout. Nine views arrive through the
 * constructor, and four more are looked up by id on the root. The bindable variables have getters
 * here, with their setters left to a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitLengthFragment;

/**
 * Views and variables of the layout that FragmentConsultationVisitLengthBindingImpl binds.
 */
public abstract class FragmentConsultationVisitLengthBinding extends ViewDataBinding {
    /**
     * A bindable String that getCustomLength returns unchanged; it is null until a subclass setter
     * stores a value.
     */
    @Bindable
    protected String mCustomLength;
    /**
     * An int, so it reads 0 until a subclass setter stores a value.
     */
    @Bindable
    protected int mSelectedLength;
  /**
   * Typed as plain View and filled by findViewById, so each is null when the root holds no view
   * with that id.
   */
  public final android.view.View twentyMinutes;
  public final android.view.View thirtyMinutes;
  public final android.view.View sixtyMinutes;
  public final android.view.View confirm;
    /**
     * Assigned from the constructor arguments, in parameter order.
     */
    public final EditText lengthInput;
    public final RadioButton thirdOptionRadio;
    public final RadioButton twoOptionRadio;
    public final RadioButton firstOptionRadio;
    public final RadioGroup radioGroup7;
    public final TextView tvCustomLengthUnit;
    public final TextView textView9;
    public final TextView textView6;
    public final View view8;

    /**
     * Returned by getViewModel; it stays null until the subclass setter assigns it.
     */
    @Bindable
    protected CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM viewModel;

    public FragmentConsultationVisitLengthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText lengthInput
        , RadioButton thirdOptionRadio
        , RadioButton twoOptionRadio
        , RadioButton firstOptionRadio
        , RadioGroup radioGroup7
        , TextView tvCustomLengthUnit
        , TextView textView9
        , TextView textView6
        , View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lengthInput = lengthInput;
        this.thirdOptionRadio = thirdOptionRadio;
        this.twoOptionRadio = twoOptionRadio;
        this.firstOptionRadio = firstOptionRadio;
        this.radioGroup7 = radioGroup7;
        this.tvCustomLengthUnit = tvCustomLengthUnit;
        this.textView9 = textView9;
        this.textView6 = textView6;
        this.view8 = view8;
        // These lookups run after the base constructor. _root must be non-null, and each search
        // covers _root and its descendants.
        this.twentyMinutes = _root.findViewById(com.aldenex.medical.provider.R.id.twenty_minutes);
        this.thirtyMinutes = _root.findViewById(com.aldenex.medical.provider.R.id.thirty_minutes);
        this.sixtyMinutes = _root.findViewById(com.aldenex.medical.provider.R.id.sixty_minutes);
        this.confirm = _root.findViewById(com.aldenex.medical.provider.R.id.confirm);
  }

    public abstract void setViewModel(CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM viewModel);

    public CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM getViewModel() {
        return viewModel;
    }

  public String getCustomLength() {
    return mCustomLength;
  }

  public abstract void setCustomLength(String customLength);

  public int getSelectedLength() {
    return mSelectedLength;
  }

  public abstract void setSelectedLength(int selectedLength);
}
