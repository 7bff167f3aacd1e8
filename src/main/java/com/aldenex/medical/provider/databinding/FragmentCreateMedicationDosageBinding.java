/*
 * Declares the view handles and bindable values for a medication dosage form driven by a
 * ReviewMedicationDosageViewModel. The constructor stores the views it is given after the base
 * class is set up, then looks up sixteen more views by id on the root. Order term, quantity, dose
 * and duration are held as @Bindable fields. Units, route and frequency are held as
 * ItemMedicationFieldsSection entries, each with a matching int count. Every setter is abstract
 * and is supplied by the subclass, while this class supplies a few getters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageViewModel;
import androidx.databinding.Bindable;

public abstract class FragmentCreateMedicationDosageBinding extends ViewDataBinding {
    @Bindable
    protected String mOrderTerm;
    @Bindable
    protected String mQuantity;
    /**
     * Units, route and frequency are whole section objects rather than strings, and their getters
     * return the stored object itself.
     */
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mQuantityUnit;
    @Bindable
    protected String mDose;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mDoseUnit;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mRoute;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mFrequency;
    @Bindable
    protected String mDuration;
    /**
     * Written through setStartFrom; this class declares no getter for it.
     */
    @Bindable
    protected int mStartFrom;
    @Bindable
    protected boolean mShowOrderType;
    @Bindable
    protected boolean mShowUnlimited;
    @Bindable
    protected boolean mConfigValue;
    /**
     * mDurationCount and mDurationRequired have getters but no setter declared in this class.
     */
    @Bindable
    protected String mDurationCount;
    @Bindable
    protected boolean mDurationRequired;
    @Bindable
    protected String mRecommendText;
    /**
     * Each count sits beside its ItemMedicationFieldsSection field and has only an abstract
     * setter.
     */
    @Bindable
    protected int mQuantityUnitCount;
    @Bindable
    protected int mDoseUnitCount;
    @Bindable
    protected int mFrequencyCount;
    @Bindable
    protected int mRouteCount;
    /**
     * This protected bindable field and the public mViewModel below are separate fields of the
     * same type. Which one setViewModel writes is up to the subclass, and a value stored only in
     * one is not visible through the other.
     */
    @Bindable
    protected ReviewMedicationDosageViewModel viewModel;


  public final TextView tvDosageTitle;

  public final TextView tvDosageUnit;

  public final View viewDivider1;

  public final View viewDivider2;

  public final View viewDivider3;

  public final EditText etDosage;

  public final EditText etFrequency;

  /**
   * Included layout, held as its own child binding.
   */
  public final LayoutAiRecommendBinding layoutAiRecommend;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final LinearLayout llThird;

  public final LinearLayout llFourth;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  public final TextView tvLabel5;
  /**
   * Looked up by id during construction; an id that is absent from the inflated layout leaves its
   * field null.
   */
  public final android.widget.EditText doseInput;
  public final android.view.View pharmacyLayout;
  public final android.view.View quantityUnitLayout;
  public final android.view.View doseUnitLayout;
  public final android.view.View frequencyLayout;
  public final android.view.View routeLayout;
  public final android.view.View orderTypeLayout;
  public final android.view.View drugInstructionView;
  public final android.view.View cancelButton;
  public final android.view.View confirmButton;
  public final android.widget.EditText quantityInput;
  public final android.widget.TextView tvDoseTitle;
  public final android.widget.TextView tvFrequencyTitle;
  public final android.widget.TextView tvRouteTitle;
  public final android.widget.TextView tvQuantityTitle;
  public final android.widget.TextView tvDurationTitle;

  public ReviewMedicationDosageViewModel mViewModel;

  /**
   * The arguments are stored first and _root is searched afterwards, so _root must already be
   * inflated.
   */
  public FragmentCreateMedicationDosageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDosageTitle, TextView tvDosageUnit, View viewDivider1,
      View viewDivider2, View viewDivider3, EditText etDosage, EditText etFrequency,
      LayoutAiRecommendBinding layoutAiRecommend, LinearLayout llFirst, LinearLayout llSecond,
      LinearLayout llThird, LinearLayout llFourth, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDosageTitle = tvDosageTitle;
    this.tvDosageUnit = tvDosageUnit;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.etDosage = etDosage;
    this.etFrequency = etFrequency;
    this.layoutAiRecommend = layoutAiRecommend;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.doseInput = _root.findViewById(com.aldenex.medical.provider.R.id.dose_input);
    this.pharmacyLayout = _root.findViewById(com.aldenex.medical.provider.R.id.pharmacy_layout);
    this.quantityUnitLayout = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_unit_layout);
    this.doseUnitLayout = _root.findViewById(com.aldenex.medical.provider.R.id.dose_unit_layout);
    this.frequencyLayout = _root.findViewById(com.aldenex.medical.provider.R.id.frequency_layout);
    this.routeLayout = _root.findViewById(com.aldenex.medical.provider.R.id.route_layout);
    this.orderTypeLayout = _root.findViewById(com.aldenex.medical.provider.R.id.order_type_layout);
    this.drugInstructionView = _root.findViewById(com.aldenex.medical.provider.R.id.drug_instruction_view);
    this.cancelButton = _root.findViewById(com.aldenex.medical.provider.R.id.cancel_button);
    this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
    this.quantityInput = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_input);
    this.tvDoseTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_dose_title);
    this.tvFrequencyTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_frequency_title);
    this.tvRouteTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_route_title);
    this.tvQuantityTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_quantity_title);
    this.tvDurationTitle = _root.findViewById(com.aldenex.medical.provider.R.id.tv_duration_title);
  }

  public abstract void setViewModel(ReviewMedicationDosageViewModel viewModel);

  /**
   * Returns the stored term, which is null until setOrderTerm has stored a value.
   */
  public String getOrderTerm() {
    return mOrderTerm;
  }

  public abstract void setOrderTerm(String orderTerm);

  public abstract void setQuantity(String quantity);

  public com.module.data.model.prescription.ItemMedicationFieldsSection getQuantityUnit() {
    return mQuantityUnit;
  }

  public abstract void setQuantityUnit(com.module.data.model.prescription.ItemMedicationFieldsSection quantityUnit);

  public abstract void setDose(String dose);

  public com.module.data.model.prescription.ItemMedicationFieldsSection getDoseUnit() {
    return mDoseUnit;
  }

  public abstract void setDoseUnit(com.module.data.model.prescription.ItemMedicationFieldsSection doseUnit);

  public com.module.data.model.prescription.ItemMedicationFieldsSection getRoute() {
    return mRoute;
  }

  public abstract void setRoute(com.module.data.model.prescription.ItemMedicationFieldsSection route);

  public com.module.data.model.prescription.ItemMedicationFieldsSection getFrequency() {
    return mFrequency;
  }

  public abstract void setFrequency(com.module.data.model.prescription.ItemMedicationFieldsSection frequency);

  public abstract void setDuration(String duration);

  public abstract void setStartFrom(int startFrom);

  public abstract void setShowOrderType(boolean showOrderType);

  public abstract void setShowUnlimited(boolean showUnlimited);

  public abstract void setConfigValue(boolean configValue);

  public String getDurationCount() {
    return mDurationCount;
  }

  /**
   * Returns false until the subclass stores a value, since this class declares no setter for it.
   */
  public boolean getDurationRequired() {
    return mDurationRequired;
  }

  public abstract void setRecommendText(String recommendText);

  public abstract void setQuantityUnitCount(int quantityUnitCount);

  public abstract void setDoseUnitCount(int doseUnitCount);

  public abstract void setFrequencyCount(int frequencyCount);

  public abstract void setRouteCount(int routeCount);
}
