package com.module.data.http.request;

import java.util.List;

public class ReferralRequest {
    private String referralId;
    private List referralMediaList;

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setReferralMediaList(List referralMediaList) {
        this.referralMediaList = referralMediaList;
    }
}
