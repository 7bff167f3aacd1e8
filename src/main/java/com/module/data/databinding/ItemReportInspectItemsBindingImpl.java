/*
 * Binds an ItemReportInspectItem to a report row. It sets the project and result texts and their
 * colors, an end drawable on the result text for a high or low abnormal value, and the row
 * background. setItem, or a property change reported by the item, sets bits in mDirtyFlags and
 * requests a rebind: 0x1 for a new item, 0x2 for evenNumber, 0x4 for exception and 0x8 for a full
 * invalidation. executeBindings then takes and clears those bits under the lock and rewrites only
 * the views whose inputs are covered by the set bits.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.report.ItemReportInspectItem;

import com.module.entities.BR;

public class ItemReportInspectItemsBindingImpl extends ItemReportInspectItemsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no bound values to slots 3 to 6 of the bindings array;
     * slots 0 to 2 hold the bound root, project text and result text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStartDivider, 3);
        sViewsWithIds.put(R.id.viewMiddleDivider, 4);
        sViewsWithIds.put(R.id.frameContainer, 5);
        sViewsWithIds.put(R.id.viewEndDivider, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Result text view, which receives the display result, its color and the abnormal-value
     * drawable.
     */
    public final android.widget.TextView mboundView2;

    public ItemReportInspectItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 7 views from root into an array, which the next constructor casts
        // into the fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemReportInspectItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item, at local field id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvProject.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8. 0x8 lies inside every mask tested in
                // executeBindings (0xf, 0xd, 0x9, 0xb), so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit waits for executeBindings, which clears them all at its start.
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
        if (BR.item == variableId) {
            setItem((com.module.data.model.report.ItemReportInspectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.module.data.model.report.ItemReportInspectItem Item) {
        // Moves the property-change listener at local field 0 from the previous item to this one,
        // so later changes on it arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes every mask in executeBindings, so texts, drawable, colors and
            // background are all refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.module.data.model.report.ItemReportInspectItem) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChanged(com.module.data.model.report.ItemReportInspectItem Item, int fieldId) {
        // BR._all is handled like a new item and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.evenNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.exception) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other item properties are not tracked, so changes to them wait for setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set by another thread during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemReportInspectItem item = mItem;
        int itemResultTextColor;
        int reportProjectTextColor;
        String itemResult;
        String reportProject;
        int itemAbnormalFlag;
        boolean itemResultIsNull;
        boolean reportProjectIsNull;
        boolean itemAbnormalFlagIsHigh;
        int backgroundColor;

        // 0xf covers all four change bits; when none is set every value stays at its default and
        // no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a change of only exception gives 0x4, which passes 0xd but fails 0x9 and
            // 0xb, so only the two text colors are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean exception = false;
                // A null item counts as no exception, so it gets the normal text color.
                if (item != null) {
                    // read item.isException()
                    exception = item.isException();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (exception) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }
                // Both texts use std_red_E31818 for an exception item and std_text_color_black_2B
                // otherwise.
                itemResultTextColor = ViewDataBinding.getColorFromResource(mboundView2,
                        exception ? R.color.std_red_E31818 : R.color.std_text_color_black_2B);
                reportProjectTextColor = exception ? ViewDataBinding.getColorFromResource(tvProject, R.color.std_red_E31818)
                        : ViewDataBinding.getColorFromResource(tvProject, R.color.std_text_color_black_2B);
            }
            else {
                itemResultTextColor = 0;
                reportProjectTextColor = 0;
            }
            // 0x9 means a new item or a full invalidation; the display texts and abnormal flag are
            // read only then, because changes to them are not observed on their own.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemResult = item.getDisplayItemResult();
                    // The project text needs a Context, taken from the root view.
                    reportProject = item.getDisplayReportProject(getRoot().getContext());
                    itemAbnormalFlag = item.getItemAbnormalFlag();
                }
                else {
                    reportProject = null;
                    itemResult = null;
                    // A null item counts as flag 0, which shows no abnormal drawable.
                    itemAbnormalFlag = 0;
                }
                itemResultIsNull = itemResult == null;
                reportProjectIsNull = reportProject == null;
                itemAbnormalFlagIsHigh = itemAbnormalFlag > 0;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemResultIsNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= reportProjectIsNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // Bit 0x100 marks a flag that is not positive; it is what lets the
                    // low-drawable check below run.
                    dirtyFlags |= itemAbnormalFlagIsHigh ? 0x200L : 0x100L;
                }
            }
            else {
                reportProject = null;
                itemResult = null;
                itemAbnormalFlag = 0;
                itemResultIsNull = false;
                reportProjectIsNull = false;
                itemAbnormalFlagIsHigh = false;
            }
            // 0xb means a new item, an evenNumber change or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                boolean evenNumber = false;
                if (item != null) {
                    // read item.isEvenNumber()
                    evenNumber = item.isEvenNumber();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (evenNumber) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Rows with evenNumber true get std_white and all others std_bg_color_FA; a null
                // item counts as not even.
                backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                        evenNumber ? R.color.std_white : R.color.std_bg_color_FA);
            }
            else {
                backgroundColor = 0;
            }
        }
        else {
            reportProject = null;
            itemResult = null;
            backgroundColor = 0;
            itemResultTextColor = 0;
            itemAbnormalFlag = 0;
            reportProjectTextColor = 0;
            itemResultIsNull = false;
            reportProjectIsNull = false;
            itemAbnormalFlagIsHigh = false;
        }

        Drawable abnormalLowDrawable;
        // The low drawable is looked up only when the high one was not chosen, because 0x100 is
        // set only for a flag of zero or below.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean itemAbnormalFlagIsLow = itemAbnormalFlag < 0;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= itemAbnormalFlagIsLow ? 0x800L : 0x400L;
            }
            // Example: flag -2 gives ic_abnormal_low and flag 0 gives no drawable; flag 3 skips
            // this block and gets ic_abnormal_high below.
            if (itemAbnormalFlagIsLow) {
                abnormalLowDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_abnormal_low);
            }
            else {
                abnormalLowDrawable = null;
            }
        }
        else {
            abnormalLowDrawable = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null result or project is shown as an empty string.
            if (itemResultIsNull) {
                itemResult = "";
            }
            if (reportProjectIsNull) {
                reportProject = "";
            }
        }
        else {
            reportProject = null;
            itemResult = null;
        }
        // A positive flag gives ic_abnormal_high; otherwise the low drawable or null is used.
        // Outside the 0x9 mask nothing is loaded, because the drawable is not written then.
        Drawable itemResultDrawableEnd = (dirtyFlags & 0x9L) != 0
                ? itemAbnormalFlagIsHigh ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_abnormal_high) : abnormalLowDrawable
                : null;

        if ((dirtyFlags & 0xbL) != 0) {
            // The color is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        // The drawable and both texts are written under the same 0x9 condition under which they
        // were read.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(mboundView2, itemResultDrawableEnd);
            TextViewBindingAdapter.setText(mboundView2, itemResult);
            TextViewBindingAdapter.setText(tvProject, reportProject);
        }
        // The text colors are rewritten on an exception change, a new item or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            mboundView2.setTextColor(itemResultTextColor);
            tvProject.setTextColor(reportProjectTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.evenNumber
        flag 2 (0x4L): item.exception
        flag 3 (0x8L): null
    flag mapping end*/
}
