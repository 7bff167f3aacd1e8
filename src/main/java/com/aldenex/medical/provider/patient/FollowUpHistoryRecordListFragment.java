/*
 * Opens a titled list of past follow-up records on the shared data-list base fragment, supplying
 * the title and the empty-state text from string resources.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;

import colorbinding.BindingItem;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.aldenex.medical.provider.R;
import colorbinding.HolderBinder;

/**
 * 历史随访文件列表
 */
public class FollowUpHistoryRecordListFragment extends CommonDataListFragment<BindingItem> {

    /**
     * Hosts this fragment in SecondActivity; the title resource is resolved with the caller's
     * context before the fragment exists.
     */
    public static void start(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(FollowUpHistoryRecordListFragment.class);
        builder.setTitle(context.getString(R.string.title_foliow_up_history));
        builder.start(context);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.title_follow_up_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return null;
    }

    @Override
    public void fetchData() {

    }
}
