/*
 * Read-only visit record of start date, department name and visit type id; with no setters, the
 * fields stay null unless reflection fills them.
 */
package com.module.entities.followup.report;

import androidx.databinding.BaseObservable;

public class PatientExternalVisit extends BaseObservable {
    private String startDate;
    private String visitDepartmentName;
    private String visitTypeId;

    public String getStartDate() {
        return startDate;
    }

    public String getVisitDepartmentName() {
        return visitDepartmentName;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }
}
