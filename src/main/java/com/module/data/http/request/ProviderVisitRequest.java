/*
 * Holds the criteria of a provider visit-list query. These are patient and provider XIDs, a date
 * range or appointment date, a year and month, a keyword, visit status, type and subtype filters,
 * a fast-visit flag and paging. Every field is write-only and keeps its default until its setter
 * is called: null for objects, false for the flag, 0 for the status.
 */
package com.module.data.http.request;

import java.util.ArrayList;
import java.util.List;

public class ProviderVisitRequest {
    private String appointmentDate;
    private String endDate;
    private String keyWord;
    private boolean fastVisit;
    /**
     * Year and month are typed Object, so the caller may pass either a number or a string.
     */
    private Object month;
    /**
     * Paging is held as strings, unlike visitStatusId, which is a primitive int and so is 0 when
     * never set.
     */
    private String pageIndex;
    private String pageSize;
    private String patientXID;
    private String providerXID;
    private String startDate;
    private int visitStatusId;
    private List<String> visitSubtypeIdList;
    /**
     * Holds a single visit type id alongside a list of them. This class sets each one on its own
     * and does not reconcile the two.
     */
    private String visitTypeId;
    private List<String> visitTypeIdList;
    private Object year;

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFastVisit(boolean fastVisit) {
        this.fastVisit = fastVisit;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVisitStatusId(int visitStatusId) {
        this.visitStatusId = visitStatusId;
    }

    public void setVisitSubtypeIdList(List<String> visitSubtypeIdList) {
        this.visitSubtypeIdList = visitSubtypeIdList;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public void setVisitTypeIdList(List<String> visitTypeIdList) {
        this.visitTypeIdList = visitTypeIdList;
    }

    public void setYear(Object year) {
        this.year = year;
    }
}
