/*
 * Binds a login organization item: the organization name goes into organizationNameView, and a
 * null Organize or a null name becomes empty text. No observable fields are registered, so changes
 * inside an Organize object appear only after setOrganize is called again. Each pass copies and
 * clears mDirtyFlags under the lock. The text is then rewritten when bit 0x1 (new organize) or 0x2
 * (full pass) is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.login.Login;

import com.module.entities.BR;

public class ItemLoginOrganizeBindingImpl extends ItemLoginOrganizeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout layoutRoot;
    public final TextView organizationNameView;

    public ItemLoginOrganizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLoginOrganizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0; nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.organizationNameView = (TextView) bindings[1];
        this.organizationNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full pass is bit 0x2 and setOrganize sets 0x1. Bits 0x4 and 0x8 only mark branches on the
     * local copy in executeBindings.
     */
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
        if (BR.organize == variableId) {
            setOrganize((Login.Organize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value is not registered for property changes; this setter is the only path that
     * marks the name dirty.
     */
    public void setOrganize(Login.Organize Organize) {
        this.organize = Organize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organize);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter called during the pass schedules
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Login.Organize organize = this.organize;
        String organizationName = null;
        String organizationNameText = null;
        boolean organizationNameIsNull = false;

        // Mask 0x3 matches either a new organize or a full pass, the only cases that re-read the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (organize != null) {
                    organizationName = organize.getOrganizationName();
                }

                organizationNameIsNull = organizationName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(organizationNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: an Organize whose getOrganizationName returns null yields
                // organizationNameIsNull true, so "" is written.
                organizationNameText = organizationNameIsNull ? "" : organizationName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.organizationNameView, organizationNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
