/*
 * Pairs two tab titles with two recruitment list fragments in the same order, the first with state
 * 3 and the second with state 4, so tab i shows title i.
 */
package com.aldenex.medical.provider.recruitment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderSubjectRecruitmentFactory implements FragmentsFactory {

    @Override
    public List<String> getTitles(@NonNull Context context) {
        return Arrays.asList(context.getString(R.string.subject_recruitment_list),
                context.getString(R.string.subject_recruitment_list_recommend));
    }

    @Override
    public List getFragments() {
        // Each state makes one fragment, and every call builds new fragment instances.
        int[] states = new int[] {3, 4};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            ProviderRecruitmentListFragment fragment = ProviderRecruitmentListFragment.newInstance(state);
            fragments.add(fragment);
        }
        return fragments;
    }
}
