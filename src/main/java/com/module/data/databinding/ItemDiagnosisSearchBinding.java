/*
 * Declares two diagnosis-information variables, item and information, for the search row; the
 * implementation decides which one supplies the shown text.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosisInformation;

/**
 * Views and variables of item_diagnosis_search.xml that its callers use.
 */
public abstract class ItemDiagnosisSearchBinding extends ViewDataBinding {
    /**
     * Both variables have the same type; getItem and getInformation return whatever the
     * implementation's setters last stored.
     */
    @Bindable
    protected ItemDiagnosisInformation mItem;

    @Bindable
    protected ItemDiagnosisInformation mInformation;

    public ItemDiagnosisSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemDiagnosisInformation item);

    public ItemDiagnosisInformation getItem() {
        return mItem;
    }

    public abstract void setInformation(ItemDiagnosisInformation information);

    public ItemDiagnosisInformation getInformation() {
        return mInformation;
    }
}
