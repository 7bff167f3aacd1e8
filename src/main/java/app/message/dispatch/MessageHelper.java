/*
 * Routes a tapped message or notification to the screen for its subject, switching the provider's
 * organization first when the message belongs to another one. registerNotificationHandlers
 * installs dispatchMessage and getUserId in MessageContextHolder. dispatchMessage then does one of
 * three things: it calls routeMessage, it starts the switch through selectDepartmentAndSwitch,
 * showSwitchOrganizationDialog and switchOrganizationAndOpen, or it falls back to
 * openMessageDetail. routeMessage picks a destination from the numeric message type and context
 * type. For some pairs it first loads extended info with fetchMessageType and hands the result to
 * a small open* helper. In the switch flow, the failure, cancel and success paths finish the host
 * activity when the message is a notification.
 */
package app.message.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;

import app.message.ItemMessageTypeListener;
import app.message.MessageManager;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.visit.VisitRepository;

import app.bundle.OrganizationInfo;

import navigation.VisitNavigator;

import com.google.gson.Gson;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.common.ui.follow_up.plan.FollowupPlanApplyDetailFragment;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.common.ui.health_management.ecg.EcgDetailFragment;
import com.module.common.ui.health_management.health_proposal.ProposalListFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.notification.MessageContextHolder;
import com.module.common.ui.notification.MessageDetailFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.module.data.databinding.ItemSwitchDepartmentBinding;
import com.module.data.model.department.ItemSwitchDepartment;
import com.module.data.model.health_management.HealthManagementMsgInfo;
import com.module.data.model.health_record.ItemProposalRequest;
import com.module.data.model.message.ItemMessageType;
import com.module.data.model.message.ItemMsg;
import com.module.data.model.visit.Visit;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.accompany_card.AccompanyCardDetailFragment;
import com.aldenex.medical.provider.account.login.LoginHelper;
import com.aldenex.medical.provider.care_team.EditCareTeamDetailFragment;
import com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment;
import com.aldenex.medical.provider.continuous_care.MelsaVelFragment;
import com.aldenex.medical.provider.continuous_care.ProviderLocationFragment;
import com.aldenex.medical.provider.databinding.LayoutMsgSwitchOrganizationBinding;
import com.aldenex.medical.provider.health_blog_review.ValdeToReviewDetailFragment;
import com.aldenex.medical.provider.health_blog_review.ValdeToReviewPagerFragment;
import com.aldenex.medical.provider.health_management.HealthManagementHomeFragment;
import com.aldenex.medical.provider.health_team.MyHealthTeamListFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.medical_order.adr.ADRReportPagerFragment;
import com.aldenex.medical.provider.medical_order.medication.review.cloud_mall.CloudMallOrderDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.review.convenient.ConvenientDrugOrderDetailFragment;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewDetailFragment;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupFragment;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageDetailsFragment;

import api.PatientApi;

import session.UserSession;

import java.util.List;
import java.util.Objects;

import com.module.common.ui.visit.consultation.ConsultationNavigator;

/**
 * Holds only static helpers and keeps no state between calls. Each method takes the Context or
 * FragmentActivity it acts on as a parameter.
 */
public abstract class MessageHelper {

    /**
     * Logcat tag for the routing errors logged by routeMessage and openReferralDetail.
     */
    private static final String TAG = "MessageHelper";

    // Lets the user pick a department of the message's organization and switches to it before opening the message.
    public static void selectDepartmentAndSwitch(final FragmentActivity activity, final ItemMsg msg, final BooleanCallback callback) {

        // Without a subdepartment id, the staff member's units in the message's organization are
        // loaded from the server so one can be chosen.
        if (TextUtils.isEmpty(msg.getSubdepartmentId())) {
            // A one-element array lets the lambdas below both read and overwrite the chosen unit
            // id, since a captured local must be effectively final. It starts null until the
            // binding hook seeds it.
            final String[] selectedId = new String[1];
            PatientApi.getInstance().listStaffOrganizationUnits(UserSession.getInstance().getStaffId(), msg.getOrganizationId(), new BaseErrorHandler(activity) {
                @Override
                public boolean handleFailure(final HttpResult result, final Throwable err) {
                    String errorMessage = PatientApi.resolveErrorMessage(activity, result, err);
                    // Shows the resolved error text. Dismissing the dialog closes the host
                    // activity only for a notification message.
                    createErrorDialog()
                            .setContentText(errorMessage)
                            .setOnDismissListener(dialog -> {
                                if (msg.isNotificationMsg()) {
                                    activity.finish();
                                }
                            })
                            .show();
                    return false;
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(HttpResult result) {
                    // The payload is cast unchecked to a list of ItemSwitchDepartment.
                    List<ItemSwitchDepartment> data = (List<ItemSwitchDepartment>) result.getData();
                    if (data != null) {
                        // An empty list shows a dialog naming the organization, with no close
                        // button. Dismissing it finishes a notification's activity.
                        if (CollectionUtils.isEmptyList(data)) {
                            new StdDialogBuilder(activity)
                                    .setContentText(activity.getString(R.string.msg_no_organization_info, Objects.toString(msg.getOrganizationName(), "")))
                                    .setShowClose(false)
                                    .setOnDismissListener(dialog -> {
                                        if (msg.isNotificationMsg()) {
                                            activity.finish();
                                        }
                                    }).show();
                        } else if (data.size() == 1) {
                            // With exactly one unit no choice is needed, so the plain confirm
                            // dialog is shown with that unit's id.
                            showSwitchOrganizationDialog(activity, msg, ((List<ItemSwitchDepartment>) result.getData()).get(0).getItemId(), callback);

                        } else {
                            // With several units the dialog adds a picker. The neutral button
                            // switches to whatever selectedId holds when tapped, and the negative
                            // button finishes a notification's activity.
                            new StdDialogBuilder(activity)
                                    .setTitle(activity.getString(R.string.hint))
                                    .setContentText(activity.getString(R.string.msg_switch_organization_info, Objects.toString(msg.getOrganizationName(), "")))
                                    .setContentLayout(R.layout.layout_msg_switch_organization)
                                    .setBindingHook((dialog, headerBinding, binding) -> {
                                        if (!CollectionUtils.isEmptyList(data)) {
                                            LayoutMsgSwitchOrganizationBinding organizationBinding = (LayoutMsgSwitchOrganizationBinding) binding;
                                            // Seeds the selection with the first unit so that
                                            // confirming without touching the list still switches
                                            // to a real id. Marking it selected lets the list show
                                            // it as chosen.
                                            selectedId[0] = data.get(0).getItemId();
                                            organizationBinding.setDepartmentName(data.get(0).getItemName());
                                            data.get(0).setSelected(true);
                                            RecyclerView recyclerView = organizationBinding.departmentList;
                                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                            // No items are set on the adapter here; they are
                                            // supplied only when the department name is tapped, so
                                            // the list starts empty.
                                            RecyclerAdapter<ItemSwitchDepartment> adapter = new RecyclerAdapter<>();
                                            recyclerView.setAdapter(adapter);
                                            adapter.setHolderListener(holder -> {
                                                ItemSwitchDepartmentBinding departmentBinding = (ItemSwitchDepartmentBinding) holder.getBinding();
                                                departmentBinding.getRoot().setOnClickListener(v -> {
                                                    // Clearing every flag before setting the clicked one
                                                    // keeps exactly one unit marked. The flags live on
                                                    // the ItemSwitchDepartment objects shared with data.
                                                    List<ItemSwitchDepartment> departments = adapter.getItems();
                                                    for (ItemSwitchDepartment department : departments) {
                                                        department.setSelected(false);
                                                    }
                                                    departmentBinding.getDepartment().setSelected(true);
                                                    selectedId[0] = departmentBinding.getDepartment().getItemId();
                                                    organizationBinding.setDepartmentName(departmentBinding.getDepartment().getItemName());
                                                    // Passing null empties the list again once a choice
                                                    // is made. Tapping the name text refills it from
                                                    // data, whose flags then show the current choice.
                                                    adapter.setItemsAndRefresh(null);
                                                });
                                            });
                                            organizationBinding.departmentNameText.setOnClickListener(v -> adapter.setItemsAndRefresh(data));
                                        }
                                    })
                                    .setNeutralClickListener(v -> confirmSwitchOrganization(activity, msg, selectedId[0], callback, v))
                                    .setOnNegativeClickListener(v -> finishIfNotification(msg, activity, v)).show();
                        }
                    } else {
                        // A null payload shows no dialog; a notification's activity is simply
                        // finished.
                        if (msg.isNotificationMsg()) {
                            activity.finish();
                        }
                    }

                }
            });
        } else {
            // A known subdepartment skips the server lookup and goes straight to the confirm
            // dialog with that id.
            showSwitchOrganizationDialog(activity, msg, msg.getSubdepartmentId(), callback);
        }
    }

    /**
     * fetchMessageType uses this when extended info can't be loaded. It delegates to
     * openMessageDetail, so nothing opens when notificationMsg is false.
     */
    public static void fallbackToNotification(Context context, final String xid, boolean notificationMsg) {
        openMessageDetail(context, xid, notificationMsg);
    }

    public static void switchOrganizationAndOpen(FragmentActivity activity, ItemMsg msg, String departmentID, BooleanCallback callback) {
        // Switches the session of the staff member from session.UserSession to departmentID.
        LoginHelper.getInstance().switchOrganize(activity, UserSession.getInstance().getStaffId(), departmentID, new LoginHelper.SwitchOrganizeCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // On success, MainActivity is started with recreate_main set to true and a nested
                // bundle that carries the message under extra_open_msg. The message is not routed
                // here.
                Bundle bundle = new Bundle();
                bundle.putBoolean("recreate_main", true);
                Bundle msgBundle = new Bundle();
                msgBundle.putSerializable("extra_open_msg", msg);
                bundle.putBundle("recreate_main_bundle", msgBundle);
                MainActivity.startWithBundle(activity, bundle);

                // The notification host is finished only after the MainActivity start call has
                // been made.
                if (msg.isNotificationMsg()) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors are shown as a toast, and a notification's host activity is closed in
                // this case too.
                ToastUtils.show(activity, errorMsg);
                if (msg.isNotificationMsg()) {
                    activity.finish();
                }
            }
        });

    }

    /**
     * Maps a vital-sign type id to the health index code that HealthRecordPagerFragment takes. For
     * example, "501300021" gives 9 and "501300020" gives 10. Any unlisted id gives 0, the same as
     * "501300006". A null argument throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public static int mapVitalSignType(String vitalSignTypeXID) {
        int healthIndexCode;
        switch (vitalSignTypeXID) {
            case "501300006":
                healthIndexCode = 0;
                break;
            case "501300007":
                healthIndexCode = 1;
                break;
            case "501300020":
                healthIndexCode = 10;
                break;
            case "501300021":
                healthIndexCode = 9;
                break;
            default:
                healthIndexCode = 0;
                break;
        }
        return healthIndexCode;
    }

    /**
     * Installs getUserId and dispatchMessage in the MessageContextHolder singleton. Code that only
     * knows the holder can then resolve the provider and route a tapped message through this
     * class.
     */
    public static void registerNotificationHandlers() {
        MessageContextHolder.getInstance().setUserIdProvider(MessageHelper::getUserId);
        MessageContextHolder.getInstance().setHandler(MessageHelper::dispatchMessage);
    }

    /**
     * Returns the provider xid. This differs from the staff id used when listing units and
     * switching organizations.
     */
    public static String getUserId() {
        return UserSession.getInstance().getProviderXid();
    }

    /**
     * A message without a type, or one not clickable for providers, only gets the generic detail
     * page.
     */
    public static void dispatchMessage(Context context, ItemMsg msg, BooleanCallback callback) {
        if (TextUtils.isEmpty(msg.getType())) {
            openMessageDetail(context, msg.getXid(), msg.isNotificationMsg());
        } else {
            // The current organization is read from api.UserSession, a different class from the
            // session.UserSession used elsewhere here. If it is null, only public messages are
            // routed directly.
            String organizationId = api.UserSession.getInstance().getOrganizationId();
            if (msg.isProviderClickable()) {
                // Public messages and messages of the current organization are routed without a
                // switch.
                if (msg.isPublicMsg() || (organizationId != null && organizationId.equals(msg.getOrganizationId()))) {
                    routeMessage(context, callback, msg);
                } else {
                    if (!TextUtils.isEmpty(msg.getOrganizationId())) {
                        // A message from another organization needs a switch first. The context
                        // must be a FragmentActivity here, or the cast throws ClassCastException.
                        selectDepartmentAndSwitch((FragmentActivity) context, msg, callback);
                    } else {
                        // With no organization id there is nothing to switch to, so only the
                        // detail page is tried.
                        openMessageDetail(context, msg.getXid(), msg.isNotificationMsg());
                    }
                }
            } else {
                openMessageDetail(context, msg.getXid(), msg.isNotificationMsg());
            }
        }
    }

    /**
     * Opens the screen for a message chosen by message type, then by context type. Unmatched pairs
     * mostly fall back to openMessageDetail; the 3037 and 3049 cases are exceptions.
     */
    public static void routeMessage(Context context, BooleanCallback callback, ItemMsg msg) {
        final String msgTypeXID = msg.getType();
        final String contextTypeXID = msg.getContextTypeXID();
        // Prefers the context entity id and uses the entity group id only when that is empty. Most
        // destinations open this id.
        final String entityXID = TextUtils.isEmpty(msg.getContextEntityXID()) ? msg.getEntityGroupXID() : msg.getContextEntityXID();
        final String organizationId = msg.getOrganizationId();
        final String messageId = msg.getXid();
        final String comment = msg.getComment();
        final boolean notificationMsg = msg.isNotificationMsg();
        // Bundle holding only the message's organization id, passed to destinations that are
        // scoped by organization.
        Bundle organizationInfo = new OrganizationInfo().setOrganizationId(organizationId).toBundle();
        // Without an entity id the message goes to the detail page before any type is parsed, even
        // for types whose screen ignores the id.
        if (TextUtils.isEmpty(entityXID)) {
            Log.e(TAG, "init: entityXID is null");
            openMessageDetail(context, messageId, notificationMsg);
        } else {
            // An empty type becomes -1, which matches no case. A non-numeric type makes
            // Integer.parseInt throw NumberFormatException.
            final int msgTypeXIDInt = TextUtils.isEmpty(msgTypeXID) ? -1 : Integer.parseInt(msgTypeXID);
            final int contextTypeXIDInt = TextUtils.isEmpty(contextTypeXID) ? -1 : Integer.parseInt(contextTypeXID);

            switch (msgTypeXIDInt) {
                // With context 4100, the visit is loaded first so the medical record can open with
                // its patient and organization. Any other context opens the narrative visit IM
                // screen directly.
                case 3004:
                    if (contextTypeXIDInt == 4100) {
                        // The screen is chosen in onStart from whatever onSuccess has stored in
                        // the visit field. While that field is null, the narrative IM screen opens
                        // with the entity id.
                        VisitRepository.getInstance().getVisitDetail(entityXID, new SuccessOnlyCallback() {
                            public Visit visit;

                            @Override
                            public void onSuccess(HttpResult result) {
                                visit = (Visit) result.getData();
                            }

                            @Override
                            public void onStart() {
                                Visit loadedVisit = visit;
                                if (loadedVisit == null) {
                                    NarrativeVisitIMFragment.startVisitFromContext(context, entityXID);
                                } else {
                                    NavMedicalRecordFragment.startRecordActivity(context, entityXID, loadedVisit.getPatientID(), null, false,
                                            false, true,
                                            new OrganizationInfo().setOrganizationGroupId(visit.getOrganizationGroupXID())
                                                    .setOrganizationId(visit.getHospitalXIDValue()).toBundle());
                                }
                            }
                        });
                        // This break inside the if stops the direct launch below from also running
                        // once the request has started.
                        break;
                    }
                    NarrativeVisitIMFragment.startVisitFromContext(context, entityXID);
                    break;
                case 3005:
                case 3006:
                    // Uses the same visit lookup as 3004, but the fallback is the visit detail
                    // page.
                    if (contextTypeXIDInt == 4100) {
                        VisitRepository.getInstance().getVisitDetail(entityXID, new SuccessOnlyCallback() {
                            public Visit visit;

                            @Override
                            public void onSuccess(HttpResult result) {
                                visit = (Visit) result.getData();
                            }

                            @Override
                            public void onStart() {
                                Visit loadedVisit = visit;
                                if (loadedVisit == null) {
                                    VisitDetailFragment.openVisitDetailByVisitId(context, entityXID);
                                } else {
                                    NavMedicalRecordFragment.startRecordActivity(context, entityXID, loadedVisit.getPatientID(), null, false,
                                            false, true,
                                            new OrganizationInfo().setOrganizationGroupId(visit.getOrganizationGroupXID())
                                                    .setOrganizationId(visit.getHospitalXIDValue()).toBundle());
                                }
                            }
                        });
                        break;
                    }
                    VisitDetailFragment.openVisitDetailByVisitId(context, entityXID);
                    break;
                case 3007:
                    // Opens the provider rating destination; the entity id is not passed.
                    NavActivity.startForResultWithDestinations(context, null, null, R.navigation.nav_root, R.id.nav_provider_rating,
                            R.id.providerRatingFragment);
                    break;
                case 3008:
                    ConvenientDrugOrderDetailFragment.startDetailActivity(context, entityXID, 13);
                    break;
                case 3009:
                    MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, entityXID);
                    break;
                case 3010:
                    switch (contextTypeXIDInt) {
                        case 4005:
                            // The referral direction comes from the extended info, so it is
                            // fetched first. openReferralDetail then picks the direction from
                            // xidType.
                            fetchMessageType(context, messageId, notificationMsg, bean -> openReferralDetail(context, entityXID, messageId, notificationMsg, bean));
                            break;
                        // The pairs 4054/4056 and 4055/4057 open the same teleradiology or
                        // telecardiology screen. They differ only in the boolean right after the
                        // context.
                        case 4054: TeleradiologyDetailFragment.startActivity(context, true, 2, null, entityXID, null);
                            break;
                        case 4056: TeleradiologyDetailFragment.startActivity(context, false, 2, null, entityXID, null);
                            break;
                        case 4055: TelecardiologyDetailFragment.start(context, true, 2, null, entityXID, null);
                            break;
                        case 4057: TelecardiologyDetailFragment.start(context, false, 2, null, entityXID, null);
                            break;
                        default: openMessageDetail(context, messageId, notificationMsg);
                    }
                    break;
                case 3011:
                    VisitNavigator.navigate(context, entityXID);
                    break;
                case 3012:
                    switch (contextTypeXIDInt) {
                        case 4017: VisitDetailFragment.openVisitDetailByVisitId(context, entityXID);
                            break;
                        case 4009: SessionVisitIMFragment.startVisitSession(context, entityXID);
                            break;
                        // Unknown system context types are logged and sent to the detail page.
                        default: Log.e(TAG, "init: system childType :" + contextTypeXIDInt); openMessageDetail(context, messageId, notificationMsg);
                    }
                    break;
                case 3013:
                    switch (contextTypeXIDInt) {
                        // Surveys need baseEntityXID from the extended info, which
                        // openSurveyDetail reads from its extra parameters.
                        case 4010: fetchMessageType(context, messageId, notificationMsg, bean -> openSurveyDetail(context, entityXID, bean));
                            break;
                        case 4021: ConsultationNavigator.getInstance().getListener().openConsultation(context, entityXID);
                            break;
                        case 4076:
                            FollowUpDetailFragment.open(context, "", entityXID);
                            break;
                        case 4083: MyPatientGroupFragment.launch(context, false);
                            break;
                        case 4095: SessionVisitIMFragment.startVisitSession(context, entityXID);
                            break;
                        case 4108:
                            FollowupPlanApplyDetailFragment.launchPlanApplyDetail(context, entityXID, organizationInfo);
                            break;
                        default:
                            Log.e(TAG, "init: followUp childType is " + contextTypeXIDInt);
                            openMessageDetail(context, messageId, notificationMsg);
                            break;
                    }
                    break;
                case 3021:
                    // Only context 4025 opens the accompany card detail, with the entity id and
                    // true as arguments. Other contexts are logged and sent to the detail page.
                    if (contextTypeXIDInt == 4025) {
                        NavActivity.startForResultWithDestinations(context,
                                AccompanyCardDetailFragment.createArguments(entityXID,
                                        true),
                                null,
                                R.navigation.nav_root,
                                R.id.nav_accompany_card,
                                R.id.accompanyCardDetailFragment);
                    } else {
                        Log.e(TAG, "init: accompany card childType :" + contextTypeXIDInt);
                        openMessageDetail(context, messageId, notificationMsg);
                    }
                    break;
                case 3028:
                    switch (contextTypeXIDInt) {
                        case 4046:
                        case 4047: {
                            // The proposal request is parsed from the comment JSON. An empty
                            // comment leaves it null, which sends the message to the detail page.
                            ItemProposalRequest request = null;
                            if (!TextUtils.isEmpty(comment)) {
                                request = new Gson().fromJson(comment, ItemProposalRequest.class);
                            }
                            if (request == null) {
                                openMessageDetail(context, messageId, notificationMsg);
                                // This break leaves only the inner switch; the outer break after
                                // it ends the 3028 case.
                                break;
                            }
                            // The title depends on the request's typeXID: "37" selects the
                            // nutritional advice string, and any other value selects the sports
                            // advice string.
                            ProposalListFragment.navigateToProposal(context, TextUtils.equals(request.getTypeXID(), "37") ? context.getString(com.module.common.ui.R.string.nutritional_advice) : context.getString(com.module.common.ui.R.string.sports_advice), request.getTypeXID(), request.getPatientXID(), request.getHealthRecordDate());
                            break;
                        }
                        case 4072: MyHealthTeamListFragment.launch(context);
                            break;
                        case 4073: EditCareTeamDetailFragment.start(context, "6", entityXID);
                            break;
                        case 4071: HealthManagementHomeFragment.launch(context);
                            break;
                        // Opening a counsel session needs sessionStatus from the extended info,
                        // which openCounselSession checks.
                        case 4096: fetchMessageType(context, messageId, notificationMsg, bean -> openCounselSession(context, entityXID, bean));
                            break;
                        case 4101: {
                            // Starts from an empty info object, so a missing comment still opens
                            // the health record with that object's default fields.
                            HealthManagementMsgInfo manageInfo = new HealthManagementMsgInfo();
                            if (!TextUtils.isEmpty(comment)) {
                                try {
                                    manageInfo = new Gson().fromJson(comment, HealthManagementMsgInfo.class);
                                } catch (Exception e) {
                                    // On a parse error the assignment never happens, so the empty
                                    // object from above is kept.
                                    Log.e(TAG, "error comment");
                                }
                            }
                            // mapVitalSignType converts the vital-sign type id into the index code
                            // the record screen takes.
                            HealthRecordPagerFragment.startHealthRecord(context, manageInfo.getPatientName(), manageInfo.getPatientId(), mapVitalSignType(manageInfo.getVitalSignTypeId()), organizationInfo);
                            break;
                        }
                        // The report ids and type come only from the extended info, so it is
                        // fetched first.
                        case 4105: fetchMessageType(context, messageId, notificationMsg, bean -> openReportDetail(context, organizationInfo, bean));
                            break;
                        case 4110: ValdeToReviewDetailFragment.start(context, entityXID);
                            break;
                        case 4117: ValdeToReviewPagerFragment.startPager(context, 1, false);
                            break;
                        default:
                            Log.e(TAG, "init: health manage childType :" + contextTypeXIDInt);
                            openMessageDetail(context, messageId, notificationMsg);
                            break;
                    }
                    break;
                case 3031:
                    CloudMallOrderDetailFragment.startDetailActivity(context, null, entityXID, 13);
                    break;
                case 3036:
                    VisitNoteManageDetailsFragment.startDetailsActivity(context, entityXID, organizationInfo, 1002);
                    break;
                case 3037:
                    switch (contextTypeXIDInt) {
                        case 4080:
                            NavActivity.start(context, R.navigation.nav_root, R.id.melsaVelFragment, MelsaVelFragment.createArguments(organizationInfo, 1));
                            break;
                        case 4085:
                            fetchMessageType(context, messageId, notificationMsg, bean -> openProviderLocation(context, bean));
                            break;
                        default:
                            // Any other context type under 3037 opens the application form for the
                            // entity, not the detail page.
                            NavActivity.startForResultWithDestinations(context, MelsaVelApplicationFormFragment.buildArguments(entityXID, null), null, R.navigation.nav_root, R.id.nav_continuous_care, R.id.melsaVelApplicationFormFragment);
                    }
                    break;
                case 3038:
                    EcgDetailFragment.startDetail(context, entityXID);
                    break;
                case 3042:
                    MedicalRecordReleaseReviewDetailFragment.openDetail(context, entityXID);
                    break;
                case 3049:
                    // Only context 4116 launches the ADR pager. Other 3049 contexts open nothing,
                    // not even the detail page.
                    if (contextTypeXIDInt == 4116) {
                        ADRReportPagerFragment.launch(context);
                    }
                    break;
                // Unknown message types fall back to the detail page.
                default: openMessageDetail(context, messageId, notificationMsg);
            }
        }
    }

    /**
     * Picks the referral direction from the fetched xidType. 4015 launches with 2 and 4016 with 1
     * as the first argument, both with 3 as the second. Any other value is logged and falls back
     * to the detail page.
     */
    public static void openReferralDetail(Context context, String entityXID, String messageId, boolean notificationMsg, ItemMessageType bean) {
        int xidType = bean.getXidType();
        if (xidType == 4015) {
            ReferralDetailFragment.launchReferral(context, 2, 3, entityXID);
        } else if (xidType == 4016) {
            ReferralDetailFragment.launchReferral(context, 1, 3, entityXID);
        } else {
            Log.e(TAG, "success: referral organization is unknown");
            openMessageDetail(context, messageId, notificationMsg);
        }
    }

    public static void openSurveyDetail(Context context, String entityXID, ItemMessageType bean) {
        // baseEntityXID is taken from the extended info's extra parameters and passed as the
        // survey's base entity. The last argument is always an empty string.
        String baseEntityXID = (String) bean.getExtraParam().get("baseEntityXID");

        SurveyDetailFragment.startSurvey(context, entityXID, baseEntityXID, "");
    }

    public static void openCounselSession(Context context, String entityXID, ItemMessageType bean) {
        // Without extended info or extra parameters, the counsel list destination opens instead of
        // a session.
        if (bean != null && bean.getExtraParam() != null) {
            String sessionStatus = (String) bean.getExtraParam().get("sessionStatus");
            // Status "2" shows a toast and opens the counsel list. Status "3" shows a different
            // toast and still opens the session, passing true as the last argument. Any other
            // status, null included, opens the session with false.
            if ("2".equals(sessionStatus)) {
                ToastUtils.show(context, R.string.current_counsel_not_exist);
                NavActivity.start(context, R.navigation.nav_root, R.id.nav_patient_im_counsel, null
                );
            } else {
                if ("3".equals(sessionStatus)) {
                    ToastUtils.show(context, R.string.current_counsel_ended);
                }
                SessionVisitIMFragment.startVisitSessionWithInput(context, entityXID, "3".equals(sessionStatus));
            }
        } else {
            NavActivity.start(context, R.navigation.nav_root, R.id.nav_patient_im_counsel, null
            );
        }
    }

    public static void openReportDetail(Context context, Bundle organizationInfo, ItemMessageType bean) {

        // The four ids are read from extraParam as strings. reportTypeId "2" opens the structured
        // physical report and "1" the user-uploaded report. Any other value, null included, opens
        // nothing.
        String reportId = (String) bean.getExtraParam().get("reportId");
        String itemType = (String) bean.getExtraParam().get("reportTypeId");
        String visitXID = (String) bean.getExtraParam().get("visitId");
        String patientID = (String) bean.getExtraParam().get("patientId");
        if (TextUtils.equals(itemType, "2")) {
            StructuredPhysicalReportDetailFragment.navigateToDetailWithRequest(context, patientID, reportId, null, true, false, visitXID, null, organizationInfo);
        } else if (TextUtils.equals(itemType, "1")) {
            UserUploadReportDetailFragment.startReportDetailActivity(context, "reportInterpretation", patientID, reportId, "14", true, null, false, visitXID, organizationInfo);
        }
    }

    public static void openProviderLocation(Context context, ItemMessageType bean) {
        // With extra parameters, the last known longitude and latitude are passed; they are null
        // if their keys are absent. Without extra parameters, an empty Bundle opens the same
        // destination.
        if (bean.getExtraParam() != null) {
            String lastLongitude = (String) bean.getExtraParam().get("lastLongitude");
            String lastLatitude = (String) bean.getExtraParam().get("lastLatitude");
            NavActivity.startForResultWithDestinations(context,
                    ProviderLocationFragment.createArguments(lastLongitude, lastLatitude),
                    null,
                    R.navigation.nav_root,
                    R.id.nav_continuous_care,
                    R.id.providerLocationFragment);
        } else {
            NavActivity.startForResultWithDestinations(context,
                    new Bundle(),
                    null,
                    R.navigation.nav_root,
                    R.id.nav_continuous_care,
                    R.id.providerLocationFragment);
        }
    }

    /**
     * Click-listener adapter: the View is ignored and organizationId is used as the department id
     * to switch to.
     */
    public static void confirmSwitchOrganization(FragmentActivity activity, ItemMsg msg, String organizationId, BooleanCallback callback, View v) {
        switchOrganizationAndOpen(activity, msg, organizationId, callback);
    }

    /**
     * Negative-button handler: it closes the host activity only for a notification message.
     */
    public static void finishIfNotification(ItemMsg msg, FragmentActivity activity, View v) {
        if (msg.isNotificationMsg()) {
            activity.finish();
        }
    }

    // Loads the extended message info and hands it to the listener, falling back to the message detail page.
    public static void fetchMessageType(Context context, String messageId, boolean notificationMsg, ItemMessageTypeListener listener) {
        // On failure it falls back to the detail page and returns true. A success with no data
        // also falls back. The listener runs only with a non-null ItemMessageType.
        MessageManager.getInstance().fetchMessageExtendedInfo(messageId, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable err) {
                fallbackToNotification(context, messageId, notificationMsg);
                return true;
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null) {
                    fallbackToNotification(context, messageId, notificationMsg);
                    return;
                }
                listener.onMessageType((ItemMessageType) result.getData());

            }
        });

    }

    /**
     * Plain confirm dialog without a picker, used for a known subdepartment or a single unit. The
     * neutral button switches to organizationId, and the negative button finishes a notification's
     * activity.
     */
    public static void showSwitchOrganizationDialog(FragmentActivity activity, ItemMsg msg, String organizationId, BooleanCallback callback) {
        new StdDialogBuilder(activity)
                .setTitle(activity.getString(R.string.hint))
                .setContentText(activity.getString(R.string.msg_switch_organization_info, Objects.toString(msg.getOrganizationName(), "")))
                .setNeutralClickListener(v -> confirmSwitchOrganization(activity, msg, organizationId, callback, v))
                .setOnNegativeClickListener(v -> finishIfNotification(msg, activity, v)).show();
    }

    /**
     * The detail page opens only when notificationMsg is true, with false as its third argument.
     * Otherwise this does nothing and the current screen stays.
     */
    public static void openMessageDetail(Context context, String messageId, boolean notificationMsg) {
        if (notificationMsg) {
            MessageDetailFragment.startDetail(context, messageId, false);
        }
    }

}
