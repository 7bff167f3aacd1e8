/*
 * Models the result of a login: the user, an optional WeChat user, the staff organizations with
 * their departments, a home page preference and several flags. Most accessors forward to the
 * nested LoginUser; when it is null, getters return null or 0 and setters do nothing, so the user
 * must be set before any forwarding setter. Organize and Department are list items whose fields
 * Gson fills from subdepartment keys. loginDirect inspects them to see whether only one choice
 * exists.
 */
package com.module.data.model.login;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.ChatVendorUser;
import com.module.entities.login.LoginCustomerTeamInfo;
import com.module.entities.login.LoginOrganization;
import com.module.entities.login.LoginUser;
import com.module.entities.login.WechatUser;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;

import com.google.gson.annotations.SerializedName;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

import app.config.RoleUtils;

public class Login {
    //偏好
    public static final String PREFER_NONE = "0";
    public static final String PREFER_ENTERPRISE = "1";
    public static final String PREFER_INDIVIDUAL = "2";
    public static final String PREFER_MEDICAL = "3";
    private boolean isMultipleOrg;

    /**
     * The organizations the user can enter, each with its departments. loginDirect reads its size
     * and the first entry.
     */
    private List<Login.Organize> staffOrganizationUnitList;
    private LoginUser loginUser;
    private WechatUser wechatUser;
    private String desensitizationName;
    private boolean isHisFirstLogin; // 是否是his初次登录
    /**
     * This token is held on Login itself, not on LoginUser, so getToken never returns it.
     */
    private String biologicalRecognitionLoginToken;

    private LoginCustomerTeamInfo loginGotoCustomerTeamInfo;

    // 患者首页偏好类型
    private String patientHomePagePreferenceTypeId;

    public String getBiologicalRecognitionLoginToken() {
        return biologicalRecognitionLoginToken;
    }

    public void setBiologicalRecognitionLoginToken(String biologicalRecognitionLoginToken) {
        this.biologicalRecognitionLoginToken = biologicalRecognitionLoginToken;
    }

    public LoginCustomerTeamInfo getLoginGotoCustomerTeamInfo() {
        return loginGotoCustomerTeamInfo;
    }

    public void setLoginGotoCustomerTeamInfo(LoginCustomerTeamInfo loginGotoCustomerTeamInfo) {
        this.loginGotoCustomerTeamInfo = loginGotoCustomerTeamInfo;
    }

    public boolean isHisFirstLogin() {
        return isHisFirstLogin;
    }

    public void setHisFirstLogin(boolean hisFirstLogin) {
        isHisFirstLogin = hisFirstLogin;
    }

    public String getDesensitizationName() {
        return desensitizationName;
    }

    public void setDesensitizationName(String desensitizationName) {
        this.desensitizationName = desensitizationName;
    }

    public boolean isMultipleOrg() {
        return isMultipleOrg;
    }

    public void setMultipleOrg(boolean multipleOrg) {
        isMultipleOrg = multipleOrg;
    }

    public List<Organize> getStaffOrganizationUnitList() {
        return staffOrganizationUnitList;
    }

    public void setStaffOrganizationUnitList(List<Organize> staffOrganizationUnitList) {
        this.staffOrganizationUnitList = staffOrganizationUnitList;
    }

    public String getLatestLoginOrganizationId() {
        return latestLoginOrganizationId;
    }

    public void setLatestLoginOrganizationId(String latestLoginOrganizationId) {
        this.latestLoginOrganizationId = latestLoginOrganizationId;
    }

    /**
     * Ids from the previous login, stored as given with no check against
     * staffOrganizationUnitList.
     */
    private String latestLoginOrganizationId;

    public String getLatestLoginSubdepartmentId() {
        return latestLoginSubdepartmentId;
    }

    public void setLatestLoginSubdepartmentId(String latestLoginSubdepartmentId) {
        this.latestLoginSubdepartmentId = latestLoginSubdepartmentId;
    }

    private String latestLoginSubdepartmentId;

    public boolean isShowSeparateHospital() {
        return isShowSeparateHospital;
    }

    public void setShowSeparateHospital(boolean showSeparateHospital) {
        isShowSeparateHospital = showSeparateHospital;
    }

    private boolean isShowSeparateHospital;

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    public WechatUser getWechatUser() {
        return wechatUser;
    }

    public void setWechatUser(WechatUser wechatUser) {
        this.wechatUser = wechatUser;
    }

    /**
     * Reads the separate-hospital type id from the user, giving 0 when no user is loaded.
     */
    public int getBindSeparateHospitalTypeId() {
        return loginUser == null ? 0 : loginUser.getBindSeparateHospitalTypeId();
    }

    /**
     * Writes the argument into the user's separate-hospital type id, which is the value
     * getBindSeparateHospitalTypeId then returns. Without a user the call is ignored.
     */
    public void setBindOrganizationId(int bindOrganizationId) {
        if (loginUser != null) {
            loginUser.setBindSeparateHospitalTypeId(bindOrganizationId);
        }
    }

    /**
     * Returns whatever the user holds, so null comes back both when no user exists and when the
     * user has no patient.
     */
    public Patient getPatient() {
        if (loginUser != null) {
            return loginUser.getPatient();
        }
        return null;
    }

    public ChatVendorUser getChatVendorUser() {
        if (loginUser != null) {
            return loginUser.getChatVendorUser();
        }
        return null;
    }

    /**
     * This is dropped silently when no user is loaded, so setLoginUser has to run first.
     */
    public void setPatient(Patient patient) {
        if (loginUser != null) {
            loginUser.setPatient(patient);
        }
    }

    public Provider getProvider() {
        if (loginUser != null) {
            return loginUser.getProvider();
        }
        return null;
    }

    public void setProvider(Provider provider) {
        if (loginUser != null) {
            loginUser.setProvider(provider);
        }
    }

    /**
     * The session token comes from the user, and it is null when no user is loaded.
     */
    public String getToken() {
        if (loginUser != null) {
            return loginUser.getToken();
        }
        return null;
    }

    public String getMobileNumber() {
        if (loginUser != null) {
            return loginUser.getMobileNumber();
        }
        return null;
    }

    /**
     * The mobile number lives on the user, so setting it before setLoginUser has no effect. It is
     * also the last fallback in getNameOrAccount.
     */
    public void setMobileNumber(String mobileNumber) {
        if (loginUser != null) {
            loginUser.setMobileNumber(mobileNumber);
        }
    }

    /**
     * The role decides which name is tried. A patient role never falls back to a provider name,
     * and the other way round. For example, a patient whose Chinese name is empty gets the mobile
     * number, and a provider with a name set gets that name. The result is null when no user is
     * loaded.
     */
    public String getNameOrAccount() {
        if (RoleUtils.isPatient()) {
            if (getPatient() != null) {
                String name = getPatient().getNameCN();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        } else {
            if (getProvider() != null) {
                String name = getProvider().getNameCN();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        }
        return getMobileNumber();
    }

    /**
     * The patient id and user id come straight from the user's getPatientID and getXID, and are
     * null without a user.
     */
    public String getPatientId() {
        if (loginUser != null) {
            return loginUser.getPatientID();
        }
        return null;
    }

    public String getUserId() {
        if (loginUser != null) {
            return loginUser.getXID();
        }
        return null;
    }

    /**
     * Returns 0 when no user is loaded; otherwise returns the id the user holds.
     */
    public int getOrganizeTypeId() {
        if (loginUser != null) {
            return loginUser.getCurrentLoginOrgGroupTypeId();
        }
        return 0;
    }

    /**
     * True only when the list holds exactly one organization and that one entry has exactly one
     * department. Two organizations, a null entry, or a department list of size 0 or 2 all give
     * false. For example, one organization with a single subdepartment returns true.
     */
    public boolean loginDirect() {
        if (staffOrganizationUnitList != null && staffOrganizationUnitList.size() == 1) {
            Organize organize = staffOrganizationUnitList.get(0);
            if (organize != null) {
                List<Department> departments = organize.getDepartmentList();
                if (departments != null && departments.size() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hands back the group object the user holds, or null without a user; setCurrentLoginOrgGroup
     * replaces that same object.
     */
    public LoginOrganization getCurrentLoginOrgGroup() {
        if (loginUser != null) {
            return loginUser.getCurrentLoginOrgGroup();
        }
        return null;
    }

    public void setCurrentLoginOrgGroup(LoginOrganization currentLoginOrgGroup) {
        if (loginUser != null) {
            loginUser.setCurrentLoginOrgGroup(currentLoginOrgGroup);
        }
    }

    public String getPatientHomePagePreferenceTypeId() {
        return patientHomePagePreferenceTypeId;
    }

    /**
     * Comparing from the constant side keeps a null id false instead of throwing.
     */
    public boolean isPreferEnterprise() {
        return PREFER_ENTERPRISE.equals(patientHomePagePreferenceTypeId);
    }

    public boolean isPreferIndividual() {
        return PREFER_INDIVIDUAL.equals(patientHomePagePreferenceTypeId);
    }

    /**
     * Null counts the same as PREFER_NONE, so an id that was never set means no preference.
     */
    public boolean isPreferNone() {
        return patientHomePagePreferenceTypeId == null || PREFER_NONE.equals(patientHomePagePreferenceTypeId);
    }

    public void setPatientHomePagePreferenceTypeId(String patientHomePagePreferenceTypeId) {
        this.patientHomePagePreferenceTypeId = patientHomePagePreferenceTypeId;
    }

    /**
     * Stores the id on the user along with a matching name: 1 binding, 2 config, 3 browse, 4
     * location, 5 default. Any other id, for example 0 or 6, is stored but leaves the previous
     * type name in place. Without a user nothing changes.
     */
    public void setCurrentLoginOrgGroupTypeId(int currentLoginOrgGroupTypeId) {
        if (loginUser != null) {
            loginUser.setCurrentLoginOrgGroupTypeId(currentLoginOrgGroupTypeId);
            switch (currentLoginOrgGroupTypeId) {
                case 1:
                    loginUser.setCurrentLoginOrgGroupTypeName("binding");
                    break;
                case 2:
                    loginUser.setCurrentLoginOrgGroupTypeName("config");
                    break;
                case 3:
                    loginUser.setCurrentLoginOrgGroupTypeName("browse");
                    break;
                case 4:
                    loginUser.setCurrentLoginOrgGroupTypeName("location");
                    break;
                case 5:
                    loginUser.setCurrentLoginOrgGroupTypeName("default");
                    break;
            }

        }
    }

    /**
     * Prints only the listed fields; the organization list, the preference id and the last-login
     * ids are not included.
     */
    @Override
    public String toString() {
        return "Login{" +
                "isMultipleOrg=" + isMultipleOrg +
                ", loginUser=" + loginUser +
                ", wechatUser=" + wechatUser +
                ", desensitizationName='" + desensitizationName + '\'' +
                ", isHisFirstLogin=" + isHisFirstLogin +
                ", biologicalRecognitionLoginToken='" + biologicalRecognitionLoginToken + '\'' +
                ", loginGotoCustomerTeamInfo='" + loginGotoCustomerTeamInfo + '\'' +
                '}';
    }

    /**
     * An organization entry with its departments, shown as a list item with one layout and binding
     * variable for every view type.
     */
    public static class Organize implements BindingItem {
        @Override
        public int getDataId(int type) {
            return BR.organize;
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_login_organize;
        }

        private String organizationId;
        private String organizationName;

        /**
         * Gson reads this list from the JSON key subdepartmentList. Renaming the field keeps the
         * mapping, but changing the annotation changes which key is read.
         */
        @SerializedName("subdepartmentList")
        private List<Department> departmentList;

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public List<Department> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<Department> departmentList) {
            this.departmentList = departmentList;
        }
    }

    /**
     * A department entry shown under an organization, with one fixed layout and binding variable.
     * Gson fills its two fields from the subdepartmentId and subdepartmentName keys.
     */
    public static class Department implements BindingItem {
        @Override
        public int getDataId(int type) {
            return BR.department;
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_login_department;
        }

        @SerializedName("subdepartmentId")
        private String departmentId;

        @SerializedName("subdepartmentName")
        private String departmentName;

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }
    }
}
