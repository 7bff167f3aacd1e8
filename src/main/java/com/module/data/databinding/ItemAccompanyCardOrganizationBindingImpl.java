/*
 * Unlike the other rows, this binding observes the bound organization.
 * setAccompanyCardOrganization registers it as local field 0, and onFieldChange sets dirty bit 0x1
 * when it reports a change to selected or to all of its properties. executeBindings then rewrites
 * the name text and the root's selected state together, so toggling selection on the model
 * restyles the row without setting the variable again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;
import com.module.entities.BR;

/**
 * Binds item_accompany_card_organization.xml: the organization's name, the row marked while it is the
 * selected one (its wards are listed). Dirty bits: 0x1L accompanyCardOrganization or its change;
 * 0x2L rebinds everything.
 */
public class ItemAccompanyCardOrganizationBindingImpl extends ItemAccompanyCardOrganizationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemAccompanyCardOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemAccompanyCardOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the organization, observed under local id 0 (its selected flag).
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.accompanyCardOrganization == variableId) {
            setAccompanyCardOrganization((ItemAccompanyCardOrganization) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccompanyCardOrganization(ItemAccompanyCardOrganization accompanyCardOrganization) {
        // Swaps the object observed under local id 0 and drops the previous one's listener, so
        // changes from a replaced organization no longer mark this row dirty.
        updateRegistration(0, accompanyCardOrganization);
        this.mAccompanyCardOrganization = accompanyCardOrganization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accompanyCardOrganization);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base the change needs a rebind; other property changes, such as
        // one to the name, return false and leave the text as it is until the next set or
        // invalidateAll.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAccompanyCardOrganization accompanyCardOrganization = mAccompanyCardOrganization;
        // Mask 0x3 covers the organization bit and the full-rebind bit, the only two bits this
        // class ever sets.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, accompanyCardOrganization == null ? null : accompanyCardOrganization.getSuborganizationName());
            // A null organization counts as not selected.
            this.mboundView0.setSelected(accompanyCardOrganization != null && accompanyCardOrganization.isSelected());
        }
    }
}
