/*
 * Holds two lists of sub-organization units, one incoming and one outgoing. The getters hand out
 * the stored list objects themselves, not copies.
 */
package com.module.entities.visit.referral;

import java.util.List;

public class ReferralSubOrganization {
    private List<ReferralItemSubOrganization> incomingSubOrganizationList;
    private List<ReferralItemSubOrganization> outgoingSubOrganizationList;

    public List<ReferralItemSubOrganization> getIncomingSubOrganizationList() {
        return incomingSubOrganizationList;
    }

    public List<ReferralItemSubOrganization> getOutgoingSubOrganizationList() {
        return outgoingSubOrganizationList;
    }
}
