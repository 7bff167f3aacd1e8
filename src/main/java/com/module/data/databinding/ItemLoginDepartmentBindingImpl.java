/*
 * Binds a login department item: the department's name goes into departmentNameView, and a null
 * department or null name is shown as empty text. The binding observes no fields, so only
 * setDepartment triggers a rebind. A change inside the same Department object shows up only when
 * it is set again. executeBindings copies and clears mDirtyFlags under the lock, then writes the
 * text when bit 0x1 (department) or 0x2 (full pass) is present.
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

public class ItemLoginDepartmentBindingImpl extends ItemLoginDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout layoutRoot;
    public final TextView departmentNameView;

    public ItemLoginDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLoginDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.departmentNameView = (TextView) bindings[1];
        this.departmentNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 stands for a full pass and 0x1 for a new department. Bits 0x4 and 0x8 are only set on
     * the local copy inside executeBindings.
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
        if (BR.department == variableId) {
            setDepartment((Login.Department) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike an observed variable, the department is not registered with updateRegistration; only
     * this call marks the text dirty.
     */
    public void setDepartment(Login.Department Department) {
        this.department = Department;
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
        // Clearing inside the lock lets a setDepartment call during this pass schedule a fresh
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Login.Department department = this.department;
        String departmentName = null;
        String departmentNameText = null;
        boolean departmentNameIsNull = false;

        // Either the department bit or the full-pass bit triggers a fresh read of the name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (department != null) {
                    departmentName = department.getDepartmentName();
                }

                departmentNameIsNull = departmentName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a null department leaves departmentName null, so departmentNameIsNull
                // is true and the view gets "".
                departmentNameText = departmentNameIsNull ? "" : departmentName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.departmentNameView, departmentNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
