/*
 * Supplies the tab labels and the matching fragments for the health record pager. createItems and
 * getTitles list the same thirteen sections in the same order, so the label at an index belongs to
 * the fragment at that index. Some sections choose a different fragment by user role, which keeps
 * the two counts equal. restoreState must run before getTitles so that the patient id,
 * organization bundle and intervention id are filled in when each fragment is built.
 */
package com.module.common.ui.health_management;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.health_management.blood.blood_oxygen.BloodOxygenListFragment;
import com.module.common.ui.health_management.blood.blood_oxygen.BloodOxygenTrendFragment;
import com.module.common.ui.health_management.blood.blood_pressure.BloodPressureRecordFragment;
import com.module.common.ui.health_management.blood.blood_sugar.BloodSugarRecordFragment;
import com.module.common.ui.health_management.ecg.CloudEcgListFragment;
import com.module.common.ui.health_management.heart_rate.HeartRateFragment;
import com.module.common.ui.health_management.heart_rate.HeartRateTrendFragment;
import com.module.common.ui.health_management.nutrition_record.NutritionRecordFragment;
import com.module.common.ui.health_management.sleep.SleepFragment;
import com.module.common.ui.health_management.step.ManualRecordListFragment;
import com.module.common.ui.health_management.step.MotionRecordingAllListFragment;
import com.module.common.ui.health_management.urine_test.UrineTestRecordFragment;
import com.module.common.ui.health_management.weight.WeightRecordTrendFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.RoleUtils;

import ui.base.TabDataSource;

/**
 * 健康记录各标签页的标题和页面
 */
public class HealthRecordPagerFactory implements TabDataSource {

    /**
     * These three fields are filled by restoreState from the saved extras and passed into each
     * fragment's newInstance.
     */
    public Bundle organizationBundle;
    public String patientId;
    public String interventionId;
    /**
     * Holds a copy of the restored extras and is handed as it is to the three vital sign trend
     * tabs.
     */
    public final Bundle extras = new Bundle();

    @Override
    public List<CharSequence> createItems(Context context) {
        // Arrays.asList gives a fixed-size list; its order must match the fragments built in
        // getTitles.
        List<CharSequence> list = Arrays.asList(
                context.getString(R.string.blood_sugar),
                context.getString(R.string.blood_pressure),
                context.getString(R.string.weight),
                context.getString(R.string.nutrition),
                context.getString(R.string.motion_title),
                context.getString(R.string.temperature),
                context.getString(R.string.uric_acid),
                context.getString(R.string.total_cholesterol),
                context.getString(R.string.urine_test_record),
                context.getString(R.string.heart_rate),
                context.getString(R.string.blood_oxygen),
                context.getString(R.string.sleep),
                context.getString(R.string.ecg_wearable)
        );
        return list;
    }

    @Override
    public List<Fragment> getTitles() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(BloodSugarRecordFragment.newInstance(organizationBundle, patientId));
        fragmentList.add(BloodPressureRecordFragment.newInstance(organizationBundle, patientId));
        fragmentList.add(WeightRecordTrendFragment.newInstance(organizationBundle, patientId));
        fragmentList.add(NutritionRecordFragment.newInstance(organizationBundle, patientId, interventionId));
        // Providers get the full motion record list; other roles get the manual record list.
        if (RoleUtils.isProvider()) {
            fragmentList.add(MotionRecordingAllListFragment.newInstance(patientId));
        } else {
            fragmentList.add(ManualRecordListFragment.newInstance(organizationBundle, patientId, interventionId));
        }
        // 体温
        fragmentList.add(VitalSignTrendFragment.newInstance(extras, patientId, 5));
        // 尿酸
        fragmentList.add(VitalSignTrendFragment.newInstance(extras, patientId, 15));
        // 总胆固醇
        fragmentList.add(VitalSignTrendFragment.newInstance(extras, patientId, 16));
        fragmentList.add(UrineTestRecordFragment.newInstance(patientId, organizationBundle));
        // Patients get trend views for heart rate and blood oxygen; other roles get list views.
        if (RoleUtils.isPatient()) {
            fragmentList.add(HeartRateTrendFragment.newInstance(organizationBundle, patientId));
        } else {
            fragmentList.add(HeartRateFragment.newInstance(organizationBundle, patientId));
        }
        if (RoleUtils.isPatient()) {
            fragmentList.add(BloodOxygenTrendFragment.newInstance(organizationBundle, patientId));
        } else {
            fragmentList.add(BloodOxygenListFragment.newInstance(organizationBundle, patientId));
        }
        fragmentList.add(SleepFragment.newInstance(organizationBundle, patientId));
        fragmentList.add(CloudEcgListFragment.newInstance(patientId, organizationBundle));
        return fragmentList;
    }

    @Override
    public void restoreState(Bundle extras) {
        TabDataSource.super.restoreState(extras);
        // Null extras leave the existing fields as they are. Otherwise every value is copied into
        // extras before the three fields are read.
        if (null != extras) {
            this.extras.putAll(extras);
            patientId = extras.getString("extra_patient_id");
            organizationBundle = extras.getBundle("organizationBundle");
            interventionId = extras.getString("extra_health_intervention_id");
        }
    }
}
