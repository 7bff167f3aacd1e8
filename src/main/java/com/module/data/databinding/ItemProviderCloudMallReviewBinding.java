/*
 * Abstract binding for a cloud mall review row. It exposes the review, chat and visit buttons and
 * holds one ItemCloudMallReview, which the Impl's setItem stores and getItem returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemCloudMallReview;

/**
 * Views and variables of item_provider_cloud_mall_review.xml that its callers use.
 */
public abstract class ItemProviderCloudMallReviewBinding extends ViewDataBinding {
    /**
     * Filled from binding slots 1 to 3, in the order the Impl's id map lists them.
     */
    public final TextView reviewButton;
    public final TextView chatButton;
    public final TextView visitButton;

    @Bindable
    protected ItemCloudMallReview mItem;

    public ItemProviderCloudMallReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reviewButton, TextView chatButton, TextView visitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewButton = reviewButton;
        this.chatButton = chatButton;
        this.visitButton = visitButton;
    }

    public abstract void setItem(ItemCloudMallReview item);

    public ItemCloudMallReview getItem() {
        return mItem;
    }
}
