/*
 * Binds a visit count row: one text view shows a month label formatted from the month string and
 * the item's month number, and the other shows the item's count. Neither variable is registered as
 * an observable, so the views change only when setMonth or setCount is called. Those setters set
 * bits 0x2 and 0x1 and request a rebind, and bit 0x4 is invalidate-all.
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
import com.module.entities.visit.VisitCountEntity;

import com.module.entities.BR;

public class ItemVisitCountBindingImpl extends ItemVisitCountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public final TextView monthView;
    public final TextView countView;

    public ItemVisitCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVisitCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // 0x4 is in both masks 0x5 and 0x7, so one invalidate refreshes both views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.month == variableId) {
            setMonth((String) variable);
        }
        else if (BR.count == variableId || BR.visitCount == variableId) {
            // The month list hands the row its item under BR.visitCount (ItemVisitCount.getDataId).
            setCount((ItemVisitCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonth(String month) {
        this.month = month;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }
    public void setCount(ItemVisitCount Count) {
        // There is no updateRegistration call here, so edits made inside the item do not reach
        // this row.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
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
        // The item is read through VisitCountEntity, a type that ItemVisitCount is assignable to,
        // and getCount and getMonth come from it.
        VisitCountEntity count = this.count;
        String month = this.month;
        String monthViewText = null;
        boolean monthNull = false;
        String countViewText;
        int countMonth;

        if ((dirtyFlags & 0x7L) != 0) {
                    // The count text depends only on the item or invalidate-all (mask 0x5); a null
                    // item gives 0, so the view shows the text 0.
                    countViewText = (dirtyFlags & 0x5L) != 0 ? String.valueOf(count != null ? count.getCount() : 0) : null;
                    countMonth = count != null ? count.getMonth() : 0;
                    // The month label needs both variables, so it uses the wider mask 0x7 and is
                    // rebuilt when either one changes.
                    monthNull = month == null;
                    if((dirtyFlags & 0x7L) != 0) {
                            if(monthNull) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                    }
        }
        else {
            countViewText = null;
            countMonth = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                String monthValue = monthNull ? "" : month;
                // A null month string becomes empty before formatting, and the item's month
                // number, which is 0 when the item is null, fills the second format argument of
                // visit_count_month_prefix.
                monthViewText = String.format(monthView.getResources().getString(R.string.visit_count_month_prefix), monthValue, Integer.valueOf(countMonth));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.monthView, monthViewText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.countView, countViewText);
        }
    }
    // one bit per variable plus the invalidate-all bit; higher bits record resolved branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
