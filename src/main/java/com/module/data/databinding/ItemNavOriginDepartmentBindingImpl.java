/*
 * Binds a department's name into a single TextView inside a ConstraintLayout root. The department
 * is never registered as an observable and onFieldChange always returns false, so property changes
 * inside it are not picked up. Only calling setDepartment again, or invalidateAll, refreshes the
 * text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemNavOriginDepartmentBindingImpl extends ItemNavOriginDepartmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNavOriginDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root layout and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNavOriginDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by executeBindings, so it forces the name to
                // be rebound.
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
        if (BR.department == variableId) {
            setDepartment((com.module.data.model.organization_group.ItemNavOriginDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartment(@Nullable com.module.data.model.organization_group.ItemNavOriginDepartment Department) {
        // Stored without updateRegistration, so only this setter, and not changes within the
        // object, marks bit 0x1.
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.department);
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
        java.lang.String departmentName = null;
        com.module.data.model.organization_group.ItemNavOriginDepartment department = mDepartment;

        // 0x3 = department (0x1) | invalidateAll (0x2). A null department leaves departmentName
        // null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (department != null) {
                    // read department.name
                    departmentName = department.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, departmentName);
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
