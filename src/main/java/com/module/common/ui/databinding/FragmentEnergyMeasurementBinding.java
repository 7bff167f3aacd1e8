/*
 * Holds the energy-measurement form's views. Seven are passed in by the binding subclass, and four
 * more are found by id under the root during construction. The four found views are looked up only
 * once, so views added later under those ids are not picked up. An id absent from the layout
 * leaves its field null.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_management.nutrition_record.view_model.EnergyMeasurementViewModel;

/**
 * Views and variables of the layout that FragmentEnergyMeasurementBindingImpl binds.
 */
public abstract class FragmentEnergyMeasurementBinding extends ViewDataBinding {
  /**
   * submitButton and calculateButton are plain View, so any view with those ids fits; weightInput
   * and heightInput must be EditText.
   */
  public final android.view.View submitButton;
  public final android.widget.EditText weightInput;
  public final android.view.View calculateButton;
  public final android.widget.EditText heightInput;
    public final EditText heightEditText;
    public final EditText weightEditText;
    public final RelativeLayout rlLevel;
    public final TextView tvHeightAsterisk;
    public final TextView tvLevelAsterisk;
    public final TextView levelLayout;
    public final TextView tvWeightAsterisk;

    @Bindable
    protected EnergyMeasurementViewModel mViewModel;

    public FragmentEnergyMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText heightEditText
        , EditText weightEditText
        , RelativeLayout rlLevel
        , TextView tvHeightAsterisk
        , TextView tvLevelAsterisk
        , TextView levelLayout
        , TextView tvWeightAsterisk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heightEditText = heightEditText;
        this.weightEditText = weightEditText;
        this.rlLevel = rlLevel;
        this.tvHeightAsterisk = tvHeightAsterisk;
        this.tvLevelAsterisk = tvLevelAsterisk;
        this.levelLayout = levelLayout;
        this.tvWeightAsterisk = tvWeightAsterisk;
        // findViewById searches the root and its descendants. Its generic result is cast to the
        // field type, so a non-EditText view under weight_input or height_input throws
        // ClassCastException here.
        this.submitButton = _root.findViewById(com.module.common.ui.R.id.submit_button);
        this.weightInput = _root.findViewById(com.module.common.ui.R.id.weight_input);
        this.calculateButton = _root.findViewById(com.module.common.ui.R.id.calculate_button);
        this.heightInput = _root.findViewById(com.module.common.ui.R.id.height_input);
  }

    public abstract void setViewModel(EnergyMeasurementViewModel viewModel);

    public EnergyMeasurementViewModel getViewModel() {
        return mViewModel;
    }
}
