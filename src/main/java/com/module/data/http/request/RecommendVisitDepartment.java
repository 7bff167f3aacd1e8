/*
 * Carries a recommended role code, fixed at construction with no setter, and a list of procedure
 * order group result ids that can be set afterwards. Nothing in the class reads either value back.
 */
package com.module.data.http.request;

import java.util.List;

public class RecommendVisitDepartment {
    private List<String> procedureOrderGroupResultIdList;
    private String recommendedRoleCode;

    public RecommendVisitDepartment(String recommendedRoleCode) {
        this.recommendedRoleCode = recommendedRoleCode;
    }

    public void setProcedureOrderGroupResultIdList(List<String> procedureOrderGroupResultIdList) {
        this.procedureOrderGroupResultIdList = procedureOrderGroupResultIdList;
    }
}
