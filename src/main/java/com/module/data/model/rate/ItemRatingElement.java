/*
 * Adapts one rating item for data binding under BR.itemRatingElement. Its view type picks a
 * patient-tag, detail-score or detail-tag layout, and getItemTypeName supplies the label.
 */
package com.module.data.model.rate;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.rate.RatingItem;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemRatingElement extends RatingItem implements BindingItem {

    public static final int TYPE_TAG = 1;
    public static final int TYPE_RATING_DETAIL_SCORE = 2;//评价详情评分细项
    public static final int TYPE_RATING_DETAIL_TAG = 3;//评价详情标签

    public String getItemTypeName() {
        // The label prefers the item type's aliasCN when it is non-empty and falls back to nameCN
        // otherwise. It returns null when there is no item type.
        if (getItemType() == null) {
            return null;
        }
        String aliasCN = getItemType().getAliasCN();
        if (!TextUtils.isEmpty(aliasCN)) {
            return aliasCN;
        }
        return getItemType().getNameCN();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemRatingElement;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_TAG) {
            return R.layout.item_rating_patient_tag;
        } else if (viewType == TYPE_RATING_DETAIL_SCORE) {
            return R.layout.item_rating_detail_score;
        } else if(viewType == TYPE_RATING_DETAIL_TAG){
            return R.layout.item_rating_detail_tag;
        }
        // View types other than the three constants return 0.
        return 0;
    }
}
