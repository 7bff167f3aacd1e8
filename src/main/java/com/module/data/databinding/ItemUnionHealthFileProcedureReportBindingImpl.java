/*
 * Binds one ItemUnionHealthFileReport to a row of three TextViews: the procedure name, a
 * context-formatted source-and-status string, and the procedure time, which is hidden when empty.
 * setReport (or setVariable with BR.report) stores the report, registers it in observable slot 0
 * and marks bit 0x1, while invalidateAll marks 0x2. The framework later runs executeBindings,
 * which snapshots and clears the flags. It reads the report only when 0x1 or 0x2 is pending and
 * writes every view property in one batch. The setter, the change callback and the binding pass
 * share the dirty flags, so each access to them takes the object lock.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemUnionHealthFileProcedureReportBindingImpl extends ItemUnionHealthFileProcedureReportBinding {

    /**
     * Both are null: there are no included layouts and no views bound by id alone, so mapBindings
     * locates every view through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ConstraintLayout mboundView0;

    public ItemUnionHealthFileProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: index 0 is the root ConstraintLayout and indexes 1
        // to 3 are the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthFileProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setReport fills with the report.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReportMsgTime.setTag(null);
        this.tvReportSourceStatus.setTag(null);
        this.tvReportType.setTag(null);
        setRootTag(root);
        // invalidateAll assigns 0x2, replacing the all-ones start value, so the first
        // executeBindings reads every report property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x2 alone passes every 0x3 test in
                // executeBindings and makes any other pending bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from setReport, a change
            // callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (BR.report == variableId) {
            setReport((ItemUnionHealthFileReport) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setReport(ItemUnionHealthFileReport Report) {
        // Registering before storing moves the observer onto this report, so its later
        // notifications reach onFieldChange as slot 0.
        updateRegistration(0, Report);
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the report variable changed,
        // and requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((ItemUnionHealthFileReport) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReport(ItemUnionHealthFileReport Report, int fieldId) {
        // Only a whole-object change (BR._all) marks the report dirty. Notifications for single
        // properties return false and leave the row as it is until the report is set again or
        // invalidated.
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUnionHealthFileReport report = mReport;
        String reportProcedureName = null;
        String reportProcedureTime = null;
        String reportDisplayReportSourceAndStatus = null;
        boolean reportProcedureNameIsNull = false;
        boolean reportProcedureTimeIsNull = false;
        boolean reportDisplayReportSourceAndStatusIsNull = false;
        boolean reportProcedureTimeNotEmpty = false;
        String procedureNameText = null;
        String procedureTimeText = null;
        String reportSourceAndStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null report all three strings stay null, so every text becomes "" and the
                // time view is hidden.
                if (report != null) {
                    // read report.procedureName
                    reportProcedureName = report.getProcedureName();
                    // read report.procedureTime
                    reportProcedureTime = report.getProcedureTime();
                    // read report.getDisplayReportSourceAndStatus(getRoot().getContext())
                    reportDisplayReportSourceAndStatus = report.getDisplayReportSourceAndStatus(getRoot().getContext());
                }

                // read report.procedureName == null
                reportProcedureNameIsNull = reportProcedureName == null;
                // read report.procedureTime == null
                reportProcedureTimeIsNull = reportProcedureTime == null;
                // read TextUtils.isEmpty(report.procedureTime)
                boolean reportProcedureTimeIsEmpty = TextUtils.isEmpty(reportProcedureTime);
                // read report.getDisplayReportSourceAndStatus(getRoot().getContext()) == null
                reportDisplayReportSourceAndStatusIsNull = reportDisplayReportSourceAndStatus == null;
            // These branch bits are written only into the local copy, so they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportProcedureNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportProcedureTimeIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDisplayReportSourceAndStatusIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // TextUtils.isEmpty treats null and "" alike. A time of null gives the text "" and
                // a hidden view, a time of "" gives the same, and any other text is shown.
                reportProcedureTimeNotEmpty = !reportProcedureTimeIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read report.procedureName == null ? "" : report.procedureName
                procedureNameText = ((reportProcedureNameIsNull) ? ("") : (reportProcedureName));
                // read report.getDisplayReportSourceAndStatus(getRoot().getContext()) == null ? "" : report.getDisplayReportSourceAndStatus(getRoot().getContext())
                reportSourceAndStatusText = ((reportDisplayReportSourceAndStatusIsNull) ? ("") : (reportDisplayReportSourceAndStatus));
                // read report.procedureTime == null ? "" : report.procedureTime
                procedureTimeText = ((reportProcedureTimeIsNull) ? ("") : (reportProcedureTime));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes run only in a pass where 0x1 or 0x2 was pending. A pass with neither
            // bit leaves the views as they are.
            TextViewBindingAdapter.setText(this.tvReportMsgTime, procedureTimeText);
            ViewBindingAdapters.setVisible(this.tvReportMsgTime, reportProcedureTimeNotEmpty);
            TextViewBindingAdapter.setText(this.tvReportSourceStatus, reportSourceAndStatusText);
            TextViewBindingAdapter.setText(this.tvReportType, procedureNameText);
        }
    }
}
