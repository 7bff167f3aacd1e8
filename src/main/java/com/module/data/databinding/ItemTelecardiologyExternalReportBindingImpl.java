/*
 * Binds one external telecardiology report row. Element 0 of the report's time array goes into
 * reportTimeView, and element 1 is formatted into startTimeView. The first flag sets the container
 * indent, and the UI singleton's colors style statusText. Setters and the UI callback OR bits into
 * mDirtyFlags (0x1 whole UI, 0x2 report, 0x4 first, 0x8 primaryColor, 0x10 secondaryColor, 0x20
 * full invalidation), and executeBindings clears them under the lock and redoes only the work
 * whose mask overlaps. Only the UI singleton is observed.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTelecardiologyExternalReportBindingImpl extends ItemTelecardiologyExternalReportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.TextView statusText;

    public ItemTelecardiologyExternalReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are 0 container, 1 report time, 2 start time and 3 status text. A local field
     * count of 1 reserves id 0 for the UI singleton; the report is never registered, so it has no
     * field id.
     */
    public ItemTelecardiologyExternalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.startTimeView.setTag(null);
        this.reportTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x20, a bit that every mask in executeBindings includes, so the next pass
     * redoes all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for ids other than BR.first and BR.report. A null value for first fails when
     * the Boolean is unboxed, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.first == variableId) {
            setFirst((java.lang.Boolean) variable);
        }
        else if (BR.report == variableId) {
            setReport((com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which only the indent mask 0x24 includes, so toggling first recomputes nothing
     * else.
     */
    @Override
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only the time texts (mask 0x22) depend on. There is no updateRegistration
     * call, so edits inside the report object show up only after setReport is called again.
     */
    public void setReport(@Nullable ItemTelecardiologyExternalReport Report) {
        this.mReport = Report;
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
    /**
     * A whole UI change marks 0x1, primaryColor 0x8 and secondaryColor 0x10; any other field
     * returns false and causes no rebind.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock lets a change made during the pass
        // queue a fresh pass rather than vanish.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport report = mReport;
        boolean first = mFirst;
        java.lang.String[] reportExternalReportTime = null;
        java.lang.String reportExternalReportTime0 = null;
        java.lang.String reportExternalReportTime1 = null;
        int uiSecondaryColorViewDataBindingSafeUnboxUiSecondaryColor = 0;
        java.lang.String startTimeViewResourcesStringTelediagnosisReportTimeSReportExternalReportTime1 = null;
        int firstContainerLayoutResourcesGetDimension2 = 0;
        java.lang.Integer uiPrimaryColor = null;

        // getFromArray yields null for a null array or a missing index, so a one-element time
        // array leaves the start-time format argument null instead of throwing. The format string
        // is filled even when report is null.
        if ((dirtyFlags & 0x22L) != 0) {


            if (report != null) {
                // read report.externalReportTime
                reportExternalReportTime = report.getExternalReportTime();
            }
            if (reportExternalReportTime != null) {
                // read getFromArray(report.externalReportTime, 0)
                reportExternalReportTime0 = ViewDataBinding.getFromArray(reportExternalReportTime, 0);
                // read getFromArray(report.externalReportTime, 1)
                reportExternalReportTime1 = ViewDataBinding.getFromArray(reportExternalReportTime, 1);
            }


                // read startTimeView.getResources().getString(R.string.telediagnosis_report_time_s, report.externalReportTime[1])
                startTimeViewResourcesStringTelediagnosisReportTimeSReportExternalReportTime1 = startTimeView.getResources().getString(R.string.telediagnosis_report_time_s, reportExternalReportTime1);
        }

        // first picks the R.dimen.dp_24 dimension in pixels, truncated by the int cast (24.75
        // becomes 24), and otherwise 0.
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    if(first) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read first ? @dimen/dp_24 : 0
                firstContainerLayoutResourcesGetDimension2 = ((first) ? ((int) containerLayout.getResources().getDimension(R.dimen.dp_24)) : (0));
        }
        // 0x39 covers a whole UI change, both color changes and full invalidation, and reading the
        // singleton registers it at field 0. For example, a secondaryColor change (0x10) rereads
        // the text color through 0x31 but skips primaryColor, because 0x29 lacks that bit.
        if ((dirtyFlags & 0x39L) != 0) {

                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                // safeUnbox turns a null UI or a null color into 0, which statusText then uses as
                // a fully transparent text color.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read UI.secondaryColor
                    uiSecondaryColorViewDataBindingSafeUnboxUiSecondaryColor = ViewDataBinding.safeUnbox(ui != null ? ui.getSecondaryColor() : null);
                }

                if ((dirtyFlags & 0x29L) != 0) {
                    if (ui != null) {
                        // read UI.primaryColor
                        uiPrimaryColor = ui.getPrimaryColor();
                    }
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindingAdapters.setIndent(this.containerLayout, firstContainerLayoutResourcesGetDimension2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Background tints need API 21; on older devices statusText's tint is left as it was.
            if (getBuildSdkInt() >= 21) {
                this.statusText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiPrimaryColor)));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statusText.setTextColor(uiSecondaryColorViewDataBindingSafeUnboxUiSecondaryColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.reportTimeView, reportExternalReportTime0);
            TextViewBindingAdapter.setText(this.startTimeView, startTimeViewResourcesStringTelediagnosisReportTimeSReportExternalReportTime1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
