/*
 * Holds the search criteria of a positive-patient list: a filter list, a free keyword,
 * management-type and patient-category keywords, and paging. All fields are write-only.
 */
package com.module.data.http.request;

import com.module.data.model.base.ItemFilter;

import java.util.List;

public class PositivePatientRequest {
    /**
     * A raw List, so elements of any type are accepted.
     */
    private List filterList;
    private String keyword;
    private String managementTypeNameKeyword;
    /**
     * Page number and page size are ints and default to 0 until set.
     */
    private int pageNo;
    private int pageSize;
    private String patientCategoryNameKeyword;

    public void setFilterList(List filterList) {
        this.filterList = filterList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setManagementTypeNameKeyword(String managementTypeNameKeyword) {
        this.managementTypeNameKeyword = managementTypeNameKeyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientCategoryNameKeyword(String patientCategoryNameKeyword) {
        this.patientCategoryNameKeyword = patientCategoryNameKeyword;
    }

    public static class PatientFilter {
    }
}
