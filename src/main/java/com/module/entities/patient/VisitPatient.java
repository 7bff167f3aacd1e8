/*
 * Holds one patient's visit record as strings and flags, which are written and read through
 * matching setters and getters with no checks or conversion. Each field starts as null or false.
 * The only derived value is isMale, which reads the stored gender id. The class extends
 * BaseObservable, but no setter calls notifyPropertyChanged, so a data-bound view picks up changed
 * values only when it rebinds.
 */
package com.module.entities.patient;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class VisitPatient extends BaseObservable {
    /**
     * Each string field stays null until its setter runs. Age and contact phone number are kept as
     * text, so nothing here parses them or checks a range.
     */
    private String familyMemberId,
            newbornAlertMsg, patientAge, patientContactPhoneNumber, patientGenderId,
            patientGenderName, patientId, patientIdentifierID, patientIdentifierIDNormal,
            patientIdentifierTypeId, patientIdentifierTypeName,
            patientName, patientPhotographUrl, relationId, relationName;
    /**
     * The boolean fields carry an is prefix that their setters drop (setNewBorn sets isNewBorn).
     * Code that maps by field name sees isNewBorn, while code that maps by bean accessors sees
     * newBorn.
     */
    private boolean isCreatedAsNewBorn, isDefaultPatient, isIdentificationVerified, isNewBorn;

    /**
     * Returns true only when the gender id is exactly the string "4". TextUtils.equals compares
     * content and accepts null, so an unset id gives false, as do "04" or " 4". The gender name is
     * never consulted.
     */
    public boolean isMale() {
        return TextUtils.equals("4", getPatientGenderId());
    }

    public String getFamilyMemberId() {
        return familyMemberId;
    }

    public String getNewbornAlertMsg() {
        return newbornAlertMsg;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientContactPhoneNumber() {
        return patientContactPhoneNumber;
    }

    public String getPatientGenderId() {
        return patientGenderId;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientIdentifierID() {
        return patientIdentifierID;
    }

    public String getPatientIdentifierIDNormal() {
        return patientIdentifierIDNormal;
    }

    public String getPatientIdentifierTypeId() {
        return patientIdentifierTypeId;
    }

    public String getPatientIdentifierTypeName() {
        return patientIdentifierTypeName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhotographUrl() {
        return patientPhotographUrl;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public boolean isCreatedAsNewBorn() {
        return isCreatedAsNewBorn;
    }

    public boolean isDefaultPatient() {
        return isDefaultPatient;
    }

    public boolean isIdentificationVerified() {
        return isIdentificationVerified;
    }

    public boolean isNewBorn() {
        return isNewBorn;
    }

    public void setCreatedAsNewBorn(boolean createdAsNewBorn) {
        isCreatedAsNewBorn = createdAsNewBorn;
    }

    public void setDefaultPatient(boolean defaultPatient) {
        isDefaultPatient = defaultPatient;
    }

    public void setFamilyMemberId(String familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public void setIdentificationVerified(boolean identificationVerified) {
        isIdentificationVerified = identificationVerified;
    }

    /**
     * isNewBorn and isCreatedAsNewBorn are independent fields: setting one never changes the
     * other. Nothing here ties either flag to the newborn alert message.
     */
    public void setNewBorn(boolean newBorn) {
        isNewBorn = newBorn;
    }

    public void setNewbornAlertMsg(String newbornAlertMsg) {
        this.newbornAlertMsg = newbornAlertMsg;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientContactPhoneNumber(String patientContactPhoneNumber) {
        this.patientContactPhoneNumber = patientContactPhoneNumber;
    }

    /**
     * A new gender id changes what isMale returns at once. The gender name is a separate field, so
     * it stays consistent with the id only if its own setter is also called.
     */
    public void setPatientGenderId(String patientGenderId) {
        this.patientGenderId = patientGenderId;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdentifierID(String patientIdentifierID) {
        this.patientIdentifierID = patientIdentifierID;
    }

    public void setPatientIdentifierIDNormal(String patientIdentifierIDNormal) {
        this.patientIdentifierIDNormal = patientIdentifierIDNormal;
    }

    public void setPatientIdentifierTypeId(String patientIdentifierTypeId) {
        this.patientIdentifierTypeId = patientIdentifierTypeId;
    }

    public void setPatientIdentifierTypeName(String patientIdentifierTypeName) {
        this.patientIdentifierTypeName = patientIdentifierTypeName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhotographUrl(String patientPhotographUrl) {
        this.patientPhotographUrl = patientPhotographUrl;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }
}
