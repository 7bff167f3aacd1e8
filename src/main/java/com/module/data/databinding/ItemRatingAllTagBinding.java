/*
 * Base binding for one rating tag chip; it exposes the single tagView and the ItemRatingTag
 * variable mTag, which the subclass sets and draws into that view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.rate.ItemRatingTag;

public abstract class ItemRatingAllTagBinding extends ViewDataBinding {
    public final TextView tagView;

    public ItemRatingTag mTag;

    public ItemRatingAllTagBinding(Object bindingComponent, View root, int localFieldCount, TextView tagView) {
        super(bindingComponent, root, localFieldCount);
        this.tagView = tagView;
    }
}
