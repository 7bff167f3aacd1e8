/*
 * Binds the nullable mMarkOffline Boolean to the dialog's check box. setMarkOffline stores the
 * value, sets dirty bit 0x1 and requests a rebind; executeBindings then unboxes the value and sets
 * the check state. No observable objects are watched, so onFieldChange always reports no change.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.media.R;

public class DialogMarkOfflineBindingImpl extends DialogMarkOfflineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs from other modules' R classes map to slots 2 to 4; the root is slot 0 and the check
        // box slot 1.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(com.module.imlite.R.id.confirm, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CheckBox offlineCheckBox;

    public DialogMarkOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogMarkOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the only variable is a plain Boolean.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineCheckBox = (CheckBox) bindings[1];
        this.offlineCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both it and the variable bit 0x1 fall within mask
                // 0x3.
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
        // Any other variable ID returns false.
        if (626 == variableId) {
            setMarkOffline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarkOffline(@Nullable Boolean MarkOffline) {
        this.mMarkOffline = MarkOffline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(626);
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
        Boolean markOffline = mMarkOffline;
        boolean checked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag leaves the box
                // unchecked.
                checked = ViewDataBinding.safeUnbox(markOffline);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.offlineCheckBox, checked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
