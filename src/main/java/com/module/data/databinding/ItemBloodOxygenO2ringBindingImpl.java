/*
 * Fills the O2ring blood-oxygen row from one ItemBloodOxygenRecord. The constructor maps eleven
 * views from the layout, and setRecord registers the record in observable slot 0 and marks it
 * dirty. Change notifications arrive through onFieldChange and are handled by onRecordChanged.
 * Whenever the record bit or the invalidateAll bit is set, executeBindings reads four strings from
 * the record, three of them formatted with the root view's Context, and writes them to the four
 * value text views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.R;

import com.module.entities.BR;

public class ItemBloodOxygenO2ringBindingImpl extends ItemBloodOxygenO2ringBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with no binding expression are found by id into slots 5 to 10 (the oxygen, score and
     * l4 layouts and labels). The root (slot 0) and the four value views (slots 1 to 4) are found
     * by tag.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.oxy_layout, 5);
        viewIdIndex.put(R.id.lowest_oxy_label, 6);
        viewIdIndex.put(R.id.score_layout, 7);
        viewIdIndex.put(R.id.score_label, 8);
        viewIdIndex.put(R.id.l4_layout, 9);
        viewIdIndex.put(R.id.l4_label, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBloodOxygenO2ringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndex));
    }
    public ItemBloodOxygenO2ringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order; for example, slot 4 is the
        // fallen-oxygen-time view and slot 1 is the time-range view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only the five tag-mapped views, meaning the root and the four value views, have their
        // tags cleared.
        this.fallenOxygenTimeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lowestOxygenValueView.setTag(null);
        this.oxygenScoreView.setTag(null);
        this.timeRangeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the record state, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit and is covered by mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than record returns false and leaves the value unused.
        if (BR.record == variableId) {
            setRecord((com.module.data.model.health_record.ItemBloodOxygenRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.module.data.model.health_record.ItemBloodOxygenRecord Record) {
        // Replaces the registration in slot 0, so notifications from an earlier record stop
        // arriving; a null record clears the slot.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the record, the only slot given the local field count of 1.
            case 0 :
                return onRecordChanged((com.module.data.model.health_record.ItemBloodOxygenRecord) object, fieldId);
        }
        return false;
    }
    public final boolean onRecordChanged(com.module.data.model.health_record.ItemBloodOxygenRecord Record, int fieldId) {
        // Only whole-object notifications (_all) trigger a rebind. A notification for a single
        // property returns false and leaves the views unchanged.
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
            // Flags are taken and cleared under the lock, so bits set during the view update
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oxygenScoreOxygenScore = null;
        java.lang.String timeRangeGetTimeRangeRootGetContext = null;
        java.lang.String lowestOxygenValueGetLowestOxygenValueRootGetContext = null;
        java.lang.String fallenOxygenTimeGetFallenOxygenTimeRootGetContext = null;
        com.module.data.model.health_record.ItemBloodOxygenRecord Record = mRecord;

        // Mask 0x3 means the record changed (0x1) or invalidateAll ran (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, so every value view is given null
                // text.
                if (Record != null) {
                    // read Record.getLowestOxygenValue(getRoot().getContext())
                    lowestOxygenValueGetLowestOxygenValueRootGetContext = Record.getLowestOxygenValue(getRoot().getContext());
                    // read Record.getTimeRange(getRoot().getContext())
                    timeRangeGetTimeRangeRootGetContext = Record.getTimeRange(getRoot().getContext());
                    // read Record.oxygenScore
                    oxygenScoreOxygenScore = Record.getOxygenScore();
                    // read Record.getFallenOxygenTime(getRoot().getContext())
                    fallenOxygenTimeGetFallenOxygenTimeRootGetContext = Record.getFallenOxygenTime(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fallenOxygenTimeView, fallenOxygenTimeGetFallenOxygenTimeRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestOxygenValueView, lowestOxygenValueGetLowestOxygenValueRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oxygenScoreView, oxygenScoreOxygenScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeView, timeRangeGetTimeRangeRootGetContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Record
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
