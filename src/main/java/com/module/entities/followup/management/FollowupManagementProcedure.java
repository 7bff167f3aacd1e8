/*
 * An observable pair of a base procedure id and name, both read-only text.
 */
package com.module.entities.followup.management;

import androidx.databinding.BaseObservable;

public class FollowupManagementProcedure extends BaseObservable {
    private String baseProcedureId;
    private String baseProcedureName;

    public String getBaseProcedureId() {
        return baseProcedureId;
    }

    public String getBaseProcedureName() {
        return baseProcedureName;
    }
}
