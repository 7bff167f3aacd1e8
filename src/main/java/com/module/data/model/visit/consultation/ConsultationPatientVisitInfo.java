/*
 * Holds the patient and visit details shown on a consultation screen, read through getters. Two
 * getters are marked @Bindable, but this class raises no notification itself. The contact phone is
 * never handed out directly: getDisplayContactPhone returns it either in full or masked through
 * MaskUtils, depending on the caller's flag.
 */
package com.module.data.model.visit.consultation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.util.MaskUtils;

import java.util.List;

public class ConsultationPatientVisitInfo extends BaseObservable {
    private String patientAge;
    private String patientFullName;
    private String patientGenderName;
    private String patientPhotographUrl;
    private List<String> patientUploadedPictureUrlList;
    private String visitDetail;
    private String visitId;
    private String visitReason;
    private boolean isHasPatientImage;
    private boolean isMale;
    private boolean isSubsequentVisit;
    private String contactPhone;

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientFullName() {
        return patientFullName;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    @Bindable
    public String getPatientPhotographUrl() {
        return patientPhotographUrl;
    }

    public List<String> getPatientUploadedPictureUrlList() {
        return patientUploadedPictureUrlList;
    }

    public String getVisitDetail() {
        return visitDetail;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    /**
     * The same applies here: the annotation exists, but this class never raises
     * BR.hasPatientImage.
     */
    @Bindable
    public boolean isHasPatientImage() {
        return isHasPatientImage;
    }

    public boolean isMale() {
        return isMale;
    }

    public boolean isSubsequentVisit() {
        return isSubsequentVisit;
    }

    /** The full contact phone while the form is editable, masked otherwise. */
    public String getDisplayContactPhone(boolean editable) {
        // The flag is passed on every call and nothing is cached, so one object can show either
        // form. contactPhone is read at call time.
        return editable ? contactPhone : MaskUtils.maskPhoneNumber(contactPhone);
    }
}
