/*
 * Keeps the signed-in account and the values that screens hand to each other in one shared object
 * reached through getInstance. The stored Login is the root of the account lookups. getLoginUser,
 * getProvider and getStaffOrganizationUnit each walk one step further down from it and return null
 * at the first missing link, and the id and name getters build on them. restoreLogin refills the
 * session from SharedPreferences under the key "login" and passes its token and organization on to
 * api.UserSession, and bindProvider writes it back under the same key. The remaining fields are
 * plain holders that one screen sets and a later one reads, and several getters and setters reach
 * the same field under different names.
 */
package session;

import android.text.TextUtils;

import com.module.data.http.request.FollowUpRequest;
import com.module.data.model.ItemVisit;
import com.module.data.model.ItemBaseMedication;
import com.module.data.model.ItemMedicationOrder;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.FollowUpRequestBody;
import com.module.entities.provider.MonthStatistics;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.department.ItemDepartmentNode;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemTransferProcedureProject;
import com.module.data.model.provider.ItemExpertise;
import com.module.data.model.provider.ItemService;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.base.MessageGroup;
import com.module.entities.health_topic.HealthTopic;
import com.module.data.model.base.UpdateVersionRedHint;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.login.Login;
import com.module.data.model.message.ItemMessageGroup;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;
import com.module.entities.followup.FollowUpApplyResult;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.login.LoginUser;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.module.util.SharedPreferencesUtil;

import java.util.List;

public class UserSession {
    /**
     * The one object all callers share; restoreLogin and SessionFacade both reach the session
     * through getInstance rather than a reference of their own.
     */
    public static UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * Untyped list; the getter and setter pass the caller's list straight through, so later
     * changes to that list are seen by every reader.
     */
    public List staffList;


    public ItemFollowUpPlan pendingFollowUpPlan;

    /**
     * 问卷调查列表
     */
    public List surveyList;

    /**
     * 问卷调查
     */
    public ItemSurvey survey;


    /**
     * Only stored and returned here; nothing in this class passes it to api.UserSession, unlike
     * the login token that restoreLogin forwards.
     */
    public String tokenKey;
    /**
     * 随访结果
     */
    public FollowUpApplyResult followUpApplyResult;
    /**
     * 就诊信息对象
     */
    public ItemDiagnosisInformation diagnosisInformation;
    /**
     * 用户登录sessionId
     */
    public String sessionId;

    /**
     * Held apart from diagnosisInformation and selectedDiagnosis; setting any one of the three
     * leaves the other two unchanged.
     */
    public List diagnosisList;
    /**
     * Kept only in memory; restoreLogin does not refill it, so it is null in a new instance until
     * setPushToken is called.
     */
    public String pushToken;
    /**
     * 登录后的完整信息
     */
    public Login login;

    /**
     * 升级提示
     */
    public UpdateVersionRedHint updateVersionRedHint = new UpdateVersionRedHint();

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    // 获取tokenKey
    public String getTokenKey(){
        return tokenKey;
    }

    public void setDiagnosisInformation(ItemDiagnosisInformation itemDiagnosisInformation){
        this.diagnosisInformation = itemDiagnosisInformation;
    }

    public ItemDiagnosisInformation getDiagnosisInformation(){
        return diagnosisInformation;
    }


    public FollowUpApplyResult getFollowUpApplyResult(){
        return followUpApplyResult;
    }

    public void setFollowUpApplyResult(FollowUpApplyResult followUpApplyResult) {
        this.followUpApplyResult = followUpApplyResult;
    }

    public void setDiagnosisList(List diagnosisList){
        this.diagnosisList = diagnosisList;
    }

    public List getDiagnosisList(){
        return this.diagnosisList;
    }


    public List getStaffList() {
        return staffList;
    }

    public void setStaffList(List staffList) {
        this.staffList = staffList;
    }
    public ItemFollowUpPlan getPendingFollowUpPlan() {
        return pendingFollowUpPlan;
    }

    public void setPendingFollowUpPlan(ItemFollowUpPlan pendingFollowUpPlan) {
        this.pendingFollowUpPlan = pendingFollowUpPlan;
    }
    /**
     * The plan set by setFollowUpPlan; pendingFollowUpPlan, selectedPlan and searchSelectedPlan
     * are separate fields with their own accessors.
     */
    public ItemFollowUpPlan followUpPlan;


    public void setFollowUpPlan(ItemFollowUpPlan itemFollowUpPlan){
        this.followUpPlan = itemFollowUpPlan;
    }

    public void setSurveyList(List surveyList){
        this.surveyList = surveyList;
    }
    public void setSurvey(ItemSurvey itemSurvey){
        this.survey = itemSurvey;
    }

    public List getSurveyList(){
        return this.surveyList;
    }
    public ItemSurvey getSurvey(){
        return this.survey;
    }
    public ItemFollowUpPlan getFollowUpPlan(){
        return this.followUpPlan;
    }

    /**
     * The same value is returned by getChatId; selectedSessionId is a different field.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns without changing anything when no Login is stored under "login". setLogin has to run
     * before getLoginOrganizationXid, because that walk starts from the login just set. The token
     * is forwarded whenever a login was found. The organization is forwarded only when the walk
     * finds one, so otherwise api.UserSession keeps whatever context organization it already had.
     */
    public void restoreLogin() {
        Login login = (Login) SharedPreferencesUtil.getInstance().getObject("login", Login.class);
        if (login == null) {
            return;
        }
        UserSession.getInstance().setLogin(login);
        api.UserSession.getInstance().setToken(login.getToken());
        String organizationXid = UserSession.getInstance().getLoginOrganizationXid();
        if(organizationXid != null) {
            api.UserSession.getInstance().setContextOrganizationId(organizationXid);
        }
    }
    /**
     * This getter and getOrganizationId read the latest-login ids from the Login itself, not from
     * the login user's staff organization unit that getLoginOrganizationXid and
     * getUnitOrganizationXid use.
     */
    public String getSubdepartmentId() {
        if (this.login != null) {
            return this.login.getLatestLoginSubdepartmentId();
        }
        return null;
    }

    public String getOrganizationId() {
        if (this.login != null) {
            return this.login.getLatestLoginOrganizationId();
        }
        return null;
    }

    /**
     * Name of the department of the latest login, looked up in the login's organization list.
     */
    public String getDepartmentName() {
        // Goes through every organization's department list, skipping null entries, and returns
        // the name of the first department whose id equals getSubdepartmentId, or null. If the
        // subdepartment id is null, TextUtils.equals counts two nulls as equal, so a department
        // with a null id would match.
        if (login == null || login.getStaffOrganizationUnitList() == null) {
            return null;
        }
        for (Login.Organize organize : login.getStaffOrganizationUnitList()) {
            if (organize == null || organize.getDepartmentList() == null) {
                continue;
            }
            for (Login.Department department : organize.getDepartmentList()) {
                if (department != null && TextUtils.equals(department.getDepartmentId(), getSubdepartmentId())) {
                    return department.getDepartmentName();
                }
            }
        }
        return null;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public Login getLogin() {
        return login;
    }



    /**
     * Null when there is no login, no login user, or no unit on that user; getUnitOrganizationXid
     * and getOrganizationUnitXid build on this.
     */
    public LoginStaffOrganizationUnit getStaffOrganizationUnit() {
        if (getLoginUser() != null) {
            return getLoginUser().getLoginStaffOrganizationUnit();
        }
        return null;
    }

    /**
     * 登录信息
     */
    public final LoginUser getLoginUser() {
        if (getLogin() != null) {
            return getLogin().getLoginUser();
        }
        return null;
    }

    /**
     * Walks from the login user to its staff organization unit and then to the organization,
     * returning null at the first gap; restoreLogin relies on that null to skip setting a context
     * organization. getUnitOrganizationXid reads the same path but returns an empty string
     * instead.
     */
    public String getLoginOrganizationXid() {
        if (getLoginUser() != null) {
            LoginStaffOrganizationUnit loginStaffOrganizationUnit = getLoginUser().getLoginStaffOrganizationUnit();
            if (loginStaffOrganizationUnit != null) {
                Information organization = loginStaffOrganizationUnit.getOrganization();
                if (organization != null) {
                    return organization.getXID();
                }
            }
        }
        return null;
    }


    /**
     * Like getProviderXid, getResidentId, getNameCn, getStaffId and getUserXid, this returns null
     * whenever the login carries no provider.
     */
    public String getPrimaryOrganizationUnitId() {
        if (getProvider() != null) {
            return getProvider().getPrimaryOrganizationUnitId();
        }
        return null;
    }

    /**
     * Null when there is no login or no login user.
     */
    public Provider getProvider() {
        if (getLoginUser() != null) {
            return getLoginUser().getProvider();
        }
        return null;
    }

    /**
     * 人员xid
     */
    public String getProviderXid() {
        if (getProvider() != null) {
            return getProvider().getXID();
        }
        return null;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getResidentId() {
        if (getProvider() != null) {
            return getProvider().getResidentID();
        }
        return null;
    }

    public String getNameCn() {
        if (getProvider() != null) {
            return getProvider().getNameCN();
        }
        return null;
    }

    /**
     * 执业组织xid
     */
    public String getUnitOrganizationXid() {
        // Gives an empty string rather than null when the unit or its organization is missing,
        // which differs from getLoginOrganizationXid on the same path.
        if (getStaffOrganizationUnit() != null) {
            Information organization = getStaffOrganizationUnit().getOrganization();
            if (organization != null) {
                return organization.getXID();
            }
        }
        return "";
    }

    /**
     * 获取手机号码，不隐藏中间4位
     */
    public String getMobileNumber() {
        // Delegates with hide set to false, so the number comes back in full, or empty when the
        // login user has none.
        return formatMobileNumber(false);
    }

    /**
     * 获取手机号码
     *
     * @param hide 是否隐藏中间4位
     */
    public String formatMobileNumber(boolean hide) {
        // Returns an empty string when there is no login user or the number is null or empty. With
        // hide set, each stretch of eleven digits keeps its first three and last four, so
        // 12345678901 becomes 123****8901. A number without eleven digits in a row comes back
        // unchanged.
        LoginUser loginUser = getLoginUser();
        if (loginUser != null && !TextUtils.isEmpty(loginUser.getMobileNumber())) {
            String mobile = loginUser.getMobileNumber();
            if (hide) {
                return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            } else {
                return mobile;
            }
        }
        return "";
    }

    /**
     * Same walk as getUnitOrganizationXid, but it stops at the organization unit instead of its
     * organization, and it also falls back to an empty string.
     */
    public String getOrganizationUnitXid() {
        if (getStaffOrganizationUnit() != null) {
            Information organizationUnit = getStaffOrganizationUnit().getOrganizationUnit();
            if (organizationUnit != null) {
                return organizationUnit.getXID();
            }
        }
        return "";
    }

    /**
     * 用户身份是否已认证
     */
    public boolean isIdentityVerified() {
        // Gives false without a login user, so a missing login reads as not verified.
        if (getLoginUser() != null) {
            return getLoginUser().isIdentificationVerified();
        }

        return false;
    }

    /**
     * 用户登录时是否需要人脸验证
     */
    public boolean isFaceVerificationNeeded() {
        // Gives false without a login user, so with no login the answer is that no face check is
        // needed.
        if (getLoginUser() != null) {
            return getLoginUser().isLoginFaceVerificationNeeded();
        }
        return false;
    }

    /**
     * 把Provider信息持久化
     */
    public void bindProvider(Provider provider) {
        // A null provider, or one whose XID is null or empty, leaves the login untouched.
        if (provider == null || TextUtils.isEmpty(provider.getXID())) {
            return;
        }
        // Only a kept login takes the provider (a registration in progress keeps none). It is the
        // signed-in login that takes it and is stored again: the stored copy is not read back, as
        // until a new sign-in has finished it still holds the account signed in before.
        if (login != null && SharedPreferencesUtil.getInstance().getObject("login", Login.class) != null) {
            // The whole login is written back under "login", the same key that restoreLogin reads.
            login.setProvider(provider);
            SharedPreferencesUtil.getInstance().putObject("login", login);
        }
    }

    public String getStaffId() {
        if (getProvider() != null) {
            return getProvider().getStaffID();
        }
        return null;
    }

    // 获得 UserXid
    public String getUserXid(){
        // Follows the provider, its staff, the staff's user XID wrapper and its string, returning
        // null where any link is missing. SessionFacade hands this lookup to SessionRegistry.
        Provider provider = getProvider();
        if (provider != null) {
            Staff staff = provider.getStaff();
            if (staff != null) {
                StringValue stringValue = staff.getUserXID();
                if (stringValue != null) {
                    return stringValue.getStringValue();
                }
            }
        }
        return null;
    }

    /**
     * Holds an ItemObmeRo, a different field and type from selectedObmeRo, which holds a
     * HealthTopic.
     */
    public ItemObmeRo getObmeRo(){
        return obmeRo;
    }

    public void setObmeRo(ItemObmeRo obmeRo) {
        this.obmeRo = obmeRo;
    }

    public ItemObmeRo obmeRo;

    /**
     * Separate from selectedMessageGroup, which holds a MessageGroup and has only a getter here.
     */
    public ItemMessageGroup getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(ItemMessageGroup messageGroup) {
        this.messageGroup = messageGroup;
    }

    public ItemMessageGroup messageGroup;


    /**
     * The field starts as a new object, so this returns a non-null value unless the public field
     * is assigned; there is no setter.
     */
    public UpdateVersionRedHint getUpdateVersionRedHint() {
        return updateVersionRedHint;
    }

    /**
     * Scratch values that one screen leaves here for the next one to read back.
     */
    public boolean guest;
    /**
     * These fields are public, so code can read or write them directly as well as through the
     * accessors. Several of them have only a getter here (guest, branchId) or only a setter
     * (showSelect).
     */
    public boolean updateChecked;
    public boolean searchMode;
    public boolean showSelect;
    public String imAccount;
    public String patientId;
    public String branchId;
    public String orderProviderId;
    public String startDate;
    public String endDate;
    public Object tempData;
    public Object orderListener;
    public ItemCareTeam careTeam;
    public ItemCareTeamPlan careTeamPlan;
    public List careTeamPlans;
    public ItemVisit currentItemVisit;
    public ItemIMVisit imVisit;
    public ItemPatient currentPatient;
    public ItemPatient patient;
    public List selectedPatients;
    public ItemService currentService;
    public FollowUpRequest followUpRequest;
    public ItemProcedureOrder procedureOrder;
    public ItemTransferProcedureProject transferProject;
    public ItemFollowUpPlan selectedPlan;
    public ItemFollowUpPlan searchSelectedPlan;
    public HealthTopic selectedTopic;
    public HealthTopic searchSelectedTopic;
    public HealthTopic selectedObmeRo;
    public MessageGroup selectedMessageGroup;
    public ItemSurvey selectedSurvey;
    public ItemDiagnosisInformation selectedDiagnosis;
    public ItemExpertise selectedExpertise;
    public ItemDepartmentNode selectedOrganize;
    public ItemBaseTagType selectedTagType;

    /**
     * There is no setter for guest in this class; it changes only through the public field.
     */
    public boolean isGuest() {
        return guest;
    }

    public boolean isUpdateChecked() {
        return updateChecked;
    }

    public void setUpdateChecked(boolean updateChecked) {
        this.updateChecked = updateChecked;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Writes searchMode, the same field as setSearchMode.
     */
    public void setSearching(boolean searching) {
        this.searchMode = searching;
    }

    /**
     * No getter exists in this class, so readers take the public field.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    /**
     * The IM account the provider sends from.
     */
    public String getAccountId() {
        // Returns imAccount, the same value as getImAccount.
        return imAccount;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * The chat the provider acts in: the session id its plus panel keeps before a send page opens.
     */
    public String getChatId() {
        // Reads sessionId, the value stored by setSessionId, not selectedSessionId.
        return sessionId;
    }

    /**
     * branchId, orderProviderId, startDate and endDate have getters only; they are set through
     * their public fields.
     */
    public String getBranchId() {
        return branchId;
    }

    public String getOrderProviderId() {
        return orderProviderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * tempData and orderListener are typed Object and have setters but no getters here, so readers
     * take the fields and must cast them to use them as anything more specific.
     */
    public void setTempData(Object tempData) {
        this.tempData = tempData;
    }

    public void setOrderListener(Object orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * getUserId and getUserInfo both return the user XID from getUserXid, not a separate id or an
     * info object.
     */
    public String getUserId() {
        return getUserXid();
    }

    public String getUserInfo() {
        return getUserXid();
    }

    public LoginUser getUser() {
        return getLoginUser();
    }

    /**
     * Sets the user on the current Login only. Without a login the call does nothing, and nothing
     * is written to SharedPreferences, unlike bindProvider.
     */
    public void setUser(LoginUser user) {
        if (login != null) {
            login.setLoginUser(user);
        }
    }

    /**
     * getIdCardNo and getIdCardNumber both return the provider's resident id from getResidentId.
     */
    public String getIdCardNo() {
        return getResidentId();
    }

    public String getIdCardNumber() {
        return getResidentId();
    }

    /**
     * The latest-login organization id from Login, not the XID that getLoginOrganizationXid
     * returns.
     */
    public String getDefaultOrganizationId() {
        return getOrganizationId();
    }

    public ItemCareTeam getCareTeam() {
        return careTeam;
    }

    public void setCareTeam(ItemCareTeam careTeam) {
        this.careTeam = careTeam;
    }

    public ItemCareTeamPlan getCareTeamPlan() {
        return careTeamPlan;
    }

    public void setCareTeamPlan(ItemCareTeamPlan careTeamPlan) {
        this.careTeamPlan = careTeamPlan;
    }

    public List getCareTeamPlans() {
        return careTeamPlans;
    }

    public void setCareTeamPlans(List careTeamPlans) {
        this.careTeamPlans = careTeamPlans;
    }

    public ItemVisit getCurrentItemVisit() {
        return currentItemVisit;
    }

    public void setCurrentItemVisit(ItemVisit currentItemVisit) {
        this.currentItemVisit = currentItemVisit;
    }

    /**
     * The visit of the IM screen now open, the same one as getCurrentItemVisit.
     */
    public ItemVisit getVisit() {
        return currentItemVisit;
    }

    public ItemIMVisit getImVisit() {
        return imVisit;
    }

    public void setImVisit(ItemIMVisit imVisit) {
        this.imVisit = imVisit;
    }

    /**
     * Returns imVisit, an ItemIMVisit, which is not the ItemVisit in currentItemVisit that
     * getVisit returns.
     */
    public ItemIMVisit getCurrentVisit() {
        return imVisit;
    }

    /**
     * patient and currentPatient are separate fields; getCurrentPatientId reads currentPatient,
     * not this one.
     */
    public ItemPatient getPatient() {
        return patient;
    }

    public void setPatient(ItemPatient patient) {
        this.patient = patient;
    }

    public void setCurrentPatient(ItemPatient currentPatient) {
        this.currentPatient = currentPatient;
    }

    /**
     * Null when no current patient is set, otherwise that patient's XID.
     */
    public String getCurrentPatientId() {
        return currentPatient == null ? null : currentPatient.getXID();
    }

    public List getSelectedPatients() {
        return selectedPatients;
    }

    public void setSelectedPatients(List selectedPatients) {
        this.selectedPatients = selectedPatients;
    }

    /**
     * Returns the same list as getSelectedPatients.
     */
    public List getPatientList() {
        return selectedPatients;
    }

    public ItemService getCurrentService() {
        return currentService;
    }

    public void setCurrentService(ItemService currentService) {
        this.currentService = currentService;
    }

    public FollowUpRequest getFollowUpRequest() {
        return followUpRequest;
    }

    public void setFollowUpRequest(FollowUpRequest followUpRequest) {
        this.followUpRequest = followUpRequest;
    }

    public ItemProcedureOrder getProcedureOrder() {
        return procedureOrder;
    }

    /**
     * Stores the order that getProcedureOrder returns; getProcedure reads a different field,
     * hisProcedure.
     */
    public void setEditingProcedureOrder(ItemProcedureOrder procedureOrder) {
        this.procedureOrder = procedureOrder;
    }

    public ItemTransferProcedureProject getTransferProject() {
        return transferProject;
    }

    public void setTransferProject(ItemTransferProcedureProject transferProject) {
        this.transferProject = transferProject;
    }

    /**
     * Writes the same field as setTransferProject.
     */
    public void saveTransferProject(ItemTransferProcedureProject transferProject) {
        this.transferProject = transferProject;
    }

    public ItemFollowUpPlan getSelectedPlan() {
        return selectedPlan;
    }

    public ItemFollowUpPlan getSearchSelectedPlan() {
        return searchSelectedPlan;
    }

    /**
     * The plan picked in the plan editor, for the template list in either of its modes.
     */
    public void setSharedFollowUpPlan(ItemFollowUpPlan plan) {
        // Because both fields are written, getSelectedPlan and getSearchSelectedPlan return the
        // same plan until one of the public fields is assigned directly.
        this.selectedPlan = plan;
        this.searchSelectedPlan = plan;
    }

    public HealthTopic getSelectedTopic() {
        return selectedTopic;
    }

    public void setSelectedTopic(HealthTopic selectedTopic) {
        this.selectedTopic = selectedTopic;
    }

    /**
     * Writes the same field as setSelectedTopic.
     */
    public void setSelection(HealthTopic selectedTopic) {
        this.selectedTopic = selectedTopic;
    }

    public HealthTopic getSearchSelectedTopic() {
        return searchSelectedTopic;
    }

    public void setSearchSelectedTopic(HealthTopic searchSelectedTopic) {
        this.searchSelectedTopic = searchSelectedTopic;
    }

    /**
     * Writes the same field as setSearchSelectedTopic.
     */
    public void setSearchSelection(HealthTopic searchSelectedTopic) {
        this.searchSelectedTopic = searchSelectedTopic;
    }

    public HealthTopic getSelectedObmeRo() {
        return selectedObmeRo;
    }

    /**
     * Takes a HealthTopic, not the ItemObmeRo kept by setObmeRo.
     */
    public void setSelectedObmeRo(HealthTopic selectedObmeRo) {
        this.selectedObmeRo = selectedObmeRo;
    }

    public MessageGroup getSelectedMessageGroup() {
        return selectedMessageGroup;
    }

    public ItemSurvey getSelectedSurvey() {
        return selectedSurvey;
    }

    public void setSelectedSurvey(ItemSurvey selectedSurvey) {
        this.selectedSurvey = selectedSurvey;
    }

    public ItemDiagnosisInformation getSelectedDiagnosis() {
        return selectedDiagnosis;
    }

    public void setSelectedDiagnosis(ItemDiagnosisInformation selectedDiagnosis) {
        this.selectedDiagnosis = selectedDiagnosis;
    }

    public ItemExpertise getSelectedExpertise() {
        return selectedExpertise;
    }

    public void setSelectedExpertise(ItemExpertise selectedExpertise) {
        this.selectedExpertise = selectedExpertise;
    }

    public ItemDepartmentNode getSelectedOrganize() {
        return selectedOrganize;
    }

    /**
     * Writes selectedOrganize, which getSelectedOrganize returns.
     */
    public void setSelectedDepartment(ItemDepartmentNode selectedOrganize) {
        this.selectedOrganize = selectedOrganize;
    }

    public void setSelectedTagType(ItemBaseTagType selectedTagType) {
        this.selectedTagType = selectedTagType;
    }

    /**
     * Writes the same field as setSelectedTagType; getCurrentTagType is the only getter for it.
     */
    public void setCurrentTagType(ItemBaseTagType currentTagType) {
        this.selectedTagType = currentTagType;
    }

    public ItemBaseTagType getCurrentTagType() {
        return selectedTagType;
    }

    /**
     * Hand-offs between screens: the photos a preview shows, the follow-up filter, the visit and
     * medication being edited, the providers picked, the data-platform visit and procedure.
     */
    public List photoList;
    /**
     * These hand-off fields are public. itemFollowUp, schedulePlan, selectedProviderIds and
     * selectedMedications have only a setter here, while selectedVisitKey, selectedSessionId,
     * selectedBaseMedication and monthStatistics have only a getter.
     */
    public FollowUpRequestBody followUpRequestBody;
    public ItemFollowUp itemFollowUp;
    public String selectedVisitKey;
    public String selectedSessionId;
    public ItemSaleOrderMedication saleOrderMedication;
    public ItemBaseMedication selectedBaseMedication;
    public ItemSchedulePlan schedulePlan;
    public List<ItemProvider> selectedProviders;
    public List<String> selectedProviderIds;
    public List<ItemBaseMedication> selectedMedications;
    public ItemMedicationOrder medicationOrder;
    public MonthStatistics monthStatistics;
    public String medicalRecordDetail;
    public ItemHisVisit hisVisit;
    public ItemHisProcedure hisProcedure;
    public List<String> keywords;
    // The Base64 text of the PDF that CommonPdfFragment opens next (too large for its arguments).
    public String pdfBase64;

    /**
     * Returns the string as last set; nothing here clears it after it is read, so it stays until
     * it is replaced.
     */
    public String getPdfBase64() {
        return pdfBase64;
    }

    public void setPdfBase64(String pdfBase64) {
        this.pdfBase64 = pdfBase64;
    }

    public List getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List photoList) {
        this.photoList = photoList;
    }

    public FollowUpRequestBody getFollowUpRequestBody() {
        return followUpRequestBody;
    }

    public void setFollowUpRequestBody(FollowUpRequestBody followUpRequestBody) {
        this.followUpRequestBody = followUpRequestBody;
    }

    public void setItemFollowUp(ItemFollowUp itemFollowUp) {
        this.itemFollowUp = itemFollowUp;
    }

    public String getSelectedVisitKey() {
        return selectedVisitKey;
    }

    public String getSelectedSessionId() {
        return selectedSessionId;
    }

    public ItemSaleOrderMedication getSaleOrderMedication() {
        return saleOrderMedication;
    }

    public void setSaleOrderMedication(ItemSaleOrderMedication saleOrderMedication) {
        this.saleOrderMedication = saleOrderMedication;
    }

    public ItemBaseMedication getSelectedBaseMedication() {
        return selectedBaseMedication;
    }

    public void setSchedulePlan(ItemSchedulePlan schedulePlan) {
        this.schedulePlan = schedulePlan;
    }

    public List<ItemProvider> getSelectedProviders() {
        return selectedProviders;
    }

    public void setSelectedProviders(List<ItemProvider> selectedProviders) {
        this.selectedProviders = selectedProviders;
    }

    public void setSelectedProviderIds(List<String> selectedProviderIds) {
        this.selectedProviderIds = selectedProviderIds;
    }

    public void setSelectedMedications(List<ItemBaseMedication> selectedMedications) {
        this.selectedMedications = selectedMedications;
    }

    public ItemMedicationOrder getMedicationOrder() {
        return medicationOrder;
    }

    public void setMedicationOrder(ItemMedicationOrder medicationOrder) {
        this.medicationOrder = medicationOrder;
    }

    public MonthStatistics getMonthStatistics() {
        return monthStatistics;
    }

    public String getMedicalRecordDetail() {
        return medicalRecordDetail;
    }

    public void setMedicalRecordDetail(String medicalRecordDetail) {
        this.medicalRecordDetail = medicalRecordDetail;
    }

    public ItemHisVisit getHisVisit() {
        return hisVisit;
    }

    public void setHisVisit(ItemHisVisit hisVisit) {
        this.hisVisit = hisVisit;
    }

    /**
     * Returns hisProcedure, the data-platform procedure, not the procedureOrder that
     * getProcedureOrder returns.
     */
    public ItemHisProcedure getProcedure() {
        return hisProcedure;
    }

    public void setProcedure(ItemHisProcedure procedure) {
        this.hisProcedure = procedure;
    }

    /**
     * Returns the keywords field as it stands without loading anything; with no setter, it is null
     * until the public field is assigned.
     */
    public List<String> loadKeywords() {
        return keywords;
    }
}
