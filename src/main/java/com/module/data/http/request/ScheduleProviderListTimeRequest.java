/*
 * Asks for schedule times across several providers at once, using a list of provider ids plus a
 * day, a schedule item type and a visit type. The provider list is kept by reference, and day
 * defaults to 0 when unset.
 */
package com.module.data.http.request;

import java.util.List;

public class ScheduleProviderListTimeRequest {

    private int day;
    private List<String> providerXIDList;
    private String scheduleItemType;
    private String visitType;

    public int getDay() {
        return day;
    }

    public List<String> getProviderXIDList() {
        return providerXIDList;
    }

    public String getScheduleItemType() {
        return scheduleItemType;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setProviderXIDList(List<String> providerXIDList) {
        this.providerXIDList = providerXIDList;
    }

    public void setScheduleItemType(String scheduleItemType) {
        this.scheduleItemType = scheduleItemType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
