/*
 * Observable patient record holding identity, contact, guardian, demographic and membership
 * fields, mostly read and written through plain getters and setters. A few getters derive display
 * values: a formatted age, the first family member's name and phone, a male check from the gender
 * object, and ids or a photo URL pulled from the nested user and person detail objects, each
 * returning null or a default when the source is missing. Only the properties with @Bindable
 * getters have setters that call notifyPropertyChanged; every other setter changes its field
 * without notifying bound views.
 */
package com.module.entities.patient;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;
import com.module.entities.base.VipBaseInfo;

import java.util.Map;
import java.util.regex.Pattern;

public class Patient extends BaseObservable {

    /**
     * Compared with the gender object's XID in isMale; only this constant is read inside this
     * class.
     */
    public static final String GENDER_MALE = "4";
    public static final String GENDER_FEMALE = "3";

    /**
     * Distinct from the user object's XID that getUserId returns; it has its own accessors at the
     * end of the class.
     */
    private StringValue userXID;
    private User user;
    private PersonDetail personDetail;
    private boolean isDefaultPatient;//是否是默认就诊人
    private String nameCN;
    private String nameEN;
    /**
     * Has a separate Normal variant, as patientIdentifierID does; each has its own accessors, and
     * neither is computed from the other.
     */
    private String patientResidentID;//身份证号码

    /**
     * 实名认证 - 开关
     */
    private boolean openRealNameAuthentication;

    /**
     * 身份证号码（实名认证）
     */
    private String patientResidentIDNormal;

    private Information gender;//性别
    /**
     * Bindable through isIdentificationVerifiedForApp, so setIdentificationVerifiedForApp
     * refreshes views bound to it.
     */
    private boolean identificationVerifiedForApp;
    private StringValue genderXID;
    private DateValue birthDate;//患者生日
    private String familyName;
    private String givenName;
    /**
     * Set separately from birthDate and displayedAge; nothing in this class keeps the three
     * consistent.
     */
    private int age;
    private long updateToken;
    private StringValue updateUserXID;
    private String updateTimestamp;
    private String comment;
    private String XID;
    private String contactNumber;
    private String patientPhoneNumber;//手机号码
    /**
     * 用户登录手机号
     */
    private String loginMobileNumber;
    private String patientIdentifierTypeName;//证件类型
    private String patientIdentifierID;//证件号码
    private String patientIdentifierIDNormal;//证件号码
    private String patientIdentifierTypeId;//证件类型
    private String reservedParentFullName;//家长名称
    private String reservedParentResidentId;//家长身份证
    private String reservedParentMobile;//家长手机号
    private String presentAddress;//联系地址
    private String newbornAlertMsg;
    /**
     * Like the under-13 and under-14 flags, this is set from outside and not computed from age or
     * birthDate.
     */
    private boolean isNewborn;//是否是新生儿
    private String educationLevel;
    private boolean isLessThirteen;//13岁以下
    private boolean isLessFourteen;//14岁以下
    private String emergencyPhone;
    private String occupationTypeComment;
    private String socialSecurityCode;
    /**
     * Raw value; getDisplayedAge formats it for display.
     */
    private String displayedAge;
    /**
     * Not used by any derived getter; toString prints it through its own toString.
     */
    private VipBaseInfo vipBaseInfo ;//会员信息
    private String chineseMedicinePhysicalType;//中医体质

    /**
     * Returns null when no birth date is set, otherwise the DateValue's own string form.
     */
    public String getBirthDateStr() {
        if (birthDate != null) {
            return birthDate.getStringValue();
        }

        return null;
    }


    public String getDisplayedAge() {
        // Null and empty both give an empty string, which also keeps the digit pattern below from
        // matching an empty value.
        if (TextUtils.isEmpty(displayedAge)) {
            return "";
        }
        // Only an all-digit value gets the suffix: "5" becomes "5岁", while "5a" or "3.5" fail the
        // match and are returned unchanged.
        if (!Pattern.compile("[0-9]*").matcher(displayedAge).matches()) {
            return displayedAge;
        }
        return String.format("%s岁", displayedAge);
    }

    /**
     * Returns the first key in the map's iteration order, so with several members the result
     * depends on the Map implementation; returns null when the map is null or empty.
     */
    public String getFamilyMemberName() {
        if (familyMemberInfo != null) {
            for (String s : familyMemberInfo.keySet()) {
                return s;
            }
        }
        return null;
    }

    public String getFamilyMemberTel() {
        if (familyMemberInfo != null) {
            // Takes the first value, which matches the name from getFamilyMemberName only when the
            // map iterates keys and values in the same order.
            for (String s : familyMemberInfo.values()) {
                return s;
            }
        }
        return null;
    }

    /**
     * The two helpers above read only its first entry; the whole map is available through
     * getFamilyMemberInfo.
     */
    private Map<String, String> familyMemberInfo;//<成员姓名,手机号>

    public String getPersonDetailId() {
        // Both this and getPhotoUrl return null instead of throwing when personDetail has not been
        // set.
        if (personDetail == null) {
            return null;
        }
        return personDetail.getXID();
    }

    public String getPhotoUrl() {
        if (personDetail == null) {
            return null;
        }
        return personDetail.getPhotographUrl();
    }


    /**
     * Returns the nested user's XID, not the userXID field, so the two can differ; returns null
     * when no user is set.
     */
    public String getUserId() {
        if (user != null) {
            return user.getXID();
        }
        return null;
    }

    /**
     * Compares the gender object's XID with GENDER_MALE; an unset gender gives true, so such a
     * patient counts as male, and genderXID is not consulted.
     */
    public boolean isMale() {
        if (gender != null) {
            return GENDER_MALE.equals(gender.getXID());
        }
        return true;
    }

    @Bindable
    public boolean isDefaultPatient() {
        return isDefaultPatient;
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

    /**
     * Bindable so that setPatientResidentIDNormal can refresh views bound to this ID.
     */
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

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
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

    public PersonDetail getPersonDetail() {
        return personDetail;
    }


    public String getContactNumber() {
        return contactNumber;
    }

    public String getPatientPhoneNumber() {
        return patientPhoneNumber;
    }

    public String getLoginMobileNumber() {
        return loginMobileNumber;
    }


    public String getPatientIdentifierIDNormal() {
        return patientIdentifierIDNormal;
    }



    public String getReservedParentFullName() {
        return reservedParentFullName;
    }

    public String getReservedParentResidentId() {
        return reservedParentResidentId;
    }

    public String getReservedParentMobile() {
        return reservedParentMobile;
    }

    @Bindable
    public String getPresentAddress() {
        return presentAddress;
    }

    public String getNewbornAlertMsg() {
        return newbornAlertMsg;
    }

    public boolean isNewborn() {
        return isNewborn;
    }

    @Bindable
    public String getEducationLevel() {
        return educationLevel;
    }

    public boolean isLessThirteen() {
        return isLessThirteen;
    }

    public boolean isLessFourteen() {
        return isLessFourteen;
    }

    @Bindable
    public String getEmergencyPhone() {
        return emergencyPhone;
    }



    public String getSocialSecurityCode() {
        return socialSecurityCode;
    }

    public Map<String, String> getFamilyMemberInfo() {
        return familyMemberInfo;
    }

    public String getNameCN() {
        return nameCN;
    }

    public String getPatientIdentifierID() {
        return patientIdentifierID;
    }

    public String getPatientIdentifierTypeName() {
        return patientIdentifierTypeName;
    }

    public String getPatientIdentifierTypeId() {
        return patientIdentifierTypeId;
    }

    public User getUser() {
        return user;
    }

    public String getPatientAddress() {
        return patientAddress;
    }


    public String getChineseMedicinePhysicalType() {
        return chineseMedicinePhysicalType;
    }

    public String getChatAccountId() {
        return chatAccountId;
    }

    /**
     * 患者职业描述
     */
    @Bindable
    public String getOccupationTypeComment() {
        return occupationTypeComment;
    }

    /**
     * patientAddress is separate from the observable presentAddress, and neither is written from
     * the other; both fields here are plain values declared after the getters.
     */
    private String patientAddress;
    private String chatAccountId;

    public void setDefaultPatient(boolean defaultPatient) {
        isDefaultPatient = defaultPatient;
        // The BR id is defaultPatient because data binding names the property from the getter
        // isDefaultPatient without its is prefix.
        notifyPropertyChanged(BR.defaultPatient);

    }

    public void setPatientResidentIDNormal(String patientResidentIDNormal) {
        this.patientResidentIDNormal = patientResidentIDNormal;
        notifyPropertyChanged(BR.patientResidentIDNormal);
    }

    public void setIdentificationVerifiedForApp(boolean identificationVerifiedForApp) {
        this.identificationVerifiedForApp = identificationVerifiedForApp;
        notifyPropertyChanged(BR.identificationVerifiedForApp);
    }

    public void setOccupationTypeComment(String occupationTypeComment) {
        this.occupationTypeComment = occupationTypeComment;
        notifyPropertyChanged(BR.occupationTypeComment);

    }


    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
        notifyPropertyChanged(BR.educationLevel);
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
        notifyPropertyChanged(BR.emergencyPhone);

    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
        notifyPropertyChanged(BR.presentAddress);
    }

    /**
     * From here on setters only assign, so views bound to these values are not refreshed by these
     * calls alone.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthDate(DateValue birthDate) {
        this.birthDate = birthDate;
    }

    public void setChatAccountId(String chatAccountId) {
        this.chatAccountId = chatAccountId;
    }

    public void setChineseMedicinePhysicalType(String chineseMedicinePhysicalType) {
        this.chineseMedicinePhysicalType = chineseMedicinePhysicalType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDisplayedAge(String displayedAge) {
        this.displayedAge = displayedAge;
    }

    /**
     * Stores the caller's map itself; later changes to it show through the name and phone helpers.
     */
    public void setFamilyMemberInfo(Map<String, String> familyMemberInfo) {
        this.familyMemberInfo = familyMemberInfo;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Changes what isMale returns; genderXID is set separately and does not affect it.
     */
    public void setGender(Information gender) {
        this.gender = gender;
    }

    public void setGenderXID(StringValue genderXID) {
        this.genderXID = genderXID;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setLessFourteen(boolean lessFourteen) {
        isLessFourteen = lessFourteen;
    }

    public void setLessThirteen(boolean lessThirteen) {
        isLessThirteen = lessThirteen;
    }

    public void setLoginMobileNumber(String loginMobileNumber) {
        this.loginMobileNumber = loginMobileNumber;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    /**
     * Sets only the flag; newbornAlertMsg is a separate field and is not filled here.
     */
    public void setNewborn(boolean newborn) {
        isNewborn = newborn;
    }

    public void setNewbornAlertMsg(String newbornAlertMsg) {
        this.newbornAlertMsg = newbornAlertMsg;
    }

    public void setOpenRealNameAuthentication(boolean openRealNameAuthentication) {
        this.openRealNameAuthentication = openRealNameAuthentication;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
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

    public void setPatientPhoneNumber(String patientPhoneNumber) {
        this.patientPhoneNumber = patientPhoneNumber;
    }

    /**
     * Sets only the plain ID; patientResidentIDNormal has its own notifying setter.
     */
    public void setPatientResidentID(String patientResidentID) {
        this.patientResidentID = patientResidentID;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    public void setReservedParentFullName(String reservedParentFullName) {
        this.reservedParentFullName = reservedParentFullName;
    }

    public void setReservedParentMobile(String reservedParentMobile) {
        this.reservedParentMobile = reservedParentMobile;
    }

    public void setReservedParentResidentId(String reservedParentResidentId) {
        this.reservedParentResidentId = reservedParentResidentId;
    }

    public void setSocialSecurityCode(String socialSecurityCode) {
        this.socialSecurityCode = socialSecurityCode;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Stored as a long with no checks; the class never compares or increments it.
     */
    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVipBaseInfo(VipBaseInfo vipBaseInfo) {
        this.vipBaseInfo = vipBaseInfo;
    }

    public VipBaseInfo getVipBaseInfo() {

        return vipBaseInfo;
    }


    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // Prints only some of the fields: phone numbers, addresses, guardian data, family members
        // and flags such as isNewborn are left out, while identity values such as
        // patientResidentID and socialSecurityCode are included.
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
                ", vipBaseInfo='" + vipBaseInfo + '\'' +

                '}';
    }

    public StringValue getUserXID() {
        return userXID;
    }

    /**
     * Does not change user, so getUserId keeps returning the nested user's XID.
     */
    public void setUserXID(StringValue userXID) {
        this.userXID = userXID;
    }
}
