/*
 * Holds the category, type name and paging values of a knowledge-base list query, all write-only.
 */
package com.module.data.http.request;

public class KnowledgeBaseRequest {
    private String category;
    /**
     * An initial page size kept apart from pageSize. Both are 0 until set, and this class does not
     * relate the two.
     */
    private int initPageSize;
    private String knowledgeBaseTypeName;
    private int pageNo;
    private int pageSize;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setInitPageSize(int initPageSize) {
        this.initPageSize = initPageSize;
    }

    public void setKnowledgeBaseTypeName(String knowledgeBaseTypeName) {
        this.knowledgeBaseTypeName = knowledgeBaseTypeName;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
