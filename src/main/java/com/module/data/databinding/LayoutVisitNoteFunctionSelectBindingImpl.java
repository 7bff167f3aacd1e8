/*
 * Maps the inflated views into slots, casts them into the base fields, and attaches the included
 * title binding as a child of this one. The layout has no variables of its own, so each step of
 * the binding cycle is passed on to the title binding: invalidation, the pending check, the
 * lifecycle owner and execution. The only local state is one dirty bit, guarded by this object's
 * lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_note_function_select.xml. Dirty bits: none; 0x1L rebinds everything.
 */
public class LayoutVisitNoteFunctionSelectBindingImpl extends LayoutVisitNoteFunctionSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The root in slot 0 includes the title layout, which mapBindings
        // places in slot 1, and select_button is found by its id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_visit_note_function_title"}, new int[] {1}, new int[] {com.module.data.R.layout.layout_visit_note_function_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_button, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutVisitNoteFunctionSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutVisitNoteFunctionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutVisitNoteFunctionTitleBinding) bindings[1]
            , (TextView) bindings[2]
        );
        // Routes the title binding's rebind requests through this binding, so both are refreshed
        // in one pass.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // A full rebind of this layout must also refresh the included title, so the child is
        // invalidated too.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, so a caller that flushes this
        // binding also flushes the title.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so this returns false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title binding's pending bindings in this pass; this layout has no expressions
        // of its own to set.
        executeBindingsOn(titleLayout);
    }
}
