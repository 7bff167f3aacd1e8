/*
 * Holds the query for a provider's prescription-order list: the provider, a date range, a status
 * id, a keyword and paging. A caller can build it empty and fill it with setters, or use the
 * four-argument constructor for provider, keyword and page.
 */
package com.module.data.http.request;

import com.module.entities.provider.Provider;

public class PrescriptionOrderListRequest {
    private String endDate;
    private int pageIndex;
    private int pageSize;
    /**
     * The provider is held as a plain string.
     */
    private String provider;
    private String startDate;
    private String statusId;
    /**
     * Set only by the four-argument constructor; there is no setter, so an object built with the
     * empty constructor always keeps the keyword null.
     */
    private String keyword;

    public PrescriptionOrderListRequest() {
    }

    /** One page of the provider's prescriptions matching the keyword. */
    public PrescriptionOrderListRequest(String provider, String keyword, int pageIndex, int pageSize) {
        this.provider = provider;
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
