/*
 * Formats a vital-sign record's height and weight with one string resource and writes the result
 * to the content text view. The setter and invalidateAll only mark dirty bits and request a
 * rebind. executeBindings later reads and clears those bits under the same lock before it updates
 * the view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.entities.health_record.VitalSignRecord;

import com.module.entities.BR;

public class LayoutHeightWeightContentBindingImpl extends LayoutHeightWeightContentBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // Bit 0: record, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LayoutHeightWeightContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the content text view,
        // which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void setVitalSignRecord(VitalSignRecord vitalSignRecord) {
        this.mVitalSignRecord = vitalSignRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vitalSignRecord);
        // The view is not touched here; the text changes only when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a setter call made during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vitalSignRecordHeightValue = 0f;
        float vitalSignRecordWeightValue = 0f;
        VitalSignRecord vitalSignRecord = mVitalSignRecord;
        String heightWeightText = null;

        // Mask 0x3 covers the record bit and the full-rebind bit, so either a new record or
        // invalidateAll reformats the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record both values stay 0f, so the view still gets the formatted string
            // with zeros rather than being cleared.
            if (vitalSignRecord != null) {
                vitalSignRecordHeightValue = vitalSignRecord.getHeightValue();
                vitalSignRecordWeightValue = vitalSignRecord.getWeightValue();
            }
            heightWeightText = contentView.getResources().getString(R.string.height_and_weight_content, vitalSignRecordHeightValue, vitalSignRecordWeightValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, heightWeightText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with bit 1 alone drops no work, because every check in
            // executeBindings uses the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vitalSignRecord == variableId) {
            setVitalSignRecord((VitalSignRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public LayoutHeightWeightContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.contentView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first binding pass fill the text even if no record is ever set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
