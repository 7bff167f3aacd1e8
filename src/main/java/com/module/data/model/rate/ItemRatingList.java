/*
 * Adapts one rating entry for data binding under BR.itemRatingList, in either the public list
 * layout or the user's already-rated layout. Its getters null-guard getRating() and turn its data
 * into display values: a masked rater name, text, time, tag emptiness and indexed rating items.
 * The reply getters at the end are the exception: they read getRating() unguarded, so they need a
 * rating to be present.
 */
package com.module.data.model.rate;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.rate.RatingList;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemRatingList extends RatingList<ItemRatingElement> implements BindingItem {

    public static final int TYPE_RATING_LIST = 1;
    public static final int TYPE_MY_ALREADY_RATING_LIST = 2;

    public String getUserName() {
        // Anonymous ratings, a missing rating and blank names all yield null, so no name is shown.
        if (getRating() == null || getRating().isAnonymous() || TextUtils.isEmpty(getRaterName()) || TextUtils.isEmpty(getRaterName().trim())) {
            return null;
        }
        String result = getRaterName().trim();
        if (result.length() == 1) {
            return "*";
        } else {
            // Everything after the first character is masked one-for-one, keeping the name's
            // length. For example, "Alice" becomes "A****". When 14 or more characters follow the
            // first, they collapse to a single "*", so a 15-character name shows as its first
            // character plus "*".
            StringBuilder star = new StringBuilder(result.substring(1));
            if (star.length() >= 14) {
                star.replace(0, star.length(), "*");
            } else {
                for (int i = 0; i < star.length(); i++) {
                    star.replace(i, i + 1, "*");
                }
            }
            return result.charAt(0) + star.toString();
        }
    }

    public String getDisplayContent(Context context) {
        // Whitespace-only text counts as empty, but non-blank text is returned untrimmed.
        if (getRating() == null || TextUtils.isEmpty(getRating().getText()) || TextUtils.isEmpty(getRating().getText().trim())) {
            return "";
        }
        return getRating().getText();
    }

    public String getTime() {
        if (getRating() == null) {
            return "";
        }
        return DateUtils.formatDateMinutes(getRating().getCreateTimestamp());
    }

    public boolean isRatingTagEmpty() {
        return getRating() == null || CollectionUtils.isEmptyList(getRating().getRatingTagsList());
    }

    /**
     * Returns null when there is no rating, when the item list is empty, or when the index is at
     * or past the list size.
     */
    public ItemRatingElement getRatingItemList(int index) {
        if (getRating() == null) {
            return null;
        }
        if (CollectionUtils.isEmptyList(getRating().getRatingItemList())) {
            return null;
        }
        List<ItemRatingElement> list = getRating().getRatingItemList();
        if (index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    //是否显示评价详情评分细项
    public boolean showRatingItem() {
        return getRating() != null && !CollectionUtils.isEmptyList(getRating().getRatingItemList());
    }

    //获取被回复的时间
    public String getRepliedDateTime() {
        return getRating().getReplyDateTime();
    }

    public String getRepliedText() {
        return getRating().getReplyText();
    }

    //是否有回复
    public boolean isReplied() {
        return getRating().isReplied();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemRatingList;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_RATING_LIST) {
            return R.layout.item_rating_list;
        } else if (viewType == TYPE_MY_ALREADY_RATING_LIST) {
            return R.layout.item_my_already_rating_list;
        }
        return 0;
    }
}
