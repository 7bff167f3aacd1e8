/*
 * Shows one group consultation visit on a pull-to-refresh page and routes every button by the
 * visit's consultation status and the user's role. onCreate reads the arguments and subscribes to
 * the view model, which sets up a load chain. A loaded visit goes through onVisitChanged into
 * loadAllData, the provider list goes through onProvidersLoaded into loadExtraInfo, and the
 * extra-info map goes through updateProviderFlagFromMap into the confirm status, the reasons and
 * the invoice config. View setup runs later in onViewCreated and expects the adapters built in
 * onCreate. Voice input records through AudioRecorder under a 180-second countdown whose
 * Disposable sits in a field that the cancel handlers, the recorder's error callback and onDestroy
 * dispose.
 */
package com.module.common.ui.visit.consultation;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.stream.AudioRecorder;

import colorbinding.ViewBindingAdapters;

import app.bundle.ArgumentsBuilder;

import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentGroupVisitDetailBinding;
import com.module.common.ui.databinding.LayoutGroupVisitDetailFooterBinding;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.common.ui.visit.RatingDetailFragment;
import com.module.common.ui.visit.VisitSummaryFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.common.ui.visit.visit_note_manage.VisitNoteNavigator;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemConsultationProviderDetailBinding;
import com.module.data.databinding.ItemConsultationTeamBinding;
import com.module.data.databinding.ItemConsultationVisitReasonBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.visit.ConsultationConfirmStatusEntity;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.voice.VoiceConfig;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import app.common.util.ImageSaveHelper;
import app.common.util.VideoChatLauncher;
import app.common.util.WXMiniProgramHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.permission.PermissionHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import ui.base.ViewEventListener;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Content and footer are inflated in the base class callbacks. The title bar's right text, set by
 * updateBottomButtons, later selects the action in onViewDetached.
 */
public class GroupVisitDetailFragment extends NavTitleRefreshFragment implements ViewEventListener {

    public FragmentGroupVisitDetailBinding fragmentBinding;
    public LayoutGroupVisitDetailFooterBinding footerBinding;
    public AddImageRecyclerView opinionImageView;
    public AddImageRecyclerView reasonImageView;
    public TextView reasonExpandButton;
    public TextView primaryReasonName;
    /**
     * Countdown subscription of the current voice dialog. startVoiceRecognition sets it, and it is
     * disposed on cancel, on a recorder error or in onDestroy.
     */
    public Disposable voiceDisposable;
    public ConsultationVisitViewModel visitViewModel;
    public VideoChatLauncher chatHelper;
    public String visitId;
    // The visit's integrated organization group; it decides which config keys apply.
    public String organizationGroupXID;
    public String sessionId;
    public RecyclerAdapter teamAdapter;
    public RecyclerAdapter reasonAdapter;
    /**
     * Consultation status of the first non-null visit that reaches onVisitChanged. It is assigned
     * only while null, so every later visit is compared against that first value.
     */
    public VisitStatusEnum visitStatus;
    /**
     * Taken from ConsultationNavigator in onCreate; every use here checks it for null first.
     */
    public ConsultationNavigator.NavigationCallbacks visitActionListener;
    /**
     * showPatientPhone comes from the arguments. billingEnabled is recomputed by
     * updateActionPermissions and passed on by onHospitalClick.
     */
    public boolean showPatientPhone, billingEnabled;
    /**
     * Key used to read this provider's own entry from the confirm-status map in
     * updateConfirmStatus.
     */
    public String loginProviderId;

    /**
     * Static accessor that lets VoiceRecognizeCallback dispose the countdown when recording fails.
     * It returns null before any voice dialog has started and after onDestroy.
     */
    public static Disposable getVoiceDisposable(GroupVisitDetailFragment fragment) {
        return fragment.voiceDisposable;
    }

    /**
     * Binding hook for the voice dialog. The first content binding must be a dialog_voice binding
     * or the cast throws. It receives the same ImageId instance that VoiceRecognizeCallback
     * changes as the volume varies.
     */
    public static void bindVoiceDialog(ImageId imageId, AppCompatDialog dialog, ViewDataBinding dataBinding, ViewDataBinding firstContentBinding) {
        DialogVoiceBinding voiceBinding = (DialogVoiceBinding) firstContentBinding;
        voiceBinding.setImageId(imageId);
    }

    /**
     * Opens this fragment as a destination of the consultation-visit navigation graph. The
     * argument keys must match the ones onCreate reads. onRefresh loads by visitId first, then by
     * sessionId, and with both empty it passes null to updateVisit.
     */
    public static void launch(Context context, String visitId, String sessionId, String loginProviderId, boolean showPatientPhone) {
        Bundle args = new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("sessionId", sessionId)
                .putString("loginProviderId", loginProviderId)
                .putBoolean("showPatientPhone", showPatientPhone)
                .getArgs();
        NavActivity.start(context, R.navigation.nav_common_consultation_visit, R.id.groupVisitDetailFragment, args);
    }

    /**
     * Needs both adapters, which initAdapter builds in onCreate before the view exists. The team
     * list goes into rvList and the reason list into rvImages. The primary reason is shown apart
     * from them in itemReason, and the opinion images are in layoutReasonExtra.
     */
    private void initViews() {
        opinionImageView = fragmentBinding.layoutReasonExtra.imageList;
        RecyclerView tabRecycler = fragmentBinding.rvList;
        tabRecycler.setLayoutManager(new LinearLayoutManager(context));
        tabRecycler.setAdapter(teamAdapter);

        RecyclerView reasonRecycler = fragmentBinding.rvImages;
        reasonRecycler.setLayoutManager(new LinearLayoutManager(context));
        reasonRecycler.setAdapter(reasonAdapter);

        ItemConsultationVisitReasonBinding reasonBinding = fragmentBinding.itemReason;
        primaryReasonName = reasonBinding.actionView;
        reasonImageView = reasonBinding.imageList;
        // The same mode 1 is set on each reason row in bindReasonHolder.
        reasonImageView.setMode(1);
        reasonExpandButton = fragmentBinding.itemReason.titleView;

        // The summary and history labels are underlined over their full text, from 0 to length.
        // Their click handlers are bound in bindClickListeners.
        String summaryText = getString(R.string.consultation_visit_summary);
        SpannableString summaryUnderlined = new SpannableString(summaryText);
        summaryUnderlined.setSpan(new UnderlineSpan(), 0, summaryText.length(), 0);
        fragmentBinding.tvCreateTime.setText(summaryUnderlined);

        String historyText = getString(R.string.consultation_visit_medical_record_summary);
        SpannableString historyUnderlined = new SpannableString(historyText);
        historyUnderlined.setSpan(new UnderlineSpan(), 0, historyText.length(), 0);
        fragmentBinding.tvPayStatus.setText(historyUnderlined);
    }

    /**
     * These observers use the view lifecycle, so they stop when the view is destroyed and are
     * added again on each onViewCreated. The visit LiveData is also observed with the fragment
     * lifecycle in onCreate, so each visit update reaches both bindVisitHeader and onVisitChanged.
     */
    private void observeViewModel() {
        visitViewModel.getVisitLiveData().observe(getViewLifecycleOwner(), this::bindVisitHeader);
        visitViewModel.getMedicalRecordLiveData().observe(getViewLifecycleOwner(), this::onPrimaryReasonLoaded);
        // Despite the LiveData's name, its value picks the refuse dialog tip in
        // onRefuseStatusChanged.
        visitViewModel.getIsRatedLiveData().observe(getViewLifecycleOwner(), this::onRefuseStatusChanged);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        // Inflates straight into the refresh layout. Setting the lifecycle owner lets the
        // binding's LiveData expressions update the views.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_visit_detail, refreshLayout, true);
        fragmentBinding.setViewModel(visitViewModel);
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // The footer is attached to the parent the base class provides. Its buttons are wired in
        // bindClickListeners, which therefore needs this callback to have run.
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_group_visit_detail_footer, parent, true);
        footerBinding.setViewModel(visitViewModel);
        footerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Broadcasts an EventBus Message with only its what code set. Receivers such as
     * onEventMainThread switch on that code.
     */
    private void postEventMessage(int type) {
        Message event = new Message();
        event.what = type;
        EventBus.getDefault().post(event);
    }

    /**
     * Flips one reason row between collapsed and expanded. The branch follows the state before the
     * flip, which is saved last. An expanded row collapses to 4 images and 5 lines. A collapsed
     * row expands to every display image and the line count that ReasonPreDrawListener measured.
     * Example: a collapsed row with 7 images and 8 measured lines gets max count 7 and 8 lines,
     * and isExpand becomes true.
     */
    public static void toggleReasonExpand(ItemConsultationVisitReason reasonItem,
                                          ItemConsultationVisitReasonBinding binding,
                                          View clickView) {
        if (reasonItem.isExpand()) {
            binding.imageList.setMaxCount(4);
            binding.actionView.setMaxLines(5);
        } else {
            // A null or empty image list gives a max count of 0.
            int count = CollectionUtils.isEmptyList(reasonItem.getDisplayImages()) ? 0 : reasonItem.getDisplayImages().size();
            binding.imageList.setMaxCount(count);
            binding.actionView.setMaxLines(reasonItem.getReasonLines());
        }
        binding.imageList.setPics(reasonItem.getDisplayImages());
        reasonItem.setExpand(!reasonItem.isExpand());
    }

    /**
     * Reads views from both the content binding and the footer binding, so it must run after
     * onCreateRefreshContent and onInflateFooter.
     */
    private void bindClickListeners() {
        fragmentBinding.rlContainer.setOnClickListener(this::onPatientClick);
        fragmentBinding.layoutReasonExtra.recordAudioView.setOnClickListener(this::onRecordAudioClick);
        fragmentBinding.layoutMediaE.mediaView.setOnClickListener(this::onFirstMediaClick);
        fragmentBinding.layoutMediaA.mediaView.setOnClickListener(this::onSecondMediaClick);
        fragmentBinding.layoutMediaB.mediaView.setOnClickListener(this::onThirdMediaClick);
        fragmentBinding.layoutMediaC.mediaView.setOnClickListener(this::onFourthMediaClick);
        fragmentBinding.layoutMediaD.mediaView.setOnClickListener(this::onFifthMediaClick);
        fragmentBinding.tvCreateTime.setOnClickListener(this::onSummaryClick);
        fragmentBinding.tvPayStatus.setOnClickListener(this::onHistoryPointClick);
        fragmentBinding.tvHospital.setOnClickListener(this::onHospitalClick);
        fragmentBinding.tvPatientName.setOnClickListener(this::onPatientNameClick);
        fragmentBinding.cbReason.setOnClickListener(this::onReasonToggleClick);
        fragmentBinding.tvDepartment.setOnClickListener(this::onDepartmentClick);
        // The footer has three primary and three secondary buttons, each tied to one handler
        // below.
        footerBinding.primaryButton1.setOnClickListener(this::onFirstFooterClick);
        footerBinding.secondaryButton1.setOnClickListener(this::onFourthFooterClick);
        footerBinding.primaryButton3.setOnClickListener(this::onNoteManageClick);
        footerBinding.primaryButton2.setOnClickListener(this::onConfirmClick);
        footerBinding.secondaryButton3.setOnClickListener(this::onRefuseClick);
        footerBinding.secondaryButton2.setOnClickListener(this::onInvoiceClick);

    }

    /**
     * Its neutral button calls onConfirmAction, which submits code 4 with no text.
     */
    private void showConsultationConfirmDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.common_ui_consultation_confirm))
                .setContentText(getString(R.string.common_ui_consultation_confirm_dialog_msg))
                .setNeutralClickListener(this::onConfirmAction)
                .show();
    }

    /**
     * Reached only from submitOpinion, for the creator provider when at least one reason row
     * exists. Confirming uploads the opinion images with the completion flag set to true.
     */
    private void showCompleteConfirmDialog() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.consultation_visit_complete_confirm_msg))
                .setNeutralClickListener(this::onCompleteConfirmed)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.common_ui_consultation_detail_default));
        visitActionListener = ConsultationNavigator.getInstance().getListener();
        // The chat launcher reports its busy state through toggleLoading, which routes to the view
        // model's loading dialog.
        chatHelper = new VideoChatLauncher(getActivity(), this::toggleLoading);
        visitViewModel = new ViewModelProvider(this).get(ConsultationVisitViewModel.class);
        getLoadingVM().postConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setType(4).build());
        // Without arguments the ids stay null, and onRefresh falls through to updateVisit(null).
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            sessionId = getArguments().getString("sessionId");
            loginProviderId = getArguments().getString("loginProviderId");
            showPatientPhone = getArguments().getBoolean("showPatientPhone");
        }
        // The view model gets the ids before any observer below is attached.
        visitViewModel.initIds(visitId, loginProviderId, showPatientPhone);
        initAdapter();
        // These observers use the fragment as owner, so they live from onCreate to onDestroy and
        // outlast any recreation of the view. Together they form the load chain from visit to
        // notes, extra info and reasons.
        visitViewModel.getVisitLiveData().observe(this, this::onVisitChanged);
        visitViewModel.getErrorLiveData().observe(this, msg -> showToast(msg));
        visitViewModel.getVisitConfigLiveData().observe(this, this::updateActionPermissions);
        visitViewModel.getVisitNotesLiveData().observe(this, this::onProvidersLoaded);
        visitViewModel.getExtraInfoLiveData().observe(this, this::updateProviderFlagFromMap);
        visitViewModel.getReasonsLiveData().observe(this, this::onReasonsLoaded);
        visitViewModel.getTitleLiveData().observe(this, this::onOpinionSubmitted);
        visitViewModel.getPopupLiveData().observe(this, this::onCancelCompleted);
        visitViewModel.getBillingLiveData().observe(this, this::onCompleteSubmitted);
        visitViewModel.getLoadingLiveData().observe(this, this::onLoadFinished);
    }

    /**
     * Maps the chat launcher's busy flag onto the view model's loading dialog.
     */
    private void toggleLoading(boolean active) {
        if (active) {
            visitViewModel.showLoading();
        } else {
            visitViewModel.hideLoading();
        }
    }

    /**
     * Returns without a dialog while no voice config is loaded. Recording and the countdown start
     * in the show listener, so they begin only once the dialog is on screen.
     */
    private void showVoiceDialog(VoiceResultCallback callback) {
        VoiceConfig voiceConfig = visitViewModel.getVoiceConfigLiveData().getValue();
        if (voiceConfig == null) {
            Log.e("GroupVisitDetailFragment", "showVoiceDialog: voice config null");
            return;
        }
        // Starts at voice_0, the image VoiceRecognizeCallback uses for volume below 52. The
        // binding hook and the recorder callback share this instance.
        ImageId imageId = new ImageId(R.drawable.voice_0);
        StdDialog dialog = new StdDialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowTitle(false)
                .setLayoutRes(R.layout.dialog_voice)
                .setFullScreen(false)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.voice_recognize_done), this::onVoiceCancel)
                .setOnNegativeClickListener(v -> onVoiceCancelWithResult(callback, v))
                .setBindingHook((boundDialog, secondBinding, firstContentBinding) -> {
                    bindVoiceDialog(imageId, boundDialog, secondBinding, firstContentBinding);
                })
                .create();
        // Starting on show ties the countdown Disposable and the recorder session to this dialog
        // instance.
        dialog.setOnShowListener(dialogInterface -> startVoiceRecognition(dialog, callback, imageId, dialogInterface));
        dialog.show();
    }

    /**
     * A null visit, or one not created yet, stops the refresh indicator and shows the empty state,
     * with its own message for each case. Otherwise the method records the organization ids and
     * starts loading the rest of the visit's data.
     */
    private void onVisitChanged(Visit currentVisit) {
        if (currentVisit == null || currentVisit.isPreNotCreate()) {
            finishRefresh();
            getContentComponent().setEmptyText(
                    currentVisit == null
                            ? getString(R.string.consultation_visit_empty)
                            : getString(R.string.consultation_visit_not_create)
            );
            getContentComponent().setEmptyVisible(true);
        } else {
            // For a patient whose first loaded status was NOT_PAY, every update whose status
            // differs posts event 1103. visitStatus is never advanced, so this repeats on each
            // such update.
            if (visitStatus != null) {
                if (RoleUtils.isPatient()
                        && visitStatus == VisitStatusEnum.NOT_PAY
                        && visitStatus != currentVisit.getStatus()) {
                    Message statusEvent = new Message();
                    statusEvent.what = 1103;
                    EventBus.getDefault().post(statusEvent);
                }
            } else {
                visitStatus = currentVisit.getConsultationStatus();
            }
            // Read later by updateActionPermissions to choose which config keys apply.
            organizationGroupXID = currentVisit.getIntegratedOrganizationGroupXID();
            setOrganizationId(currentVisit.getHospitalXIDValue());
            visitViewModel.loadAllData(context, getOrganizationId());
        }
    }

    /**
     * Fills the team list and selects the tab named after the consultation creator; if several
     * rows are creators, the last one wins. Appointments are enabled when any row is a care team.
     * Last, it asks for extra info, whose LiveData feeds updateProviderFlagFromMap.
     */
    private void onProvidersLoaded(List<ItemConsultationProviderAndTeam> providers) {
        teamAdapter.setItemsAndRefresh(providers);
        boolean hasCareTeam = false;
        if (!CollectionUtils.isEmptyList(providers)) {
            for (ItemConsultationProviderAndTeam item : providers) {
                if (item.isConsultationCreator()) {
                    visitViewModel.setSelectedTab(item.getName());
                }
                if (item.isCareTeam()) {
                    hasCareTeam = true;
                }
            }
        }
        // A null or empty list leaves hasCareTeam false, which disables appointments.
        visitViewModel.setAppointmentEnabled(hasCareTeam);
        visitViewModel.loadExtraInfo();
    }

    /**
     * The rows shown here are what submitOpinion counts through reasonAdapter when the creator
     * completes.
     */
    private void onReasonsLoaded(List<ItemConsultationVisitReason> reasons) {
        visitViewModel.updateProviderFlag(reasons);
        reasonAdapter.setItemsAndRefresh(reasons);
    }

    /**
     * Success posts event 1032 and closes the page; false or null does nothing.
     */
    private void onOpinionSubmitted(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            postEventMessage(1032);
            closePage();
        }
    }

    /**
     * Unlike the two submit handlers, a successful cancel keeps the page open: it posts event 1036
     * and resets the refresh.
     */
    public final void onCancelCompleted(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            postEventMessage(1036);
            resetRefresh();
        }
    }

    /**
     * Success posts event 1035 and closes the page.
     */
    private void onCompleteSubmitted(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            postEventMessage(1035);
            closePage();
        }
    }

    /**
     * Any value from the loading LiveData, null included, ends the pull-to-refresh animation.
     */
    public final void onLoadFinished(Boolean ignored) {
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // visitId takes precedence over sessionId; with neither, updateVisit receives null.
        if (!TextUtils.isEmpty(visitId)) {
            visitViewModel.refreshVisit(context, visitId);
        } else if (!TextUtils.isEmpty(sessionId)) {
            visitViewModel.refreshVisitAndReasons(context, sessionId);
        } else {
            visitViewModel.updateVisit(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews sets up the adapters and view references that the click listeners and the
        // view-lifecycle observers use afterwards, so it runs first.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        observeViewModel();
    }

    /**
     * Both adapters bind each item to variable id 1 and call back into this fragment for
     * per-holder setup.
     */
    private void initAdapter() {
        teamAdapter = new RecyclerAdapter<>();
        teamAdapter.setVariableId(1);
        teamAdapter.setHolderListener(this::bindTeamHolder);
        reasonAdapter = new RecyclerAdapter<>();
        reasonAdapter.setVariableId(1);
        reasonAdapter.setHolderListener(this::bindReasonHolder);
    }

    /**
     * Recomputes the title button and the billing, voice and finish flags from the visit config.
     * With no visit, or a status other than COMPLETED or FINISH, all three flags are cleared.
     * Otherwise key 401200010 decides finish. Billing and voice come from one key pair when the
     * visit has an organization group and from another pair when it has none. Example: group set,
     * 302500002 true and 302500031 true gives voice false.
     */
    public final void updateActionPermissions(BaseConfigMap configMap) {
        updateBottomButtons(configMap);
        Visit currentVisit = visitViewModel.getCurrentVisit();
        if (currentVisit == null) {
            billingEnabled = false;
            visitViewModel.setVoiceEnabled(false);
            visitViewModel.setFinishEnabled(false);
            return;
        }
        VisitStatusEnum status = currentVisit.getConsultationStatus();
        if (status != VisitStatusEnum.COMPLETED && status != VisitStatusEnum.FINISH) {
            billingEnabled = false;
            visitViewModel.setVoiceEnabled(false);
            visitViewModel.setFinishEnabled(false);
            return;
        }
        visitViewModel.setFinishEnabled(ConfigUtils.getConfigBoolean(configMap, "401200010"));
        boolean voiceEnabled;
        if (!TextUtils.isEmpty(organizationGroupXID)) {
            billingEnabled = ConfigUtils.getConfigBoolean(configMap, "302500016");
            voiceEnabled = ConfigUtils.getConfigBoolean(configMap, "302500002");

        } else {
            billingEnabled = ConfigUtils.getConfigBoolean(configMap, "302500033");
            voiceEnabled = ConfigUtils.getConfigBoolean(configMap, "302500027");
        }
        // Key 302500031 being true turns voice off whichever pair was read.
        if (ConfigUtils.getConfigBoolean(configMap, "302500031")) {
            voiceEnabled = false;
        }
        visitViewModel.setVoiceEnabled(voiceEnabled);
    }

    /**
     * Stops the recorder and the countdown without reporting a result. Disposing an already
     * disposed subscription has no effect, so repeated calls are harmless.
     */
    public final void onVoiceCancel(View view) {
        AudioRecorder.getInstance().stopRecording();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }
    }

    /**
     * Same teardown as onVoiceCancel, then it reports an empty string to the callback.
     */
    public final void onVoiceCancelWithResult(VoiceResultCallback callback, View view) {
        AudioRecorder.getInstance().stopRecording();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }
        callback.onResult("");
    }

    /**
     * Providers only. It opens the patient's consultation when a listener, a visit and a non-empty
     * patient id all exist.
     */
    private void onPatientClick(View view) {
        if (!RoleUtils.isPatient() && visitActionListener != null && visitViewModel.getCurrentVisit() != null) {
            String patientId = visitViewModel.getCurrentVisit() == null
                    ? null
                    : visitViewModel.getCurrentVisit().getPatientID();
            if (!TextUtils.isEmpty(patientId)) {
                visitActionListener.launchConsultation(context, patientId);
            }
        }
    }

    private void onRecordAudioClick(View view) {
        requestRecordPermission();
    }

    /**
     * Each media tile opens the shared media page with its own layout title and its own fixed type
     * code.
     */
    private void onFirstMediaClick(View view) {
        openMediaPage(fragmentBinding.layoutMediaE.getTitle(), "14");
    }

    private void onSecondMediaClick(View view) {
        openMediaPage(fragmentBinding.layoutMediaA.getTitle(), "15");
    }

    private void onThirdMediaClick(View view) {
        openMediaPage(fragmentBinding.layoutMediaB.getTitle(), "16");
    }

    private void onFourthMediaClick(View view) {
        openMediaPage(fragmentBinding.layoutMediaC.getTitle(), "17");
    }

    private void onFifthMediaClick(View view) {
        openMediaPage(fragmentBinding.layoutMediaD.getTitle(), "2");
    }

    /**
     * mediaType carries the displayed title and type carries the code; visitId comes from the
     * arguments.
     */
    public final void openMediaPage(String mediaType, String type) {
        ConsultationVisitMediaFragment.startFromNavWithType(getNavController(), mediaType, visitId, type, getPageExtras());
    }

    /**
     * Pre-visited visits open the visit summary page. Other visits open the attachment page with
     * code 39 and the flag true; onFourthFooterClick opens the same page with false.
     */
    private void onSummaryClick(View view) {
        if (visitViewModel.getCurrentVisit() == null) {
            return;
        }
        Visit current = visitViewModel.getCurrentVisit();
        if (current.isPreVisited()) {
            VisitSummaryFragment.openSummaryWithTitle(context,
                    getString(R.string.consultation_visit_summary),
                    visitId,
                    current.getVisitTypeId(),
                    visitViewModel.getProviderId()
            );
        } else {
            ConsultationVisitOptionOrSummaryFragment.navigateToUploadAttachment(
                    getNavController(),
                    context.getString(R.string.common_ui_consultation_summary_title),
                    visitId,
                    "39",
                    true,
                    current.getConsultationStatus(),
                    getPageExtras()
            );
        }
    }

    private void onHistoryPointClick(View view) {
        if (visitViewModel.getCurrentVisit() == null) {
            return;
        }
        CheckVisitNoteHistoryPointFragment.start(
                context,
                visitViewModel.getCurrentVisit().getPatientID(),
                getPageExtras(),
                getString(R.string.patient_visit_note_see_point)
        );
    }

    /**
     * Passes the billing flag computed by updateActionPermissions.
     */
    public final void onHospitalClick(View view) {
        if (visitActionListener != null) {
            visitActionListener.openConsultationWithBundle(context, billingEnabled, getPageExtras());
        }
    }

    /**
     * Sends the patient name text currently displayed, not an id.
     */
    public final void onPatientNameClick(View view) {
        if (visitActionListener != null) {
            visitActionListener.openConsultationWithArgs(context, fragmentBinding.tvPatientName.getText().toString(),
                    getPageExtras());
        }
    }

    public final void onReasonToggleClick(View view) {
        visitViewModel.toggleEditable();
    }

    public final void onDepartmentClick(View view) {
        ConsultationNotificationFragment.start(context, getPageExtras());
    }

    /**
     * Primary footer action; what it does depends on status and role, see handleStatusClick.
     */
    public final void onFirstFooterClick(View view) {
        handleStatusClick();
    }

    /**
     * Providers only. Opens the summary attachment page with the flag false.
     */
    public final void onFourthFooterClick(View view) {
        if (!RoleUtils.isPatient() && visitViewModel.getCurrentVisit() != null) {
            ConsultationVisitOptionOrSummaryFragment.navigateToUploadAttachment(
                    getNavController(),
                    context.getString(R.string.common_ui_consultation_summary_title),
                    visitId,
                    "39",
                    false,
                    visitViewModel.getCurrentVisit().getConsultationStatus(),
                    getPageExtras()
            );
        }
    }

    /**
     * Providers only. Starts the visit-note flow through the callback of the VisitNoteNavigator
     * singleton.
     */
    public final void onNoteManageClick(View view) {
        if (!RoleUtils.isPatient() && visitViewModel.getCurrentVisit() != null) {
            VisitNoteNavigator.getInstance().getCallback().openFlow(
                    context,
                    visitId,
                    visitViewModel.getCurrentVisit().getPatientID(),
                    getPageExtras()
            );
        }
    }

    public final void onConfirmClick(View view) {
        showConsultationConfirmDialog();
    }

    /**
     * When isFourSelected is true, the view model checks editability first. Otherwise the refuse
     * dialog opens at once with the default tip.
     */
    public final void onRefuseClick(View view) {
        if (visitViewModel.isFourSelected()) {
            visitViewModel.loadCanEdit();
        } else {
            showRefuseDialog(getString(R.string.common_ui_consultation_refuse_dialog_tip));
        }
    }

    /**
     * Does nothing until the invoice config has loaded; after that it opens the configured mini
     * program page.
     */
    public final void onInvoiceClick(View view) {
        InvoiceModuleConfig invoiceConfig = visitViewModel.getInvoiceLiveData().getValue();
        if (invoiceConfig == null) {
            return;
        }
        WXMiniProgramHelper.launchMiniProgram(
                context,
                invoiceConfig.getUserName(),
                invoiceConfig.getInvoicePageLink(),
                null
        );
    }

    /**
     * Submits code 4 with no text, while the refuse path submits code 5 with the typed reason.
     */
    public final void onConfirmAction(View view) {
        visitViewModel.submitReport(context, "4", null);
    }

    /**
     * Back and long-click both go through shouldInterceptExit. Returning true consumes the event
     * while the leave-confirm dialog is shown.
     */
    @Override
    public boolean onBackPressed() {
        if (shouldInterceptExit()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public boolean onViewLongClick(View view) {
        if (shouldInterceptExit()) {
            return true;
        }
        return super.onViewLongClick(view);
    }

    /**
     * Intercepts only for a provider who is not the creator, on a complete consultation that is
     * not pre-visited, and only when the has-provider value is exactly FALSE. A null or TRUE value
     * lets the exit go ahead. When it intercepts, it shows a confirm dialog whose neutral button
     * closes the page through onBackConfirm.
     */
    public final boolean shouldInterceptExit() {
        Visit currentVisit = visitViewModel.getCurrentVisit();
        if (RoleUtils.isPatient()
                || currentVisit == null
                || currentVisit.isPreVisited()
                || !currentVisit.isConsultationVisitComplete()
                || currentVisit.isCreatorProvider()
                || !Boolean.FALSE.equals(visitViewModel.getHasProviderLiveData().getValue())) {
            return false;
        }
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.consultation_visit_upload_opinion_back_dialog))
                .setNeutralClickListener(this::onBackConfirm)
                .show();
        return true;
    }

    /**
     * Creator completion path. It uploads the locally picked opinion images with the flag true.
     */
    public final void onCompleteConfirmed(View view) {
        visitViewModel.uploadAttachments(context, opinionImageView.getLocalUris(), true);
    }

    /**
     * Runs when extra info arrives. It computes the confirm status first, then requests the reason
     * and pre-visit data and the invoice config for the current organization.
     */
    public final void updateProviderFlagFromMap(Map<String, String> responseMap) {
        updateConfirmStatus(responseMap, teamAdapter.getItems());
        visitViewModel.loadReasonsAndPreVisit();
        visitViewModel.loadInvoiceConfig(getOrganizationId());
    }

    /**
     * Derives the logged-in provider's status code and the report shown on the page. With no visit
     * or no team rows, the code becomes -1 and the report null. If the visit shows a cancel
     * reason, a fallback report is prepared: not a refusal, and named after the tab type. An empty
     * or null map gives -1 plus that fallback.
     */
    public final void updateConfirmStatus(Map<String, String> responseMap, List<ItemConsultationProviderAndTeam> teamList) {
        Visit currentVisit = visitViewModel.getCurrentVisit();
        if (currentVisit == null || CollectionUtils.isEmptyList(teamList)) {
            visitViewModel.setStatusCode("-1");
            visitViewModel.getReportLiveData().setValue(null);
            return;
        }
        ConsultationConfirmStatusEntity emptyStatus = null;
        if (visitViewModel.getCurrentVisit().isShowCancelReason()) {
            emptyStatus = new ConsultationConfirmStatusEntity();
            emptyStatus.setProviderName(visitViewModel.getVisitTabType());
            emptyStatus.setRefuse(false);
        }
        if (responseMap == null || responseMap.isEmpty()) {
            visitViewModel.setStatusCode("-1");
            visitViewModel.getReportLiveData().setValue(emptyStatus);
            return;
        }
        // The code is this provider's own value and is null if the map has no such key. Example:
        // for {A:"3", B:"5"} with loginProviderId A, the code is 3 and B becomes the refusing
        // provider.
        visitViewModel.setStatusCode(responseMap.get(loginProviderId));
        ConsultationConfirmStatusEntity refuseStatus = null;
        // The first entry with value 5 becomes the refuse report. If several entries hold 5, the
        // map's iteration order decides which one is picked.
        for (Map.Entry<String, String> entry : responseMap.entrySet()) {
            if (TextUtils.equals(entry.getValue(), "5")) {
                refuseStatus = new ConsultationConfirmStatusEntity();
                refuseStatus.setProviderId(entry.getKey());
                refuseStatus.setRefuse(true);
                break;
            }
        }
        // If no team row has the refuser's id, the report keeps a null provider name.
        if (refuseStatus != null) {
            for (ItemConsultationProviderAndTeam team : teamList) {
                if (TextUtils.equals(team.getId(), refuseStatus.getProviderId())) {
                    refuseStatus.setProviderName(team.getName());
                    break;
                }
            }
        }
        // A found refusal takes precedence over the cancel-reason fallback, and the fallback may
        // itself be null.
        visitViewModel.getReportLiveData().setValue(refuseStatus != null ? refuseStatus : emptyStatus);
    }

    /**
     * Permission grant callback. It opens the voice dialog, with a VoiceResultListener built
     * around the reason voice input, and only when the voice config is loaded.
     */
    public final void onRecordGranted() {
        Log.d("GroupVisitDetailFragment", "onGranted: ");
        VoiceConfig voiceConfig = visitViewModel.getVoiceConfigLiveData().getValue();
        if (voiceConfig != null) {
            VoiceResultListener listener = new VoiceResultListener(fragmentBinding.layoutReasonExtra.voiceInput);
            showVoiceDialog(listener);
        }
    }

    /**
     * RECORD_AUDIO is requested through the host fragment, with onRecordGranted passed as the
     * grant callback.
     */
    public final void requestRecordPermission() {
        PermissionHelper helper = new PermissionHelper(hostFragment);
        helper.requestPermissions(this::onRecordGranted, "android.permission.RECORD_AUDIO");
    }

    /**
     * Primary footer action, chosen by the current consultation status. Statuses not listed do
     * nothing.
     */
    public final void handleStatusClick() {
        if (visitViewModel.getCurrentVisit() == null) {
            return;
        }
        Visit visit = visitViewModel.getCurrentVisit();
        switch (visit.getConsultationStatus()) {
            // Only an exact FALSE editable value blocks the patient with the agree-notice toast; a
            // null value lets the consultation open.
            case NOT_PAY:
                if (RoleUtils.isPatient()) {
                    if (Boolean.FALSE.equals(visitViewModel.getEditableLiveData().getValue())) {
                        showToast(getString(R.string.please_agree_consultation_notification));
                    } else if (visitActionListener != null) {
                        visitActionListener.openConsultation(context, visitId);
                    }
                }
                break;
            case STARTED:
                onStartedVisit(visit);
                break;
            case COMPLETED:
                // Only providers act on a completed visit; patients get no action here.
                if (RoleUtils.isProvider()) {
                    checkCompletedVisit(visit);
                }
                break;
            // Patients go to the consultation page along with the rated flag. Providers open the
            // rating detail, and only when the visit is rated.
            case FINISH:
                if (RoleUtils.isPatient()) {
                    if (visitActionListener != null) {
                        visitActionListener.navigateToConsultation(getNavController(), visitId, visit.isRated());
                    }
                } else if (visit.isRated()) {
                    RatingDetailFragment.navigateToRating(getNavController(), visitId);
                }
                break;
            case REFUND:
                if (RoleUtils.isPatient()) {
                    if (visitActionListener != null) {
                        visitActionListener.openConsultationDetail(context, visitId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Participants need either an upload type or at least one local image before they can confirm.
     * Creators need at least one reason row. Creators confirm through showCompleteConfirmDialog;
     * participants confirm through a dialog whose neutral button uploads with the flag false.
     */
    public final void submitOpinion() {
        if (visitViewModel.getCurrentVisit() == null || fragmentBinding == null) {
            return;
        }
        Visit currentVisit = visitViewModel.getCurrentVisit();
        if (!currentVisit.isCreatorProvider()
                && TextUtils.isEmpty(visitViewModel.getUploadType())
                && CollectionUtils.isEmptyList(opinionImageView.getLocalUris())) {
            ToastUtils.show(context, getString(R.string.common_ui_consultation_opinion_hint));
            return;
        }
        if (currentVisit.isCreatorProvider()) {
            if (reasonAdapter.getItemCount() > 0) {
                showCompleteConfirmDialog();
            } else {
                ToastUtils.show(context, getString(R.string.common_ui_consultation_opinion_empty));
            }
        } else {
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.hint))
                    .setContentText(getString(R.string.consultation_visit_upload_opinion_dialog))
                    .setNeutralClickListener(this::onOpinionSubmitClick)
                    .show();
        }
    }

    public final void onOpinionSubmitClick(View view) {
        visitViewModel.uploadAttachments(context, opinionImageView.getLocalUris(), false);
    }

    public final void onBackConfirm(View view) {
        closePage();
    }

    /**
     * intervalRange(1, 180, 0, 1 s) emits ticks 1 through 180, starting immediately. On completion
     * it stops recording and dismisses the dialog. Ticks are delivered on the main thread because
     * each one rewrites the dialog title.
     */
    public final void startVoiceRecognition(StdDialog dialog, VoiceResultCallback callback, ImageId imageId, DialogInterface dialogInterface) {
        // Counts down a 180-second recording window, one tick per second
        voiceDisposable = Observable.intervalRange(1L, 180L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        elapsed -> updateVoiceCountdown(dialog, elapsed),
                        error -> logVoiceDialogError(error),
                        () -> onVoiceDialogDone(dialog)
                );
        // The recorder is configured from the loaded voice config and the staff user id. Its
        // events go to VoiceRecognizeCallback, which shares this dialog and the ImageId.
        VoiceConfig config = visitViewModel.getVoiceConfigLiveData().getValue();
        String staffUserId = MedicalRecordHolder.getInstance().getStaffUserId();
        VoiceSocketRequest request = new VoiceSocketRequest(config, staffUserId);
        AudioRecorder.getInstance().startRecording(request, new VoiceRecognizeCallback(this, callback, dialog, imageId));
    }

    /**
     * Remaining time is 180 minus the tick. Tick 1 leaves 179 s, shown as 2 minutes 59 seconds.
     * Tick 180 shows 0 and 0 just before completion.
     */
    public final void updateVoiceCountdown(StdDialog dialog, Long elapsed) {
        long second = elapsed;
        int minute = (int) ((180L - second) / 60L);
        int seconds = (int) ((180L - second) % 60L);
        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, minute, seconds));
        Log.d("GroupVisitDetailFragment", "showVoiceDialog: aa " + second);
    }

    public static void logVoiceDialogError(Throwable throwable) {
        Log.e("GroupVisitDetailFragment", "showVoiceDialog: t " + throwable);
    }

    /**
     * Completion path after the last tick: recording stops and the dialog closes.
     */
    public static void onVoiceDialogDone(StdDialog dialog) {
        Log.d("GroupVisitDetailFragment", "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        dialog.dismiss();
    }

    /**
     * Providers may join only as creator or as participant. Patients join unless the visit reports
     * them as not engaged.
     */
    public final void onStartedVisit(Visit visit) {
        if (RoleUtils.isProvider()) {
            if (visit.isCreatorProvider() || visitViewModel.isParticipant()) {
                openChat(visit.getChatId(), visit.getPatientID());
            }
        } else if (!visit.isPatientNotEngaged()) {
            openChat(visit.getChatId(), visit.getPatientID());
        }
    }

    /**
     * Creators submit directly. Participants submit only when the has-provider value is FALSE. If
     * that value hasn't loaded yet, a one-shot observer waits for its first value.
     */
    public final void checkCompletedVisit(Visit visit) {
        if (visit.isCreatorProvider()) {
            submitOpinion();
            return;
        }
        if (visitViewModel.isParticipant()) {
            if (visitViewModel.getHasProviderLiveData().getValue() == null) {
                visitViewModel.getHasProviderLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean hasReport) {
                        if (Boolean.FALSE.equals(hasReport)) {
                            submitOpinion();
                        }
                        // The observer removes itself after its first call, so later changes to
                        // the value don't submit again.
                        visitViewModel.getHasProviderLiveData().removeObserver(this);
                    }
                });
            } else if (Boolean.FALSE.equals(visitViewModel.getHasProviderLiveData().getValue())) {
                submitOpinion();
            }
        }
    }

    /**
     * Non-patients join under the view model's provider id and patients under their own patient
     * id.
     */
    public final void openChat(String chatId, String patientId) {
        String participantId = !RoleUtils.isPatient()
                ? visitViewModel.getProviderId()
                : patientId;
        chatHelper.requestJoinRoom(visitId, chatId, participantId, 3);
    }

    /**
     * Picks the binding by view type, which is the row's layout id. Both row kinds receive the
     * creator provider id and hide the divider on the last row; with 3 rows, position 2 is
     * INVISIBLE. Only team rows open the team page on click.
     */
    public final void bindTeamHolder(RecyclerHolder holder) {
        int type = holder.getItemViewType();
        String creatorProviderId = visitViewModel.getCreatorProviderId();
        if (type == R.layout.item_consultation_team) {
            ItemConsultationTeamBinding binding = (ItemConsultationTeamBinding) holder.getBinding();
            ItemConsultationProviderAndTeam teamItem = binding.getTeam();
            teamItem.setCreatorProviderId(creatorProviderId);
            binding.divider.setVisibility(
                    holder.getBindingAdapterPosition() == teamAdapter.getItemCount() - 1
                            ? android.view.View.INVISIBLE
                            : android.view.View.VISIBLE
            );
            holder.itemView.setOnClickListener(v -> onTeamClick(teamItem, v));
        } else if (type == R.layout.item_consultation_provider_detail) {
            ItemConsultationProviderDetailBinding binding = (ItemConsultationProviderDetailBinding) holder.getBinding();
            binding.getProvider().setCreatorProviderId(creatorProviderId);
            binding.divider.setVisibility(
                    holder.getBindingAdapterPosition() == teamAdapter.getItemCount() - 1
                            ? android.view.View.INVISIBLE
                            : android.view.View.VISIBLE
            );
        } else {
            Log.e("GroupVisitDetailFragment", "setView: viewType is unknown");
        }
    }

    /**
     * Opens the provider team page for this visit, passing both the row's id and the row itself.
     */
    public final void onTeamClick(ItemConsultationProviderAndTeam providerAndTeam, View view) {
        ConsultationProviderTeamFragment.start(
                getNavController(),
                visitId,
                providerAndTeam.getId(),
                providerAndTeam
        );
    }

    /**
     * A null reason clears the images. Otherwise the method shows at most the first four display
     * images and measures the name's line count once, before the next draw. It stores that count
     * on the reason for expanding and caps the text at 5 lines when it is longer.
     */
    public final void onPrimaryReasonLoaded(ItemConsultationVisitReason reason) {
        if (reason == null) {
            reasonImageView.setPics(null);
            return;
        }
        List images = reason.getDisplayImages();
        reasonImageView.setPics(images.subList(0, Math.min(4, images.size())));
        primaryReasonName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lines = primaryReasonName.getLineCount();
                Log.e("GroupVisitDetailFragment", "onPreDraw: primaryReason Name lines : " + lines);
                reason.setReasonLines(lines);
                if (lines > 5) {
                    primaryReasonName.setMaxLines(5);
                }
                // Removing itself first makes the measurement a one-time step; returning true lets
                // this frame draw.
                primaryReasonName.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // The title view switches the primary reason between the capped view and the full view
        // through toggleReasonImages.
        reasonExpandButton.setOnClickListener(v -> toggleReasonImages(reason, images, v));
    }

    /**
     * Renders llExtra2 into an ARGB_8888 bitmap of its current size. The view must be laid out,
     * because Bitmap.createBitmap throws for a zero width or height.
     */
    public final void saveViewToImage() {
        if (fragmentBinding == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                fragmentBinding.llExtra2.getWidth(),
                fragmentBinding.llExtra2.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // Paints the page background first so that transparent parts of the view don't stay
        // transparent in the saved image.
        canvas.drawColor(context.getColor(R.color.common_content_fragment_bg));
        fragmentBinding.llExtra2.draw(canvas);
        // The bitmap is recycled inside the callback, after the result toast, so it must not be
        // used once the save finishes.
        ImageSaveHelper.saveBitmapWithPermissionCallback(hostFragment, bitmap, success -> {
            onSaveImageResult(success);
            bitmap.recycle();
        });
    }

    public final void onSaveImageResult(boolean success) {
        if (success) {
            ToastUtils.show(context, getString(R.string.save_view_to_image_success));
        } else {
            ToastUtils.show(context, getString(R.string.save_view_to_image_fail));
        }
    }

    /**
     * Same collapse and expand as toggleReasonExpand, but for the primary reason views. Collapsing
     * shows the first four of allImages and 5 lines. Expanding shows every display image and the
     * measured line count.
     */
    public final void toggleReasonImages(ItemConsultationVisitReason reason, List allImages, View clickView) {
        if (reason.isExpand()) {
            reasonImageView.setPics(allImages.subList(0, Math.min(4, allImages.size())));
            primaryReasonName.setMaxLines(5);
        } else {
            reasonImageView.setPics(reason.getDisplayImages());
            primaryReasonName.setMaxLines(reason.getReasonLines());
        }
        reason.setExpand(!reason.isExpand());
    }

    /**
     * Each bind starts with the row capped at 4 images and registers a new ReasonPreDrawListener
     * to measure the text and cap it. The title view toggles expansion.
     */
    public final void bindReasonHolder(RecyclerHolder holder) {
        ItemConsultationVisitReasonBinding binding = (ItemConsultationVisitReasonBinding) holder.getBinding();
        ItemConsultationVisitReason reason = binding.getVisitReason();
        binding.imageList.setMode(1);
        binding.imageList.setMaxCount(4);
        binding.imageList.setPics(reason.getDisplayImages());
        binding.actionView.getViewTreeObserver().addOnPreDrawListener(new ReasonPreDrawListener(this, binding, reason));
        binding.titleView.setOnClickListener(v -> toggleReasonExpand(reason, binding, v));
    }

    /**
     * Ignores null visits. The step view texts come from the view model for the given visit.
     */
    public final void bindVisitHeader(Visit visit) {
        if (visit == null) {
            return;
        }
        fragmentBinding.stepView.setStepViewTexts(visitViewModel.buildStepText(visit));
    }

    /**
     * Sets the title's right button. For FINISH it offers saving the page as an image, shown when
     * key 500500171 is true. For any other status it offers cancelling, shown only to the creator
     * of a cancellable visit. With no visit the button is hidden.
     */
    public final void updateBottomButtons(BaseConfigMap configMap) {
        Visit visit = visitViewModel.getCurrentVisit();
        Visit currentVisit = visitViewModel.getCurrentVisit();
        if (currentVisit == null) {
            getTitleConfig().setRightVisible(false);
            return;
        }
        if (visit.getConsultationStatus() == VisitStatusEnum.FINISH) {
            getTitleConfig().setRightText(getString(R.string.save_view_to_image));
            getTitleConfig().setRightVisible(ConfigUtils.getConfigBoolean(configMap, "500500171"));
        } else {
            getTitleConfig().setRightText(getString(R.string.common_ui_consultation_cancel));
            getTitleConfig().setRightVisible(visit.isCreatorProvider() && visit.isCancellable());
        }
    }

    /**
     * True and false pick different dialog tips. Setting the LiveData back to null afterwards
     * keeps the dialog from reappearing when the value is redelivered to a new observer after the
     * view is recreated; the null guard then skips that value.
     */
    public final void onRefuseStatusChanged(Boolean status) {
        if (status == null) {
            return;
        }
        String message = status
                ? getString(R.string.common_ui_consultation_refuse_dialog_tip)
                : getString(R.string.common_ui_consultation_refuse_dialog_tip1);
        showRefuseDialog(message);
        visitViewModel.getIsRatedLiveData().setValue(null);
    }

    public final void showRefuseDialog(String message) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.common_ui_consultation_refuse))
                .setContentText(message)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.common_ui_consultation_refuse_dialog_hint))
                .setPositiveButtonBinder(this::onRefuseReasonConfirmed)
                .show();
    }

    /**
     * Blank or whitespace-only input shows the hint and leaves the dialog open. Otherwise the
     * dialog closes and the untrimmed text is submitted with code 5.
     */
    public final void onRefuseReasonConfirmed(AppCompatDialog dialog,
                                              ViewDataBinding dataBinding,
                                              StdDialogConfig dialogConfig) {
        String reason = dialogConfig.getInputTextString();
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, R.string.common_ui_consultation_refuse_dialog_hint);
            return;
        }
        dialog.dismiss();
        visitViewModel.submitReport(context, "5", reason);
    }

    /**
     * Acts on the title's right text set by updateBottomButtons. The save label saves the page
     * image, the cancel label opens a dialog asking for a cancel reason, and anything else keeps
     * the base behaviour. The comparison is against the same string resources, so both sides must
     * use them.
     */
    @Override
    public void onViewDetached(View view) {
        String rightText = getTitleConfig().getRightText();
        if (TextUtils.equals(rightText, getString(R.string.save_view_to_image))) {
            saveViewToImage();
        } else if (TextUtils.equals(rightText, getString(R.string.common_ui_consultation_cancel))) {
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.common_ui_consultation_cancel))
                    .setContentText(getString(R.string.consultation_cancel_dialog_msg))
                    .setShowInput(true)
                    .setSubtitleText(getString(R.string.consultation_cancel_dialog_hint))
                    .setPositiveButtonBinder(this::onCancelReasonConfirmed)
                    .show();
        } else {
            super.onViewDetached(view);
        }
    }

    /**
     * Blank input keeps the dialog open and shows the hint; otherwise the reason goes to
     * loadPrescriptionSigned.
     */
    public final void onCancelReasonConfirmed(AppCompatDialog dialog,
                                              ViewDataBinding dataBinding,
                                              StdDialogConfig dialogConfig) {
        String reason = dialogConfig.getInputTextString();
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, R.string.consultation_cancel_dialog_hint);
        } else {
            dialog.dismiss();
            visitViewModel.loadPrescriptionSigned(context, reason);
        }
    }

    /**
     * Disposes the voice countdown and clears the field, so getVoiceDisposable returns null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
            voiceDisposable = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so the handlers may touch views.
     * Codes 1034 and 12003 both restart the refresh, 1602 reloads reasons and 29031 reloads the
     * invoice config. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 1033:
                // For code 1033 the obj is cast to Visit; a null obj is ignored.
                Visit visitFromEvent = (Visit) message.obj;
                if (visitFromEvent != null) {
                    visitViewModel.updateVisit(visitFromEvent);
                }
                break;
            case 1034:
            case 12003:
                beginRefresh();
                break;
            case 1602:
                visitViewModel.loadReasonsAndPreVisit();
                break;
            case 29031:
                visitViewModel.loadInvoiceConfig(getOrganizationId());
                break;
            default:
                break;
        }
    }
}
