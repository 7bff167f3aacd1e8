/*
 * Binds one comparative physical report row, taking text and dimming from the report and tint
 * colour from the shared UI singleton. A setter or a field-change callback sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes those bits, recomputes only the values
 * whose bits are set and writes them to the views. Local field slot 0 watches the UI instance,
 * which is registered during each bind, and slot 1 watches the report, which is registered in
 * setReport.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemPhysicalComparativeReportBindingImpl extends ItemPhysicalComparativeReportBinding  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding tag, so it is registered here to reach slot 7 of
        // the eight-slot bindings array.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Second image view of the row; it gets the same UI tint as statusIcon but dims to 0.35
     * instead of 0.45.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // dirty flags: 0x1 ui, 0x2 report, 0x4 ui.uiState, 0x8 report.reportField, 0x10 all;
    // the higher bits record the branch taken by each conditional expression
    public long mDirtyFlags = -1L;
    public ItemPhysicalComparativeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills eight slots by binding tag or by the id
        // table above; the second constructor casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalComparativeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the UI instance (slot 0) and the report
        // (slot 1).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were only needed to find these views in mapBindings; clearing them
        // leaves the views' tags free for other code.
        this.statusIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x15, 0x1a, 0x12), so
                // the next pass recomputes and rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial -1, so a bind is pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the report variable is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (BR.report == variableId) {
            setReport((com.module.data.model.report.ItemComparativePhysicalReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(com.module.data.model.report.ItemComparativePhysicalReport Report) {
        // Moves the change listener in slot 1 to the new report, so its property changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, Report);
        this.mReport = Report;
        synchronized(this) {
            // Bit 0x2 is in masks 0x1a and 0x12, so a new report refreshes both the alpha values
            // and all four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the UI instance in
        // executeBindings, 1 for the report in setReport.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onReportChanged((com.module.data.model.report.ItemComparativePhysicalReport) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // A data change on the UI marks bit 0x1, which only the 0x15 mask tests, so just the tint
        // colour is recomputed.
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A uiState change marks bit 0x4, also covered only by 0x15, so it re-reads the colour as
        // well.
        if (fieldId == BR.uiState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReportChanged(com.module.data.model.report.ItemComparativePhysicalReport Report, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A reportField change marks bit 0x8, which is in 0x1a but not 0x12, so only the alpha
        // values are refreshed and the texts keep their last values.
        if (fieldId == BR.reportField) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiColor = null;
        float reportDefCheckedF1F045 = 0;
        float reportDefCheckedF1F035 = 0;
        com.module.data.model.report.ItemComparativePhysicalReport report = mReport;
        boolean reportDefChecked = false;
        java.lang.String reportProcedureName = null;
        boolean reportOrganizationNameIsNull = false;
        java.lang.String reportOrganizationName = null;
        java.lang.String reportProcedureNameIsNullReportProcedureNameString = null;
        boolean reportPatientNameIsNull = false;
        java.lang.String reportPatientName = null;
        com.module.data.common.UI ui = null;
        boolean reportReportDateIsNull = false;
        java.lang.String reportReportDateIsNullReportReportDateString = null;
        java.lang.String reportPatientNameIsNullReportPatientNameString = null;
        java.lang.String reportOrganizationNameIsNullReportOrganizationNameString = null;
        boolean reportProcedureNameIsNull = false;
        java.lang.String reportReportDate = null;

        // Mask 0x15 is ui data, uiState or all; only then is the UI singleton fetched and its
        // colour read.
        if ((dirtyFlags & 0x15L) != 0) {



                // read UI.getInstance()
                ui = UI.getInstance();
                // Re-registering slot 0 on every such pass keeps the listener on whatever instance
                // getInstance currently returns; if it returns null, uiColor stays null.
                updateRegistration(0, ui);
                if (ui != null) {
                    // read ui.color
                    uiColor = ui.getColor();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Mask 0x12 is report or all; a reportField-only change skips these string reads.
            if ((dirtyFlags & 0x12L) != 0) {



                // With a null report all four strings stay null and each later becomes "" on the
                // screen.
                if (report != null) {
                    // read report.procedureName
                    reportProcedureName = report.getProcedureName();
                    // read report.organizationName
                    reportOrganizationName = report.getOrganizationName();
                    // read report.reportDate
                    reportReportDate = report.getReportDate();
                    // read report.patientName
                    reportPatientName = report.getPatientName();
                }


                reportProcedureNameIsNull = reportProcedureName == null;
                reportOrganizationNameIsNull = reportOrganizationName == null;
                reportReportDateIsNull = reportReportDate == null;
                reportPatientNameIsNull = reportPatientName == null;
            // These branch bits are set only on the local dirtyFlags copy, recording which side of
            // each null check was taken in this pass.
            if((dirtyFlags & 0x12L) != 0) {
                if(reportProcedureNameIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(reportOrganizationNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(reportReportDateIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(reportPatientNameIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }



                // Read under mask 0x1a; a null report leaves defChecked false, so both icons get
                // the dimmed alpha.
                if (report != null) {
                    // read report.defChecked
                    reportDefChecked = report.isDefChecked();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                // Two bits per branch, one for each of the two conditional alpha expressions
                // below.
                if(reportDefChecked) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read report.defChecked ? 1f : 0.45f
                reportDefCheckedF1F045 = ((reportDefChecked) ? (1f) : (0.45f));
                // read report.defChecked ? 1f : 0.35f
                reportDefCheckedF1F035 = ((reportDefChecked) ? (1f) : (0.35f));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read report.procedureName ?? ""
                reportProcedureNameIsNullReportProcedureNameString = ((reportProcedureNameIsNull) ? ("") : (reportProcedureName));
                // read report.organizationName ?? ""
                reportOrganizationNameIsNullReportOrganizationNameString = ((reportOrganizationNameIsNull) ? ("") : (reportOrganizationName));
                // read report.reportDate ?? ""
                reportReportDateIsNullReportReportDateString = ((reportReportDateIsNull) ? ("") : (reportReportDate));
                // read report.patientName ?? ""
                reportPatientNameIsNullReportPatientNameString = ((reportPatientNameIsNull) ? ("") : (reportPatientName));
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 21) {

                // safeUnbox turns a null colour into 0; the API 21 guard is there because
                // View.setBackgroundTintList exists only from that level.
                this.statusIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiColor)));
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiColor)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {

                // Example: defChecked true gives alpha 1 on both icons; false gives 0.45 on
                // statusIcon and 0.35 on mboundView1.
                this.statusIcon.setAlpha(reportDefCheckedF1F045);
                this.mboundView1.setAlpha(reportDefCheckedF1F035);
            }
        }
        // Texts go titleText from organizationName, valueText from patientName, unitText from
        // procedureName and dateText from reportDate, each null shown as "".
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reportOrganizationNameIsNullReportOrganizationNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, reportPatientNameIsNullReportPatientNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, reportProcedureNameIsNullReportProcedureNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reportReportDateIsNullReportReportDateString);
        }
    }
}
