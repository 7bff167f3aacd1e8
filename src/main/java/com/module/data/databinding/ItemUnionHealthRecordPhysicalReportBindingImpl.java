/*
 * Binds one physical-exam report to a row: the procedure name, the source-and-status text, the
 * exam time, and an abnormal indicator that also shifts the procedure name down. setReport
 * registers the report in observable slot 0. Its change callbacks set 0x1 for a whole-object
 * change, 0x2 for abnormal and 0x4 for physicalChineseReport, and invalidateAll sets 0x8.
 * executeBindings splits the work by mask: the three texts are reread only for 0x9 (report
 * replaced or full rebind), while the indicator and margin are recomputed for any bit in 0xf.
 * Every read and write of the flags takes the object lock.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemUnionHealthRecordPhysicalReportBindingImpl extends ItemUnionHealthRecordPhysicalReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_report_content is registered as an id-only view at index 5, so mapBindings finds it by id
     * and the constructor leaves its tag untouched.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_report_content, 5);
    }

    public ItemUnionHealthRecordPhysicalReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array: index 0 is the root ConstraintLayout, 1 to 4 are
        // the tagged TextViews, and 5 is the id-only LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthRecordPhysicalReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: bindings[5] is llReportContent, [2]
        // tvAbnormalIndicator, [3] tvProcedureName, [1] tvReportSource and [4] tvReportSourceTime.
        // The 1 reserves observable slot 0 for the report.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAbnormalIndicator.setTag(null);
        this.tvProcedureName.setTag(null);
        this.tvReportSource.setTag(null);
        this.tvReportSourceTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0xf masks, so a full rebind passes every test in
                // executeBindings. Assigning it also discards the all-ones start value.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = false;
        if (BR.report == variableId) {
            setReport((ItemUnionHealthRecordPhysicalReport) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setReport(ItemUnionHealthRecordPhysicalReport Report) {
        // Registering before storing moves the observer to the new report, so its abnormal and
        // physicalChineseReport notifications reach onChangeReport.
        updateRegistration(0, Report);
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((ItemUnionHealthRecordPhysicalReport) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReport(ItemUnionHealthRecordPhysicalReport Report, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.abnormal) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.physicalChineseReport) {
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
            // The flags are copied and zeroed under the lock, so changes arriving during the pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUnionHealthRecordPhysicalReport report = mReport;
        String reportDisplayProcedureName = null;
        String reportPhysicalExamTime = null;
        String reportDisplayReportSourceAndStatus = null;
        boolean reportDisplayProcedureNameIsNull = false;
        boolean reportPhysicalExamTimeIsNull = false;
        boolean reportDisplayReportSourceAndStatusIsNull = false;
        boolean reportPhysicalExamTimeNotEmpty = false;
        boolean reportIsAbnormal = false;
        String procedureNameText = null;
        String physicalExamTimeText = null;
        String reportSourceText = null;
        boolean showAbnormalIndicator = false;
        int tvProcedureNameTopMargin = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // A null report leaves all three strings null, so every text becomes "" and the
                // exam-time view is hidden.
                if (report != null) {
                    // read report.getDisplayProcedureName(getRoot().getContext())
                    reportDisplayProcedureName = report.getDisplayProcedureName(getRoot().getContext());
                    // read report.physicalExamTime
                    reportPhysicalExamTime = report.getPhysicalExamTime();
                    // read report.getDisplayReportSourceAndStatus(getRoot().getContext())
                    reportDisplayReportSourceAndStatus = report.getDisplayReportSourceAndStatus(getRoot().getContext());
                }

                reportDisplayProcedureNameIsNull = reportDisplayProcedureName == null;
                reportPhysicalExamTimeIsNull = reportPhysicalExamTime == null;
                // read TextUtils.isEmpty(report.physicalExamTime)
                boolean reportPhysicalExamTimeIsEmpty = TextUtils.isEmpty(reportPhysicalExamTime);
                reportDisplayReportSourceAndStatusIsNull = reportDisplayReportSourceAndStatus == null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(reportDisplayProcedureNameIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(reportPhysicalExamTimeIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(reportDisplayReportSourceAndStatusIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                reportPhysicalExamTimeNotEmpty = !reportPhysicalExamTimeIsEmpty;
            }
            // abnormal is read on every pass with any bit in 0xf, even when only
            // physicalChineseReport changed, because the indicator depends on both values. A null
            // report counts as not abnormal.
            if (report != null) {
                // read report.abnormal
                reportIsAbnormal = report.isAbnormal();
            }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x2000 marks an abnormal report. Only then is isPhysicalChineseReport read
                // below, so a normal report never consults that flag.
                if(reportIsAbnormal) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read report.getDisplayReportSourceAndStatus(getRoot().getContext()) == null ? "" : report.getDisplayReportSourceAndStatus(getRoot().getContext())
                reportSourceText = ((reportDisplayReportSourceAndStatusIsNull) ? ("") : (reportDisplayReportSourceAndStatus));
                // read report.getDisplayProcedureName(getRoot().getContext()) == null ? "" : report.getDisplayProcedureName(getRoot().getContext())
                procedureNameText = ((reportDisplayProcedureNameIsNull) ? ("") : (reportDisplayProcedureName));
                // read report.physicalExamTime == null ? "" : report.physicalExamTime
                physicalExamTimeText = ((reportPhysicalExamTimeIsNull) ? ("") : (reportPhysicalExamTime));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !report.isPhysicalChineseReport()
                showAbnormalIndicator = !(report != null ? report.isPhysicalChineseReport() : false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // the indicator is shown only for abnormal reports that are not Chinese medicine reports
                if (!reportIsAbnormal) {
                    showAbnormalIndicator = false;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(showAbnormalIndicator) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Worked cases: abnormal and not Chinese gives a visible indicator and
                // R.dimen.dp_4; abnormal and Chinese gives a hidden indicator and dp_0; not
                // abnormal gives a hidden indicator and dp_0. getDimension returns pixels as a
                // float, and the cast drops the fraction.
                tvProcedureNameTopMargin = (int) this.tvProcedureName.getResources().getDimension(showAbnormalIndicator ? R.dimen.dp_4 : R.dimen.dp_0);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Visibility and top margin are written in the same branch, so the name's offset
            // always matches whether the indicator is shown.
            ViewBindingAdapters.setVisible(this.tvAbnormalIndicator, showAbnormalIndicator);
            ViewBindingAdapters.setTopMargin(this.tvProcedureName, tvProcedureNameTopMargin);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The texts are written only for 0x9. An exam time of null or "" gives the text "" and
            // hides tvReportSourceTime.
            TextViewBindingAdapter.setText(this.tvProcedureName, procedureNameText);
            TextViewBindingAdapter.setText(this.tvReportSource, reportSourceText);
            TextViewBindingAdapter.setText(this.tvReportSourceTime, physicalExamTimeText);
            ViewBindingAdapters.setVisible(this.tvReportSourceTime, reportPhysicalExamTimeNotEmpty);
        }
    }
}
