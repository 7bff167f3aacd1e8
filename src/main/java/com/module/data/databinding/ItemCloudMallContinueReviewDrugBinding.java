/*
 * Declares the handles for a drug row's dividers, edit field and dosage button, plus two
 * ItemSaleOrderMedication variables, item and viewModel.
 * ItemCloudMallContinueReviewDrugBindingImpl implements both setters and draws the row from the
 * item.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

/**
 * Views and variables of item_cloud_mall_continue_review_drug.xml that its callers use.
 */
public abstract class ItemCloudMallContinueReviewDrugBinding extends ViewDataBinding {
    public final View dividerView;
    public final EditText editButton;
    public final View divider;
    public final TextView dosageButton;

    /**
     * The medication whose name, quantity and usage the implementation shows; null until set.
     */
    @Bindable
    protected ItemSaleOrderMedication mItem;

    /**
     * Stored and returned by getViewModel; the implementation's setVariable also copies it into
     * mItem.
     */
    @Bindable
    protected ItemSaleOrderMedication mViewModel;

    public ItemCloudMallContinueReviewDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, EditText editButton, View divider, TextView dosageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.editButton = editButton;
        this.divider = divider;
        this.dosageButton = dosageButton;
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
