package com.module.data.http.request;

import com.module.data.model.ItemPatientReferral;

import java.util.List;

public class ReferralRequest {
    private String referralId;
    private List referralMediaList;

    public ReferralRequest(ItemPatientReferral referral) {
        this.referralId = referral.getXID();
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setReferralMediaList(List referralMediaList) {
        this.referralMediaList = referralMediaList;
    }
}
