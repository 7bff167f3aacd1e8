/*
 * Binds a blood pressure record to a row of TextViews. View 1 shows the time, 2 the measure
 * period, 3 the data source, 4 the medication status, 5 and 6 the systolic and diastolic values,
 * and 7 the heart rate; colors come partly from the shared UI singleton. setRecord and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots the
 * bits, derives every displayed value, and writes each view only when its mask matches. Slot 0
 * observes the UI singleton and slot 1 observes the record.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.util.DateUtils;

import com.module.entities.BR;

public class ItemBloodPressureRecordLayoutBindingImpl extends ItemBloodPressureRecordLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 until invalidateAll narrows it to 0x40. That bit appears in every mask used in
     * executeBindings (0x42, 0x45, 0x4a, 0x52, 0x62, 0x67, 0x7f), so the first pass fills all
     * views.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    static {
        // ll_date and divider take binding slots 8 and 9, which the constructor hands to the base
        // class as llDate and divider; slots 0 to 7 are the bound views.
        sViewsWithIds.put(com.module.data.R.id.ll_date, 8);
        sViewsWithIds.put(com.module.data.R.id.divider, 9);
    }

    public ItemBloodPressureRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots in total: the eight bound views (0 to 7) plus the two ID-only views (8, 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    public ItemBloodPressureRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local field slots: 0 for the UI singleton, 1 for the record.
        super(bindingComponent, root, 2
            , (View) bindings[9]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64;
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
        // Any variable id other than BR.record is rejected with false.
        if (BR.record == variableId) {
            setRecord((ItemBloodPressureRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(ItemBloodPressureRecord Record) {
        // Slot 1 observes the new record, so its property changes come back through
        // onRecordChange.
        updateRegistration(1, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
            case 1 :
                return onRecordChange((ItemBloodPressureRecord) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI UiObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecordChange(ItemBloodPressureRecord RecordObject, int fieldId) {
        // Traced through executeBindings: _all (0x2) refreshes everything; sbpValue (0x8) only
        // matches 0x4a, the time text. dbpValue (0x10) only matches 0x52, the measure-period text.
        // medicationUsedType (0x20) matches 0x62 and 0x67, the medication text and color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sbpValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dbpValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.medicationUsedType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a concurrent change are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mRecord is read through a BloodPressureRecord local, and the getters used below are
        // called on that type.
        BloodPressureRecord record = mRecord;
        Integer uiStateInstanceTextColor = null;
        int uiStateInstanceTextColorValue = 0;

        // The UI singleton is registered in slot 0 here. safeUnbox turns a null text color into 0
        // for the value views' setTextColor.
        if ((dirtyFlags & 0x45L) != 0) {
            UI uiStateInstance = UI.getInstance();
            updateRegistration(0, uiStateInstance);
                if (uiStateInstance != null) {
                    uiStateInstanceTextColor = uiStateInstance.textColor();
                }
            uiStateInstanceTextColorValue = ViewDataBinding.safeUnbox(uiStateInstanceTextColor);
        }

        boolean recordIsNotNull = false;
        String recordDataSourceTypeName = null;
        int recordHeartRate = 0;
        boolean recordDataSourceTypeNameIsNull = false;
        boolean recordHeartRateGt0 = false;
        String recordMedicationUsedType = null;
        boolean recordMedicationUsedTypeIsEmpty = false;
        int recordMeasurePeriodTypeXID = 0;
        boolean recordMeasurePeriodTypeXIDGt0 = false;
        String recordSbpValueToString = null;
        String recordDbpValueToString = null;

        // The nested blocks compute derived values and set local-only bits (0x80 and above). Those
        // bits pick the string and color branches later in this same call.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                    recordIsNotNull = (record != null);
                    if(recordIsNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // 0x40000 (record present) later selects convertDateFormat; 0x20000
                            // (absent) leaves the time text to the formatDateMinutes fallback.
                            dirtyFlags |= 0x20000L;
                    }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                    int recordSbpValue = 0;
                    int recordDbpValue = 0;
                    if (record != null) {
                        recordSbpValue = record.getSbpValue();
                        recordDbpValue = record.getDbpValue();
                        recordDataSourceTypeName = record.getDataSourceTypeName();
                        recordHeartRate = record.getHeartRate();
                    }
                    // With a null record both values stay 0 and the views show "0". Example: sbp
                    // 120 and dbp 80 become "120" and "80".
                    recordSbpValueToString = String.valueOf(recordSbpValue);
                    recordDbpValueToString = String.valueOf(recordDbpValue);
                    recordDataSourceTypeNameIsNull = (recordDataSourceTypeName == null);
                    // A heart rate of 0 or below sets 0x80 and later yields empty text. A positive
                    // rate sets 0x100, which triggers the string conversion.
                    recordHeartRateGt0 = recordHeartRate > 0;
                    if(recordDataSourceTypeNameIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    if(recordHeartRateGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x67L) != 0) {
                    if (record != null) {
                        recordMedicationUsedType = record.getMedicationUsedType();
                    }
                    // "".equals is false for null, so a null medication type is treated like a
                    // non-empty one.
                    recordMedicationUsedTypeIsEmpty = "".equals(recordMedicationUsedType);
                if ((dirtyFlags & 0x62L) != 0) {
                    if(recordMedicationUsedTypeIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x1000 (empty type) means the medication color will come from the UI state, so
                // the UI color must be fetched; 0x800 means the yellow resource color.
                if ((dirtyFlags & 0x67L) != 0) {
                    if(recordMedicationUsedTypeIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (record != null) {
                        recordMeasurePeriodTypeXID = record.getMeasurePeriodTypeXID();
                    }
                    // A period id above 0 sets 0x4000 and resolves a string resource; 0 or below
                    // yields empty text.
                    recordMeasurePeriodTypeXIDGt0 = recordMeasurePeriodTypeXID > 0;
                    if(recordMeasurePeriodTypeXIDGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
        }
        String recordHeartRateToString = null;
        if ((dirtyFlags & 0x100L) != 0) {
            recordHeartRateToString = String.valueOf(recordHeartRate);
        }
        String recordTimeText = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Reached only with 0x40000, which is set only when the record is non-null, so the
            // getTime call runs on a real record.
            recordTimeText = DateUtils.convertDateFormat(record != null ? record.getTime() : null, "", "");
        }
        String recordMedicationText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            boolean medicationUsedTypeIsEmpty = "".equals(recordMedicationUsedType);
            if(medicationUsedTypeIsEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            recordMedicationText = medicationUsedTypeIsEmpty ? mboundView4.getResources().getString(com.module.data.R.string.not_taken) : "";
        }
        String recordMeasurePeriodText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // getRecordByPeriod maps the period id to a string resource id, which is resolved
            // against the root's Context.
            int recordByPeriod = ItemBloodPressureRecord.getRecordByPeriod(recordMeasurePeriodTypeXID);
            recordMeasurePeriodText = getRoot().getContext().getString(recordByPeriod);
        }
        // When the medication type is empty, the boxed UI text color is fetched again, because the
        // medication color below unboxes it directly.
        if ((dirtyFlags & 0x1000L) != 0) {
            UI uiStateInstance = UI.getInstance();
            updateRegistration(0, uiStateInstance);
            if (uiStateInstance != null) {
                uiStateInstanceTextColor = uiStateInstance.textColor();
            }
        }
        String recordDataSourceText = null;
        String recordHeartRateText = null;
        if ((dirtyFlags & 0x42L) != 0) {
            // A null source name becomes "". A non-positive heart rate also becomes "", so the
            // text does not show "0".
            recordDataSourceText = recordDataSourceTypeNameIsNull ? "" : recordDataSourceTypeName;
            recordHeartRateText = recordHeartRateGt0 ? recordHeartRateToString : "";
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Net result under 0x62: an empty type shows blood_sugar_taken. Any other value,
            // including null, ends with the empty string from the 0x200 branch.
            if(recordMedicationUsedTypeIsEmpty) {
                    recordMedicationText = mboundView4.getResources().getString(com.module.data.R.string.blood_sugar_taken);
            }
        }
        else {
            recordMedicationText = null;
        }
        int recordMedicationTextColor = 0;
        if ((dirtyFlags & 0x67L) != 0) {
            // An empty medication type uses the UI state's text color; anything else uses
            // std_text_color_yellow_FF8C3F from resources.
            recordMedicationTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(recordMedicationUsedTypeIsEmpty ? uiStateInstanceTextColor.intValue()
                    : ViewDataBinding.getColorFromResource(mboundView4, com.module.data.R.color.std_text_color_yellow_FF8C3F)));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if(!recordMeasurePeriodTypeXIDGt0) {
                    recordMeasurePeriodText = "";
            }
        }
        else {
            recordMeasurePeriodText = null;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // A missing record gets the formatDateMinutes result. When 0x4a is clear, the value is
            // nulled and view 1 is not written.
            if(!recordIsNotNull) {
                    recordTimeText = DateUtils.formatDateMinutes("");
            }
        }
        else {
            recordTimeText = null;
        }
        // Each setter below uses the same mask as the value it writes, so views whose inputs did
        // not change are not rewritten.
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recordTimeText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, recordMeasurePeriodText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, recordDataSourceText);
            TextViewBindingAdapter.setText(this.mboundView5, recordSbpValueToString);
            TextViewBindingAdapter.setText(this.mboundView6, recordDbpValueToString);
            TextViewBindingAdapter.setText(this.mboundView7, recordHeartRateText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, recordMedicationText);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            this.mboundView4.setTextColor(recordMedicationTextColor);
        }
        // The three numeric views share the UI text color, which defaults to 0 when the UI state
        // has no color.
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView5.setTextColor(uiStateInstanceTextColorValue);
            this.mboundView6.setTextColor(uiStateInstanceTextColorValue);
            this.mboundView7.setTextColor(uiStateInstanceTextColorValue);
        }
    }
}
