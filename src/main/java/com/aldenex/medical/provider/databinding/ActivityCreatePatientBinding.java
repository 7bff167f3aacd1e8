/*
 * Declares the views and bindable strings of the create-patient screen: a submit button, included
 * title and loading layouts, four rows and four text views, plus gender, full-name, id-number and
 * phone strings. The constructor stores what its subclass passes in and registers the two included
 * bindings as contained, so their rebind requests go through this binding. The subclass takes the
 * views from its mapped array and copies the four strings into the text views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutTitleBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class ActivityCreatePatientBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RelativeLayout genderRow;

  @NonNull
  public final RelativeLayout fullNameRow;

  @NonNull
  public final RelativeLayout idNumberRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final TextView idNumberText;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView phoneText;

  /**
   * The subclass setters write these four values and mark them dirty; assigning a field directly
   * sets no dirty bit, so the text views do not change until something else triggers a pass.
   */
  @Bindable
  public String gender;

  @Bindable
  public String fullName;

  @Bindable
  public String idNumber;

  @Bindable
  public String phoneNumber;

  public ActivityCreatePatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LayoutTitleBinding titleLayout,
      LoadingLayoutBinding loadingLayout, RelativeLayout genderRow, RelativeLayout fullNameRow,
      RelativeLayout idNumberRow, RelativeLayout phoneRow, TextView idNumberText,
      TextView fullNameText, TextView genderText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.genderRow = genderRow;
    this.fullNameRow = fullNameRow;
    this.idNumberRow = idNumberRow;
    this.phoneRow = phoneRow;
    this.idNumberText = idNumberText;
    this.fullNameText = fullNameText;
    this.genderText = genderText;
    this.phoneText = phoneText;
  }
}
