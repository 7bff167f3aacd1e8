/*
 * Holds the state of a multi-step provider registration form as LiveData holders, one per field,
 * so bound views and observers see the same values across steps. The class only creates holders
 * and hands them out: nothing here sets, checks or submits a value. Many getters are aliases, so
 * two names can return the very same holder (getPassword and getData1 both give data1, getIdNumber
 * and getInputText both give inputText). A write through either name reaches observers of both.
 * Every holder is built with no initial value, so getValue() returns null until something sets it.
 */
package com.aldenex.medical.provider.account.register;

import com.module.data.model.login.Login;
import com.module.data.model.patient.address.ItemCity;
import com.module.data.model.provider.ItemWorkExperience;
import com.module.entities.department.DepartmentNode;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderBaseInfo;

import java.util.List;

import com.module.entities.provider.register.ProviderIdentifier;

import account.AccountApi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

/*
 * 注册
 */
public class RegisterViewModel extends NavBaseViewModel {

    /**
     * The Application is only passed up to the base class; none of the fields below use it.
     */
    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * data1 to data41 are raw MutableLiveData, so the compiler checks no element type on them. The
     * typed getters further down hand out data1, data2, data3 and data37 to data41 as String
     * holders, so only String values should be put in those.
     */
    public final MutableLiveData data1 = new MutableLiveData();
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();
    public final MutableLiveData data6 = new MutableLiveData();
    public final MutableLiveData data7 = new MutableLiveData();
    public final MutableLiveData data8 = new MutableLiveData();
    public final MutableLiveData data9 = new MutableLiveData();
    public final MutableLiveData data10 = new MutableLiveData();
    public final MutableLiveData data11 = new MutableLiveData();
    public final MutableLiveData data12 = new MutableLiveData();
    public final MutableLiveData data13 = new MutableLiveData();
    public final MutableLiveData data14 = new MutableLiveData();
    public final MutableLiveData data15 = new MutableLiveData();
    public final MutableLiveData data16 = new MutableLiveData();

    public final MutableLiveData data17 = new MutableLiveData();
    public final MutableLiveData data18 = new MutableLiveData();
    public final MutableLiveData data19 = new MutableLiveData();
    public final MutableLiveData data20 = new MutableLiveData();
    public final MutableLiveData data21 = new MutableLiveData();
    public final MutableLiveData data22 = new MutableLiveData();
    public final MutableLiveData data23 = new MutableLiveData();
    public final MutableLiveData data24 = new MutableLiveData();
    public final MutableLiveData data25 = new MutableLiveData();
    public final MutableLiveData data26 = new MutableLiveData();
    public final MutableLiveData data27 = new MutableLiveData();

    public final MutableLiveData data28 = new MutableLiveData();
    public final MutableLiveData data29 = new MutableLiveData();
    public final MutableLiveData data30 = new MutableLiveData();
    public final MutableLiveData data31 = new MutableLiveData();
    public final MutableLiveData data32 = new MutableLiveData();

    public final MutableLiveData data33 = new MutableLiveData();
    public final MutableLiveData data34 = new MutableLiveData();
    public final MutableLiveData data35 = new MutableLiveData();
    public final MutableLiveData data36 = new MutableLiveData();
    /**
     * data37 to data41 back the certificate-step date getters at the end of the class: data37 for
     * getExpireDate, data38 practice licence, data39 practice certificate, data40 effective date,
     * data41 professional certificate.
     */
    public final MutableLiveData data37 = new MutableLiveData();
    public final MutableLiveData data38 = new MutableLiveData();
    public final MutableLiveData data39 = new MutableLiveData();
    public final MutableLiveData data40 = new MutableLiveData();
    public final MutableLiveData data41 = new MutableLiveData();

    /**
     * Returns data19, not data23; data23 itself is handed out by getData232, so code that asks for
     * data23 by this name gets a different holder.
     */
    public MutableLiveData getData23() {
        return data19;
    }

    /**
     * Returns data20, not data24; data24 is reached through getData242 instead.
     */
    public MutableLiveData getData24() {
        return data20;
    }

    public MutableLiveData getData12() {
        return data12;
    }

    public MutableLiveData getData35() {
        return data35;
    }

    public MutableLiveData getData31() {
        return data31;
    }

    public MutableLiveData getData30() {
        return data30;
    }

    public MutableLiveData getData34() {
        return data34;
    }

    public MutableLiveData getData33() {
        return data33;
    }

    public MutableLiveData getData15() {
        return data15;
    }

    public MutableLiveData getData16() {
        return data16;
    }

    public MutableLiveData getData4() {
        return data4;
    }

    public MutableLiveData getData21() {
        return data21;
    }

    public MutableLiveData getData22() {
        return data22;
    }

    public MutableLiveData getData1() {
        return data1;
    }

    public MutableLiveData getData32() {
        return data32;
    }

    public MutableLiveData getData28() {
        return data28;
    }

    public MutableLiveData getData11() {
        return data11;
    }

    /**
     * There is no data42 field: this returns data3, the same holder as getData3 and getVerifyCode,
     * so all three names share one value.
     */
    public MutableLiveData getData42() {
        return data3;
    }

    public MutableLiveData getData38() {
        return data38;
    }

    public MutableLiveData getData37() {
        return data37;
    }

    public MutableLiveData getData39() {
        return data39;
    }

    public MutableLiveData getData29() {
        return data29;
    }

    public MutableLiveData getData5() {
        return data5;
    }

    public MutableLiveData getData2() {
        return data2;
    }

    public MutableLiveData getData36() {
        return data36;
    }

    public MutableLiveData getData14() {
        return data14;
    }

    public MutableLiveData getData25() {
        return data25;
    }

    public MutableLiveData getData17() {
        return data17;
    }

    public MutableLiveData getData18() {
        return data18;
    }

    public MutableLiveData getData9() {
        return data9;
    }

    public MutableLiveData getData27() {
        return data27;
    }

    public MutableLiveData getData10() {
        return data10;
    }

    public MutableLiveData getData26() {
        return data26;
    }

    public MutableLiveData getData40() {
        return data40;
    }

    public MutableLiveData getData41() {
        return data41;
    }

    public MutableLiveData getData13() {
        return data13;
    }

    /**
     * The only getter that returns data23, since getData23 returns data19.
     */
    public MutableLiveData getData232() {
        return data23;
    }

    /**
     * The only getter that returns data24, since getData24 returns data20.
     */
    public MutableLiveData getData242() {
        return data24;
    }

    public MutableLiveData getData6() {
        return data6;
    }

    public MutableLiveData getData7() {
        return data7;
    }

    public MutableLiveData getData8() {
        return data8;
    }

    /**
     * Named holders for the base-info and identity-card steps. Most are reached again below under
     * a second getter name, for example city as getAddressName, name as getFullName and inputText
     * as getIdNumber.
     */
    public final MutableLiveData<String> academicRank = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<DepartmentNode> departmentNode = new MutableLiveData<>();
    /**
     * Starts as null, not false, so an observer that unboxes it must handle the unset case.
     */
    public final MutableLiveData<Boolean> detailVisible = new MutableLiveData<>();
    public final MutableLiveData<String> educationLevel = new MutableLiveData<>();
    /**
     * One holder serves both getGender and getGenderId; unlike licence type or academic rank,
     * gender has no separate name and id pair.
     */
    public final MutableLiveData<Integer> gender = new MutableLiveData<>();
    public final MutableLiveData<String> healthState = new MutableLiveData<>();
    public final MutableLiveData<DepartmentNode> hospitalNode = new MutableLiveData<>();
    public final MutableLiveData<String> idCardEmblemImage = new MutableLiveData<>();
    public final MutableLiveData<String> idCardFaceImage = new MutableLiveData<>();
    public final MutableLiveData<String> inputText = new MutableLiveData<>();
    public final MutableLiveData<String> licenseType = new MutableLiveData<>();
    public final MutableLiveData<String> maritalStatus = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<DepartmentNode> organizeNode = new MutableLiveData<>();
    public final MutableLiveData<DepartmentNode> subDepartmentNode = new MutableLiveData<>();
    public final MutableLiveData<String> validTimeEnd = new MutableLiveData<>();
    public final MutableLiveData<String> validTimeStart = new MutableLiveData<>();

    public MutableLiveData<String> getAcademicRank() {
        return academicRank;
    }

    public MutableLiveData<String> getCity() {
        return city;
    }

    /**
     * Same object as the raw data3, typed here as a String holder through an unchecked conversion.
     */
    public MutableLiveData<String> getData3() {
        return data3;
    }

    public MutableLiveData<DepartmentNode> getDepartmentNode() {
        return departmentNode;
    }

    public MutableLiveData<Boolean> getDetailVisible() {
        return detailVisible;
    }

    public MutableLiveData<String> getEducationLevel() {
        return educationLevel;
    }

    public MutableLiveData<Integer> getGender() {
        return gender;
    }

    public MutableLiveData<String> getHealthState() {
        return healthState;
    }

    public MutableLiveData<DepartmentNode> getHospitalNode() {
        return hospitalNode;
    }

    public MutableLiveData<String> getIdCardEmblemImage() {
        return idCardEmblemImage;
    }

    public MutableLiveData<String> getIdCardFaceImage() {
        return idCardFaceImage;
    }

    public MutableLiveData<String> getInputText() {
        return inputText;
    }

    public MutableLiveData<String> getLicenseType() {
        return licenseType;
    }

    public MutableLiveData<String> getMaritalStatus() {
        return maritalStatus;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<DepartmentNode> getOrganizeNode() {
        return organizeNode;
    }

    public MutableLiveData<DepartmentNode> getSubDepartmentNode() {
        return subDepartmentNode;
    }

    public MutableLiveData<String> getValidTimeEnd() {
        return validTimeEnd;
    }

    public MutableLiveData<String> getValidTimeStart() {
        return validTimeStart;
    }

    // Account step: the binding edits data2 (phone), data3 (code) and data1 (password)
    public final MutableLiveData<Login> login = new MutableLiveData<>();

    /**
     * Unchecked conversion of raw data2 to a String holder; getData2 returns the same object.
     */
    public MutableLiveData<String> getPhoneNumber() {
        return data2;
    }

    public MutableLiveData<String> getVerifyCode() {
        return data3;
    }

    /**
     * Returns data1, shared with getData1, so the password is visible to anything observing data1.
     */
    public MutableLiveData<String> getPassword() {
        return data1;
    }

    public MutableLiveData<Login> getLogin() {
        return login;
    }

    // Base info step: names shown by the binding, ids sent with the request
    public final MutableLiveData<ProviderBaseInfo> baseInfo = new MutableLiveData<>();
    /**
     * Holds the id for the address whose display name lives in city (getAddressName). The two are
     * separate holders that nothing here keeps in step, so a caller choosing an address must set
     * both.
     */
    public final MutableLiveData<String> addressUnitXID = new MutableLiveData<>();
    public final MutableLiveData<String> licenseTypeId = new MutableLiveData<>();
    public final MutableLiveData<String> academicRankId = new MutableLiveData<>();
    public final MutableLiveData<String> educationLevelId = new MutableLiveData<>();
    /**
     * healthStateId and maritalId hold Integer ids, while the licence, rank and education ids are
     * Strings.
     */
    public final MutableLiveData<Integer> healthStateId = new MutableLiveData<>();
    public final MutableLiveData<Integer> maritalId = new MutableLiveData<>();
    /**
     * cityList and selectedCities are separate holders of the same type. LiveData notifies
     * observers only on setValue or postValue, so changing a list in place without setting it
     * again is not seen by observers.
     */
    public final MutableLiveData<List<ItemCity>> cityList = new MutableLiveData<>();
    public final MutableLiveData<List<ItemCity>> selectedCities = new MutableLiveData<>();
    /**
     * As with the city lists, a changed list must be set again to notify observers.
     */
    public final MutableLiveData<List<ItemWorkExperience>> workExperienceList = new MutableLiveData<>();
    public final MutableLiveData<AccountApi> organizationResult = new MutableLiveData<>();
    public final MutableLiveData<Provider> registeredProvider = new MutableLiveData<>();

    public MutableLiveData<ProviderBaseInfo> getBaseInfo() {
        return baseInfo;
    }

    public MutableLiveData<String> getFullName() {
        return name;
    }

    public MutableLiveData<Integer> getGenderId() {
        return gender;
    }

    // an external provider picks a hospital by address; its detail rows are shown
    public MutableLiveData<Boolean> getExternalProvider() {
        // Returns detailVisible, so this flag and getDetailVisible are one value; setting either
        // changes both.
        return detailVisible;
    }

    /**
     * getOrganization, getHospital, getDepartment and getSubDepartment return organizeNode,
     * hospitalNode, departmentNode and subDepartmentNode, the same holders as their getXxxNode
     * getters.
     */
    public MutableLiveData<DepartmentNode> getOrganization() {
        return organizeNode;
    }

    public MutableLiveData<DepartmentNode> getHospital() {
        return hospitalNode;
    }

    public MutableLiveData<DepartmentNode> getDepartment() {
        return departmentNode;
    }

    public MutableLiveData<DepartmentNode> getSubDepartment() {
        return subDepartmentNode;
    }

    /**
     * Returns city, so the address name and getCity share one holder.
     */
    public MutableLiveData<String> getAddressName() {
        return city;
    }

    public MutableLiveData<String> getAddressUnitXID() {
        return addressUnitXID;
    }

    /**
     * Each getXxxName here returns the matching display-name holder declared above (licenseType,
     * academicRank, educationLevel, healthState, maritalStatus), while each getXxxId returns its
     * separate id holder.
     */
    public MutableLiveData<String> getLicenseTypeName() {
        return licenseType;
    }

    public MutableLiveData<String> getLicenseTypeId() {
        return licenseTypeId;
    }

    public MutableLiveData<String> getAcademicRankName() {
        return academicRank;
    }

    public MutableLiveData<String> getAcademicRankId() {
        return academicRankId;
    }

    public MutableLiveData<String> getEducationLevelName() {
        return educationLevel;
    }

    public MutableLiveData<String> getEducationLevelId() {
        return educationLevelId;
    }

    public MutableLiveData<String> getHealthStateName() {
        return healthState;
    }

    public MutableLiveData<Integer> getHealthStateId() {
        return healthStateId;
    }

    public MutableLiveData<String> getMaritalName() {
        return maritalStatus;
    }

    public MutableLiveData<Integer> getMaritalId() {
        return maritalId;
    }

    public MutableLiveData<List<ItemCity>> getCityList() {
        return cityList;
    }

    public MutableLiveData<List<ItemCity>> getSelectedCities() {
        return selectedCities;
    }

    public MutableLiveData<List<ItemWorkExperience>> getWorkExperienceList() {
        return workExperienceList;
    }

    public MutableLiveData<AccountApi> getOrganizationResult() {
        return organizationResult;
    }

    public MutableLiveData<Provider> getRegisteredProvider() {
        return registeredProvider;
    }

    // Identity card step
    public final MutableLiveData<ProviderIdentifier> identifier = new MutableLiveData<>();
    /**
     * Boolean holder that stays null until set, so observers must treat null apart from false.
     */
    public final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    /**
     * Returns inputText, so the ID number and getInputText share one holder.
     */
    public MutableLiveData<String> getIdNumber() {
        return inputText;
    }

    /**
     * Start and end dates are plain Strings; nothing here checks their format or that the start
     * comes before the end.
     */
    public MutableLiveData<String> getStartDate() {
        return validTimeStart;
    }

    public MutableLiveData<String> getEndDate() {
        return validTimeEnd;
    }

    /**
     * The front image is idCardFaceImage and the back image is idCardEmblemImage; each is shared
     * with its getIdCard getter.
     */
    public MutableLiveData<String> getFrontImageUrl() {
        return idCardFaceImage;
    }

    public MutableLiveData<String> getBackImageUrl() {
        return idCardEmblemImage;
    }

    public MutableLiveData<ProviderIdentifier> getIdentifier() {
        return identifier;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    // Certificate step: the dates the binding shows
    public MutableLiveData<String> getPracticeLicenseDate() {
        // Returns raw data38 as a String holder, the same object getData38 returns.
        return data38;
    }

    public MutableLiveData<String> getPracticeCertificateDate() {
        return data39;
    }

    public MutableLiveData<String> getProfessionalCertificateDate() {
        return data41;
    }

    /**
     * Effective date is data40 and expire date is data37, so these holders do not follow the order
     * of the getters.
     */
    public MutableLiveData<String> getEffectiveDate() {
        return data40;
    }

    public MutableLiveData<String> getExpireDate() {
        return data37;
    }
}
