/*
 * Binds a health blog like as the like variable into either the received-like layout or the
 * my-like layout, and returns 0 for any other type. topicRemove lets a row test the liked topic's
 * data status.
 */
package com.module.data.model.health_blog;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_blog.HealthBlogLike;

import colorbinding.BindingItem;

public class ItemValdeToLike extends HealthBlogLike implements BindingItem {

    public static final int TYPE_HEALTH_BLOG_RECEIVE_LIKE = 1;
    public static final int TYPE_HEALTH_BLOG_MY_LIKE = 2;


    @Override
    public int getDataId(int type) {
        return BR.like;
    }

    @Override
    public int getLayoutId(int type) {
        // The two checks return independently, so TYPE_HEALTH_BLOG_RECEIVE_LIKE and
        // TYPE_HEALTH_BLOG_MY_LIKE must stay distinct for both layouts to be reachable.
        if (type == TYPE_HEALTH_BLOG_RECEIVE_LIKE) {
            return R.layout.item_my_health_blog_receive_like;
        }
        if (type == TYPE_HEALTH_BLOG_MY_LIKE) {
            return R.layout.item_my_health_blog_like;
        }
        return 0;
    }

    /**
     * Reads this like's topic data status against the removed id shared with ItemValdeTo.
     */
    public boolean topicRemove() {
        return ItemValdeTo.HEALTH_BLOG_REMOVE.equals(getOrganizationTopicDataStatusId());
    }
}
