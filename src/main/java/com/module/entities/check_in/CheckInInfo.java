/*
 * Holds one check-in record as plain mutable fields covering the appointment, check-in type,
 * department, organization, patient and visit. Each field has its own getter and setter, which
 * store and return the value as given, with no validation, defaults or conversion. So a String
 * field or the list that was never set reads back as null, and visitStatusId reads back as 0. No
 * field is derived from another, so a caller that changes an id must also set the matching name.
 */
package com.module.entities.check_in;

import java.util.List;

public class CheckInInfo {
    private String appointmentId;
    private String appointmentProviderName;
    private String appointmentTypeName;
    /**
     * Kept as a raw String; nothing here parses it or checks its format, and it is not tied to the
     * entries of checkInTimeList.
     */
    private String checkInDateTime;
    /**
     * Stored by reference: the setter keeps the caller's list object and the getter hands the same
     * object back.
     */
    private List<String> checkInTimeList;
    private String checkInTypeId;
    private String checkInTypeName;
    private String departmentId;
    private String departmentLocation;
    private String departmentName;
    private String organizationId;
    private String patientId;
    private String patientName;
    private String subOrganizationName;
    private String visitPeriod;
    private String visitProviderName;
    /**
     * A primitive int, so an unset status and a status of 0 both read as 0; visitStatusName is set
     * on its own and is never derived from this id.
     */
    private int visitStatusId;
    private String visitStatusName;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentProviderName() {
        return appointmentProviderName;
    }

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public String getCheckInDateTime() {
        return checkInDateTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Changes made through the
     * returned list change this record.
     */
    public List<String> getCheckInTimeList() {
        return checkInTimeList;
    }

    public String getCheckInTypeId() {
        return checkInTypeId;
    }

    public String getCheckInTypeName() {
        return checkInTypeName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentLocation() {
        return departmentLocation;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSubOrganizationName() {
        return subOrganizationName;
    }

    public String getVisitPeriod() {
        return visitPeriod;
    }

    public String getVisitProviderName() {
        return visitProviderName;
    }

    public int getVisitStatusId() {
        return visitStatusId;
    }

    public String getVisitStatusName() {
        return visitStatusName;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentProviderName(String appointmentProviderName) {
        this.appointmentProviderName = appointmentProviderName;
    }

    public void setAppointmentTypeName(String appointmentTypeName) {
        this.appointmentTypeName = appointmentTypeName;
    }

    public void setCheckInDateTime(String checkInDateTime) {
        this.checkInDateTime = checkInDateTime;
    }

    /**
     * Keeps the given reference without copying it, so later edits to the caller's list show
     * through getCheckInTimeList().
     */
    public void setCheckInTimeList(List<String> checkInTimeList) {
        this.checkInTimeList = checkInTimeList;
    }

    public void setCheckInTypeId(String checkInTypeId) {
        this.checkInTypeId = checkInTypeId;
    }

    public void setCheckInTypeName(String checkInTypeName) {
        this.checkInTypeName = checkInTypeName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentLocation(String departmentLocation) {
        this.departmentLocation = departmentLocation;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSubOrganizationName(String subOrganizationName) {
        this.subOrganizationName = subOrganizationName;
    }

    public void setVisitPeriod(String visitPeriod) {
        this.visitPeriod = visitPeriod;
    }

    public void setVisitProviderName(String visitProviderName) {
        this.visitProviderName = visitProviderName;
    }

    /**
     * Takes any int; no check ties it to the known statuses or to visitStatusName.
     */
    public void setVisitStatusId(int visitStatusId) {
        this.visitStatusId = visitStatusId;
    }

    public void setVisitStatusName(String visitStatusName) {
        this.visitStatusName = visitStatusName;
    }
}
