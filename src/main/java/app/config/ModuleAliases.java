/*
 * Holds four fixed lists of module alias strings from the config script, grouped by the screens
 * that use them. The lists overlap, and two of them carry aliases that appear in no other list.
 * Entries are exact strings, so case such as in MarketingModuleAlias or InternetOutpatientAlias
 * counts when matching.
 */
package app.config;

/**
 * Abstract and holding only static constants, the class works as a namespace; allAliases lists 23
 * aliases for the home modules.
 */
public abstract class ModuleAliases {
    // 配置文件脚本中module里面的别名
    public static final String[] allAliases = {
            //首页模块
            "recommendDepartmentAlias",          //脚本-(服务大厅)推荐科室卡片
            "recommendProviderAlias",            //脚本-(服务大厅)推荐医生卡片
            "freeClinicMenuAlias",               //脚本-(服务大厅)门诊缴费挂号卡片
            "medicalUnionConsultationAlias",     //脚本-(服务大厅)会诊服务卡片
            "recommendServiceAlias",             //脚本-(服务大厅)推荐服务包卡片
            "healthKnowledgeColumnAlias",        //脚本-(服务大厅)健康知识专栏
            "onlineConsultingColumnAlias",       //脚本-(服务大厅)在线咨询
            "MarketingModuleAlias",              //脚本-(服务大厅)营销板块
            "shortVideoColumnAlias",             //脚本-(服务大厅)视频记录
            "narrativeVisitColumnAlias",         //脚本-(服务大厅)图文记录
            "audioVisitColumnAlias",             //脚本-(服务大厅)语音记录
            "videoVisitColumnAlias",             //脚本-(服务大厅)视频复诊
            "InternetOutpatientAlias",           //脚本-(服务大厅)互联网门诊
            "knowledgeCourseAlias",              //脚本-(服务大厅)课程卡片
            "externalKnowledgeBaseAlias",        //脚本-(服务大厅)外部知识库卡片
            "specialtyLandingPageAlias",         //脚本-(服务大厅)专科落地页
            "consultationPreVisitAlias",         //脚本-(服务大厅)护士问诊
            "cloudImagingFilmAlias",             //脚本-(服务大厅)影像胶片
            "medicalRecordAlias",                //脚本-(服务大厅)电子病历
            "telecardiologyWearableDeviceAlias", //脚本-(服务大厅)远程心电
            "followupManagementAlias",           //脚本-(服务大厅)随访管理
            "reportInterpretationColumnAlias",   //脚本-(服务大厅)报告解读卡片
            "outpatientPaymentAlias",            //脚本-(服务大厅) 门诊缴费
    };
    /**
     * Aliases of the visit-related modules; all but telecardiologyReferralIncomingAlias also
     * appear in allAliases.
     */
    public static final String[] visitAliases = {
            "narrativeVisitColumnAlias",         //脚本-(服务大厅)图文记录
            "audioVisitColumnAlias",             //脚本-(服务大厅)语音记录
            "videoVisitColumnAlias",             //脚本-(服务大厅)视频就诊
            "consultationPreVisitAlias",         //脚本-(服务大厅)护士问诊
            "medicalRecordAlias",                //脚本-(服务大厅)电子病历
            "telecardiologyReferralIncomingAlias",//脚本-(服务大厅)远程会诊（来诊）
            "telecardiologyWearableDeviceAlias", //脚本-(服务大厅)远程心电
    };
    /**
     * Three content-column aliases, each also present in allAliases and groupAliases.
     */
    public static final String[] columnAliases = {
            "healthKnowledgeColumnAlias",        //脚本-(服务大厅)健康知识专栏
            "shortVideoColumnAlias",             //脚本-(服务大厅)视频记录
            "knowledgeCourseAlias",              //脚本-(服务大厅)课程卡片
    };
    /**
     * Aliases for the group view, 14 in all; 11 are shared with allAliases, while
     * specialtyLandingPageAliasForGroup, onlineHospitalAlias and organizationAccessHistoryAlias
     * appear only here.
     */
    public static final String[] groupAliases = {
            //首页模块
            "recommendProviderAlias",            //脚本-(服务大厅)推荐医生卡片
            "freeClinicMenuAlias",               //脚本-(服务大厅)门诊缴费挂号卡片
            "recommendServiceAlias",             //脚本-(服务大厅)推荐服务包卡片
            "healthKnowledgeColumnAlias",        //脚本-(服务大厅)健康知识专栏
            "shortVideoColumnAlias",             //脚本-(服务大厅)视频记录
            "narrativeVisitColumnAlias",         //脚本-(服务大厅)图文记录
            "audioVisitColumnAlias",             //脚本-(服务大厅)语音记录
            "videoVisitColumnAlias",             //脚本-(服务大厅)视频复诊
            "knowledgeCourseAlias",              //脚本-(服务大厅)课程卡片
            "externalKnowledgeBaseAlias",        //脚本-(服务大厅)外部知识库卡片
            "specialtyLandingPageAliasForGroup", //脚本-(服务大厅)专科落地页 群组移动视图
            "reportInterpretationColumnAlias",   //脚本-(服务大厅)报告解读卡片
            "onlineHospitalAlias",               //脚本-(服务大厅)在线问诊(护士问诊)
            "organizationAccessHistoryAlias",    //机构入驻历史
    };
}
