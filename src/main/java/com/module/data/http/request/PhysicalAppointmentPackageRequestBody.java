/*
 * Holds the query parameters for a paged search of physical exam packages: organization and
 * suborganization, page number and size, package name, gender, price sort order, package type and
 * team code. Callers fill it through the setters and read it back through the getters. No method
 * checks or combines the values, and toString prints all nine fields.
 */
package com.module.data.http.request;

public class PhysicalAppointmentPackageRequestBody {
    /**
     * These are the values for priceSortType. setPriceSortType stores whatever string it is given,
     * so only callers choosing one of these three constants tie the field to an ascending,
     * descending or default order.
     */
    public static final String SORT_ASC = "ASC";
    public static final String SORT_DEFAULT = "";
    public static final String SORT_DESC = "DESC";

    private String organizationId;
    private String suborganizationId;
    /**
     * pageNo and pageSize are plain ints that start at 0 when never set. Nothing here checks that
     * they are positive or supplies a default page size.
     */
    private int pageNo;
    private int pageSize;
    /**
     * 套餐名称
     */
    private String physicalExamGroupName;

    private String genderId;
    private String priceSortType;
    private String physicalExamGroupTypeId;

    /**
     * 团队code
     */
    private String customerTeamId;


    /**
     * String fields appear in single quotes and print as null when unset, while the two page ints
     * print bare, e.g. pageNo=0 before setPageNo runs.
     */
    @Override
    public String toString() {
        return "PhysicalAppointmentPackageRequestBody{" +
                "organizationId='" + organizationId + '\'' +
                ", suborganizationId='" + suborganizationId + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", physicalExamGroupName='" + physicalExamGroupName + '\'' +
                ", genderId='" + genderId + '\'' +
                ", priceSortType='" + priceSortType + '\'' +
                ", physicalExamGroupTypeId='" + physicalExamGroupTypeId + '\'' +
                ", customerTeamId='" + customerTeamId + '\'' +
                '}';
    }

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getGenderId() {
        return genderId;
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

    public String getPhysicalExamGroupName() {
        return physicalExamGroupName;
    }

    public String getPhysicalExamGroupTypeId() {
        return physicalExamGroupTypeId;
    }

    public String getPriceSortType() {
        return priceSortType;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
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

    public void setPhysicalExamGroupName(String physicalExamGroupName) {
        this.physicalExamGroupName = physicalExamGroupName;
    }

    public void setPhysicalExamGroupTypeId(String physicalExamGroupTypeId) {
        this.physicalExamGroupTypeId = physicalExamGroupTypeId;
    }

    public void setPriceSortType(String priceSortType) {
        this.priceSortType = priceSortType;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }
}
