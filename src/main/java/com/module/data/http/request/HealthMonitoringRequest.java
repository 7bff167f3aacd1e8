/*
 * Carries the query parameters for a paged list of health monitoring records: keyword, monitor
 * type, normal status, source type, user name and a recent-handler date range. It has no logic,
 * and every field stays null or 0 until its setter runs.
 */
package com.module.data.http.request;

public class HealthMonitoringRequest {

    private String keyword;

    private String monitorTypeId;

    private String normalStatusId;

    /**
     * pageNo and pageSize are ints, so an unset page reads 0 rather than null.
     */
    private int pageNo;

    private int pageSize;

    /**
     * The start and end dates are plain strings. Nothing here checks their format or that the
     * start comes before the end.
     */
    private String recentHandlerEndDate;

    private String recentHandlerStartDate;

    private String sourceTypeId;

    private String userName;

    public HealthMonitoringRequest() {
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMonitorTypeId() {
        return monitorTypeId;
    }

    public String getNormalStatusId() {
        return normalStatusId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecentHandlerEndDate() {
        return recentHandlerEndDate;
    }

    public String getRecentHandlerStartDate() {
        return recentHandlerStartDate;
    }

    public String getSourceTypeId() {
        return sourceTypeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMonitorTypeId(String monitorTypeId) {
        this.monitorTypeId = monitorTypeId;
    }

    public void setNormalStatusId(String normalStatusId) {
        this.normalStatusId = normalStatusId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecentHandlerEndDate(String recentHandlerEndDate) {
        this.recentHandlerEndDate = recentHandlerEndDate;
    }

    public void setRecentHandlerStartDate(String recentHandlerStartDate) {
        this.recentHandlerStartDate = recentHandlerStartDate;
    }

    public void setSourceTypeId(String sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
