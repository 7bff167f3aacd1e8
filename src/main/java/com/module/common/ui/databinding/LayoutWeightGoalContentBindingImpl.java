/*
 * Finds the weight-goal layout's views by id and hands them to the base class. The binding holds
 * no variables, so each rebind only clears the dirty flags. sViewsWithIds maps each view id to a
 * slot in the bindings array, and the three-argument constructor casts those slots in the
 * parameter order of the base constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.R;

public class LayoutWeightGoalContentBindingImpl extends LayoutWeightGoalContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root LinearLayout; the ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_current_value, 1);
        sViewsWithIds.put(R.id.tv_current_title_pre, 2);
        sViewsWithIds.put(R.id.tv_current_title, 3);
        sViewsWithIds.put(R.id.tv_current_unit, 4);
        sViewsWithIds.put(R.id.et_current, 5);
        sViewsWithIds.put(R.id.tv_goal_title_pre, 6);
        sViewsWithIds.put(R.id.tv_goal_title, 7);
        sViewsWithIds.put(R.id.tv_goal_unit, 8);
        sViewsWithIds.put(R.id.et_goal, 9);
        sViewsWithIds.put(R.id.tv_finish_date_title_pre, 10);
        sViewsWithIds.put(R.id.tv_finish_date_title, 11);
        sViewsWithIds.put(R.id.tv_finish_date, 12);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public LayoutWeightGoalContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers slot 0 plus slots 1 to 12 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutWeightGoalContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.et_current maps to slot 5, which becomes etCurrent, and
        // R.id.rl_current_value maps to slot 1, which becomes currentValueLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the other views are located through the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 keeps hasPendingBindings true until the first pass clears
                // it.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, and hasPendingBindings stays false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    */
}
