/*
 * Supplies a two-tab pager of health report lists, where getTabTitles and createFragments return
 * parallel lists so the first title labels the first fragment. setArguments must be called before
 * createFragments, because the stored bundle is handed to both fragments when they are created.
 */
package com.module.common.ui.health_management.report;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.PagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HealthReportFactory implements PagerFactory {

    public Bundle mArgs;

    @Override
    public List<String> getTabTitles(Context context) {
        return Arrays.asList(context.getString(R.string.improve_report), context.getString(R.string.personal_health_report));
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Both tabs share one argument bundle and differ only in the type code passed first.
        fragments.add(HealthReportListFragment.newInstance("32", mArgs));
        fragments.add(HealthReportListFragment.newInstance("37", mArgs));
        return fragments;
    }

    @Override
    public void setArguments(Bundle arguments) {
        mArgs = arguments;
    }
}
