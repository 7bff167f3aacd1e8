/*
 * Holds a paged query of patients filtered by assessment status id; all three values are ints that
 * default to 0 until set.
 */
package com.module.data.http.request.health_manager;

public class CounselPatientRequest {
    private int assessStatusId;
    private int pageNo;
    private int pageSize;

    public void setAssessStatusId(int assessStatusId) {
        this.assessStatusId = assessStatusId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
