package com.aldenex.medical.provider.patient.tag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.Arrays;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class PatientTagPagerFragment extends NavTitleTabPagerFragment {

    public static void launchTagPager(NavController navController, String patientId) {
        Uri uri = Uri.parse("nav://tag/pager");
        // The key "tagPatientId" must match the key that restoreState reads back.
        Bundle args = new ArgumentsBuilder().putString("tagPatientId", patientId).getArgs();
        NavFragment.navigateToUri(navController, uri, args);
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {

            // Stays null until restoreState receives a non-null bundle, and is passed as is to
            // each child fragment.
            public String patientId;

            @Override
            public List<String> createItems(Context context) {
                return Arrays.asList(
                        context.getString(R.string.patient_label_common),
                        context.getString(R.string.patient_label_user_profile),
                        context.getString(R.string.patient_label_operation)
                );
            }

            @Override
            public List<Fragment> getTitles() {
                // The order must match the labels in createItems: common, user profile, operation.
                return Arrays.asList(PatientLabelPreviewFragment.newInstance(patientId),
                        UserProfileLabelFragment.newInstance(patientId), WechatPatientTagListFragment.newInstance(patientId));
            }

            @Override
            public void restoreState(Bundle savedInstanceState) {
                // A null bundle leaves patientId unchanged.
                if (savedInstanceState != null) {
                    patientId = savedInstanceState.getString("tagPatientId");
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_label_title));
    }


}
