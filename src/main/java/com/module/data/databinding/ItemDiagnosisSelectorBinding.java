/*
 * Declares the two diagnosis variables of the selector row, diagnosis and item, for the
 * implementation class to set and bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

/**
 * Views and variables of item_diagnosis_selector.xml that its callers use.
 */
public abstract class ItemDiagnosisSelectorBinding extends ViewDataBinding {
    /**
     * Same type as mItem; the implementation shows this one first when it is non-null.
     */
    @Bindable
    protected ItemDiagnosis mDiagnosis;

    @Bindable
    protected ItemDiagnosis mItem;

    public ItemDiagnosisSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDiagnosis(ItemDiagnosis diagnosis);

    public ItemDiagnosis getDiagnosis() {
        return mDiagnosis;
    }

    public abstract void setItem(ItemDiagnosis item);

    public ItemDiagnosis getItem() {
        return mItem;
    }
}
