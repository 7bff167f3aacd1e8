/*
 * Supplies the two pages of a tabbed like screen, one list fragment per like type, and pairs them
 * with tab titles taken from a string array resource.
 */
package com.aldenex.medical.provider.health_blog.like;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyValdeToLikeFactory implements FragmentsFactory {

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles are matched to fragments by position, so this order must follow the entry order
        // of health_blog_like_titles.
        fragmentList.add(MyValdeToReceiveLikeListFragment.newInstance());
        fragmentList.add(MyValdeToLikeListFragment.newInstance());
        return fragmentList;
    }

    @Override
    public List<String> getTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.health_blog_like_titles));
    }
}
