/*
 * Declares the views and bindable state of the Chinese medication order form. Most views arrive
 * through the constructor. Seventeen more are looked up by id under the root at construction time
 * and may be null if the layout lacks them. Medication values live in protected @Bindable fields
 * read through plain getters: quantity, duration count, duration-required flag, daily dose, dose,
 * and the dosage, dose unit, route, frequency and requirement sections. The setters for these
 * values, the view model and the start-for, dictionary-list and has-template flags are abstract,
 * left to the implementation subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.view.EntranceViewPager;
import com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel;

public abstract class FragmentCreateChineseMedicationBinding extends ViewDataBinding {
    @Bindable
    protected int mStartFor;
    @Bindable
    protected boolean mDictionaryList;
    @Bindable
    protected boolean mHasTemplate;
    /**
     * Read back through getQuantity; this class itself never writes it.
     */
    @Bindable
    protected String mQuantity;
    @Bindable
    protected String mDurationCount;
    @Bindable
    protected boolean mDurationRequired;
    @Bindable
    protected String mDailyDose;
    /**
     * Dosage, dose unit, route, frequency and requirement share the ItemMedicationFieldsSection
     * type; each getter returns the stored reference as is.
     */
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mDosage;
    @Bindable
    protected String mDose;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mDoseUnit;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mRoute;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mFrequency;
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mRequirement;
  
  @NonNull
  public final EditText nameInput;
  
  @NonNull
  public final EditText ageInput;
  
  @NonNull
  public final EditText weightInput;
  
  @NonNull
  public final EditText noteInput;
  
  /**
   * A binding object rather than a view; its button views are reached through its own fields.
   */
  @NonNull
  public final StdBtnDashBinding submitButton;
  
  @NonNull
  public final FrameLayout contentFrame;
  
  @NonNull
  public final Barrier barrier;
  
  @NonNull
  public final LinearLayout leftLayout;
  
  @NonNull
  public final LinearLayout centerLayout;
  
  @NonNull
  public final LinearLayout rightLayout;
  
  @NonNull
  public final RecyclerView ingredientList;
  
  @NonNull
  public final RecyclerView prescriptionList;
  
  @NonNull
  public final EntranceViewPager pager;
  
  @NonNull
  public final TextView titleLabel;
  
  @NonNull
  public final TextView usageLabel;
  
  @NonNull
  public final TextView dosageLabel;
  
  @NonNull
  public final TextView frequencyLabel;
  
  @NonNull
  public final TextView durationLabel;
  
  @NonNull
  public final TextView priceLabel;
  
  @NonNull
  public final TextView totalLabel;
  
  @NonNull
  public final TextView unitLabel;
  
  @NonNull
  public final TextView remarkLabel;
  
  @NonNull
  public final TextView typeLabel;
  
  @NonNull
  public final TextView routeLabel;
  
  @NonNull
  public final TextView methodLabel;
  
  @NonNull
  public final TextView stockLabel;
  
  @NonNull
  public final TextView supplierLabel;
  
  @NonNull
  public final TextView codeLabel;
  
  @NonNull
  public final TextView statusLabel;
  public final androidx.recyclerview.widget.RecyclerView indicatorList;
  public final androidx.recyclerview.widget.RecyclerView drugRecycler;
  public final android.view.View createTemplateButton;
  public final android.view.View insertButton;
  public final android.view.View saveTemplateButton;
  public final android.view.View dosageSelect;
  public final android.view.View doseUnitSelect;
  public final android.view.View routeSelect;
  public final android.view.View frequencySelect;
  public final android.view.View requirementSelect;
  public final android.widget.EditText quantityInput;
  public final android.widget.EditText dailyDoseInput;
  public final android.widget.EditText doseInput;
  public final android.widget.TextView quantityLabel;
  public final android.widget.TextView dailyDoseLabel;
  public final android.widget.TextView doseLabel;
  public final android.widget.TextView requirementLabel;
  
  @Bindable
  public ShopChineseMedicationOrderViewModel mViewModel;
  
  /**
   * Stored by position; repeated types (four EditTexts and sixteen TextViews) mean a misordered
   * call still compiles and binds the wrong views.
   */
  public FragmentCreateChineseMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, EditText ageInput, EditText weightInput, EditText noteInput, StdBtnDashBinding submitButton, FrameLayout contentFrame, Barrier barrier, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, RecyclerView ingredientList, RecyclerView prescriptionList, EntranceViewPager pager, TextView titleLabel, TextView usageLabel, TextView dosageLabel, TextView frequencyLabel, TextView durationLabel, TextView priceLabel, TextView totalLabel, TextView unitLabel, TextView remarkLabel, TextView typeLabel, TextView routeLabel, TextView methodLabel, TextView stockLabel, TextView supplierLabel, TextView codeLabel, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.ageInput = ageInput;
    this.weightInput = weightInput;
    this.noteInput = noteInput;
    this.submitButton = submitButton;
    this.contentFrame = contentFrame;
    this.barrier = barrier;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.ingredientList = ingredientList;
    this.prescriptionList = prescriptionList;
    this.pager = pager;
    this.titleLabel = titleLabel;
    this.usageLabel = usageLabel;
    this.dosageLabel = dosageLabel;
    this.frequencyLabel = frequencyLabel;
    this.durationLabel = durationLabel;
    this.priceLabel = priceLabel;
    this.totalLabel = totalLabel;
    this.unitLabel = unitLabel;
    this.remarkLabel = remarkLabel;
    this.typeLabel = typeLabel;
    this.routeLabel = routeLabel;
    this.methodLabel = methodLabel;
    this.stockLabel = stockLabel;
    this.supplierLabel = supplierLabel;
    this.codeLabel = codeLabel;
    this.statusLabel = statusLabel;
    // Looked up once, at construction. findViewById searches the root and all its descendants, and
    // its generic result is cast to the field's type, so an id on a view of another class throws
    // ClassCastException here.
    this.indicatorList = _root.findViewById(com.aldenex.medical.provider.R.id.indicator_list);
    this.drugRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.drug_recycler);
    this.createTemplateButton = _root.findViewById(com.aldenex.medical.provider.R.id.create_template_button);
    this.insertButton = _root.findViewById(com.aldenex.medical.provider.R.id.insert_button);
    this.saveTemplateButton = _root.findViewById(com.aldenex.medical.provider.R.id.save_template_button);
    this.dosageSelect = _root.findViewById(com.aldenex.medical.provider.R.id.dosage_select);
    this.doseUnitSelect = _root.findViewById(com.aldenex.medical.provider.R.id.dose_unit_select);
    this.routeSelect = _root.findViewById(com.aldenex.medical.provider.R.id.route_select);
    this.frequencySelect = _root.findViewById(com.aldenex.medical.provider.R.id.frequency_select);
    this.requirementSelect = _root.findViewById(com.aldenex.medical.provider.R.id.requirement_select);
    // These EditTexts are separate from the bindable mQuantity, mDailyDose and mDose strings; this
    // class copies nothing between them.
    this.quantityInput = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_input);
    this.dailyDoseInput = _root.findViewById(com.aldenex.medical.provider.R.id.daily_dose_input);
    this.doseInput = _root.findViewById(com.aldenex.medical.provider.R.id.dose_input);
    this.quantityLabel = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_label);
    this.dailyDoseLabel = _root.findViewById(com.aldenex.medical.provider.R.id.daily_dose_label);
    this.doseLabel = _root.findViewById(com.aldenex.medical.provider.R.id.dose_label);
    this.requirementLabel = _root.findViewById(com.aldenex.medical.provider.R.id.requirement_label);
  }
  
  public abstract void setViewModel(ShopChineseMedicationOrderViewModel viewModel);

  /**
   * startFor, dictionaryList and hasTemplate have setters but no getters in this class.
   */
  public abstract void setStartFor(int startFor);

  public abstract void setDictionaryList(boolean dictionaryList);

  public abstract void setHasTemplate(boolean hasTemplate);

  /**
   * Returns the last value stored in mQuantity, not the text currently in quantityInput.
   */
  public String getQuantity() {
    return mQuantity;
  }

  public abstract void setQuantity(String quantity);

  public String getDurationCount() {
    return mDurationCount;
  }

  public abstract void setDurationCount(String durationCount);

  /**
   * False until something assigns mDurationRequired, since boolean fields default to false.
   */
  public boolean getDurationRequired() {
    return mDurationRequired;
  }

  public String getDailyDose() {
    return mDailyDose;
  }

  public abstract void setDailyDose(String dailyDose);

  public com.module.data.model.prescription.ItemMedicationFieldsSection getDosage() {
    return mDosage;
  }

  public abstract void setDosage(com.module.data.model.prescription.ItemMedicationFieldsSection dosage);

  public String getDose() {
    return mDose;
  }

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

  public com.module.data.model.prescription.ItemMedicationFieldsSection getRequirement() {
    return mRequirement;
  }

  public abstract void setRequirement(com.module.data.model.prescription.ItemMedicationFieldsSection requirement);
}
