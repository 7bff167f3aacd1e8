/*
 * Hosts the tag management screen as a titled tab pager with three tabs. The tab labels are
 * private common tags, department tags and public common tags. One anonymous TabDataSource
 * supplies two parallel lists, labels from createItems and pages from getTitles, which are paired
 * by index. The two lists must keep the same order and length.
 */
package com.aldenex.medical.provider.patient.tag;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class TagSettingPagerFragment extends NavTitleTabPagerFragment {

    public static void open(NavController navController) {
        // No arguments are passed; this screen needs none.
        NavFragment.navigateToWithArgs(navController, R.id.nav_patient_tag, null);
    }

    @NonNull
    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            @Override
            public List<String> createItems(Context context) {
                // Index 0 is the private list, and indexes 1 and 2 are the two
                // PublicCommonTagFragment pages in the order getTitles returns them.
                return Arrays.asList(
                        context.getString(R.string.private_common_tag_title),
                        context.getString(R.string.department_tag_title),
                        context.getString(R.string.public_common_tag_title)
                );
            }

            @Override
            public List<Fragment> getTitles() {
                // The argument passed to PublicCommonTagFragment is what separates the department
                // tab (1) from the public tab (0).
                return Arrays.asList(
                        PrivateCommonTagFragment.newInstance(),
                        PublicCommonTagFragment.newInstance(1),
                        PublicCommonTagFragment.newInstance(0)
                );
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_tag_manager));
    }

}
