/*
 * Holds one person's group physical-exam enrollment. It includes the identity document, mobile
 * number, exam package, customer team and organization unit, and a review status. Every field is a
 * String that its getter and setter pass through unchanged, with no validation and no
 * null-to-empty fallback, so unset fields read back as null. The review-status field is meant to
 * be compared against the three status constants below.
 */
package com.module.entities.enterprise;

public class CustomerTeamPatientInfo {

    /**
     * The status codes are strings rather than ints, so a comparison must use equals(), not ==.
     * Only these three codes are named here, while the status field accepts any string.
     */
    public static final String STATUS_TO_BE_REVIEW = "3";//待审核
    public static final String STATUS_IN_REVIEW = "4";//审核中
    public static final String STATUS_REVIEWED = "5";//已审核

    /**
     * 用户证件号
     */
    private String patientIdentifier;
    /**
     * 团检随机码
     */
    private String randomNumeric;
    /**
     * 用户名字
     */
    private String patientName;
    /**
     * 用户工号
     */
    private String patientJob;
    /**
     * 团检套餐Id
     */
    private String physicalExamOrganizationUnitId;
    /**
     * 团队组织Id
     */
    private String customerTeamOrganizationUnitId;
    /**
     * 团检订单的具体科室 ID
     */
    private String patientCustomerTeamOrganizationUnitId;
    /**
     * 证件类型 Id
     */
    private String patientIdentifierTypeId;
    /**
     * 证件名称
     */
    private String patientIdentifierTypeName;
    /**
     * 套餐名称
     */
    private String physicalExamOrganizationUnitName;
    /**
     * 团队组织名称
     */
    private String customerTeamOrganizationUnitName;
    /**
     * 团队组织审核状态
     */
    private String patientCustomerTeamOrganizationUnitReviewStatusId;
    /**
     * 手机号
     */
    private String patientMobileNumber;
    /**
     * 团队组织Id
     */
    private String customerTeamId;
    /**
     * 团队组织名称
     */
    private String customerTeamName;
    /**
     * Like every field in this class, it is stored as given and is not checked against
     * customerTeamId or patientId.
     */
    private String customerTeamEmployeeId;
    /**
     * 团检人员具体科室或岗位ID
     */
    private String customerTeamJobId;
    /**
     * 用户ID
     */
    private String patientId;
    /**
     * 病人的性行为史 ID
     */
    private String sexualHistoryId;
    /**
     * 病人的性行为史名称
     */
    private String sexualHistoryName;

    /**
     * Returns null until the setter has been called.
     */
    public String getCustomerTeamEmployeeId() {
        return customerTeamEmployeeId;
    }

    /**
     * customerTeamId and customerTeamName are set independently, so a caller that changes one must
     * keep the other in step.
     */
    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getCustomerTeamJobId() {
        return customerTeamJobId;
    }

    public String getCustomerTeamName() {
        return customerTeamName;
    }

    /**
     * The organization-unit id and name are separate fields, and setting one leaves the other
     * unchanged.
     */
    public String getCustomerTeamOrganizationUnitId() {
        return customerTeamOrganizationUnitId;
    }

    public String getCustomerTeamOrganizationUnitName() {
        return customerTeamOrganizationUnitName;
    }

    public String getPatientCustomerTeamOrganizationUnitId() {
        return patientCustomerTeamOrganizationUnitId;
    }

    /**
     * Returns the raw code, which may be null. Comparing with the constant first, as in
     * STATUS_IN_REVIEW.equals(getPatientCustomerTeamOrganizationUnitReviewStatusId()), gives false
     * instead of throwing when the field is unset.
     */
    public String getPatientCustomerTeamOrganizationUnitReviewStatusId() {
        return patientCustomerTeamOrganizationUnitReviewStatusId;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * The identifier, its type id and its type name are three independent fields; nothing checks
     * that the identifier fits the type.
     */
    public String getPatientIdentifier() {
        return patientIdentifier;
    }

    public String getPatientIdentifierTypeId() {
        return patientIdentifierTypeId;
    }

    public String getPatientIdentifierTypeName() {
        return patientIdentifierTypeName;
    }

    public String getPatientJob() {
        return patientJob;
    }

    /**
     * Kept as a String with no format check, so leading zeros or a "+" prefix are preserved
     * exactly as set.
     */
    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhysicalExamOrganizationUnitId() {
        return physicalExamOrganizationUnitId;
    }

    public String getPhysicalExamOrganizationUnitName() {
        return physicalExamOrganizationUnitName;
    }

    /**
     * Held as a String rather than a number, so any leading zeros in the code are kept.
     */
    public String getRandomNumeric() {
        return randomNumeric;
    }

    /**
     * sexualHistoryId and sexualHistoryName are stored separately; the name is not looked up from
     * the id.
     */
    public String getSexualHistoryId() {
        return sexualHistoryId;
    }

    public String getSexualHistoryName() {
        return sexualHistoryName;
    }

    public void setCustomerTeamEmployeeId(String customerTeamEmployeeId) {
        this.customerTeamEmployeeId = customerTeamEmployeeId;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setCustomerTeamJobId(String customerTeamJobId) {
        this.customerTeamJobId = customerTeamJobId;
    }

    public void setCustomerTeamName(String customerTeamName) {
        this.customerTeamName = customerTeamName;
    }

    public void setCustomerTeamOrganizationUnitId(String customerTeamOrganizationUnitId) {
        this.customerTeamOrganizationUnitId = customerTeamOrganizationUnitId;
    }

    public void setCustomerTeamOrganizationUnitName(String customerTeamOrganizationUnitName) {
        this.customerTeamOrganizationUnitName = customerTeamOrganizationUnitName;
    }

    public void setPatientCustomerTeamOrganizationUnitId(String patientCustomerTeamOrganizationUnitId) {
        this.patientCustomerTeamOrganizationUnitId = patientCustomerTeamOrganizationUnitId;
    }

    /**
     * Accepts any string; nothing restricts it to the STATUS_* constants.
     */
    public void setPatientCustomerTeamOrganizationUnitReviewStatusId(String patientCustomerTeamOrganizationUnitReviewStatusId) {
        this.patientCustomerTeamOrganizationUnitReviewStatusId = patientCustomerTeamOrganizationUnitReviewStatusId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Stores the value as given, with no trimming and no check against patientIdentifierTypeId.
     */
    public void setPatientIdentifier(String patientIdentifier) {
        this.patientIdentifier = patientIdentifier;
    }

    public void setPatientIdentifierTypeId(String patientIdentifierTypeId) {
        this.patientIdentifierTypeId = patientIdentifierTypeId;
    }

    public void setPatientIdentifierTypeName(String patientIdentifierTypeName) {
        this.patientIdentifierTypeName = patientIdentifierTypeName;
    }

    public void setPatientJob(String patientJob) {
        this.patientJob = patientJob;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhysicalExamOrganizationUnitId(String physicalExamOrganizationUnitId) {
        this.physicalExamOrganizationUnitId = physicalExamOrganizationUnitId;
    }

    public void setPhysicalExamOrganizationUnitName(String physicalExamOrganizationUnitName) {
        this.physicalExamOrganizationUnitName = physicalExamOrganizationUnitName;
    }

    public void setRandomNumeric(String randomNumeric) {
        this.randomNumeric = randomNumeric;
    }

    public void setSexualHistoryId(String sexualHistoryId) {
        this.sexualHistoryId = sexualHistoryId;
    }

    public void setSexualHistoryName(String sexualHistoryName) {
        this.sexualHistoryName = sexualHistoryName;
    }

}
