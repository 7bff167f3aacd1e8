/*
 * Declares the view references and the two bindable variables, a date-time string and a
 * CreateBloodSugarViewModel, for a layout bound to that view model. The constructor receives every
 * view once and stores each in the final field of the same name, so the references are fixed for
 * the life of the binding. Setting the variables is left to subclasses through the two abstract
 * setters. Both setters accept null, and the public fields mDateTime and mViewModel are where the
 * variable values can be held.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.blood.blood_sugar.view_model.CreateBloodSugarViewModel;

public abstract class FragmentCreateBloodSugarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final LinearLayout llHighValue;

  @NonNull
  public final LinearLayout llLowValue;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final TextView tvMeasurePeriod;

  @NonNull
  public final TextView tvMedicineTake;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final TextView etHighValue;

  @NonNull
  public final TextView etLowValue;

  @NonNull
  public final TextView tvHeartRateHint;

  @NonNull
  public final EditText etHeartRate;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a value.
   */
  public String mDateTime;

  public CreateBloodSugarViewModel mViewModel;

  /**
   * Arguments must follow this order, because each one is stored in the field of the same name;
   * _localFieldCount goes to the base class as the number of observed sources.
   */
  public FragmentCreateBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvDelete, TextView tvTitle, View divider1, View divider2, View divider3,
      LinearLayout llTimeContainer, LinearLayout llHighValue, LinearLayout llLowValue,
      LinearLayout llHeartRate, TextView tvMeasurePeriod, TextView tvMedicineTake,
      RecyclerView rvPeriod, TextView etHighValue, TextView etLowValue, TextView tvHeartRateHint,
      EditText etHeartRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.llTimeContainer = llTimeContainer;
    this.llHighValue = llHighValue;
    this.llLowValue = llLowValue;
    this.llHeartRate = llHeartRate;
    this.tvMeasurePeriod = tvMeasurePeriod;
    this.tvMedicineTake = tvMedicineTake;
    this.rvPeriod = rvPeriod;
    this.etHighValue = etHighValue;
    this.etLowValue = etLowValue;
    this.tvHeartRateHint = tvHeartRateHint;
    this.etHeartRate = etHeartRate;
  }

  /**
   * Abstract setter that accepts null, as its annotation states; its effect depends on the
   * subclass.
   */
  public abstract void setDateTime(@Nullable String dateTime);

  public abstract void setViewModel(@Nullable CreateBloodSugarViewModel viewModel);
}
