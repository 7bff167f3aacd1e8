/*
 * Holds one task of a follow-up management task group: its task id, base procedure id and text,
 * plus two flags for appointment service and report interpretation, each set through its own
 * setter.
 */
package com.module.data.http.request.followup.management;

public class FollowupManagementTaskRequest {
    private String baseProcedureId;
    /**
     * Primitive flags default to false, so a task whose setters are never called has both flags
     * off.
     */
    private boolean provideAppointmentService;
    private boolean supportReportInterpretation;
    private String taskId;
    private String text;

    public void setBaseProcedureId(String baseProcedureId) {
        this.baseProcedureId = baseProcedureId;
    }

    public void setProvideAppointmentService(boolean provideAppointmentService) {
        this.provideAppointmentService = provideAppointmentService;
    }

    public void setSupportReportInterpretation(boolean supportReportInterpretation) {
        this.supportReportInterpretation = supportReportInterpretation;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
