/*
 * Binds an ItemWeightRecord to a weight-record row: BMI, body score, description, weight value and
 * a formatted measure time go into TextViews, and the description label also takes its visibility
 * and background tint from the record. Changes arrive through setRecord, or through onFieldChange
 * when the observed record reports a field change, and both set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * views whose mask overlaps them. Bit 0x8 is the full-refresh bit, the value invalidateAll stores
 * and the constructor ends by calling.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemWeightRecordDeviceBindingImpl extends ItemWeightRecordDeviceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 6 to 10 of the bindings array that mapBindings fills; slots 0
     * to 5 are located through the binding tags that the constructor later clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weight_label, 6);
        sViewsWithIds.put(R.id.bmi_line, 7);
        sViewsWithIds.put(R.id.bmi_label, 8);
        sViewsWithIds.put(R.id.score_line, 9);
        sViewsWithIds.put(R.id.score_label, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWeightRecordDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 11 views into an array indexed by slot, then hands that array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemWeightRecordDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields tracked (slot 0, the record); the casts
        // fix which array slot feeds each superclass view field, so the slot numbers must match
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings relied on, leaving each view's
        // tag free for other use.
        this.valueText1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText3.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        setRootTag(root);
        // Must stay last, after every view field is assigned, because it requests a rebind that
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending bits are replaced by the single
                // full-refresh bit, which both masks in executeBindings (0xf and 0x9) include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-refresh bit, means the views are stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than BR.record, so the caller can tell the
        // variable belongs to another binding.
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((com.module.data.model.health_record.ItemWeightRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(com.module.data.model.health_record.ItemWeightRecord Record) {
        // Moves the change listener from the previous record to the new one in local slot 0 before
        // storing it, so later field changes on the new record reach onFieldChange case 0.
        updateRegistration(0, Record);
        this.mRecord = Record;
        // Bit 0x1 marks the whole record as replaced and lies inside both masks used by
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its record variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field; any other id returns false, meaning no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onRecordDirty((com.module.data.model.health_record.ItemWeightRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field id reported by the record into a dirty bit: BR._all gives 0x1, weightValue
     * 0x2, isSelected 0x4; the return value tells the base class whether to request a rebind.
     */
    private boolean onRecordDirty(com.module.data.model.health_record.ItemWeightRecord Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.weightValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so changes made while the views are being
        // written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what the views receive when the record is null or the matching bits
        // are clear.
        boolean androidTextTextUtilsIsEmptyRecordDesc = false;
        java.lang.String recordDate = null;
        java.lang.Integer recordLevelBgTint = null;
        java.lang.String recordWeightValue = null;
        java.lang.String recordTime = null;
        java.lang.String recordDesc = null;
        java.lang.String recordBmiValue = null;
        java.lang.String recordBodyScore = null;
        com.module.data.model.health_record.ItemWeightRecord record = mRecord;

        // 0xf matches any of the four bits; 0x9 matches only record replacement (0x1) or full
        // refresh (0x8). For example, right after setRecord the bits are 0x1, so both blocks run
        // and every value is read.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    // With a null record every value stays null, so the isEmpty test below yields
                    // true and the description label is hidden.
                    if (record != null) {
                        // read record.levelBgTint(getRoot().getContext())
                        recordLevelBgTint = record.getLevelBgTint(getRoot().getContext());
                        // read record.desc(getRoot().getContext())
                        recordDesc = record.getDesc(getRoot().getContext());
                        // read record.weightValue
                        recordWeightValue = record.getWeightValue();
                        // read record.bodyScore
                        recordBodyScore = record.getBodyScore();
                        // read record.bmiValue
                        recordBmiValue = record.getBmiValue();
                    }

                        // read android.text.TextUtils.isEmpty(record.desc(getRoot().getContext()))
                        androidTextTextUtilsIsEmptyRecordDesc = android.text.TextUtils.isEmpty(recordDesc);
                }

                // Date and time are read on any dirty bit, and the formatted string is built even
                // when both are null.
                if (record != null) {
                    // read record.date
                    recordDate = record.getDate();
                    // read record.time
                    recordTime = record.getTime();
                }

                // read timeText.getResources().getString(R.string.measure_time_format, record.date, record.time)
                recordTime = labelText2.getResources().getString(R.string.measure_time_format, recordDate, recordTime);
        }
        // Views are written under the same mask that computed their values, so a view is never set
        // from a default it was not meant to receive.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, recordBmiValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, recordBodyScore);

            // setVisible is passed false when the description is null or empty.
            colorbinding.ViewBindingAdapters.setVisible(this.labelText1, !androidTextTextUtilsIsEmptyRecordDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText1, recordDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, recordWeightValue);

            // setBackgroundTintList exists only from API level 21; safeUnbox turns a null tint
            // into 0.
            if (getBuildSdkInt() >= 21) {
                this.labelText1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(recordLevelBgTint)));
            }
        }
        // labelText2 shows the formatted measure time and is refreshed on any dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText2, recordTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record.all
        flag 1 (0x2L): record.weightValue
        flag 2 (0x4L): record.isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
