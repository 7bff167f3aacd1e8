/*
 * Keeps three views of a special service order group row (a ShapeableImageView, a RelativeLayout
 * and an action TextView) plus the bound ItemSpecialServiceOrderGroup, which getGroup returns and
 * a subclass sets through setGroup.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;

/**
 * Views and variables of the layout that ItemMySpecialServiceListBindingImpl binds.
 */
public abstract class ItemMySpecialServiceListBinding extends ViewDataBinding {
    public final ShapeableImageView mAvatar;
    public final RelativeLayout rlTop;
    public final TextView mActionText;

    @Bindable
    protected ItemSpecialServiceOrderGroup mGroup;

    /**
     * Views arrive already resolved from the root; only the three leading arguments reach
     * ViewDataBinding.
     */
    public ItemMySpecialServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView mAvatar
        , RelativeLayout rlTop
        , TextView mActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = mAvatar;
        this.rlTop = rlTop;
        this.mActionText = mActionText;
    }

    public abstract void setGroup(ItemSpecialServiceOrderGroup group);

    public ItemSpecialServiceOrderGroup getGroup() {
        return mGroup;
    }
}
