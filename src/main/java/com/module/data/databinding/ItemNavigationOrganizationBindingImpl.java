/*
 * Binds an organization card in a navigation list: a cover image, the display name, the address
 * and three optional type labels, inside a LinearLayout root. The organization is stored without
 * observable registration and onFieldChange always returns false, so only setOrganization or
 * invalidateAll leads to a refresh. executeBindings reads all the organization's fields in one
 * pass, hides each type label whose text is null or empty, and writes every bound view together.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNavigationOrganizationBindingImpl extends ItemNavigationOrganizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // address_img has no binding expression, so it is found by its id and placed in slot 7,
        // while the other slots come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_img, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemNavigationOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 is the root, 1 the cover image, 2 through 6 the text views and
        // 7 the address image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNavigationOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The address image in slot 7 gets no setTag(null) below and
        // no value in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.cesards.cropimageview.CropImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, which forces a full rebind.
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
        if (BR.organization == variableId) {
            setOrganization((com.module.data.model.organization_group.ItemNavOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable com.module.data.model.organization_group.ItemNavOrganization Organization) {
        // Not registered for changes, so edits inside the organization object go unnoticed until
        // this setter runs again.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organization);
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
        java.lang.String organizationServiceTypeName = null;
        java.lang.String organizationOwnershipTypeName = null;
        boolean organizationOrganizationAddressIsNull = false;
        java.lang.String organizationDisplayName = null;
        com.module.data.model.organization_group.ItemNavOrganization organization = mOrganization;
        java.lang.String organizationOrganizationAddress = null;
        java.lang.String organizationOrganizationTypeName = null;
        java.lang.String organizationImageUrl = null;
        java.lang.String addressValue = null;
        int serviceTypeVisibility = 0;
        int ownershipTypeVisibility = 0;
        int organizationTypeVisibility = 0;

        // 0x3 = organization (0x1) | invalidateAll (0x2). A null organization leaves every string
        // null, so all three type labels are hidden and the address becomes "".
        if ((dirtyFlags & 0x3L) != 0) {
                if (organization != null) {
                    // read organization.serviceTypeName
                    organizationServiceTypeName = organization.getServiceTypeName();
                    // read organization.ownershipTypeName
                    organizationOwnershipTypeName = organization.getOwnershipTypeName();
                    // read organization.displayName
                    organizationDisplayName = organization.getDisplayName();
                    // read organization.organizationAddress
                    organizationOrganizationAddress = organization.getOrganizationAddress();
                    // read organization.imageUrl
                    organizationImageUrl = organization.getImageUrl();
                    // read organization.organizationTypeName
                    organizationOrganizationTypeName = organization.getOrganizationTypeName();
                }

                // TextUtils.isEmpty treats null and "" alike. Example: a service type name of ""
                // makes phoneText GONE, while "Clinic" makes it VISIBLE.
                boolean organizationServiceTypeNameIsEmpty = android.text.TextUtils.isEmpty(organizationServiceTypeName);
                boolean organizationOwnershipTypeNameIsEmpty = android.text.TextUtils.isEmpty(organizationOwnershipTypeName);
                // read organization.organizationAddress == null
                organizationOrganizationAddressIsNull = (organizationOrganizationAddress) == (null);
                boolean organizationOrganizationTypeNameIsEmpty = android.text.TextUtils.isEmpty(organizationOrganizationTypeName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(organizationServiceTypeNameIsEmpty) {
                            // Bits 0x4 through 0x200 mark the branches taken, on the local copy
                            // only; nothing later reads them.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(organizationOwnershipTypeNameIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(organizationOrganizationAddressIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(organizationOrganizationTypeNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                serviceTypeVisibility = organizationServiceTypeNameIsEmpty ? View.GONE : View.VISIBLE;
                ownershipTypeVisibility = organizationOwnershipTypeNameIsEmpty ? View.GONE : View.VISIBLE;
                organizationTypeVisibility = organizationOrganizationTypeNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read organization.organizationAddress == null ? "" : organization.organi...
                addressValue = organizationOrganizationAddressIsNull ? "" : organizationOrganizationAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText shows the address, addressText the ownership type, phoneText the service
            // type and countText the organization type; each type label has its own visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressValue);
            com.cesards.cropimageview.CropImageView boundView = this.coverImage;
            // Loads organizationImageUrl into the cover image through
            // ViewBindingAdapters.imageUri, passing the std_bg_hospital drawable fetched from the
            // view's context.
            ViewBindingAdapters.imageUri(boundView, organizationImageUrl, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView.getContext(), R.drawable.std_bg_hospital), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, organizationDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, organizationOwnershipTypeName);
            this.addressText.setVisibility(ownershipTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, organizationServiceTypeName);
            this.phoneText.setVisibility(serviceTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, organizationOrganizationTypeName);
            this.countText.setVisibility(organizationTypeVisibility);
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
