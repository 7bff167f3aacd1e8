/*
 * Binds one date string to the date text view. setDate stores the string, ORs bit 0x1 into
 * mDirtyFlags under the object lock and requests a rebind, while invalidateAll sets 0x2 instead.
 * executeBindings takes a snapshot of the flags, clears them under the same lock, and writes the
 * text if either bit is set. Setters can therefore be called repeatedly, and the view is still
 * written once per pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogFollowupSelectDateBindingImpl extends DialogFollowupSelectDateBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates both views
     * through their layout tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: date changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public DialogFollowupSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 2 gives slot 0 to the container and slot 1 to the date text, matching the
        // casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogFollowupSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings fills the text even if
        // setDate is never called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 246 is handled; any other id returns false and changes nothing.
        if (246 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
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
        java.lang.String date = mDate;
        boolean dateNull = false;
        // Mask 0x3 matches either the date bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            dateNull = (date) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dateNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String displayDate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dateNull) {
                // Example: setDate(null) sets 0x1, so this branch runs and the text view is
                // cleared to an empty string instead of keeping the previous date.
                displayDate = "";
            } else {
                displayDate = date;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, displayDate);
        }
    }
}
