/*
 * Holds the options list view of an inspection row and the inspection it shows; setInspection is
 * left to a subclass, and getInspection returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;

/**
 * Views and variables of item_continue_inspection.xml that its callers use.
 */
public abstract class ItemContinueInspectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected ItemNephropathyInspection mInspection;

    /**
     * The recycler view is stored as passed; it is the only view this base exposes.
     */
    public ItemContinueInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setInspection(ItemNephropathyInspection inspection);

    public ItemNephropathyInspection getInspection() {
        return mInspection;
    }
}
