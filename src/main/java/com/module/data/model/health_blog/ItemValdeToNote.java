/*
 * Binds a health blog note as the note variable into one of four layouts chosen by type: received
 * notes, own notes, detail notes or notes under review. Types outside 1 to 4 return 0. topicRemove
 * uses the removed id from ItemValdeTo, so notes and posts judge removal by the same status value.
 */
package com.module.data.model.health_blog;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_blog.HealthBlogNote;

import colorbinding.BindingItem;

public class ItemValdeToNote extends HealthBlogNote implements BindingItem{


    public static final int TYPE_HEALTH_BLOG_MY_RECEIVE_NOTE = 1;
    public static final int TYPE_HEALTH_BLOG_MY_NOTE = 2;
    public static final int TYPE_HEALTH_BLOG_DETAIL_NOTE = 3;
    public static final int TYPE_HEALTH_BLOG_NOTE_REVIEW = 4;

    @Override
    public int getDataId(int type) {
        return BR.note;
    }

    @Override
    public int getLayoutId(int type) {
        // Each check returns on its own, so the order of the four tests does not change the result
        // while the type constants stay distinct.
        if (type == TYPE_HEALTH_BLOG_MY_RECEIVE_NOTE){
            return R.layout.item_my_health_blog_receive_note;
        }
        if (type == TYPE_HEALTH_BLOG_MY_NOTE){
            return R.layout.item_my_health_blog_note;
        }
        if (type == TYPE_HEALTH_BLOG_DETAIL_NOTE){
            return R.layout.item_health_blog_note;
        }
        if (type == TYPE_HEALTH_BLOG_NOTE_REVIEW){
            return R.layout.item_health_blog_note_review;
        }

        return 0;
    }

    /**
     * Compares this note's topic data status with the removed id shared with ItemValdeTo.
     */
    public boolean topicRemove() {
        return ItemValdeTo.HEALTH_BLOG_REMOVE.equals(getOrganizationTopicDataStatusId());
    }
}
