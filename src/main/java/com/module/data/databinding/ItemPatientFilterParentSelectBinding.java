/*
 * Base binding for a selectable filter row. It holds the recycler view, the filter and the
 * expanded flag, leaves setExpanded to the generated subclass, and getFilter returns the stored
 * filter.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPatientFilterParentSelectBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public com.module.data.model.patient.ItemPatientFilter mFilter;
  public boolean mExpanded;

    public ItemPatientFilterParentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setExpanded(boolean Expanded);
    public com.module.data.model.patient.ItemPatientFilter getFilter() {
        return mFilter;
    }
}
