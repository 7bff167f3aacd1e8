/*
 * Declares the feedback row's public parts: an AddImageRecyclerView for the images and one
 * bindable ItemFeedback held in mFeedback and returned by getFeedback. The generated subclass
 * implements setFeedback and hands the image list in through the constructor, which only stores
 * it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.patient.feedback.ItemFeedback;

/**
 * Views and variables of item_feedback_provider.xml that its callers use.
 */
public abstract class ItemFeedbackProviderBinding extends ViewDataBinding {
    public final AddImageRecyclerView imageList;

    @Bindable
    protected ItemFeedback mFeedback;

    /**
     * The image list arrives from the subclass's slot 1; the local field count goes straight to
     * ViewDataBinding.
     */
    public ItemFeedbackProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, AddImageRecyclerView imageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
    }

    public abstract void setFeedback(ItemFeedback feedback);

    public ItemFeedback getFeedback() {
        return mFeedback;
    }
}
