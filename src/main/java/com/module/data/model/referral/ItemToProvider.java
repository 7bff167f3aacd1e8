package com.module.data.model.referral;

public class ItemToProvider {
    private String providerId;
    private String providerName;
    private boolean isSelected;

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
