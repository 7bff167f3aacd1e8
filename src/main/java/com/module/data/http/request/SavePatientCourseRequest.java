/*
 * Links a list of course ids to one patient and one provider. Each field stays null until its
 * setter runs, and the list is kept by reference.
 */
package com.module.data.http.request;

import java.util.List;

public class SavePatientCourseRequest {
    private List<String> courseIdList;
    private String patientId;
    private String providerId;

    public void setCourseIdList(List<String> courseIdList) {
        this.courseIdList = courseIdList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
