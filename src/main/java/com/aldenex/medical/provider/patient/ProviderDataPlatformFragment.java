package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import core.AppConfig;
import api.HealthApi;

import com.module.common.ui.R;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.CommonDialog;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.ArgsBuilder;
import com.module.common.ui.patient.data_platform.ProviderDataPlatformPagerFactory;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.databinding.LayoutDataPlatformCenterBinding;

import session.PatientSession;

import api.ApiResponse;
import api.ApiCallback;

/**
 * Record-centre screen: a tabbed pager whose header shows the session visit. It clears all
 * PatientSession state when destroyed, so every launch must set the session before starting it.
 */
public class ProviderDataPlatformFragment extends CustomTabViewPagerFragment {

    public ProviderDataPlatformFragment(ProviderDataPlatformPagerFactory factory, int lastTabSelectedIndex) {
        super(factory, lastTabSelectedIndex);
    }

    @Override
    public void inflateHeader(LayoutInflater inflater, ViewGroup container) {
        // The header is attached straight to the container (attachToParent true), so nothing is
        // returned.
        LayoutDataPlatformCenterBinding binding = DataBindingUtil.inflate(inflater, com.aldenex.medical.provider.R.layout.layout_data_platform_center, container, true);
        // Only openVisitRecord sets this visit before launching. When it is null, hasVisit is
        // false and the header has no visit to show.
        ItemHisVisit visit = PatientSession.getInstance().getHisVisit();
        binding.setHasVisit(visit != null);
        binding.setVisit(visit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the visit, visit patient and patient-set flag stored by the open methods, so the
        // next launch does not inherit them.
        PatientSession.getInstance().clear();
    }

    /**
     * Returns true and shows a non-cancellable hint when identity is null or empty. Callers must
     * stop on true.
     */
    public static boolean checkPatientIdMissing(Context context, String identity) {
        if (TextUtils.isEmpty(identity)) {
            new CommonDialog(context)
                    .setTitle(context.getString(R.string.hint))
                    .setMessage(context.getString(R.string.his_required_param_identity))
                    .setCancelable(false)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * @param id ID of patient whose resident ID is looked up before opening the medical record centre
     */
    public static void openMedicalRecord(Context context, String id) {
        // launch medical record centre
        openWithResidentId(context, id);
    }

    public static void openWithResidentId(Context context, String id) {
        // identity stays null unless onSuccess gets patient data. openRecord in onComplete then
        // shows the missing-identity dialog instead of opening the page.
        HealthApi.getInstance().getPatient(id, new ApiCallback<Patient>() {
            public String identity;

            @Override
            public void onSuccess(ApiResponse<Patient> response) {
                identity = response.getData() == null ? null : response.getData().getPatientResidentIDNormal();
            }

            @Override
            public void onComplete() {
                ProviderDataPlatformFragment.openRecord(context, id, identity);
            }
        });
    }

    /**
     * @param id       ID of patient
     * @param identity Identity of patient, required to open the medical record
     */
    public static void openRecord(Context context, String id, String identity) {
        openRecordTab(context, id, identity, 0);
    }

    public static void openRecordTab(Context context, String id, String identity, int selectedTabIndex) {
        // Visit type is -1
        openRecordPage(context, id, identity, -1, true, false, selectedTabIndex);
    }

    /**
     * @param id         ID of patient
     * @param identity   Identity of patient, required to open the medical record
     * @param type       Visit type
     * @param patientSet Whether current patient has been set
     * @param hideSpace  Whether to hide the tab space
     */
    public static void openRecordPage(Context context, String id, String identity, int type, boolean patientSet, boolean hideSpace, int lastTabSelectedIndex) {
        // This check runs before any session write, so a rejected launch leaves PatientSession
        // unchanged.
        if (checkPatientIdMissing(context, identity)) {
            return;
        }

        // The flag goes into the session, not into the factory, so it must be written before the
        // activity starts.
        PatientSession.getInstance().setPatientSet(patientSet);

        ProviderDataPlatformPagerFactory factory = new ProviderDataPlatformPagerFactory(type, identity, id);
        ProviderDataPlatformFragment fragment = new ProviderDataPlatformFragment(factory, lastTabSelectedIndex);

        new SecondActivity.Builder()
                .setFragment(fragment)
                .setTitle(context.getString(R.string.patient_menu_medical_record_information))
                .setArguments(new ArgsBuilder().setConfigValue(AppConfig.getInstance().getConfigValue()).build())
                .putBoolean("extra_hide_tab_space", hideSpace)
                .start(context);
    }

    /**
     * @param id       ID of patient
     * @param identity Identity of patient, required to open the medical record
     * @param visit    Visit detail item
     */
    public static void openVisitRecord(Context context, String id, String identity, ItemHisVisit visit) {
        if (checkPatientIdMissing(context, identity)) {
            return;
        }
        // inflateHeader reads this visit. It is stored only after the identity check passes, and
        // the page opens with the tab space hidden on the first tab.
        PatientSession.getInstance().setHisVisit(visit);
        openRecordPage(context, id, identity, -1, false, true, 0);
    }

    /**
     * @param id      ID of patient
     * @param type    Visit type
     * @param patient Visit patient
     */
    public static void openVisitPatient(Context context, String id, int type, ItemHisVisitPatient patient) {
        // The identity here is the visit patient's ID, not a looked-up resident ID. A null patient
        // shows the missing-identity dialog.
        String identity = patient == null ? null : patient.getPatientId();
        if (checkPatientIdMissing(context, identity)) {
            return;
        }
        PatientSession.getInstance().setHisVisitPatient(patient);
        openRecordPage(context, id, identity, type, true, false, 0);
    }
}
