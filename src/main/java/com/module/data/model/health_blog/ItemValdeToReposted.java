/*
 * Binds a health blog repost as the reposted variable into the received-repost or my-repost
 * layout, and returns 0 for any other type. Its only status helper is parentTopicRemove, which
 * tests the original post against the removed id from ItemValdeTo.
 */
package com.module.data.model.health_blog;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_blog.HealthBlogReposted;

import colorbinding.BindingItem;

public class ItemValdeToReposted extends HealthBlogReposted implements BindingItem {

    public static final int TYPE_HEALTH_BLOG_MY_RECEIVE_REPOSTED = 1;
    public static final int TYPE_HEALTH_BLOG_MY_REPOSTED = 2;

    @Override
    public int getDataId(int type) {
        return BR.reposted;
    }

    /**
     * Types 1 and 2 are the only mapped values, and both constants must stay distinct for both
     * layouts to be reachable.
     */
    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_HEALTH_BLOG_MY_RECEIVE_REPOSTED) {
            return R.layout.item_my_valde_to_receive_reposted;
        }
        if (type == TYPE_HEALTH_BLOG_MY_REPOSTED) {
            return R.layout.item_my_health_blog_reposted;
        }
        return 0;
    }

    /**
     * Checks the original post, not the repost itself, against the removed id shared with
     * ItemValdeTo.
     */
    public boolean parentTopicRemove() {
        return ItemValdeTo.HEALTH_BLOG_REMOVE.equals(getParentOrganizationTopicDataStatusId());
    }
}
