/*
 * Records one tracking entry for a result: the kind of critical value, which result it tracks, and
 * when and how it was tracked, by whom, with what outcome, text and instruction. It also holds the
 * next track date and method and a status.
 */
package com.module.data.http.request;

public class CreatePositivePatientTrackRequest {
    private String criticalValueTypeId;
    private String nextTrackDate;
    private String nextTrackMethodId;
    /**
     * Ties this track to a procedure order group result by id; the other fields describe the track
     * itself.
     */
    private String procedureOrderGroupResultId;
    private String statusId;
    private String trackDate;
    private String trackMethodId;
    private String trackProviderId;
    private String trackResultTypeId;
    private String trackText;
    private String trackInstruction;

    public void setCriticalValueTypeId(String criticalValueTypeId) {
        this.criticalValueTypeId = criticalValueTypeId;
    }

    /**
     * nextTrackDate and nextTrackMethodId describe the next track. They are kept apart from
     * trackDate and trackMethodId, which describe the current one.
     */
    public void setNextTrackDate(String nextTrackDate) {
        this.nextTrackDate = nextTrackDate;
    }

    public void setNextTrackMethodId(String nextTrackMethodId) {
        this.nextTrackMethodId = nextTrackMethodId;
    }

    public void setProcedureOrderGroupResultId(String procedureOrderGroupResultId) {
        this.procedureOrderGroupResultId = procedureOrderGroupResultId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    public void setTrackMethodId(String trackMethodId) {
        this.trackMethodId = trackMethodId;
    }

    public void setTrackProviderId(String trackProviderId) {
        this.trackProviderId = trackProviderId;
    }

    public void setTrackResultTypeId(String trackResultTypeId) {
        this.trackResultTypeId = trackResultTypeId;
    }

    public void setTrackText(String trackText) {
        this.trackText = trackText;
    }

    public void setTrackInstruction(String trackInstruction) {
        this.trackInstruction = trackInstruction;
    }
}
