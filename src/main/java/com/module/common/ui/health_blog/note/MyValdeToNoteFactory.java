package com.module.common.ui.health_blog.note;

import com.module.common.ui.R;
import android.content.Context;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.RoleUtils;
import ui.base.TabDataSource;

/**
 * 评论页的标签标题与列表
 */
public class MyValdeToNoteFactory implements TabDataSource {

    /**
     * Titles are returned in the same order as the pages from getFragments, since each tab title
     * sits over the page at its index.
     */
    @Override
    public List createItems(Context context) {
        if (RoleUtils.isPatient()) {
            return Arrays.asList(context.getResources().getStringArray(R.array.patient_health_blog_note_titles));
        } else {
            return Arrays.asList(context.getResources().getStringArray(R.array.provider_health_blog_note_titles));
        }
    }

    /**
     * Page order depends on role: patients get posted then received, and others get received then
     * posted.
     */
    @Override
    public List getTitles() {
        List fragments = new ArrayList();
        fragments.add(MyValdeToReceiveNoteListFragment.newInstance());
        if (RoleUtils.isPatient()) {
            fragments.add(0, MyValdeToNoteListFragment.newInstance());
        } else {
            fragments.add(MyValdeToNoteListFragment.newInstance());
        }
        return fragments;
    }
}
