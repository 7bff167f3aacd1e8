/*
 * Declares the base type for a medication order form binding: the views of the form, plus the
 * variables a layout can bind to. The constructor takes the main views ready-made and looks up a
 * few more by id in the root. The setters for the bindable variables are abstract, so a concrete
 * subclass decides how a new value is stored and redrawn, while the getters here just return the
 * stored fields. The included loading layout is registered as a contained binding so it is
 * refreshed with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.ItemBaseMedication;
import com.module.data.model.ItemMedicationFieldsSection;

public abstract class FragmentMedicationOrderCreateBinding extends ViewDataBinding {
  /**
   * These six views are found with findViewById in the constructor, so each is null when the
   * inflated layout has no view with that id.
   */
  public final android.view.View visitInfo;
  public final android.view.View dispenseUnitLayout;
  public final android.widget.TextView drugName;
  public final android.view.View confirmButton;
  public final android.widget.EditText quantityEdit;
  public final android.widget.EditText doseEdit;

    /**
     * Values the layout binds to; each is written through its abstract setter and read through the
     * getter below, if it has one.
     */
    @Bindable
    public ItemBaseMedication medication;
    @Bindable
    public String labelText;
    @Bindable
    public String descriptionText;
    @Bindable
    public ItemMedicationFieldsSection doseUnit;
    @Bindable
    public ItemMedicationFieldsSection frequency;
    @Bindable
    public ItemMedicationFieldsSection quantityUnit;
    @Bindable
    public ItemMedicationFieldsSection route;
    /**
     * The four boolean flags have setters but no getters in this type.
     */
    @Bindable
    public boolean mLoading;
    @Bindable
    public boolean mEditMode;
    @Bindable
    public boolean mDosageRequired;
    @Bindable
    public boolean mReadOnly;
    /**
     * Views handed in from the constructor and marked NonNull, unlike the six views looked up by
     * id above.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText quantityEditText;
    @NonNull
    public final EditText notesEditText;
    @NonNull
    public final LinearLayout quantityUnitLayout;
    @NonNull
    public final LinearLayout doseUnitLayout;
    @NonNull
    public final LinearLayout frequencyLayout;
    @NonNull
    public final LinearLayout routeLayout;
    @NonNull
    public final LinearLayout dosageLayout;
    @NonNull
    public final LinearLayout instructionLayout;
    @NonNull
    public final LoadingLayoutBinding loadingLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView doseLabel;
    @NonNull
    public final TextView frequencyLabel;
    @NonNull
    public final TextView routeLabel;
    @NonNull
    public final TextView quantityLabel;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;

    /**
     * Stores each view that is passed in, in the same order as the parameters, so a subclass must
     * pass its views in exactly this order.
     */
    public FragmentMedicationOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, Button cancelButton, EditText quantityEditText, EditText notesEditText, LinearLayout quantityUnitLayout, LinearLayout doseUnitLayout, LinearLayout frequencyLayout, LinearLayout routeLayout, LinearLayout dosageLayout, LinearLayout instructionLayout, LoadingLayoutBinding loadingLayout, TextView titleText, TextView doseLabel, TextView frequencyLabel, TextView routeLabel, TextView quantityLabel, TextView instructionLabel, TextView errorText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.quantityEditText = quantityEditText;
        this.notesEditText = notesEditText;
        this.quantityUnitLayout = quantityUnitLayout;
        this.doseUnitLayout = doseUnitLayout;
        this.frequencyLayout = frequencyLayout;
        this.routeLayout = routeLayout;
        this.dosageLayout = dosageLayout;
        this.instructionLayout = instructionLayout;
        this.loadingLayout = loadingLayout;
        // Registering the included loading binding lets it take part in this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.loadingLayout);
        this.titleText = titleText;
        this.doseLabel = doseLabel;
        this.frequencyLabel = frequencyLabel;
        this.routeLabel = routeLabel;
        this.quantityLabel = quantityLabel;
        this.instructionLabel = instructionLabel;
        this.errorText = errorText;
        this.hintText = hintText;
        // The lookups run after every passed-in field is set and search the whole tree under the
        // root for each id.
        this.visitInfo = _root.findViewById(com.aldenex.medical.provider.R.id.visit_info);
        this.dispenseUnitLayout = _root.findViewById(com.aldenex.medical.provider.R.id.dispense_unit_layout);
        this.drugName = _root.findViewById(com.aldenex.medical.provider.R.id.drug_name);
        this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
        this.quantityEdit = _root.findViewById(com.aldenex.medical.provider.R.id.quantity_edit);
        this.doseEdit = _root.findViewById(com.aldenex.medical.provider.R.id.dose_edit);
  }

    /**
     * Implemented by a subclass, which is expected to store the value in medication, since
     * getMedication returns that field.
     */
    public abstract void setMedication(@Nullable ItemBaseMedication medication);

    @Nullable
    public ItemBaseMedication getMedication() {
        return medication;
    }

    public abstract void setDoseUnit(@Nullable ItemMedicationFieldsSection doseUnit);

    @Nullable
    public ItemMedicationFieldsSection getDoseUnit() {
        return doseUnit;
    }

    public abstract void setFrequency(@Nullable ItemMedicationFieldsSection frequency);

    @Nullable
    public ItemMedicationFieldsSection getFrequency() {
        return frequency;
    }

    public abstract void setQuantityUnit(@Nullable ItemMedicationFieldsSection quantityUnit);

    @Nullable
    public ItemMedicationFieldsSection getQuantityUnit() {
        return quantityUnit;
    }

    public abstract void setRoute(@Nullable ItemMedicationFieldsSection route);

    @Nullable
    public ItemMedicationFieldsSection getRoute() {
        return route;
    }

    /**
     * The boolean setters have no matching getter here, so callers cannot read the state back
     * through this type.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setEditMode(boolean editMode);

    public abstract void setDosageRequired(boolean dosageRequired);

    public abstract void setReadOnly(boolean readOnly);
}
