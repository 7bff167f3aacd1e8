/*
 * Holds filter and paging values for a query of accompany-card records, filled in through setters.
 * The class has no getters, so nothing in it reads the values back. Every field starts as null, or
 * zero for the two ints, until its setter runs.
 */
package com.module.data.http.request;

public class AccompanyCardRequest {
    private String endDate;
    private String expirationEndDate;
    private String expirationStartDate;
    /**
     * Both paging ints default to 0 when their setters are never called, so an unset request
     * carries index 0 and size 0.
     */
    private int pageIndex;
    private int pageSize;
    private String patientXID;
    private String query;
    private String reviewStatusId;
    private String startDate;
    private String statusId;
    private String wardName;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationEndDate(String expirationEndDate) {
        this.expirationEndDate = expirationEndDate;
    }

    public void setExpirationStartDate(String expirationStartDate) {
        this.expirationStartDate = expirationStartDate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setReviewStatusId(String reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
