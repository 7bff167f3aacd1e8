/*
 * Supplies the two tabs of the likes pager: the titles come from the health_blog_like_titles
 * string array, and the fragments are received likes first and given likes second.
 */
package com.module.common.ui.health_blog.like;

import android.content.Context;

import com.module.common.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class MyValdeToLikeFactory implements TabDataSource {
    @Override
    public List<String> createItems(Context context) {
        // Arrays.asList returns a fixed-size list backed by the array, so callers can't add or
        // remove titles.
        return Arrays.asList(context.getResources().getStringArray(R.array.health_blog_like_titles));
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        fragments.add(MyValdeToReceiveLikeListFragment.newInstance());
        fragments.add(MyValdeToLikeListFragment.newInstance());
        return fragments;
    }
}
