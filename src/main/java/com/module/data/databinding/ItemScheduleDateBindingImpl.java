/*
 * Binds one ItemSchedule to a date row. setSchedule stores the object and marks bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes the date text into mboundView1 whenever
 * either bit is pending. The schedule is not observed, so changes inside it reach the view only
 * after setSchedule or invalidateAll is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.schedule.ItemSchedule;

import com.module.entities.BR;

public class ItemScheduleDateBindingImpl extends ItemScheduleDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no binding expression, so it takes fixed slot 2 of the three
        // slots mapBindings fills. Slots 0 and 1 are the root layout and the date text.
        sViewsWithIds.put(R.id.recycler_schedule, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemScheduleDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemScheduleDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 it forms the 0x3 mask that
                // guards every step of executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.schedule == variableId) {
            setSchedule((ItemSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(@Nullable ItemSchedule Schedule) {
        // There is no updateRegistration call here, so this assignment and the 0x1 bit are the
        // only signals that the schedule changed.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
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
        String scheduleDate = null;
        ItemSchedule schedule = mSchedule;

        if ((dirtyFlags & 0x3L) != 0) {


                // getDate needs the root view's Context. A null schedule leaves the date null, and
                // a null date is shown as an empty string.
                if (schedule != null) {
                    // read schedule.getDate(getRoot().getContext())
                    scheduleDate = schedule.getDate(getRoot().getContext());
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // The 0x8 and 0x4 bits only record the null check in the local copy and are
                    // never stored back to mDirtyFlags.
                    if(scheduleDate== null) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (scheduleDate== null) ? ("") : (scheduleDate)
                scheduleDate = ((scheduleDate== null) ? ("") : (scheduleDate));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, scheduleDate);
        }
    }
}
