/*
 * Medical-data pager for one patient, optionally narrowed to one visit. Its static entry points
 * start it in a NavActivity or navigate to it, each with a different set of arguments. onCreate
 * reads the patient and the visit, asks the view model to load the patient, and installs a new
 * MedicalDataPagerFactory each time the base config emits. The content area shows the visit
 * header, and the title menu appears only on three of the tabs.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutDataPlatformCenterBinding;

import ui.base.TabPageConfig;

import api.UserSession;

public class MedicalDataPagerFragment extends NavTitleTabPagerFragment implements TabPageConfig {
    /**
     * Null unless the arguments contain "hisVisit", which only navigateVisitMedicalData puts.
     */
    public ItemHisVisit hisVisit;
    public String patientId;

    /**
     * Opens the pager on its first tab.
     */
    public static void startMedicalDataPager(Context context, String patientId) {
        startMedicalDataPagerAt(context, patientId, 0);
    }

    /**
     * Starts a NavActivity for a result on the nav_root graph at this destination, with the
     * requested tab index and the online medical record turned on.
     */
    public static void startMedicalDataPagerAt(Context context, String patientId, int pageIndex) {
        NavActivity.startForResultWithDestinations(
                context,
                new ArgumentsBuilder()
                        .putInt("extra_pager_index", pageIndex)
                        .putString("patientId", patientId)
                        .putBoolean("showOnlineMedicalRecord", true)
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(UserSession.getInstance().getContextOrganizationId())
                                .toBundle()
                        )
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_patient_medical_data,
                R.id.medicalDataPagerFragment
        );
    }

    /**
     * Opens the pager on its first tab.
     */
    public static void navigateMedicalDataPager(NavController navController, String patientId) {
        navigateMedicalDataPagerAt(navController, patientId, 0);
    }

    /**
     * Same arguments as startMedicalDataPagerAt, but navigation stays inside the current
     * NavController.
     */
    public static void navigateMedicalDataPagerAt(NavController navController, String patientId, int pageIndex) {
        NavFragment.navigateToWithArgs(
                navController,
                R.id.nav_patient_medical_data,
                new ArgumentsBuilder()
                        .putInt("extra_pager_index", pageIndex)
                        .putString("patientId", patientId)
                        .putBoolean("showOnlineMedicalRecord", true)
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(UserSession.getInstance().getContextOrganizationId())
                                .toBundle()
                        )
                        .getArgs()
        );
    }

    /**
     * Adds the visit type and the visit patient but no hisVisit, so the factory passes a null
     * visit ID. No tab index is sent.
     */
    public static void navigateHisMedicalData(
            NavController navController, String patientId, int visitType, ItemHisVisitPatient hisVisitPatient) {
        NavFragment.navigateToWithArgs(
                navController,
                R.id.nav_patient_medical_data,
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .putBoolean("showOnlineMedicalRecord", true)
                        .putInt("hisVisitType", visitType)
                        .putParcelable("hisVisitPatient", hisVisitPatient)
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(UserSession.getInstance().getContextOrganizationId())
                                .toBundle()
                        )
                        .getArgs()
        );
    }

    /**
     * Turns the online medical record off, so the factory uses the history record list, and hides
     * the tab space. No visit type is put, so the factory reads -1.
     */
    public static void navigateVisitMedicalData(NavController navController, String pid, ItemHisVisit visit) {
        NavFragment.navigateToWithArgs(
                navController,
                R.id.nav_patient_medical_data,
                new ArgumentsBuilder()
                        .putString("patientId", pid)
                        .putBoolean("extra_hide_tab_space", true)
                        .putBoolean("showOnlineMedicalRecord", false)
                        .putParcelable("hisVisit", visit)
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(UserSession.getInstance().getContextOrganizationId())
                                .toBundle()
                        )
                        .getArgs()
        );
    }

    @Override
    public void onInflateContent(LayoutInflater inflater, ViewGroup rootView) {
        super.onInflateContent(inflater, rootView);

        LayoutDataPlatformCenterBinding visitCenterLayout =
                DataBindingUtil.inflate(inflater, R.layout.layout_data_platform_center, rootView, true);
        // The visit header is marked selected only when a visit was passed in.
        visitCenterLayout.setSelected(this.hisVisit != null);
        visitCenterLayout.setVisit(hisVisit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_menu_medical_record_information));

        // Without arguments, patientId stays null and is still passed to loadPatient.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            hisVisit = getArguments().getParcelable("hisVisit");
        }

        // The view model is scoped to this fragment. Any child fragment that requests
        // MedicalDataViewModel from its parent receives this same instance, including its patient.
        MedicalDataViewModel viewModel = new ViewModelProvider(this).get(MedicalDataViewModel.class);
        viewModel.loadPatient(patientId);
        viewModel.getBaseConfig().observe(this, this::applyConfigMap);
    }

    public final void applyConfigMap(BaseConfigMap baseConfigMap) {
        // Each config emission replaces the factory, so the tab set is rebuilt whenever the
        // enabled flags change.
        getTabPagerComponent().setFragmentsFactory(new MedicalDataPagerFactory(baseConfigMap));
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        //指标检验 | 检查报告 | 一般检查
        getTitleConfig().setMenuVisible(position == 4 || position == 5 || position == 6);
    }
}
