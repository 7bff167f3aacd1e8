/*
 * Carries a provider id and a verification status id. The class has only setters, so nothing in it
 * reads the values back.
 */
package com.module.data.model.provider;

public class ProviderVerification {
    private String providerXID;
    private String verficationStatusXID;

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setVerficationStatusXID(String verficationStatusXID) {
        this.verficationStatusXID = verficationStatusXID;
    }
}
