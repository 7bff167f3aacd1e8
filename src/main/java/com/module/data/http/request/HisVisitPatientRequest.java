/*
 * Holds the filter for a visit-patient query scoped to one organization and provider: date range,
 * visit status, visit type ids and a patient id-or-name search. Besides getters and setters, it
 * only has toString.
 */
package com.module.data.http.request;

import java.util.ArrayList;

public class HisVisitPatientRequest {

    private String endDate;
    private String patientIdOrName;
    private String providerId;
    private String startDate;
    private String visitStatus;
    /**
     * Null until set. setVisitTypeIdList stores the given list itself, so later changes the caller
     * makes to that list change this request too.
     */
    private ArrayList<Integer> visitTypeIdList;
    private String xidOrganization;

    /**
     * Prints every field except patientIdOrName. The list is wrapped in quotes like the strings,
     * e.g. visitTypeIdList='[1, 2]', and a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "HisVisitPatientRequest{" +
                "xidOrganization='" + xidOrganization + '\'' +
                ", providerId='" + providerId + '\'' +
                ", visitTypeIdList='" + visitTypeIdList + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", visitStatus='" + visitStatus + '\'' +
                '}';
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPatientIdOrName() {
        return patientIdOrName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public ArrayList<Integer> getVisitTypeIdList() {
        return visitTypeIdList;
    }

    public String getXidOrganization() {
        return xidOrganization;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPatientIdOrName(String patientIdOrName) {
        this.patientIdOrName = patientIdOrName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setVisitTypeIdList(ArrayList<Integer> visitTypeIdList) {
        this.visitTypeIdList = visitTypeIdList;
    }

    public void setXidOrganization(String xidOrganization) {
        this.xidOrganization = xidOrganization;
    }
}
