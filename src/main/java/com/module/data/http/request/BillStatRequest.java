/*
 * Collects the filters and paging for a bill statistics query: a bill date range, a list of bill
 * status ids, a date pattern, an organization and page values, all set through setters.
 */
package com.module.data.http.request;

import java.util.List;

public class BillStatRequest {
    private String billEndDate;
    private String billStartDate;
    private List<String> billStatusIdList;
    private String datePattern;
    private String organizationId;
    /**
     * pageNo and pageSize default to 0 if never set, and the status id list stays null, not empty,
     * when unset.
     */
    private int pageNo;
    private int pageSize;

    public void setBillEndDate(String billEndDate) {
        this.billEndDate = billEndDate;
    }

    public void setBillStartDate(String billStartDate) {
        this.billStartDate = billStartDate;
    }

    public void setBillStatusIdList(List<String> billStatusIdList) {
        this.billStatusIdList = billStatusIdList;
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
