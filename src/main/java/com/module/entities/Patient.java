/*
 * Holds one patient's profile as a data-binding model, with public fields and plain getter/setter
 * pairs. Only patientResidentIDNormal and identificationVerifiedForApp are @Bindable, and their
 * setters fire notifyPropertyChanged, so views bound to other properties don't refresh when those
 * change. A few members compute values rather than just store them: isMale reads the gender
 * Information's XID against GENDER_MALE, and the two family-member helpers take the first entry of
 * familyMemberInfo as a name and telephone pair. toString joins most fields into one string.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Iterator;
import java.util.Map;
import com.module.entities.base.StringValue;
import com.module.entities.base.Information;
import com.module.entities.base.DateValue;
import com.module.entities.base.PersonDetail;
import com.module.entities.patient.User;

public class Patient extends BaseObservable {
	/**
	 * Matched with equals against gender.getXID() in isMale, so it must equal that XID string
	 * exactly; genderXID is not consulted.
	 */
	public static final String GENDER_MALE = "4";
	public StringValue userXID;

	public PersonDetail personDetail;

	public User user;

	public String nameCN;

	public String nameEN;

	public String patientResidentID;

	public boolean openRealNameAuthentication;

	public String patientResidentIDNormal;

	public Information gender;

	public boolean identificationVerifiedForApp;

	/**
	 * A separate wrapper from gender; setting only this leaves isMale's answer unchanged.
	 */
	public StringValue genderXID;

	public DateValue birthDate;

	/**
	 * Stored as given through setLessFourteen; nothing here derives it, isNewborn or age from
	 * birthDate.
	 */
	public boolean isLessFourteen;
	
	public boolean isNewborn;

	public int age;

	public long updateToken;

	public StringValue updateUserXID;

	public String updateTimestamp;

	public String comment;

	public String XID;

	public String contactNumber;

	public String patientPhoneNumber;

	public String patientAddress;

	public String givenName;

	public String familyName;

	public String socialSecurityCode;

    public String newbornAlertMsg;
	/***
	 * 聊天账号
	 */
	public String chatAccountId;

	public StringValue getUserXID() {
		return userXID;
	}

	public PersonDetail getPersonDetail() {
		return personDetail;
	}

	public User getUser() {
		return user;
	}

	public String getNameCN() {
		return nameCN;
	}

	public String getNameEN() {
		return nameEN;
	}

	public String getPatientResidentID() {
		return patientResidentID;
	}

	public boolean isOpenRealNameAuthentication() {
		return openRealNameAuthentication;
	}

	@Bindable
	public String getPatientResidentIDNormal() {
		return patientResidentIDNormal;
	}

	public Information getGender() {
		return gender;
	}

	@Bindable
	public boolean isIdentificationVerifiedForApp() {
		return identificationVerifiedForApp;
	}

	public StringValue getGenderXID() {
		return genderXID;
	}

	public DateValue getBirthDate() {
		return birthDate;
	}

	public boolean isLessFourteen() {
		return isLessFourteen;
	}
	
	public boolean isNewborn() {
		return isNewborn;
	}

	public int getAge() {
		return age;
	}

	public long getUpdateToken() {
		return updateToken;
	}

	public StringValue getUpdateUserXID() {
		return updateUserXID;
	}

	public String getUpdateTimestamp() {
		return updateTimestamp;
	}

	public String getComment() {
		return comment;
	}

	public String getXID() {
		return XID;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public String getPatientPhoneNumber() {
		return patientPhoneNumber;
	}

	public String getPatientAddress() {
		return patientAddress;
	}

	public String getGivenName() {
		return givenName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public String getSocialSecurityCode() {
		return socialSecurityCode;
	}

	public String getNewbornAlertMsg() {
		return newbornAlertMsg;
	}
	
	public String getChatAccountId() {
		return chatAccountId;
	}

	/**
	 * When gender is null the result is true, so an unset gender reads as male. Otherwise it
	 * compares the XID with equals: an XID equal to GENDER_MALE gives true, any other value or a
	 * null XID gives false.
	 */
	public boolean isMale() {
		if (gender != null) {
			return GENDER_MALE.equals(gender.getXID());
		}
		return true;
	}

	/**
	 * Returns the first key in the map's iteration order, or null for a null or empty map. With
	 * several entries, which key comes first depends on the Map implementation passed to
	 * setFamilyMemberInfo.
	 */
	public String getFamilyMemberName() {
		if (familyMemberInfo != null) {
			Iterator<String> it = familyMemberInfo.keySet().iterator();
			return it.hasNext() ? it.next() : null;
		}
		return null;
	}

	/**
	 * Takes the first value the same way as getFamilyMemberName takes the first key. The two agree
	 * on one entry only while keySet and values iterate in the same order over an unchanged map.
	 */
	public String getFamilyMemberTel() {
		if (familyMemberInfo != null) {
			Iterator<String> it = familyMemberInfo.values().iterator();
			return it.hasNext() ? it.next() : null;
		}
		return null;
	}

	/**
	 * Read by the two helpers above as name-to-telephone pairs; the reference is stored as passed,
	 * with no copy.
	 */
	public Map<String, String> familyMemberInfo;

	public Map<String, String> getFamilyMemberInfo() {
		return familyMemberInfo;
	}

	public void setFamilyMemberInfo(Map<String, String> familyMemberInfo) {
		this.familyMemberInfo = familyMemberInfo;
	}

	public void setUserXID(StringValue userXID) {
		this.userXID = userXID;
	}

	public void setPersonDetail(PersonDetail personDetail) {
		this.personDetail = personDetail;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setNameCN(String nameCN) {
		this.nameCN = nameCN;
	}

	public void setNameEN(String nameEN) {
		this.nameEN = nameEN;
	}

	public void setPatientResidentID(String patientResidentID) {
		this.patientResidentID = patientResidentID;
	}

	public void setOpenRealNameAuthentication(boolean openRealNameAuthentication) {
		this.openRealNameAuthentication = openRealNameAuthentication;
	}

	/**
	 * Assigns before notifying so bound views that re-read the getter see the new value.
	 */
	public void setPatientResidentIDNormal(String patientResidentIDNormal) {
		this.patientResidentIDNormal = patientResidentIDNormal;
		notifyPropertyChanged(BR.patientResidentIDNormal);
	}

	public void setGender(Information gender) {
		this.gender = gender;
	}

	/**
	 * Same pattern as setPatientResidentIDNormal; together these are the only setters here that
	 * notify observers.
	 */
	public void setIdentificationVerifiedForApp(boolean identificationVerifiedForApp) {
		this.identificationVerifiedForApp = identificationVerifiedForApp;
		notifyPropertyChanged(BR.identificationVerifiedForApp);
	}

	public void setGenderXID(StringValue genderXID) {
		this.genderXID = genderXID;
	}

	public void setBirthDate(DateValue birthDate) {
		this.birthDate = birthDate;
	}

	public void setLessFourteen(boolean lessFourteen) {
		isLessFourteen = lessFourteen;
	}
	
	public void setNewborn(boolean newborn) {
		isNewborn = newborn;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setUpdateToken(long updateToken) {
		this.updateToken = updateToken;
	}

	public void setUpdateUserXID(StringValue updateUserXID) {
		this.updateUserXID = updateUserXID;
	}

	public void setUpdateTimestamp(String updateTimestamp) {
		this.updateTimestamp = updateTimestamp;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setXID(String XID) {
		this.XID = XID;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setPatientPhoneNumber(String patientPhoneNumber) {
		this.patientPhoneNumber = patientPhoneNumber;
	}

	public void setPatientAddress(String patientAddress) {
		this.patientAddress = patientAddress;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public void setSocialSecurityCode(String socialSecurityCode) {
		this.socialSecurityCode = socialSecurityCode;
	}

	public void setNewbornAlertMsg(String newbornAlertMsg) {
		this.newbornAlertMsg = newbornAlertMsg;
	}
	
	public void setChatAccountId(String chatAccountId) {
		this.chatAccountId = chatAccountId;
	}

	/**
	 * Covers identity, name, gender, birth date, age and update-tracking fields. Strings are
	 * wrapped in single quotes, and the wrapper objects appear through their own toString.
	 */
	@Override
	public String toString() {
		return "Patient{" +
				"userXID=" + userXID +
				", personDetail=" + personDetail +
				", user=" + user +
				", nameCN='" + nameCN + '\'' +
				", nameEN='" + nameEN + '\'' +
				", patientResidentID='" + patientResidentID + '\'' +
				", openRealNameAuthentication=" + openRealNameAuthentication +
				", patientResidentIDNormal='" + patientResidentIDNormal + '\'' +
				", gender=" + gender +
				", identificationVerifiedForApp=" + identificationVerifiedForApp +
				", genderXID=" + genderXID +
				", birthDate=" + birthDate +
				", familyName='" + familyName + '\'' +
				", givenName='" + givenName + '\'' +
				", age=" + age +
				", updateToken=" + updateToken +
				", updateUserXID=" + updateUserXID +
				", updateTimestamp='" + updateTimestamp + '\'' +
				", comment='" + comment + '\'' +
				", XID='" + XID + '\'' +
				", contactNumber='" + contactNumber + '\'' +
				", socialSecurityCode='" + socialSecurityCode + '\'' +
				'}';
	}
}
