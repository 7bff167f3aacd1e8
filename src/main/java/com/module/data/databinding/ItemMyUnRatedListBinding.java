/*
 * Abstract binding base for an unrated item row. It holds the avatar and four text views supplied
 * by an implementing constructor, plus the bound ItemUnRating, which stays null until it is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.rate.ItemUnRating;

public abstract class ItemMyUnRatedListBinding extends ViewDataBinding {

    @NonNull
    public final CustomCircleImage mAvatar;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mTimeText;
    @NonNull
    public final TextView mStatusText;
    public ItemUnRating mItem;

    /**
     * The views arrive already located in the inflated layout and are stored as final fields.
     * _localFieldCount goes to ViewDataBinding to size its observable listener slots.
     */
    public ItemMyUnRatedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage mAvatar
        , TextView mTitleText
        , TextView mSubtitleText
        , TextView mTimeText
        , TextView mStatusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = mAvatar;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
        this.mTimeText = mTimeText;
        this.mStatusText = mStatusText;
    }
}
