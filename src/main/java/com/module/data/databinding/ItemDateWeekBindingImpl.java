/*
 * Tracks the two ItemWeek variables of the week row with separate dirty bits and schedules a
 * binding pass when either changes. Each setter stores its value, raises its bit under the lock,
 * notifies observers and calls requestRebind; executeBindings then takes and clears the bits. The
 * single RecyclerView comes from slot 1 of the mapped views, and the constructor starts with the
 * full-rebind bit 0x4, so a first pass is owed at once.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.medication_notification.ItemWeek;
import com.module.entities.BR;

/**
 * Binds item_date_week.xml. Dirty bits: 0x1L week, 0x2L itemWeekDates; 0x4L rebinds everything.
 */
public class ItemDateWeekBindingImpl extends ItemDateWeekBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_view gets slot 1 after the root in slot 0, giving the array size 2 used below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemDateWeekBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDateWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces both variable bits with the full-rebind bit, which covers them.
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
        // Either ItemWeek variable can be set by id; an unknown id returns false without touching
        // state.
        if (BR.week == variableId) {
            setWeek((ItemWeek) variable);
        }
        else if (BR.itemWeekDates == variableId) {
            setItemWeekDates((ItemWeek) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeek(ItemWeek week) {
        this.mWeek = week;
        synchronized(this) {
            // Bit 0x1 marks week and setItemWeekDates uses 0x2, so the two never mask each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.week);
        super.requestRebind();
    }

    @Override
    public void setItemWeekDates(ItemWeek itemWeekDates) {
        this.mItemWeekDates = itemWeekDates;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemWeekDates);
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
            // Reads and zeroes the bits under the lock, so hasPendingBindings reports false once
            // this pass starts, and a setter running meanwhile raises a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemWeek week = mWeek;
        ItemWeek itemWeekDates = mItemWeekDates;
    }
}
