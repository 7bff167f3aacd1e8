/*
 * Shows a provider's IM message history, built on the shared history fragment. Two entry points
 * build the same arguments: one creates a fragment instance directly and the other navigates
 * through the nav graph. isCustomHandled takes a custom message, parses its text into an
 * attachment, and uses the numeric message type to pick the attachment class to cast to and the
 * detail screen to open. Most screens get the attachment's ids and, for several, the organization
 * bundle. The method returns true when a screen was opened, and false for any other type code.
 */
package com.aldenex.medical.provider.visit;

import android.content.Context;
import android.text.TextUtils;

import androidx.navigation.NavController;

import app.procedure.UrlHandler;

import com.module.common.ui.appointment.AppointmentRegisterDetailFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.health_management.BaseHealthTeamDetailFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.medical_order.procedure.ProcedureDetailFragment;
import com.module.common.ui.visit.CommonIMMessageHistoryFragment;
import com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.imlite.session.extension.CustomAttachParser;
import com.module.imlite.session.extension.ExaminationAttachment;
import com.module.imlite.session.extension.HealthTeamPackageAttachment;
import com.module.imlite.session.extension.InspectionAttachment;
import com.module.imlite.session.extension.MedicationOrderAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupReviewAttachment;
import com.module.imlite.session.extension.RegistrationAttachment;
import com.module.imlite.session.extension.ReportInterpretationAttachment;
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.module.imlite.session.extension.VisitInfoBeforeStartAttachment;
import com.module.util.SharedPreferencesUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.review.chronic.ChronicVisitReviewDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.review.cloud_mall.CloudMallOrderDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.review.convenient.ConvenientDrugOrderDetailFragment;
import com.aldenex.medical.provider.medical_order.procedure.ProcedureOrderHistoryListFragment;

public class IMMessageHistoryFragment extends CommonIMMessageHistoryFragment {

    /**
     * Passes false as the last argument to createArguments, while navigateToHistory passes true.
     */
    public static IMMessageHistoryFragment newInstance(String title, String accountId, String tId) {
        IMMessageHistoryFragment fragment = new IMMessageHistoryFragment();
        fragment.setArguments(createArguments(title, accountId, tId, false));
        return fragment;
    }

    /**
     * Navigates to the history destination in the nav graph with those arguments instead of
     * creating the fragment directly.
     */
    public static void navigateToHistory(NavController navController, String title, String accountId, String tId) {
        NavFragment.navigateToWithArgs(navController, R.id.IMMessageHistoryFragment, createArguments(title, accountId, tId, true));
    }

    @Override
    public boolean isCustomHandled(ItemNarrativeMessage message, int customMsgType) {
        // The text is parsed once, before the type is checked. Each branch casts the result to the
        // attachment class it expects, so an attachment of another class under that code would
        // throw ClassCastException.
        MsgAttachment msgAttachment = new CustomAttachParser().parse(message.getText());
        if (customMsgType == 206) {
            ExaminationAttachment attachment = (ExaminationAttachment) msgAttachment;
            // Types 206 and 207 both open the procedure screen with the order group id and visit
            // id. When it closes, the UrlHandler navigates to the procedure order history with the
            // title and order group id it is given.
            ProcedureDetailFragment.startProcedureActivity(
                    activity, attachment.getOrderGroupId(), attachment.getVisitId(), getOrganizationBundle(), new UrlHandler() {
                        @Override
                        public void onClose(Context context, String title, String orderGroupId) {
                            ProcedureOrderHistoryListFragment.navigateHistory(getNavController(), title, orderGroupId);
                        }
                    });
            return true;
        } else if (customMsgType == 207) {
            InspectionAttachment attachment = (InspectionAttachment) msgAttachment;
            ProcedureDetailFragment.startProcedureActivity(
                    activity, attachment.getOrderGroupId(), attachment.getVisitId(), getOrganizationBundle(), new UrlHandler() {
                        @Override
                        public void onClose(Context context, String title, String orderGroupId) {
                            ProcedureOrderHistoryListFragment.navigateHistory(getNavController(), title, orderGroupId);
                        }
                    });
            return true;

        } else if (customMsgType == 208) {
            // Opens the registration detail for the attachment's appointment id, passing null as
            // the last argument.
            RegistrationAttachment attachment = (RegistrationAttachment) msgAttachment;
            String appointmentId = attachment.getAppointmentId();
            AppointmentRegisterDetailFragment.navigateToRegisterDetail(getNavController(), appointmentId, getOrganizationBundle(), null);
            return true;

        } else if (customMsgType == 216) {
            MedicationOrderAttachment attachment = (MedicationOrderAttachment) msgAttachment;
            // Chooses the review screen by the attachment's source: "chronic", "healthShop", or
            // anything else, including null, because TextUtils.equals accepts nulls. All three
            // calls get the same value, 14, unchanged.
            if (TextUtils.equals(attachment.getFrom(), "chronic")) {
                ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(), null, attachment.getOrderGroupId(), 14);
            } else if (TextUtils.equals(attachment.getFrom(), "healthShop")) {
                CloudMallOrderDetailFragment.navigateToDetail(getNavController(), null, attachment.getOrderGroupId(), 14);
            } else {
                ConvenientDrugOrderDetailFragment.navigateToDetail(getNavController(), attachment.getOrderGroupId(), 14);
            }
            return true;

        } else if (customMsgType == 219) {
            ReportInterpretationAttachment attachment = (ReportInterpretationAttachment) msgAttachment;
            // Opens the consultation media screen with the attachment's title and visit id.
            ConsultationVisitMediaFragment.startFromNav(getNavController(), attachment.getTitle(), attachment.getVisitId(), getOrganizationBundle());
            return true;

        } else if (customMsgType == 220) {
            VisitInfoAttachment attachment = (VisitInfoAttachment) msgAttachment;
            // Visit type "9" opens the consultation visit info screen, passing the
            // "patient_contact_viewable" flag from shared preferences. Any other type, or a null
            // type, opens the plain visit detail.
            if (TextUtils.equals(attachment.getVisitTypeId(), "9")) {
                ConsultationPatientVisitInfoFragment.startFromNav(getNavController(), attachment.getVisitId(),
                        SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
            } else {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), attachment.getVisitId());
            }
            return true;

        } else if (customMsgType == 229) {
            VisitInfoBeforeStartAttachment attachment = (VisitInfoBeforeStartAttachment) msgAttachment;
            // Opens the same visit detail screen as a non-"9" visit in type 220.
            VisitDetailFragment.navigateToVisitDetail(getNavController(), attachment.getVisitId());
            return true;

        } else if (customMsgType == 226) {
            MedicationOrderGroupReviewAttachment attachment = (MedicationOrderGroupReviewAttachment) msgAttachment;
            // Opens the prescription detail for the reviewed medication order group.
            MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), attachment.getMedicationOrderGroupId());
            return true;

        } else if (customMsgType == 225) {
            HealthTeamPackageAttachment attachment = (HealthTeamPackageAttachment) msgAttachment;
            // Opens the care-team detail for the attachment's provider care-team id.
            BaseHealthTeamDetailFragment.navigateToHealthTeamDetail(getNavController(), attachment.getProviderCareTeamId(), getOrganizationBundle());
            return true;
        }
        // Marks the message as not handled by any of the type codes above.
        return false;
    }
}
