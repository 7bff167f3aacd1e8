/*
 * Fills one operate-log row from the last flag and the log entry. Each setter records a dirty bit
 * and requests a rebind. executeBindings later takes the pending bits under the lock and redraws
 * only the views tied to them. The date text and an operator line, built from a bracketed string
 * resource, come from the entry, and the divider's visibility comes from the flag. The constructor
 * maps four views from the inflated root, then calls invalidateAll so the first pass draws
 * everything.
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
import com.module.data.model.special_service.ItemServicePackageOperateLog;
import com.module.entities.BR;

/**
 * Binds item_service_package_operate_log.xml. Dirty bits: 0x1L last, 0x2L operate; 0x4L rebinds everything.
 */
public class ItemServicePackageOperateLogBindingImpl extends ItemServicePackageOperateLogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView operateDateTimeText;
    public final TextView operatorText;
    public final View lineView;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to the full-rebind bit.
     */
    public long mDirtyFlags = -1;

    public ItemServicePackageOperateLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of bound views: the root LinearLayout, the two texts and the divider.
        // This is the slot order that the three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageOperateLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no variable is observed for field changes, and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operateDateTimeText = (TextView) bindings[1];
        this.operateDateTimeText.setTag(null);
        this.operatorText = (TextView) bindings[2];
        this.operatorText.setTag(null);
        this.lineView = (View) bindings[3];
        this.lineView.setTag(null);
        // setRootTag stores this binding on the root view, after each mapped view's binding tag
        // has been cleared.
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
        if (BR.last == variableId) {
            // The cast unboxes, so passing a null Boolean for last throws a NullPointerException.
            setLast((Boolean) variable);
        }
        else if (BR.operate == variableId) {
            setOperate((ItemServicePackageOperateLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLast(boolean last) {
        this.mLast = last;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public void setOperate(ItemServicePackageOperateLog operate) {
        this.mOperate = operate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operate);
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
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // redraw marks a fresh bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        boolean last = mLast;
        ItemServicePackageOperateLog operate = mOperate;
        String operateDateTime = null;
        String operatorName = null;
        String departmentName = null;

        // 0x6L is operate's bit or the full-rebind bit. For example, setLast(true) alone leaves
        // 0x1L, 0x1L & 0x6L is 0, and the two texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {
            if (operate != null) {
                operateDateTime = operate.getOperateDateTime();
                operatorName = operate.getOperatorName();
                departmentName = operate.getOperateDepartmentName();
            }
            // Missing fields show as empty strings, as in the special-service operate rows.
            TextViewBindingAdapter.setText(this.operateDateTimeText, operateDateTime == null ? "" : operateDateTime);
            // Both names are passed as arguments to s_brackets_s, with null turned into "". A null
            // operate therefore formats the resource with two empty arguments.
            TextViewBindingAdapter.setText(this.operatorText, operatorText.getResources().getString(R.string.s_brackets_s,
                    operatorName == null ? "" : operatorName, departmentName == null ? "" : departmentName));
        }
        // 0x5L is last's bit or the full-rebind bit, so a new entry on its own leaves the divider
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // The last row draws no line below it.
            this.lineView.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }
}
