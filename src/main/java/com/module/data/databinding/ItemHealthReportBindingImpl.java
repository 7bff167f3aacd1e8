/*
 * Binds a health report row: the report name goes to a TextView, the patient name, report time and
 * organization name go to three KeyValueLayout rows, and an image is tinted with chooseTintColor
 * from the shared UI instance. setReport marks 0x2, changes observed on the UI object mark 0x1 or
 * 0x4, and invalidateAll sets 0x8. executeBindings rewrites the texts on 0x2 or 0x8 and the tint
 * on 0x1, 0x4 or 0x8, so a tint change never re-reads the report.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemHealthReportBindingImpl extends ItemHealthReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // img and btn_check take slots 6 and 7 so that the base class can hold them without any
        // value being bound to them.
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.btn_check, 7);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final AppCompatImageView mboundView2;
    public final com.module.customview.std.KeyValueLayout mboundView3;
    public final com.module.customview.std.KeyValueLayout mboundView4;
    public final com.module.customview.std.KeyValueLayout mboundView5;

    public ItemHealthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHealthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the UI object, which is registered in executeBindings rather than
        // in a setter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.module.customview.std.KeyValueLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.module.customview.std.KeyValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.customview.std.KeyValueLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.report == variableId) {
            setReport((com.module.data.model.health_management.HealthReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(com.module.data.model.health_management.HealthReport Report) {
        // The report is not observed, so changes inside the same HealthReport appear only after
        // setReport or invalidateAll is called again.
        this.report = Report;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // A change to the whole UI object marks 0x1 and a change to chooseTintColor marks 0x4;
        // both lead to the tint being read again.
        if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        if (fieldId == BR.chooseTintColor) {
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
        com.module.data.model.health_management.HealthReport report = this.report;
        java.lang.String reportPatientName = null;
        java.lang.String reportReportTime = null;
        boolean reportReportTimeNull = false;
        java.lang.String reportOrganizationName = null;
        UI ui = null;
        java.lang.String reportReportName = null;
        java.lang.String reportReportTime1 = null;
        java.lang.String reportReportName1 = null;
        java.lang.Integer uiChooseTintColor = null;
        boolean reportReportNameNull = false;

        // 0xa is 0x2 and 0x8 together: a new report or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null report all four strings stay null; the name and time are then shown
                // as "", and the patient and organization names are passed on as null.
                if (report != null) {
                    // read report.patientName
                    reportPatientName = report.getPatientName();
                    // read report.reportTime
                    reportReportTime = report.getReportTime();
                    // read report.organizationName
                    reportOrganizationName = report.getOrganizationName();
                    // read report.reportName
                    reportReportName = report.getReportName();
                }


                // read report.reportTime == null
                reportReportTimeNull = (reportReportTime) == (null);
                // read report.reportName == null
                reportReportNameNull = (reportReportName) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(reportReportTimeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(((dirtyFlags & 0xaL) != 0)) {
                if(reportReportNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read report.reportTime == null ? "" : report.reportTime
                reportReportTime1 = (reportReportTimeNull) ? ("") : (reportReportTime);
                // read report.reportName == null ? "" : report.reportName
                reportReportName1 = (reportReportNameNull) ? ("") : (reportReportName);
        }

        // 0xd covers the UI object, its tint and a full rebind; the instance is fetched and
        // registered in slot 0 again on each such pass, so the observer follows whatever
        // getInstance returns.
        if ((dirtyFlags & 0xdL) != 0) {

                ui = UI.getInstance();
                updateRegistration(0, ui);


                if (ui != null) {
                    uiChooseTintColor = ui.getChooseTintColor();
                }
        }


        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, reportReportName1);
            // Patient and organization names go to bindValueText unchanged, even when null, unlike
            // the name and time, which were replaced with "" above.
            KeyValueLayout.bindValueText(this.mboundView3, reportPatientName);
            KeyValueLayout.bindValueText(this.mboundView4, reportReportTime1);
            KeyValueLayout.bindValueText(this.mboundView5, reportOrganizationName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setImageTintList exists only from API level 21, so on older builds the tint is not
            // applied.
            if (getBuildSdkInt() >= 21) {

                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(uiChooseTintColor));
            }
        }
    }
    // 0x1: ui, 0x2: report, 0x4: ui.chooseTintColor, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
