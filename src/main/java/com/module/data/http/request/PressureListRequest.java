/*
 * Holds the paging and filters for a paged list query of measurements, filtered by patient,
 * device, date range, measurement period and data source. Every field is set and read through
 * plain accessors, with no checks.
 */
package com.module.data.http.request;

/*
* measurePeriodTypeXID: 测量周期筛选
* pageNo: 页码
* pageSize: 数量
* endDate: 结束日期
* startDate: 开始日期
* patientDeviceId: 设备编号
* patientXID: 患者id
* */
public class PressureListRequest {


    /**
     * The data source filter is stored exactly as given, like the other filters.
     */
    private String dataSourceTypeId;
    /**
     * Dates are kept as strings; no format is checked, and nothing ensures that startDate is not
     * after endDate.
     */
    private String endDate;
    private String measurePeriodTypeXID;
    /**
     * The paging ints default to 0 when never set.
     */
    private int pageNo;
    private int pageSize;
    private String patientDeviceId;
    private String patientXID;
    private String startDate;

    public String getDataSourceTypeId() {
        return dataSourceTypeId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMeasurePeriodTypeXID() {
        return measurePeriodTypeXID;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPatientDeviceId() {
        return patientDeviceId;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setDataSourceTypeId(String dataSourceTypeId) {
        this.dataSourceTypeId = dataSourceTypeId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMeasurePeriodTypeXID(String measurePeriodTypeXID) {
        this.measurePeriodTypeXID = measurePeriodTypeXID;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientDeviceId(String patientDeviceId) {
        this.patientDeviceId = patientDeviceId;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
