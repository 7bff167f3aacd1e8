/*
 * Runs a provider's chat screen for one visit. It opens either by visit id (extra_type 1) or by
 * chat session id (extra_type 2). onCreate reads the arguments, creates IMVM, subscribes to its
 * LiveData and starts the remote load; the view model's answers then decide whether a live team
 * chat or a read-only history fragment goes into message_container. Custom notifications for the
 * current session feed a Handler that shows robot-typing and notice flags and hides them again
 * after a delay. Dialogs end, cancel, refund or reply, and countdowns run either through the
 * Visit's own countdown or through an RxJava minute interval. Static helpers pack the arguments
 * and navigate here.
 */
package com.aldenex.medical.provider.visit.narrative;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.module.agoralite.VideoChatService;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.visit.IMMembersFragment;
import com.module.common.ui.visit.RatingDetailFragment;
import com.module.customview.CustomCircleImage;
import com.module.data.model.base.ItemMore;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.patient.Patient;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.consultation.PreConsultationVisitNoteCondition;
import com.module.entities.visit.im.IMSessionID;
import com.module.imlite.init.IMKit;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentNarrativeVisitImBinding;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.visit.IMMessageHistoryFragment;
import com.aldenex.medical.provider.visit.VisitDetailFragment;

import app.visit.ComplexVisitHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;
import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.bundle.OrganizationInfo;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.disposables.Disposable;

import chat.input.action.UnreadManager;

import session.UserSession;
import com.module.data.model.ItemVisit;

import app.common.util.VideoChatLauncher;

import app.agora.AgoraChatManager;

import app.im.CustomMsgClickHandler;

import app.ui.ListPopMenu;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import navigation.VisitNavigator;
import androidx.appcompat.app.AppCompatActivity;
import com.aldenex.medical.provider.visit.narrative.fragment.NarrativeIMFragment;

public class NarrativeVisitIMFragment extends NavContentFragment {

    /**
     * Set only for extra_type 1, taken from ComplexVisitHolder; stays null for session screens, so
     * every update of it checks for null first.
     */
    public ItemComplexVisit complexVisit;
    /**
     * Created in initData during onCreate. createContentView binds it into the layout, so it must
     * exist before the view is inflated; the fragment lifecycle gives that order.
     */
    public IMVM viewModel;
    /**
     * Starts as the argument for type 1 screens. applyVisitXid replaces it with the loaded visit's
     * XID, which is how type 2 screens get a visit id at all.
     */
    public String visitId;
    public int visitType;
    /**
     * Team chat id, from the arguments (type 2) or from onSessionIdLoaded. Custom notifications
     * are filtered against it, and showTeamMessage refuses to open a chat while it is empty.
     */
    public String sessionId;
    /**
     * A new instance is made on each showTeamMessage call; onActivityResult forwards results to it
     * so the chat's input actions get their answers.
     */
    public SessionCustomization sessionCustomization;

    public FragmentNarrativeVisitImBinding binding;
    /**
     * The six view fields below are aliases into the binding, assigned once in initView right
     * after inflation.
     */
    public TextView actionButton;
    public ImageView moreButton;
    public View detailView;
    public TextView countdownText;
    public RelativeLayout countdownLayout;
    public ViewGroup membersContainer;

    /**
     * The live chat child; null until showTeamMessage runs, so the reply and activity-result paths
     * check it first.
     */
    public NarrativeIMFragment messageFragment;
    public VideoChatLauncher callHelper;

    /**
     * Minute-interval subscription from startAutoCancelTimer. It is disposed when
     * updateCountdownTimer recomputes, when the remaining time is already up, and in onDestroy.
     */
    public Disposable countdownTimer;
    /**
     * The Handler(Callback) form binds to the looper of the thread that constructs the fragment.
     * Message 1 shows robot typing and 2 hides it; message 3 shows the notice and 4 hides it.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1: {
                    viewModel.getRobotTyping().setValue(Boolean.TRUE);
                    // A pending hide is removed before a new one is queued, so each typing signal
                    // restarts the 5000 ms window. Signals at 0 s and 3 s hide the flag at 8 s,
                    // not 5 s.
                    messageHandler.removeMessages(2);
                    messageHandler.sendEmptyMessageDelayed(2, 5000);
                    break;
                }
                case 2:
                    viewModel.getRobotTyping().setValue(Boolean.FALSE);
                    break;
                case 3: {
                    viewModel.getNoticeVisible().setValue(Boolean.TRUE);
                    // Same restart rule for the notice: each message 3 pushes the automatic hide
                    // to 10 s after the latest show.
                    messageHandler.removeMessages(4);
                    messageHandler.sendEmptyMessageDelayed(4, 10000L);
                    break;
                }
                case 4: {
                    viewModel.getNoticeVisible().setValue(Boolean.FALSE);
                    messageHandler.removeMessages(4);
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage run as well; the base Handler
            // does nothing there.
            return false;
        }
    });
    private static final String TAG = "NarrativeVisitIMFragment";

    @Override
    public boolean isComplex() {
        return true;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_narrative_visit_im, null, false);
        binding.setViewModel(viewModel);
        initView();
        initLis();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here rather than at inflation so LiveData expressions in the layout follow the
        // view's lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    private void initView() {
        moreButton = binding.bottomImage;

        actionButton = binding.extraTextThree;

        detailView = binding.rightTopLayout;

        countdownLayout = binding.middleRelativeLayout;

        countdownText = binding.lowerTextFour;

        membersContainer = binding.leftLinearLayout;
    }

    /**
     * Maps each bound view to its handler. The title text opens the add-reply dialog and the
     * avatar image leaves the screen through popBackOrExit.
     */
    private void initLis() {
        actionButton.setOnClickListener(this::onPrimaryClick);

        binding.titleText.setOnClickListener(this::onAddReplyClick);

        moreButton.setOnClickListener(this::onMoreClick);

        detailView.setOnClickListener(this::onDetailClick);

        binding.rightTopText.setOnClickListener(this::onFinishClick);

        binding.rightLinearLayout.setOnClickListener(this::onMembersClick);

        binding.extraTextTwo.setOnClickListener(this::onCallClick);

        binding.avatarImage.setOnClickListener(this::onRefreshClick);

        binding.extraTextSeven.setOnClickListener(this::onStartVisitClick);

        binding.extraTextFive.setOnClickListener(this::onCancelVisitClick);
    }

    /**
     * Consultation visits whose pre-consultation has not been created get the cancel dialog. Other
     * consultations ask the server for the end conditions first; the answer comes back through
     * getConsultationCondition into validateConsultationCondition, which may open the end dialog.
     * Any non-consultation visit opens the end dialog at once.
     */
    private void onPrimaryClick(View view) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (visit.isConsultationVisit()) {
            if (visit.isPreConsultationNotCreate()) {
                showConsultationCancelDialog();
            } else {
                viewModel.checkConsultationCondition(visitId, visit.getHospitalXIDValue());
            }
        } else {
            showEndVisitDialog();
        }
    }

    /**
     * Adding a reply is offered only after the visit is COMPLETED or FINISH; clicks in any other
     * status are ignored.
     */
    private void onAddReplyClick(View view) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        VisitStatusEnum status = visit.getStatus();
        if (status == VisitStatusEnum.COMPLETED || status == VisitStatusEnum.FINISH) {
            showAddReplyDialog();
        }
    }

    public void onMoreClick(View view) {
        showMoreMenu();
    }

    /**
     * Consultation visits open their own detail screen through VisitNavigator; all others push
     * VisitDetailFragment on this nav graph.
     */
    private void onDetailClick(View view) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (visit.isConsultationVisit()) {
            VisitNavigator.startConsultationDetail(mContext, visitId);
        } else {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), visitId);
        }
    }

    /**
     * For consultations, only a COMPLETED visit created by the logged-in provider can be ended
     * (after a confirm); a FINISH visit that has a rating opens the rating screen; every other
     * consultation state does nothing. Non-consultation visits always get the finish confirm,
     * which leads to endVisit.
     */
    private void onFinishClick(View view) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (visit.isConsultationVisit()) {
            if (visit.getStatus() == VisitStatusEnum.COMPLETED && visit.isCreatorProviderId(UserSession.getInstance().getProviderXid())) {
                new StdDialogBuilder(mContext)
                        .setTitle(getString(R.string.hint))
                        .setContentText(getString(R.string.consultation_visit_complete_confirm_msg))
                        .setNeutralClickListener(this::onEndClick)
                        .show();
            } else if (visit.getStatus() == VisitStatusEnum.FINISH && visit.isRated()) {
                RatingDetailFragment.navigateToRating(getNavController(), visitId);
            }
        } else {
            new StdDialogBuilder(mContext)
                    .setTitle(getString(R.string.hint))
                    .setContentText(getString(R.string.confirm_finish_visit))
                    .setNeutralClickListener(this::onEndConfirmClick)
                    .show();
        }
    }

    private void onEndClick(@SuppressWarnings("unused") View view) {
        endVisit();
    }

    private void onMembersClick(View view) {
        IMMembersFragment.navigateToMembers(getNavController(), visitId, new MembersPatientListener());
    }

    /**
     * The audio check comes first, so a visit that is both remote audio and consultation joins
     * with room type 1. The provider id from UserSession identifies the caller.
     */
    private void onCallClick(View view) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        // 1: audio visit, 3: consultation visit, 2: other visits
        int roomType = 2;
        if (visit.isRemoteAudioVisit()) {
            roomType = 1;
        } else if (visit.isConsultationVisit()) {
            roomType = 3;
        }
        callHelper.requestJoinRoom(visitId, visit.getChatId(), UserSession.getInstance().getProviderXid(), roomType);
    }

    private void onRefreshClick(View view) {
        popBackOrExit();
    }

    private void onStartVisitClick(View view) {
        startVisit();
    }

    private void onCancelVisitClick(View view) {
        cancelVisit();
    }

    private void onEndConfirmClick(@SuppressWarnings("unused") View view) {
        endVisit();
    }

    @Override
    public void setupWindowInsets(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
                v.setPadding(safeInsets.left, 0, safeInsets.right, 0);
                View contentView = getContentComponent().getView();
                if (contentView != null) {
                    contentView.setPadding(0, safeInsets.top, 0, 0);
                }
                binding.contentLayout.setPadding(0, 0, 0, safeInsets.bottom);
                return insets;
            }
        });
    }

    /**
     * Called from onCreate with the fragment, not the view, as owner, so each observer stays until
     * onDestroy. LiveData delivers only while the owner is at least STARTED, which comes after
     * createContentView, so view fields are set by the first delivery. getMsgCount goes to a
     * static method because the badge update needs no fragment state.
     */
    private void observeViewModel() {
        viewModel.getVisit().observe(this, this::bindIMChannel);
        viewModel.getVisitInfo().observe(this, this::applyVisitXid);
        viewModel.getChatState().observe(this, this::handleChatState);
        viewModel.getSessionStatus().observe(this, this::handleSessionStatus);
        viewModel.getSessionId().observe(this, this::onSessionIdLoaded);
        viewModel.getVisitUpdated().observe(this, this::onVisitChanged);
        viewModel.getCompleteTime().observe(this, this::onCompleteTimeChanged);
        viewModel.getVisitLoaded().observe(this, this::onVisitLoaded);
        viewModel.getVisitCompleted().observe(this, this::onVisitCompleted);
        viewModel.getVisitRefreshed().observe(this, this::onVisitRefreshed);
        viewModel.getVisitChanged().observe(this, this::handleVisitChange);
        viewModel.getMsgCount().observe(this, NarrativeVisitIMFragment::updateMsgBadge);
        viewModel.getConsultationCondition().observe(this, this::validateConsultationCondition);
        viewModel.getCancelReasonData().observe(this, this::handleCancelReasonData);
        viewModel.getStopCountTimer().observe(this, this::handleCountTimerState);
    }

    /**
     * Runs on every visit emission and installs a new global click handler for custom IM messages,
     * built from this visit's fields; onDestroy clears it. It also stamps the logged-in provider
     * id onto the visit object.
     */
    private void bindIMChannel(Visit visit) {
        IMKit.setCustomMsgListener(new CustomMsgClickHandler(mContext, visitId, visit.getPatientID(), visit.isOnGoing(),
                visit.isSubsequentVisit(), visit.getVisitTypeId(), visit.getIntegratedOrganizationGroupXID(),
                visit.getHospitalXIDValue(), visit.getVisitProviderId()));
        visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
    }

    private void applyVisitXid(Visit newVisit) {
        visitId = newVisit.getXID();
        refreshComplexVisit(newVisit);
    }

    /**
     * The Pair carries a Boolean history flag and an Integer state. When the flag is true, only
     * the read-only history is shown. Otherwise state 1 asks for a session id, which returns
     * through onSessionIdLoaded into showTeamMessage; state 2 opens the chat with the sessionId
     * already held; any other state is only logged. In both of those cases the status, member
     * avatars and countdown are then refreshed.
     */
    public final void handleChatState(Pair action) {
        if ((Boolean) action.getFirst()) {
            showMessageHistory();
        } else {
            Integer chatState = (Integer) action.getSecond();
            if (1 == chatState) {
                viewModel.requestSessionId(mContext, visitId);
            } else if (2 == chatState) {
                showTeamMessage();
            } else {
                Log.e(TAG, "onChanged: " + chatState);
            }
            viewModel.refreshVisitStatus();
            refreshMembersImages();
            updateCountdownTimer();
        }
    }

    /**
     * The argument is not read. The empty state is refreshed unless the current chat state is in
     * history mode; a null chat state counts as not history.
     */
    private void handleSessionStatus(Boolean isMessageEmpty) {
        Pair args = (Pair) viewModel.getChatState().getValue();
        boolean showMessage = args != null && (Boolean) args.getFirst();
        if (!Boolean.TRUE.equals(showMessage)) {
            refreshEmptyState();
        }
    }

    public final void onSessionIdLoaded(IMSessionID result) {
        sessionId = result.getChatId();
        showTeamMessage();
    }

    /**
     * A null visit skips the visit, member and timer refreshes but still refreshes the empty
     * state.
     */
    public final void onVisitChanged(Visit visit) {
        if (visit != null) {
            refreshComplexVisit(visit);
            refreshMembersImages();
            updateCountdownTimer();
        }
        refreshEmptyState();
    }

    /**
     * A null time is ignored, so no timer starts until the view model sends a real completion
     * time.
     */
    public final void onCompleteTimeChanged(VisitCompleteTime time) {
        if (time == null) {
            return;
        }
        startAutoCancelTimer(time);
    }

    public final void onVisitLoaded(Visit visit) {
        // The chat panel (NarrativeIMFragment) reads the open visit from UserSession, as the IM activity leaves it there.
        ItemVisit itemVisit = new ItemVisit();
        itemVisit.setVisit(visit);
        UserSession.getInstance().setCurrentItemVisit(itemVisit);
        // The shared item is stored before refreshVisit and the view-model call, so the chat panel
        // can find it once loading continues.
        refreshVisit(visit);
        viewModel.onVisitDataLoaded();
        updateCountdownTimer();
    }

    /**
     * Both completion and refresh update the held visit and then leave the screen; the refreshed
     * path first recomputes the countdown while the visit is still current.
     */
    public final void onVisitCompleted(Visit visit) {
        refreshVisit(visit);
        popBackOrExit();
    }

    public final void onVisitRefreshed(Visit visit) {
        updateCountdownTimer();
        refreshVisit(visit);
        popBackOrExit();
    }

    private void handleVisitChange(Visit visit) {
        updateCountdownTimer();
        refreshVisit(visit);
    }

    /**
     * Reads the Integer values under keys "8" and "6"; a missing key counts as 0. The first goes
     * to UnreadManager as the black count and the second as the system count. The launcher badge
     * then shows UnreadManager's total, which may include more than these two. For example,
     * {"8":3} sets 3 and 0, and the badge shows whatever total UnreadManager then reports.
     */
    public static void updateMsgBadge(Map result) {
        int b = 0;
        try {
            Integer temp = (Integer) result.get("8");
            if (temp != null) {
                b = temp;
            }
        } catch (NumberFormatException n) {
            Log.e(TAG, "requestVisitMsgCount: n " + n);
        }
        UnreadManager.getInstance().setBlackUnread(b);
        int m = 0;
        try {
            Integer temp = (Integer) result.get("6");
            if (temp != null) {
                m = temp;
            }
        } catch (NumberFormatException n) {
            Log.e(TAG, "requestVisitMsgCount: m " + n);
        }
        UnreadManager.getInstance().setSysUnread(m);
        int totalUnread = UnreadManager.getInstance().getTotalUnread();
        Badger.updateBadgerCount(totalUnread);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops. A null condition means
     * the request failed and is only logged; next, no option present; then each config flag that
     * is TRUE must have its matching summary. For example, {"500500162": true} with hasSummary
     * false shows the summary toast. Only when every check passes does the end dialog open.
     */
    public final void validateConsultationCondition(PreConsultationVisitNoteCondition condition) {
        if (condition == null) {
            Log.e(TAG, "afterWork: request is fail");
            return;
        }
        if (!condition.isHasOption()) {
            showToast(getString(R.string.consultation_option_im_empty));
            return;
        }
        Map<String, Boolean> configMap = condition.getConfigMap();
        if (configMap != null && !configMap.isEmpty()) {
            if (configMap.get("500500162") != null
                    && Boolean.TRUE.equals(configMap.get("500500162"))
                    && !condition.isHasSummary()) {
                showToast(getString(R.string.consultation_summary_empty));
                return;
            }
            if (configMap.get("500500161") != null
                    && Boolean.TRUE.equals(configMap.get("500500161"))
                    && !condition.isHasRecordSummary()) {
                showToast(getString(R.string.consultation_medical_record_summary_empty));
                return;
            }
        }
        showEndVisitDialog();
    }

    /**
     * The Pair holds the selector list and a Triple. The Triple's boolean, hint string and
     * type-code string are passed in that order to showCancelReasonDialog.
     */
    public final void handleCancelReasonData(Pair result) {
        Triple pickResult = (Triple) result.getSecond();
        showCancelReasonDialog((List) result.getFirst(), (Boolean) pickResult.getFirst(),
                (String) pickResult.getSecond(), (String) pickResult.getThird());
    }

    /**
     * Fed by onResume (FALSE) and onPause (TRUE), and only pre-visited visits are affected. TRUE
     * stops their countdown. FALSE repeats the decision in updateCountdownTimer and then resets
     * the LiveData to null, which calls this observer again and returns at the null check. When
     * the visit has connected, the method returns before that reset.
     */
    public final void handleCountTimerState(Boolean stopCountTimer) {
        Log.e("NarrativeCountTimer", "observeData: stopCountTimer---" + stopCountTimer);
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (stopCountTimer == null) {
            return;
        }
        if (stopCountTimer) {
            if (visit.isPreVisited()) {
                visit.stopCountDown();
            }
        } else {
            if (visit.isPreVisited()) {
                if (visit.hasConnected()) {
                    visit.stopCountDown();
                    return;
                }
                if (visit.hasAppointmentDiff()) {
                    visit.startCountdown();
                } else {
                    visit.stopCountDown();
                }
            }
            viewModel.setStopCountTimer(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (sessionCustomization != null) {
            sessionCustomization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        IMKit.getInstance().registerCustomNotification(customNotificationObserver);

        initData();

        observeViewModel();

        initRemoteData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts the countdown logic through handleCountTimerState; onPause below stops
        // it.
        viewModel.setStopCountTimer(Boolean.FALSE);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.setStopCountTimer(Boolean.TRUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeCallbacksAndMessages(null);
        IMKit.getInstance().unregisterCustomNotification(customNotificationObserver);
        EventBus.getDefault().unregister(this);
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        IMKit.setCustomMsgListener(null);
        IMKit.setSessionEventListener(null);
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (visit.isPreVisited()) {
            visit.stopCountDown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        int code = event.what;
        switch (code) {
            case 1031:
            case 1036:
            case 1041:
            case 1061:
                viewModel.reloadVisit(mContext, visitId);
                break;
            case 1303:
            case 1306:
            case 1411:
                Visit visit = viewModel.getVisit().getValue();
                if (visit == null) {
                    return;
                }
                if (visit.isMedicationVisit()) {
                    viewModel.requestVisitUpdate();
                }
                break;
            case 11030: {
                ((IMMessage) event.obj).getSessionId();
                viewModel.requestVisitUpdate();
                break;
            }
        }
    }

    /**
     * Ignores notifications for any session other than sessionId. The content is parsed as JSON
     * and its "id" picks an action: 1 signals robot typing, 100 reloads the visit, 200 shows the
     * notice and 201 hides it; other ids do nothing. For example, {"id":200} shows the notice and
     * the handler hides it 10 s later. Content that is not valid JSON is logged and dropped.
     */
    public final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (!TextUtils.equals(customNotification.getSessionId(), sessionId)) {
                return;
            }
            String content = customNotification.getContent();
            try {
                JSONObject json = new JSONObject(content);
                if (json.has("id")) {
                    int id = json.getInt("id");
                    if (id == 1) {
                        messageHandler.sendEmptyMessage(1);
                    } else if (id == 100) {
                        viewModel.reloadVisit(mContext, visitId);
                    } else if (id == 200) {
                        messageHandler.sendEmptyMessage(3);
                    } else if (id == 201) {
                        messageHandler.sendEmptyMessage(4);
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, "onEvent: e " + e);
            }
        }
    };

    /**
     * Confirmed refund cancels with sendAction true, no reason selector, and type "3".
     */
    public final void onRefundConfirm(@SuppressWarnings("unused") View view) {
        viewModel.cancelVisit(mContext, visitId, true, null, "3");
    }

    private void showRefundDialog() {
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_refund))
                .setNeutralClickListener(this::onRefundConfirm)
                .show();
    }

    /**
     * Confirming the stop does nothing for medication visits; every other visit goes through
     * bindVideoChat with type "4".
     */
    public final void onStopConfirm(Visit visit, @SuppressWarnings("unused") View view) {
        if (!visit.isMedicationVisit()) {
            bindVideoChat("4");
        }
    }

    /**
     * The message is chosen in order: medication, report interpretation, consultation, default. A
     * visit matching more than one type takes the first match. Consultations get their own title,
     * and medication visits get no close button.
     */
    public final void showEndVisitDialog() {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        String content;
        if (visit.isMedicationVisit()) {
            content = getString(R.string.medication_order_visit_end_dialog);
        } else if (visit.isAiOrPhoneReportInterpretation()) {
            content = getString(R.string.report_interpretation_visit_end_dialog);
        } else if (visit.isConsultationVisit()) {
            content = getString(R.string.consultation_visit_stop_msg);
        } else {
            content = getString(R.string.provider_confirm_stop_visit);
        }
        new StdDialogBuilder(mContext)
                .setTitle(visit.isConsultationVisit() ? getString(R.string.finish_consultation_visit_im) : getString(R.string.stop_visit_title))
                .setContentText(content)
                .setShowClose(!visit.isMedicationVisit())
                .setNeutralClickListener((view) -> onStopConfirm(visit, view))
                .show();
    }

    public final void refreshVisit(Visit visit) {
        if (visit == null) {
            return;
        }
        if (complexVisit != null) {
            complexVisit.setVisit(visit);
        }
        refreshEmptyState();
    }

    /**
     * Two timer schemes. Pre-visited visits use the Visit's own countdown, which runs only when
     * the visit has not connected and has an appointment difference. Remote narrative and fast
     * visits drop any running minute timer; if STARTED, they ask for a completion time that
     * arrives through onCompleteTimeChanged, otherwise they hide the countdown. Any other visit
     * only logs.
     */
    public final void updateCountdownTimer() {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (visit.isPreVisited()) {
            if (visit.hasConnected()) {
                visit.stopCountDown();
            } else {
                if (visit.hasAppointmentDiff()) {
                    visit.startCountdown();
                } else {
                    visit.stopCountDown();
                }
            }
        } else {
            if (visit.isRemoteNarrativeVisit() || visit.isFastVisit()) {
                if (countdownTimer != null) {
                    countdownTimer.dispose();
                }
                if (visit.getStatus() == VisitStatusEnum.STARTED) {
                    viewModel.requestCompleteTime(visitId);
                } else {
                    countdownLayout.setVisibility(View.GONE);
                }
            } else {
                Log.e(TAG, "requestTimer: no timer");
            }
        }
    }

    /**
     * A parse result of -1 is treated as failure and nothing starts. Both times are treated as
     * milliseconds, and the difference is cut down to whole minutes. For example, 29.5 minutes
     * left gives 29, and intervalRange then emits 0 through 29, one per minute starting at once,
     * and completes into clearCountdown. When the minutes are zero or fewer, the countdown is
     * hidden and the visit is stopped right away.
     */
    private void startAutoCancelTimer(@NonNull VisitCompleteTime visitCompleteTime) {
        String time = visitCompleteTime.getCompleteTime();
        if (TextUtils.isEmpty(time)) {
            Log.e(TAG, "showAutoCancelVisitTimer: complete time null");
            return;
        }
        long completeMillis = DateUtils.parseMillisWithZone(time, null);
        if (completeMillis == -1) {
            return;
        }
        long leftTime = (completeMillis - visitCompleteTime.getTimestamp()) / (1000 * 60);
        if (leftTime <= 0) {
            if (countdownTimer != null) {
                countdownTimer.dispose();
            }
            countdownLayout.setVisibility(View.GONE);
            bindVideoChat(null);
            return;
        }
        countdownTimer = Observable.intervalRange(0, leftTime + 1, 0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(countdown -> updateCountdown(leftTime, countdown))
                .doOnComplete(this::clearCountdown)
                .subscribe();
    }

    /**
     * leftTime is the minutes still to run; the format string receives leftTime / 60 and leftTime
     * % 60. For example, count 90 at tick 0 passes 1 and 30, and count 29 at tick 0 passes 0 and
     * 29.
     */
    public final void updateCountdown(long count, Long time) {
        long leftTime = count - time;
        long minute = leftTime / 60;
        long second = leftTime % 60;
        countdownText.setText(getString(R.string.visit_count_down_prefix, minute, second));
        countdownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when the interval completes: it clears and hides the countdown, then stops the visit
     * with no type.
     */
    public final void clearCountdown() {
        countdownText.setText(null);
        countdownLayout.setVisibility(View.GONE);
        bindVideoChat(null);
    }

    /**
     * The server call needs the primary provider id; without it the start is only logged.
     */
    public final void startVisit() {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        String primaryProviderId = visit.getPrimaryProviderID();
        if (primaryProviderId == null) {
            Log.e(TAG, "startVisit: primary id null");
            return;
        }
        viewModel.startVisit(mContext, visitId, primaryProviderId);
    }

    /**
     * For pre-visited visits, the method binds to VideoChatService. If the service is chatting
     * with this visit, its session id is sent as the key; otherwise the key is null. It then calls
     * stopPreVisit, unbinds and stops the chat. The type argument is used only by the stopVisit
     * path for other visits.
     */
    public final void bindVideoChat(String type) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        if (visit.isPreVisited()) {
            VideoChatService.bind(mContext, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    VideoChatService service1 = ((VideoChatService.LocalBinder) service).getService();
                    boolean stopSdk = service1.isChatting() && service1.isChattingWith(visitId);
                    String key = null;
                    if (stopSdk) {
                        key = service1.getSessionId();
                    }
                    viewModel.stopPreVisit(visitId, key);
                    VideoChatService.unbind(mContext, this);
                    AgoraChatManager.stopChat(mContext);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            });
        } else {
            viewModel.stopVisit(visitId, type);
        }
    }

    /**
     * Asks for cancel reasons with sendAction true and type "2". The list returns through
     * getCancelReasonData into handleCancelReasonData, which opens the reason dialog.
     */
    public final void cancelAndRefund() {
        Visit visit = viewModel.getVisit().getValue();
        viewModel.requestCancelReasons(visit == null ? null : visit.getHospitalXIDValue(), true, getString(R.string.cancel_visit_and_refund_reason_msg), "2");
    }

    /**
     * Fast visits ask for reasons with sendAction false and no type code; every other visit, and a
     * null visit, uses sendAction true and type "5".
     */
    public void cancelVisit() {
        Visit visit = viewModel.getVisit().getValue();
        String hospitalXid = visit == null ? null : visit.getHospitalXIDValue();
        boolean isFastVisit = visit != null && visit.isFastVisit();
        if (isFastVisit) {
            viewModel.requestCancelReasons(hospitalXid, false, getString(R.string.cancel_fast_visit_reason_msg), null);
        } else {
            viewModel.requestCancelReasons(hospitalXid, true, getString(R.string.cancel_visit_reason_msg), "5");
        }
    }

    /**
     * Only remote narrative visits send type "4"; all others finish with a null type.
     */
    public final void endVisit() {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        String type = null;
        if (visit.isRemoteNarrativeVisit()) {
            type = "4";
        }
        viewModel.finishVisit(visitId, type);
    }

    /**
     * Carries the organization group and hospital ids to the chat panel; both are null while no
     * visit is loaded.
     */
    private Bundle buildArgsBundle() {
        Visit visit = viewModel.getVisit().getValue();
        return new OrganizationInfo().setOrganizationGroupId(visit == null ? null : visit.getIntegratedOrganizationGroupXID())
                .setOrganizationId(visit == null ? null : visit.getHospitalXIDValue())
                .toBundle();
    }

    /**
     * An empty session id shows a toast and opens nothing. Each call builds a new customization
     * and chat fragment and replaces whatever sits in message_container. commitAllowingStateLoss
     * avoids an exception when a LiveData callback lands after state has been saved.
     */
    public void showTeamMessage() {
        if (TextUtils.isEmpty(sessionId)) {
            showToast(getString(R.string.team_id_null));
            return;
        }
        sessionCustomization = new SessionCustomization();
        messageFragment = NarrativeIMFragment.newInstance((AppCompatActivity) getActivity(), sessionId, R.id.message_container, sessionCustomization, buildArgsBundle());
        messageFragment.setLoadingListener(this::onMessageLoading);

        // 加载聊天界面Fragment
        getChildFragmentManager().beginTransaction().replace(R.id.message_container, messageFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces the container with the read-only history for this visit and user, then refreshes
     * avatars, since handleChatState skips that step on this path.
     */
    public final void showMessageHistory() {
        IMMessageHistoryFragment fragment = IMMessageHistoryFragment.newInstance(visitId,
                UserSession.getInstance().getUserXid(), UserSession.getInstance().getProviderXid());
        getChildFragmentManager().beginTransaction().replace(R.id.message_container, fragment).commitAllowingStateLoss();
        refreshMembersImages();
    }

    public final void onMessageLoading(boolean load) {
        if (load) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public final void onVideoLoading(boolean load) {
        if (load) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * The menu has one item: cancel when STARTED, refund when COMPLETED. The listener compares the
     * status captured when the menu opened, not the visit's status at click time, and always
     * dismisses the window.
     */
    public final void showMoreMenu() {
        hideKeyboard();
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        VisitStatusEnum status = visit.getStatus();
        ItemMore itemMore = null;
        if (VisitStatusEnum.STARTED == status) {
            itemMore = new ItemMore(R.drawable.icon_pop_menu_cancel, getString(R.string.provider_cancel_narrative_visit), R.color.std_white, DensityUtil.dp2px(mContext, 10.0F));
        } else if (VisitStatusEnum.COMPLETED == status) {
            itemMore = new ItemMore(R.drawable.icon_pop_menu_refund, getString(R.string.provider_refund_visit), R.color.std_white, DensityUtil.dp2px(mContext, 10.0F));
        }
        new ListPopMenu.Builder()
                .setItemLayout(1)
                .addItem(itemMore)
                .setOffset(R.drawable.bg_more_pop_menu)
                .setListener((window, item) -> {
                    if (VisitStatusEnum.STARTED == status) {
                        cancelAndRefund();
                    } else if (VisitStatusEnum.COMPLETED == status) {
                        showRefundDialog();
                    }
                    window.dismiss();
                })
                .create(mContext)
                .showAtPosition(moreButton, DensityUtil.dp2px(mContext, 10.0F), 0);
    }

    /**
     * Blank or whitespace-only input shows a toast and leaves the dialog open. Otherwise the
     * dialog closes and a team text message to sessionId is sent through the chat child, if one is
     * open.
     */
    public final void sendReplyMessage(AppCompatDialog dialog, ViewDataBinding binding, @NonNull StdDialogConfig stdDialogConfig) {
        String content = stdDialogConfig.getInputTextString();
        if (content == null || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(mContext, R.string.provider_add_to_reply_empty);
            return;
        }
        dialog.dismiss();
        IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, content);
        if (messageFragment != null) {
            messageFragment.sendMessage(message);
        }
    }

    /**
     * Input is capped at 100 characters; sendReplyMessage handles the positive button.
     */
    public final void showAddReplyDialog() {
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.provider_add_to_reply))
                .setContentText(getString(R.string.provider_add_to_reply_dialog_msg))
                .setShowInput(true)
                .setSubtitleText(getString(R.string.provider_add_to_reply_limit))
                .setAutoDismiss(true)
                .setMaxLengthLimit(100)
                .setPositiveButtonBinder(this::sendReplyMessage)
                .show();
    }

    /**
     * Type 1 takes the complex visit stashed by navigateToComplexVisit plus the visit id; type 2
     * takes the session id. Any other type is logged and the rest of the setup is not reached.
     * With no arguments at all, visitType stays 0 and setup continues.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitType = bundle.getInt("extra_type", 0);
            if (1 == visitType) {
                complexVisit = ComplexVisitHolder.getComplexVisit();
                visitId = bundle.getString("extra_visit_id");
            } else if (2 == visitType) {
                sessionId = bundle.getString("extra_im_session_id");
            } else {
                Log.e(TAG, "initData: unknown type " + visitType);
                return;
            }
        }

        viewModel = new ViewModelProvider(this).get(IMVM.class);
        viewModel.getPatientContactViewable().setValue(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        viewModel.getProviderId().setValue(UserSession.getInstance().getProviderXid());

        // Tapping an incoming message's avatar opens the patient page only when the sender's
        // account equals the visit's patient chat id.
        IMKit.setSessionEventListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                if (message.getDirect() == MsgDirectionEnum.In) {
                    Log.d(TAG, "onAvatarClicked: avatar click");
                    Visit visit = viewModel.getVisit().getValue();
                    if (null != visit && !TextUtils.isEmpty(message.getFromAccount()) && message.getFromAccount().equals(visit.getPatientChatId())) {
                        PatientMainFragment.startPatientMain(context, visit.getPatientID());
                    }
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        });

        // Queues the notice hide 10 s after creation, matching the delay used when a notice is
        // shown.
        messageHandler.sendEmptyMessageDelayed(4, 10000L);
        callHelper = new VideoChatLauncher(getActivity(), this::onVideoLoading);
    }

    /**
     * Type 1 loads by visit id and type 2 by session id; the view model's answers drive the
     * observers registered just before.
     */
    private void initRemoteData() {
        if (1 == visitType) {
            viewModel.loadVisit(visitId);
        } else if (2 == visitType) {
            viewModel.loadSession(sessionId);
        } else {
            Log.e(TAG, "initRemoteData: unknown type " + visitType);
        }
    }

    public final void refreshEmptyState() {
    }

    /**
     * The recent contact is looked up by the visit's chat id and may be null when no contact is
     * cached.
     */
    private void refreshComplexVisit(Visit visit) {
        if (visit == null) {
            Log.d(TAG, "refreshVisitData: new item visit null");
            return;
        }
        IMRecentContact contact = UnreadManager.getInstance().getRecentContacts().get(visit.getChatId());
        if (complexVisit != null) {
            complexVisit.setVisit(visit);
            complexVisit.setRecentContact(contact);
        }
    }

    /**
     * Rebuilds the avatar row from scratch. An optional "more" icon is added first, then the photo
     * URLs from last to first. Every avatar except the first one added gets a −4 dp start margin
     * so they overlap. For example, with three URLs and no "more" icon, index 2 is added without a
     * margin, then 1 and 0 with margins. Index 0 gets the patient placeholder (male when no
     * patient info is present), the others the provider placeholder. The member count shown is the
     * provider count plus one.
     */
    public final void refreshMembersImages() {
        Visit visit = viewModel.getVisit().getValue();
        if (visit == null) {
            return;
        }
        List<String> photoUrls = visit.getPhotoUrls();
        if (photoUrls == null) {
            Log.e(TAG, "initMembersImages: url null");
            return;
        }
        membersContainer.removeAllViews();
        if (visit.isMoreMembers()) {
            CustomCircleImage imageView = new CustomCircleImage(mContext);
            int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(sizeInPixels, sizeInPixels);
            Glide.with(mContext)
                    .load(com.module.common.ui.R.drawable.icon_member_more)
                    .into(imageView);
            imageView.setLayoutParams(imageParam);
            imageView.setBorderWidth(2);
            imageView.setBorderColor(Color.WHITE);
            membersContainer.addView(imageView);
        }
        for (int i = photoUrls.size() - 1; i >= 0; i--) {
            String photoUrl = photoUrls.get(i);
            CustomCircleImage imageView = new CustomCircleImage(mContext);
            int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(sizeInPixels, sizeInPixels);
            if (visit.isMoreMembers() || i != photoUrls.size() - 1) {
                imageParam.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -4, getResources().getDisplayMetrics()));
            }
            Patient patient = visit.getDisplayPatientInfo();
            boolean isMan = true;
            if (patient != null) {
                isMan = patient.isMale();
            }
            ((RequestBuilder) Glide.with(mContext)
                    .load(photoUrl)
                    .placeholder(i == 0 ? (isMan ? R.drawable.default_patient_man : R.drawable.default_patient_woman)
                            : R.drawable.default_provider))
                    .into(imageView);
            imageView.setLayoutParams(imageParam);
            imageView.setBorderWidth(2);
            imageView.setBorderColor(Color.WHITE);
            membersContainer.addView(imageView);
        }
        binding.bottomTextTwo.setText(getString(R.string.member_format, visit.getProviderCount() + 1));
    }

    /**
     * Offers preset reasons plus free text capped at 30 characters. The positive click is routed
     * through onExitVisitConfirm with the options chosen when the reason list was requested.
     */
    public final void showCancelReasonDialog(List<ItemRecyclerSelector> selectorList, boolean sendAction, String reasonHint, String typeCode) {
        new StdDialogBuilder(mContext)
                .setContentText(reasonHint)
                .setItems(selectorList)
                .setItemType(ItemRecyclerSelector.TYPE_SELECTOR)
                .setShowSubtitle(true)
                .setShowInput(true)
                .setSubtitle(R.string.cancel_visit_define_reason_hint)
                .setAutoDismiss(true)
                .setMaxLengthLimit(30)
                .setPositiveClickInterceptor(((dialog, stdDialogConfig, itemRecyclerSelector) -> onExitVisitConfirm(sendAction, typeCode, dialog, stdDialogConfig, (ItemRecyclerSelector) itemRecyclerSelector)))
                .show();
    }

    /**
     * A selected preset wins. Otherwise free text becomes a new selector whose name, Chinese name
     * and comment all hold the text, with XID "2". Blank text with no selection shows a toast and
     * returns true; every path that calls cancelVisit returns false.
     */
    public final boolean onExitVisitConfirm(boolean sendAction, String typeCode, @SuppressWarnings("unused") AppCompatDialog dialog,
                                            @NonNull StdDialogConfig config, @Nullable ItemRecyclerSelector selector) {
        if (selector == null || !selector.isSelected()) {
            String reason = config.getInputTextString();
            if (reason == null || TextUtils.isEmpty(reason.trim())) {
                ToastUtils.show(mContext, getString(R.string.cancel_visit_reason_empty_msg));
                Log.e(TAG, "cancel visit reason is null(exitVisit)");
                return true;
            }
            selector = new ItemRecyclerSelector();
            selector.setNameCN(reason);
            selector.setName(reason);
            selector.setComment(reason);
            selector.setXID("2");
        }
        viewModel.cancelVisit(mContext, visitId, sendAction, selector, typeCode);
        return false;
    }

    /**
     * Static, so it holds no fragment reference. It runs the interface's default handling first,
     * then opens the selected patient's main page, ignoring a null patient.
     */
    public static class MembersPatientListener implements IMMembersFragment.MemberListener {

        @Override
        public void onPatientSelected(NavFragment fragment, Patient patient) {
            IMMembersFragment.MemberListener.super.onPatientSelected(fragment, patient);
            if (patient == null) {
                return;
            }
            PatientMainFragment.startPatientMain(fragment.getContext(), patient.getXID());
        }
    }

    public final void showConsultationCancelDialog() {
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.common_ui_consultation_cancel))
                .setContentText(getString(R.string.consultation_cancel_dialog_msg))
                .setShowInput(true)
                .setSubtitleText(getString(R.string.consultation_cancel_dialog_hint))
                .setPositiveButtonBinder(this::cancelConsultationConfirm)
                .show();
    }

    /**
     * A blank reason repeats the hint as a toast and keeps the dialog open; otherwise the dialog
     * closes and the consultation is cancelled with the typed text.
     */
    public final void cancelConsultationConfirm(AppCompatDialog dialog, @SuppressWarnings("unused") ViewDataBinding binding, @NonNull StdDialogConfig stdDialogConfig) {
        String content = stdDialogConfig.getInputTextString();
        if (content == null || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(mContext, R.string.consultation_cancel_dialog_hint);
            return;
        }
        dialog.dismiss();
        viewModel.cancelConsultation(visitId, content);
    }

    /**
     * Starts a NavActivity on nav_root at nav_visit and this fragment, as a type 1 screen for the
     * given visit id.
     */
    public static void startVisitFromContext(@NonNull Context context, String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_visit_id", visitId);
        bundle.putInt("extra_type", 1);
        NavActivity.startForResultWithDestinations(context, bundle, null,
                R.navigation.nav_root,
                R.id.nav_visit, R.id.narrativeVisitIMFragment);
    }

    /**
     * Same start as startVisitFromContext, but as a type 2 screen that loads by chat session id.
     */
    public static void startSessionFromContext(@NonNull Context context, String sessionId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_im_session_id", sessionId);
        bundle.putInt("extra_type", 2);
        NavActivity.startForResultWithDestinations(context, bundle, null,
                R.navigation.nav_root,
                R.id.nav_visit, R.id.narrativeVisitIMFragment);
    }

    public static void navigateToVisitIm(NavController controller, String visitId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_visit_id", visitId);
        bundle.putInt("extra_type", 1);
        NavFragment.navigateUriAndPopUpTo(controller, Uri.parse("nav://visit/im"), controller.getCurrentDestination().getId(), bundle);
    }

    /**
     * The type goes through unchanged; initData handles only 1 and 2.
     */
    public static void navigateToVisitWithType(NavController controller, String visitId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_visit_id", visitId);
        bundle.putInt("extra_type", type);
        NavFragment.navigateToUri(controller, Uri.parse("nav://visit/im"), bundle);
    }

    /**
     * The holder must be filled before navigating, since initData reads it when type 1 is created.
     */
    public static void navigateToComplexVisit(NavController controller, ItemComplexVisit complexVisit) {
        if (complexVisit == null) {
            Log.e(TAG, "startActivity: item visit null");
            return;
        }
        ComplexVisitHolder.setComplexVisit(complexVisit);
        navigateToVisitWithType(controller, complexVisit.getVisitXID(), 1);
    }

    public static void navigateToVisitById(NavController controller, String visitId) {
        navigateToVisitWithType(controller, visitId, 1);
    }

    /**
     * Navigates with action 0, popping the back stack up to this fragment while keeping it.
     */
    public static void navigateWithPopUp(NavController controller) {
        NavFragment.navigateWithOptions(controller, 0, null, new NavOptions.Builder()
                .setPopUpTo(R.id.narrativeVisitIMFragment, false).build());
    }

    /**
     * Acts only when a NavActivity for nav_root exists. It brings MainActivity forward with
     * CLEAR_TOP and SINGLE_TOP, then pops that activity's nav stack back to this fragment, keeping
     * it.
     */
    public static void backToMain(Context context) {
        NavActivity activity = NavFragment.findNavActivity(R.navigation.nav_root);
        if (activity != null) {
            context.startActivity(new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.getNavController().popBackStack(R.id.narrativeVisitIMFragment, false);
        }
    }
}
