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
    public final CustomCircleImage backgroundLayout;
    public final LinearLayoutCompat nameText;
    public final AppCompatTextView userAvatar;

    @Bindable
    protected boolean mSelf;

    @Bindable
    protected ValdeToViewModel mModel;

    public LayoutUserValdeToListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage backgroundLayout
        , LinearLayoutCompat nameText
        , AppCompatTextView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.nameText = nameText;
        this.userAvatar = userAvatar;
    }

    public abstract void setSelf(boolean self);

    public boolean isSelf() {
        return mSelf;
    }

    public abstract void setModel(ValdeToViewModel model);

    public ValdeToViewModel getModel() {
        return mModel;
    }
}
