/*
 * Holds a provider's full name and id as read-only text; the class never assigns either field
 * itself.
 */
package com.module.entities.admission_request;

public class AdmissionRequestHisProvider {
    private String providerFullName;
    private String providerId;

    public String getProviderFullName() {
        return providerFullName;
    }

    public String getProviderId() {
        return providerId;
    }
}
