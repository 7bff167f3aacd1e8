/*
 * Makes a rating tag selectable in a data-bound list. Selection state lives in this object, and
 * setSelected notifies BR.selected so bound views refresh.
 */
package com.module.data.model.rate;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.rate.RatingTag;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemRatingTag extends RatingTag implements SelectableBindingItem {

    public static final int TYPE_PROVIDER_ALL_RATING_TAG = 1;
    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without this notification, views bound to isSelected would keep showing the old state.
        // notifyPropertyChanged is inherited from the RatingTag hierarchy.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemRatingTag;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than TYPE_PROVIDER_ALL_RATING_TAG falls back to item_rating_all_tag,
        // so this never returns 0.
        if (viewType == TYPE_PROVIDER_ALL_RATING_TAG) {
            return R.layout.item_provider_all_rating_tag;
        } else {
            return R.layout.item_rating_all_tag;
        }
    }
}
