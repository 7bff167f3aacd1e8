/*
 * Binds the offline flag to markView's checked state. setOffline stores the flag and sets bit 0x1,
 * and executeBindings calls setChecked on markView when that bit or the full-rebind bit 0x2 is
 * taken. setChecked on the binding is a second entry into the same path.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMarkOfflineBindingImpl extends LayoutMarkOfflineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The value starts at -1, so everything is dirty until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutMarkOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutMarkOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.markView.setTag(null);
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
        // Only id 764 is accepted. The value is cast to Boolean and unboxed, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (764 == variableId) {
            setOffline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffline(boolean Offline) {
        this.mOffline = Offline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(764);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean offline = mOffline;

        // Example: setOffline(true) sets 0x1 and this pass checks markView. After invalidateAll
        // only 0x2 is set, and the stored flag is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.markView.setChecked(offline);
        }
    }

    /** The chat's dialog hands the visit's flag in as checked: markView shows it as it shows the offline flag. */
    public void setChecked(boolean checked) {
        // mChecked is kept for getChecked, but the view is updated through setOffline, which also
        // overwrites mOffline.
        this.mChecked = checked;
        setOffline(checked);
    }
}
