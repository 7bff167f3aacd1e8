/*
 * Holds the paging, status id, type XID and query text of a provider's convenient visit list, all
 * write-only. Page index and page size are 0 until set.
 */
package com.module.data.http.request;

public class ProviderConvenientVisitListRequest {
    private int pageIndex;
    private int pageSize;
    private String statusId;
    private String typeXID;
    private String query;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
