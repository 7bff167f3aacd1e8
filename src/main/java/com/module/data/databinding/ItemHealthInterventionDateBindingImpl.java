/*
 * Renders an intervention date header: a divider view that is hidden for the first row, and a text
 * view with the plan's start date. With no id table, mapBindings fills the three slots from the
 * layout's bound views, root first. setFirst and setItem each set their own dirty bit and request
 * a rebind. executeBindings reads both fields and redraws the two views whenever any of the three
 * bits is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds item_health_intervention_date.xml. Dirty bits: 0x1L first, 0x2L item; 0x4L rebinds everything.
 */
public class ItemHealthInterventionDateBindingImpl extends ItemHealthInterventionDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final android.view.View mboundView1;
    public final android.widget.TextView mboundView2;

    /**
     * Every bit is set at construction; the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemHealthInterventionDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHealthInterventionDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.first == variableId) {
            // setFirst takes a primitive boolean, so a null value fails here on unboxing.
            setFirst((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.module.data.model.health_center.ItemHealthInterventionPlan) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirst(boolean first) {
        this.mFirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public void setItem(com.module.data.model.health_center.ItemHealthInterventionPlan item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered (count 0), so field changes never arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read outside the lock after the bits were taken, so a setter running
        // meanwhile sets its bit again and causes one more pass.
        boolean first = mFirst;
        com.module.data.model.health_center.ItemHealthInterventionPlan item = mItem;
        // 0x7L spans first, item and full rebind, so a change to either variable redraws both
        // views; e.g. setFirst(true) alone still rewrites the date text.
        if ((dirtyFlags & 0x7L) != 0) {
            // the day's plans start on this date; the first day has no line above it
            this.mboundView1.setVisibility(first ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getPlanStartDate() : null);
        }
    }
}
