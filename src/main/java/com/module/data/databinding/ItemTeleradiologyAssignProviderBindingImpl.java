/*
 * Shows one provider in the teleradiology assign list from the ItemProvider2 stored as
 * BR.provider: its name, its licence name and an organization-and-department line. setVariable
 * keeps the model and raises the provider bit. executeBindings clears the bits and rewrites the
 * three texts when that bit or the full-rebind bit is set. The model is not observed, so a changed
 * provider shows only after setVariable is called again.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.data.model.provider.ItemProvider2;
import com.module.entities.BR;

/**
 * Binds item_teleradiology_assign_provider.xml: holds the row's provider (BR.provider), its name,
 * licence and department. Dirty bits: 0x1L provider; 0x2L rebinds everything.
 */
public class ItemTeleradiologyAssignProviderBindingImpl extends ItemTeleradiologyAssignProviderBinding {

    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public long mDirtyFlags = -1;

    public ItemTeleradiologyAssignProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are collected with no include or id tables; the avatar and badge
        // images are not among them and are found by id in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public ItemTeleradiologyAssignProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The image views come from findViewById, so if the layout lacks
        // those ids, null is passed up instead.
        super(bindingComponent, root, 0, (ShapeableImageView) root.findViewById(R.id.avatarImage),
                (AppCompatImageView) root.findViewById(R.id.badgeImage));
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.provider == variableId) {
            mProvider = (ItemProvider2) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.provider);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProvider2 provider = mProvider;
        if ((dirtyFlags & 0x3L) != 0) {
            // the provider's name, licence, organization and department
            TextViewBindingAdapter.setText(mboundView1, provider == null ? null : provider.getItemName());
            TextViewBindingAdapter.setText(mboundView2, provider == null ? null : provider.getItemLicenseName());
            // A null provider clears all three texts; otherwise the organization and department
            // names are passed with a single-space separator to
            // ItemHealthInterventionsBindingImpl.join.
            TextViewBindingAdapter.setText(mboundView3, provider == null ? null : ItemHealthInterventionsBindingImpl.join(" ",
                    provider.getPrimaryOrganizationName(), provider.getPrimaryDepartmentName()));
        }
    }
}
