/*
 * Holds three ids, each wrapped in a StringValue rather than a plain String. Callers reach the
 * text through getStringValue and must check each wrapper for null first.
 */
package com.module.entities.care_team;

import com.module.entities.base.StringValue;

public class CareTeamPlan {
    private StringValue baseHealthInterventionGroupXID;
    private StringValue baseHealthManagementPlanGroupXID;
    private StringValue patientCategoryXID;

    public StringValue getBaseHealthInterventionGroupXID() {
        return baseHealthInterventionGroupXID;
    }

    public StringValue getBaseHealthManagementPlanGroupXID() {
        return baseHealthManagementPlanGroupXID;
    }

    public StringValue getPatientCategoryXID() {
        return patientCategoryXID;
    }
}
