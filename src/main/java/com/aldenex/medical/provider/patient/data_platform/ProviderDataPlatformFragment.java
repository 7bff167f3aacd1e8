/*
 * Opens the patient medical record screen inside a SecondActivity, with
 * ProviderDataPlatformPagerFactory supplying its tabs, and shows the selected visit in the left
 * header view. Each static entry point checks the identity value, stores the visit or visit
 * patient in the DataPlatformManager singleton, then calls launchRecordActivity, which packs the
 * hospital id, identity, visit type and display flags into extras. The fragment reads the stored
 * visit back in onCreate and clears the manager in onDestroy. The store must therefore be filled
 * before launch, and it is empty again once this screen is destroyed.
 */
package com.aldenex.medical.provider.patient.data_platform;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.databinding.LayoutDataPlatformCenterBinding;

import api.ApiResponse;
import api.ApiCallback2;

public class ProviderDataPlatformFragment extends CustomTabViewPagerFragment {

    public ItemHisVisit hisVisit;

    /**
     * Returns true when the id is null or empty, after showing a non-cancelable hint dialog.
     * Callers treat true as "stop", so false means the id can be used.
     */
    public static boolean checkPatientIdValid(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            new DialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setMessage(context.getString(R.string.his_required_param_identity))
                    .setCancelable(false)
                    .show();
            return true;
        }
        return false;
    }

    public static void openFromHisVisitPatient(Context context, String hospitalId,
                                               int visitType, ItemHisVisitPatient item) {
        // A null item counts as a missing id, so the dialog is shown and nothing is stored or
        // launched.
        String patientId = item == null ? null : item.getPatientId();
        if (checkPatientIdValid(context, patientId)) {
            return;
        }
        // Stored before launch because the opened screen's fragments read it from the manager, not
        // from the extras.
        DataPlatformManager.getInstance().setHisVisitPatient(item);
        // Visit patient records pass the caller's visit type, show the online record and use
        // record type 0.
        launchRecordActivity(context, hospitalId, patientId, visitType, true, false, 0);
    }

    /**
     * 先通过参数获取患者的居民号，接着打开病历详情
     *
     * @param context   context
     * @param patientId 患者Id
     */
    public static void loadResidentIdAndOpen(Context context, String patientId) {
        // The record is opened in onComplete with whatever onSuccess stored in resident_id. If
        // nothing was stored, the null id makes checkPatientIdValid show the hint dialog instead
        // of launching.
        ApiClient.getInstance().getPatientInfo(patientId, new ApiCallback2() {
            public String resident_id;

            @Override
            public void onSuccess(ApiResponse response) {
                resident_id = response.getData() == null ? null
                        : ((Patient) response.getData()).getPatientResidentIDNormal();
            }

            @Override
            public void onComplete() {
                // The patient id fills the hospitalId parameter and the resident id fills the
                // patientId parameter. The extras then hold "patientId" as the patient id and
                // "patientResidentId" as the resident id.
                openPatientRecord(context, patientId, resident_id);
            }
        });
    }

    public static void openByPatientId(Context context, String patientId) {
        loadResidentIdAndOpen(context, patientId);
    }

    public static void openPatientRecord(Context context, String hospitalId, String patientId) {
        openPatientRecordByType(context, hospitalId, patientId, 0);
    }

    public static void openPatientRecordByType(Context context, String hospitalId,
                                               String patientId, int type) {
        // Visit type -1 is passed when no HIS visit type applies.
        launchRecordActivity(context, hospitalId, patientId, -1, true, false, type);
    }

    public static void launchRecordActivity(Context context, String hospitalId, String patientId,
                               int hisVisitType, boolean showOnlineRecord, boolean hideTabSpace, int type) {
        if (checkPatientIdValid(context, patientId)) {
            return;
        }

        // The hospitalId argument goes under "patientId" and the patientId argument under
        // "patientResidentId". The medication fragment reads these same keys plus "hisVisitType".
        new SecondActivity.Builder()
                .setFragment(ProviderDataPlatformFragment.class)
                .setFactory(ProviderDataPlatformPagerFactory.class)
                .setTitle(context.getString(R.string.patient_menu_medical_record_information))
                .setArguments(new BundleBuilder()
                        .withAccount(AccountManager.getInstance().getSession())
                        .build())
                .putBoolean("extra_hide_tab_space", hideTabSpace)
                .putBoolean("showOnlineMedicalRecord", showOnlineRecord)
                .putInt("hisVisitType", hisVisitType)
                .putString("patientId", hospitalId)
                .putString("patientResidentId", patientId)
                .start(context);
    }

    /**
     * @param context       context
     * @param identityCard  居民号
     */
    public static void openFromHisVisit(Context context,
                                        String hospitalId, String identityCard,
                                        ItemHisVisit item) {
        // For HIS visits the identity card value is the one checked and launched as the resident
        // id.
        if (checkPatientIdValid(context, identityCard)) {
            return;
        }

        DataPlatformManager.getInstance().setHisVisit(item);
        // HIS visits hide the online record and the tab spacing.
        launchRecordActivity(context, hospitalId, identityCard, -1, false, true, 0);
    }

    @Override
    public void inflateLeftView(LayoutInflater inflater, ViewGroup container) {
        LayoutDataPlatformCenterBinding centerBinding = DataBindingUtil.
                inflate(inflater, com.aldenex.medical.provider.R.layout.layout_data_platform_center, container, true);
        // The header is marked selected only when a visit was stored before launch.
        centerBinding.setSelected(hisVisit != null);
        centerBinding.setVisit(hisVisit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate because the visit reaches the launched fragment only through the
        // singleton.
        hisVisit = DataPlatformManager.getInstance().getHisVisit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared DataPlatformManager state when this screen ends, so reopening needs
        // one of the static openers to fill it again.
        DataPlatformManager.getInstance().clear();
    }
}
