/*
 * Drives a provider's team IM chat for one visit, which is read from UserSession when the fragment
 * is created. After the activity is created, refreshData loads the action config, the remaining
 * message count, the voice config and the quick replies. The config's access flags then decide
 * which plus-panel actions addQuickActions builds and hands to the input panel. Typing in the
 * input filters quick replies into an inline list, and a long-pressed text message can be saved as
 * a new quick reply. Voice input goes through permission, a dialog, a 180-second countdown and a
 * streamed recording whose text lands in the edit box. EventBus messages update shared state such
 * as recordCreated and trigger refreshes, while a handler keeps sending a silent custom
 * notification to the session until destroy.
 */
package com.aldenex.medical.provider.visit.narrative.fragment;

import colorbinding.SimpleTextWatcher;

import account.AccountManager;
import api.ApiClient;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.aldenex.medical.provider.visit.narrative.IMVM;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.CommonWebViewActivity;
import com.module.common.ui.appointment.AppointmentSession;
import com.module.common.ui.appointment.AppointmentOrganizationsFragment;
import com.module.common.ui.care_team.CareTeamHelper;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.special_service.SpecialServiceHelper;
import com.module.common.ui.visit.VisitSummaryFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitUploadAttachmentFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteFragment;
import com.module.data.databinding.ItemQuickReplyImBinding;
import com.module.data.model.visit.ItemQuickReply;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.im.IMAction;
import com.module.data.model.visit.im.IMActionConfig;
import com.module.entities.visit.AccessEntry;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCount;
import com.module.entities.voice.VoiceConfig;
import com.module.imlite.DemoCache;
import com.module.imlite.uikit.business.session.fragment.IMTeamMessageFragment;
import com.module.imlite.uikit.business.session.fragment.OnIMMessageIncoming;
import com.module.imlite.uikit.business.session.module.list.CustomItemLongClickListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.admission_request.AddAdmissionRequestFragment;
import com.aldenex.medical.provider.databinding.FragmentNarrativeImBinding;
import com.aldenex.medical.provider.databinding.ItemQuickActionBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;
import com.aldenex.medical.provider.health_team.HealthPackageFragment;
import com.aldenex.medical.provider.patient.PatientVisitListFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;
import prescription.pharmacy.PharmacySelectHelper;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderFragment;
import com.aldenex.medical.provider.schedule.TodayScheduleProviderFragment;
import com.aldenex.medical.provider.setting.ReplyFragment;
import com.aldenex.medical.provider.special_service.SelectServicePackageListFragment;
import com.aldenex.medical.provider.visit.MedicalRecordTypePicker;
import com.aldenex.medical.provider.visit.narrative.QuickReplyDialog;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitFragment;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import app.common.util.PatientInfoLoader;
import app.common.util.MediaSelectorHelper;
import app.common.util.WXMiniProgramHelper;

import api.ApiCallback;
import callback.LoadingListener;

import chat.input.action.ChatActionFactory;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import registration.RegistrationChecker;

import io.reactivex.rxjava3.core.Observable;

import api.ApiCallback2;
import api.ApiResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;

import permission.PermissionRequester;

import navigation.VisitNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import click.ItemClickCallback;

import com.module.util.ToastUtils;

import audio.stream.AudioRecorder;

import verify.VerifyListener;

import session.UserSession;


import link.CourseLinkUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.nav.NavActivity;
import app.bundle.ArgumentsBuilder;

/**
 * sessionId, sessionType, inputPanel, messageListPanel and rootView used below are inherited from
 * the team message fragment.
 */
public class NarrativeIMFragment extends IMTeamMessageFragment {

    /**
     * Captured from getContext in initFields during onCreate; dialogs and navigation use it
     * instead of calling getContext each time.
     */
    public Context context;

    /**
     * Taken from UserSession in initFields. Most methods dereference it with no null check, so a
     * visit must be in the session before this fragment is created.
     */
    public ItemVisit visit;

    public List quickActions = new ArrayList<>();

    /**
     * Raw list of ItemQuickReply, replaced wholesale by loadQuickReplies and by EventBus messages.
     * It can become null if a response carries no data, and filterQuickReplies then does nothing.
     */
    public List quickReplies = new ArrayList<>();

    /**
     * Set from the access entry by applyActionConfig. It stays false until a config arrives.
     */
    public boolean diagnosisEnabled;

    /**
     * All but prescriptionEnabled come from the access entry in applyActionConfig, and each stays
     * false until then, so no flag-gated action is built before a config arrives.
     * prescriptionEnabled is set by loadAccessState and decides whether the medical record type
     * picker appears.
     */
    public boolean prescriptionEnabled, prescriptionAvailable, prescriptionFlagSigned, prescriptionFlagRequired, mediaEnabled,
            transferEnabled, registerEnabled, injectionEnabled, examinationEnabled, sendObmeRoEnabled, specialServiceEnabled,
            careTeamEnabled, admissionRequestEnabled, prescriptionSignable, prescriptionRequired, visitNoteEnabled, healthPackageEnabled;

    /**
     * Becomes true once a registration check passes, or when an EventBus message sets it. While it
     * is true, the record and prescription actions skip RegistrationChecker.
     */
    public boolean recordCreated;

    // 输入结束计时器
    public Disposable countdownSubscription;

    /**
     * Null until loadVoiceConfig succeeds, and showVoiceDialog only logs and returns while it is
     * null. It is also handed to VoiceSocketRequest when recording starts.
     */
    public VoiceConfig voiceConfig;

    /**
     * Set when the voice config request fails. showVoiceDialog checks it before voiceConfig and
     * shows it in a hint dialog instead of recording.
     */
    public String voiceErrorMessage;

    /**
     * Created in initFields with this fragment and shared by the photo and video actions.
     */
    public MediaSelectorHelper quickActionFactory;

    /**
     * Inflated in onCreateView. refreshData and the EventBus handler rely on it, which is why the
     * handler refreshes only while a view exists.
     */
    public FragmentNarrativeImBinding binding;

    /**
     * Optional. Every use goes through a null check, so without a listener the loading state is
     * simply not shown.
     */
    public LoadingListener loadingListener;

    /**
     * Copy of the visit ID, left null when UserSession has no visit; loadRemainCount returns early
     * in that case.
     */
    public String visitId;

    public RecyclerView quickActionList;

    public ImageView quickReplyButton;

    /**
     * Only quickReplyAdapter is created here. quickActionAdapter is created in initFields, which
     * runs in onCreate before initViews uses it.
     */
    public RecyclerAdapter quickActionAdapter, quickReplyAdapter = new RecyclerAdapter<>();

    /**
     * Created in initViews. The quick reply button's listener reads this field at click time, so
     * assigning it after that listener is set still works.
     */
    public QuickReplyDialog quickReplyPopup;

    /**
     * Registered in onCreate, before refreshData runs, because addQuickActions passes it to the
     * file action.
     */
    public ActivityResultLauncher<String> fileLauncher;

    /**
     * Android re-creates fragments through a public no-argument constructor, so all inputs go
     * through the argument bundle set in newInstance.
     */
    public NarrativeIMFragment() {

    }

    /**
     * Stores the IM account, session customization, team session type and organization bundle as
     * arguments, and sets the container id on the fragment itself. getOrganizationBundle reads the
     * organization bundle back under the same key.
     */
    public static NarrativeIMFragment newInstance(AppCompatActivity activity, String account, int canvasId, SessionCustomization customization, Bundle organizationBundle) {
        NarrativeIMFragment fragment = new NarrativeIMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putSerializable("customization", customization);
        bundle.putSerializable("type", SessionTypeEnum.Team);
        bundle.putBundle("organizationBundle", organizationBundle);
        fragment.setArguments(bundle);
        fragment.setContainerId(canvasId);
        return fragment;
    }

    /**
     * Returns null when no arguments were set or no organization bundle was stored. Callers pass
     * that null straight on to the screens they open.
     */
    private Bundle getOrganizationBundle() {
        if (getArguments() == null) {
            return null;
        }

        return getArguments().getBundle("organizationBundle");
    }

    /**
     * Runs in onCreate. visitId is filled only when the session has a visit. The adapter and media
     * helper must exist before onCreateView calls initViews and before addQuickActions builds the
     * photo and video actions.
     */
    private void initFields() {
        context = getContext();
        visit = UserSession.getInstance().getVisit();
        if (visit != null) {
            visitId = visit.getVisitID();
        }
        quickActionAdapter = new RecyclerAdapter<>();
        quickActionFactory = new MediaSelectorHelper(this);
    }

    /**
     * Replaces quickReplies with the response data for the current provider. A filter that runs
     * while this request is in flight still uses the older list.
     */
    public final void loadQuickReplies() {
        ApiClient.getInstance().getQuickReplies(UserSession.getInstance().getProviderXid(), (ApiCallback2) (ApiResponse response) -> {
            quickReplies = (List) response.getData();
        });
    }

    /**
     * The loading indicator is cleared in onComplete, so it is hidden whether the request succeeds
     * or fails.
     */
    private void loadActionConfig() {
        showLoading();
        ApiClient.getInstance().getImActionConfig(UserSession.getInstance().getProviderXid(), visit.getVisitID(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                IMActionConfig config = (IMActionConfig) response.getData();
                applyActionConfig(config);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Returns without touching the input panel when the config is null, so the panel keeps
     * whatever actions it had. Otherwise the flags must be assigned before addQuickActions, which
     * reads them, and server-defined icons are appended after the built-in actions.
     */
    private void applyActionConfig(IMActionConfig config) {
        if (config == null) {
            return;
        }

        // When the entry is missing, every flag keeps its previous value and the quick reply
        // button keeps its current visibility. Each flag is read by its own string key.
        AccessEntry entry = config.getAccessEntryMap();
        if (entry != null) {
            diagnosisEnabled = entry.getValue("9");
            quickReplyButton.setVisibility(View.VISIBLE);
            transferEnabled = entry.getValue("17");
            prescriptionAvailable = entry.getValue("1");
            prescriptionFlagSigned = entry.getValue("21");
            prescriptionFlagRequired = entry.getValue("22");
            mediaEnabled = entry.getValue("3");
            examinationEnabled = entry.getValue("11");
            injectionEnabled = entry.getValue("12");
            registerEnabled = entry.getValue("13");
            sendObmeRoEnabled = entry.getValue("10");
            specialServiceEnabled = entry.getValue("14");
            careTeamEnabled = entry.getValue("15");
            admissionRequestEnabled = entry.getValue("16");
            prescriptionSignable = entry.getValue("18");
            prescriptionRequired = entry.getValue("19");
            visitNoteEnabled = entry.getValue("20");
            healthPackageEnabled = entry.getValue("23");
        }

        List<BaseAction> actions = new ArrayList<>();
        addQuickActions(actions);
        addGeneralIconActions(actions, config.getGeneralIconConfigList());

        messageListPanel.scrollToBottom();
        inputPanel.refreshActions(actions);
    }

    /**
     * Adds one BaseAction per server-configured icon, using its menu icon and name; a null list
     * adds nothing.
     */
    private void addGeneralIconActions(List actions, List<IMAction> iconConfigList) {
        if (iconConfigList == null) {
            return;
        }

        for (final IMAction action : iconConfigList) {
            actions.add(new BaseAction(action.getMenuIcon(), action.getMenuName()) {
                @Override
                public void onClick() {
                    // Mini-program entries launch through WXMiniProgramHelper. H5 entries open a
                    // web view with the organization id and name appended to the link. An entry
                    // that is neither does nothing on click.
                    if (action.isMiniProgram()) {
                        WXMiniProgramHelper.launchMiniProgram(
                                context,
                                action.getUsername(),
                                action.getPath(),
                                null);
                    } else if (action.isH5()) {
                        // The bundle may be null. BundleBuilder extracts the organization id and
                        // name from it for the link, and the same bundle goes to the web view.
                        Bundle bundle = getOrganizationBundle();
                        String link = CourseLinkUtils.appendParams(action.getMenuLinkUrl(),
                                BundleBuilder.getOrganizationId(bundle),
                                BundleBuilder.getOrganizationName(bundle));
                        CommonWebViewActivity.start(context, link, action.getMenuName(), bundle);
                    }
                }
            });
        }

    }

    /**
     * Builds the built-in plus-panel actions in display order: photo first, video and file always,
     * and the rest gated on visit type, visit state and the access flags. For example, an ongoing
     * subsequent visit that is not a medication, AI or phone report interpretation, or
     * consultation visit gets diagnose and record. It also gets prescription when
     * prescriptionAvailable is set and either the signed or the required flag is true.
     */
    private void addQuickActions(List actions) {
        actions.add(ChatActionFactory.createPhotoAction(getActivity(), quickActionFactory));

        // The three visit-type checks are read once; most actions below are shown only when all
        // three are false.
        boolean isMedicationVisit = visit.isMedicationVisit();
        boolean isAiOrPhoneReportInterpretation = visit.isAiOrPhoneReportInterpretation();
        boolean isConsultationVisit = visit.isConsultationVisit();

        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && visit.isOnGoing() && visit.isSubsequentVisit()) {
            actions.add(new BaseAction(R.drawable.im_message_plus_diagnose_bg, R.string.quick_action_diagnose) {
                @Override
                public void onClick() {
                    DiagnosisEditFragment.launch(NarrativeIMFragment.this.getContext(), visitId);
                }
            });
        }

        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && visit.isOnGoing()) {
            actions.add(new BaseAction(R.drawable.im_message_plus_medical_record_bg, R.string.quick_action_record) {
                @Override
                public void onClick() {
                    // The first click runs the registration check for the visit's hospital. After
                    // it succeeds, recordCreated stays true and later clicks go straight to
                    // loadAccessState. A failed check only clears the loading state.
                    if (recordCreated) {
                        loadAccessState();
                    } else {
                        if (loadingListener != null) {
                            loadingListener.setLoading(true);
                        }
                        RegistrationChecker.getInstance().check(context, visit.getVisitHospitalXID(), new VerifyListener() {
                            @Override
                            public void onVerifyResult(boolean success, int code, String hospitalId, String message) {
                                if (loadingListener != null) {
                                    loadingListener.setLoading(false);
                                }
                                if (success) {
                                    recordCreated = true;
                                    loadAccessState();
                                }
                            }
                        });
                    }
                }
            });
        }

        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && visit.isOnGoing() && visit.isSubsequentVisit() && prescriptionAvailable && (prescriptionFlagSigned || prescriptionFlagRequired)) {
            actions.add(new BaseAction(R.drawable.im_message_plus_drug_bg, R.string.quick_action_prescription) {
                @Override
                public void onClick() {
                    // Same registration gate as the record action, but the pharmacy picker opens
                    // instead of the record screen.
                    if (recordCreated) {
                        new PharmacySelectHelper(loadingListener).showPharmacyPicker(requireActivity(), visitId, visit.getPatientID(), visit.getVisitHospitalXID(), visit.getVisitOrganizationXID(), visit.getVisitTypeId(), visit.isPreVisitEnabled(), null);
                    } else {
                        showLoading();
                        RegistrationChecker.getInstance().check(context, visit.getVisitHospitalXID(), new VerifyListener() {
                            @Override
                            public void onVerifyResult(boolean success, int code, String hospitalId, String message) {
                                hideLoading();
                                if (success) {
                                    recordCreated = true;
                                    new PharmacySelectHelper(loadingListener).showPharmacyPicker(requireActivity(), visitId, visit.getPatientID(), visit.getVisitHospitalXID(), visit.getVisitOrganizationXID(), visit.getVisitTypeId(), visit.isPreVisitEnabled(), null);
                                }
                            }
                        });
                    }
                }
            });
        }

        // Unlike most actions, the summary does not exclude AI or phone report interpretation
        // visits. It needs an ongoing visit and the prescriptionRequired flag.
        if (!isMedicationVisit && !isConsultationVisit && visit.isOnGoing() && prescriptionRequired) {
            actions.add(new BaseAction(R.drawable.im_message_plus_summary_bg, R.string.quick_action_summary) {
                @Override
                public void onClick() {
                    VisitSummaryFragment.openSummaryFull(
                            context,
                            null,
                            visitId,
                            visit.getVisitTypeId(),
                            UserSession.getInstance().getProviderXid(),
                            true
                    );
                }
            });
        }

        // Consultation visits show create-consultation only to the provider who created the visit.
        // The consultation summary is added right after it when prescriptionRequired is set.
        if (isConsultationVisit && visit.isCreatorProviderId(UserSession.getInstance().getProviderXid())) {
            actions.add(new BaseAction(R.drawable.im_message_create_consultation_bg, R.string.create_consultation) {
                @Override
                public void onClick() {
                    // While the visit status is CONSULTATION_NOT_CREATE, the creation screen
                    // opens; any other status opens the existing consultation.
                    if (visit.getStatus() == VisitStatusEnum.CONSULTATION_NOT_CREATE) {
                        CreateConsultationVisitFragment.navigateToCreate(
                                context,
                                visit.getVisitID(),
                                visit.getPatientID(),
                                visit.getPatientName(),
                                false,
                                getOrganizationBundle());
                    } else {
                        VisitNavigator.openConsultation(context, visitId);
                    }
                }
            });
            if (prescriptionRequired) {
                actions.add(new BaseAction(R.drawable.im_message_consultation_summary_bg, R.string.quick_action_consultation_summary) {
                    @Override
                    public void onClick() {
                        VisitSummaryFragment.openSummaryFull(
                                context,
                                getString(R.string.consultation_visit_summary),
                                visitId,
                                visit.getVisitTypeId(),
                                UserSession.getInstance().getProviderXid(),
                                true
                        );
                    }
                });
            }
        }

        // The consultation clause reduces to: not a consultation visit, or a consultation visit
        // created by the current provider.
        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && visitNoteEnabled && (!isConsultationVisit || (isConsultationVisit && visit.isCreatorProviderId(UserSession.getInstance().getProviderXid())))) {
            actions.add(new BaseAction(R.drawable.im_message_plus_visit_note_manage_bg, R.string.visit_note_point) {
                @Override
                public void onClick() {
                    UpdateVisitNoteFragment.launchFromActivity(
                            context,
                            visit.getVisitID(),
                            visit.getPatientID(),
                            2,
                            getOrganizationBundle());
                }
            });
        }

        // Shown for consultation visits with pre-visit enabled when the current provider is not
        // the triage provider. openConsultationAttachment then decides which screen opens.
        if (isConsultationVisit && visit.isPreVisitEnabled() && !TextUtils.equals(visit.getTriageProviderId(), UserSession.getInstance().getProviderXid())) {
            actions.add(new BaseAction(R.drawable.im_message_plus_option, R.string.quick_action_consultation_option) {
                @Override
                public void onClick() {
                    openConsultationAttachment();
                }
            });
        }

        // Examination and injection orders both need an ongoing ordinary visit and their own flag.
        // Each opens the order screen with its fixed type code only after checkHisAccount calls
        // back.
        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && visit.isOnGoing()) {
            if (examinationEnabled) {
                actions.add(new BaseAction(R.drawable.im_message_plus_examination_bg, R.string.quick_action_create_procedure_exam) {
                    public final void b() {
                        CreateProcedureOrderFragment.start(NarrativeIMFragment.this.getContext(), "5", visitId, visit.getPatientID());
                    }

                    @Override
                    public void onClick() {
                        checkHisAccount("PatientCreateHisAccountEventQueueForImagingOrder", () -> b());
                    }
                });
            }

            if (injectionEnabled) {
                actions.add(new BaseAction(R.drawable.im_message_plus_inspection_bg, R.string.quick_action_create_procedure_injection) {
                    private void b() {
                        CreateProcedureOrderFragment.start(NarrativeIMFragment.this.getContext(), "4", visitId, visit.getPatientID());
                    }

                    @Override
                    public void onClick() {
                        checkHisAccount("PatientCreateHisAccountEventQueueForLabOrder", () -> b());
                    }
                });
            }
        }

        // The mark-offline action does not depend on the visit being ongoing or on any access
        // flag.
        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit) {
            actions.add(new MarkOfflineAction(this, R.drawable.im_message_plus_mark_bg, R.string.quick_action_mark));
        }

        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && transferEnabled) {
            actions.add(new BaseAction(R.drawable.im_message_plus_transfer, R.string.quick_action_transfer) {
                @Override
                public void onClick() {
                    Bundle args = new Bundle();
                    args.putString("extra_visit_id", visitId);
                    args.putString("extra_visit_type_id", visit.getVisitTypeId());
                    NavActivity.start(NarrativeIMFragment.this.getContext(), R.navigation.nav_root, R.id.todayScheduleProviderFragment, args);
                }
            });
        }

        // Voice input is gated on prescriptionSignable. The click switches the panel to the text
        // layout and focuses the edit text first, so the recognized text lands in that field once
        // permission is granted.
        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && prescriptionSignable) {
            actions.add(new BaseAction(R.drawable.im_message_plus_voice_bg, R.string.quick_action_voice) {
                @Override
                public void onClick() {
                    inputPanel.switchToTextLayout(false);
                    inputPanel.getEditText().requestFocus();
                    requestAudioPermission(inputPanel.getEditText());
                }
            });
        }

        actions.add(ChatActionFactory.createVideoAction(getActivity(), quickActionFactory));
        actions.add(ChatActionFactory.createFileAction(fileLauncher));

        // The register action uses the appointment action string, which makes checkHisAccount also
        // run checkRegistration before openAppointment.
        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit && registerEnabled) {
            actions.add(new BaseAction(R.drawable.im_message_plus_register, R.string.quick_action_register) {
                private void b() {
                    openAppointment();
                }

                @Override
                public void onClick() {
                    checkHisAccount("PatientCreateHisAccountEventQueueForAppointment", () -> b());
                }
            });
        }

        // Health topic, survey and patient history need only the three visit-type checks to be
        // false, and history needs no flag at all.
        if (!isMedicationVisit && !isAiOrPhoneReportInterpretation && !isConsultationVisit) {
            if (sendObmeRoEnabled) {
                actions.add(new BaseAction(R.drawable.im_message_plus_health_topic, R.string.send_health_topic) {
                    @Override
                    public void onClick() {
                        // The pickers receive only the activity and a fixed code, so the IM
                        // account, session id and patient id are stored in the shared UserSession
                        // first.
                        UserSession.getInstance().setImAccount(DemoCache.getAccount());
                        UserSession.getInstance().setSessionId(sessionId);
                        UserSession.getInstance().setPatientId(visit.getPatientID());

                        NavSelectObmeRoPagerFragment.start(getActivity(), 4);
                    }
                });

                actions.add(new BaseAction(R.drawable.im_message_plus_survey, R.string.send_survey) {
                    @Override
                    public void onClick() {
                        UserSession.getInstance().setImAccount(DemoCache.getAccount());
                        UserSession.getInstance().setSessionId(sessionId);
                        UserSession.getInstance().setPatientId(visit.getPatientID());

                        NavSelectSurveyPagerFragment.launch(getActivity(), 4);
                    }
                });
            }

            if (specialServiceEnabled) {
                actions.add(new BaseAction(R.drawable.im_message_plus_special_service, R.string.special_service_plan) {
                    private void b() {
                        ToastUtils.show(getActivity(), NarrativeIMFragment.this.getString(R.string.send_success));
                        NarrativeVisitIMActivity.bringToFront(getActivity());
                    }

                    @Override
                    public void onClick() {
                        // The success callback is set on the helper before the package list opens.
                        // After a send, it shows a toast and brings the IM activity back to the
                        // front.
                        SpecialServiceHelper.getInstance().setVisitId(visitId);
                        SpecialServiceHelper.setOnSendSuccess(() -> b());
                        SelectServicePackageListFragment.start(getActivity(), visitId);
                    }
                });
            }

            if (careTeamEnabled) {
                actions.add(new BaseAction(R.drawable.im_message_plus_care_team, R.string.care_team) {
                    private void b() {
                        ToastUtils.show(getActivity(), NarrativeIMFragment.this.getString(R.string.send_success));
                        NarrativeVisitIMActivity.bringToFront(getActivity());
                    }

                    @Override
                    public void onClick() {
                        // Same pattern as the special service action, with the visit id also
                        // passed to the care team list as extra_visit_id.
                        CareTeamHelper.getInstance().setVisitId(visitId);
                        CareTeamHelper.setOnSendSuccess(() -> b());
                        NavActivity.start(getActivity(), R.navigation.nav_common_care_team, R.id.careTeamListFragment, new ArgumentsBuilder()
                                .putString("extra_visit_id", visitId).setOrganizationBundle(getOrganizationBundle())
                                .setTitleResId(R.string.care_team).getArgs());
                    }
                });
            }

            if (admissionRequestEnabled) {
                actions.add(new BaseAction(R.drawable.im_message_plus_admission_request, R.string.admission_request) {
                    private void b() {
                        AddAdmissionRequestFragment.launch(NarrativeIMFragment.this.getContext(), visit.getPatientID(), visit.getVisitID());
                    }

                    @Override
                    public void onClick() {
                        checkHisAccount("PatientCreateHisAccountEventQueueForInpatientRequisitionForm", () -> b());
                    }
                });
            }

            actions.add(new BaseAction(R.drawable.im_message_plus_history_bg, R.string.quick_action_history) {
                @Override
                public void onClick() {
                    new SecondActivity.Builder().setFragment(PatientVisitListFragment.class).setArguments(new ArgumentsBuilder()
                            .putString("patientId", visit.getPatientID()).getArgs()).start(NarrativeIMFragment.this.getContext());
                }
            });
        }

        // The health package action is gated only on its flag, with no visit-type or state check.
        if (healthPackageEnabled) {
            actions.add(new BaseAction(R.drawable.im_message_plus_health_package_bg, R.string.quick_action_heath_package) {
                @Override
                public void onClick() {
                    UserSession.getInstance().setImAccount(DemoCache.getAccount());
                    UserSession.getInstance().setSessionId(sessionId);

                    HealthPackageFragment.launch(context, getOrganizationBundle());
                }
            });
        }

    }

    /**
     * Must run before initViews, which uses both views.
     */
    private void bindViews() {
        quickActionList = binding.quickActionList;
        quickReplyButton = binding.quickReplyButton;
    }

    /**
     * Wires the data binding, the horizontal quick action list, the incoming-message refresh, the
     * quick reply dialog and the inline quick reply list. binding must already be inflated.
     */
    private void initViews() {
        binding.setVisit(visit);
        // IMVM is scoped to this fragment; refreshData later pushes the visit into its live data.
        binding.setViewModel(new ViewModelProvider(this).get(IMVM.class));
        binding.setLifecycleOwner(this);
        binding.setProviderId(UserSession.getInstance().getProviderXid());

        quickActionAdapter.setItemsAndRefresh(quickActions);
        quickActionAdapter.setHolderListener((RecyclerHolder holder) -> {
            ((ItemQuickActionBinding) holder.getBinding()).getAction();
            holder.itemView.setOnClickListener(view -> onQuickActionClick(null, view));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        quickActionList.setLayoutManager(layoutManager);
        quickActionList.setAdapter(quickActionAdapter);

        // Each incoming message reloads the remaining message count.
        setOnIMMessageIncoming(new OnIMMessageIncoming() {
            @Override
            public void onMessageIncoming(List messages) {
                loadRemainCount();
            }
        });

        quickReplyButton.setOnClickListener((View view) -> {
            quickReplyPopup.show();
        });

        quickReplyPopup = new QuickReplyDialog(context);
        // Send posts the reply as a text message to this session, confirm only fills the input
        // box, and clear opens the reply settings screen.
        quickReplyPopup.setListener(new QuickReplyDialog.QuickReplyListener() {
            @Override
            public void onSend(View view, ItemQuickReply quickReply) {
                IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, quickReply.getText());
                sendMessage(message);
            }

            @Override
            public void onClear(View view) {
                NavActivity.start(context, R.navigation.nav_root, R.id.replyFragment, null);
            }

            @Override
            public void onConfirm(View view, ItemQuickReply quickReply) {
                inputPanel.setEditText(quickReply.getText());
            }
        });

        // Every text change filters the quick replies again against the whole input.
        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                filterQuickReplies(s.toString());
            }
        });
        binding.inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("NarrativeIMFragment", "onFocusChange: f " + hasFocus);
            }
        });
        binding.quickReplyList.setLayoutManager(new LinearLayoutManager(context));
        binding.quickReplyList.setAdapter(quickReplyAdapter);

        quickReplyAdapter.setVariableId(3);
        // Tapping an inline suggestion replaces the input text with that reply.
        quickReplyAdapter.setHolderListener((RecyclerHolder holder) -> {
            ItemQuickReplyImBinding binding = (ItemQuickReplyImBinding) holder.getBinding();
            holder.itemView.setOnClickListener((View view) -> {
                inputPanel.setEditText(binding.getReply().getText());
            });
        });
    }

    // No click callback is bound to quick action items, so a click always fails here.
    public static void onQuickActionClick(ItemClickCallback callback, View view) {
        throw null;
    }

    /**
     * Shows matching quick replies under the input. Nothing changes when quickReplies is null. An
     * empty keyword, or one longer than five characters, hides and clears the list.
     */
    public final void filterQuickReplies(String keyword) {
        if (quickReplies == null) {
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            binding.quickReplyList.setVisibility(View.GONE);
            quickReplyAdapter.setItemsAndRefresh(null);
            return;
        }

        int max = 5;
        if (keyword.length() > max) {
            binding.quickReplyList.setVisibility(View.GONE);
            quickReplyAdapter.setItemsAndRefresh(null);
            return;
        }

        // The list is copied on the calling thread before filtering runs on the io scheduler, so a
        // later reassignment of quickReplies does not affect this pass. Results come back on the
        // main thread.
        Observable.fromIterable(new ArrayList<>(quickReplies))
                .filter(item -> item != null && ((ItemQuickReply) item).getText().contains(keyword))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List data = (List) result;
                    // A single match equal to the keyword is hidden, since that reply is already
                    // typed. For example, keyword ok with replies ok and okay shows both; with
                    // only ok the list is hidden.
                    if (data.size() == 1 && TextUtils.equals(((ItemQuickReply) data.get(0)).getText(), keyword)) {
                        binding.quickReplyList.setVisibility(View.GONE);
                        quickReplyAdapter.setItemsAndRefresh(null);
                    } else {
                        binding.quickReplyList.setVisibility(View.VISIBLE);
                        quickReplyAdapter.setItemsAndRefresh(data);
                    }
                });

    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Two callbacks are passed, and only the second stores results: voiceConfig on success, or
     * voiceErrorMessage on failure.
     */
    public final void loadVoiceConfig() {
        ApiClient.getInstance().getVoiceConfig(
                (ApiCallback2) (ApiResponse response) -> {

                },
                new ApiCallback2() {
                    @Override
                    public boolean onFailure(ApiResponse response, Throwable e) {
                        voiceErrorMessage = ApiClient.getErrorMessage(context, response, e);
                        return false;
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        voiceConfig = (VoiceConfig) response.getData();
                    }
                });
    }

    /**
     * prescriptionEnabled becomes true only when the response data is a non-null true. On failure
     * it keeps its previous value. onComplete always runs, so the record screen opens either way.
     */
    public final void loadAccessState() {
        if (loadingListener != null) {
            loadingListener.setLoading(true);
        }
        ApiClient.getInstance().getRecordState(visit.getPatientID(), visit.getVisitID(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                prescriptionEnabled = response.getData() != null && (boolean) response.getData();
            }

            @Override
            public void onComplete() {
                if (loadingListener != null) {
                    loadingListener.setLoading(false);
                }
                if (prescriptionEnabled) {
                    new MedicalRecordTypePicker().showTypeSelector(context, (String path) -> openMedicalRecord(path));
                } else {
                    openMedicalRecord(null);
                }
            }
        });
    }

    /**
     * path is null when loadAccessState skipped the type picker. The two flags that follow are
     * both the inverse of prescriptionEnabled.
     */
    public final void openMedicalRecord(String path) {
        NavMedicalRecordFragment.startRecordActivity(
                getActivity(),
                visit.getVisitID(),
                visit.getPatientID(),
                path,
                !prescriptionEnabled,
                !prescriptionEnabled,
                true,
                getOrganizationBundle());
    }

    /**
     * Single-button hint dialog used for voice errors and for failed patient info lookups.
     */
    public void showHintDialog(String msg) {
        new DialogBuilder(context).setTitle(getString(R.string.hint)).setMessage(msg).setNegativeVisible(false).setPositiveVisible(true).show();
    }

    /**
     * Bound to the dialog's positive button. It stops recording and the countdown without calling
     * the result callback.
     */
    public final void onCancelVoiceClick(View view) {
        AudioRecorder.getInstance().stopRecording();
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    /**
     * Bound to the negative click. After stopping, it passes an empty string to the result
     * callback.
     */
    public final void onConfirmVoiceClick(VoiceResultCallback callback, View view) {
        AudioRecorder.getInstance().stopRecording();
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        callback.onResult("");
    }

    /**
     * A stored error message takes precedence, and a missing config aborts with only a log line.
     * The ImageId is shared by the dialog content and VoiceRecognitionCallback, so volume updates
     * change the image shown.
     */
    public final void showVoiceDialog(VoiceResultCallback callback) {
        if (!TextUtils.isEmpty(voiceErrorMessage)) {
            showHintDialog(voiceErrorMessage);
            return;
        }
        if (voiceConfig == null) {
            Log.e("NarrativeIMFragment", "showVoiceDialog: voice config null");
            return;
        }

        ImageId imageId = new ImageId(R.drawable.voice_0);
        StdDialog dialog = new DialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title))
                .setCancelable(false)
                .setContentLayout(R.layout.dialog_voice)
                .setCanceledOnTouchOutside(false)
                .setAutoDismiss(false)
                .setPositiveButton(getString(R.string.voice_recognize_done), (View view) -> onCancelVoiceClick(view))
                .setOnNegativeClick(view -> onConfirmVoiceClick(callback, view))
                .setOnContentBind((AppCompatDialog boundDialog, ViewDataBinding categoryViewBinding, ViewDataBinding contentViewBinding) -> ((DialogVoiceBinding) contentViewBinding).setImageId(imageId))
                .create();
        // Recognition starts from the show listener, so the countdown and recording begin only
        // once the dialog is on screen.
        dialog.setOnShowListener((DialogInterface di) -> startVoiceRecognition(dialog, callback, imageId, di));
        dialog.show();
    }

    /**
     * The subscription is kept in countdownSubscription so that cancel, confirm, onError and
     * onDestroy can dispose it.
     */
    public final void startVoiceRecognition(StdDialog dialog, VoiceResultCallback callback, ImageId imageId, DialogInterface di) {
        // Emits 1 through 180, the first at once and then one per second. After the 180th value,
        // the completion handler stops recording and dismisses the dialog; disposing earlier skips
        // that handler.
        countdownSubscription = Observable.intervalRange(1L, 180L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> updateVoiceCountdown(dialog, seconds), error -> logVoiceError(error), () -> onVoiceRecognitionComplete(dialog));

        // Recording streams to a socket request built from the voice config and the staff user id.
        // Results and volume changes arrive in VoiceRecognitionCallback.
        VoiceSocketRequest task = new VoiceSocketRequest(voiceConfig, MedicalRecordHolder.getInstance().getStaffUserId());
        AudioRecorder.getInstance().startRecording(task, new VoiceRecognitionCallback(this, callback, dialog, imageId));
    }

    public final void updateVoiceCountdown(StdDialog dialog, Long seconds) {
        // Remaining time is 180 minus the emitted value, split into minutes and seconds. For
        // example, value 1 leaves 179, shown as 2 and 59; value 180 leaves 0 and 0.
        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, (int) ((180L - seconds) / 60L), (int) ((180L - seconds) % 60L)));
        Log.d("NarrativeIMFragment", "showVoiceDialog: aa " + seconds);
    }

    public static void logVoiceError(Throwable t) {
        Log.e("NarrativeIMFragment", "showVoiceDialog: t " + t);
    }

    /**
     * Runs only when the countdown reaches its end, and stops recording before dismissing the
     * dialog.
     */
    public static void onVoiceRecognitionComplete(StdDialog dialog) {
        Log.d("NarrativeIMFragment", "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        dialog.dismiss();
    }

    /**
     * The voice dialog opens only from the RECORD_AUDIO grant callback.
     */
    public final void requestAudioPermission(EditText editText) {
        new PermissionRequester().request(this, () -> onAudioPermissionGranted(editText), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * VoiceResultListener receives the recognized text for the given edit text.
     */
    public final void onAudioPermissionGranted(EditText editText) {
        Log.d("NarrativeIMFragment", "onGranted: ");
        showVoiceDialog(new VoiceResultListener(editText));
    }

    /**
     * Runs callback only when the server reports the patient as registered for the current
     * organization; otherwise the response message is shown as a toast. Loading is cleared in
     * onComplete on every outcome.
     */
    public final void checkRegistration(CompletionCallback callback) {
        showLoading();
        ApiClient.getInstance().checkRegistration(visit.getPatientID(), AccountManager.getInstance().getOrganizationId(), new ApiCallback(getContext()) {
            @Override
            public void onSuccess(ApiResponse response) {
                if ((Boolean) response.getData()) {
                    callback.onComplete();
                } else {
                    ToastUtils.show(getContext(), response.getMessage());
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Guards an order or appointment action behind the patient's HIS account, and clears loading
     * as soon as the lookup finishes. With an account, the appointment action string adds a
     * registration check, and any other string runs callback directly. Without an account, a
     * dialog offers to queue account creation for that action and callback is not run. A failed
     * lookup shows the status text.
     */
    public final void checkHisAccount(final String action, CompletionCallback callback) {
        showLoading();

        PatientInfoLoader sender = new PatientInfoLoader(new PatientInfoLoader.PatientInfoCallback() {
            @Override
            public void onFinished(boolean success, boolean hasAccount, String statusText) {
                hideLoading();
                if (success) {
                    if (hasAccount) {
                        if (TextUtils.equals(action, "PatientCreateHisAccountEventQueueForAppointment")) {
                            checkRegistration(callback);
                        } else {
                            callback.onComplete();
                        }
                    } else {
                        new DialogBuilder(context)
                                .setTitle(context.getString(R.string.patient_his_account_empty))
                                .setMessage(context.getString(R.string.patient_his_account_empty_dialog_msg))
                                .setOnPositiveClick((View view) -> {
                                    // The action string passed in is sent unchanged with the
                                    // provider and visit ids; the response is only logged.
                                    ApiClient.getInstance().sendCreatedHisAccount(UserSession.getInstance().getProviderXid(), visit.getVisitID(), action, (ApiCallback2) (ApiResponse response) -> {
                                        Log.e("NarrativeIMFragment", "success: sendCreatedHisAccount-" + response);
                                    });
                                })
                                .show();
                    }
                } else {
                    showHintDialog(statusText);
                }
            }
        });
        // The lookup starts only after the callback above is built, and onFinished receives the
        // result for this patient and hospital.
        sender.fetchPatientInfo(context, visit.getPatientID(), visit.getVisitHospitalXID());
    }

    /**
     * Both loading helpers do nothing without a loading listener.
     */
    private void showLoading() {
        if (loadingListener != null) {
            loadingListener.setLoading(true);
        }
    }

    private void hideLoading() {
        if (loadingListener != null) {
            loadingListener.setLoading(false);
        }
    }

    /**
     * Needs visitId. Fast visits and AI or phone report interpretation visits skip the request. On
     * success the count is set on the binding for display.
     */
    public final void loadRemainCount() {
        if (visitId == null) {
            Log.e("NarrativeIMFragment", "getIMRemainCount: visit id null");
            return;
        }

        if (visit.isFastVisit() || visit.isAiOrPhoneReportInterpretation()) {
            return;
        }

        ApiClient.getInstance().getImRemainCount(visitId, false, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.setRemainCount((IMRemainCount) response.getData());
            }
        });

    }

    /**
     * If a consultation opinion already exists, the consultation opens. Otherwise the attachment
     * upload screen opens with the fixed code 38 and the current visit status.
     */
    public final void openConsultationAttachment() {
        ApiClient.getInstance().hasConsultationOpinion(visitId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if ((Boolean) response.getData()) {
                    VisitNavigator.openConsultation(context, visitId);
                } else {
                    ConsultationVisitUploadAttachmentFragment.launch(
                            context,
                            context.getString(R.string.common_ui_consultation_opinion_title),
                            visitId,
                            "38",
                            false,
                            visit.getStatus(),
                            getOrganizationBundle());
                }
            }
        });
    }

    /**
     * The appointment session is filled before the organizations screen opens. It carries this
     * chat's IM account and session.
     */
    public final void openAppointment() {
        AppointmentSession.getInstance().setPrimaryText(visit.getPatientID());
        AppointmentSession.getInstance().setSecondaryText(visit.getPatientPhoneNumber());
        AppointmentSession.getInstance().setTitle(visit.getPatientName());
        AppointmentSession.getInstance().setSubtitle(visit.getPatientResidentIDNormal());
        AppointmentSession.getInstance().setSurveyId(DemoCache.getAccount());
        Bundle session = new Bundle();
        session.putString("sessionId", sessionId);
        AppointmentSession.getInstance().setRequestInfo(2, session);
        AppointmentSession.getInstance().setSourceTag(null);

        AppointmentOrganizationsFragment.start(requireActivity(), visitId, getOrganizationBundle());
    }

    /**
     * The first METHOD_ON_NOTIFY starts the notification loop in notificationHandler. The
     * inherited panels exist by now, so the long-click menu and focus listener can be attached
     * before refreshData loads everything.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notificationHandler.sendEmptyMessage(METHOD_ON_NOTIFY);
        messageListPanel.setCustomItemLongClickListener(new CustomItemLongClickListener() {
            @Override
            public void onItemLongClick(IMMessage message, CustomAlertDialog dialog) {
                addMessageMenuItem(message, dialog);
            }
        });
        // Losing focus hides the inline quick reply list; typing again shows it through
        // filterQuickReplies.
        inputPanel.setOnEditTextListener(new InputPanel.OnEditTextListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("NarrativeIMFragment", "onFocusChange: f " + hasFocus);
                if (!hasFocus) {
                    binding.quickReplyList.setVisibility(View.GONE);
                }
            }
        });

        refreshData();
    }

    /**
     * Only text messages get the insert item; other message types keep the default menu.
     */
    public final void addMessageMenuItem(IMMessage message, CustomAlertDialog dialog) {
        if (MsgTypeEnum.text == message.getMsgType()) {
            dialog.addItem(R.string.quick_reply_insert, () -> insertMessageFromDialog(message));
        }
    }

    public final void insertMessageFromDialog(IMMessage message) {
        insertMessageToVisit(message.getContent());
    }

    /**
     * Saves the content as a new quick reply for the current provider and reloads the list, so the
     * new reply is available to filtering.
     */
    public final void insertMessageToVisit(String content) {
        ApiClient.getInstance().addQuickReply(UserSession.getInstance().getProviderXid(), content, new ApiCallback(getContext()) {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(NarrativeIMFragment.this.getContext(), R.string.insert_success);
                loadQuickReplies();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two together.
        EventBus.getDefault().register(this);
        // initFields runs here, before onCreateView, because initViews needs the visit and
        // quickActionAdapter.
        initFields();
        fileLauncher = ChatActionFactory.registerFileLauncher(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_narrative_im, container, false);
        rootView = binding.getRoot();
        bindViews();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Recording is stopped together with the countdown only while the countdown is still
        // active.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            AudioRecorder.getInstance().stopRecording();
        }
        super.onDestroy();
        // Pending notify messages are removed first, which ends the loop. The destroy message is
        // queued afterwards so that the removal cannot drop it.
        notificationHandler.removeCallbacksAndMessages(null);
        notificationHandler.sendEmptyMessage(METHOD_ON_DESTROY);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles app-wide Message events on the main thread. Codes that fall through the switch
     * refresh the screen. Quick reply codes only replace the list and return, and unknown codes
     * are ignored. For example, a 13001 message carrying true sets recordCreated and then
     * refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 1061:
                if (inputPanel != null) {
                    inputPanel.collapse(true);
                }
                break;
            case 1041:
            case 1001:
            case 1002:
            case 1003:
            case 13003:
                break;
            case 11050:
            case 11051:
            case 11052:
                quickReplies = (List) msg.obj;
                return;
            case 13001:
            case 13002:
                recordCreated = (Boolean) msg.obj;
                break;
            default:
                return;
        }

        // refreshData uses binding, so a refresh happens only once a view exists.
        if (getView() != null) {
            refreshData();
        }
    }

    /**
     * Pushes the current visit into the view model, then starts four independent loads; all of
     * them need binding and visit to be set.
     */
    private void refreshData() {
        binding.getViewModel().getVisitLiveData().setValue(visit.getVisit());
        loadActionConfig();
        loadRemainCount();
        loadVoiceConfig();
        loadQuickReplies();
    }

    private static final int METHOD_ON_NOTIFY = 100;
    /**
     * Delay in milliseconds between notify messages.
     */
    private static final int NOTIFY_INTERVAL = 5000;
    private final static int METHOD_ON_DESTROY = 101;

    // Sends id 200 to the session every 5 s while open, and id 201 once on destroy.
    public final Handler notificationHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Other message codes are left unhandled.
            if (msg.what != METHOD_ON_NOTIFY && msg.what != METHOD_ON_DESTROY) {
                return false;
            }
            final boolean on = msg.what == METHOD_ON_NOTIFY;
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(sessionType);
            CustomNotificationConfig config = new CustomNotificationConfig();
            // Push and unread count are off, so these notifications neither alert nor count as
            // unread.
            config.enablePush = false;
            config.enableUnreadCount = false;
            notification.setConfig(config);
            JSONObject json = new JSONObject();
            try {
                json.put("id", on ? 200 : 201);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            notification.setContent(json.toString());
            NIMClient.getService(MsgService.class)
                    .sendCustomNotification(notification);
            // Each notify message schedules the next, forming a loop that runs until onDestroy
            // removes pending messages.
            if (on) {
                notificationHandler.sendEmptyMessageDelayed(METHOD_ON_NOTIFY, NOTIFY_INTERVAL);
            }
            return false;
        }
    });

    /**
     * Runs the guarded action once checkHisAccount has passed, and for appointments
     * checkRegistration as well.
     */
    public interface CompletionCallback {
        void onComplete();
    }
}
