/*
 * Records one provider's id and name, and whether that provider refused, as an object that Android
 * data binding can observe.
 */
package com.module.entities.visit;

import androidx.databinding.BaseObservable;

public class ConsultationConfirmStatusEntity extends BaseObservable {
    private String providerId;
    private String providerName;
    /**
     * False until setRefuse is called, as for any boolean field.
     */
    private boolean isRefuse;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public boolean isRefuse() {
        return isRefuse;
    }

    /**
     * Only assigns the field; nothing here notifies listeners registered through the
     * BaseObservable parent.
     */
    public void setRefuse(boolean refuse) {
        this.isRefuse = refuse;
    }
}
