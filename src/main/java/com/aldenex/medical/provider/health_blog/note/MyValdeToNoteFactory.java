/*
 * Supplies two tabs for notes: the titles come from the health_blog_note_titles string array, and
 * the fragments are a new MyValdeToReceiveNoteListFragment followed by a new
 * MyValdeToNoteListFragment.
 */
package com.aldenex.medical.provider.health_blog.note;

import android.content.Context;
import android.content.res.Resources;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyValdeToNoteFactory implements FragmentsFactory {

    @Override
    public List getTitles(Context context) {
        final Resources resources = context.getResources();
        String[] array = resources.getStringArray(R.array.health_blog_note_titles);
        // Arrays.asList returns a fixed-size list backed by the resource array, so callers cannot
        // add or remove titles from it.
        return Arrays.asList(array);
    }

    @Override
    public List getFragments() {
        // New instances are created on every call, so no fragment is shared between two calls.
        List fragments = new ArrayList<>();
        fragments.add(MyValdeToReceiveNoteListFragment.newInstance());
        fragments.add(MyValdeToNoteListFragment.newInstance());
        return fragments;
    }

}
