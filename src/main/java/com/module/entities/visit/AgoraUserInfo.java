/*
 * Read-only holder of a user's name, department name and hospital name; no code here assigns the
 * three fields.
 */
package com.module.entities.visit;

public class AgoraUserInfo {
    private String departmentName;
    private String hospitalName;
    private String userName;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getUserName() {
        return userName;
    }
}
