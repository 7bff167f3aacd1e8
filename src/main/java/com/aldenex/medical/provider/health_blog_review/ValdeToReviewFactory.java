/*
 * Supplies the tab titles and tab fragments for the blog review screen, as a TabDataSource.
 * createItems returns the strings of the health_blog_review_titles array, while getTitles returns
 * the two tab fragments. Both fragments are created with historyMode, which restoreState sets from
 * the "extra_health_blog_review_history" argument.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class ValdeToReviewFactory implements TabDataSource {
    public boolean historyMode;

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.health_blog_review_titles));
    }

    /**
     * Each call builds new fragments, with ValdeToReviewListFragment first and
     * ValdeToNoteReviewListFragment second; restoreState must run before this call, or both get
     * the default false.
     */
    @Override
    public List getTitles() {
        List<Fragment> fragments = new ArrayList<>();
        ValdeToReviewListFragment listFragment = ValdeToReviewListFragment.newInstance(historyMode);
        ValdeToNoteReviewListFragment noteFragment = ValdeToNoteReviewListFragment.newInstance(historyMode);
        fragments.add(listFragment);
        fragments.add(noteFragment);
        return fragments;
    }

    @Override
    public void restoreState(Bundle args) {
        // With null args historyMode keeps its current value, false unless set earlier.
        if (args != null) {
            historyMode = args.getBoolean("extra_health_blog_review_history");
        }
    }
}
