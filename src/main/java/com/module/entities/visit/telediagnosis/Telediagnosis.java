/*
 * Observable record that ties a visit id, a referral id and a patient id to a creation time
 * string. Only the patient id has a setter, and that setter raises no change notification.
 */
package com.module.entities.visit.telediagnosis;

import androidx.databinding.BaseObservable;

public class Telediagnosis extends BaseObservable {
    private String createTime;
    private String patientId;
    private String referralId;
    private String visitId;

    public String getCreateTime() {
        return createTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getReferralId() {
        return referralId;
    }

    public String getVisitId() {
        return visitId;
    }
}
