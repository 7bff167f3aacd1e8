/*
 * Declares the views and the view-model slot for a send-category screen: three text views (an
 * action label, a count and a hint) come from the implementing class through the constructor and
 * are stored once in final fields. The implementing class must also supply setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.SendCategoryViewModel;

public abstract class FragmentSendCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView hintText;

    /**
     * The implementation's executeBindings reads this field; null is allowed and gives the bound
     * views null text or a false enabled state.
     */
    public SendCategoryViewModel mViewModel;

    public FragmentSendCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionText
        , AppCompatTextView countText
        , AppCompatTextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.countText = countText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable SendCategoryViewModel viewModel);
}
