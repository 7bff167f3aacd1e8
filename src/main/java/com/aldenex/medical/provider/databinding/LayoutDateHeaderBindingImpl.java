/*
 * Shows one date string in dateView. setDate stores the value, marks bit 0x1 and requests a
 * rebind; executeBindings then writes the value, or an empty string for null. Nothing is observed,
 * so the view changes only through setDate or invalidateAll.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutDateHeaderBindingImpl extends LayoutDateHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutDateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutDateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observed local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; together with the 0x1 from setDate it forms the
                // 0x3 mask that gates the only view write.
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
        // Any ID other than the date's returns false and leaves state unchanged; the String cast
        // accepts null.
        if (246 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can be reported, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so a setDate during this pass schedules a
        // new one. Example: setDate(null) leaves 0x1, dateNull is true and dateView gets an empty
        // string; bits 0x4 and 0x8 only record the branch on the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = this.date;
        String dateCharSequenceNull = null;
        boolean dateNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    dateNull = ((date) == (null));
                if((dirtyFlags & 0x3L) != 0) {
                    if(dateNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    dateCharSequenceNull = ((dateNull) ? ("") : (date));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateCharSequenceNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
