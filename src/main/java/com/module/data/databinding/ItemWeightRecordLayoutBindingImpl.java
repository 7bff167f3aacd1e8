/*
 * Binds a weight record and the shared UI colour settings to a row with time, value and BMI texts,
 * a remove icon and a gradient background. Two local fields are observed: slot 0 is the UI
 * singleton, registered inside executeBindings, and slot 1 is the record, registered by setRecord.
 * Their change callbacks set dirty bits that executeBindings snapshots and splits by three masks:
 * 0x15 for the background, 0x12 for the record texts and icon, and 0x1a for the time text. Bits
 * 0x20 to 0x100 are set only on the local copy in executeBindings, to record which branch of a
 * conditional was taken.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemWeightRecordLayoutBindingImpl extends ItemWeightRecordLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped, so mapBindings fills all five slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ItemWeightRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWeightRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the UI singleton, slot 1 for the record.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bmiText.setTag(null);
        this.removeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Must stay last, after every view field is assigned, because it requests a rebind that
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside each mask 0x15, 0x12 and 0x1a, so
                // every view is rewritten.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than BR.record.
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
        // Slot 1 is the record slot; slot 0 stays reserved for the UI singleton registered during
        // executeBindings.
        updateRegistration(1, Record);
        this.record = Record;
        // 0x2 falls in the masks for the record texts, the remove icon and the time text.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observed object changed: 0 is the UI singleton, 1 the
        // record.
        switch (localFieldId) {
            case 0 :
                return onUiDirty((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onRecordDirty((com.module.data.model.health_record.ItemWeightRecord) object, fieldId);
        }
        return false;
    }
    /**
     * UI changes: BR._all gives 0x1 and secondaryColor 0x4, and both fall only in the background
     * mask 0x15.
     */
    private boolean onUiDirty(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Record changes: BR._all gives 0x2 and isSelected 0x8. Of the three masks only 0x1a includes
     * 0x8, so an isSelected change rewrites the time text alone.
     */
    private boolean onRecordDirty(com.module.data.model.health_record.ItemWeightRecord Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so changes made during the view updates
        // set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recordNotNull = false;
        android.graphics.drawable.GradientDrawable ui_dpBgWhiteBorderOne = null;
        java.lang.String timeTextValue = null;
        java.lang.String recordBmiValue = null;
        int androidVisibilityVisibleRecordRemovableInt0 = 0;
        java.lang.String recordValue = null;
        boolean recordRemovable = false;
        com.module.entities.health_record.Weight record = this.record;

        // The singleton is fetched and registered here rather than in a setter, so later
        // secondaryColor changes reach onUiDirty through slot 0.
        if ((dirtyFlags & 0x15L) != 0) {
                // read UI.getInstance()
                com.module.data.common.UI Ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, Ui);

                // read Ui.secondaryColor
                java.lang.Integer uiSecondaryColor = (Ui != null ? Ui.getSecondaryColor() : null);
                // Both gradient colours are the secondary colour, passed with 0.5 and 1.0,
                // together with angle 315 and the dp_8 dimension as corner radius; each null check
                // stops the chain and leaves the background null.
                ShapeDrawables.Builder startColorBuilder = ShapeDrawables.newBuilder().angle(315).startColor(0.5F, uiSecondaryColor);
                ShapeDrawables.Builder endColorBuilder = (startColorBuilder != null ? startColorBuilder.endColor(1.0F, uiSecondaryColor) : null);
                ShapeDrawables.Builder cornerBuilder = (endColorBuilder != null ? endColorBuilder.cornerRadius(mboundView0.getResources().getDimension(R.dimen.dp_8)) : null);
                ui_dpBgWhiteBorderOne = (cornerBuilder != null ? cornerBuilder.build() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Record values are read only on record replacement or full refresh; with a null
            // record removable stays false and the texts stay null.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (record != null) {
                        // read record.removable
                        recordRemovable = record.isRemovable();
                        // read record.value
                        recordValue = record.getValue();
                        // read record.bmiValue
                        recordBmiValue = record.getBmiValue();
                    }
                    // These branch bits only note which side of the removable conditional was
                    // taken; the visibility itself is set on the next line. For example, removable
                    // true gives VISIBLE, while false or a null record gives GONE.
                    if((dirtyFlags & 0x12L) != 0) {
                        if(recordRemovable) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read record.removable ? View.VISIBLE : View.GONE
                        androidVisibilityVisibleRecordRemovableInt0 = ((recordRemovable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read record != null
            recordNotNull = record != null;

                    // 0x100 selects formatting the record's time and 0x80 the current time; the
                    // checks below read these bits from the same local copy.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(recordNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
        }

        // Runs only when the record was non-null in this pass, so the record's time is passed to
        // convertDateFormat.
        if ((dirtyFlags & 0x100L) != 0) {
                timeTextValue = com.module.util.DateUtils.convertDateFormat((record != null ? record.getTime() : null), "", "");
        }
        // A null record shows the current time from formatCurrentWithPattern instead of a record
        // time.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!recordNotNull) {
                timeTextValue = com.module.util.DateUtils.formatCurrentWithPattern("");
            }
        }
        // BMI, value and icon visibility are written only when they were computed above, under the
        // same 0x12 mask.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmiText, recordBmiValue);
            this.removeIcon.setVisibility(androidVisibilityVisibleRecordRemovableInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, recordValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null drawable from a failed builder step is passed straight to setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, ui_dpBgWhiteBorderOne);
        }
        // The time text is written under 0x1a, so an isSelected change also rewrites it.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ui.all
        flag 1 (0x2L): record.all
        flag 2 (0x4L): Ui.secondaryColor
        flag 3 (0x8L): record.isSelected
        flag 4 (0x10L): null
        flag 5 (0x20L): record.removable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): record.removable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): record != null ? DateUtils.convertDateFormat(record.time, "", "") : DateUtils.formatCurrentWithPattern("")
        flag 8 (0x100L): record != null ? DateUtils.convertDateFormat(record.time, "", "") : DateUtils.formatCurrentWithPattern("")
    flag mapping end*/
}
