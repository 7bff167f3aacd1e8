/*
 * Builds the tag manager screen. openTagManager starts a SecondActivity that hosts a
 * CustomTabViewPagerFragment, which gets its pages from this factory. getTitles and getFragments
 * supply the tab titles and the matching fragments, which are paired by list position.
 */
package com.aldenex.medical.provider.tag;

import android.content.Context;

import com.module.common.ui.base.FragmentsFactory;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three tabs of the tag manager screen. getTitles and getFragments list them in the
 * same order: private, department, public.
 */
public class CommonTagFactory implements FragmentsFactory {


    public static void openTagManager(Context context) {
        // The factory and fragment classes are passed rather than instances. The hosting activity
        // is left to create them; only the screen title is resolved here from the caller's
        // context.
        new SecondActivity.Builder()
                .setFactoryClass(CommonTagFactory.class)
                .setFragmentClass(CustomTabViewPagerFragment.class)
                .setTitle(context.getString(R.string.patient_tag_manager))
                .start(context);
    }

    @Override
    public List getTitles(Context context) {
        return Arrays.asList(
                context.getString(R.string.private_common_tag_title),
                context.getString(R.string.department_tag_title),
                context.getString(R.string.public_common_tag_title)
        );
    }

    @Override
    public List getFragments() {
        List fragments = new ArrayList<>();
        PrivateCommonTagFragment privateFragment = new PrivateCommonTagFragment();
        // The argument is stored as tagRange. In PublicCommonTagFragment.onLoadPage, 1 loads
        // department tag types and 0 loads public ones.
        PublicCommonTagFragment departmentFragment = PublicCommonTagFragment.newInstance(1);
        PublicCommonTagFragment publicFragment = PublicCommonTagFragment.newInstance(0);
        fragments.add(privateFragment);
        fragments.add(departmentFragment);
        fragments.add(publicFragment);
        return fragments;
    }
}
