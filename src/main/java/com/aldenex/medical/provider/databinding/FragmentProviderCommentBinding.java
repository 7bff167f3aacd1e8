/*
 * Declares the views and variables for the provider comment screen: an editable comment box and a
 * limit label, both given to the constructor, plus a view model and a provider. Subclasses supply
 * the setters. The provider getter only returns the stored field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.setting.ProviderCommentFragment;

public abstract class FragmentProviderCommentBinding extends ViewDataBinding {
    @Bindable
    protected com.module.entities.provider.Provider mProvider;

    @NonNull
    public final AppCompatEditText commentEdit;
    @NonNull
    public final TextView commentLimitView;

    public ProviderCommentFragment.ProviderCommentVM mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register.
     */
    public FragmentProviderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText commentEdit, TextView commentLimitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.commentLimitView = commentLimitView;
    }

    public abstract void setViewModel(@Nullable ProviderCommentFragment.ProviderCommentVM viewModel);

  public com.module.entities.provider.Provider getProvider() {
    return mProvider;
  }

  public abstract void setProvider(com.module.entities.provider.Provider provider);
}
