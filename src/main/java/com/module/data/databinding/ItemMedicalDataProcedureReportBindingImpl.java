/*
 * Binds one procedure or file report list item from an ItemUnionHealthFileReport. It writes the
 * badge, procedure and organization names, report time, abnormal marker and query hint into the
 * views the superclass holds. Setters and observer callbacks record changes as bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes those bits, recomputes only
 * the groups they select and writes just those views. The abnormal marker follows isAbnormal
 * directly and refreshes with the other report texts. The UI singleton is observed in slot 0 so
 * its primary color can recolor the hint.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMedicalDataProcedureReportBindingImpl extends ItemMedicalDataProcedureReportBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // flex_report_info has no binding tag, so it is found by id into slot 7 and handed to the
        // superclass as the FlexboxLayout.
        sparseViewIds.put(R.id.flex_report_info, 7);
    }
    /**
     * Layout from slot 0; only its tag is cleared, and nothing is bound to it.
     */
    public final ConstraintLayout mparent0;
    /**
     * Source-type badge, whose text, text color, visibility and tint come from the report.
     */
    public final TextView mparent1;

    public ItemMedicalDataProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }
    public ItemMedicalDataProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration for the UI singleton
        // and the report.
        super(bindingComponent, root, 2
            , (FlexboxLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.abnormalText.setTag(null);
        this.mparent0 = (ConstraintLayout) bindings[0];
        this.mparent0.setTag(null);
        this.mparent1 = (TextView) bindings[1];
        this.mparent1.setTag(null);
        this.organizationNameText.setTag(null);
        this.procedureNameText.setTag(null);
        this.queryHintText.setTag(null);
        this.reportDateTimeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the views show no report data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask of executeBindings (0x12, 0x1a, 0x17 and 0x1f), so
                // replacing pending bits with it forces a full refresh.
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
        boolean variableSet = true;
        // Only the report variable id is accepted; any other id returns false and changes nothing.
        if (BR.report == variableId) {
            setFileReport((ItemUnionHealthFileReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileReport(ItemUnionHealthFileReport FileReport) {
        // Moves the slot-1 observer to the new report, so its later property changes arrive
        // through onReportChanged.
        updateRegistration(1, FileReport);
        this.fileReport = FileReport;
        synchronized(this) {
            // 0x2 lies in 0x12, 0x1a and 0x17, so a new report reruns the text, hint and hint
            // color groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    // local field 0 is the shared UI object, local field 1 is the report
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onReportChanged((ItemUnionHealthFileReport) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in 0x17, so a full UI change recomputes just the hint color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.colorPrimary) {
            synchronized(this) {
                    // 0x4 also lies only in 0x17. For example, a new primary color re-reads
                    // isReportQueryable and sets 0x100 if it is true. It then reads
                    // getColorPrimary and rewrites only the hint text color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReportChanged(ItemUnionHealthFileReport FileReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayProcedureName) {
            synchronized(this) {
                    // 0x8 hits 0x1a but not 0x12 or 0x17. A displayProcedureName change therefore
                    // recomputes isHisReport and rewrites the hint text. The procedure name view
                    // keeps its text until bit 0x2 or 0x10 is set.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits in one locked step leaves any change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemUnionHealthFileReport fileReport = this.fileReport;
        Integer colorPrimary = null;
        String procedureName;
        int reportSourceTypeBgTintColor;
        int reportSourceTypeTextColor;
        boolean abnormal;
        int procedureNameNull;
        int organizationNameNull;
        int reportDateTimeNull;
        int sourceTypeNameNull;
        boolean organizationNameVisible;
        boolean hisReport;
        boolean reportQueryable;
        boolean sourceTypeNameVisible;
        boolean reportDateTimeVisible;
        String organizationName;
        String displayReportDateTime;
        String reportSourceTypeName;
        // 0x1f holds every bit the setters and observers use. Without any of them, the locals take
        // defaults and every guarded view write is skipped.
        if ((0x1fL & dirtyFlags) != 0L) {
            long reportDirty = dirtyFlags & 0x12L;
            if (reportDirty != 0L) {
                if (fileReport != null) {
                    procedureName = fileReport.getProcedureName();
                    organizationName = fileReport.getOrganizationName();
                    displayReportDateTime = fileReport.getDisplayReportDateTime();
                    reportSourceTypeBgTintColor = fileReport.getReportSourceTypeBgTintColor(getRoot().getContext());
                    reportSourceTypeTextColor = fileReport.getReportSourceTypeTextColor(getRoot().getContext());
                    // abnormal is read along with the texts, so the marker refreshes whenever
                    // group 0x12 does, and no Chinese-report check applies here.
                    abnormal = fileReport.isAbnormal();
                    reportSourceTypeName = fileReport.getReportSourceTypeName();
                } else {
                    procedureName = null;
                    organizationName = null;
                    displayReportDateTime = null;
                    reportSourceTypeName = null;
                    reportSourceTypeBgTintColor = 0;
                    reportSourceTypeTextColor = 0;
                    abnormal = false;
                }
                if (procedureName == null) {
                    procedureNameNull = 1;
                } else {
                    procedureNameNull = 0;
                }
                // isEmpty treats null and an empty string alike, so either hides the organization,
                // time and badge views.
                boolean organizationNameEmpty = TextUtils.isEmpty(organizationName);
                if (organizationName == null) {
                    organizationNameNull = 1;
                } else {
                    organizationNameNull = 0;
                }
                if (displayReportDateTime == null) {
                    reportDateTimeNull = 1;
                } else {
                    reportDateTimeNull = 0;
                }
                boolean reportDateTimeEmpty = TextUtils.isEmpty(displayReportDateTime);
                boolean sourceTypeNameEmpty = TextUtils.isEmpty(reportSourceTypeName);
                if (reportSourceTypeName == null) {
                    sourceTypeNameNull = 1;
                } else {
                    sourceTypeNameNull = 0;
                }
                if (reportDirty != 0L) {
                    dirtyFlags |= procedureNameNull != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= organizationNameNull != 0 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= reportDateTimeNull != 0 ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= sourceTypeNameNull != 0 ? 65536L : 32768L;
                }
                organizationNameVisible = !organizationNameEmpty;
                reportDateTimeVisible = !reportDateTimeEmpty;
                sourceTypeNameVisible = !sourceTypeNameEmpty;
            } else {
                procedureName = null;
                organizationName = null;
                displayReportDateTime = null;
                reportSourceTypeName = null;
                organizationNameVisible = false;
                reportSourceTypeBgTintColor = 0;
                reportSourceTypeTextColor = 0;
                abnormal = false;
                sourceTypeNameVisible = false;
                procedureNameNull = 0;
                reportDateTimeVisible = false;
                organizationNameNull = 0;
                reportDateTimeNull = 0;
                sourceTypeNameNull = 0;
            }
            // HIS reports set 0x40, which later gates loading the hint string; non-HIS reports set
            // 0x20 and end with an empty hint.
            long hisReportDirty = dirtyFlags & 0x1aL;
            if (hisReportDirty != 0L) {
                if (fileReport != null) {
                    hisReport = fileReport.isHisReport();
                } else {
                    hisReport = false;
                }
                if (hisReportDirty != 0L) {
                    if (hisReport) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                hisReport = false;
            }
            // Queryable reports set 0x100, which gates reading the UI primary color; the others
            // set 0x80 and use gray.
            long queryableDirty = dirtyFlags & 0x17L;
            if (queryableDirty != 0L) {
                if (fileReport != null) {
                    reportQueryable = fileReport.isReportQueryable();
                } else {
                    reportQueryable = false;
                }
                if (queryableDirty != 0L) {
                    if (reportQueryable) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    if (reportQueryable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                reportQueryable = false;
            }
        } else {
            procedureName = null;
            organizationName = null;
            displayReportDateTime = null;
            reportSourceTypeName = null;
            organizationNameVisible = false;
            reportSourceTypeBgTintColor = 0;
            reportSourceTypeTextColor = 0;
            abnormal = false;
            procedureNameNull = 0;
            organizationNameNull = 0;
            reportDateTimeNull = 0;
            hisReport = false;
            sourceTypeNameNull = 0;
            reportQueryable = false;
            sourceTypeNameVisible = false;
            reportDateTimeVisible = false;
        }
        // null strings are bound as empty text
        if ((dirtyFlags & 0x12L) != 0L) {
            if (organizationNameNull != 0) {
                organizationName = "";
            }
            if (reportDateTimeNull != 0) {
                displayReportDateTime = "";
            }
            if (sourceTypeNameNull != 0) {
                reportSourceTypeName = "";
            }
            if (procedureNameNull != 0) {
                procedureName = "";
            }
        } else {
            // These nulls never reach a view, since each setText for these strings sits under the
            // same 0x12 test.
            procedureName = null;
            organizationName = null;
            displayReportDateTime = null;
            reportSourceTypeName = null;
        }
        String queryHint;
        // Only HIS reports load a hint from the hint view's Resources: report_queryable_hint when
        // the report is queryable, otherwise report_not_queryable_hint.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (fileReport != null) {
                reportQueryable = fileReport.isReportQueryable();
            }
            if ((dirtyFlags & 0x17L) != 0L) {
                if (reportQueryable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= reportQueryable ? 1024L : 512L;
            }
            queryHint = queryHintText.getResources()
                    .getString(reportQueryable ? R.string.report_queryable_hint : R.string.report_not_queryable_hint);
        } else {
            queryHint = null;
        }
        long queryHintDirty = dirtyFlags & 0x1aL;
        if (queryHintDirty != 0L) {
            // Non-HIS reports bind an empty hint instead of null, so a hint left by an earlier
            // report on this item is cleared.
            if (!hisReport) {
                queryHint = "";
            }
        } else {
            queryHint = null;
        }
        int queryHintColor;
        // The UI singleton is registered in slot 0 only here, when the report is queryable; only
        // after that do color changes reach onUiChanged.
        if ((dirtyFlags & 0x100L) != 0L) {
            UI ui = UI.getInstance();
            // The 0 is only the value used when group 0x17 is clean, and in that case the color is
            // not written.
            queryHintColor = 0;
            updateRegistration(0, ui);
            if (ui != null) {
                colorPrimary = ui.getColorPrimary();
            }
        } else {
            queryHintColor = 0;
        }
        long queryHintColorDirty = dirtyFlags & 0x17L;
        if (queryHintColorDirty != 0L) {
            // Queryable reports take the UI primary color; all others take std_text_color_gray_66
            // resolved through the hint view.
            queryHintColor = ViewDataBinding.safeUnbox(Integer.valueOf(reportQueryable ? colorPrimary.intValue()
                    : ViewDataBinding.getColorFromResource(queryHintText, R.color.std_text_color_gray_66)));
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(mparent1, sourceTypeNameVisible);
            TextViewBindingAdapter.setText(mparent1, reportSourceTypeName);
            mparent1.setTextColor(reportSourceTypeTextColor);
            // The abnormal marker collapses when isAbnormal is false or the report is null.
            ViewBindingAdapters.setVisibleOrGone(abnormalText, abnormal);
            ViewBindingAdapters.setVisibleOrGone(organizationNameText, organizationNameVisible);
            TextViewBindingAdapter.setText(organizationNameText, organizationName);
            TextViewBindingAdapter.setText(procedureNameText, procedureName);
            // Uses invisible rather than gone, so an empty time keeps its space while an empty
            // organization or badge collapses.
            ViewBindingAdapters.setVisibleOrInvisible(reportDateTimeText, reportDateTimeVisible);
            TextViewBindingAdapter.setText(reportDateTimeText, displayReportDateTime);
            // setBackgroundTintList exists only from API 21; older devices leave the badge
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mparent1.setBackgroundTintList(Converters.convertColorToColorStateList(reportSourceTypeBgTintColor));
            }
        }
        if (queryHintDirty != 0L) {
            TextViewBindingAdapter.setText(queryHintText, queryHint);
        }
        if (queryHintColorDirty != 0L) {
            queryHintText.setTextColor(queryHintColor);
        }
    }
    // dirty bits: 0x1 UI, 0x2 report, 0x10 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
