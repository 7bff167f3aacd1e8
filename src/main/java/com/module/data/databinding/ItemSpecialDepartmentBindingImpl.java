/*
 * Binds a department item to an image and a name text. setDepartment registers the item as
 * observed field 0 and sets bit 0x1; executeBindings then reads the organization name and URL,
 * substitutes empty strings for nulls, loads the image with a default drawable and sets the text.
 * A whole-object notification on the item also sets 0x1 through onFieldChange, while invalidateAll
 * sets 0x2. Mask 0x3 covers both, so every trigger refreshes both views.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.department.ItemSpecialDepartment;
import com.module.entities.department.SpecialDepartment;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSpecialDepartmentBindingImpl extends ItemSpecialDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemSpecialDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSpecialDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the image view from slot 1 while the root and name views
        // stay here; 1 observed local field, the department.
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Shares bit 0x1 with setDepartment, so a whole-object notification and a new item refresh the
     * same views; other field ids are ignored.
     */
    public final boolean onChangeDepartment(ItemSpecialDepartment department, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, still inside mask 0x3, so the constructor's call
            // forces the first full bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setDepartment.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDepartment((ItemSpecialDepartment) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.department == variableId) {
            setDepartment((ItemSpecialDepartment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDepartment(ItemSpecialDepartment department) {
        // Moves the field-0 observer to the new item, so its later notifications come back through
        // onFieldChange.
        updateRegistration(0, department);
        this.mDepartment = department;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setDepartment call during this pass sets bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDepartment is read through its SpecialDepartment type, which supplies the name and URL
        // getters.
        SpecialDepartment department = mDepartment;
        String departmentOrganizationName = null;
        boolean departmentOrganizationNameIsNull;
        String organizationNameText = null;
        String departmentUrl = null;
        String urlText = null;
        boolean departmentUrlIsNull;
        // A null item or null fields give empty strings: for example, a null URL passes "" to
        // loadImage and a null name sets empty text.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (department != null) {
                // read department.organizationName
                departmentOrganizationName = department.getOrganizationName();
                // read department.url
                departmentUrl = department.getUrl();
            }
            // read department.organizationName == null
            departmentOrganizationNameIsNull = departmentOrganizationName == null;
            // read department.url == null
            departmentUrlIsNull = departmentUrl == null;
            // Bits 0x4 to 0x20 only record which branch was taken and are not read again.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (departmentOrganizationNameIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (departmentUrlIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read department.organizationName == null ? "" : department.organizationName
            organizationNameText = departmentOrganizationNameIsNull ? "" : departmentOrganizationName;
            // read department.url == null ? "" : department.url
            urlText = departmentUrlIsNull ? "" : departmentUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ShapeableImageView imageView = mboundView1;
            // The icon_special_department_default drawable goes in as the fifth argument and is
            // resolved through AppCompatResources from the image view's context on every bind.
            ViewBindingAdapters.loadImage(imageView, urlText, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_special_department_default),
                    false, false);
            TextViewBindingAdapter.setText(mboundView2, organizationNameText);
        }
    }

}
