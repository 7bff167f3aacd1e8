/*
 * Binds a department value's label into a single text view. A setter or field notice marks a dirty
 * bit and requests a rebind. executeBindings then reads the label, turns null into an empty string
 * and writes it to the view.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.special_service.ItemDepartmentValue;

public class ItemCommonSubDepartmentBindingImpl extends ItemCommonSubDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here has an id without a bound expression, so this map is null and mapBindings uses
     * layout tags alone.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // Dirty bits: 0x1 departmentValue, 0x2 everything
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout mboundView0;

    public ItemCommonSubDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root layout (0) and the label view (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCommonSubDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the department value, registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything, and executeBindings treats it the same as a change of
                // the department value.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false.
        if (com.module.entities.BR.departmentValue == variableId) {
            setDepartmentValue((com.module.data.model.special_service.ItemDepartmentValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the department value registered in setDepartmentValue.
            case 0 :
                return onDepartmentChanged((com.module.data.model.special_service.ItemDepartmentValue) object, fieldId);
        }
        return false;
    }
    /**
     * Only a `BR._all` notification marks the value dirty. Single-field changes return
     * false and do not rebind.
     */
    private boolean onDepartmentChanged(com.module.data.model.special_service.ItemDepartmentValue Department, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setDepartmentValue(com.module.data.model.special_service.ItemDepartmentValue DepartmentValue) {
        // Registering at slot 0 replaces the observed object, so later notices come from the new
        // value only.
        updateRegistration(0, DepartmentValue);
        this.departmentValue = DepartmentValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.module.entities.BR.departmentValue);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during binding
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemDepartmentValue value = departmentValue;
        // The mask 3 is the value bit (0x1) or the everything bit (0x2).
        long valueFlags = dirtyFlags & 3L;
        int departmentValueLabelIsNull = 0;
        String labelText = null;
        String departmentValueLabel;
        if (valueFlags != 0L) {
            if (value != null) {
                departmentValueLabel = value.getLabel();
            } else {
                departmentValueLabel = null;
            }
            // Both a null value and a null label give the null marker, and both end up as an empty
            // label.
            if (departmentValueLabel == null) {
                departmentValueLabelIsNull = 1;
            }
            if (valueFlags != 0L) {
                // Bits 8 and 4 only record which branch was taken and are not read again.
                dirtyFlags |= departmentValueLabelIsNull != 0 ? 8L : 4L;
            }
        } else {
            departmentValueLabel = null;
        }
        long textFlags = dirtyFlags & 3L;
        if (textFlags != 0L) {
            // Example: label "Cardiology" is shown as is; a null label is shown as "" and never as
            // "null".
            labelText = departmentValueLabelIsNull != 0 ? "" : departmentValueLabel;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(labelView, labelText);
        }
    }
}
