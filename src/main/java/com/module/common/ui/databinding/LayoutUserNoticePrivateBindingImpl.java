/*
 * Concrete binding for the notice layout. The constructor maps the root, passes its TextView up as
 * noticeText and schedules a first bind. The layout has no variables and no observed fields, so a
 * binding pass only clears the dirty flag and leaves the view unchanged.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserNoticePrivateBindingImpl extends LayoutUserNoticePrivateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutUserNoticePrivateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks for 1 view under the root, and index 0 of the result holds the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutUserNoticePrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, yet every id is reported as set, so this method
        // returns true for any input.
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
            // No view depends on any variable, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
