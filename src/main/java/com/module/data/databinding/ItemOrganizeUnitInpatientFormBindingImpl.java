/*
 * Binds an inpatient form department row: the text view shows the OrganizationUnit's name, taken
 * from item. The item, unit and organizationUnit ids feed two setters that store the value, mark a
 * bit and request a rebind. executeBindings writes the name when the item bit 0x1 or the
 * full-rebind bit 0x4 is pending. Nothing is observed, so edits inside the unit show only after
 * item is set again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.ItemOrganizeUnit;
import com.module.entities.BR;
import com.module.entities.organization_group.OrganizationUnit;

/**
 * Binds item_organize_unit_inpatient_form.xml: the department's name. Dirty bits: 0x1L item, 0x2L organizationUnit; 0x4L
 * rebinds everything.
 */
public class ItemOrganizeUnitInpatientFormBindingImpl extends ItemOrganizeUnitInpatientFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemOrganizeUnitInpatientFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemOrganizeUnitInpatientFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no variable is registered for change events and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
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
            // Assigned, replacing pending bits, because 0x4 already covers them.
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
        // the department rows bind their unit under unit (ItemOrganizeUnit.getDataId)
        if (BR.item == variableId || BR.unit == variableId) {
            // A value passed under unit must be an OrganizationUnit, or this cast throws
            // ClassCastException.
            setItem((OrganizationUnit) variable);
        }
        else if (BR.organizationUnit == variableId) {
            // organizationUnit has a different type, ItemOrganizeUnit, and is kept in its own
            // field.
            setOrganizationUnit((ItemOrganizeUnit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(OrganizationUnit item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOrganizationUnit(ItemOrganizeUnit organizationUnit) {
        this.mOrganizationUnit = organizationUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.organizationUnit);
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
        OrganizationUnit item = mItem;
        ItemOrganizeUnit organizationUnit = mOrganizationUnit;
        // 0x5 is the item bit plus the full-rebind bit. Setting only organizationUnit (0x2)
        // schedules a pass that writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getOrganizationUnitName() : null);
        }
    }
}
