/*
 * Builds the six tabs of a record pager and their titles for one resident ID. getTitles and
 * getFragments return lists in matching positions, so title i labels fragment i. Bundles passed to
 * setArguments build up in one shared Bundle. Each fragment created by getFragments gets its own
 * copy of that Bundle. Arguments therefore reach the tabs only if setArguments is called before
 * getFragments.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tabs of the data-platform record pager for one resident: patient, medical records, diagnoses,
 * medications, examination reports and inspection reports. Every list is queried by the resident
 * ID.
 */
public class RecordPagerFragmentsFactory implements FragmentsFactory {

    public final String residentId;

    /**
     * Collects every bundle given to setArguments; Bundle.putAll overwrites a key that is already
     * present, so the last value given for a key wins.
     */
    public final Bundle arguments = new Bundle();

    public RecordPagerFragmentsFactory(String residentId) {
        this.residentId = residentId;
    }

    @Override
    public List<String> getTitles(Context context) {
        // Same order as getFragments.
        return Arrays.asList(
                context.getString(R.string.patient_menu_hist_information),
                context.getString(R.string.patient_menu_hist_medical_record),
                context.getString(R.string.patient_menu_hist_diagnosis),
                context.getString(R.string.patient_menu_hist_medication),
                context.getString(R.string.patient_menu_hist_examination_record),
                context.getString(R.string.patient_menu_hist_inspection_record));
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        DataPlatformPatientInfoFragment patientInfo = new DataPlatformPatientInfoFragment();
        // The patient tab receives the ID through setPatientId, while every list tab receives it
        // through setOrderType.
        patientInfo.setPatientId(residentId);
        fragments.add(patientInfo);

        DataPlatformMedicalRecordListFragment medicalRecords = new DataPlatformMedicalRecordListFragment();
        medicalRecords.setOrderType(residentId);
        fragments.add(medicalRecords);

        DataPlatformDiagnosisListFragment diagnoses = new DataPlatformDiagnosisListFragment();
        diagnoses.setOrderType(residentId);
        fragments.add(diagnoses);

        DataPlatformMedicationFragment medications = new DataPlatformMedicationFragment();
        medications.setOrderType(residentId);
        fragments.add(medications);

        // One fragment class serves two tabs, and the order list name is the only setting that
        // differs: "imagingOrderList" here and "labOrderList" below.
        DataPlatformProcedureListFragment examinations = new DataPlatformProcedureListFragment();
        examinations.setOrderType(residentId);
        examinations.setOrderListName("imagingOrderList");
        fragments.add(examinations);

        DataPlatformProcedureListFragment inspections = new DataPlatformProcedureListFragment();
        inspections.setOrderType(residentId);
        inspections.setOrderListName("labOrderList");
        fragments.add(inspections);

        for (Fragment fragment : fragments) {
            // Each tab gets a new Bundle with the shared entries, so adding or removing keys in
            // one tab's arguments leaves the other tabs and the shared bundle as they were.
            fragment.setArguments(new Bundle(arguments));
        }
        // Every call creates new fragment instances, so no tab is reused between calls.
        return fragments;
    }

    @Override
    public void setArguments(Bundle bundle) {
        // Merged into the arguments every tab gets; a null bundle is ignored.
        if (bundle != null) {
            arguments.putAll(bundle);
        }
    }
}
