/*
 * Abstract binding base for an external organization item in a service package that holds the
 * bound model and its icon view, passing the component, root and observable slot count on to
 * ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackageExternalOrganization;

public abstract class ItemServicePackageExternalOrganizationBinding extends ViewDataBinding {

    public ItemServicePackageExternalOrganization mExternalOrganization;
    public final AppCompatImageView iconImage;

    public ItemServicePackageExternalOrganizationBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

}
