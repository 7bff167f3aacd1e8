package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePackage;

/**
 * A month's summary card of the service package statistics list: the month, how many packages were bought, of how many kinds, and their total price.
 */
public abstract class ItemServicePackageStatisticsCardBinding extends ViewDataBinding {
    public final TextView monthText;
    public final TextView buyCountText;
    public final TextView buyClassText;
    public final TextView priceText;

    public ItemServicePackage servicePackage;

    public ItemServicePackageStatisticsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView monthText, TextView buyCountText, TextView buyClassText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthText = monthText;
        this.buyCountText = buyCountText;
        this.buyClassText = buyClassText;
        this.priceText = priceText;
    }

    public abstract void setServicePackage(ItemServicePackage servicePackage);
}
