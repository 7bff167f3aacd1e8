/*
 * Carries optional display-name overrides for home-page modules, one String per module, filled
 * through setters and read back through getters. Every field is null until set, and no setter
 * trims or checks its value. getSpecialtyLandingPageAlias is the only accessor that combines
 * fields: it prefers the group alias and falls back to the plain one. knowledgeCourseAlias is
 * reachable through two getter/setter pairs, so the pairs always see the same value.
 */
package com.module.entities;

import android.text.TextUtils;

/**
 * 主页面模块名称别名配置
 */

public class MenuAliasConfiguration {

    /**
     * 专科落地页面模块别名
     * */
    private String specialtyLandingPageAlias,specialtyLandingPageAliasForGroup;

    /**
     * 门诊缴费
     * */
    private String outpatientPaymentAlias;

    /**
     * 电子病历
     * */
    private String medicalRecordAlias;

    /**
     * 云阅片
     * */
    private String cloudImagingFilmAlias;

    /**
     * 我的远程影像上转
     */
    private String myTeleradiologyReferralAlias;

    /**
     * 线上就诊别名
     */
    private String onlineHospitalAlias;

    /**
     * 预问诊
     */
    private String consultationPreVisitAlias;

    /**
     * 互联网门诊
     */
    private String InternetOutpatientAlias;
    /**
     * 义诊
     */
    private String freeClinicMenuAlias;
    /**
     * 健康咨询
     */
    private String healthConsultationAlias;
    /**
     * 顶部机构标题
     */
    private String topOrganizationTitleAlias;
    /**
     * 机构访问历史
     */
    private String organizationAccessHistoryAlias;
    /**
     * 远程心脏可穿戴设备审核
     */
    private String telecardiologyWearableDeviceReviewAlias;
    /**
     * 远程心脏接收
     */
    private String telecardiologyReferralIncomingAlias;
    /**
     * 远程心脏上转
     */
    private String telecardiologyReferralOutgoingAlias;
    /**
     * 远程影像接收
     */
    private String teleradiologyReferralIncomingAlias;
    /**
     * 远程影像上转
     */
    private String teleradiologyReferralOutgoingAlias;
    /**
     * 药品不良反应上报
     */
    private String medicalAdverseReactionReportAlias;
    /**
     * 随访管理
     */
    private String followupManagementAlias;
    /**
     * 远程心脏可穿戴设备
     * */
    private String telecardiologyWearableDeviceAlias;

    /**
     * 叙述病例
     */
    private String narrativeVisitColumnAlias;

    /**
     * 知识课程
     */
    private String knowledgeCourseAlias;

    /**
     * 在线咨询
     */
    private String onlineConsultingColumnAlias;

    /**
     * 报告解读
     */
    private String reportInterpretationColumnAlias;

    /**
     * 音频问诊
     */
    private String audioVisitColumnAlias;

    /**
     * 视频问诊
     */
    private String videoVisitColumnAlias;

    /**
     * 健康商城
     */
    private String healthShopColumnAlias;

    /**
     * 健康资讯
     */
    private String healthKnowledgeColumnAlias;

    /**
     * 短视频科普
     */
    private String shortVideoColumnAlias;

    /**
     * 患者评价
     */
    private String patientRatingAlias;

    /**
     * 推荐科室
     */
    private String recommendDepartmentAlias;

    /**
     * 推荐医生
     */
    private String recommendProviderAlias;

    /**
     * 推荐服务
     */
    private String recommendServiceAlias;

    /**
     * 商城订单
     */
    private String healthShopOrderColumnAlias;

    /**
     * 医联体会诊
     * */
    private String medicalUnionConsultationAlias;

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Example: group null and plain
     * "Specialty" gives "Specialty"; group "Dept" gives "Dept" whatever the plain alias holds;
     * both null gives null.
     */
    public String getSpecialtyLandingPageAlias() {
        return TextUtils.isEmpty(specialtyLandingPageAliasForGroup)?specialtyLandingPageAlias:specialtyLandingPageAliasForGroup;
    }

    /**
     * Like every getter below except the specialty one, this returns the field exactly as stored,
     * with no fallback, so callers must handle null.
     */
    public String getAudioVisitColumnAlias() {
        return audioVisitColumnAlias;
    }

    public String getCloudImagingFilmAlias() {
        return cloudImagingFilmAlias;
    }

    public String getConsultationPreVisitAlias() {
        return consultationPreVisitAlias;
    }

    /**
     * This reads knowledgeCourseAlias, the same field as getKnowledgeCourseAlias, so the two
     * getters always return the same value.
     */
    public String getCourseColumnAlias() {
        return knowledgeCourseAlias;
    }

    public String getFollowupManagementAlias() {
        return followupManagementAlias;
    }

    public String getFreeClinicMenuAlias() {
        return freeClinicMenuAlias;
    }

    public String getHealthConsultationAlias() {
        return healthConsultationAlias;
    }

    public String getHealthKnowledgeColumnAlias() {
        return healthKnowledgeColumnAlias;
    }

    /**
     * The shop alias and the shop order alias are separate fields, so setting one leaves the other
     * untouched.
     */
    public String getHealthShopColumnAlias() {
        return healthShopColumnAlias;
    }

    public String getHealthShopOrderColumnAlias() {
        return healthShopOrderColumnAlias;
    }

    /**
     * This field alone starts with a capital letter. It is distinct from onlineHospitalAlias, and
     * each has its own setter.
     */
    public String getInternetOutpatientAlias() {
        return InternetOutpatientAlias;
    }

    /**
     * This returns the same field as getCourseColumnAlias.
     */
    public String getKnowledgeCourseAlias() {
        return knowledgeCourseAlias;
    }

    public String getMedicalAdverseReactionReportAlias() {
        return medicalAdverseReactionReportAlias;
    }

    public String getMedicalRecordAlias() {
        return medicalRecordAlias;
    }

    public String getMedicalUnionConsultationAlias() {
        return medicalUnionConsultationAlias;
    }

    /**
     * This field is separate from teleradiologyReferralOutgoingAlias, so setting either alias
     * leaves the other getter's result unchanged.
     */
    public String getMyTeleradiologyReferralAlias() {
        return myTeleradiologyReferralAlias;
    }

    public String getNarrativeVisitColumnAlias() {
        return narrativeVisitColumnAlias;
    }

    public String getOnlineConsultingColumnAlias() {
        return onlineConsultingColumnAlias;
    }

    public String getOnlineHospitalAlias() {
        return onlineHospitalAlias;
    }

    public String getOrganizationAccessHistoryAlias() {
        return organizationAccessHistoryAlias;
    }

    public String getOutpatientPaymentAlias() {
        return outpatientPaymentAlias;
    }

    public String getPatientRatingAlias() {
        return patientRatingAlias;
    }

    public String getRecommendDepartmentAlias() {
        return recommendDepartmentAlias;
    }

    public String getRecommendProviderAlias() {
        return recommendProviderAlias;
    }

    public String getRecommendServiceAlias() {
        return recommendServiceAlias;
    }

    public String getReportInterpretationColumnAlias() {
        return reportInterpretationColumnAlias;
    }

    public String getShortVideoColumnAlias() {
        return shortVideoColumnAlias;
    }

    /**
     * This returns the raw group alias without the fallback; use getSpecialtyLandingPageAlias for
     * the name that is actually in effect.
     */
    public String getSpecialtyLandingPageAliasForGroup() {
        return specialtyLandingPageAliasForGroup;
    }

    /**
     * The incoming and outgoing telecardiology aliases are two independent fields; setting one
     * never fills the other.
     */
    public String getTelecardiologyReferralIncomingAlias() {
        return telecardiologyReferralIncomingAlias;
    }

    public String getTelecardiologyReferralOutgoingAlias() {
        return telecardiologyReferralOutgoingAlias;
    }

    /**
     * The wearable device alias and the wearable device review alias are separate fields with
     * their own setters.
     */
    public String getTelecardiologyWearableDeviceAlias() {
        return telecardiologyWearableDeviceAlias;
    }

    public String getTelecardiologyWearableDeviceReviewAlias() {
        return telecardiologyWearableDeviceReviewAlias;
    }

    /**
     * The incoming and outgoing teleradiology aliases are independent, just like the
     * telecardiology pair.
     */
    public String getTeleradiologyReferralIncomingAlias() {
        return teleradiologyReferralIncomingAlias;
    }

    public String getTeleradiologyReferralOutgoingAlias() {
        return teleradiologyReferralOutgoingAlias;
    }

    public String getTopOrganizationTitleAlias() {
        return topOrganizationTitleAlias;
    }

    public String getVideoVisitColumnAlias() {
        return videoVisitColumnAlias;
    }

    /**
     * Setters store the argument as given; passing null clears an alias back to its unset state.
     */
    public void setAudioVisitColumnAlias(String audioVisitColumnAlias) {
        this.audioVisitColumnAlias = audioVisitColumnAlias;
    }

    public void setCloudImagingFilmAlias(String cloudImagingFilmAlias) {
        this.cloudImagingFilmAlias = cloudImagingFilmAlias;
    }

    public void setConsultationPreVisitAlias(String consultationPreVisitAlias) {
        this.consultationPreVisitAlias = consultationPreVisitAlias;
    }

    /**
     * This writes knowledgeCourseAlias, the same field as setKnowledgeCourseAlias, so whichever of
     * the two is called last decides what both getters return.
     */
    public void setCourseColumnAlias(String knowledgeCourseAlias) {
        this.knowledgeCourseAlias = knowledgeCourseAlias;
    }

    public void setFollowupManagementAlias(String followupManagementAlias) {
        this.followupManagementAlias = followupManagementAlias;
    }

    public void setFreeClinicMenuAlias(String freeClinicMenuAlias) {
        this.freeClinicMenuAlias = freeClinicMenuAlias;
    }

    public void setHealthConsultationAlias(String healthConsultationAlias) {
        this.healthConsultationAlias = healthConsultationAlias;
    }

    public void setHealthKnowledgeColumnAlias(String healthKnowledgeColumnAlias) {
        this.healthKnowledgeColumnAlias = healthKnowledgeColumnAlias;
    }

    public void setHealthShopColumnAlias(String healthShopColumnAlias) {
        this.healthShopColumnAlias = healthShopColumnAlias;
    }

    public void setHealthShopOrderColumnAlias(String healthShopOrderColumnAlias) {
        this.healthShopOrderColumnAlias = healthShopOrderColumnAlias;
    }

    public void setInternetOutpatientAlias(String internetOutpatientAlias) {
        // No this. prefix is needed because the capitalised field name differs from the parameter
        // name.
        InternetOutpatientAlias = internetOutpatientAlias;
    }

    /**
     * This shares its field with setCourseColumnAlias; the last call of either one wins.
     */
    public void setKnowledgeCourseAlias(String knowledgeCourseAlias) {
        this.knowledgeCourseAlias = knowledgeCourseAlias;
    }

    public void setMedicalAdverseReactionReportAlias(String medicalAdverseReactionReportAlias) {
        this.medicalAdverseReactionReportAlias = medicalAdverseReactionReportAlias;
    }

    public void setMedicalRecordAlias(String medicalRecordAlias) {
        this.medicalRecordAlias = medicalRecordAlias;
    }

    public void setMedicalUnionConsultationAlias(String medicalUnionConsultationAlias) {
        this.medicalUnionConsultationAlias = medicalUnionConsultationAlias;
    }

    public void setMyTeleradiologyReferralAlias(String myTeleradiologyReferralAlias) {
        this.myTeleradiologyReferralAlias = myTeleradiologyReferralAlias;
    }

    public void setNarrativeVisitColumnAlias(String narrativeVisitColumnAlias) {
        this.narrativeVisitColumnAlias = narrativeVisitColumnAlias;
    }

    public void setOnlineConsultingColumnAlias(String onlineConsultingColumnAlias) {
        this.onlineConsultingColumnAlias = onlineConsultingColumnAlias;
    }

    public void setOnlineHospitalAlias(String onlineHospitalAlias) {
        this.onlineHospitalAlias = onlineHospitalAlias;
    }

    public void setOrganizationAccessHistoryAlias(String organizationAccessHistoryAlias) {
        this.organizationAccessHistoryAlias = organizationAccessHistoryAlias;
    }

    public void setOutpatientPaymentAlias(String outpatientPaymentAlias) {
        this.outpatientPaymentAlias = outpatientPaymentAlias;
    }

    public void setPatientRatingAlias(String patientRatingAlias) {
        this.patientRatingAlias = patientRatingAlias;
    }

    public void setRecommendDepartmentAlias(String recommendDepartmentAlias) {
        this.recommendDepartmentAlias = recommendDepartmentAlias;
    }

    public void setRecommendProviderAlias(String recommendProviderAlias) {
        this.recommendProviderAlias = recommendProviderAlias;
    }

    public void setRecommendServiceAlias(String recommendServiceAlias) {
        this.recommendServiceAlias = recommendServiceAlias;
    }

    public void setReportInterpretationColumnAlias(String reportInterpretationColumnAlias) {
        this.reportInterpretationColumnAlias = reportInterpretationColumnAlias;
    }

    public void setShortVideoColumnAlias(String shortVideoColumnAlias) {
        this.shortVideoColumnAlias = shortVideoColumnAlias;
    }

    /**
     * This value is used only while the group alias is null or "", so setting it has no visible
     * effect once a group alias with text is present.
     */
    public void setSpecialtyLandingPageAlias(String specialtyLandingPageAlias) {
        this.specialtyLandingPageAlias = specialtyLandingPageAlias;
    }

    /**
     * Passing null or "" here makes getSpecialtyLandingPageAlias fall back to the plain specialty
     * alias again.
     */
    public void setSpecialtyLandingPageAliasForGroup(String specialtyLandingPageAliasForGroup) {
        this.specialtyLandingPageAliasForGroup = specialtyLandingPageAliasForGroup;
    }

    public void setTelecardiologyReferralIncomingAlias(String telecardiologyReferralIncomingAlias) {
        this.telecardiologyReferralIncomingAlias = telecardiologyReferralIncomingAlias;
    }

    public void setTelecardiologyReferralOutgoingAlias(String telecardiologyReferralOutgoingAlias) {
        this.telecardiologyReferralOutgoingAlias = telecardiologyReferralOutgoingAlias;
    }

    public void setTelecardiologyWearableDeviceAlias(String telecardiologyWearableDeviceAlias) {
        this.telecardiologyWearableDeviceAlias = telecardiologyWearableDeviceAlias;
    }

    public void setTelecardiologyWearableDeviceReviewAlias(String telecardiologyWearableDeviceReviewAlias) {
        this.telecardiologyWearableDeviceReviewAlias = telecardiologyWearableDeviceReviewAlias;
    }

    public void setTeleradiologyReferralIncomingAlias(String teleradiologyReferralIncomingAlias) {
        this.teleradiologyReferralIncomingAlias = teleradiologyReferralIncomingAlias;
    }

    public void setTeleradiologyReferralOutgoingAlias(String teleradiologyReferralOutgoingAlias) {
        this.teleradiologyReferralOutgoingAlias = teleradiologyReferralOutgoingAlias;
    }

    /**
     * This alias has no fallback, so the getter returns null until it is set.
     */
    public void setTopOrganizationTitleAlias(String topOrganizationTitleAlias) {
        this.topOrganizationTitleAlias = topOrganizationTitleAlias;
    }

    public void setVideoVisitColumnAlias(String videoVisitColumnAlias) {
        this.videoVisitColumnAlias = videoVisitColumnAlias;
    }
}
