/*
 * Holds a patient entry with id, name, physical exam date, procedure order group result id,
 * instruction and status id, all read-only strings that stay null until filled.
 */
package com.module.entities.health_management;

public class PositivePatient {
    private String instruction;
    private String patientId;
    private String patientName;
    /**
     * The exam date is text, so ordering by it depends on its format.
     */
    private String physicalExamDate;
    private String procedureOrderGroupResultId;
    private String statusId;

    public String getInstruction() {
        return instruction;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhysicalExamDate() {
        return physicalExamDate;
    }

    public String getProcedureOrderGroupResultId() {
        return procedureOrderGroupResultId;
    }

    public String getStatusId() {
        return statusId;
    }
}
