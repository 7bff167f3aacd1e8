package com.module.imlite.session.extension;

/**
 * These numbers travel in the "type" field of every packed attachment and select the class in
 * CustomAttachParser, so an existing value must never change or be reused. Values 1 to 15 and 205
 * have no parser case and decode as DefaultCustomAttachment. Notification types use the 300 range.
 */
public interface CustomAttachmentType {

    // 石头剪刀布
    int Guess = 1;
    // 阅后即焚
    int SnapChat = 2;
    // 贴图
    int Sticker = 3;
    // 白板
    int RTS = 4;
    // 红包
    int RedPacket = 5;
    // 红包
    int OpenedRedPacket = 6;
    // 转发
    int MultiRetweet = 15;

    // 指令消息
    int Command = 100;
    // 标准诊断
    int Diagnose = 201;
    // 标准处方
    int Prescription = 202;
    // 标准病历
    int MedicalRecord = 203;
    // 个性化处方
    int PrescriptionGroup = 204;
    // 推荐专家
    int RecommendProvider = 205;
    // 检查
    int Examination = 206;
    // 检验
    int Inspection = 207;
    // 挂号
    int Registration = 208;
    //随访
    int Survey = 209;
    // 量表
    int Topic = 210;
    // 服务包
    int ServicePackage = 211;
    // 医疗团队组团计划
    int CareTeamPlan = 212;
    // 入院提醒
    int AdmissionRequest = 213;
    // 健康店铺服务包
    int HealthShopServicePackage = 214;
    // 报告推送
    int PatientReport = 215;
    // 再开处方
    int MedicationOrder = 216;
    // 业务通知栏
    int CustomNotification = 301;
    //超级入口业务通知栏
    int CustomNotificationSuper = 302;
    // 推荐专家
    int Provider = 217;
    // 诊后总结
    int Summary = 218;
    // 报告解读
    int ReportInterpretation = 219;
    // 就诊人卡片
    int VisitInfo = 220;
    //聊天，问诊信息
    int ConsultationSummary = 221;
    // 聊天，电子病历概要
    int MedicalRecordSummary = 222;
    //聊天，就诊记录
    int PatientHisAccount = 223;
    // 疾病管理-随访方案卡片
    int FOLLOWUP_MANAGEMENT_PROCEDURE = 224;
    // 健康师服务推荐卡片
    int HealthTeamPackage = 225;
    // 问诊-推荐处方组卡片
    int MedicationOrderGroupReview = 226;
    // 查房-告知患者上传报告
    int SendReportRequest = 227;
    // 查房-上传并关联报告后展示
    int UploadedReport = 228;
    // 开始开方前就诊人信息
    int VisitInfoBeforeStart = 229;
    // 查房-报告解读完成后展示
    int ReportInterpretationComplete = 230;
    //药品组
    int MedicationOrderGroup = 231;
    //检查报告详情，查房
    int CheckReportDetail = 232;
}
