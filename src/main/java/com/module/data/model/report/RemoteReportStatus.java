/*
 * Carries a patient's remote report update state: ids, a numeric status, the last update time and
 * display text. Although it extends BaseObservable, its setters never notify, so bound views see
 * changes only on rebind.
 */
package com.module.data.model.report;

import androidx.databinding.BaseObservable;

public class RemoteReportStatus extends BaseObservable {
    /**
     * Values meant for updateStatusId. Nothing here checks the field against them, so any number
     * passes through.
     */
    public static final int REMOTE_COMPLETE = 3;
    public static final int REMOTE_LOADING = 4;
    private String patientId;
    private String typeId;
    private int updateStatusId;
    /**
     * Kept as a string; nothing here parses or formats it.
     */
    private String latestUpdateDateTime;
    private String displayedInfo;

    public String getDisplayedInfo() {
        return displayedInfo;
    }

    public String getLatestUpdateDateTime() {
        return latestUpdateDateTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getUpdateStatusId() {
        return updateStatusId;
    }

    public void setDisplayedInfo(String displayedInfo) {
        this.displayedInfo = displayedInfo;
    }

    public void setLatestUpdateDateTime(String latestUpdateDateTime) {
        this.latestUpdateDateTime = latestUpdateDateTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateStatusId(int updateStatusId) {
        this.updateStatusId = updateStatusId;
    }
}
