/*
 * Pairs a provider care team plan id with a visit id, each set by its own setter and null until
 * then.
 */
package com.module.data.http.request;

public class SendRecommendCareTeamPlanRequest {
    private String providerCareTeamPlanXID;
    private String visitXID;

    public void setProviderCareTeamPlanXID(String providerCareTeamPlanXID) {
        this.providerCareTeamPlanXID = providerCareTeamPlanXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
