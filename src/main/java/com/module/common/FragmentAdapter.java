package com.module.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager with their tab titles, paired by position. Either list may be null: no
 * pages, or no titles.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    public List fragments;
    public List titles;

    /**
     * behavior: FragmentStatePagerAdapter.BEHAVIOR_* (1: only the current page is resumed).
     */
    public FragmentAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public void setFragments(List fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || position >= titles.size() ? null : (CharSequence) titles.get(position);
    }
}
