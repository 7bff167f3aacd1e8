/*
 * Holds a single visit id, read-only and null unless assigned.
 */
package com.module.entities.followup.management;

public class FollowupManagementPlanInitialState {
    private String visitId;

    public String getVisitId() {
        return visitId;
    }
}
