/*
 * Binds an organization row to one text view showing the suborganization name. setItem and
 * setHisOrganization each store their field, set their own dirty bit, notify and request a rebind;
 * setVariable with the hisOrganization id calls both. executeBindings snapshots and clears the
 * flags under the lock, then rewrites the text when the hisOrganization bit or the full-rebind bit
 * is set, reading the name from hisOrganization.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.ItemHisOrganization;
import com.module.entities.BR;

/**
 * Binds item_his_organization.xml. Dirty bits: 0x1L item, 0x2L hisOrganization; 0x4L rebinds everything.
 */
public class ItemHisOrganizationBindingImpl extends ItemHisOrganizationBinding {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the two bindings slots are the root LinearLayout at 0 and the text view at
     * 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemHisOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and its text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHisOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above the two variable bits.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Sets only 0x1, which the bind's 0x6 mask ignores, so the text stays as it was.
        if (BR.item == variableId) {
            setItem((ItemHisOrganization) variable);
        }
        else if (BR.hisOrganization == variableId) {
            // setVariable(BR.hisOrganization, org) ends with flags 0x3, and 0x3 & 0x6 = 0x2, so
            // the name is rewritten.
            setHisOrganization((ItemHisOrganization) variable);
            // the organization hands itself on as hisOrganization; the form reads it back as the item
            setItem((ItemHisOrganization) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHisOrganization item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHisOrganization(ItemHisOrganization hisOrganization) {
        // Bit 0x2 passes the 0x6 mask in executeBindings.
        this.mHisOrganization = hisOrganization;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hisOrganization);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisOrganization item = mItem;
        ItemHisOrganization hisOrganization = mHisOrganization;
        // Defaults to null, so setText below always has a value even when there is no
        // organization.
        String hisOrganizationSuborganizationName = null;
        // the row's organization (set by the list) or a full rebind: its name
        if ((dirtyFlags & 0x6L) != 0) {
            // A null hisOrganization leaves the name null, and setText writes that null, clearing
            // the view.
            if (hisOrganization != null) {
                hisOrganizationSuborganizationName = hisOrganization.getSuborganizationName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hisOrganizationSuborganizationName);
        }
    }
}
