/*
 * Adapts RatingInfo for data binding: every view type binds under BR.itemRatingScoreConfig into
 * item_rating_score_config.
 */
package com.module.data.model.rate;

import com.module.data.R;
import com.module.entities.rate.RatingInfo;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemRatingScoreConfig extends RatingInfo implements BindingItem {

    @Override
    public int getDataId(int viewType) {
        return BR.itemRatingScoreConfig;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_rating_score_config;
    }
}
