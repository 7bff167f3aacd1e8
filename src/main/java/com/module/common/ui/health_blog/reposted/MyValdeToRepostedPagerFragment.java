package com.module.common.ui.health_blog.reposted;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class MyValdeToRepostedPagerFragment extends NavTitleTabPagerFragment {

    /**
     * id is the navigation destination to open. The title comes from R.string.reposted, and the
     * tabs come from MyValdeToRepostedFactory.
     */
    public static void openRepostedTab(NavController controller, int id) {
        Bundle args = new ArgumentsBuilder().setTitleResId(R.string.reposted).putInt("extra_tab_mode", 1).getArgs();
        NavFragment.navigateToWithArgs(controller, id, args);
    }

    @Override
    public TabDataSource getDataSource() {
        return new MyValdeToRepostedFactory();
    }
}
