/*
 * Concrete binding for the visit IM layout. The constructor maps 2 view slots, the root
 * ConstraintLayout in slot 0 and the message container in slot 1, and then schedules a rebind. The
 * layout has no variables and no observed fields, so executeBindings only clears the dirty bits.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;


public class FragmentMediaImVisitBindingImpl extends FragmentMediaImVisitBinding {

    /**
     * The layout has no included layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // message_container has an id but no binding tag, so it is found through this id table and
        // placed in slot 1.
        sViewsWithIds.put(R.id.message_container, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentMediaImVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMediaImVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root ConstraintLayout, slot 0, is kept in this class because the superclass does not
        // declare it.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, which forces the first rebind.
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
        // There are no local fields, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so clearing the bits is all the work this binding
        // does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
