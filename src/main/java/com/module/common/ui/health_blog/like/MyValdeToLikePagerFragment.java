/*
 * Hosts the likes tabs under a title bar. The pager asks getDataSource for a new
 * MyValdeToLikeFactory, and navigate opens this screen at a destination id with the thumb_up title
 * and extra_tab_mode set to 1.
 */
package com.module.common.ui.health_blog.like;

import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class MyValdeToLikePagerFragment extends NavTitleTabPagerFragment {
    @Override
    public TabDataSource getDataSource() {
        return new MyValdeToLikeFactory();
    }

    public static void navigate(NavController navController, int id) {
        NavFragment.navigateToWithArgs(navController, id, new ArgumentsBuilder()
                .setTitleResId(R.string.thumb_up)
                .putInt("extra_tab_mode", 1)
                .getArgs());
    }
}
