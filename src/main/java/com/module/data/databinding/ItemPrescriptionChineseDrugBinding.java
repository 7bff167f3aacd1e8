/*
 * Abstract binding for a Chinese medication row in a prescription. It exposes a divider view and
 * one bindable ItemPrescriptionDrug named ITEM_PRESCRIPTION_DRUG.
 * ItemPrescriptionChineseDrugBindingImpl implements the setter and shows the medication's name and
 * dose.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescriptionDrug;

/**
 * Views and variables of item_prescription_chinese_drug.xml that its callers use.
 */
public abstract class ItemPrescriptionChineseDrugBinding extends ViewDataBinding {
    public final View divider;

    @Bindable
    protected ItemPrescriptionDrug mITEM_PRESCRIPTION_DRUG;

    public ItemPrescriptionChineseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setITEM_PRESCRIPTION_DRUG(ItemPrescriptionDrug ITEM_PRESCRIPTION_DRUG);

    public ItemPrescriptionDrug getITEM_PRESCRIPTION_DRUG() {
        return mITEM_PRESCRIPTION_DRUG;
    }
}
