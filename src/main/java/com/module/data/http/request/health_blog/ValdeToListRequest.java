/*
 * Holds the filter and paging values of a topic list query: keyword, type id, user id, page number
 * and page size.
 */
package com.module.data.http.request.health_blog;

public class ValdeToListRequest {
    private String keyword;
    /**
     * Both paging ints default to 0 until their setters are called.
     */
    private int pageNo;
    private int pageSize;
    private String typeId;
    private String userId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
