/*
 * Holds one health care team plan as a plain data record: team name, member and activation counts,
 * duration, price, provider, plan identifiers, agreement texts and owning organization. Every
 * field is set and read through its own accessor with no checks, so any field may stay null or
 * zero until it is set. The only derived value is the price check, which looks for the yuan
 * character in the price text.
 */
package com.module.entities.health_team;

/**
 * 健康团队套餐
 */
public class HealthTeamPlan  {

    private String careTeamName;        // 团队名称
    /**
     * Both counts are primitive ints, so a plan whose count setters are never called reports 0,
     * not null. Nothing here enforces any relation between the member count and the activated
     * count.
     */
    private int careTeamMemberCount;    // 团队成员数量
    private int activatedCount;         // 已激活数量
    private String duration;            // 服务时长
    /**
     * Price and duration are kept as free text rather than numbers, so the class never parses or
     * validates them, and a unit may or may not be part of the text.
     */
    private String price;               // 价格
    private String primaryProviderName; // 服务主体
    private String providerCareTeamPlanId;      // 套餐 ID
    private String providerCareTeamPlanName;    // 套餐名称
    private String serviceAgreement;            // 服务协议
    private String signingInstruction;          // 签署须知
    private String organizationId;              // 机构 ID
    private String organizationName;            // 机构名称
    private String providerCareTeamPlanCommon;

    /**
     * Returns true only when price is non-null and contains the character 元 anywhere. For example,
     * "199元" gives true, "199" gives false, and an unset price gives false without throwing.
     */
    public boolean isPriceWithYUAN() {
        return price != null && price.contains("元");
    }

    public int getActivatedCount() {
        return activatedCount;
    }

    public int getCareTeamMemberCount() {
        return careTeamMemberCount;
    }

    public String getCareTeamName() {
        return careTeamName;
    }

    public String getDuration() {
        return duration;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPrice() {
        return price;
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public String getProviderCareTeamPlanCommon() {
        return providerCareTeamPlanCommon;
    }

    public String getProviderCareTeamPlanId() {
        return providerCareTeamPlanId;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public String getSigningInstruction() {
        return signingInstruction;
    }

    public void setActivatedCount(int activatedCount) {
        this.activatedCount = activatedCount;
    }

    public void setCareTeamMemberCount(int careTeamMemberCount) {
        this.careTeamMemberCount = careTeamMemberCount;
    }

    public void setCareTeamName(String careTeamName) {
        this.careTeamName = careTeamName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrimaryProviderName(String primaryProviderName) {
        this.primaryProviderName = primaryProviderName;
    }

    public void setProviderCareTeamPlanCommon(String providerCareTeamPlanCommon) {
        this.providerCareTeamPlanCommon = providerCareTeamPlanCommon;
    }

    public void setProviderCareTeamPlanId(String providerCareTeamPlanId) {
        this.providerCareTeamPlanId = providerCareTeamPlanId;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    public void setSigningInstruction(String signingInstruction) {
        this.signingInstruction = signingInstruction;
    }
}
