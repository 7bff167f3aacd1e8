/*
 * Binds one external organization to a list row. setOrganization or setVariable stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * and writes the organization's name into the text view. mDirtyFlags is only touched under a lock,
 * because setters and change callbacks may set bits while executeBindings reads and resets them.
 * The organization is registered as local field 0, so its own change notifications come back
 * through onFieldChange.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

import com.module.entities.BR;

public class ItemServicePackageExternalOrganizationBindingImpl extends ItemServicePackageExternalOrganizationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives the icon view, which has no binding expression, the fixed slot 2 in the array that
        // mapBindings fills, so the constructor can read it as bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    /**
     * Bit 0x1 means the organization changed and bit 0x2 means a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public ItemServicePackageExternalOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 views: the root at index 0, the name text at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageExternalOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags were only used to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is folded into the full-rebind bit
            // 0x2; both fall under the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.organization is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.organization == variableId) {
            setOrganization((com.module.data.model.special_service.ItemServicePackageExternalOrganization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrganization(com.module.data.model.special_service.ItemServicePackageExternalOrganization Organization) {
        // Registers the new object at local field 0, in place of any earlier one, so its change
        // events are routed to onFieldChange case 0.
        updateRegistration(0, Organization);
        this.mExternalOrganization = Organization;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organization);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOrganizationChanged((com.module.data.model.special_service.ItemServicePackageExternalOrganization) object, fieldId);
        }
        return false;
    }

    public final boolean onOrganizationChanged(com.module.data.model.special_service.ItemServicePackageExternalOrganization Organization, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a change to a single field id
        // returns false and starts no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits under the lock hands them to this pass, so a bit set
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.entities.special_service.ServicePackageExternalOrganization Organization = mExternalOrganization;
        java.lang.String OrganizationName = null;
        boolean OrganizationNameNull = false;

        // Either bit 0x1 or bit 0x2 means the name must be read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Organization != null) {
                OrganizationName = Organization.getExternalOrganizationName();
            }

            OrganizationNameNull = (OrganizationName) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (OrganizationNameNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String OrganizationNameOrdefault = null;
        // A null organization or a null name both give "", so the text view is cleared instead of
        // receiving null.
        OrganizationNameOrdefault = OrganizationNameNull ? "" : OrganizationName;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, OrganizationNameOrdefault);
        }
    }
}
