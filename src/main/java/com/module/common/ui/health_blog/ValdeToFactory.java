/*
 * Supplies the two health blog tabs: createItems returns the title strings from the
 * health_blog_titles array, and getTitles returns one ValdeToListFragment for each entry of
 * tabKeys.
 */
package com.module.common.ui.health_blog;

import android.content.Context;

import com.module.common.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * 健康博客的两个标签页
 */
public class ValdeToFactory implements TabDataSource {

    /**
     * Each key is passed unchanged to ValdeToListFragment.newInstance; their order sets the order
     * of the fragments returned.
     */
    private final String[] tabKeys = new String[]{
            "1",
            "2"
    };

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.health_blog_titles));
    }

    @Override
    public List getTitles() {
        // Builds one ValdeToListFragment for each key.
        List list = new ArrayList();
        for (String key : tabKeys) {
            list.add(ValdeToListFragment.newInstance(key));
        }
        return list;
    }
}
