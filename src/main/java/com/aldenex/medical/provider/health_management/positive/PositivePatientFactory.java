/*
 * Supplies the tab titles and tab fragments for the positive patient detail pager. Which ones it
 * supplies depends on kindType, which is 1, 2 or 3. Every field starts empty and is filled by
 * restoreState from the bundle keys that PositivePatientPagerFragment.navigateTo writes, so
 * restoreState has to run before createItems or getTitles return anything useful.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class PositivePatientFactory implements TabDataSource {

    /**
     * kindType selects the title array and the fragment set; any value other than 1, 2 or 3 is
     * logged as unknown.
     */
    public int kindType;
    public String patientId;
    public String procedureOrderGroupResultId;
    public String instruction;
    public String physicalExamDate;

    @Override
    public List<String> createItems(Context context) {
        if (1 == kindType) {
            return Arrays.asList(context.getResources().getStringArray(R.array.positive_patient_track_first_titles));
        } else if (2 == kindType) {
            return Arrays.asList(context.getResources().getStringArray(R.array.positive_patient_track_plan_titles));
        } else if (3 == kindType) {
            return Arrays.asList(context.getResources().getStringArray(R.array.positive_patient_track_record_titles));
        }
        Log.e("PositivePatientFactory", "createFragments: unknown kind type");
        // An unknown kindType gives null titles, while getTitles still returns two fragments for
        // that case.
        return null;
    }

    /**
     * Builds the tab fragments. kindType 1 gives track, physical result and payment (3 fragments).
     * kindType 2 gives all four, with the track record list last. kindType 3 gives physical
     * result, payment and track record (3 fragments). Any other value, such as 0, gives only
     * physical result and payment.
     */
    @Override
    public List<Fragment> getTitles() {
        List<Fragment> result = new ArrayList<>();
        if (kindType == 1 || kindType == 2) {
            result.add(PositivePatientTrackFragment.newInstance(procedureOrderGroupResultId));
        }

        result.add(PositivePhysicalResultFragment.newInstance(instruction, physicalExamDate));
        result.add(PositivePaymentRecordListFragment.newInstance(patientId));
        if (kindType == 2 || kindType == 3) {
            result.add(PositiveTrackRecordListFragment.newInstance(procedureOrderGroupResultId));
        }
        return result;
    }

    @Override
    public void restoreState(Bundle state) {
        TabDataSource.super.restoreState(state);
        // A null bundle leaves every field as it was.
        if (state != null) {
            kindType = state.getInt("kind_type");
            patientId = state.getString("extra_patient_id");
            procedureOrderGroupResultId = state.getString("extra_procedure_order_group_result_id");
            instruction = state.getString("extra_instruction");
            physicalExamDate = state.getString("extra_physical_exam_date");
        }
    }
}
