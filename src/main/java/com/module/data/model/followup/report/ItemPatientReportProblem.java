/*
 * Binds a patient report problem to a list row. Every type uses the "problem" binding variable,
 * and only TYPE_PATIENT_REPORT_PROBLEM maps to the item_patient_report_problem layout; any other
 * type returns 0.
 */
package com.module.data.model.followup.report;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.report.PatientReportProblem;

import colorbinding.BindingItem;

public class ItemPatientReportProblem extends PatientReportProblem implements BindingItem {

    public static final int TYPE_PATIENT_REPORT_PROBLEM = 1;

    @Override
    public int getDataId(int type) {
        return BR.problem;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_PATIENT_REPORT_PROBLEM) {
            return R.layout.item_patient_report_problem;
        }
        return 0;
    }
}
