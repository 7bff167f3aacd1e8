/*
 * Supplies two tabs for reposts: the titles come from the health_blog_reposted_titles string
 * array, and each getFragments call creates a new MyValdeToReceiveRepostedListFragment followed by
 * a new MyValdeToRepostedListFragment.
 */
package com.aldenex.medical.provider.health_blog.reposted;

import android.content.Context;
import android.content.res.Resources;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyValdeToRepostedFactory implements FragmentsFactory {

    @Override
    public List getTitles(Context context) {
        final Resources resources = context.getResources();
        String[] array = resources.getStringArray(R.array.health_blog_reposted_titles);
        // Arrays.asList returns a fixed-size view of the resource array, so callers cannot add or
        // remove titles.
        return Arrays.asList(array);
    }

    @Override
    public List getFragments() {
        // The receive list is always added first, so it takes index 0 and the other list takes
        // index 1.
        List fragments = new ArrayList<>();
        fragments.add(MyValdeToReceiveRepostedListFragment.newInstance());
        fragments.add(MyValdeToRepostedListFragment.newInstance());
        return fragments;
    }

}
