/*
 * Binds an ItemBloodPressureRecord into a ConstraintLayout card. It fills a pressure string built
 * from the systolic and diastolic values with mbb_pressure_format, and the heart rate. It also
 * fills a level badge whose visibility, text and background tint come from the record, plus a
 * measurement-time string built from the record's date and time. Change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots those bits and rewrites only the
 * views whose mask matches. The record, in slot 0, is the only observed object.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.health_record.ItemBloodPressureRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemBloodPressureRecordMbbBindingImpl extends ItemBloodPressureRecordMbbBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    static {
        // The pressure and pulse labels and the midline take slots 5 to 7. They receive no bound
        // values, so the constructor does not clear their tags.
        sViewsWithIds.put(com.module.data.R.id.pressure_label, 5);
        sViewsWithIds.put(com.module.data.R.id.mid_line, 6);
        sViewsWithIds.put(com.module.data.R.id.pulse_label, 7);
    }

    public ItemBloodPressureRecordMbbBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root (0), four bound texts (1 to 4) and the three ID-only views (5 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public ItemBloodPressureRecordMbbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view order: 4 heart rate, 6 midline, 3 pressure, 5 pressure label, 7 pulse
        // label, 2 level, 1 time.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (Guideline) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.heartRateText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressureText.setTag(null);
        this.levelText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is included in both masks, 0x9 and 0xf, so this forces every view to be written.
            mDirtyFlags = 8;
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
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((ItemBloodPressureRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(ItemBloodPressureRecord Record) {
        // Slot 0 now observes the new record; the old registration is replaced.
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
            case 0 :
                return onRecordChange((ItemBloodPressureRecord) object, fieldId);
        }
        return false;
    }
    private boolean onRecordChange(ItemBloodPressureRecord RecordObject, int fieldId) {
        // heartRate (0x2) and sbpValue (0x4) lie only inside mask 0xf, so they refresh the time
        // text. The heart-rate and pressure views need 0x1 or 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.heartRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sbpValue) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBloodPressureRecord record = mRecord;
        String recordPressureText = null;
        String recordMeasureTimeText = null;
        String recordLevelTypeName = null;
        Integer recordLevelBgTint = null;
        String recordHeartRateToString = null;
        boolean recordLevelTypeNameNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null record the values stay 0 and null. The pressure string is formatted with
            // 0 and 0, the heart rate shows "0", and the level name counts as empty.
            if ((dirtyFlags & 0x9L) != 0) {
                    int recordSbpValue = 0;
                    int recordDbpValue = 0;
                    int recordHeartRate = 0;
                    if (record != null) {
                        // The level tint getter needs a Context, which is taken from the root
                        // view.
                        recordLevelBgTint = record.getLevelBgTint(getRoot().getContext());
                        recordSbpValue = record.getSbpValue();
                        recordDbpValue = record.getDbpValue();
                        recordLevelTypeName = record.getLevelTypeName();
                        recordHeartRate = record.getHeartRate();
                    }
                    recordPressureText = pressureText.getResources()
                                            .getString(com.module.data.R.string.mbb_pressure_format, Integer.valueOf(recordSbpValue), Integer.valueOf(recordDbpValue));
                    // The badge visibility flag is whether the level name is non-empty;
                    // TextUtils.isEmpty is true for both null and "".
                    recordLevelTypeNameNotEmpty = !TextUtils.isEmpty(recordLevelTypeName);
                    recordHeartRateToString = String.valueOf(recordHeartRate);
            }
            String recordDate = null;
            String recordTime = null;
            if (record != null) {
                recordDate = record.getDate();
                recordTime = record.getTime();
            }
            // Computed on any dirty bit; with no record, null date and time are still passed into
            // measure_time_format.
            recordMeasureTimeText = timeText.getResources()
                                    .getString(com.module.data.R.string.measure_time_format, recordDate, recordTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.heartRateText, recordHeartRateToString);
            TextViewBindingAdapter.setText(this.pressureText, recordPressureText);
            ViewBindingAdapters.setVisible(this.levelText, recordLevelTypeNameNotEmpty);
            TextViewBindingAdapter.setText(this.levelText, recordLevelTypeName);
            // setBackgroundTintList requires API 21, so the level badge tint is skipped below
            // that.
            if (getBuildSdkInt() >= 21) {
                this.levelText.setBackgroundTintList(Converters.convertColorToColorStateList(recordLevelBgTint));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, recordMeasureTimeText);
        }
    }
}
