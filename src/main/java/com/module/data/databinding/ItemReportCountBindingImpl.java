/*
 * Shows one month of visit counts: a month label built from the selected year and the row's month,
 * and the count itself. setYear and setVisitCount each store their value, raise their own dirty
 * bit and request a rebind. The constructor's invalidateAll raises 0x4. executeBindings takes and
 * clears the flags under the object's monitor. It then rewrites only the views that depend on the
 * bits that were set: the month label on any bit, the count only on the visit-count or full-rebind
 * bit.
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
import com.module.data.model.provider.ItemVisitCount;
import com.module.entities.BR;

/**
 * Binds item_report_count.xml. Dirty bits: 0x1L year, 0x2L visitCount; 0x4L rebinds everything.
 */
public class ItemReportCountBindingImpl extends ItemReportCountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: both text views reach slots 1 and 2 only through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView monthView;
    public final TextView countView;

    public long mDirtyFlags = -1;

    public ItemReportCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, the month view at 1 and the count view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemReportCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthView = (TextView) bindings[1];
        this.monthView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the two variable bits and is included in both masks that
            // executeBindings tests, so it rewrites both views.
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
        if (BR.year == variableId) {
            // A value that is not a String throws ClassCastException. A null year is accepted and
            // shown as empty text.
            setYear((String) variable);
        }
        else if (BR.visitCount == variableId) {
            setVisitCount((ItemVisitCount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setYear(String year) {
        this.mYear = year;
        synchronized(this) {
            // OR keeps the other variable's bit and the full-rebind bit if they are still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }

    @Override
    public void setVisitCount(ItemVisitCount visitCount) {
        this.mVisitCount = visitCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visitCount);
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
            // Reading and clearing under one lock keeps any bit a concurrent setter raises for the
            // next pass.
            mDirtyFlags = 0;
        }
        String year = mYear;
        ItemVisitCount visitCount = mVisitCount;
        // 0x7 covers year, visit count and full rebind. For example, after only setYear the flags
        // are 0x1 and 0x1 & 0x7 = 1, so the label is rebuilt. The string resource is formatted
        // with the year text and the month number, 0 when there is no row.
        if ((dirtyFlags & 0x7L) != 0) {
            // The month label takes the selected year, then the row's month; a null year shows as empty text.
            TextViewBindingAdapter.setText(this.monthView, String.format(monthView.getResources().getString(R.string.visit_count_month_prefix),
                    year == null ? "" : year, visitCount != null ? visitCount.getMonth() : 0));
        }
        // 0x6 leaves out the year bit. With flags 0x1 the result is 0x1 & 0x6 = 0, so changing
        // only the year keeps the count view as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null row shows a count of "0".
            TextViewBindingAdapter.setText(this.countView, String.valueOf(visitCount != null ? visitCount.getCount() : 0));
        }
    }
}
