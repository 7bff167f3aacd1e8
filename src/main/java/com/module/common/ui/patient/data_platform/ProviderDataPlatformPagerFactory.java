/*
 * Builds the provider's patient record pager. loadFeatureFlags reads a config map into session
 * flags, and both getTitles and createFragments read those flags, so they belong after the load
 * finishes. Pages are patient info, medical record, diagnosis, medication, then three
 * inspection-record hosts for imaging, lab and physical-exam orders, followed by optional
 * cloud-image and telecardiology pages. The constructor writes the patient identifiers into the
 * shared session instead of keeping them, and setExtras merges into one bundle that is passed to
 * every page.
 */
package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import config.ResponseParser;

import api.HealthApi;

import com.module.common.ui.R;
import com.module.common.ui.base.PagerFactory;
import com.module.common.ui.fragment.LoadCallback;
import com.module.common.ui.patient.SingleMedicalRecordListFragment;
import com.module.common.ui.procedure.cloud_image.PatientCloudImageListFragment;
import com.module.data.model.base.BaseConfigMap;

import java.util.ArrayList;
import java.util.List;

import session.PatientSession;

import api.ApiCallback;
import api.ApiResponse;
import com.aldenex.medical.provider.patient.data_platform.DataPlatformPatientInfoFragment;

/**
 * 病历资料管理界面pager工厂
 */

public class ProviderDataPlatformPagerFactory implements PagerFactory {

	/**
	 * Passed only to the diagnosis and medication pages, under the key hisVisitType.
	 */
	public int visitType = -1;
    /**
     * Final and created here so setExtras can merge several calls into it and createFragments
     * never sees a null bundle.
     */
    public final Bundle extras = new Bundle();

	public ProviderDataPlatformPagerFactory(int visitType, String patientResidentId, String patientId) {
		this.visitType = visitType;

        PatientSession.getInstance().setPatientResidentId(patientResidentId);
        PatientSession.getInstance().setPatientId(patientId);
	}

    @Override
    public void loadFeatureFlags(LoadCallback callback) {
        HealthApi.getInstance().loadConfigMap(new ApiCallback<BaseConfigMap>() {
            @Override
            public void onComplete() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(ApiResponse<BaseConfigMap> response) {
                // Each flag is recomputed from the config map; ECG and telecardiology referral
                // each need two keys enabled at once.
                PatientSession.getInstance().setCloudImageEnabled(ResponseParser.isEnabled(response.getData(), "500400088"));
                PatientSession.getInstance().setEcgEnabled(ResponseParser.isEnabled(response.getData(), "500500127") && ResponseParser.isEnabled(response.getData(), "Telecardiology"));
                PatientSession.getInstance().setTelecardiologyReferralEnabled(ResponseParser.isEnabled(response.getData(), "500500007") && ResponseParser.isEnabled(response.getData(), "outgoingTelecardiologyReferral"));
            }
        });
    }

    @Override
    public List getTitles(Context context) {
        return new ArrayList<String>() {{
            add(context.getString(R.string.patient_menu_hist_information));
            add(context.getString(R.string.patient_menu_hist_medical_record));
            add(context.getString(R.string.patient_menu_hist_diagnosis));
            add(context.getString(R.string.patient_menu_hist_medication));
            add(context.getString(R.string.patient_menu_hist_examination_record));
            add(context.getString(R.string.patient_menu_hist_inspection_record));
            add(context.getString(R.string.patient_menu_hist_physical_examination));
            // The optional titles depend on the same session flags as createFragments, so titles
            // and pages line up only if the flags stay unchanged between the two calls.
            if(PatientSession.getInstance().isCloudImageEnabled()) {
                add(context.getString(R.string.patient_menu_cloud_image_report));
            }

            // One telecardiology title stands for all three page variants, so either flag alone
            // adds it.
            if(PatientSession.getInstance().isEcgEnabled() || PatientSession.getInstance().isTelecardiologyReferralEnabled()) {
            	add(context.getString(R.string.patient_menu_telecardiology_report));
            }
        }};
    }

    @Override
    public List createFragments() {
        List diagnosisListFragments = new ArrayList();
        Fragment fragment;

        fragment = new DataPlatformPatientInfoFragment();
        fragment.setArguments(extras);
        diagnosisListFragments.add(fragment);

        // The medical-record page has two implementations chosen by a session flag that this
        // factory never sets; either one takes the same second position.
        if(PatientSession.getInstance().isDataPlatformMedicalRecordEnabled()) {
            fragment = new DataPlatformMedicalRecordFragment();
            fragment.setArguments(extras);
            diagnosisListFragments.add(fragment);
        } else {
            fragment = new SingleMedicalRecordListFragment();
            fragment.setArguments(extras);
            diagnosisListFragments.add(fragment);
        }




        fragment = new DataPlatformDiagnosisListFragment();
        // Fixed keys are put before the extras, so an extra with the same key overrides them.
        Bundle bundle = new Bundle();
        bundle.putInt("hisVisitType", visitType);
        bundle.putAll(extras);
        fragment.setArguments(bundle);
        diagnosisListFragments.add(fragment);

        fragment = new DataPlatformMedicationFragment();
        bundle = new Bundle();
        bundle.putInt("hisVisitType", visitType);
        bundle.putAll(extras);
        fragment.setArguments(bundle);
        diagnosisListFragments.add(fragment);

        fragment = new InspectionContentRecordFragment();
        bundle = new Bundle();
        // The three inspection hosts differ only in hisType and reportType; physicalExam makes the
        // host show the physical report list, the other two values show the procedure list.
        bundle.putString("hisType", "imagingOrderList");
        bundle.putString("reportType", "20");
        bundle.putAll(extras);
        fragment.setArguments(bundle);
        diagnosisListFragments.add(fragment);

        fragment = new InspectionContentRecordFragment();
        bundle = new Bundle();
        bundle.putString("hisType", "labOrderList");
        bundle.putString("reportType", "21");
        bundle.putAll(extras);
        fragment.setArguments(bundle);
        diagnosisListFragments.add(fragment);

        fragment = new InspectionContentRecordFragment();
        bundle = new Bundle();
        bundle.putString("hisType", "physicalExam");
        bundle.putString("reportType", "14");
        bundle.putAll(extras);
        fragment.setArguments(bundle);
        diagnosisListFragments.add(fragment);

        if(PatientSession.getInstance().isCloudImageEnabled()) {
            diagnosisListFragments.add(PatientCloudImageListFragment.newInstance(extras, PatientSession.getInstance().getPatientId(), PatientSession.getInstance().getPatientResidentId()));
        }

        // With both ECG and referral enabled a combined page is added; with one, the matching
        // single list; with neither, no page, matching the title rule in getTitles.
        if(PatientSession.getInstance().isEcgEnabled() && PatientSession.getInstance().isTelecardiologyReferralEnabled()) {
        	diagnosisListFragments.add(CloudTelecardiologyFragment.newInstance(extras));
        } else if (PatientSession.getInstance().isEcgEnabled()) {
        	diagnosisListFragments.add(CloudEcgListFragment.newInstance(PatientSession.getInstance().getPatientId(), extras));
        } else if(PatientSession.getInstance().isTelecardiologyReferralEnabled()) {
        	diagnosisListFragments.add(CloudTelecardiologyListFragment.newInstance(extras));
        }

        return diagnosisListFragments;
    }

    @Override
    public void setExtras(Bundle extras) {
        // A null bundle is ignored; otherwise keys are merged, so a later call overwrites earlier
        // values with the same key and keeps all others.
        if(extras != null) {
            this.extras.putAll(extras);
        }
    }
}
