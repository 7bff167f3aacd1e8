/*
 * Binds one refund record to a row of two text views: the refund time as given, and the refund
 * amount as an absolute value placed into a price string resource. setRecord and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the instance lock, and it writes the views only when bit 0x1 (record changed) or bit 0x2
 * (full refresh) is set. The constructor picks the three views out of the mapped array and calls
 * invalidateAll, so the first pass always fills them.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.medical_record_release.ItemMedicalRecordReleaseRefundRecord;
import com.module.entities.medical_record_release.MedicalRecordReleaseRefundRecord;

import com.module.entities.BR;

public
class ItemMedicalRecordReleaseRefundRecordBindingImpl
    extends ItemMedicalRecordReleaseRefundRecordBinding {

    /**
     * This layout has no included layouts and no views found only by id, so both tables are null
     * and mapBindings locates views by their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    /**
     * Bit 0x1 means the record changed and bit 0x2 means a full refresh; the mask 0x3 in
     * executeBindings accepts either.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any pending record bit, but the full-refresh
            // bit alone still passes the 0x3 test, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((com.module.data.model.medical_record_release.ItemMedicalRecordReleaseRefundRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows no time and an amount built from the default 0.0,
     * i.e. "0.0".
     */
    public void setRecord(@Nullable ItemMedicalRecordReleaseRefundRecord RecordModel) {
        // The field is stored before the dirty bit is set, so a pass triggered by this call reads
        // the new value.
        this.mModel = RecordModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable is registered
        // and field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // record
        MedicalRecordReleaseRefundRecord RecordModel = mModel;

        double recordRecordRefundPrice = 0.0;
        java.lang.String recordRecordRefundTime = null;
        java.lang.String recordGetPrice = null;
        java.lang.String recordRecordRefundPriceString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (RecordModel != null) {
                    // read record.refundPrice
                    recordRecordRefundPrice = RecordModel.getRefundPrice();
                    // read record.refundTime
                    recordRecordRefundTime = RecordModel.getRefundTime();
                }
            // Math.abs drops the sign, so a stored refund of -12.5 becomes "12.5" before
            // formatting.
            recordRecordRefundPriceString = java.lang.String.valueOf(java.lang.Math.abs(recordRecordRefundPrice));


            // The format arguments fill price_symbol_format with the amount text; the resources
            // are reached through the amount view.
            recordGetPrice = mboundView2.getResources().getString(R.string.price_symbol_format, recordRecordRefundPriceString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(mboundView1, recordRecordRefundTime);
            TextViewBindingAdapter.setText(mboundView2, recordGetPrice);
        }
    }

    public ItemMedicalRecordReleaseRefundRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root layout at index 0 and the two text
        // views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMedicalRecordReleaseRefundRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free after
        // setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both views even if setRecord is never called.
        invalidateAll();
    }

}
