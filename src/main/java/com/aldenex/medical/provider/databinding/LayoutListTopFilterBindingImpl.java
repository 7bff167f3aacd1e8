/*
 * Binds the strip's listener to its date filter view. setFilter stores the listener and sets a
 * dirty bit, and executeBindings clears the bits and passes the listener to
 * StdDateFilterTextView.setupTextView. The listener itself is not observed, so only setFilter or
 * invalidateAll causes another pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutListTopFilterBindingImpl extends LayoutListTopFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new listener and 0x2 a full rebind. The value starts at -1, so everything is
     * dirty until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutListTopFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutListTopFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, and the two views sit at indexes 0 and 1 because the
        // layout declares no includes or id-only views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.module.common.ui.view.StdDateFilterTextView) bindings[1]
            );
        this.filterLayout.setTag(null);
        this.filterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 247 is accepted, and others return false. A value that is not a
        // FilterListener throws ClassCastException.
        if (247 == variableId) {
            setFilter((com.module.common.ui.view.StdDateFilterTextView.FilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.module.common.ui.view.StdDateFilterTextView.FilterListener Filter) {
        // There is no equality check, so setting the same listener again still sets 0x1 and reruns
        // setupTextView.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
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
        com.module.common.ui.view.StdDateFilterTextView.FilterListener filter = mFilter;

        // Mask 0x3 covers both bits, so the first pass and every setFilter call reach
        // setupTextView, even with a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.module.common.ui.view.StdDateFilterTextView.setupTextView(filterView, filter, false, "1");
        }
    }
}
