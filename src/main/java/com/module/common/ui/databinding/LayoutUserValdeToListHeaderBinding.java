/*
 * Declares a list header's avatar, background and name views, plus three bindable variables: a
 * self flag and two fields both typed as ValdeToViewModel, one set through setModel and one
 * through setViewModel. The setters are abstract, so storing a value, marking it dirty and
 * scheduling a rebind all happen in the implementing class. Only the self flag and the model have
 * getters here.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.customview.CustomCircleImage;

/**
 * Views and variables of the layout that LayoutUserValdeToListHeaderBindingImpl binds.
 */
public abstract class LayoutUserValdeToListHeaderBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.health_blog.ValdeToViewModel mViewModel;
    public final CustomCircleImage userAvatar;
    public final LinearLayoutCompat backgroundLayout;
    public final AppCompatTextView nameText;

    @Bindable
    protected boolean mSelf;

    @Bindable
    protected ValdeToViewModel mModel;

    public LayoutUserValdeToListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage userAvatar
        , LinearLayoutCompat backgroundLayout
        , AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatar = userAvatar;
        this.backgroundLayout = backgroundLayout;
        this.nameText = nameText;
    }

    public abstract void setSelf(boolean self);

    public boolean isSelf() {
        return mSelf;
    }

    public abstract void setModel(ValdeToViewModel model);

    public ValdeToViewModel getModel() {
        return mModel;
    }

  /**
   * No getter in this class reads mViewModel; getModel returns mModel only.
   */
  public abstract void setViewModel(com.module.common.ui.health_blog.ValdeToViewModel viewModel);
}
