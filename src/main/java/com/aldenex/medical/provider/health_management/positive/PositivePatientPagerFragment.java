/*
 * Opens the positive patient detail pager and provides its tabs. navigateTo packs the kind type,
 * patient id, result id, instruction, exam date and title into navigation arguments under the keys
 * that PositivePatientFactory.restoreState reads. getDataSource hands back a new factory whose
 * fields stay empty until restoreState fills them.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/**
 * 阳性患者详情分页
 */
public class PositivePatientPagerFragment extends NavTitleTabPagerFragment {


    public static void navigateTo(NavController controller, String title,
                                  int kindType, String patientId,
                                  String procedureOrderGroupResultId,
                                  String instruction, String physicalExamDate) {
        // These key strings must stay identical to the ones PositivePatientFactory.restoreState
        // reads, or the tabs fall back to empty fields and kindType 0.
        Bundle args = new ArgumentsBuilder()
                .putInt("kind_type", kindType)
                .putString("extra_patient_id", patientId)
                .putString("extra_procedure_order_group_result_id", procedureOrderGroupResultId)
                .putString("extra_instruction", instruction)
                .putString("extra_physical_exam_date", physicalExamDate)
                .setTitle(title)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.positivePatientPagerFragment, args);
    }

    @Override
    public TabDataSource getDataSource() {
        // A new factory is returned on every call, so any state it holds comes only from
        // restoreState.
        return new PositivePatientFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
    }
}
