/*
 * Supplies tab labels and tab fragments for the result pager, choosing the western or TCM set from
 * a restored flag. Western gets three DiagnosisCommonResultFragment pages for types 1, 2 and 3.
 * Otherwise there are two pages: GalvoroDiagnosisResultFragment with "tcm", then a non-western
 * type 3 page.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class DiagnosisResultFactory implements TabDataSource {

    /**
     * Defaults to false, so the TCM set is used when restoreState never gets arguments.
     */
    public boolean isWestern;

    @Override
    public void restoreState(Bundle arguments) {
        if (arguments != null) {
            isWestern = arguments.getBoolean("extra_is_western");
        }
    }

    @Override
    public List createItems(Context context) {
        if (isWestern) {
            return Arrays.asList(context.getResources().getStringArray(R.array.western_diagnosis_result));
        }
        return Arrays.asList(context.getResources().getStringArray(R.array.TCM_diagnosis_result));
    }

    @Override
    public List getTitles() {
        // The returned list holds fragments, three for western and two otherwise, in tab order.
        List fragments = new ArrayList();
        if (isWestern) {
            fragments.add(DiagnosisCommonResultFragment.newInstance(1, true));
            fragments.add(DiagnosisCommonResultFragment.newInstance(2, true));
            fragments.add(DiagnosisCommonResultFragment.newInstance(3, true));
        } else {
            fragments.add(GalvoroDiagnosisResultFragment.newInstance("tcm"));
            fragments.add(DiagnosisCommonResultFragment.newInstance(3, false));
        }
        return fragments;
    }
}
