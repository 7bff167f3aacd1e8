/*
 * Collects criteria for a provider search: appointment start and length, paging, a private offset,
 * free-text criteria and a recommend flag.
 */
package com.module.data.http.request;

public class SearchConsultationProviderRequest {
    private String appointmentDateTime;
    /**
     * The primitive int fields default to 0 and recommend defaults to false. An unset value
     * therefore reads as zero or false rather than null, unlike the String fields.
     */
    private int appointmentLength;
    private int pageIndex;
    private int pageSize;
    /**
     * Kept as its own counter beside pageIndex and pageSize; the class applies no relation between
     * them.
     */
    private int privateOffset;
    private String queryCriteria;
    private boolean recommend;

    public void setAppointmentDateTime(String appointmentDateTime) {
        this.appointmentDateTime = appointmentDateTime;
    }

    public void setAppointmentLength(int appointmentLength) {
        this.appointmentLength = appointmentLength;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrivateOffset(int privateOffset) {
        this.privateOffset = privateOffset;
    }

    public void setQueryCriteria(String queryCriteria) {
        this.queryCriteria = queryCriteria;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
