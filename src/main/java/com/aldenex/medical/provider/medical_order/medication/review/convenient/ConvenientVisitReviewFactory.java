/*
 * Turns the type codes returned by the server into the pager's tabs. createItems gives the tab
 * labels and getTitles gives the matching fragments. Both check the same three codes in the same
 * order, so the label at index i belongs to the fragment at index i. Codes other than these three
 * are ignored, and a null or empty list gives no tabs.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.content.Context;

import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import ui.base.TabDataSource;

public class ConvenientVisitReviewFactory implements TabDataSource {

    /**
     * 由接口返回，决定展示哪些类型
     */
    public final List<String> visitTypeCodes;

    public ConvenientVisitReviewFactory(List<String> visitTypeCodes) {
        this.visitTypeCodes = visitTypeCodes;
    }

    @Override
    public List<String> createItems(Context context) {
        List<String> result = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(visitTypeCodes)) {
            // The order of these checks sets the tab order, medication first, whatever order the
            // server returned the codes in.
            if (visitTypeCodes.contains("501700009")) {
                result.add(context.getString(R.string.convenient_tab_medication_order));
            }
            if (visitTypeCodes.contains("501700114")) {
                result.add(context.getString(R.string.procedure_order_examination));
            }
            if (visitTypeCodes.contains("501700113")) {
                result.add(context.getString(R.string.procedure_order_inspection));
            }
        }
        return result;
    }

    @Override
    public List getTitles() {
        List result = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(visitTypeCodes)) {
            if (visitTypeCodes.contains("501700009")) {
                // The medication code maps to the medication list fragment; the other two codes
                // map to the procedure list fragment with type ids "5" and "4".
                result.add(ConvenientReviewMedicationListFragment.newInstance());
            }
            if (visitTypeCodes.contains("501700114")) {
                result.add(ConvenientReviewProcedureListFragment.newInstance("5"));
            }
            if (visitTypeCodes.contains("501700113")) {
                result.add(ConvenientReviewProcedureListFragment.newInstance("4"));
            }
        }
        return result;
    }
}
