/*
 * Abstract base for the cloud mall review medication row binding. It keeps the two divider views
 * handed in by a subclass and two bindable ItemSaleOrderMedication variables, item and viewModel.
 * Subclasses implement both setters and decide how each one flags a rebind; the getters here only
 * return what the last setter stored.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

/**
 * Views and variables of item_provider_cloud_mall_review_medication.xml that its callers use.
 */
public abstract class ItemProviderCloudMallReviewMedicationBinding extends ViewDataBinding {
    public final View dividerView;
    public final View divider;

    @Bindable
    protected ItemSaleOrderMedication mItem;

    @Bindable
    protected ItemSaleOrderMedication mViewModel;

    /**
     * The dividers are stored exactly as the subclass passes them, after the ViewDataBinding
     * setup.
     */
    public ItemProviderCloudMallReviewMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.divider = divider;
    }

    public abstract void setItem(ItemSaleOrderMedication item);

    public ItemSaleOrderMedication getItem() {
        return mItem;
    }

    public abstract void setViewModel(ItemSaleOrderMedication viewModel);

    public ItemSaleOrderMedication getViewModel() {
        return mViewModel;
    }
}
