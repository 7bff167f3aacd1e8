/*
 * Carries a check-in for an appointment: the appointment and department ids from the booking, the
 * check-in type, a creation source type, the location as latitude and longitude strings, and the
 * organization and patient. It is a plain holder with getters and setters and no checks.
 */
package com.module.data.http.request;

public class CheckInRequest {

    // 预约时的返回的唯一id
    private String appointmentId;

    // 预约时的departmentXid
    private String departmentId;

    // 签到类型
    private String checkInTypeId;

    /**
     * This is an int, so it reads 0 when never set, while the string fields read null.
     */
    private int createSourceTypeId;


    /**
     * Coordinates are kept as strings, and nothing here parses them or checks their range.
     */
    private String latitude;
    private String longitude;
    private String organizationId;
    private String patientId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getCheckInTypeId() {
        return checkInTypeId;
    }

    public int getCreateSourceTypeId() {
        return createSourceTypeId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCheckInTypeId(String checkInTypeId) {
        this.checkInTypeId = checkInTypeId;
    }

    public void setCreateSourceTypeId(int createSourceTypeId) {
        this.createSourceTypeId = createSourceTypeId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
