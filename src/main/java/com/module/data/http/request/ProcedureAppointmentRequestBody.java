/*
 * Builds the body for a procedure appointment request. setProcedureAppointmentInfo copies the
 * procedure and patient details from an ItemProcedureAppointment, and setScheduleDate copies the
 * chosen date, time, length, schedule and place from a ProcedureOrderAppointment. The two touch
 * separate fields, so they can run in either order. Fields that neither fills, such as
 * organizationId and procedureTypeName, come only from their setters, and the create source fields
 * carry defaults. Many String getters turn null into an empty string while others return the raw
 * value, so what a caller sees depends on the getter.
 */
package com.module.data.http.request;

import com.module.data.model.medical_appointment.ItemProcedureAppointment;
import com.module.entities.procedure.ProcedureOrderAppointment;

public class ProcedureAppointmentRequestBody {
    private String appointmentId;
    private String procedureTypeId;
    private String procedureOrderId;
    private String procedureName;
    private String procedureTypeName;
    private String procedureSubtypeName;
    private String site;
    private String siteCode;
    private String patientIdTypeId;
    private String patientId;
    private String patientFullName;
    /**
     * appointmentStatusId and appointmentLength start at 0, so an appointment with no status or
     * length reports 0 rather than a missing value.
     */
    private int appointmentStatusId;
    private String appointmentDate;
    private String appointmentTime;
    private int appointmentLength;
    private String appointmentTimePeriod;
    private String appointmentDepartmentId;
    private String appointmentAddress;
    private String appointmentRoom;
    /**
     * These defaults are sent unless a setter overwrites them; getCreateSourceKey returns an empty
     * string only if the key was set to null.
     */
    private String createSourceKey = "UM";
    private int createSourceTypeId = 4;
    private String organizationId;
    private String scheduleId;

    /**
     * Does nothing on null. Otherwise it overwrites eleven fields, including with any nulls the
     * source returns, and takes the status from getStatusId. procedureTypeName, the schedule
     * fields, organizationId and the create source fields are left as they were.
     */
    public void setProcedureAppointmentInfo(ItemProcedureAppointment appointment) {
        if (appointment == null) {
            return;
        }

        setAppointmentId(appointment.getAppointmentId());
        setProcedureTypeId(appointment.getProcedureTypeId());
        setProcedureOrderId(appointment.getProcedureOrderId());
        setProcedureName(appointment.getProcedureName());
        setProcedureSubtypeName(appointment.getProcedureSubtypeName());
        setSite(appointment.getSite());
        setSiteCode(appointment.getSiteCode());
        setAppointmentStatusId(appointment.getStatusId());
        setPatientIdTypeId(appointment.getPatientIdTypeId());
        setPatientId(appointment.getPatientId());
        setPatientFullName(appointment.getPatientFullName());
    }

    /**
     * Does nothing on null. Otherwise it overwrites the eight schedule and place fields with the
     * source values, nulls included, and leaves the procedure and patient fields from
     * setProcedureAppointmentInfo as they were.
     */
    public void setScheduleDate(ProcedureOrderAppointment appointment) {
        if (appointment == null) {
            return;
        }

        setAppointmentDate(appointment.getAppointmentDate());
        setAppointmentTime(appointment.getAppointmentTime());
        setAppointmentLength(appointment.getAppointmentLength());
        setAppointmentTimePeriod(appointment.getAppointmentTimePeriod());
        setScheduleId(appointment.getScheduleId());
        setAppointmentDepartmentId(appointment.getAppointmentDepartmentId());
        setAppointmentAddress(appointment.getAppointmentAddress());
        setAppointmentRoom(appointment.getAppointmentRoom());

    }


    /**
     * Reads the fields directly, so unset Strings print as null even where the getter would give
     * an empty string. patientIdTypeId is printed without quotes although it is a String.
     */
    @Override
    public String toString() {
        return "ProcedureAppointmentRequestBody{" +
                "appointmentId='" + appointmentId + '\'' +
                ", procedureTypeId='" + procedureTypeId + '\'' +
                ", procedureOrderId='" + procedureOrderId + '\'' +
                ", procedureName='" + procedureName + '\'' +
                ", procedureTypeName='" + procedureTypeName + '\'' +
                ", procedureSubtypeName='" + procedureSubtypeName + '\'' +
                ", site='" + site + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", patientIdTypeId=" + patientIdTypeId +
                ", patientId='" + patientId + '\'' +
                ", patientFullName='" + patientFullName + '\'' +
                ", appointmentStatusId=" + appointmentStatusId +
                ", appointmentDate='" + appointmentDate + '\'' +
                ", appointmentTime='" + appointmentTime + '\'' +
                ", appointmentLength=" + appointmentLength +
                ", appointmentTimePeriod='" + appointmentTimePeriod + '\'' +
                ", appointmentDepartmentId='" + appointmentDepartmentId + '\'' +
                ", appointmentAddress='" + appointmentAddress + '\'' +
                ", appointmentRoom='" + appointmentRoom + '\'' +
                ", createSourceKey='" + createSourceKey + '\'' +
                ", createSourceTypeId=" + createSourceTypeId +
                ", organizationId='" + organizationId + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                '}';
    }

    /**
     * Returns the raw value, null included, unlike getAppointmentDate and the other getters here
     * that substitute an empty string.
     */
    public String getAppointmentAddress() {
        return appointmentAddress;
    }

    public String getAppointmentDate() {
        // Null becomes an empty string; e.g. before setScheduleDate runs, this returns an empty
        // string, not null.
        return appointmentDate == null ? "" :  appointmentDate;
    }

    public String getAppointmentDepartmentId() {
        return appointmentDepartmentId == null ? "" :  appointmentDepartmentId;
    }

    public String getAppointmentId() {
        return appointmentId == null ? "" :  appointmentId;
    }

    public int getAppointmentLength() {
        return appointmentLength;
    }

    public String getAppointmentRoom() {
        return appointmentRoom == null ? "" :  appointmentRoom;
    }

    public int getAppointmentStatusId() {
        return appointmentStatusId;
    }

    public String getAppointmentTime() {
        return appointmentTime == null ? "" :  appointmentTime;
    }

    /**
     * No null substitution here: a missing period comes back as null.
     */
    public String getAppointmentTimePeriod() {
        return appointmentTimePeriod;
    }

    public String getCreateSourceKey() {
        return createSourceKey == null ? "" :  createSourceKey;
    }

    public int getCreateSourceTypeId() {
        return createSourceTypeId;
    }

    /**
     * Returns null when unset, because neither fill method sets this field.
     */
    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientFullName() {
        return patientFullName == null ? "" :  patientFullName;
    }

    public String getPatientId() {
        return patientId == null ? "" :  patientId;
    }

    /**
     * Returns the raw value, unlike the neighbouring patient getters, which return an empty string
     * for null.
     */
    public String getPatientIdTypeId() {
        return patientIdTypeId;
    }

    public String getProcedureName() {
        return procedureName == null ? "" :  procedureName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId == null ? "" :  procedureOrderId;
    }

    public String getProcedureSubtypeName() {
        return procedureSubtypeName == null ? "" :  procedureSubtypeName;
    }

    /**
     * Returns the raw value, so callers must handle null here, while getProcedureTypeName returns
     * an empty string.
     */
    public String getProcedureTypeId() {
        return procedureTypeId;
    }

    /**
     * This field can only be set through setProcedureTypeName, so the getter returns an empty
     * string unless that setter was called with a non-null name.
     */
    public String getProcedureTypeName() {
        return procedureTypeName == null ? "" :  procedureTypeName;
    }

    /**
     * Returns the raw value, which stays null until setScheduleDate or setScheduleId supplies one.
     */
    public String getScheduleId() {
        return scheduleId;
    }

    public String getSite() {
        return site == null ? "" :  site;
    }

    /**
     * Returns the raw value, while getSite just above returns an empty string for null.
     */
    public String getSiteCode() {
        return siteCode;
    }

    public void setAppointmentAddress(String appointmentAddress) {
        this.appointmentAddress = appointmentAddress;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentDepartmentId(String appointmentDepartmentId) {
        this.appointmentDepartmentId = appointmentDepartmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentLength(int appointmentLength) {
        this.appointmentLength = appointmentLength;
    }

    public void setAppointmentRoom(String appointmentRoom) {
        this.appointmentRoom = appointmentRoom;
    }

    /**
     * When the body is filled through setProcedureAppointmentInfo, this receives the item's
     * getStatusId value.
     */
    public void setAppointmentStatusId(int appointmentStatusId) {
        this.appointmentStatusId = appointmentStatusId;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAppointmentTimePeriod(String appointmentTimePeriod) {
        this.appointmentTimePeriod = appointmentTimePeriod;
    }

    public void setCreateSourceKey(String createSourceKey) {
        this.createSourceKey = createSourceKey;
    }

    public void setCreateSourceTypeId(int createSourceTypeId) {
        this.createSourceTypeId = createSourceTypeId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientFullName(String patientFullName) {
        this.patientFullName = patientFullName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(String patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public void setProcedureSubtypeName(String procedureSubtypeName) {
        this.procedureSubtypeName = procedureSubtypeName;
    }

    public void setProcedureTypeId(String procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }

    public void setProcedureTypeName(String procedureTypeName) {
        this.procedureTypeName = procedureTypeName;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }
}
