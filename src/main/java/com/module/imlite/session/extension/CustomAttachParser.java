/*
 * Turns the JSON text of a custom chat message into a typed attachment object, and builds that
 * text for sending. The wire format is one object with an integer "type" and an optional nested
 * "data" object. packData writes it, and getType and getJsonObject each read one part back. parse,
 * also reached through the static parseJson, picks the attachment class by type and passes the
 * nested data to that attachment's fromJson. The type codes come from CustomAttachmentType.
 */
package com.module.imlite.session.extension;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * The packer and the readers share these key names, so both sides must keep them identical.
     */
    private static final String KEY_TYPE = "type";

    private static final String KEY_DATA = "data";

    private static final String TAG = "CustomAttachParser";

    public static JSONObject getJsonObject(String jsonStr) {
        // Parses the whole text on every call and returns only the nested "data" object. It
        // returns null when fastjson yields no object, as for null input.
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        if (jsonObject != null) {
            return jsonObject.getJSONObject(KEY_DATA);
        }
        return null;
    }

    public static int getType(String jsonStr) {
        // Returns the integer under "type". The fallback 0 matches no CustomAttachmentType
        // constant, so it marks text that parsed to no object.
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        if (jsonObject != null) {
            return jsonObject.getInteger(KEY_TYPE);
        }
        return 0;
    }

    /**
     * 生成附件
     *
     * @param type 类型
     * @param data 数据
     */
    public static String packData(int type, JSONObject data) {
        // Example: packData(232, data) gives {"type":232,"data":{...}}. When data is null the
        // "data" key is left out, so getJsonObject on the result returns null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, type);
        if (data != null) {
            jsonObject.put(KEY_DATA, data);
        }

        return jsonObject.toJSONString();
    }

    public static MsgAttachment parseJson(String json) {
        // Builds a fresh parser per call. parse keeps no instance state, so this behaves the same
        // as calling parse on any instance.
        return new CustomAttachParser().parse(json);
    }

    @Override
    public MsgAttachment parse(String json) {
        Log.d(TAG, "imlite parse json:" + json);
        // Stays null until a case is reached. So any failure before the switch, such as text that
        // parses to no object or has no "type", makes parse return null.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Each listed code maps to exactly one attachment class. Codes with no case here fall
            // to DefaultCustomAttachment, including Guess through MultiRetweet and
            // RecommendProvider (205), so a parsed message with an unlisted type still yields a
            // non-null attachment.
            switch (type) {
                case CustomAttachmentType.Command: //指令消息
                    attachment = new CommandAttachment();
                    break;
                case CustomAttachmentType.Diagnose: //标准诊断
                    attachment = new DiagnoseAttachment();
                    break;
                case CustomAttachmentType.Prescription: //标准处方
                    attachment = new PrescriptionAttachment();
                    break;
                case CustomAttachmentType.MedicalRecord: //标准病历
                    attachment = new MedicalRecordAttachment();
                    break;
                case CustomAttachmentType.PrescriptionGroup: //个性化处方
                    attachment = new PrescriptionGroupAttachment();
                    break;
                case CustomAttachmentType.Registration: //挂号
                    attachment = new RegistrationAttachment();
                    break;
                case CustomAttachmentType.Examination: //检查
                    attachment = new ExaminationAttachment();
                    break;
                case CustomAttachmentType.Inspection: //检验
                    attachment = new InspectionAttachment();
                    break;
                case CustomAttachmentType.Survey: //随访
                    attachment = new SurveyAttachment();
                    break;
                case CustomAttachmentType.Topic: //量表
                    attachment = new TopicAttachment();
                    break;
                case CustomAttachmentType.ServicePackage: //服务包
                    attachment = new ServicePackageAttachment();
                    break;
                case CustomAttachmentType.CareTeamPlan://医疗团队组团计划
                    attachment = new CareTeamPlanAttachment();
                    break;
                case CustomAttachmentType.AdmissionRequest://入院提醒
                    attachment = new AdmissionRequestAttachment();
                    break;
                case CustomAttachmentType.HealthShopServicePackage://健康店铺服务包
                    attachment = new HealthShopServicePackageAttachment();
                    break;
                case CustomAttachmentType.PatientReport://报告推送
                    attachment = new PatientReportAttachment();
                    break;
                case CustomAttachmentType.MedicationOrder://再开处方
                    attachment = new MedicationOrderAttachment();
                    break;
                case CustomAttachmentType.CustomNotification: //业务通知栏
                    attachment = new CustomNotificationAttachment();
                    break;
                case CustomAttachmentType.Provider://推荐专家
                    attachment = new ProviderAttachment();
                    break;
                case CustomAttachmentType.Summary: //聊天总结
                    attachment = new SummaryAttachment();
                    break;
                case CustomAttachmentType.ReportInterpretation: //报告解读
                    attachment = new ReportInterpretationAttachment();
                    break;
                case CustomAttachmentType.VisitInfo: //就诊人信息
                    attachment = new VisitInfoAttachment();
                    break;
                case CustomAttachmentType.ConsultationSummary: //问诊信息
                    attachment = new ConsultationSummaryAttachment();
                    break;
                case CustomAttachmentType.MedicalRecordSummary: //电子病历概要
                    attachment = new MedicalRecordSummaryAttachment();
                    break;
                case CustomAttachmentType.PatientHisAccount: //就诊记录
                    attachment = new PatientHisAccountAttachment();
                    break;
                case CustomAttachmentType.FOLLOWUP_MANAGEMENT_PROCEDURE: //疾病管理随访方案
                    attachment = new FollowupManagementProcedureAttachment();
                    break;
                case CustomAttachmentType.HealthTeamPackage: //健康师服务推荐卡片
                    attachment = new HealthTeamPackageAttachment();
                    break;
                case CustomAttachmentType.MedicationOrderGroupReview: //问诊-推荐处方组卡片
                    attachment = new MedicationOrderGroupReviewAttachment();
                    break;
                case CustomAttachmentType.SendReportRequest: //查房-告知患者上传报告
                    attachment = new SendReportRequestAttachment();
                    break;
                case CustomAttachmentType.UploadedReport: //查房-上传并关联报告后展示
                    attachment = new UploadedReportAttachment();
                    break;
                case CustomAttachmentType.ReportInterpretationComplete: //查房-报告解读完成后展示
                    attachment = new ReportInterpretationCompleteAttachment();
                    break;
                case CustomAttachmentType.VisitInfoBeforeStart: //开始开方前就诊人信息
                    attachment = new VisitInfoBeforeStartAttachment();
                    break;
                case CustomAttachmentType.MedicationOrderGroup: // 药品组
                    attachment = new MedicationOrderGroupAttachment();
                    break;
                case CustomAttachmentType.CustomNotificationSuper: //超级入口业务通知栏
                    attachment = new CustomNotificationSuperAttachment();
                    break;
                case CustomAttachmentType.CheckReportDetail: //检查报告详情
                    attachment = new CheckReportDetailAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // Hands over only the nested data object. That object is null when the message had no
            // "data" key, and fromJson decides how to treat it.
            attachment.fromJson(data);
        } catch (Exception e) {
            // Every exception is logged and swallowed here. If the exception came from fromJson,
            // the attachment already created is still returned, with whatever fields were set
            // before the failure.
            Log.e(TAG, "parse: e " + e);
        }
        return attachment;
    }
}
