/*
 * Binds one physical-exam report list item. executeBindings reads an
 * ItemUnionHealthRecordPhysicalReport and writes the source-type badge, procedure and organization
 * names, report time, abnormal marker and query hint into the views captured in the constructor.
 * setPhysicalReport, onReportChanged and onUiChanged record what changed by OR-ing bits into
 * mDirtyFlags under the object lock, and a rebind is then requested. executeBindings takes and
 * clears those bits and recomputes only the value groups whose masks they hit. It then writes only
 * the matching views. The shared UI singleton is observed as a second local field, so a new
 * primary color can recolor the query hint.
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
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMedicalDataPhysicalReportBindingImpl extends ItemMedicalDataPhysicalReportBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views without a binding tag are found by id: flex_report_info fills slot 7 of the array
     * built by mapBindings, and that slot becomes the FlexboxLayout passed to the superclass.
     */
    public static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.flex_report_info, 7);
    }
    /**
     * Layout taken from slot 0; only its tag is cleared, and no value is bound to it.
     */
    public final ConstraintLayout mparent0;
    /**
     * Source-type badge: executeBindings sets its text, text color and visibility, and from API 21
     * also its background tint.
     */
    public final TextView mparent1;

    public ItemMedicalDataPhysicalReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 8 entries, slots 0 to 7, which the
        // other constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }
    public ItemMedicalDataPhysicalReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that updateRegistration fills with the report
        // and the UI singleton.
        super(bindingComponent, root, 2
            , (FlexboxLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Each view is now held in a field, so the tags used to locate it during mapping are reset
        // to null.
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
        // Schedules the first bind; no view text is set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x80. Every
                // mask in executeBindings (0x81, 0x8d, 0xe3, 0xb1 and 0xff) contains 0x80, so all
                // view groups refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by an observer callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the report variable id is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not set.
        if (BR.report == variableId) {
            setPhysicalReport((ItemUnionHealthRecordPhysicalReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhysicalReport(ItemUnionHealthRecordPhysicalReport PhysicalReport) {
        // Moves the slot-0 observer to the new report before the field is replaced, so later
        // property changes on this report arrive through onReportChanged.
        updateRegistration(0, PhysicalReport);
        this.physicalReport = PhysicalReport;
        synchronized(this) {
            // 0x1 lies in every mask that reads the report (0x81, 0x8d, 0xe3, 0xb1), so a new
            // report refreshes every view group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    // local field 0 is the report, local field 1 is the shared UI object
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReportChanged((ItemUnionHealthRecordPhysicalReport) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onReportChanged(ItemUnionHealthRecordPhysicalReport PhysicalReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isHisReport) {
            synchronized(this) {
                    // Neither 0x4 nor 0x10 is in 0xe3, so on this change alone the hint color
                    // keeps its previous value.
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == BR.reportSourceTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayProcedureName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.organizationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Unlisted properties set no bit and return false, so no rebind follows.
        return false;
    }
    /**
     * Reached only after executeBindings has registered the UI singleton in slot 1, which happens
     * once a queryable report has been bound.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in 0xe3 and 0xff only, so a full UI change recomputes just the
                    // query hint color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.colorPrimary) {
            synchronized(this) {
                    // 0x40 also lies only in 0xe3. For example, a new primary color re-reads
                    // isReportQueryable and sets 0x200 if it is true. It then fetches
                    // getColorPrimary and rewrites only the hint text color.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemUnionHealthRecordPhysicalReport physicalReport = this.physicalReport;
        int defaultColor = 0;
        String displayProcedureName;
        int reportSourceTypeTextColor;
        String organizationName;
        int reportSourceTypeBgTintColor;
        String reportSourceTypeName;
        int procedureNameNull;
        int organizationNameNull;
        int reportDateTimeNull;
        int sourceTypeNameNull;
        boolean organizationNameVisible;
        boolean notChineseReport;
        boolean reportQueryable;
        boolean hisReport;
        boolean reportDateTimeVisible;
        boolean sourceTypeNameVisible;
        String displayReportDateTime;
        // 0xff covers every bit the setters and observers set. When none is set, all locals take
        // neutral defaults and every view write below is skipped.
        if ((0xffL & dirtyFlags) != 0L) {
            // Texts, visibility and badge colors are refreshed only for a new report or a full
            // rebind (0x81). Example: an isHisReport change alone sets 0x14. 0x14 & 0x81 is
            // 0, so the texts keep their old values, while the Chinese test (0x8d) and the hint
            // (0xb1) are recomputed.
            long reportDirty = dirtyFlags & 0x81L;
            if (reportDirty != 0L) {
                if (physicalReport != null) {
                    displayProcedureName = physicalReport.getDisplayProcedureName(getRoot().getContext());
                    reportSourceTypeTextColor = physicalReport.getReportSourceTypeTextColor(getRoot().getContext());
                    organizationName = physicalReport.getOrganizationName();
                    displayReportDateTime = physicalReport.getDisplayReportDateTime();
                    reportSourceTypeBgTintColor = physicalReport.getReportSourceTypeBgTintColor(getRoot().getContext());
                    reportSourceTypeName = physicalReport.getReportSourceTypeName();
                } else {
                    reportSourceTypeTextColor = 0;
                    reportSourceTypeBgTintColor = 0;
                    displayProcedureName = null;
                    organizationName = null;
                    reportSourceTypeName = null;
                    displayReportDateTime = null;
                }
                if (displayProcedureName == null) {
                    procedureNameNull = 1;
                } else {
                    procedureNameNull = 0;
                }
                // isEmpty treats both null and an empty string as empty, so either case hides the
                // organization view, the time view and the badge.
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
                    dirtyFlags |= procedureNameNull != 0 ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    dirtyFlags |= organizationNameNull != 0 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    dirtyFlags |= reportDateTimeNull != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    dirtyFlags |= sourceTypeNameNull != 0 ? 8388608L : 4194304L;
                }
                organizationNameVisible = !organizationNameEmpty;
                reportDateTimeVisible = !reportDateTimeEmpty;
                sourceTypeNameVisible = !sourceTypeNameEmpty;
            } else {
                organizationNameVisible = false;
                reportSourceTypeTextColor = 0;
                reportSourceTypeBgTintColor = 0;
                procedureNameNull = 0;
                reportDateTimeVisible = false;
                organizationNameNull = 0;
                reportDateTimeNull = 0;
                sourceTypeNameVisible = false;
                sourceTypeNameNull = 0;
                displayProcedureName = null;
                organizationName = null;
                reportSourceTypeName = null;
                displayReportDateTime = null;
            }
            long chineseReportDirty = dirtyFlags & 0x8dL;
            if (chineseReportDirty != 0L) {
                // A missing report counts as not Chinese. The 0x2000 bit set for non-Chinese
                // reports is what later allows isAbnormal to be read.
                notChineseReport = !(physicalReport != null ? physicalReport.isPhysicalChineseReport() : false);
                if (chineseReportDirty != 0L) {
                    if (notChineseReport) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                notChineseReport = false;
            }
            long queryableDirty = dirtyFlags & 0xe3L;
            if (queryableDirty != 0L) {
                if (physicalReport != null) {
                    // The result decides the bit: 0x200 (queryable) later gates reading the
                    // primary color, and 0x100 marks the gray case.
                    reportQueryable = physicalReport.isReportQueryable();
                } else {
                    reportQueryable = false;
                }
                if (queryableDirty != 0L) {
                    if (reportQueryable) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (reportQueryable) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                reportQueryable = false;
            }
            long hisReportDirty = dirtyFlags & 0xb1L;
            if (hisReportDirty != 0L) {
                if (physicalReport != null) {
                    // 0x80000 (HIS) later gates loading the hint string resource; 0x40000 marks
                    // non-HIS reports, whose hint text is cleared.
                    hisReport = physicalReport.isHisReport();
                } else {
                    hisReport = false;
                }
                if (hisReportDirty != 0L) {
                    if (hisReport) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hisReport = false;
            }
        } else {
            organizationNameVisible = false;
            reportSourceTypeTextColor = 0;
            reportSourceTypeBgTintColor = 0;
            procedureNameNull = 0;
            organizationNameNull = 0;
            reportDateTimeNull = 0;
            sourceTypeNameNull = 0;
            notChineseReport = false;
            reportQueryable = false;
            hisReport = false;
            reportDateTimeVisible = false;
            sourceTypeNameVisible = false;
            displayProcedureName = null;
            organizationName = null;
            reportSourceTypeName = null;
            displayReportDateTime = null;
        }
        // null strings are bound as empty text
        if ((dirtyFlags & 0x81L) != 0L) {
            if (procedureNameNull != 0) {
                displayProcedureName = "";
            }
            if (organizationNameNull != 0) {
                organizationName = "";
            }
            if (reportDateTimeNull != 0) {
                displayReportDateTime = "";
            }
            if (sourceTypeNameNull != 0) {
                reportSourceTypeName = "";
            }
        } else {
            // These nulls are never written to a view, because each setText for these strings is
            // guarded by the same 0x81 test.
            displayProcedureName = null;
            organizationName = null;
            reportSourceTypeName = null;
            displayReportDateTime = null;
        }
        String queryHint;
        // Only HIS reports load a hint from the hint view's Resources: report_queryable_hint when
        // the report is queryable, otherwise report_not_queryable_hint.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (physicalReport != null) {
                reportQueryable = physicalReport.isReportQueryable();
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                if (reportQueryable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= reportQueryable ? 2048L : 1024L;
            }
            queryHint = queryHintText.getResources()
                    .getString(reportQueryable ? R.string.report_queryable_hint : R.string.report_not_queryable_hint);
        } else {
            queryHint = null;
        }
        // The marker shows only when the report is not Chinese and isAbnormal returns true. A
        // Chinese report or a null report forces it off.
        boolean abnormalVisible = (dirtyFlags & 0x2000L) != 0L && physicalReport != null ? physicalReport.isAbnormal() : false;
        long abnormalDirty = dirtyFlags & 0x8dL;
        // When 0x8d was not hit, the value is also forced false, but in that case the abnormal
        // view is not written at all.
        if (abnormalDirty == 0L || !notChineseReport) {
            abnormalVisible = false;
        }
        long queryHintDirty = 0xb1L & dirtyFlags;
        if (queryHintDirty != 0L) {
            // Non-HIS reports bind an empty hint rather than null, so a hint left by an earlier
            // report on this item is wiped.
            if (!hisReport) {
                queryHint = "";
            }
        } else {
            queryHint = null;
        }
        Integer colorPrimary;
        // The UI singleton is registered in slot 1 only here, when the report is queryable. After
        // that, primary color changes reach onUiChanged.
        if ((dirtyFlags & 0x200L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                colorPrimary = ui.getColorPrimary();
            } else {
                colorPrimary = null;
            }
        } else {
            colorPrimary = null;
        }
        long queryHintColorDirty = dirtyFlags & 0xe3L;
        // Queryable reports take the UI primary color; all others take the std_text_color_gray_66
        // resource resolved through the hint view.
        int queryHintColor = queryHintColorDirty != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(reportQueryable ? colorPrimary.intValue()
                : ViewDataBinding.getColorFromResource(queryHintText, R.color.std_text_color_gray_66))) : defaultColor;
        // All report texts, visibilities and badge colors are written together, only when the
        // report or full-rebind bit is set.
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(mparent1, sourceTypeNameVisible);
            TextViewBindingAdapter.setText(mparent1, reportSourceTypeName);
            mparent1.setTextColor(reportSourceTypeTextColor);
            ViewBindingAdapters.setVisibleOrGone(organizationNameText, organizationNameVisible);
            TextViewBindingAdapter.setText(organizationNameText, organizationName);
            TextViewBindingAdapter.setText(procedureNameText, displayProcedureName);
            // Uses invisible rather than gone, so an empty time keeps its space in the layout,
            // while an empty organization or badge collapses.
            ViewBindingAdapters.setVisibleOrInvisible(reportDateTimeText, reportDateTimeVisible);
            TextViewBindingAdapter.setText(reportDateTimeText, displayReportDateTime);
            // setBackgroundTintList exists only from API 21; on older devices the badge keeps its
            // background untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mparent1.setBackgroundTintList(Converters.convertColorToColorStateList(reportSourceTypeBgTintColor));
            }
        }
        if (abnormalDirty != 0L) {
            ViewBindingAdapters.setVisibleOrGone(abnormalText, abnormalVisible);
        }
        if (queryHintDirty != 0L) {
            TextViewBindingAdapter.setText(queryHintText, queryHint);
        }
        if (queryHintColorDirty != 0L) {
            queryHintText.setTextColor(queryHintColor);
        }
    }
    // dirty bits: 0x1 report, 0x2 UI, 0x80 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
