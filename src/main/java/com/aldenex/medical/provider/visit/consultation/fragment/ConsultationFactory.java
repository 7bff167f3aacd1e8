package com.aldenex.medical.provider.visit.consultation.fragment;

import android.content.Context;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsultationFactory implements FragmentsFactory {
    @Override
    public List getTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.consultation_simple_type));
    }

    @Override
    public List getFragments() {
        // Keep this order in step with the names in consultation_simple_type and with visitTypes
        // in ConsultationPagerFragment, because tabs are matched by position.
        int[] types = new int[]{1000, 1, 2};
        int len = types.length;
        List fragments = new ArrayList();
        for (int i = 0; i < len; i++) {
            int type = types[i];
            ConsultationSimpleListFragment fragment = new ConsultationSimpleListFragment();
            fragment.setVisitStatus(type);
            fragments.add(fragment);
        }
        return fragments;
    }
}
