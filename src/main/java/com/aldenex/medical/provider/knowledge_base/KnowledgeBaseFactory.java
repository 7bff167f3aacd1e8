/*
 * Supplies the knowledge-base tab pager: createItems returns the tab titles from a string array
 * resource, and getTitles returns one KnowledgeBaseListFragment per category key.
 */
package com.aldenex.medical.provider.knowledge_base;

import com.aldenex.medical.provider.R;
import android.content.Context;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class KnowledgeBaseFactory implements TabDataSource {

    /**
     * Each key becomes one list fragment, in this order.
     */
    public static final String[] categoryKeys = {
            "disease", "symptom", "medicine", "drugInstructions", "exam", "treat"
    };

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.knowledge_base_pager_titles));
    }

    /**
     * The returned list holds fragments, not strings.
     */
    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        for (String key : categoryKeys) {
            fragments.add(KnowledgeBaseListFragment.newInstance(key));
        }
        return fragments;
    }
}
