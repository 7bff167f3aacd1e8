/*
 * Describes one follow-up task: its id, text, base procedure id and name, status id, and two flags
 * for appointment service and report interpretation. Every field except the task id has a setter.
 */
package com.module.entities.followup.management;

public class FollowupManagementTask {
    private String baseProcedureId;
    private String taskId;
    private String text;
    /**
     * Both flags read false until their setters run.
     */
    private boolean isProvideAppointmentService;
    private boolean isSupportReportInterpretation;
    private String baseProcedureName;
    /**
     * Status id is text here, unlike the int status ids in other entities, so compare it as a
     * string.
     */
    private String statusId;

    public String getBaseProcedureId() {
        return baseProcedureId;
    }

    public void setBaseProcedureId(String baseProcedureId) {
        this.baseProcedureId = baseProcedureId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isProvideAppointmentService() {
        return isProvideAppointmentService;
    }

    /**
     * The parameter drops the "is" prefix, but the method writes the isProvideAppointmentService
     * field that isProvideAppointmentService() reads.
     */
    public void setProvideAppointmentService(boolean provideAppointmentService) {
        this.isProvideAppointmentService = provideAppointmentService;
    }

    public boolean isSupportReportInterpretation() {
        return isSupportReportInterpretation;
    }

    /**
     * Writes the isSupportReportInterpretation field read by isSupportReportInterpretation(),
     * stored as given.
     */
    public void setSupportReportInterpretation(boolean supportReportInterpretation) {
        this.isSupportReportInterpretation = supportReportInterpretation;
    }

    public void setBaseProcedureName(String baseProcedureName) {
        this.baseProcedureName = baseProcedureName;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
