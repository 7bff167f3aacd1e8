/*
 * Declares the tag list view and two bindable values for a rating row, a RatingList item and an
 * ItemRatingList. Both setters are abstract, so the subclass marks its own dirty bits and requests
 * a rebind. The getters return the stored references.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.rate.ItemRatingList;
import com.module.entities.rate.RatingList;

/**
 * Views and variables of item_rating_list.xml that its callers use.
 */
public abstract class ItemRatingListBinding extends ViewDataBinding {
    public final RecyclerView tagList;

    @Bindable
    protected RatingList mItem;

    @Bindable
    protected ItemRatingList mItemRatingList;

    public ItemRatingListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tagList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagList = tagList;
    }

    public abstract void setItem(RatingList item);

    public RatingList getItem() {
        return mItem;
    }

    public abstract void setItemRatingList(ItemRatingList itemRatingList);

    public ItemRatingList getItemRatingList() {
        return mItemRatingList;
    }
}
