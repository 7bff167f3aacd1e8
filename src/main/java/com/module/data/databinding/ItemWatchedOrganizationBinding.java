/*
 * Base for the row binding of an organization. It holds the ShapeableImageView passed in by its
 * subclass and the ItemOrganizationUnitList item, which the subclass setter assigns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.organization_group.ItemOrganizationUnitList;

public abstract class ItemWatchedOrganizationBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public ItemOrganizationUnitList item;

    public ItemWatchedOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
