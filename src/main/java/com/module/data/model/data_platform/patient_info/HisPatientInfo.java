/*
 * Groups a patient's gender, name and occupation; gender and occupation reuse HisDescription, and
 * the nested name type holds only a family name.
 */
package com.module.data.model.data_platform.patient_info;

import androidx.databinding.BaseObservable;

import com.module.data.model.data_platform.HisDescription;

public class HisPatientInfo extends BaseObservable {
    private HisDescription gender;
    private HisPatientInfo.HisPatientName name;
    private HisDescription occupation;

    public HisDescription getGender() {
        return gender;
    }

    public HisPatientInfo.HisPatientName getName() {
        return name;
    }

    public HisDescription getOccupation() {
        return occupation;
    }

    /**
     * Static nested, so it needs no outer HisPatientInfo instance.
     */
    public static class HisPatientName {
        private String familyName;

        public String getFamilyName() {
            return familyName;
        }
    }
}
