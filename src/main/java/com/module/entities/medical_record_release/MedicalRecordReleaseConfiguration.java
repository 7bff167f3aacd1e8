/*
 * Holds release-request settings: the allowed getting methods, note types, purposes and identifier
 * photo types, the warmPrompt text, and one boolean flag. Each is a field with a plain getter and
 * setter.
 */
package com.module.entities.medical_record_release;

import java.util.List;

public class MedicalRecordReleaseConfiguration<T extends IdentifierPhotoType> {
    /**
     * gettingMethod holds plain strings, so any check against these two constants must use equals
     * rather than ==.
     */
    public static final String GET_METHOD_PICKUP = "Pickup";
    public static final String GET_METHOD_POST = "Post";
    /**
     * This primitive boolean defaults to false. Its setter drops the is prefix from the field
     * name.
     */
    private boolean isGetPatientHospitalizationFromHisEnabled;
    private List<String> gettingMethod;
    private List<String> noteType;
    private List<String> purpose;
    /**
     * T fixes the element type of this list only, so a subtype of IdentifierPhotoType can be read
     * back without casts.
     */
    private List<T> identifierPhotoType;
    private String warmPrompt;

    public List<String> getGettingMethod() {
        return gettingMethod;
    }

    public List<T> getIdentifierPhotoType() {
        return identifierPhotoType;
    }

    public List<String> getNoteType() {
        return noteType;
    }

    public List<String> getPurpose() {
        return purpose;
    }

    public String getWarmPrompt() {
        return warmPrompt;
    }

    public boolean isGetPatientHospitalizationFromHisEnabled() {
        return isGetPatientHospitalizationFromHisEnabled;
    }

    public void setGetPatientHospitalizationFromHisEnabled(boolean getPatientHospitalizationFromHisEnabled) {
        isGetPatientHospitalizationFromHisEnabled = getPatientHospitalizationFromHisEnabled;
    }

    public void setGettingMethod(List<String> gettingMethod) {
        this.gettingMethod = gettingMethod;
    }

    public void setIdentifierPhotoType(List<T> identifierPhotoType) {
        this.identifierPhotoType = identifierPhotoType;
    }

    public void setNoteType(List<String> noteType) {
        this.noteType = noteType;
    }

    public void setPurpose(List<String> purpose) {
        this.purpose = purpose;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }
}
