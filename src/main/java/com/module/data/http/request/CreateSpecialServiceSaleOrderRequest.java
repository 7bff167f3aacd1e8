/*
 * Collects the fields of a request to create a special service sale order: when and where the
 * actual visit takes place, which base service and benefit item are used, the team and its service
 * benefit plan, the operating and nursing organizations, and the patient and home address. Every
 * field is a String with a plain getter and setter that store and return values unchanged, and all
 * fields start as null.
 */
package com.module.data.http.request;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until its setter is called.
 */
public class CreateSpecialServiceSaleOrderRequest{
    /**
     * 到访日期
     */
    private String actualVisitDate;
    /**
     * 实际上门结束时间
     */
    private String actualVisitEndTime;
    /**
     * 实际上门院区
     */
    private String actualVisitOrganizationUnitId;
    /**
     * 实际上门开始时间
     */
    private String actualVisitStartTime;
    /**
     * 基础服务标识
     */
    private String baseProcedureXID;
    /**
     * 福利服务标识
     */
    private String benefitItemId;
    /**
     * 客户团队标识
     */
    private String customerTeamId;
    /**
     * 团队服务权益方案标识
     */
    private String customerTeamServiceBenefitPlanId;
    /**
     * 运营组织标识(代理)
     */
    private String integratedOrganizationGroupXID;
    /**
     * 护理组织标识
     */
    private String organizationGroupXID;
    /**
     * 病患家庭住址标识
     */
    private String patientAddressXID;
    /**
     * 患者标识
     */
    private String patientXID;

    /**
     * Visit date, start time and end time are separate strings, and this class checks neither
     * their format nor that the start comes before the end.
     */
    public String getActualVisitDate(){
        return actualVisitDate;
    }

    public String getActualVisitEndTime(){
        return actualVisitEndTime;
    }

    /**
     * Holds the campus of the actual visit as an id string. Its name ends in Id rather than XID,
     * and this class treats both kinds of id the same way.
     */
    public String getActualVisitOrganizationUnitId(){
        return actualVisitOrganizationUnitId;
    }

    public String getActualVisitStartTime(){
        return actualVisitStartTime;
    }

    public String getBaseProcedureXID(){
        return baseProcedureXID;
    }

    public String getBenefitItemId(){
        return benefitItemId;
    }

    public String getCustomerTeamId(){
        return customerTeamId;
    }

    /**
     * Benefit item and benefit plan ids are stored separately, and this class does not check that
     * the item belongs to the plan.
     */
    public String getCustomerTeamServiceBenefitPlanId(){
        return customerTeamServiceBenefitPlanId;
    }

    public String getIntegratedOrganizationGroupXID(){
        return integratedOrganizationGroupXID;
    }

    public String getOrganizationGroupXID(){
        return organizationGroupXID;
    }

    public String getPatientAddressXID(){
        return patientAddressXID;
    }

    public String getPatientXID(){
        return patientXID;
    }

    public void setActualVisitDate(String actualVisitDate){
        this.actualVisitDate = actualVisitDate;
    }

    public void setActualVisitEndTime(String actualVisitEndTime){
        this.actualVisitEndTime = actualVisitEndTime;
    }

    public void setActualVisitOrganizationUnitId(String actualVisitOrganizationUnitId){
        this.actualVisitOrganizationUnitId = actualVisitOrganizationUnitId;
    }

    public void setActualVisitStartTime(String actualVisitStartTime){
        this.actualVisitStartTime = actualVisitStartTime;
    }

    public void setBaseProcedureXID(String baseProcedureXID){
        this.baseProcedureXID = baseProcedureXID;
    }

    public void setBenefitItemId(String benefitItemId){
        this.benefitItemId = benefitItemId;
    }

    public void setCustomerTeamId(String customerTeamId){
        this.customerTeamId = customerTeamId;
    }

    public void setCustomerTeamServiceBenefitPlanId(String customerTeamServiceBenefitPlanId){
        this.customerTeamServiceBenefitPlanId = customerTeamServiceBenefitPlanId;
    }

    public void setIntegratedOrganizationGroupXID(String integratedOrganizationGroupXID){
        this.integratedOrganizationGroupXID = integratedOrganizationGroupXID;
    }

    public void setOrganizationGroupXID(String organizationGroupXID){
        this.organizationGroupXID = organizationGroupXID;
    }

    public void setPatientAddressXID(String patientAddressXID){
        this.patientAddressXID = patientAddressXID;
    }

    public void setPatientXID(String patientXID){
        this.patientXID = patientXID;
    }
}
