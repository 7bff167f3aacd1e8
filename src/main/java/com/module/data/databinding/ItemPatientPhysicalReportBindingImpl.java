/*
 * Fills a physical-report row with the procedure name, organization and report date of item. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x4L. executeBindings swaps the flags to zero under the lock. When any bit is
 * set, it rewrites all three texts from item, and a null item gives empty texts.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.report.ItemPhysicalReport;
import com.module.entities.BR;

/**
 * Binds item_patient_physical_report.xml. Dirty bits: 0x1L item, 0x2L fileReport; 0x4L rebinds everything.
 */
public class ItemPatientPhysicalReportBindingImpl extends ItemPatientPhysicalReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because every bound view is found by the binding tag it carries, so no id map
     * is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1;

    public ItemPatientPhysicalReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPatientPhysicalReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to map this view, freeing View.setTag for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit, including a pending 0x1L or 0x2L; this loses nothing, because
            // the next pass rewrites all views anyway.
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
        // Routes through the typed setters, so a value set by id gets the same dirty bit and
        // notification. An unmatched id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemPhysicalReport) variable);
        }
        else if (BR.fileReport == variableId) {
            setFileReport((ItemPhysicalReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemPhysicalReport item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setFileReport(ItemPhysicalReport fileReport) {
        this.mFileReport = fileReport;
        synchronized(this) {
            // Calling setItem and then setFileReport before a frame leaves 0x1L | 0x2L = 0x3L,
            // which still needs only one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileReport);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPhysicalReport item = mItem;
        ItemPhysicalReport fileReport = mFileReport;
        // Any set bit, including fileReport's 0x2L on its own, rewrites all three texts from item.
        if (dirtyFlags != 0) {
            // the report's name, organization and date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getDisplayProcedureName(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getOrganizationName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.getReportDate());
        }
    }
}
