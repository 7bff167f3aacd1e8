/*
 * Updates a telediagnosis referral by id with a status, a diagnosis, an image description and a
 * target provider.
 */
package com.module.data.http.request;

public class UpdateTelediagnosisReferralRequest {
    /**
     * Primitive int, so getReferralStatusId returns 0 when no status was set. It is the only field
     * with a getter.
     */
    private int referralStatusId;
    private String diagnosis;
    private String imageDesc;
    private String referralId;
    private String toProviderId;

    public int getReferralStatusId() {
        return referralStatusId;
    }

    public void setReferralStatusId(int referralStatusId) {
        this.referralStatusId = referralStatusId;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setToProviderId(String toProviderId) {
        this.toProviderId = toProviderId;
    }
}
