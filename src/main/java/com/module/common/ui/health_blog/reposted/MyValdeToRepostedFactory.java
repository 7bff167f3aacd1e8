package com.module.common.ui.health_blog.reposted;

import android.content.Context;

import com.module.common.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * Titles and fragments pair up by index. The order in health_blog_reposted_titles must match
 * getTitles (the fragments): received first, own reposts second.
 */
public class MyValdeToRepostedFactory implements TabDataSource {
    @Override
    public List createItems(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.health_blog_reposted_titles);
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove titles.
        return Arrays.asList(titles);
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        fragments.add(MyValdeToReceiveRepostedListFragment.newInstance());
        fragments.add(MyValdeToRepostedListFragment.newInstance());
        return fragments;
    }
}
