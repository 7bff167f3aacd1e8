/*
 * Renders one comparative-report chart row from an ItemComparativeReportResult, an expanded flag
 * and colors read from the UI singleton. The setters and the two observed objects only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later copies and clears those bits,
 * recomputes only the expressions whose bits are set, and writes the results to the views. The
 * result is observed as local field 1 from setResult and the UI singleton as local field 0 from
 * executeBindings, and onFieldChange routes their property changes to the matching bits. The
 * all-project flag decides which of the two name views shows and how the bottom view is hidden.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.report.ItemComparativeReportResult;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds one comparative-report chart row to a result and an expanded flag, taking colors from the
 * UI singleton. Dirty bits: 0x1 UI data, 0x2 result, 0x4 expanded, 0x8 uiColor, 0x10 uiSize, 0x20
 * all-project, 0x40 report, 0x80 full rebind.
 */
public class ItemComparativeReportChartBindingImpl extends ItemComparativeReportChartBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the chart is located by its resource id, at binding index 6; the other bound views
        // are matched by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Receives the negated all-project flag, so it belongs to the ordinary-result presentation.
     */
    @NonNull
    public final View mboundView1;
    /**
     * Shows the item name in the UI text color and receives the same visibility flag as
     * mboundView1.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Shows the same item name for all-project results, tinted with the color taken from
     * getUiTintColor.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Its visibility combines the all-project flag and expanded, as worked out near the end of
     * executeBindings.
     */
    @NonNull
    public final View mboundView5;

    /**
     * Inflation entry point: mapBindings collects the 7 bound views into an array indexed the way
     * the second constructor expects.
     */
    public ItemComparativeReportChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemComparativeReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields exist, 0 for the UI singleton and 1 for the result;
        // bindings[6] is the chart and bindings[4] the title view.
        super(bindingComponent, root, 2
            , (LineChart) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that located the views are cleared once each view is held in a field;
        // setRootTag below ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but every mask tested in executeBindings
                // contains 0x80, so all expressions are recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x80 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the value was not applied.
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            // The cast value is unboxed for setExpanded, so it must be a non-null Boolean.
            setExpanded((Boolean) variable);
        }
        else if (BR.result == variableId) {
            setResult((ItemComparativeReportResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(boolean Expanded) {
        // A plain boolean cannot send change notifications, so this setter is the only way bit 0x4
        // is raised.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        // requestRebind defers the view writes, so several setter calls made before the pending
        // pass runs are handled in one executeBindings because they only OR bits.
        super.requestRebind();
    }
    public void setResult(@Nullable ItemComparativeReportResult Result) {
        // Registers the new result as local field 1, so its later property notifications arrive in
        // onResultChanged; the value is kept in the report field that executeBindings reads.
        updateRegistration(1, Result);
        this.report = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the UI singleton and 1 for
        // the result. Returning true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onResultChanged((ItemComparativeReportResult) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UI, int fieldId) {
        // A whole-object change sets 0x1, which both color masks 0x91 and 0x89 contain, so both
        // colors are read again.
        if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiColor) {
            // uiColor sets 0x8, which only the text-color mask 0x89 and the outer UI mask 0x99
            // contain.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiSize) {
            // uiSize sets 0x10, which is inside mask 0x91, so it refreshes the background tint of
            // mboundView3 rather than any size.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResultChanged(ItemComparativeReportResult Result, int fieldId) {
        // Shares bit 0x2 with setResult, so a whole-object change recomputes every result-driven
        // value.
        if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allProject) {
            // Bit 0x20 reaches the visibility masks 0xa6 and 0xa2 but neither text mask.
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.report) {
            synchronized (this) {
                // Bit 0x40 is contained in mask 0xc2 only among the write masks, so just the title
                // text is refreshed.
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
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        ItemComparativeReportResult report = this.report;
        Integer uiColorColor;
        Integer uiTextColorColor;

        // Mask 0x99 covers full rebind, uiSize, uiColor and UI data; the singleton is fetched and
        // registered as local field 0 here, which keeps it observed for later color changes.
        if ((dirtyFlags & 0x99L) != 0) {
                UI uiData = UI.getInstance();
                updateRegistration(0, uiData);

                // The tint color is read under 0x91 and the text color under 0x89; each stays null
                // when its own mask is clear even though the singleton was fetched.
                uiColorColor = ((dirtyFlags & 0x91L) != 0) && (uiData != null) ? uiData.getUiTintColor() : null;
                uiTextColorColor = ((dirtyFlags & 0x89L) != 0) && (uiData != null) ? uiData.getUiColor() : null;
        } else {
                uiTextColorColor = null;
                uiColorColor = null;
        }
        boolean reportIsAllProject;
        boolean reportIsAllProjectInt255View0;
        String reportItemName;
        boolean reportItemNameIsNullStringEmpty;
        String reportDisplayUnitName;
        boolean reportDisplayUnitNameIsNullInt255;
        // Mask 0xe6 covers full rebind, report, all-project, expanded and result, the only bits
        // that affect result-driven values.
        if ((dirtyFlags & 0xe6L) != 0) {
                if ((dirtyFlags & 0xa6L) != 0) {
                        if (report != null) {
                            // read report.isAllProject()
                            reportIsAllProject = report.isAllProject();
                        } else {
                            // A null result is treated as not all-project, so the ordinary-result
                            // views are chosen.
                            reportIsAllProject = false;
                        }
                        if(reportIsAllProject) {
                                // 0x2000 and 0x1000 are local bits beyond the declared ones that
                                // record the outcome of the all-project test; 0x1000 is tested
                                // below for the not-all-project visibility.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    // The negated flag does not depend on expanded, so mask 0xa2 leaves out 0x4
                    // and a change of expanded alone skips it.
                    if ((dirtyFlags & 0xa2L) != 0) {
                        // read !report.isAllProject()
                        reportIsAllProjectInt255View0 = !(reportIsAllProject);
                    } else {
                        reportIsAllProjectInt255View0 = false;
                    }
                } else {
                    reportIsAllProjectInt255View0 = false;
                    reportIsAllProject = false;
                }
            if ((dirtyFlags & 0x82L) != 0) {
                // A null result gives a null item name, which is replaced by an empty string
                // further down.
                if (report != null) {
                    // read report.itemName
                    reportItemName = report.getItemName();
                } else {
                    reportItemName = null;
                }

                // read report.itemName == null
                reportItemNameIsNullStringEmpty = ((reportItemName) == (null));
                    if(reportItemNameIsNullStringEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            } else {
                reportItemNameIsNullStringEmpty = false;
                reportItemName = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // A null display unit name is recorded here and replaced by an empty string before
                // it reaches titleView.
                if (report != null) {
                    // read report.displayUnitName
                    reportDisplayUnitName = report.getDisplayUnitName();
                } else {
                    reportDisplayUnitName = null;
                }

                // read report.displayUnitName == null
                reportDisplayUnitNameIsNullInt255 = ((reportDisplayUnitName) == (null));
                    if(reportDisplayUnitNameIsNullInt255) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            } else {
                reportDisplayUnitNameIsNullInt255 = false;
                reportDisplayUnitName = null;
            }
        } else {
            reportIsAllProject = false;
            reportIsAllProjectInt255View0 = false;
            reportDisplayUnitNameIsNullInt255 = false;
            reportItemNameIsNullStringEmpty = false;
            reportDisplayUnitName = null;
            reportItemName = null;
        }
        int reportIsAllProjectViewVisibilityView8View0;
        // Reached only when the all-project test was false: expanded rows get INVISIBLE and
        // collapsed rows VISIBLE, so the view keeps its layout space in both cases.
        if((dirtyFlags & 0x1000L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                // read expanded ? View.INVISIBLE : View.VISIBLE
                reportIsAllProjectViewVisibilityView8View0 = ((expanded) ? (View.INVISIBLE) : (View.VISIBLE));
        } else {
                reportIsAllProjectViewVisibilityView8View0 = 0;
        }

        // Turns a null display unit name into an empty string; otherwise the value read above is
        // passed on.
        if (((dirtyFlags & 0xc2L) != 0)) {
                if(reportDisplayUnitNameIsNullInt255) {
                        reportDisplayUnitName = ("");
                    }
        } else {
                reportDisplayUnitName = null;
        }
        // Mask 0x82 is full rebind or a new result only, so the item name is not reread when only
        // all-project or report change.
        if (((dirtyFlags & 0x82L) != 0)) {
                // read report.itemName == null ? "" : report.itemName
                reportItemName = ((reportItemNameIsNullStringEmpty) ? ("") : (reportItemName));
        } else {
                reportItemName = null;
        }
        // All-project results override the choice with GONE. Example: not all-project and expanded
        // gives INVISIBLE, not all-project and collapsed gives VISIBLE, and all-project gives GONE
        // whatever expanded is.
        if ((dirtyFlags & 0xa6L) != 0) {
                if (reportIsAllProject) {
                        reportIsAllProjectViewVisibilityView8View0 = View.GONE;
                    }
        } else {
                reportIsAllProjectViewVisibilityView8View0 = 0;
        }

        // The two name views receive opposite flags, so toggling all-project swaps which name view
        // is presented.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, reportIsAllProjectInt255View0);
            ViewBindingAdapters.setVisible(this.mboundView2, reportIsAllProjectInt255View0);
            ViewBindingAdapters.setVisible(this.mboundView3, reportIsAllProject);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView2, uiTextColorColor);
        }
        // Both name views get the same text, so a switch of all-project needs no text update.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, reportItemName);
            TextViewBindingAdapter.setText(this.mboundView3, reportItemName);
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x91L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(uiColorColor));
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            // Mask 0xa6 includes expanded, so collapsing or expanding the row updates this view
            // without rereading any text.
            this.mboundView5.setVisibility(reportIsAllProjectViewVisibilityView8View0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Written on full rebind, a new result or a report change, matching where
            // displayUnitName was read.
            TextViewBindingAdapter.setText(this.titleView, reportDisplayUnitName);
        }
    }
    /**
     * The initializer runs after the super constructor returns, and invalidateAll in the
     * constructor body then replaces the all-ones value with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
