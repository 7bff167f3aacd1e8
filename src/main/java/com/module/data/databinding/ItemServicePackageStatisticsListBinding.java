package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackage;

/**
 * A row of the service package statistics list: a distributed goods with its price and how many were bought in the month.
 */
public abstract class ItemServicePackageStatisticsListBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView priceText;
    public final TextView countText;

    public ItemServicePackage servicePackage;

    public ItemServicePackageStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setServicePackage(ItemServicePackage servicePackage);
}
