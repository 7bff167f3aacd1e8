/*
 * Builds the tabs of a patient's archive pager. load fetches a config map and sets three feature
 * flags. getTitles and getFragments then turn those flags, plus the bundle gathered by
 * setArguments, into parallel lists of titles and pages. The seven fixed tabs come first, in the
 * same order in both lists, followed by an optional cloud image tab and at most one telecardiology
 * tab, so index i of the titles labels index i of the fragments. The flags are read when each list
 * is built, so both lists should be built after loadCallback.onLoaded fires, and setArguments
 * should be called before getFragments.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentsFactory;
import com.module.common.ui.fragment.LoadCallback;
import com.module.common.ui.health_management.ecg.CloudEcgListFragment;
import com.aldenex.medical.provider.patient.data_platform.DataPlatformPatientInfoFragment;
import com.module.common.ui.procedure.cloud_image.PatientCloudImageListFragment;
import com.module.data.model.base.BaseConfigMap;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import config.ResponseParser;


/**
 * 就诊病例-档案记录列表
 */
public class ProviderDataPlatformPagerFactory implements FragmentsFactory {

    /**
     * Collects every bundle passed to setArguments, with later keys overwriting earlier ones. Each
     * tab gets this bundle either directly or merged into a bundle of its own.
     */
    public final Bundle arguments = new Bundle();
    /**
     * The feature flags start false and change only in load's onSuccess, so the optional tabs stay
     * out unless the config request succeeds.
     */
    public boolean cloudImageEnabled = false;
    public boolean telecardiologyEnabled = false;
    public boolean telecardiologyReferralEnabled = false;

    @Override
    public void load(LoadCallback loadCallback) {
        ApiClient.getInstance().getConfigMap(new ApiCallback2<BaseConfigMap>() {

            @Override
            public void onSuccess(ApiResponse<BaseConfigMap> apiResponse) {
                // Each flag is read from the config map by key. Both telecardiology flags need two
                // keys enabled together: for example, "500500127" on but "Telecardiology" off
                // leaves telecardiologyEnabled false.
                cloudImageEnabled = ResponseParser.isEnabled(apiResponse.getData(), "500400088");
                telecardiologyEnabled = ResponseParser.isEnabled(apiResponse.getData(), "500500127")
                        && ResponseParser.isEnabled(apiResponse.getData(), "Telecardiology");
                telecardiologyReferralEnabled = ResponseParser.isEnabled(apiResponse.getData(), "500500007")
                        && ResponseParser.isEnabled(apiResponse.getData(), "outgoingTelecardiologyReferral");
            }
            @Override
            public void onComplete() {
                // Notifies the caller from onComplete. Titles and fragments should be built only
                // after this point so they see the flags set in onSuccess.
                loadCallback.onLoaded();
            }
        });
    }

    @Override
    public List<String> getTitles(Context context) {
        // Uses an anonymous ArrayList subclass filled by an initializer block; the order of the
        // add calls must match the order of pages in getFragments exactly.
        return new ArrayList<String>() {
            {
                add(context.getString(R.string.patient_menu_hist_information));
                add(context.getString(R.string.patient_menu_hist_medical_record));
                add(context.getString(R.string.patient_menu_hist_diagnosis));
                add(context.getString(R.string.patient_menu_hist_medication));
                add(context.getString(R.string.patient_menu_hist_examination_record));
                add(context.getString(R.string.patient_menu_hist_inspection_record));
                add(context.getString(R.string.patient_menu_hist_physical_examination));
                // Uses the same condition as the cloud image page in getFragments.
                if (cloudImageEnabled) {
                    add(context.getString(R.string.patient_menu_cloud_image_report));
                }
                // One title covers all three telecardiology pages. getFragments adds exactly one
                // page whenever either flag is true, so this title appears under the same
                // condition.
                if (telecardiologyEnabled || telecardiologyReferralEnabled) {
                    add(context.getString(R.string.patient_menu_telecardiology_report));
                }
            }
        };
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // 患者信息
        Fragment patientInfoFragment = new DataPlatformPatientInfoFragment();
        // The patient info page and the medical record page both get the factory's arguments
        // bundle itself rather than a bundle of their own.
        patientInfoFragment.setArguments(arguments);
        fragments.add(patientInfoFragment);
        // 就诊记录
        if (arguments.getBoolean("showOnlineMedicalRecord")) {
            Fragment hisMedicalRecord = new ProviderDataPlatformMedicalRecordFragment();
            hisMedicalRecord.setArguments(arguments);
            fragments.add(hisMedicalRecord);
        } else {
            Fragment mergeMedicalRecord = new SingleMedicalRecordListFragment();
            mergeMedicalRecord.setArguments(arguments);
            fragments.add(mergeMedicalRecord);
        }
        // 诊断信息
        Fragment diagnosisListFragment = new ProviderDataPlatformDiagnosisListFragment();
        // The diagnosis and medication pages each get a new bundle filled with the entries of
        // arguments.
        Bundle newBundle = new Bundle();
        newBundle.putAll(arguments);
        diagnosisListFragment.setArguments(newBundle);
        fragments.add(diagnosisListFragment);
        // 医嘱信息
        Fragment medicationFragment = new ProviderDataPlatformMedicationFragment();
        Bundle medicationNewBundle = new Bundle();
        medicationNewBundle.putAll(arguments);
        medicationFragment.setArguments(medicationNewBundle);
        fragments.add(medicationFragment);
        // 检查报告
        Fragment imagingFragment = new ProviderInspectionContentRecordFragment();
        Bundle imagingReportArguments = new Bundle();
        // The three report tabs share ProviderInspectionContentRecordFragment and differ only in
        // hisReportType and reportType. putAll runs after these puts, so a key of the same name in
        // arguments overrides the per-tab value.
        imagingReportArguments.putString("hisReportType", "imagingOrderList");
        imagingReportArguments.putString("reportType", "20");
        imagingReportArguments.putAll(arguments);
        imagingFragment.setArguments(imagingReportArguments);
        fragments.add(imagingFragment);
        // 检验报告
        Fragment labFragment = new ProviderInspectionContentRecordFragment();
        Bundle labReportArguments = new Bundle();
        labReportArguments.putString("hisReportType", "labOrderList");
        labReportArguments.putString("reportType", "21");
        labReportArguments.putAll(arguments);
        labFragment.setArguments(labReportArguments);
        fragments.add(labFragment);
        // 体检报告
        Fragment physicalFragment = new ProviderInspectionContentRecordFragment();
        Bundle physicalArguments = new Bundle();
        physicalArguments.putString("hisReportType", "physicalExam");
        physicalArguments.putString("reportType", "14");
        physicalArguments.putAll(arguments);
        physicalFragment.setArguments(physicalArguments);
        fragments.add(physicalFragment);
        // 影像云报告
        if (cloudImageEnabled) {
            fragments.add(PatientCloudImageListFragment.newInstance(arguments));
        }
        // 远程心电报告
        if (telecardiologyEnabled && telecardiologyReferralEnabled) {
            fragments.add(ProviderCloudTelecardiologyFragment.newInstance(arguments));
        } else if (telecardiologyEnabled) {
            fragments.add(CloudEcgListFragment.newInstance(arguments));
        } else if (telecardiologyReferralEnabled) {
            fragments.add(ProviderCloudTelecardiologyListFragment.newInstance(arguments));
        }


        return fragments;
    }

    @Override
    public void setArguments(Bundle bundle) {
        // A null bundle is ignored. Otherwise its entries are merged in, so repeated calls add up
        // instead of replacing each other.
        if (bundle != null) {
            arguments.putAll(bundle);
        }
    }
}
