/*
 * Builds the tabs of the medical-data pager: createItems gives the titles and getTitles gives the
 * fragments, both shaped by three config flags fixed in the constructor. Seven tabs are always
 * present, followed by an optional cloud-image tab and at most one heart-report tab. Titles and
 * fragments line up only by position, so both methods must add in the same order under the same
 * conditions. getTitles takes all of its input from the bundle passed to restoreState.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.health_management.ecg.CloudEcgListFragment;
import com.module.common.ui.patient.medical_data.MedicalDataBasicInfoFragment;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.patient.ItemHisVisitPatient;

import java.util.ArrayList;
import java.util.List;

import ui.base.TabDataSource;

import config.ResponseParser;

public class MedicalDataPagerFactory implements TabDataSource {
    /**
     * The flags are final and computed once from the config map given to the constructor; a new
     * config needs a new factory.
     */
    public final boolean cloudImageEnabled;
    public final boolean ecgEnabled;//Telecardiology心电功能
    public final boolean telecardiologyEnabled;
    public Bundle arguments;

    public MedicalDataPagerFactory(BaseConfigMap configMap) {
        cloudImageEnabled = ResponseParser.isEnabled(configMap, "500400088");
        // Each of these flags needs both of its config entries enabled.
        ecgEnabled = ResponseParser.isEnabled(configMap, "500500127") && ResponseParser.isEnabled(configMap, "Telecardiology");
        telecardiologyEnabled = ResponseParser.isEnabled(configMap, "500500007") && ResponseParser.isEnabled(configMap, "outgoingTelecardiologyReferral");
    }

    @Override
    public List<String> createItems(@NonNull Context context) {
        // An anonymous ArrayList subclass fills itself in an initializer block. It always holds
        // seven titles, plus one if cloudImageEnabled and one if either heart flag is set. For
        // example, with cloud off, ecg on and telecardiology off, the list has 8 titles.
        return new ArrayList<String>() {
            {
                add(context.getString(R.string.patient_menu_hist_information));
                add(context.getString(R.string.patient_menu_hist_medical_record));
                add(context.getString(R.string.patient_menu_hist_diagnosis));
                add(context.getString(R.string.patient_menu_hist_medication));
                add(context.getString(R.string.patient_menu_hist_examination_record));
                add(context.getString(R.string.patient_menu_hist_inspection_record));
                add(context.getString(R.string.patient_menu_hist_physical_examination));
                if (cloudImageEnabled) {
                    add(context.getString(R.string.patient_menu_cloud_image_report));
                }
                if (ecgEnabled || telecardiologyEnabled) {
                    add(context.getString(R.string.patient_menu_telecardiology_report));
                }
            }
        };
    }

    /**
     * Despite its name, this returns the fragments. A missing bundle is replaced with an empty
     * one, so every value falls back to null, false or -1.
     */
    @NonNull
    @Override
    public List<Fragment> getTitles() {
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle args = arguments;
        String patientId = args.getString("patientId");
        boolean showOnlineMedicalRecord = args.getBoolean("showOnlineMedicalRecord");

        ItemHisVisit hisVisit = args.getParcelable("hisVisit");
        // Defaults to -1 when absent. navigateVisitMedicalData, for example, never puts this key.
        int hisVisitType = args.getInt("hisVisitType", -1);
        // With no hisVisit, every visit-scoped tab receives a null visit ID.
        String hisVisitId = hisVisit != null ? hisVisit.getVisitId() : null;

        Bundle organizationBundle = args.getBundle("organizationBundle");
        ItemHisVisitPatient hisVisitPatient = args.getParcelable("hisVisitPatient");

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(MedicalDataBasicInfoFragment.newInstance(
                patientId,
                hisVisit,
                organizationBundle
        ));
        // The flag picks the record tab: the online record pager when true, the history record
        // list when false or absent.
        if (showOnlineMedicalRecord) {
            fragments.add(MedicalRecordPagerFragment.newInstance(patientId, hisVisitId,
                    hisVisit != null ? hisVisit.getVisitType() : null));
        } else {
            fragments.add(HisMedicalRecordListFragment.newInstance(hisVisitId, hisVisit != null ? hisVisit.getVisitType() : null));
        }

        fragments.add(DiagnosisFragment.newInstance(hisVisitId, hisVisitType, hisVisitPatient));
        fragments.add(HisMedicationOrderFragment.newInstance(patientId, hisVisitId, hisVisitType, hisVisitPatient));
        // The two procedure report tabs differ only in their first argument, and their order
        // matches the examination and inspection titles.
        fragments.add(ProcedureReportListFragment.newInstance("20", patientId, organizationBundle));
        fragments.add(ProcedureReportListFragment.newInstance("21", patientId, organizationBundle));
        fragments.add(PhysicalReportListFragment.newInstance(patientId, organizationBundle));

        // Added under the same condition as its title in createItems.
        if (cloudImageEnabled) {
            fragments.add(CloudImageFragment.newInstance(patientId, organizationBundle));
        }

        // Exactly one heart tab is added when either flag is set. Both flags give the pager, and
        // one flag gives its own list. This matches the single title added for ecgEnabled or
        // telecardiologyEnabled.
        if (ecgEnabled && telecardiologyEnabled) {
            fragments.add(CloudTelecardiologyPagerFragment.newInstance(patientId, organizationBundle));
        } else if (ecgEnabled) {
            fragments.add(CloudEcgListFragment.newInstance(patientId, organizationBundle));
        } else if (telecardiologyEnabled) {
            fragments.add(CloudTelecardiologyFragment.newInstance(patientId, organizationBundle));
        }

        return fragments;
    }

    @Override
    public void restoreState(Bundle bundle) {
        arguments = bundle;
    }
}
