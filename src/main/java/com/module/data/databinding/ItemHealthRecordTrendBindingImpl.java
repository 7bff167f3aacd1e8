/*
 * Binds a trend row made of a FrameLayout, a LineChart and an included empty-state layout. The
 * included binding is tied to this one: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it, so it refreshes in step with the row. setTrend stores the
 * item in the trend field, and executeBindings touches only the included layout, never the chart.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;

import com.module.entities.BR;

public class ItemHealthRecordTrendBindingImpl extends ItemHealthRecordTrendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array holds three views; item_layout_empty is included at slot 1 inside the root at
        // slot 0, and the chart takes slot 2 through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_layout_empty"}
            , new int[] {1}
            , new int[] {R.layout.item_layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trend_chart, 2);
    }
    public final android.widget.FrameLayout mboundView0;

    public ItemHealthRecordTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHealthRecordTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included binding, which is observed in slot 0.
        super(bindingComponent, root, 1
            , (com.module.data.databinding.ItemLayoutEmptyBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            );
        // Registering the included binding as contained links it to this binding so that it can be
        // driven from here.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so a full rebind of this row also fully rebinds
        // the empty state.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending when either this binding or the included one still has work.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.trend == variableId) {
            setTrend((com.module.data.model.health_record.ItemVitalSignTrend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrend(com.module.data.model.health_record.ItemVitalSignTrend Trend) {
        this.trend = Trend;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((com.module.data.databinding.ItemLayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(com.module.data.databinding.ItemLayoutEmptyBinding EmptyLayout, int fieldId) {
        // Any change reported by the included binding marks 0x1; executeBindings acts only on 0x4,
        // so the 0x1 pass just forwards to the child.
        if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The included layout's minHeight variable is set to 1 only on a full rebind.
            this.emptyLayout.setMinHeight(1);
        }
        // This runs on every pass, whatever the flags, so the included binding's own pending
        // changes are always applied.
        executeBindingsOn(emptyLayout);
    }
    // 0x1: emptyLayout, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
