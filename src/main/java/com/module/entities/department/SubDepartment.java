/*
 * Holds one sub-department's id and name, both read-only text.
 */
package com.module.entities.department;

public class SubDepartment {
    private String subDepartmentId;
    private String subDepartmentName;

    public String getSubDepartmentId() {
        return subDepartmentId;
    }

    public String getSubDepartmentName() {
        return subDepartmentName;
    }
}
