/*
 * Fills a procedure report row from an ItemReport and an examination flag. setVariable dispatches
 * by BR id, and each setter stores its field, sets its bit and requests a rebind. executeBindings
 * splits its work by mask. The report texts and the detail link rerun only on a report change or
 * full rebind. The site text and its visibility rerun on any bit, since they depend on both
 * variables.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.ItemReport;
import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds item_provider_procedure_report.xml: the procedure's name, when it was ordered and when
 * reported, the exam site on examination rows, and the detail link only for a report that can be
 * read. Dirty bits: 0x1L examination, 0x2L report; 0x4L rebinds everything.
 */
public class ItemProviderProcedureReportBindingImpl extends ItemProviderProcedureReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // report_detail takes slot 1, the one the base constructor receives; slots 2 to 5 are the
        // four text views cast here.
        sViewsWithIds.put(R.id.report_detail, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemProviderProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root LinearLayout, the detail view and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemProviderProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.examination == variableId) {
            // Casts to Boolean and unboxes, so a null value passed for examination throws
            // NullPointerException.
            setExamination((Boolean) variable);
        }
        else if (BR.report == variableId) {
            setReport((ItemReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamination(boolean examination) {
        this.mExamination = examination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.examination);
        super.requestRebind();
    }

    @Override
    public void setReport(ItemReport report) {
        this.mReport = report;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean examination = mExamination;
        // The fields are read once into locals, so both blocks below use the same values even if a
        // setter runs mid-pass.
        ItemReport report = mReport;
        String reportProcedureName = null;
        String reportDisplayOrderTime = null;
        String reportDisplayReportTime = null;
        String reportSite = null;
        boolean reportReportQueryable = false;
        // Mask 0x6 covers report (0x2) and full rebind (0x4) but not examination (0x1), so
        // toggling examination alone leaves these four views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null report keeps the locals at null and false, so the three texts are set to null
            // and setVisible gets false for the detail link.
            if (report != null) {
                reportProcedureName = report.getProcedureName();
                reportDisplayOrderTime = report.getDisplayOrderTime();
                reportDisplayReportTime = report.getDisplayReportTime();
                reportReportQueryable = report.isReportQueryable();
            }
            TextViewBindingAdapter.setText(this.mboundView2, reportProcedureName);
            TextViewBindingAdapter.setText(this.mboundView3, reportDisplayOrderTime);
            TextViewBindingAdapter.setText(this.mboundView4, reportDisplayReportTime);
            ViewBindingAdapters.setVisible(this.reportDetail, reportReportQueryable);
        }
        // Mask 0x7 adds examination. Example: setExamination(true) sets 0x1, skips the block
        // above, writes the report's site here and passes true to setVisible; with false,
        // setVisible gets false for the site view.
        if ((dirtyFlags & 0x7L) != 0) {
            if (report != null) {
                reportSite = report.getSite();
            }
            TextViewBindingAdapter.setText(this.mboundView5, reportSite);
            ViewBindingAdapters.setVisible(this.mboundView5, examination);
        }
    }
}
