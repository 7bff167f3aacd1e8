/*
 * Holds one screened patient's identity and demographic strings, plus an abnormal flag, as a
 * bindable list row. Values are plain fields set one at a time. None of the setters call
 * notifyPropertyChanged, so a bound view shows a change only when it is rebound. getLayoutId
 * returns a layout only for TYPE_SCREEN_PATIENT.
 */
package com.module.data.model.report;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemScreenPatient extends BaseObservable
        implements BindingItem {
    /**
     * View type passed to getLayoutId. It is the only type that maps to a real layout.
     */
    public static final int TYPE_SCREEN_PATIENT = 1;
    private String patientXID;
    private String patientResidentId;
    private String patientName;
    private String patientMobileNumber;
    private String patientGenderName;
    private String patientBirthDate;
    /**
     * Age and birth date are both plain strings. Nothing here parses either one or derives age
     * from the birth date.
     */
    private String patientAge;
    private boolean isAbnormal;

    @Override
    public String toString() {
        return "ItemScreenPatient{" +
                "patientXID='" + patientXID + '\'' +
                ", patientResidentId='" + patientResidentId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientMobileNumber='" + patientMobileNumber + '\'' +
                ", patientGenderName='" + patientGenderName + '\'' +
                ", patientBirthDate='" + patientBirthDate + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", isAbnormal=" + isAbnormal +
                '}';
    }

    @Override
    public int getDataId(int type) {
        // Returns the same binding variable whatever the type argument is.
        return BR.patient;
    }

    @Override
    public int getLayoutId(int type) {
        // Any other type returns 0 instead of a layout resource id.
        if (type != TYPE_SCREEN_PATIENT) {
            return 0;
        }
        return R.layout.item_screen_patient;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    /**
     * Plain setter with no change notification, so a bound view keeps the old flag until it is
     * rebound.
     */
    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }
}
