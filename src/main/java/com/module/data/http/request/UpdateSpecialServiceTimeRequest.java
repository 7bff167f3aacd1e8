/*
 * Holds a visit date, a start time, an end time and a sale order group ID as strings, set and read
 * through plain accessors. The class does not parse them or check that the start time comes before
 * the end time; any format rules are left to whoever fills it in.
 */
package com.module.data.http.request;

public class UpdateSpecialServiceTimeRequest {

    private String actualVisitDate;
    private String actualVisitEndTime;
    private String actualVisitStartTime;
    private String saleOrderGroupId;

    public String getActualVisitDate() {
        return actualVisitDate;
    }

    public String getActualVisitEndTime() {
        return actualVisitEndTime;
    }

    public String getActualVisitStartTime() {
        return actualVisitStartTime;
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public void setActualVisitDate(String actualVisitDate) {
        this.actualVisitDate = actualVisitDate;
    }

    public void setActualVisitEndTime(String actualVisitEndTime) {
        this.actualVisitEndTime = actualVisitEndTime;
    }

    public void setActualVisitStartTime(String actualVisitStartTime) {
        this.actualVisitStartTime = actualVisitStartTime;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }
}
