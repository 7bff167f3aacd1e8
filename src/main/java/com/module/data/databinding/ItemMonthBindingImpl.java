package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.provider.ItemMonthStatistics;

import com.module.entities.BR;

/**
 * Stores an ItemMonthStatistics but binds no expressions. The rv_income_month list is reached only
 * through the recyclerView field.
 */
public class ItemMonthBindingImpl extends ItemMonthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_income_month lands in slot 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.rv_income_month, 1);
    }
    // views
    public final LinearLayoutCompat rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so no field change is ever routed to this binding.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This only marks pending work. executeBindings still has nothing to write.
            mDirtyFlags = 0x2L;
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
        if (BR.statistics == variableId) {
            setStatistics((ItemMonthStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(ItemMonthStatistics Statistics) {
        // Only stores the value. There is no registration, no dirty flag and no rebind request, so
        // assigning it never updates any view.
        this.mStatistics = Statistics;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
