/*
 * Declares the abstract data binding for the shop prescription screen. It holds the layout's views
 * and included bindings, which a concrete subclass resolves and passes into the constructor, and
 * the bindable variables whose setters that subclass implements. Six more views are found by id on
 * the root during construction. They carry no @NonNull and are null when the inflated layout has
 * no view with that id. The view model sits in a plain public field that setViewModel fills.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.CreateShopMedicationViewModel;

public abstract class FragmentCreatePrescriptionForShopBinding extends ViewDataBinding {
    /**
     * In the shown subclass, the setters for these variables only assign the field; they set no
     * dirty bit and request no rebind.
     */
    @Bindable
    protected boolean mChineseEnabled;
    @Bindable
    protected boolean mWesternChecked;
    @Bindable
    protected com.module.data.model.prescription.shop.ItemHealthShop mShop;
    @Bindable
    protected int mMedicationCount;
    @Bindable
    protected boolean mChineseChecked;
    @Bindable
    protected int mShopCount;
    @Bindable
    protected String mMobileCode;
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutAddDiagnosisBinding diagnosisLayout;

  @NonNull
  public final LayoutAddMedicationBinding medicationLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;
  /**
   * These views are looked up with findViewById instead of being mapped through the bindings
   * array, so each may be null and must be checked before use.
   */
  public final android.widget.CheckBox chineseCheck;
  public final android.widget.CheckBox westernCheck;
  public final android.view.View pharmacySelect;
  public final android.widget.TextView typeTitle;
  public final android.widget.TextView pharmacyTitle;
  public final android.widget.TextView typeTitleText;

  /**
   * Public and unannotated. The subclass's executeBindings reads it once per pass and treats null
   * as having no view model, falling back to false, null or 0.
   */
  public CreateShopMedicationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the shown subclass
   * passes 10, matching local ids 0 to 9 in its onFieldChange.
   */
  public FragmentCreatePrescriptionForShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LayoutAddDiagnosisBinding diagnosisLayout,
      LayoutAddMedicationBinding medicationLayout, TextView titleText,
      RadioGroup typeRadioGroup, RadioButton radioButtonOne, RadioButton radioButtonTwo,
      TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.diagnosisLayout = diagnosisLayout;
    this.medicationLayout = medicationLayout;
    this.titleText = titleText;
    this.typeRadioGroup = typeRadioGroup;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    // findViewById searches every descendant of _root and returns null when no view has the id.
    this.chineseCheck = _root.findViewById(com.aldenex.medical.provider.R.id.chinese_check);
    this.westernCheck = _root.findViewById(com.aldenex.medical.provider.R.id.western_check);
    this.pharmacySelect = _root.findViewById(com.aldenex.medical.provider.R.id.pharmacy_select);
    this.typeTitle = _root.findViewById(com.aldenex.medical.provider.R.id.type_title);
    this.pharmacyTitle = _root.findViewById(com.aldenex.medical.provider.R.id.pharmacy_title);
    this.typeTitleText = _root.findViewById(com.aldenex.medical.provider.R.id.type_title_text);
  }

  public abstract void setViewModel(@Nullable CreateShopMedicationViewModel viewModel);

  public boolean getChineseEnabled() {
    return mChineseEnabled;
  }

  /**
   * The shown implementation stores the flag only, so calling this does not refresh any view.
   */
  public abstract void setChineseEnabled(boolean chineseEnabled);

  public abstract void setWesternChecked(boolean westernChecked);

  public com.module.data.model.prescription.shop.ItemHealthShop getShop() {
    return mShop;
  }

  public abstract void setShop(com.module.data.model.prescription.shop.ItemHealthShop shop);

  public abstract void setMedicationCount(int medicationCount);

  public abstract void setChineseChecked(boolean chineseChecked);

  public abstract void setShopCount(int shopCount);

  public abstract void setMobileCode(String mobileCode);
}
