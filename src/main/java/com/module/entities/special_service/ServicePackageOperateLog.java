/*
 * Read-only log line for an operation: when it happened, the department name and the operator
 * name, all held as strings.
 */
package com.module.entities.special_service;

public class ServicePackageOperateLog {
    private String operateDateTime;
    private String operateDepartmentName;
    private String operatorName;

    public String getOperateDateTime() {
        return operateDateTime;
    }

    public String getOperateDepartmentName() {
        return operateDepartmentName;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
