/*
 * Declares the view handles and bound values for a medication order editing screen, built on the
 * Android data binding library's ViewDataBinding. A subclass passes the inflated views in through
 * the constructor and implements each abstract setter: the setter stores the value in its
 * m-prefixed field and schedules a rebind, and the rebind pushes the stored values into the views.
 * The included loading layout is linked as a contained binding, so its bindings run together with
 * this one.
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

/**
 * Callers see only these public view fields and setters. The concrete subclass holds the
 * dirty-flag state and the code that writes the values into the views.
 */
public abstract class FragmentMedicationOrderEditBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText doseInput;

    @NonNull
    public final EditText quantityInput;

    @NonNull
    public final LinearLayout doseLayout;

    @NonNull
    public final LinearLayout unitLayout;

    @NonNull
    public final LinearLayout stockLayout;

    @NonNull
    public final LinearLayout frequencyLayout;

    @NonNull
    public final LinearLayout routeLayout;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    /**
     * Writing one of these public fields directly records no dirty bit, so the views show nothing
     * new until a later rebind covers that value. The setters both store the value and schedule
     * the rebind.
     */
    @Bindable
    public boolean mChecked;

    @Bindable
    public String mFrequency;

    @Bindable
    public String mRoute;

    @Bindable
    public boolean mScheduled;

    @Bindable
    public String mDose;

    @Bindable
    public String mDoseUnit;

    @Bindable
    public ItemBaseMedication mMedication;

    @Bindable
    public String mQuantityUnit;

    @Bindable
    public String mQuantity;

    @Bindable
    public boolean mUnitEnabled;

    @Bindable
    public boolean mPrescribed;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextView specificationLabel;

    @NonNull
    public final TextView stockLabel;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView pharmacyLabel;

    @NonNull
    public final TextView stockValueLabel;

    @NonNull
    public final TextView pharmacyNameLabel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The subclass
     * passes 2: one slot for the loading layout and one for the medication.
     */
    public FragmentMedicationOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton, EditText doseInput, EditText quantityInput
        , LinearLayout doseLayout, LinearLayout unitLayout, LinearLayout stockLayout
        , LinearLayout frequencyLayout, LinearLayout routeLayout, LoadingLayoutBinding loadingLayout
        , TextView typeLabel, TextView specificationLabel, TextView stockLabel, TextView nameLabel
        , TextView priceLabel, TextView pharmacyLabel, TextView stockValueLabel
        , TextView pharmacyNameLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.doseInput = doseInput;
        this.quantityInput = quantityInput;
        this.doseLayout = doseLayout;
        this.unitLayout = unitLayout;
        this.stockLayout = stockLayout;
        this.frequencyLayout = frequencyLayout;
        this.routeLayout = routeLayout;
        this.loadingLayout = loadingLayout;
        // Links the included binding to this one, so a rebind requested by the inner loading
        // layout is routed through this outer binding.
        setContainedBinding(this.loadingLayout);
        this.typeLabel = typeLabel;
        this.specificationLabel = specificationLabel;
        this.stockLabel = stockLabel;
        this.nameLabel = nameLabel;
        this.priceLabel = priceLabel;
        this.pharmacyLabel = pharmacyLabel;
        this.stockValueLabel = stockValueLabel;
        this.pharmacyNameLabel = pharmacyNameLabel;
    }

    /**
     * Only the medication setter also registers for change notifications. Later property changes
     * on that object therefore refresh the views without another call to a setter.
     */
    public abstract void setChecked(boolean checked);

    public abstract void setFrequency(@Nullable String item);

    public abstract void setRoute(@Nullable String item);

    public abstract void setScheduled(boolean scheduled);

    public abstract void setDose(@Nullable String item);

    public abstract void setDoseUnit(@Nullable String item);

    /**
     * Getters exist only for the medication and the quantity. The other bound values can be read
     * only through their public fields.
     */
    @Nullable
    public ItemBaseMedication getMedication() {
        return mMedication;
    }

    public abstract void setMedication(@Nullable ItemBaseMedication item);

    public abstract void setQuantityUnit(@Nullable String item);

    @Nullable
    public String getQuantity() {
        return mQuantity;
    }

    public abstract void setQuantity(@Nullable String item);

    public abstract void setUnitEnabled(boolean unitEnabled);

    public abstract void setPrescribed(boolean prescribed);
}
