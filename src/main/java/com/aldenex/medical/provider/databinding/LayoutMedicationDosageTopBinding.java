/*
 * Declares the views and bindable values for a medication summary layout. Each TextView field is
 * handed in by a subclass constructor. Each abstract setter is implemented by a subclass that
 * stores one value in its matching m-prefixed field and schedules the view update. Reading these
 * public fields gives the last value set, which the views show only after the next binding pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedicationDosageTopBinding extends ViewDataBinding {
    public final Barrier topBarrier;
    public final TextView medicationNameText;
    public final TextView medicationTypeText;
    public final TextView pediatricText;
    public final TextView pharmacyText;
    public final TextView specificationText;
    public final TextView stockText;
    public final TextView unitPriceText;
    public String mMedicationName;
    public String mMedicationTypeName;
    /**
     * mPediatric picks the yes or no wording of the pediatric text, while mPediatricVisible alone
     * decides whether that text is shown.
     */
    public boolean mPediatric;
    public boolean mPediatricVisible;
    public String mStock;
    public String mPharmacyName;
    public String mSpecification;
    public String mUnitPrice;

    public LayoutMedicationDosageTopBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier,
            TextView medicationNameText, TextView medicationTypeText, TextView pediatricText,
            TextView pharmacyText, TextView specificationText, TextView stockText,
            TextView unitPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.medicationNameText = medicationNameText;
        this.medicationTypeText = medicationTypeText;
        this.pediatricText = pediatricText;
        this.pharmacyText = pharmacyText;
        this.specificationText = specificationText;
        this.stockText = stockText;
        this.unitPriceText = unitPriceText;
    }

    public abstract void setMedicationName(String medicationName);

    public abstract void setMedicationTypeName(String name);

    public abstract void setPediatric(boolean pediatric);

    public abstract void setPediatricVisible(boolean visible);

    public abstract void setStock(String stock);

    public abstract void setPharmacyName(String pharmacyName);

    public abstract void setSpecification(String specification);

    public abstract void setUnitPrice(String unitPrice);

    /**
     * mMarked has its own setter but no id in the subclass's setVariable, so it can only be
     * changed by calling setMarked directly.
     */
    public boolean mMarked;

    public abstract void setMarked(boolean marked);
}
