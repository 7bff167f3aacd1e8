package com.module.data.http.request;

import java.util.List;

public class RecommendVisitDepartment {
    private List<String> procedureOrderGroupResultIdList;

    public void setProcedureOrderGroupResultIdList(List<String> procedureOrderGroupResultIdList) {
        this.procedureOrderGroupResultIdList = procedureOrderGroupResultIdList;
    }
}
