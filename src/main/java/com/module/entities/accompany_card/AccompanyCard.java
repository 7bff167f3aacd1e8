/*
 * Holds one accompany card record as a data-binding model: the accompanier's identity, contact and
 * address data, the patient and identifier data, ward and bed placement, review outcome, card
 * status, and photo and attachment references. Most properties are plain getter/setter pairs that
 * only store a value. Four of them are @Bindable: accompanierAddressIdText, accompanierPhotoUrl,
 * expirationDate and wardName. Their setters fire notifyPropertyChanged, so views bound to them
 * refresh when they change. Status and review codes are exposed as constants for callers to
 * compare against the stored values; the class itself never checks or derives them.
 */
package com.module.entities.accompany_card;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import java.util.List;

public class AccompanyCard extends BaseObservable {
    /**
     * Review outcome codes are kept as Strings, unlike the int STATUS_ codes below; nothing in
     * this class compares them with reviewStatus or reviewStatusId.
     */
    public static final String REVIEW_ACCEPTED = "4";
    public static final String REVIEW_REFUSED = "5";

    /**
     * Card status codes share statusId's int type, so a caller can test getStatusId() ==
     * STATUS_EXPIRING_SOON directly; the values run from 3 to 7 without gaps.
     */
    public static final int STATUS_VALID = 3;
    public static final int STATUS_EXPIRE = 4;
    public static final int STATUS_INVALID = 5;
    public static final int STATUS_EXPIRING_SOON = 6;
    public static final int STATUS_REVOKE = 7;

    /**
     * The field starts with "is", but its accessors are isValidWard() and setValidWard(), so
     * bean-style tools see a boolean property named validWard.
     */
    private boolean isValidWard;

    private String accompanierAddress;
    private String accompanierAddressId;
    private String accompanierName;
    private String accompanierMobileNumber;
    private String accompanierPatientXID;

    private String accompanyCardId;
    private String applyDate;
    private String expirationDate;

    private String bedId;

    private String inpatientPatientXID;
    private String organizationUnitName;

    private String patientIdentifierXID;
    private String patientIdentifierID;
    private String patientIdentifierIDNormal;
    private String patientIdentifierTypeId;
    private String patientIdentifierTypeName;
    private String patientName;

    private String randomNumeric;
    private String relationId;
    private String relationName;

    private String reviewer;
    private String reviewStatus;
    /**
     * reviewStatus holds text and reviewStatusId an int code; each is set independently and
     * neither setter updates the other.
     */
    private int reviewStatusId;

    /**
     * statusId and statusName are likewise set separately, and setStatusId leaves statusName as it
     * was.
     */
    private int statusId;
    private String statusName;

    private String accompanierResidentId;
    private String wardId;
    private String wardName;

    private String accompanierAddressIdText;
    private String accompanierPhotoUrl;
    /**
     * Stored by reference: setAuxiliaryFileUrlList keeps the caller's list and the getter returns
     * that same list, so edits through either side are shared; it is null until set.
     */
    private List<String> auxiliaryFileUrlList;
    private String auxiliaryFileName;

    private String inpatientVisitId;

    public String getAccompanierAddress() {
        return accompanierAddress;
    }

    public String getAccompanierAddressId() {
        return accompanierAddressId;
    }

    @Bindable
    public String getAccompanierAddressIdText() {
        return accompanierAddressIdText;
    }

    /**
     * The field is assigned before notifyPropertyChanged because listeners re-read the value
     * through the getter; reversing the order would push the old text to the view.
     */
    public void setAccompanierAddressIdText(String accompanierAddressIdText) {
        this.accompanierAddressIdText = accompanierAddressIdText;
        this.notifyPropertyChanged(com.module.entities.BR.accompanierAddressIdText);
    }

    public String getAccompanierMobileNumber() {
        return accompanierMobileNumber;
    }

    public String getAccompanierName() {
        return accompanierName;
    }

    public String getAccompanierPatientXID() {
        return accompanierPatientXID;
    }

    @Bindable
    public String getAccompanierPhotoUrl() {
        return accompanierPhotoUrl;
    }

    /**
     * Uses the same store-then-notify order as setAccompanierAddressIdText, so bound views pick up
     * the new URL.
     */
    public void setAccompanierPhotoUrl(String accompanierPhotoUrl) {
        this.accompanierPhotoUrl = accompanierPhotoUrl;
        this.notifyPropertyChanged(com.module.entities.BR.accompanierPhotoUrl);
    }

    public String getAccompanierResidentId() {
        return accompanierResidentId;
    }

    public String getAccompanyCardId() {
        return accompanyCardId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getAuxiliaryFileName() {
        return auxiliaryFileName;
    }

    public List<String> getAuxiliaryFileUrlList() {
        return auxiliaryFileUrlList;
    }

    public String getBedId() {
        return bedId;
    }

    @Bindable
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Notifies BR.expirationDate after storing, so bound text refreshes; the value is kept as an
     * unparsed string.
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        this.notifyPropertyChanged(com.module.entities.BR.expirationDate);
    }

    public String getInpatientPatientXID() {
        return inpatientPatientXID;
    }

    public String getInpatientVisitId() {
        return inpatientVisitId;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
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

    public String getPatientIdentifierXID() {
        return patientIdentifierXID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getRandomNumeric() {
        return randomNumeric;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getReviewStatusId() {
        return reviewStatusId;
    }

    public String getReviewer() {
        return reviewer;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getWardId() {
        return wardId;
    }

    @Bindable
    public String getWardName() {
        return wardName;
    }

    /**
     * Fires BR.wardName, but setWardId sends no notification, so changing only the ward id leaves
     * a bound ward name as it was.
     */
    public void setWardName(String wardName) {
        this.wardName = wardName;
        this.notifyPropertyChanged(com.module.entities.BR.wardName);
    }

    public boolean isValidWard() {
        return isValidWard;
    }

    /**
     * The setters from here on store their value without notifying; if a view is already bound,
     * changes made through them show only after notifyChange() or a rebind.
     */
    public void setAccompanierAddress(String accompanierAddress) {
        this.accompanierAddress = accompanierAddress;
    }

    public void setAccompanierAddressId(String accompanierAddressId) {
        this.accompanierAddressId = accompanierAddressId;
    }

    public void setAccompanierMobileNumber(String accompanierMobileNumber) {
        this.accompanierMobileNumber = accompanierMobileNumber;
    }

    public void setAccompanierName(String accompanierName) {
        this.accompanierName = accompanierName;
    }

    public void setAccompanierPatientXID(String accompanierPatientXID) {
        this.accompanierPatientXID = accompanierPatientXID;
    }

    public void setAccompanierResidentId(String accompanierResidentId) {
        this.accompanierResidentId = accompanierResidentId;
    }

    public void setAccompanyCardId(String accompanyCardId) {
        this.accompanyCardId = accompanyCardId;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setAuxiliaryFileName(String auxiliaryFileName) {
        this.auxiliaryFileName = auxiliaryFileName;
    }

    public void setAuxiliaryFileUrlList(List<String> auxiliaryFileUrlList) {
        this.auxiliaryFileUrlList = auxiliaryFileUrlList;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public void setInpatientPatientXID(String inpatientPatientXID) {
        this.inpatientPatientXID = inpatientPatientXID;
    }

    public void setInpatientVisitId(String inpatientVisitId) {
        this.inpatientVisitId = inpatientVisitId;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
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

    public void setPatientIdentifierXID(String patientIdentifierXID) {
        this.patientIdentifierXID = patientIdentifierXID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRandomNumeric(String randomNumeric) {
        this.randomNumeric = randomNumeric;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewStatusId(int reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Sets the field read by isValidWard(); no notification is sent.
     */
    public void setValidWard(boolean validWard) {
        isValidWard = validWard;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }
}
