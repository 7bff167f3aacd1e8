/*
 * Binds an ItemOrganizationUnitList to a row that shows the unit's name in one TextView. The
 * setter stores the item, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings takes the bits under the lock and writes the name, turning null into an empty
 * string. No fields are observed, so edits inside the item appear only after the setter or
 * invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.data.model.ItemOrganizationUnitList;
import com.module.entities.OrganizationUnitList;

public class ItemSelectOrganizationUnitNearbyBindingImpl extends ItemSelectOrganizationUnitNearbyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, both slots of the bindings array come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView organizationUnitNameView;

    public ItemSelectOrganizationUnitNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the name view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectOrganizationUnitNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.organizationUnitNameView = (TextView) bindings[1];
        this.organizationUnitNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the constructor's call here fills the name view on
                // the first pass.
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
        // Any other variable id returns false, so the caller knows this layout does not use it.
        if (BR.itemOrganizationUnitList == variableId) {
            setItemOrganizationUnitList((ItemOrganizationUnitList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemOrganizationUnitList(@Nullable ItemOrganizationUnitList ItemOrganizationUnitList) {
        this.mItemOrganizationUnitList = ItemOrganizationUnitList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOrganizationUnitList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter call made during binding
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrganizationUnitList itemOrganizationUnitList = mItemOrganizationUnitList;
        String organizationUnitNameText = null;
        boolean organizationUnitNameNull = false;
        String organizationUnitName;

        if ((dirtyFlags & 0x3L) != 0) {
            if (itemOrganizationUnitList != null) {
                organizationUnitName = itemOrganizationUnitList.getOrganizationUnitName();
            } else {
                organizationUnitName = null;
            }
            // Bits 0x4 and 0x8 record which side of the null check was taken, only in the local
            // copy.
            organizationUnitNameNull = organizationUnitName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(organizationUnitNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // Placeholder only; the 0x3 guard below keeps it off the view.
            organizationUnitName = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a name "North" is shown as is, while a null name or a null item gives "".
            organizationUnitNameText = organizationUnitNameNull ? "" : organizationUnitName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The view is written only when bit 0x1 or 0x2 was set.
            TextViewBindingAdapter.setText(this.organizationUnitNameView, organizationUnitNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
