/*
 * Opens a SecondActivity hosting a CustomTabViewPagerFragment and names this class as the source
 * of its tabs. getTitles supplies the tab labels from a string array resource, and getFragments
 * builds one log list page for each type value. The two lists are built independently, so nothing
 * links a label to its page except list position.
 */
package com.aldenex.medical.provider.special_service;

import android.content.Context;

import com.module.common.ui.base.FragmentsFactory;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServicePackageVerificationLogFactory implements FragmentsFactory {

    public static void startVerificationLog(Context context) {
        new SecondActivity
                .Builder()
                .fragment(CustomTabViewPagerFragment.class)
                .fragmentsFactory(ServicePackageVerificationLogFactory.class)
                .title(context.getString(R.string.service_package_verification_log))
                .start(context);
    }

    @Override
    public List getTitles(Context context) {
        return Arrays.asList(context.getResources()
                .getStringArray(R.array.service_package_verification_log_titles));
    }

    @Override
    public List getFragments() {
        List list = new ArrayList();
        // Each value becomes one list page in this order, so the page for 1 comes first and the
        // page for 2 second.
        int[] typeList = new int[]{1, 2};
        for (int i = 0; i < typeList.length; i++) {
            list.add(ServicePackageVerificationLogListFragment.newInstance(typeList[i]));
        }
        return list;
    }
}
