/*
 * Supplies the manager's two tabs: labels for to-be-sorted and finished, and a
 * VisitNoteManageListFragment for each, with status "0" or "1", in the same order.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import ui.base.TabDataSource;

public class VisitNoteManageFragmentFactory implements TabDataSource {

    /**
     * Filled by restoreState and copied into each list fragment's arguments when getTitles builds
     * them, so only state restored before getTitles reaches the tabs.
     */
    public final Bundle arguments = new Bundle();

    @Override
    public List<String> createItems(Context context) {
        List<String> titleList = new ArrayList<>();
        titleList.add(context.getString(R.string.visit_note_manager_list_to_be_sorted));
        titleList.add(context.getString(R.string.visit_status_finish));
        return titleList;
    }

    @Override
    public List getTitles() {
        // Returns the fragments, index-aligned with the labels from createItems: index 0 status
        // "0", index 1 status "1".
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(VisitNoteManageListFragment.newInstance("0", arguments));
        fragmentList.add(VisitNoteManageListFragment.newInstance("1", arguments));
        return fragmentList;
    }

    @Override
    public void restoreState(Bundle saveInstanceBundle) {
        // A null state bundle is ignored, leaving the arguments as they were.
        if (saveInstanceBundle != null) {
            arguments.putAll(saveInstanceBundle);
        }
    }
}
