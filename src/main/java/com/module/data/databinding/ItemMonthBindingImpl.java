/*
 * Writes the month name from an ItemMonthStatistics into a text view whenever the statistics
 * object is set or the binding is invalidated. The object is not observed, so the local field
 * count is 0 and onFieldChange always returns false. Changes inside the statistics appear only
 * after setStatistics is called again. Bit 0x1 marks a set and 0x2 an invalidation, and
 * executeBindings checks both with 0x3.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.provider.ItemMonthStatistics;

import com.module.entities.BR;

/**
 * Shows the month's name above its rv_income_month list, which is reached through the
 * recyclerView field.
 */
public class ItemMonthBindingImpl extends ItemMonthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by the rv_income_month id; slot 0 is the root and slot 2 is the month
        // name view.
        sViewsWithIds.put(R.id.rv_income_month, 1);
    }
    // views
    public final LinearLayoutCompat rootLayout;
    public final TextView monthNameView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.monthNameView = (TextView) bindings[2];
        this.monthNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Either the statistics or the item variable id is accepted, so callers that bind a
        // generic item variable reach the same setter.
        if (BR.statistics == variableId || BR.item == variableId) {
            setStatistics((ItemMonthStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(ItemMonthStatistics Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null statistics object sets the month name text to null.
            TextViewBindingAdapter.setText(this.monthNameView, mStatistics == null ? null : mStatistics.getMonthName());
        }
    }
}
