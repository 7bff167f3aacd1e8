/*
 * Holds the query for a paged list of organizations. typeName says which feature the list is for
 * and is usually one of the TYPE_ string constants, and location, dataScope, a customer team id
 * and a search keyword are set alongside it. Page index and size are boxed Integers, so they can
 * be left null, unlike a primitive int. The class only stores values: the constants are not
 * enforced, and any String may be set as typeName.
 */
package com.module.data.http.request;

public class OrganizeListLocationRequest {

    /**
     * Each TYPE_ constant is a String key of the kind typeName holds; compare them with equals,
     * not ==, since values read back may be different String objects.
     */
    public static final String TYPE_APPOINTMENT = "appointment";
    public static final String TYPE_PHYSICAL_PERSON_APPOINTMENT = "generalPhysicalExamAppointment";
    public static final String TYPE_PHYSICAL_APPOINTMENT = "physicalExamAppointment";
    public static final String TYPE_PHYSICAL_TEAM_APPOINTMENT = "organizationPhysicalExamAppointment";
    public static final String TYPE_HEALTH_QUESTION_RECORD = "healthSurvey";
    public static final String TYPE_MY_APPOINTMENT = "myAppointment";
    public static final String TYPE_ADMISSION_REQUEST = "admissionRequest";
    public static final String TYPE_MY_PHYSICAL_APPOINTMENT = "myPhysicalExamAppointment";
    public static final String TYPE_MY_PHYSICAL_PERSON_APPOINTMENT = "myGeneralPhysicalExamAppointment";
    public static final String TYPE_MY_PHYSICAL_TEAM_APPOINTMENT = "myOrganizationPhysicalExamAppointment";
    //患者就诊卡
    public static final String TYPE_PATIENT_MEDICAL_CARD = "patientMedicalCard";
    public static final String TYPE_PROCEDURE_LAB_ORDER = "labForm";
    public static final String TYPE_PROCEDURE_ORDER = "imagingAndLabForm";
    public static final String TYPE_PROCEDURE_IMAGE_ORDER = "imagingForm";
    public static final String TYPE_MEDICATION_ORDER_GROUP = "medicationSaleOrderGroup";
    //中医四诊
    public static final String TYPE_CHINESE_PHYSICAL_REPORT = "fourDiagnosisOfChineseMedicineReport";
    //肾病筛查报告
    public static final String TYPE_SCREEN_PATIENT_REPORT="galvoroScreeningReport";
    /**
     * Uses the plain key organization rather than a feature name, unlike the other TYPE_
     * constants.
     */
    public static final String TYPE_ALL = "organization";
    //我的缴费
    public static final String TYPE_MY_PAY = "myOutpatientPayment";
    //缴费
    public static final String TYPE_PAY = "outpatientPayment";
    //取药提醒
    public static final String TYPE_MEDICATION_PURCHASE_REMINDER = "medicinePurchaseReminder";
    //患者客户关系团队
    public static final String TYPE_PATIENT_CUSTOMER_TEAM_ORGANIZATION = "patientCustomerTeamOrganizationUnit";
    /**
     * The only DATA_SCOPE_ constant here; dataScope is a free String, so other scopes can still be
     * set.
     */
    public static final String DATA_SCOPE_ALL = "allOrganizationGroup";
    /**
     * Kept as the String "-1", not an int, so it must be compared as text with equals against an
     * organization unit XID.
     */
    public static final String DEFINE_TOTAL_ORGANIZATION_UNIT_XID = "-1";
    public static final String TYPE_MY_DOCTORS = "myProvider";
    public static final String TYPE_HEALTH_CONSULTATION = "healthConsultation";
    public static final String TYPE_HEALTH_FORUM = "healthForum";
    public static final String TYPE_HEALTH_REPORT = "healthReport";
    public static final String TYPE_REPORT = "procedureReport";
    public static final String TYPE_PRESCRIPTION = "medicationOrderGroup";
    public static final String TYPE_HEALTH_SHOP = "healthShop";
    public static final String TYPE_PHYSICAL_REPORT = "physicalExamReport";
    public static final String TYPE_PHYSICAL_AIO_HEALTH_REPORT = "healthIntegratedMachine";
    public static final String TYPE_HEALTH_INTERVENTION = "healthIntervention";
    public static final String TYPE_HEALTH_MANAGEMENT_PLAN = "healthManagementPlan";
    //健康管理服务团队计划
    public static final String TYPE_HEALTH_CARE_TEAM_PLAN = "healthManagementCareTeamPlan";
    public static final String TYPE_CONTINUOUS_CARE_HISTORY = "continuityNursing";
    //病历发布
    public static final String TYPE_MEDICAL_RELEASE = "medicalRecordRelease";
    //住院就诊
    public static final String TYPE_INPATIENT_VISIT = "inpatientVisit";
    //核酸检测机构
    public static final String TYPE_NUCLEIC_ACID_TEST = "nucleicAcidTestOrganization";
    //健康管理
    public static final String TYPE_PHYSICAL_HEALTH_MANAGEMENT = "healthManagement";


    //类型名称
    private String typeName;
    //定位地址
    private String location;
    //数据范围，如 allOrganizationGroup
    private String dataScope;
    //页码
    private Integer pageIndex;
    //每页数量
    private Integer pageSize;

    //小组id
    private String customerTeamId;

    //用于模糊搜索机构
    private String keyword = "";

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getDataScope() {
        return dataScope;
    }

    /**
     * Starts as an empty String rather than null, so a caller reading it before any set gets a
     * non-null value; setKeyword(null) can still make it null.
     */
    public String getKeyword() {
        return keyword;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns null when no page index was set; unboxing that into an int would throw a
     * NullPointerException.
     */
    public Integer getPageIndex() {
        return pageIndex;
    }

    /**
     * Follows the same null rule as getPageIndex, and nothing here checks that the size is
     * positive.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Accepts any String, including one that matches no TYPE_ constant.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
