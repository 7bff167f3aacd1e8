/*
 * Defines the tabs of the patient's blog screen. Titles come from the
 * my_patient_health_blog_titles array, and the fragments follow in a fixed order: given likes,
 * then the note pager, then the watched-users list.
 */
package com.module.common.ui.health_blog.my;

import android.content.Context;
import android.os.Bundle;

import app.bundle.OrganizationInfo;

import com.module.common.ui.R;
import com.module.common.ui.health_blog.like.MyValdeToLikeListFragment;
import com.module.common.ui.health_blog.note.MyPatientValdeToNotePagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class MyPatientValdeToFactory implements TabDataSource {

    /**
     * Holds the bundle returned by OrganizationInfo.ensureOrganizationBundle and stays null until
     * restoreState has run.
     */
    public Bundle args;

    @Override
    public void restoreState(Bundle arguments) {
        // The default restoreState runs first, and the organization bundle is then derived from
        // the same arguments.
        TabDataSource.super.restoreState(arguments);
        args = OrganizationInfo.ensureOrganizationBundle(arguments);
    }

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.my_patient_health_blog_titles));
    }

    @Override
    public List getTitles() {
        // Titles and fragments are built separately and only their positions pair them, so
        // changing the order here means checking the title array.
        List fragments = new ArrayList<>();
        fragments.add(MyValdeToLikeListFragment.newInstance());
        fragments.add(MyPatientValdeToNotePagerFragment.newInstance());
        fragments.add(MyValdeToWatchedListFragment.newInstance());
        return fragments;
    }

}
