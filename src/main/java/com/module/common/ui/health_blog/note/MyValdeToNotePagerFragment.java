package com.module.common.ui.health_blog.note;

import com.module.common.ui.R;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;

import app.bundle.ArgumentsBuilder;
import ui.base.TabDataSource;

/**
 * 发表/接受评论viewPager
 */
public class MyValdeToNotePagerFragment extends NavTitleTabPagerFragment {

    /**
     * The title and the "extra_tab_mode" value of 1 go into the arguments. The tabs come from
     * MyValdeToNoteFactory, so their order depends on the role.
     */
    public static void navigateToNotes(NavController navController, int destinationId) {
        final Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.comment_on)
                .putInt("extra_tab_mode", 1)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, destinationId, args);
    }

    @Override
    public TabDataSource getDataSource() {
        return new MyValdeToNoteFactory();
    }
}
