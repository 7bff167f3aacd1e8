/*
 * Flattens a patient referral model into plain string fields. The constructor copies the id,
 * target date and initial diagnosis from any ItemPatientReferral, and copies the patient,
 * destination and reason fields only when the object is an ItemReferral. Setters can then replace
 * the id and attach a media list.
 */
package com.module.data.http.request;

import com.module.data.model.ItemPatientReferral;
import com.module.data.model.referral.ItemReferral;

import java.util.List;

public class ReferralRequest {
    private String referralId;
    /**
     * Raw List, so any element type is accepted. It stays null unless setReferralMediaList is
     * called.
     */
    private List referralMediaList;
    private String patientId;
    private String patientName;
    private String patientTypeId;
    private String toOrganizationUnitId;
    private String toSubOrganizationUnitId;
    private String toProviderId;
    private String targetDate;
    private String initialDiagnosis;
    private String requestReason;

    /** The referral's form as the provider filled it: patient and type, target unit, department and provider, date, diagnosis and reason. */
    public ReferralRequest(ItemPatientReferral referral) {
        this.referralId = referral.getXID();
        // A null target date leaves targetDate null instead of throwing; otherwise its string form
        // is stored.
        this.targetDate = referral.getTargetDate() == null ? null : referral.getTargetDate().getStringValue();
        this.initialDiagnosis = referral.getInitialDiagnosis();
        // For any other ItemPatientReferral subtype, the patient, destination and reason fields
        // all stay null.
        if (referral instanceof ItemReferral) {
            ItemReferral form = (ItemReferral) referral;
            this.patientId = form.getPatientId();
            this.patientName = form.getPatientName();
            this.patientTypeId = form.getPatientTypeId();
            this.toOrganizationUnitId = form.getToOrganizationUnitId();
            this.toSubOrganizationUnitId = form.getToSubOrganizationUnitId();
            this.toProviderId = form.getToProviderId();
            this.requestReason = form.getRequestReason();
        }
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setReferralMediaList(List referralMediaList) {
        this.referralMediaList = referralMediaList;
    }
}
