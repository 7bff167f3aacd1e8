/*
 * Plain holder for the visit-guidance part of a to-do item: the patient's current guidance step,
 * the department, room and location where they are waiting, the estimated wait, and the linked
 * visit and procedure details. It does no parsing or checking, so each value comes back exactly as
 * it was set. ItemTodo reads guidanceStatusId to choose its displayed status text.
 */
package com.module.data.model.todo;

public class ItemVisitGuidanceTodo {
    /**
     * Numeric status; it defaults to 0 when never set, and ItemTodo.getGuidanceDisplayStatusName
     * shows the next-station text when it is 4.
     */
    private int guidanceStatusId;
    /**
     * Status text for this guidance step; ItemTodo shows its own statusName instead of this value.
     */
    private String guidanceStatusName;
    /**
     * Timestamps are kept as strings and are not parsed or compared here.
     */
    private String visitGuidanceTimestamp;
    private String scheduleDateTime;
    /**
     * The room id is stored next to the room name, department name and location, so a view can
     * show any of them without another lookup.
     */
    private String waitingDepartmentRoomId;
    private String waitingDepartmentRoomName;
    private String waitingDepartmentName;
    private String waitingDepartmentLocation;
    /**
     * Identifies the visit this guidance step belongs to.
     */
    private String visitId;
    private String procedureOrderGroupName;
    private String procedureItemInstruction;
    /**
     * Waiting time and count are strings, so whatever format they were set with is what gets
     * displayed.
     */
    private String estimatedWaitingTime;
    private String estimatedWaitingCount;
    /**
     * ItemTodo.getOrganizationName does not read this field; it only checks the visit and the
     * appointment.
     */
    private String organizationName;
    /**
     * Free-text comment on the visit status, returned unchanged.
     */
    private String visitStatusComment;

    public String getEstimatedWaitingCount() {
        return estimatedWaitingCount;
    }

    public String getEstimatedWaitingTime() {
        return estimatedWaitingTime;
    }

    public int getGuidanceStatusId() {
        return guidanceStatusId;
    }

    public String getGuidanceStatusName() {
        return guidanceStatusName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProcedureItemInstruction() {
        return procedureItemInstruction;
    }

    public String getProcedureOrderGroupName() {
        return procedureOrderGroupName;
    }

    public String getScheduleDateTime() {
        return scheduleDateTime;
    }

    public String getVisitGuidanceTimestamp() {
        return visitGuidanceTimestamp;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitStatusComment() {
        return visitStatusComment;
    }

    public String getWaitingDepartmentLocation() {
        return waitingDepartmentLocation;
    }

    public String getWaitingDepartmentName() {
        return waitingDepartmentName;
    }

    public String getWaitingDepartmentRoomId() {
        return waitingDepartmentRoomId;
    }

    public String getWaitingDepartmentRoomName() {
        return waitingDepartmentRoomName;
    }

    public void setEstimatedWaitingCount(String estimatedWaitingCount) {
        this.estimatedWaitingCount = estimatedWaitingCount;
    }

    public void setEstimatedWaitingTime(String estimatedWaitingTime) {
        this.estimatedWaitingTime = estimatedWaitingTime;
    }

    public void setGuidanceStatusId(int guidanceStatusId) {
        this.guidanceStatusId = guidanceStatusId;
    }

    public void setGuidanceStatusName(String guidanceStatusName) {
        this.guidanceStatusName = guidanceStatusName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProcedureItemInstruction(String procedureItemInstruction) {
        this.procedureItemInstruction = procedureItemInstruction;
    }

    public void setProcedureOrderGroupName(String procedureOrderGroupName) {
        this.procedureOrderGroupName = procedureOrderGroupName;
    }

    public void setScheduleDateTime(String scheduleDateTime) {
        this.scheduleDateTime = scheduleDateTime;
    }

    public void setVisitGuidanceTimestamp(String visitGuidanceTimestamp) {
        this.visitGuidanceTimestamp = visitGuidanceTimestamp;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitStatusComment(String visitStatusComment) {
        this.visitStatusComment = visitStatusComment;
    }

    public void setWaitingDepartmentLocation(String waitingDepartmentLocation) {
        this.waitingDepartmentLocation = waitingDepartmentLocation;
    }

    public void setWaitingDepartmentName(String waitingDepartmentName) {
        this.waitingDepartmentName = waitingDepartmentName;
    }

    public void setWaitingDepartmentRoomId(String waitingDepartmentRoomId) {
        this.waitingDepartmentRoomId = waitingDepartmentRoomId;
    }

    public void setWaitingDepartmentRoomName(String waitingDepartmentRoomName) {
        this.waitingDepartmentRoomName = waitingDepartmentRoomName;
    }
}
