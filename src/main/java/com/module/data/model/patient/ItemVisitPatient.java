/*
 * Wraps a patient record as an observable list row for choosing who a visit is for, and exposes it
 * through the ISelectVisitPatient accessors. Values are copied once into local fields, either from
 * a Patient or from plain strings, so later changes to that Patient are not seen here. Only the
 * name, check, selected, self and newborn setters notify data binding. The other setters change
 * fields without telling bound views. The relation accessors are derived from the isSelf flag, so
 * calling setSelf changes what they return.
 */
package com.module.data.model.patient;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.patient.Patient;

public class ItemVisitPatient extends BaseObservable implements ISelectVisitPatient {

    /**
     * View type that getLayoutId maps to the ID-card row layout; any other value falls through to
     * the interface's default layout.
     */
    public static final int TYPE_PATIENT_WITH_ID_CARD = 2;

    private String userXID;

    private String patientXID;

    private String nameCN;

    private String patientResidentID;

    private String patientResidentIDNormal;

    private String phoneNumber;

    private String photographUrl;

    private String displayAge;

    /**
     * Drives both getPatientGenderId and getPatientGenderName; a row built without a Patient stays
     * false and so reads as the non-male values.
     */
    private boolean male;

    private boolean isNewborn;

    private String chineseMedicinePhysicalType;

    private String patientIdentifierTypeId;

    private String patientIdentifierTypeName;

    private String patientIdentifierID;

    private String patientIdentifierIDNormal;

    /**
     * 新生儿提示信息
     */
    private String newbornAlertMsg;

    /**
     * Bindable flag kept separately from selected; each has its own setter and its own change
     * notification.
     */
    private boolean check;

    private boolean selected;

    /**
     * 是否是当前登录患者本人
     */
    private boolean isSelf;

    /**
     * Copies each field from the given patient; with a null patient every field keeps its default,
     * which is null or false.
     */
    public ItemVisitPatient(Patient patient) {
        if (patient != null) {
            // The user ID object is unwrapped to its string form, and a missing ID stays null
            // instead of being dereferenced.
            this.userXID = patient.getUserXID() == null ? null : patient.getUserXID().getStringValue();
            this.patientXID = patient.getXID();
            this.nameCN = patient.getNameCN();
            this.patientResidentID = patient.getPatientResidentID();
            this.patientResidentIDNormal = patient.getPatientResidentIDNormal();
            this.phoneNumber = patient.getContactNumber();
            this.photographUrl = patient.getPhotoUrl();
            this.displayAge = patient.getDisplayedAge();
            this.male = patient.isMale();
            this.isNewborn = patient.isNewborn();
            this.chineseMedicinePhysicalType = patient.getChineseMedicinePhysicalType();
            this.patientIdentifierTypeId = patient.getPatientIdentifierTypeId();
            this.patientIdentifierTypeName = patient.getPatientIdentifierTypeName();
            this.patientIdentifierID = patient.getPatientIdentifierID();
            this.patientIdentifierIDNormal = patient.getPatientIdentifierIDNormal();
            this.newbornAlertMsg = patient.getNewbornAlertMsg();
        }
    }

    @Override
    public int getLayoutId(int type) {
        // Example: type 2 returns the ID-card layout, while types 1 or 3 return whatever the
        // interface default gives.
        if (type == TYPE_PATIENT_WITH_ID_CARD) {
            return R.layout.item_visit_patient_with_idcard;
        } else {
            return ISelectVisitPatient.super.getLayoutId(type);
        }
    }

    /**
     * Minimal row with only the patient ID and name; every other field, including gender and
     * newborn, stays at its default.
     */
    public ItemVisitPatient(String patientXID, String nameCN) {
        this.patientXID = patientXID;
        this.nameCN = nameCN;
    }

    /**
     * Note the argument order: patientXID comes before userXID, and residentKey is stored as the
     * normalized resident ID.
     */
    public ItemVisitPatient(String patientXID, String userXID, String name, String residentId, String residentKey, String phoneNum) {
        this.patientXID = patientXID;
        this.userXID = userXID;
        nameCN = name;
        patientResidentID = residentId;
        patientResidentIDNormal = residentKey;
        phoneNumber = phoneNum;

    }

    public String getPatientXID() {
        return patientXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public String getUserXID() {
        return userXID;
    }

    public void setUserXID(String userXID) {
        this.userXID = userXID;
    }

    public String getChineseMedicinePhysicalType() {
        return chineseMedicinePhysicalType;
    }

    public String getDisplayAge() {
        return displayAge;
    }

    public boolean isMale() {
        return male;
    }

    public String getPatientResidentIDNormal() {
        return patientResidentIDNormal;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotographUrl() {
        return photographUrl;
    }

    public void setChineseMedicinePhysicalType(String chineseMedicinePhysicalType) {
        this.chineseMedicinePhysicalType = chineseMedicinePhysicalType;
    }

    public void setDisplayAge(String displayAge) {
        this.displayAge = displayAge;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public void setPatientResidentIDNormal(String patientResidentIDNormal) {
        this.patientResidentIDNormal = patientResidentIDNormal;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotographUrl(String photographUrl) {
        this.photographUrl = photographUrl;
    }

    @Bindable
    public String getNameCN() {
        return nameCN;
    }

    /**
     * Notifies BR.nameCN so views bound to getNameCN refresh; getPatientName and toString read the
     * same value.
     */
    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
        notifyPropertyChanged(BR.nameCN);
    }

    @Override
    public String getPatientName() {
        return getNameCN();
    }

    /**
     * Returns the name, which is null for a row built from a null patient.
     */
    @Override
    public String toString() {
        return getNameCN();
    }

    public String getPatientResidentID() {
        return patientResidentID;
    }

    public void setPatientResidentID(String patientResidentID) {
        this.patientResidentID = patientResidentID;
    }

    @Override
    public String getPatientId() {
        return getPatientXID();
    }

    @Override
    public String getPatientAvatar() {
        return photographUrl;
    }

    @Override
    public String getPatientAge() {
        return getDisplayAge();
    }

    @Override
    public String getPatientGenderId() {
        // Maps the male flag to the string "4" and anything else to "3", so a non-male row,
        // including one never filled, reports "3".
        return isMale() ? String.valueOf(4) : String.valueOf(3);
    }

    @Override
    public String getPatientGenderName() {
        // Uses the same branch as getPatientGenderId, giving 男 for male and 女 otherwise.
        return isMale() ? "男" : "女";
    }

    public String getPatientIdentifierTypeId() {
        return patientIdentifierTypeId;
    }

    public void setPatientIdentifierTypeId(String patientIdentifierTypeId) {
        this.patientIdentifierTypeId = patientIdentifierTypeId;
    }

    @Override
    public String getPatientIdentifierTypeName() {
        return patientIdentifierTypeName;
    }

    public void setPatientIdentifierTypeName(String patientIdentifierTypeName) {
        this.patientIdentifierTypeName = patientIdentifierTypeName;
    }

    public String getPatientIdentifierID() {
        return patientIdentifierID;
    }

    public void setPatientIdentifierID(String patientIdentifierID) {
        this.patientIdentifierID = patientIdentifierID;
    }

    @Override
    public String getPatientIdentifierIDNormal() {
        return patientIdentifierIDNormal;
    }

    public void setPatientIdentifierIDNormal(String patientIdentifierIDNormal) {
        this.patientIdentifierIDNormal = patientIdentifierIDNormal;
    }

    @Override
    @Bindable
    public boolean isNewborn() {
        return isNewborn;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /**
     * Notifies BR.check so the bound check state refreshes; selected is not touched.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Override
    public String getNewbornAlertMsg() {
        return newbornAlertMsg;
    }

    public void setNewbornAlertMsg(String newbornAlertMsg) {
        this.newbornAlertMsg = newbornAlertMsg;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    @Bindable
    public boolean isSelf() {
        return isSelf;
    }

    /**
     * Notifies BR.self; the same flag also switches what getRelationId and getRelationName return.
     */
    public void setSelf(boolean self) {
        isSelf = self;
        notifyPropertyChanged(BR.self);
    }

    /**
     * Free-text relation that getRelationName shows only when the row is not the logged-in
     * patient.
     */
    private String relation;

    /**
     * Notifies BR.newborn, which matches the bindable isNewborn getter.
     */
    public void setNewborn(boolean newborn) {
        isNewborn = newborn;
        notifyPropertyChanged(BR.newborn);
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelation() {
        return relation;
    }

    @Override
    public String getFamilyMemberId() {
        // Always null; this row type carries no family member ID.
        return null;
    }

    @Override
    public String getRelationId() {
        // Returns "0" for the patient's own row and null otherwise; ItemVisitPatient2 stores the
        // same "0" for rows it builds from a Patient.
        return isSelf ? "0" : null;
    }

    @Override
    public String getRelationName() {
        // Self rows always show 本人 and ignore any stored relation; other rows show relation, which
        // stays null if setRelation was never called.
        return isSelf ? "本人" : relation;
    }

}
