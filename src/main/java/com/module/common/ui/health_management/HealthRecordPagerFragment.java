package com.module.common.ui.health_management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/**
 * A patient's vital-sign records (blood sugar, blood pressure, weight, ... ECG), one tab each, as
 * HealthRecordPagerFactory lists them. The extras given on launch are also handed to the tabs as
 * their organization bundle.
 */
public class HealthRecordPagerFragment extends NavTitleTabPagerFragment {

    @Override
    public TabDataSource getDataSource() {
        return new HealthRecordPagerFactory();
    }

    /**
     * Opens the tab at pageIndex (the factory's order) for the patient, titled with the name.
     */
    public static void launch(Context context, String patientName, String patientId, int pageIndex, Bundle extras) {
        Bundle args = new Bundle();
        if (extras != null) {
            args.putAll(extras);
        }
        args.putBundle("organizationBundle", extras);
        args.putString("extra_patient_id", patientId);
        args.putInt("extra_pager_index", pageIndex);
        // thirteen tabs: they scroll sideways (a fixed row leaves each tab too narrow for its word)
        args.putInt("extra_tab_mode", TabLayout.MODE_SCROLLABLE);
        // The pager starts its own graph, whose actions open the record pages of its tabs.
        NavActivity.startWithFlags(context, R.navigation.nav_health_record, R.id.healthRecordPagerFragment,
                new ArgumentsBuilder().putAll(args)
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(patientName).build())
                        .getArgs(),
                context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void start(Context context, String patientName, String patientId) {
        launch(context, patientName, patientId, 0, null);
    }

    public static void startHealthRecord(Context context, String patientName, String patientId, int pageIndex, Bundle extras) {
        launch(context, patientName, patientId, pageIndex, extras);
    }

    public static void navigateHealthRecord(NavController navController, String patientName, String patientId) {
        launch(navController.getContext(), patientName, patientId, 0, null);
    }

    public static void navigateHealthRecordWithArgs(NavController navController, String patientName, String patientId,
                                                    int pageIndex, Bundle extras) {
        launch(navController.getContext(), patientName, patientId, pageIndex, extras);
    }
}
