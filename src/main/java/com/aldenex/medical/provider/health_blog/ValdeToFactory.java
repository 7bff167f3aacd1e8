/*
 * Supplies tab titles and fragments for a FragmentsFactory consumer. Titles come from a
 * string-array resource, and fragments come from tabTypes, one ValdeToListFragment per type. The
 * single type "1" therefore yields one fragment.
 */
package com.aldenex.medical.provider.health_blog;

import android.content.Context;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValdeToFactory implements FragmentsFactory {
    public final String[] tabTypes = {"1"};

    @Override
    public List getTitles(Context c) {
        return Arrays.asList(c.getResources().getStringArray(R.array.health_blog_titles));
    }

    @Override
    public List getFragments() {
        List fragments = new ArrayList<>();
        for (String tabType : tabTypes) {
            fragments.add(ValdeToListFragment.newInstance(tabType));
        }
        return fragments;
    }
}
