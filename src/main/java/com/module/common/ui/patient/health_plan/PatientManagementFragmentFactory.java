/*
 * Supplies four health-plan tabs in order: management objectives, monitoring plan, exercise plan
 * and nutrition plan. createItems returns their titles as strings, and getTitles returns the
 * matching fragments. Each fragment is created from the args bundle that restoreState fills from
 * saved state.
 */
package com.module.common.ui.patient.health_plan;

import android.content.Context;
import android.os.Bundle;

import com.module.common.ui.R;

import java.util.Arrays;
import java.util.List;

import app.bundle.OrganizationInfo;

import ui.base.TabDataSource;

/**
 * 健康计划=管理计划
 */
public class PatientManagementFragmentFactory implements TabDataSource {

    /**
     * Filled only by restoreState; it stays empty unless that is called with a non-null bundle.
     */
    public final Bundle args = new Bundle();

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getString(R.string.management_objectives),
                context.getString(R.string.monitoring_plan_title),
                context.getString(R.string.exercise_plan),
                context.getString(R.string.nutrition_plan));
    }

    @Override
    public List getTitles() {
        return Arrays.asList(ManagementObjectiveFragment.newInstance(args),
                PatientManagementPlanFragment.newInstance(args),
                ExercisePlanFragment.newInstance(args),
                NutritionPlanFragment.newInstance(args));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // These keys match the ones each tab fragment reads in onCreate.
            args.putString("assessmentId", savedInstanceState.getString("assessmentId"));
            args.putString("patientId", savedInstanceState.getString("patientId"));
            args.putString("patientName", savedInstanceState.getString("patientName"));
            args.putBundle("organizationBundle", OrganizationInfo.ensureOrganizationBundle(savedInstanceState));
        }
    }
}
