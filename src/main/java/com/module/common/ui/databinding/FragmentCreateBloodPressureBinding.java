/*
 * Declares the view references and the view model slot for a blood-pressure entry layout; a
 * subclass supplies the views and implements setViewModel. The constructor stores nineteen views
 * received as arguments, then looks up one more, saveButton, by id in the root view.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.blood.blood_pressure.view_model.CreateOrEditBloodPressureViewModel;

public abstract class FragmentCreateBloodPressureBinding extends ViewDataBinding {
  public final TextView hintView;

  public final View systolicDivider;

  public final View diastolicDivider;

  public final EditText diastolicInput;

  public final EditText pulseInput;

  public final EditText systolicInput;

  public final RecyclerView recordList;

  public final NestedScrollView scrollView;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutSix;

  public final TextView dateView;

  public final TextView unitView;

  public final TextView submitButton;

  public final TextView timeView;

  public final TextView titleView;
  /**
   * Typed as a plain View and not received from the subclass. It is null when no view under the
   * root has that id, since findViewById returns null in that case.
   */
  public final android.view.View saveButton;

  /**
   * The constructor leaves this null; only setViewModel in a subclass can fill it.
   */
  public CreateOrEditBloodPressureViewModel mViewModel;

  /**
   * The argument order differs from the field order (recordList comes after unitView), so callers
   * must match the parameters by position.
   */
  public FragmentCreateBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintView, View systolicDivider, View diastolicDivider,
      EditText diastolicInput, EditText pulseInput, EditText systolicInput,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
      TextView dateView, TextView unitView, RecyclerView recordList, TextView submitButton,
      NestedScrollView scrollView, TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.systolicDivider = systolicDivider;
    this.diastolicDivider = diastolicDivider;
    this.diastolicInput = diastolicInput;
    this.pulseInput = pulseInput;
    this.systolicInput = systolicInput;
    this.recordList = recordList;
    this.scrollView = scrollView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.dateView = dateView;
    this.unitView = unitView;
    this.submitButton = submitButton;
    this.timeView = timeView;
    this.titleView = titleView;
    // findViewById searches _root and all its descendants and returns the first view with this id.
    this.saveButton = _root.findViewById(com.module.common.ui.R.id.save_button);
  }

  public abstract void setViewModel(CreateOrEditBloodPressureViewModel viewModel);
}
