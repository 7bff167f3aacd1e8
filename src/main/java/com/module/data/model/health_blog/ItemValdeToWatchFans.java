/*
 * Binds a health blog follow or fan entry as the watchFans variable. Type 1 selects the watch
 * layout, type 2 the fans layout, and any other type yields 0.
 */
package com.module.data.model.health_blog;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_blog.HealthBlogWatchFans;

import colorbinding.BindingItem;

public class ItemValdeToWatchFans extends HealthBlogWatchFans implements BindingItem {


    /**
     * Both list types share one class and one binding variable, so only the layout tells them
     * apart.
     */
    public static final int TYPE_MY_HEALTH_BLOG_WATCH = 1;
    public static final int TYPE_HEALTH_BLOG_FANS = 2;

    @Override
    public int getDataId(int type) {
        return BR.watchFans;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_MY_HEALTH_BLOG_WATCH) {
            return R.layout.item_my_health_blog_watch;
        }
        if (type == TYPE_HEALTH_BLOG_FANS) {
            return R.layout.item_my_health_blog_fans;
        }

        return 0;
    }
}
