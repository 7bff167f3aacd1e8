/*
 * Writes the primary and secondary strings into their text views on demand. Setters record a dirty
 * bit under the object lock and request a rebind; executeBindings takes and clears the bits and
 * sets each text view whose mask matches, with bit 0x4 meaning rebind all. setContent and setTitle
 * only set bit 0x4, so they force both text views to be rewritten from the current primary and
 * secondary values.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class LayoutFromDataTextBindingImpl extends LayoutFromDataTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all three views are found by the tags placed on them for binding,
        // filling slots 0 to 2 of the array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutFromDataTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutFromDataTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryTv.setTag(null);
        this.secondaryTv.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned, so the first pass applies the current values to
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a non-String value for either id fails at the cast.
        if (BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        } else if (BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryText(@Nullable java.lang.String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable java.lang.String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondaryText = mSecondaryText;
        java.lang.String primaryText = mPrimaryText;

        // Mask 0x6 is the primary bit 0x2 or rebind-all, and mask 0x5 below is the secondary bit
        // 0x1 or rebind-all. After setSecondaryText alone dirtyFlags is 0x1, so only secondaryTv
        // is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTv, primaryText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTv, secondaryText);
        }
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
        // No property change is announced here, unlike in setPrimaryText and setSecondaryText.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
}
