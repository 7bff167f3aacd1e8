/*
 * Read-only id and name of one sub-organization unit; it is the element type of both lists in
 * ReferralSubOrganization.
 */
package com.module.entities.visit.referral;

public class ReferralItemSubOrganization {
    private String subOrganizationUnitId;
    private String subOrganizationUnitName;

    public String getSubOrganizationUnitId() {
        return subOrganizationUnitId;
    }

    public String getSubOrganizationUnitName() {
        return subOrganizationUnitName;
    }
}
