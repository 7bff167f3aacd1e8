/*
 * Holds the body of an event-tracking call: a key naming the counted event, plus the organization,
 * patient and report element ids it applies to. The constants are the keys a caller passes to
 * setKey, and each tracked feature has one key for the person count and one for the click count.
 * The class has no logic of its own: callers fill it through setters and read it through getters.
 */
package com.module.data.http.request;

public class AddEventTrackingRequest {

    // 查询检验：查看AI报告解读入口人数
    public static final String INSPECTION_REPORT_AI_REPORT_INTERPRETATION_ENTRANCE_PERSON_COUNT = "501900006";

    // 查询检验：查看AI报告解读入口点击数
    public static final String INSPECTION_REPORT_AI_REPORT_INTERPRETATION_ENTRANCE_QUERY_COUNT = "501900005";

    // 查询检验：查看解读弹窗人数
    public static final String INSPECTION_REPORT_AI_REPORT_INTERPRETATION_DIALOG_PERSON_COUNT = "501900008";

    // 查询检验：查看解读弹窗点击数
    public static final String INSPECTION_REPORT_AI_REPORT_INTERPRETATION_DIALOG_QUERY_COUNT = "501900007";

    // 查询检查：查看AI报告解读入口人数
    public static final String CHECK_REPORT_AI_REPORT_INTERPRETATION_ENTRANCE_PERSON_COUNT = "502000004";

    // 查询检查：查看AI报告解读入口点击数
    public static final String CHECK_REPORT_AI_REPORT_INTERPRETATION_ENTRANCE_QUERY_COUNT = "502000003";

    // 查询检查：查看解读弹窗人数
    public static final String CHECK_REPORT_AI_REPORT_INTERPRETATION_DIALOG_PERSON_COUNT = "502000006";

    // 查询检查：查看解读弹窗点击数
    public static final String CHECK_REPORT_AI_REPORT_INTERPRETATION_DIALOG_QUERY_COUNT = "502000005";

    // 复诊：查询人数
    public static final String SUBSEQUENT_CHECK_IN_PERSON_COUNT = "500500010";

    // 复诊：查询点击
    public static final String SUBSEQUENT_CHECK_IN_QUERY_COUNT = "500500009";

    // 排队：查询人数
    public static final String QUEUE_PERSON_COUNT = "500500016";

    // 排队：查询点击
    public static final String QUEUE_QUERY_COUNT = "500500015";

    // 医院信息：查询人数
    public static final String HOSPITAL_INFORMATION_PERSON_COUNT = "500500012";

    // 医院信息：查询点击
    public static final String HOSPITAL_INFORMATION_QUERY_COUNT = "500500011";

    // 医院信息：有效查询人数
    public static final String HOSPITAL_INFORMATION_VALID_PERSON_COUNT = "500500014";

    // 医院信息：有效查询点击
    public static final String HOSPITAL_INFORMATION_VALID_QUERY_COUNT = "500500013";

    /**
     * Takes one of the constants above, but nothing here checks that the value is one of them.
     */
    private String key;
    /**
     * Stays null when the caller never sets it, since no getter here substitutes a default.
     */
    private String organizationId;
    private String patientId;
    /**
     * The setter keeps the caller's array reference, so changing that array later changes what
     * this request holds.
     */
    private String[] baseReportElementIdList;

    public String[] getBaseReportElementIdList() {
        return baseReportElementIdList;
    }

    public String getKey() {
        return key;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setBaseReportElementIdList(String[] baseReportElementIdList) {
        this.baseReportElementIdList = baseReportElementIdList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

}
