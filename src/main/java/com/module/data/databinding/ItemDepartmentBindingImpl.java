/*
 * Binds one free-clinic department row: the root background (white when selected, transparent
 * otherwise), the getNameCN label, and itemView, which gets the selection flag and a theme-color
 * background. Setting a department, or a notice from it or from the UI singleton, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits and writes only the
 * matching views. Field 0 tracks UI.getInstance() and field 1 the department.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.clinic.ItemFreeClinicDepartment;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemDepartmentBindingImpl extends ItemDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 UI changed wholesale, 0x2 department set or fully changed, 0x4
     * UI_STATE changed, 0x8 selection changed, 0x10 full invalidate. The initial all-ones value is
     * replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    public ItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views are collected, with no included layouts or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemView is bindings[1] and goes to the base class. The label is bindings[2], despite
        // being stored as mboundView1.
        super(bindingComponent, root, 2, (View) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes during this pass queue a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int this_mboundView0MboundView0Context = 0;
        boolean departmentSelected = false;
        java.lang.String textViewValueInfoNameDepartmentString = null;
        boolean convertStringToBooleanDepartmentIsNullDepartmentNameCNNull = false;
        ItemFreeClinicDepartment department = mDepartment;
        Integer uiThemeColor = null;

        // 0x15 = 0x1|0x4|0x10: the UI object changed, its state changed, or a full invalidate. The
        // singleton is re-registered at field 0 here.
        if ((dirtyFlags & 0x15L) != 0) {
            // read ui.getThemeColor()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        // 0x1a = 0x2|0x8|0x10. Example: a selected notice sets only 0x8, so the background and
        // itemView update while the 0x12 name block below is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read department.isSelected()
            departmentSelected = (department != null) ? department.isSelected() : false;
            // read if (department.isSelected()) { ... } else { ... }
            if((dirtyFlags & 0x1aL) != 0) {
                if(departmentSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read if (department.isSelected()) { ... } else { ... }
            if (departmentSelected) {
                    // read @color/std_white
                    this_mboundView0MboundView0Context = getColorFromResource(mboundView0, R.color.std_white);
            }
            else {
                    // read @color/std_transparent
                    this_mboundView0MboundView0Context = getColorFromResource(mboundView0, R.color.std_transparent);
            }
            // 0x12 = 0x2|0x10 lies inside 0x1a, so whenever the name is needed this nested block
            // runs.
            if ((dirtyFlags & 0x12L) != 0) {

                // read department.getNameCN()
                textViewValueInfoNameDepartmentString = (department != null) ? department.getNameCN() : null;

                // read department.getNameCN() == null
                convertStringToBooleanDepartmentIsNullDepartmentNameCNNull = (textViewValueInfoNameDepartmentString) == (null);
                // read if (department.getNameCN() == null) { ... } else { ... }
                if((dirtyFlags & 0x12L) != 0) {
                    if(convertStringToBooleanDepartmentIsNullDepartmentNameCNNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // A null name shows as an empty string.
        if ((dirtyFlags & 0x12L) != 0) {
            // read department.getNameCN() == null ? "" : department.getNameCN()
            textViewValueInfoNameDepartmentString = (convertStringToBooleanDepartmentIsNullDepartmentNameCNNull) ? ("") : (textViewValueInfoNameDepartmentString);
        }
        else {
            // With 0x12 clear the label is not written, so this value never reaches a view.
            textViewValueInfoNameDepartmentString = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(this_mboundView0MboundView0Context));
            // The selection flag goes to ViewBindingAdapters.setSelected for itemView, under the
            // same mask as the root background.
            ViewBindingAdapters.setSelected(this.itemView, departmentSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, textViewValueInfoNameDepartmentString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The itemView background follows the theme color, under the UI mask only.
            ViewBindingAdapter.setBackground(this.itemView, Converters.convertColorToDrawable(uiThemeColor));
        }
    }

    /**
     * Moves observation to the new department at field 1, stores it, marks 0x2, notifies observers
     * and requests a rebind.
     */
    public void setDepartment(ItemFreeClinicDepartment Department) {
        updateRegistration(1, Department);
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits all three masks, so the other bits are dropped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notices by local field id and returns false for ids or properties this row
        // ignores.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onDepartmentChanged((ItemFreeClinicDepartment) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.UI_STATE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDepartmentChanged(ItemFreeClinicDepartment Department, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // A selected notice marks 0x8, which recolors the row but does not re-read the name.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the department variable is accepted; any other id returns false.
        if (BR.department == variableId) {
            setDepartment((ItemFreeClinicDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
