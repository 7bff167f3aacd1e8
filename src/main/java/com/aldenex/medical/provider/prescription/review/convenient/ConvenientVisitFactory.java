/*
 * Builds the tab titles and the matching list fragments for the convenient-visit pager. A
 * medication tab always comes first, followed by an examination tab and an inspection tab when
 * their flags are set. getTitles and getFragments test the same flags in the same order, so title
 * i always labels fragment i. Each fragment gets statusId through its setter before it is
 * returned.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.PagerFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

public class ConvenientVisitFactory implements PagerFactory {

    /**
     * Passed to every list fragment as both its current status and its initial status.
     */
    public String statusId;
    public boolean hasExamination;
    public boolean hasInspection;

    public ConvenientVisitFactory(String statusId, boolean hasExamination, boolean hasInspection) {
        this.statusId = statusId;
        this.hasExamination = hasExamination;
        this.hasInspection = hasInspection;
    }

    @Override
    public List<String> getTitles(Context context) {
        List<String> tabList = new ArrayList<>();
        tabList.add(context.getString(R.string.convenient_tab_medication_order));
        // Uses the same conditions and order as getFragments, so both flags true gives three
        // titles and neither flag gives one.
        if (hasExamination) {
            tabList.add(context.getString(R.string.procedure_order_examination));
        }
        if (hasInspection) {
            tabList.add(context.getString(R.string.procedure_order_inspection));
        }
        return tabList;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        ConvenientVisitMedicationListFragment orderFragment = new ConvenientVisitMedicationListFragment();
        orderFragment.setInitialStatusId(statusId);
        fragments.add(orderFragment);
        if (hasExamination) {
            ConvenientVisitProcedureListFragment procedureFragment = new ConvenientVisitProcedureListFragment();
            // The examination tab lists type "5" and the inspection tab below lists "4". The same
            // value also decides which ViewModel flag the fragment reports.
            procedureFragment.setTypeId("5");
            procedureFragment.setInitialStatusId(statusId);
            fragments.add(procedureFragment);
        }
        if (hasInspection) {
            ConvenientVisitProcedureListFragment procedureFragment = new ConvenientVisitProcedureListFragment();
            procedureFragment.setInitialStatusId(statusId);
            procedureFragment.setTypeId("4");
            fragments.add(procedureFragment);
        }
        return fragments;
    }

}
