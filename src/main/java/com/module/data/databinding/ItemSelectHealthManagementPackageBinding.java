/*
 * Holds the detail text and the detail button that callers wire up, plus two package variables the
 * layout can bind. The setters are abstract, so the subclass can mark its own dirty bit for each
 * one and redraw.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.set_meal.ItemHealthPackage;

/**
 * Views and variables of item_select_health_management_package.xml that its callers use.
 */
public abstract class ItemSelectHealthManagementPackageBinding extends ViewDataBinding {
    public final TextView tvDetail;
    public final TextView detailButton;

    @Bindable
    protected ItemHealthPackage mItem;

    @Bindable
    protected ItemHealthPackage mHealthPackage;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the implementation
     * passes 0, so neither package is observed for property changes.
     */
    public ItemSelectHealthManagementPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDetail, TextView detailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetail = tvDetail;
        this.detailButton = detailButton;
    }

    public abstract void setItem(ItemHealthPackage item);

    /** The row's package: the list binds it as healthPackage (ItemHealthPackage.getDataId), its pages read it here. */
    public ItemHealthPackage getItem() {
        return mItem != null ? mItem : mHealthPackage;
    }

    public abstract void setHealthPackage(ItemHealthPackage healthPackage);

    /**
     * Returns only what setHealthPackage stored, without the fallback to item that getItem
     * applies.
     */
    public ItemHealthPackage getHealthPackage() {
        return mHealthPackage;
    }
}
