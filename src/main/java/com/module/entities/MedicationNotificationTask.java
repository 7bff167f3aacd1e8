/*
 * Holds one scheduled medication reminder for a patient: two ids, a title, scheduled and processed
 * dates and times as text, a status id and a delete marker, each with a plain getter and setter.
 */
package com.module.entities;

public class MedicationNotificationTask {

    /**
     * Status codes 3, 6 and 8. The class itself never reads them, and as ints they widen without
     * loss when compared with the long statusXID.
     */
    public final static int STATUS_TO_TAKE = 3;
    public final static int STATUS_TAKEN = 6;
    public final static int STATUS_IGNORE = 8;

    /**
     * This int is 0 until set, and the class only stores it, giving it no further meaning.
     */
    public int medicationNotificationDelete;
    public long medicationNotificationXID;
    public String patientName;
    /**
     * Dates and times are stored as unparsed Strings, with no format check on either setter path.
     */
    public String processDate;
    public String processTime;
    public String scheduleDate;
    public String scheduleTime;
    public long statusXID;
    public String title;
    /**
     * xid and medicationNotificationXID are two separate long ids, both 0 until set. This one's
     * accessors are getXid and setXid, with lowercase letters.
     */
    public long xid;

    public int getMedicationNotificationDelete() {
        return medicationNotificationDelete;
    }

    public long getMedicationNotificationXID() {
        return medicationNotificationXID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getProcessTime() {
        return processTime;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public long getStatusXID() {
        return statusXID;
    }

    public String getTitle() {
        return title;
    }

    public long getXid() {
        return xid;
    }

    public void setMedicationNotificationDelete(int medicationNotificationDelete) {
        this.medicationNotificationDelete = medicationNotificationDelete;
    }

    public void setMedicationNotificationXID(long medicationNotificationXID) {
        this.medicationNotificationXID = medicationNotificationXID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setStatusXID(long statusXID) {
        this.statusXID = statusXID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXid(long xid) {
        this.xid = xid;
    }
}
