package com.module.entities.followup;

import androidx.databinding.BaseObservable;

/** A visit of the patient that no follow-up holds yet, as the select page offers it. */
public class FollowupVisit extends BaseObservable {
    private String visitId;
    private String visitDateTime;
    private String departmentName;
    private String diagnosisName;

    public String getVisitId() {
        return visitId;
    }

    public String getVisitDateTime() {
        return visitDateTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }
}
