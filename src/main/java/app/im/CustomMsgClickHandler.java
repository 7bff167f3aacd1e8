/*
 * Routes a tap on a custom chat message to the screen that shows its details. The IM module calls
 * onCustomClick with a numeric message type and the message; each branch casts the message
 * attachment to the class that type carries, reads ids from it and starts one detail screen. The
 * attachment supplies ids such as the order group or report; the visit id, patient id, title,
 * report source and organization bundle fixed in the constructor supply the rest of the
 * conversation's context. Types 201 and 223 do nothing, and any other type not handled is only
 * logged as a warning.
 */
package app.im;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.StringRes;

import com.module.common.ui.admission_request.AdmissionRequestDetailFragment;
import com.module.common.ui.appointment.AppointmentRegisterDetailFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.care_team.CareTeamPlanDetailFragment;
import com.module.common.ui.health_management.BaseHealthTeamDetailFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.medical_order.medication.SaleOrderGroupDetailFragment;
import com.module.common.ui.medical_order.procedure.ProcedureDetailFragment;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.common.ui.special_service.SpecialServiceDetailWebViewFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.visit.VisitSummaryFragment;
import com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationResultFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNotePointFragment;
import com.module.common.ui.web.WebFragment;
import com.module.imlite.init.CustomMsgClickListener;
import com.module.imlite.session.extension.AdmissionRequestAttachment;
import com.module.imlite.session.extension.CareTeamPlanAttachment;
import com.module.imlite.session.extension.CheckReportDetailAttachment;
import com.module.imlite.session.extension.ConsultationSummaryAttachment;
import com.module.imlite.session.extension.ExaminationAttachment;
import com.module.imlite.session.extension.HealthShopServicePackageAttachment;
import com.module.imlite.session.extension.HealthTeamPackageAttachment;
import com.module.imlite.session.extension.InspectionAttachment;
import com.module.imlite.session.extension.MedicalRecordSummaryAttachment;
import com.module.imlite.session.extension.MedicationOrderAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupReviewAttachment;
import com.module.imlite.session.extension.PrescriptionAttachment;
import com.module.imlite.session.extension.PrescriptionGroupAttachment;
import com.module.imlite.session.extension.RegistrationAttachment;
import com.module.imlite.session.extension.ReportInterpretationAttachment;
import com.module.imlite.session.extension.ReportInterpretationCompleteAttachment;
import com.module.imlite.session.extension.ServicePackageAttachment;
import com.module.imlite.session.extension.SummaryAttachment;
import com.module.imlite.session.extension.SurveyAttachment;
import com.module.imlite.session.extension.TopicAttachment;
import com.module.imlite.session.extension.UploadedReportAttachment;
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.module.util.SharedPreferencesUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.review.chronic.ChronicVisitReviewDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.review.cloud_mall.CloudMallOrderDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.review.convenient.ConvenientDrugOrderDetailFragment;
import com.aldenex.medical.provider.medical_order.procedure.ProcedureOrderHistoryListFragment;
import com.aldenex.medical.provider.visit.VisitDetailFragment;

import app.bundle.OrganizationInfo;
import app.config.UrlUtils;
import app.procedure.UrlHandler;
import session.UserSession;
import app.topic.TopicUpdates;

public class CustomMsgClickHandler implements CustomMsgClickListener {
    /**
     * Visit of the conversation this handler serves; types 203, 220 and 229 use it instead of any
     * visit id in the attachment, and type 228 passes it next to the attachment's visit id.
     */
    public final String visitId;
    /**
     * Patient of the conversation, passed to the medical record, visit note, uploaded report and
     * check report screens (types 203, 222, 228 and 232).
     */
    public final String patientId;
    /**
     * Read only by the medical record branch (type 203).
     */
    public final boolean withHistory;

    public final boolean readOnly;

    /**
     * Not final, so a value set after construction is what the next uploaded-report click (type
     * 228) passes on.
     */
    public String reportSource;

    /**
     * Passed to both visit summary screens (types 218 and 221) in place of any title in the
     * attachment.
     */
    public final String visitTitle;
    /**
     * Inside onCustomClick the parameter of the same name shadows this field, so screens are
     * started from the caller's context; this field is used only by getStringResource.
     */
    public final Context context;
    /**
     * Bundle with the organization group id and organization id, handed to most detail screens so
     * they run under that organization.
     */
    public Bundle navArgs;

    public CustomMsgClickHandler(Context context, String visitId, String patientId,
                                 boolean withHistory, boolean readOnly, String visitTitle,
                                 String organizationGroupId,
                                 String organizationId, String reportSource) {
        this.context = context;
        this.visitId = visitId;
        this.patientId = patientId;
        this.withHistory = withHistory;
        this.readOnly = readOnly;
        this.visitTitle = visitTitle;

        this.reportSource = reportSource;
        // Built once here, so all clicks handled by this instance share the same Bundle.
        this.navArgs = new OrganizationInfo()
                .setOrganizationGroupId(organizationGroupId)
                .setOrganizationId(organizationId)
                .toBundle();
    }

    /**
     * Resolves through the context given to the constructor, not the one passed with the click.
     */
    public final String getStringResource(@StringRes int id){
        return context.getString(id);
    }

    @Override
    public void onCustomClick(Context context, int t, IMMessage msg) {
        // The message must not be null, since its attachment is read here before the type is
        // checked.
        Log.d("IMCustomMsgListener", "onCustomClick: t" + " " + t + " m " + msg.getAttachment());
        if(201 == t ||
                223 == t){
            // 这两类消息点击后不做处理
        }else if(203 == t){
            // Clears any listener left on MedicalRecordHolder before the record screen opens.
            MedicalRecordHolder.setSessionListener(null);
            NavMedicalRecordFragment.startRecordActivity(context, visitId, patientId,
                    null, true, withHistory, true, navArgs);
        }else if(202 == t){
            // Each cast assumes the attachment class matches the type code; a message whose
            // attachment is of another class makes the cast throw ClassCastException.
            PrescriptionAttachment attachment = (PrescriptionAttachment) msg.getAttachment();
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context,
                    attachment.getOrderGroupId());
        }else if(204 == t){
            PrescriptionGroupAttachment attachment = (PrescriptionGroupAttachment) msg.getAttachment();
            // TextUtils.equals accepts null, so an attachment with no "from" value goes to the
            // sale order screen with the organization bundle; only "healthShop" opens the
            // prescription detail.
            if(TextUtils.equals(attachment.getFrom(), "healthShop")){
                MedicationOrderGroupDetailFragment.startPrescriptionDetail(context,
                        attachment.getOrderGroupId());
            }else {
                SaleOrderGroupDetailFragment.navigateToDetail(context,
                        attachment.getOrderGroupId(), navArgs);
            }
        }else if(216 == t){
            MedicationOrderAttachment attachment = (MedicationOrderAttachment) msg.getAttachment();
            // Three-way choice on the attachment's source: "chronic" opens the chronic review,
            // "healthShop" the cloud mall order, and any other value, null included, the
            // convenient drug order; all three get the same constant 14.
            if(TextUtils.equals(attachment.getFrom(),
                    "chronic")){
                ChronicVisitReviewDetailFragment.startDetailActivity(context, null, attachment.getOrderGroupId(), 14);
            }else if (TextUtils.equals(attachment.getFrom(),
                    "healthShop")) {
                CloudMallOrderDetailFragment.startDetailActivity(context, null, attachment.getOrderGroupId(), 14);
            } else {
                ConvenientDrugOrderDetailFragment.startDetailActivity(context, attachment.getOrderGroupId(), 14);
            }
        }else if(206 == t){
            ExaminationAttachment attachment = (ExaminationAttachment) msg.getAttachment();
            // Types 206 and 207 open the same procedure screen with the attachment's order group
            // and visit, and both give it the same close callback.
            ProcedureDetailFragment.startProcedureActivity(context,
                    attachment.getOrderGroupId(), attachment.getVisitId(), navArgs,
                    new UrlHandler() {
                        @Override
                        public void onClose(Context context, String orderGroupId, String visitId) {
                            // On close, the history list opens for the order group and visit that
                            // the procedure screen hands to the callback, not for the attachment's
                            // values.
                            ProcedureOrderHistoryListFragment.openHistory(context,
                                    orderGroupId, visitId);
                        }
                    });
        }else if(207 == t){
            InspectionAttachment attachment = (InspectionAttachment) msg.getAttachment();
            ProcedureDetailFragment.startProcedureActivity(context,
                    attachment.getOrderGroupId(), attachment.getVisitId(), navArgs,
                    new UrlHandler() {
                        @Override
                        public void onClose(Context context, String orderGroupId, String visitId) {
                            ProcedureOrderHistoryListFragment.openHistory(context,
                                    orderGroupId, visitId);
                        }
                    });
        }else if(208 == t){
            RegistrationAttachment attachment = (RegistrationAttachment) msg.getAttachment();
            // Opens the appointment detail by the attachment's appointment id; the last argument
            // is passed as null.
            AppointmentRegisterDetailFragment.startRegisterDetail(context,
                    attachment.getAppointmentId(), navArgs, null);
        }else if(209 == t){
            SurveyAttachment attachment = (SurveyAttachment) msg.getAttachment();
            // Uses the organization id carried by the survey attachment rather than the handler's
            // organization bundle.
            SurveyDetailFragment.startSurveyEdit(context, attachment.getOrderGroupId(),
                    attachment.getOrganizationId(), attachment.getContent(), false);
        }else if(210 == t){
            TopicAttachment attachment = (TopicAttachment) msg.getAttachment();
            // The topic URL is built from the attachment's order group id together with the
            // organization bundle, and the page title comes from a string resource.
            WebFragment.startWebWithTitleAndBundle(context,
                    TopicUpdates.buildUrlWithOrganization(attachment.getOrderGroupId(), navArgs),
                    navArgs, getStringResource(R.string.health_topic));
        }else if(211 == t){
            ServicePackageAttachment attachment = (ServicePackageAttachment) msg.getAttachment();
            SpecialServiceDetailWebViewFragment.navigateToDetail(context,
                    attachment.getOrderGroupId(),
                    2,
                    navArgs);
        }else if(214 == t){
            HealthShopServicePackageAttachment attachment = (HealthShopServicePackageAttachment) msg.getAttachment();
            final String shareUrl = attachment.getShareUrl();
            // The share URL from the attachment is turned into the provider redirect URL, which
            // then opens in a full-screen web page.
            final String url = UrlUtils.getProviderHealthShopRedirectUrl(shareUrl);
            WebFragment.startWebWithConfig(context, url, navArgs,
                    new WebConfig.Builder().setFullScreen(true).build());
        }else if(212 == t){
            CareTeamPlanAttachment attachment = (CareTeamPlanAttachment) msg.getAttachment();
            CareTeamPlanDetailFragment.navigateToPlanDetail(context,
                    attachment.getProviderCareTeamPlanId(),
                    3,
                    navArgs);
        }else if(213 == t){
            AdmissionRequestAttachment attachment = (AdmissionRequestAttachment) msg.getAttachment();
            // Unlike most branches, this screen gets no organization bundle.
            AdmissionRequestDetailFragment.startAdmissionRequestDetail(context, attachment.getAdmissionRequestId());
        }else if(219 == t){
            ReportInterpretationAttachment attachment = (ReportInterpretationAttachment) msg.getAttachment();
            // Title and visit both come from the attachment.
            ConsultationVisitMediaFragment.start(context,
                    attachment.getTitle(),
                    attachment.getVisitId(),
                   navArgs);
        }else if(218 == t){
            SummaryAttachment attachment = (SummaryAttachment) msg.getAttachment();
            // Takes the visit from the attachment but the title from the handler.
            VisitSummaryFragment.openSummary(context, attachment.getVisitId(), visitTitle);
        }else if(220 == t){
            VisitInfoAttachment attachment = (VisitInfoAttachment) msg.getAttachment();
            // Visit type "9" opens the consultation patient info screen, whose contact-visibility
            // flag is read from shared preferences under "patient_contact_viewable"; any other
            // type id opens the general visit detail, both for the handler's visit.
            if(TextUtils.equals(attachment.getVisitTypeId(), "9")){
                ConsultationPatientVisitInfoFragment.start(context, visitId,
                        SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
            }else {
                VisitDetailFragment.openVisitDetailByVisitId(context, visitId);
            }
        }else if(229 == t){
            // Needs nothing from the message: it always opens the handler's own visit.
            VisitDetailFragment.openVisitDetailByVisitId(context, visitId);
        }else if(221 == t){
            ConsultationSummaryAttachment attachment = (ConsultationSummaryAttachment) msg.getAttachment();
            // The title is a string resource resolved through the click's context, and the current
            // provider's xid is taken from UserSession.
            VisitSummaryFragment.openSummaryWithTitle(context,
                    context.getString(R.string.consultation_visit_summary),
                    attachment.getVisitId(), visitTitle, UserSession.getInstance().getProviderXid());
        }else if(222 == t){
            MedicalRecordSummaryAttachment attachment = (MedicalRecordSummaryAttachment) msg.getAttachment();
            CheckVisitNotePointFragment.start(context, attachment.getMedicalRecordSummaryId(), patientId,
                    1001, navArgs);
        }else if(225 == t){
            HealthTeamPackageAttachment attachment = (HealthTeamPackageAttachment) msg.getAttachment();
            BaseHealthTeamDetailFragment.startHealthTeamDetail(context, attachment.getProviderCareTeamId(), navArgs);
        }else if(226 == t){
            MedicationOrderGroupReviewAttachment attachment =
                    (MedicationOrderGroupReviewAttachment) msg.getAttachment();
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context,
                    attachment.getMedicationOrderGroupId());
        }else if(228 == t){
            UploadedReportAttachment attachment = (UploadedReportAttachment) msg.getAttachment();
            // Report type "1" opens the health counsel report and "2" the structured
            // interpretation detail; any other type id does nothing. The two calls take the
            // attachment's visit id and the handler's visit id in opposite positions, so keep each
            // order as written when editing.
            if (attachment.getReportTypeId().equals("1")) {
                UserUploadReportDetailFragment.openHealthCounselReport(context,
                        patientId, attachment.getReportId(), reportSource, attachment.getVisitId(), visitId, navArgs);
            } else if (attachment.getReportTypeId().equals("2")) {
                // 打开解读报告详情
                StructuredPhysicalReportDetailFragment.navigateToInterpretationDetail(context,
                        patientId, attachment.getReportId(), reportSource,
                        visitId, attachment.getVisitId(), navArgs);
            }
        } else if (230 == t) {
            ReportInterpretationCompleteAttachment attachment = (ReportInterpretationCompleteAttachment) msg.getAttachment();
            // Opens the interpretation result for the visit named in the attachment.
            ReportInterpretationResultFragment.startResult(context, attachment.getVisitId(), navArgs);
        }else if(231 == t){
            MedicationOrderGroupAttachment attachment =
                    (MedicationOrderGroupAttachment) msg.getAttachment();
            // Types 202, 226 and 231 all end on the same prescription detail screen, each taking
            // the id from its own attachment getter.
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context,
                    attachment.getMedicationOrderId());
        }else if (232 == t) {
            CheckReportDetailAttachment attachment = (CheckReportDetailAttachment) msg.getAttachment();
            // Opens the structured report detail for the handler's patient and the attachment's
            // report.
            StructuredPhysicalReportDetailFragment.navigateToDetail(context, patientId, attachment.getReportId(), navArgs);
        }
        else {
            Log.w("IMCustomMsgListener", "onCustomClick: unknown t " + t);
        }
    }

}
