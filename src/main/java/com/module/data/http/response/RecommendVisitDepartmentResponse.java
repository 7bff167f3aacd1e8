/*
 * Exposes a single recommended department name through a getter.
 */
package com.module.data.http.response;

public class RecommendVisitDepartmentResponse {
    private String departmentName;

    public String getDepartmentName() {
        return departmentName;
    }
}
