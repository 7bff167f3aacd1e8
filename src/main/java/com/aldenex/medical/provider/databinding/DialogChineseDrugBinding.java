/*
 * Declares the Chinese-drug dialog binding: four views passed in by the subclass, five more looked
 * up by id in the constructor, and two parallel sets of bindable values. The protected fields
 * mDecoction, mDrug, dose and specification sit beside the public mMedicationFields, mDose,
 * mChineseDrug and mSpecification. The subclass chooses which field each abstract setter writes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.BaseChineseDrug;
import com.module.data.model.prescription.ItemMedicationFieldsSection;

public abstract class DialogChineseDrugBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationFieldsSection mDecoction;
    @Bindable
    protected com.module.data.model.prescription.shop.ItemChineseDrug mDrug;
    @Bindable
    protected java.lang.String dose;

    @Bindable
    protected java.lang.String specification;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView doseText;

  @NonNull
  public final TextView specificationLabel;
  public final android.widget.EditText doseInput;
  public final android.view.View specificationButton;
  public final android.view.View decoctionButton;
  public final android.view.View specificationSelect;
  public final android.view.View decoctionSelect;

  @Bindable
  public ItemMedicationFieldsSection mMedicationFields;

  @Bindable
  public String mDose;

  @Bindable
  public BaseChineseDrug mChineseDrug;

  @Bindable
  public String mSpecification;

  public DialogChineseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TextView titleText, TextView doseText, TextView specificationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.titleText = titleText;
    this.doseText = doseText;
    this.specificationLabel = specificationLabel;
    // findViewById returns null when the root has no view with that id, so these five fields,
    // unlike the four passed in, carry no @NonNull and may be null.
    this.doseInput = _root.findViewById(com.aldenex.medical.provider.R.id.dose_input);
    this.specificationButton = _root.findViewById(com.aldenex.medical.provider.R.id.specification_button);
    this.decoctionButton = _root.findViewById(com.aldenex.medical.provider.R.id.decoction_button);
    this.specificationSelect = _root.findViewById(com.aldenex.medical.provider.R.id.specification_select);
    this.decoctionSelect = _root.findViewById(com.aldenex.medical.provider.R.id.decoction_select);
  }

  public abstract void setMedicationFields(@Nullable ItemMedicationFieldsSection medicationFields);

  @Nullable
  public ItemMedicationFieldsSection getMedicationFields() {
    return mMedicationFields;
  }

  public abstract void setDose(@Nullable String dose);

  /**
   * Reads the public mDose, not the protected dose field.
   */
  @Nullable
  public String getDose() {
    return mDose;
  }

  public abstract void setChineseDrug(@Nullable BaseChineseDrug chineseDrug);

  public abstract void setSpecification(@Nullable String specification);

  /**
   * Reads mSpecification, not the protected specification field.
   */
  @Nullable
  public String getSpecification() {
    return mSpecification;
  }

  /**
   * Reads the protected mDecoction, which is separate from mMedicationFields even though both hold
   * an ItemMedicationFieldsSection.
   */
  public com.module.data.model.prescription.ItemMedicationFieldsSection getDecoction() {
    return mDecoction;
  }

  public abstract void setDecoction(com.module.data.model.prescription.ItemMedicationFieldsSection decoction);

  public abstract void setDrug(com.module.data.model.prescription.shop.ItemChineseDrug drug);
}
