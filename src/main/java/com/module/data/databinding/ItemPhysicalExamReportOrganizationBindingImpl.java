/*
 * Binds an organization's name to a single TextView that is itself the layout root.
 * setOrganization registers the model as local field 0, sets bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the mask, reads getOrganizationName and writes it, with
 * null turned into an empty string. Only a change reported for all properties (BR._all) marks the
 * row dirty.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.physical_exam.ItemPhysicalExamReportOrganization;

import com.module.entities.BR;

public class ItemPhysicalExamReportOrganizationBindingImpl extends ItemPhysicalExamReportOrganizationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView tvOrganizationName;

    public ItemPhysicalExamReportOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalExamReportOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.tvOrganizationName = (android.widget.TextView) bindings[0];
        this.tvOrganizationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidate. Together with 0x1 it forms the 0x3 mask checked in
                // executeBindings, so either bit rewrites the name.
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
        if (BR.organizationVariable == variableId) {
            setOrganization((com.module.data.model.physical_exam.ItemPhysicalExamReportOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(com.module.data.model.physical_exam.ItemPhysicalExamReportOrganization Organization) {
        // Observing the model in slot 0 routes its change events to onChangeOrganization.
        updateRegistration(0, Organization);
        this.organization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organizationVariable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganization((com.module.data.model.physical_exam.ItemPhysicalExamReportOrganization) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrganization(com.module.data.model.physical_exam.ItemPhysicalExamReportOrganization Organization, int fieldId) {
        // Only a change reported for all properties triggers a rebind; any other field id returns
        // false and leaves the text as it is.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change made during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPhysicalExamReportOrganization organization = this.organization;
        long organizationFlags = dirtyFlags & 0x3L;
        boolean organizationNameIsNull = false;
        java.lang.String organizationOrganizationName = null;
        java.lang.String organizationOrganizationNameOrgNameTvOrganizationNameAndroidStringEmpty = null;

        if (organizationFlags != 0) {


                // A null organization leaves the name null, and it becomes an empty string below.
                if (organization != null) {
                    // read organization.organizationName
                    organizationOrganizationName = organization.getOrganizationName();
                }


                organizationNameIsNull = organizationOrganizationName == null;
                if (organizationFlags != 0) {
                    // Bits 0x8 and 0x4 record the null test only within this pass.
                    dirtyFlags |= organizationNameIsNull ? 0x8L : 0x4L;
                }
        }
        long textFlags = dirtyFlags & 0x3L;
        if (textFlags != 0) {
            // Example: a null name writes an empty string, so the view never shows the text null.
            organizationOrganizationNameOrgNameTvOrganizationNameAndroidStringEmpty = organizationNameIsNull ? "" : organizationOrganizationName;
        }
        // batch finished
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.tvOrganizationName, organizationOrganizationNameOrgNameTvOrganizationNameAndroidStringEmpty);
        }
    }
}
