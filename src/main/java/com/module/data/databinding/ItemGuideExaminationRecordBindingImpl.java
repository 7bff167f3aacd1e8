/*
 * Fills one examination-record list row from an ItemGuideExaminationRecord and tints its icon from
 * the shared UI instance. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits, reads the record and UI,
 * and pushes text, tint and visibility into the views. Record text fields and the physical-type
 * flag have separate bits, so a physicalType change refreshes only the layout choice. The UI is
 * observed as local field 0 and the record as local field 1, both through updateRegistration.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.guide.ItemGuideExaminationRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemGuideExaminationRecordBindingImpl extends ItemGuideExaminationRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are located by id. Their slots 11 to 13 follow the
     * slots 0 to 10 that the layout tags supply, which is why mapBindings allocates 14 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flex_patient_info, 11);
        sViewsWithIds.put(R.id.divider_barrier, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    /**
     * The root and the three patient-info text views are held here rather than in the base class;
     * mboundView4, mboundView5 and mboundView6 receive the patient's name, gender and age.
     */
    public final ConstraintLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public ItemGuideExaminationRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemGuideExaminationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for UI and slot 1 for the record,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[13]
            , (Barrier) bindings[12]
            , (FlexboxLayout) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (KeyValueLayout) bindings[7]
            , (KeyValueLayout) bindings[8]
            , (KeyValueLayout) bindings[10]
            , (KeyValueLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each mapped view's layout tag is cleared once it has been picked up. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.iconImage.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a record is set. With
        // a null record every text shows the placeholder and the non-physical layout is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to all three masks in executeBindings (0x15, 0x1a and 0x12), so one
                // pass recomputes the tint, the physical-type views and every text field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including bits left from the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the record variable is accepted; any other id changes nothing and returns false.
        if (BR.record == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setRecord((ItemGuideExaminationRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for UI, 1 for the record.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeRecord((ItemGuideExaminationRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        // A whole-object change sets 0x1, which falls only in mask 0x15 and so refreshes just the
        // icon tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecord(ItemGuideExaminationRecord record, int fieldId) {
        // A whole-record change sets 0x2, which is part of masks 0x1a and 0x12, so every
        // record-driven view is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.physicalType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setRecord(ItemGuideExaminationRecord record) {
        // Registering before storing moves the observer from the previous record to the new one
        // under slot 1, so later property changes on it reach onChangeRecord.
        updateRegistration(1, record);
        this.mItem = record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the new record first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGuideExaminationRecord record = this.mItem;
        Integer uiIconTint = null;
        String recordScheduleDateTime = null;
        String recordPatientName = null;
        String recordVisitId = null;
        String recordPatientGenderName = null;
        String recordPatientAge = null;
        String recordProcedureOrderGroupName = null;
        String recordDepartmentName = null;
        String recordLogDateTime = null;
        String recordScheduleDateTimeText = null;
        boolean recordScheduleDateTimeNull = false;
        boolean recordPatientNameNull = false;
        boolean recordVisitIdNull = false;
        boolean recordPatientGenderNameNull = false;
        boolean recordPatientAgeNull = false;
        boolean recordProcedureOrderGroupNameNull = false;
        boolean recordDepartmentNameNull = false;
        boolean recordLogDateTimeNull = false;
        boolean recordIsPhysicalType = false;
        boolean recordIsNotPhysicalType = false;
        String timeKeyText = null;
        String codeLabel = null;
        String scheduleTimeText = null;
        String departmentNameText = null;
        String logDateTimeText = null;
        String procedureOrderGroupNameText = null;
        String patientNameText = null;
        String patientGenderNameText = null;
        String patientAgeText = null;
        String visitIdValueText = null;

        // Example: a lone iconTint change gives 0x4. Since 0x4 & 0x15 is nonzero while 0x4 & 0x1a
        // and 0x4 & 0x12 are zero, only the tint is reapplied.
        if ((dirtyFlags & 0x15L) != 0) {
                // the shared UI instance supplies the icon tint
                UI ui = UI.getInstance();
                // Registering on each tint pass keeps the current UI instance observed under slot
                // 0.
                updateRegistration(0, ui);
                if (ui != null) {
                    uiIconTint = ui.iconTint();
                }
        }

        // Mask 0x1a covers a record set (0x2), physicalType (0x8) and invalidate (0x10). The inner
        // 0x12 test excludes a lone physicalType change, so for 0x8 the text getters are skipped
        // and only isPhysicalType is read.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // A null record leaves every value null, so each field later shows the
                // placeholder.
                if (record != null) {
                    recordScheduleDateTime = record.getScheduleDateTime();
                    recordPatientName = record.getPatientName();
                    recordVisitId = record.getVisitId();
                    recordPatientGenderName = record.getPatientGenderName();
                    recordPatientAge = record.getPatientAge();
                    recordProcedureOrderGroupName = record.getProcedureOrderGroupName();
                    recordDepartmentName = record.getDepartmentName();
                    recordLogDateTime = record.getLogDateTime();
                }

                // The schedule's null test runs on the normalized text, so the placeholder appears
                // whenever normalizeDate returns null, not only when the raw value is null.
                recordScheduleDateTimeText = DateUtils.normalizeDate(recordScheduleDateTime, "yyyy-MM-dd HH:mm");

                recordPatientNameNull = recordPatientName == null;
                recordVisitIdNull = recordVisitId == null;
                recordPatientGenderNameNull = recordPatientGenderName == null;
                recordPatientAgeNull = recordPatientAge == null;
                recordProcedureOrderGroupNameNull = recordProcedureOrderGroupName == null;
                recordDepartmentNameNull = recordDepartmentName == null;
                recordLogDateTimeNull = recordLogDateTime == null;
                recordScheduleDateTimeNull = recordScheduleDateTimeText == null;
            // The bits above 0x10 are set only on this local copy, one pair per null test, and
            // record which branch was taken. They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(recordScheduleDateTimeNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordPatientNameNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordVisitIdNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordPatientGenderNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordPatientAgeNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordProcedureOrderGroupNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordDepartmentNameNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(recordLogDateTimeNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            }

            // isPhysicalType is read on every 0x1a pass, including one caused only by
            // physicalType. With a null record it stays false.
            if (record != null) {
                recordIsPhysicalType = record.isPhysicalType();
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(recordIsPhysicalType) {
                        dirtyFlags |= 0x1010000L;
                }
                else {
                        dirtyFlags |= 0x808000L;
                }
            }

            // A physical record gets the exam-time key and the physical code label. Any other
            // record gets the log-time key and the outpatient label.
            timeKeyText = thirdLayout.getResources().getString(recordIsPhysicalType ? R.string.guide_exam_time : R.string.guide_exam_log_time);
            recordIsNotPhysicalType = !recordIsPhysicalType;
            codeLabel = valueText.getResources().getString(recordIsPhysicalType ? R.string.guide_exam_code_physical : R.string.guide_exam_code_outpatient);
        }

        // missing values are shown as a placeholder
        if ((dirtyFlags & 0x12L) != 0) {
                // Each placeholder is read from the resources of the view it will fill. Only null
                // is replaced, so an empty string is shown as empty.
                patientGenderNameText = recordPatientGenderNameNull ? mboundView5.getResources().getString(R.string.guide_examination_empty_placeholder) : recordPatientGenderName;
                procedureOrderGroupNameText = recordProcedureOrderGroupNameNull ? fourthLayout.getResources().getString(R.string.guide_examination_empty_placeholder) : recordProcedureOrderGroupName;
                visitIdValueText = recordVisitIdNull ? titleText.getResources().getString(R.string.guide_examination_empty_placeholder) : recordVisitId;
                patientAgeText = recordPatientAgeNull ? mboundView6.getResources().getString(R.string.guide_examination_empty_placeholder) : recordPatientAge;
                patientNameText = recordPatientNameNull ? mboundView4.getResources().getString(R.string.guide_examination_empty_placeholder) : recordPatientName;
                scheduleTimeText = recordScheduleDateTimeNull ? firstLayout.getResources().getString(R.string.guide_examination_empty_placeholder) : recordScheduleDateTimeText;
                departmentNameText = recordDepartmentNameNull ? secondLayout.getResources().getString(R.string.guide_examination_empty_placeholder) : recordDepartmentName;
                logDateTimeText = recordLogDateTimeNull ? thirdLayout.getResources().getString(R.string.guide_examination_empty_placeholder) : recordLogDateTime;
        }

        // setImageTintList exists only from API 21, so on older platforms the icon is left
        // untinted.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {
            iconImage.setImageTintList(Converters.convertColorToColorStateList(uiIconTint));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text is pushed only when the record values were recomputed (mask 0x12); a lone
            // physicalType change leaves these views untouched.
            KeyValueLayout.bindValueText(this.firstLayout, scheduleTimeText);
            KeyValueLayout.bindValueText(this.secondLayout, departmentNameText);
            KeyValueLayout.bindValueText(this.thirdLayout, logDateTimeText);
            KeyValueLayout.bindValueText(this.fourthLayout, procedureOrderGroupNameText);
            TextViewBindingAdapter.setText(this.mboundView4, patientNameText);
            TextViewBindingAdapter.setText(this.mboundView5, patientGenderNameText);
            TextViewBindingAdapter.setText(this.mboundView6, patientAgeText);
            TextViewBindingAdapter.setText(this.titleText, visitIdValueText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // secondLayout and fourthLayout always get opposite visibility: physical records show
            // fourthLayout (procedure group), and other records show secondLayout (department).
            ViewBindingAdapters.setVisible(this.secondLayout, recordIsNotPhysicalType);
            KeyValueLayout.bindKeyText(this.thirdLayout, timeKeyText);
            ViewBindingAdapters.setVisible(this.fourthLayout, recordIsPhysicalType);
            TextViewBindingAdapter.setText(this.valueText, codeLabel);
        }
    }
	/**
	 * Bits 0x1 to 0x10 are the pending-change flags listed above. The constructor's invalidateAll
	 * replaces the all-ones start value with 0x10.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
