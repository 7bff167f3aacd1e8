/*
 * Declares the view handles for a care team base info form, whose views cover name, phone, email,
 * a gender radio group with two buttons and a title spinner. It also declares a
 * ProviderCareTeamViewModel and an int role, which a subclass sets through the two abstract
 * setters and which decide what the form shows.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;

public abstract class FragmentCreateOrEditCareTeamBaseInfoBinding extends ViewDataBinding {

  public final TextView tvLabelName;

  public final TextView tvLabelPhone;

  public final EditText etName;

  public final EditText etPhone;

  public final EditText etEmail;

  public final RadioGroup rgGender;

  public final RadioButton rbMale;

  public final RadioButton rbFemale;

  public final Spinner spinnerTitle;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  public ProviderCareTeamViewModel mViewModel;

  /**
   * Stays 0 until setRole is called; what each value means is left to the subclass.
   */
  public int mRole;

  /**
   * Stores each handle only after the base class has recorded the root and the observable slot
   * count.
   */
  public FragmentCreateOrEditCareTeamBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelName, TextView tvLabelPhone, EditText etName,
      EditText etPhone, EditText etEmail, RadioGroup rgGender, RadioButton rbMale,
      RadioButton rbFemale, Spinner spinnerTitle, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
    this.tvLabelPhone = tvLabelPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etEmail = etEmail;
    this.rgGender = rgGender;
    this.rbMale = rbMale;
    this.rbFemale = rbFemale;
    this.spinnerTitle = spinnerTitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  /**
   * Implemented by the subclass, which stores the model and decides which views refresh.
   */
  public abstract void setViewModel(ProviderCareTeamViewModel viewModel);

  public abstract void setRole(int role);
}
