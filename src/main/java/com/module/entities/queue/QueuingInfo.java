/*
 * Carries one patient's queue status for display: the patient, provider, department and procedure
 * names, the department location, the visit id, queue positions, and the status and type tag ids.
 * It is a plain holder with no logic. Each field has a getter and a setter that store and return
 * the value unchanged, and the int fields read as 0 until set.
 */
package com.module.entities.queue;

/**
 * Unlike the private fields, positionInQueue, positionInService, procedureName and the queue
 * status and tag fields are protected, so subclasses can read and write them directly without
 * going through the setters.
 */
public class QueuingInfo {
    /**
     * Kept separate from positionInQueue. Each has its own setter, and nothing here works out one
     * from the other.
     */
    private int actualPositionInQueue;
    private String departmentLocation;
    private String departmentName;
    private String outpatientVisitId;
    private String patientName;
    protected int positionInQueue;
    protected int positionInService;
    protected String procedureName;
    private String providerName;
    protected int queueStatusId;
    protected int queueTypeTagId;
    protected String queueTypeTagName;

    public int getActualPositionInQueue() {
        return actualPositionInQueue;
    }

    public String getDepartmentLocation() {
        return departmentLocation;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getOutpatientVisitId() {
        return outpatientVisitId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPositionInQueue() {
        return positionInQueue;
    }

    public int getPositionInService() {
        return positionInService;
    }


    public String getProcedureName() {
        return procedureName;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Returns the raw status id with no mapping to a name. A value of 0 cannot tell "never set"
     * apart from an explicit 0.
     */
    public int getQueueStatusId() {
        return queueStatusId;
    }

    public int getQueueTypeTagId() {
        return queueTypeTagId;
    }

    public String getQueueTypeTagName() {
        return queueTypeTagName;
    }

    public void setActualPositionInQueue(int actualPositionInQueue) {
        this.actualPositionInQueue = actualPositionInQueue;
    }

    public void setDepartmentLocation(String departmentLocation) {
        this.departmentLocation = departmentLocation;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOutpatientVisitId(String outpatientVisitId) {
        this.outpatientVisitId = outpatientVisitId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPositionInQueue(int positionInQueue) {
        this.positionInQueue = positionInQueue;
    }

    public void setPositionInService(int positionInService) {
        this.positionInService = positionInService;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setQueueStatusId(int queueStatusId) {
        this.queueStatusId = queueStatusId;
    }

    public void setQueueTypeTagId(int queueTypeTagId) {
        this.queueTypeTagId = queueTypeTagId;
    }

    public void setQueueTypeTagName(String queueTypeTagName) {
        this.queueTypeTagName = queueTypeTagName;
    }
}
