/*
 * Binds a schedule header layout that has a ConstraintLayout root and seven day TextViews, but no
 * variables and no expressions. The constructor maps the inflated views into slots, hands the
 * seven TextViews to the superclass and marks the binding dirty. A rebind only clears that mark.
 * Setting a variable or changing an observed field never causes any view to be updated.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class LayoutAppointmentScheduleStatusHeaderBindingImpl extends LayoutAppointmentScheduleStatusHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the seven day ids to slots 1 through 7 of the bindings array. Slot 0 is left
     * for the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.day1, 1);
        sViewsWithIds.put(R.id.day2, 2);
        sViewsWithIds.put(R.id.day3, 3);
        sViewsWithIds.put(R.id.day4, 4);
        sViewsWithIds.put(R.id.day5, 5);
        sViewsWithIds.put(R.id.day6, 6);
        sViewsWithIds.put(R.id.day7, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAppointmentScheduleStatusHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 8 slots, one for the root and one for each of the seven days, so
        // the indexes 0 to 7 used below all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutAppointmentScheduleStatusHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no objects. The day TextViews are
        // passed in slot order, so day1 comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single bit 0x1. Only hasPendingBindings and
                // executeBindings read it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
