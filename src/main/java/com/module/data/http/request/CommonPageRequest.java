/*
 * Holds common paging parameters for list queries: page size and page number, plus filters for
 * data source type, organization, patient, wearable device and customer team. It is a plain
 * holder, and callers set the fields a given query needs.
 */
package com.module.data.http.request;

public class CommonPageRequest {

    // 数据来源类型
    private String dataSourceTypeId;

    /**
     * Both ints read 0 until set. This class does not check them or say whether page numbering
     * starts at 0 or 1.
     */
    private int pageSize;
    private int pageNo;

    // 机构id
    private String organizationId;

    // 患者id
    private String patientId;

    // 可穿戴设备的id
    private String patientDeviceId;

    // 管家团队的id
    private String customerTeamId;

    /**
     * Like the other string fields, this returns null when it was never set.
     */
    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getDataSourceTypeId() {
        return dataSourceTypeId;
    }

    public String getOrganizationId() {
        return organizationId;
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

    public String getPatientId() {
        return patientId;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setDataSourceTypeId(String dataSourceTypeId) {
        this.dataSourceTypeId = dataSourceTypeId;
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

    public void setPatientDeviceId(String patientDeviceId) {
        this.patientDeviceId = patientDeviceId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
