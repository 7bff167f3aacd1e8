package com.module.common.ui.fragment;

import android.os.Bundle;

import app.bundle.OrganizationInfo;

/**
 * Builds the organization bundle a screen hands to the next one. The organization keys are the
 * ones OrganizationInfo reads, so the next screen finds them in its "organizationBundle".
 */
public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public static String getOrganizationId(Bundle bundle) {
        return bundle == null ? null : bundle.getString("bundleOrganizationId");
    }

    public static String getOrganizationName(Bundle bundle) {
        return bundle == null ? null : bundle.getString("bundleOrganizationName");
    }

    public BundleBuilder setOrganizationId(String organizationId) {
        bundle.putString("bundleOrganizationId", organizationId);
        return this;
    }

    public BundleBuilder putOrganizationId(String organizationId) {
        return setOrganizationId(organizationId);
    }

    /**
     * The hospital of a visit is its organization.
     */
    public BundleBuilder setVisitHospitalXID(String visitHospitalXID) {
        return setOrganizationId(visitHospitalXID);
    }

    public BundleBuilder setVisitHospitalXId(String visitHospitalXId) {
        return setVisitHospitalXID(visitHospitalXId);
    }

    public BundleBuilder setVisitIntegrationId(String visitIntegrationId) {
        bundle.putString("visitIntegrationId", visitIntegrationId);
        return this;
    }

    public BundleBuilder setAccountId(String accountId) {
        bundle.putString("accountId", accountId);
        return this;
    }

    /**
     * Copies the organization group and organization of the given account context.
     */
    public BundleBuilder put(OrganizationInfo organizationInfo) {
        bundle.putAll(organizationInfo.toBundle());
        return this;
    }

    public BundleBuilder withAccount(OrganizationInfo organizationInfo) {
        return put(organizationInfo);
    }

    public Bundle build() {
        return bundle;
    }
}
