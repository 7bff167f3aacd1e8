/*
 * Runs a multi-party Agora video room. It reads call settings from navigation arguments, sets up
 * or reuses the shared engine, and shows one tile per participant in a paged grid of six. Engine
 * callbacks from the shared dispatcher add, update and remove tiles; join, first-frame and offline
 * events are moved to the UI thread. Each uid's name, hospital and department are fetched into an
 * account map that is bound onto its tile. View model results end the call: hang-up, exit and
 * end-of-visit each post a Message to EventBus, release the engine and hide loading. Header and
 * name-label visibility are run by a Timer and a Handler, both cleared when the fragment is
 * destroyed.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.agoralite.AgoraEngine;
import com.module.agoralite.UserStatus;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentGroupChatBinding;
import com.module.common.ui.databinding.ItemAgoraVideoBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.visit.media.MediaIMVisitFragment;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.visit.AgoraUserInfo;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.WindowUtils;

import agora.events.BaseRtcEventHandler;
import agora.events.RtcEventDispatcher;

import api.PatientApi;

import app.agora.AgoraChatManager;
import app.config.RoleUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import chat.input.action.UnreadManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permit.ImDialog;
import permit.ImResult;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import access.AccessChecker;

import org.greenrobot.eventbus.ThreadMode;

public class GroupChatFragment extends NavContentFragment {

    /**
     * 渠道ID
     */
    public String channelId;

    /**
     * Sign Agora Token
     */
    public String streamToken;

    /**
     * 视频通话访问ID
     */
    public String streamId;

    /**
     * IM 聊天ID
     */
    public String imChatId;

    /**
     * 平台 ID
     */
    public String platformId;

    /**
     * 1 咨询视频 2 预约视频
     */
    public int visitType;

    /**
     * 自己的状态
     */
    public UserStatus userStatus;

    /**
     * 是否支持挂断
     */
    public boolean showEndCall;

    /**
     * 是否加入渠道
     */
    public boolean joinChannel;

    /**
     * 是否有屏幕共享窗口
     */
    public boolean screenSharing;

    /**
     * Inflated again in createContentView each time the view is rebuilt. The view model is set on
     * it there, and its lifecycle owner is set in onViewCreated.
     */
    public FragmentGroupChatBinding binding;

    /**
     * Obtained in readArguments from this fragment's own ViewModelProvider, so it outlives view
     * recreation. It must exist before observeViewModel and the view code run.
     */
    public GroupChatVM viewModel;

    /**
     * Both are replaced by bindViewPager on every view creation, so they always belong to the
     * current binding.
     */
    public ViewPager2 viewPager;
    public VideoPagerAdapter videoAdapter;

    /**
     * Saved in onStart and put back in onStop, so the activity's system bar behaviour returns
     * after this screen stops hiding the bars.
     */
    public WindowInsetsControllerCompat insetsController;
    public int savedSystemBarsBehavior;

    /**
     * Launches a NavActivity at the group chat destination. The bundle keys must match the ones
     * readArguments reads back, or those values fall back to their defaults.
     */
    public static void start(Context context, String channelID, String streamToken,
                             String streamID, UserStatus userStatus, String imChatId,
                             String platformId, int visitType, boolean isScreenSharing, boolean joinChannel, boolean showEndCall) {
        Bundle bundle = new Bundle();
        bundle.putString("channelID", channelID);
        bundle.putString("streamToken", streamToken);
        bundle.putString("streamID", streamID);
        bundle.putParcelable("user_status", userStatus);
        bundle.putBoolean("joinChannel", joinChannel);
        bundle.putInt("visit_type", visitType);
        bundle.putString("im_chat_id", imChatId);
        bundle.putString("platform_id", platformId);
        bundle.putBoolean("showEndCall", showEndCall);
        bundle.putBoolean("is_screen_sharing", isScreenSharing);
        NavActivity.startForResultWithDestinations(context, bundle, null, R.navigation.nav_root,
                R.id.nav_group_chat, R.id.groupChatFragment);
    }

    /**
     * Builds the same bundle as start, but navigates inside the caller's existing graph instead of
     * starting a new activity.
     */
    public static void navigate(NavController navController,
                                String channelID, String streamToken, String streamID,
                                UserStatus userStatus, String imChatId, String platformId,
                                int visitType, boolean isScreenSharing, boolean joinChannel, boolean showEndCall) {
        Bundle bundle = new Bundle();
        bundle.putString("channelID", channelID);
        bundle.putString("streamToken", streamToken);
        bundle.putString("streamID", streamID);
        bundle.putParcelable("user_status", userStatus);
        bundle.putBoolean("joinChannel", joinChannel);
        bundle.putInt("visit_type", visitType);
        bundle.putString("im_chat_id", imChatId);
        bundle.putString("platform_id", platformId);
        bundle.putBoolean("showEndCall", showEndCall);
        bundle.putBoolean("is_screen_sharing", isScreenSharing);

        NavFragment.navigateToWithArgs(navController, R.id.nav_group_chat, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Must run first, because it creates the view model and the name label config that the
        // observers, the visit fetch and the later view code all use.
        readArguments();
        observeViewModel();

        loadVisit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Stops the countdowns held by the last loaded visit. If no visit has loaded yet, there is
        // nothing to stop.
        Visit visit = viewModel.getVisitLiveData().getValue();
        if (visit != null) {
            visit.stopCountDown();
            visit.stopEndVisitCountdownTimer();
        }

        releaseTimers();

        // Removes this listener so the shared dispatcher no longer calls into a destroyed
        // fragment.
        if (RtcEventDispatcher.peekInstance() != null) {
            RtcEventDispatcher.peekInstance().removeHandler(rtcEventListener);
        }

        // Drops the pending hideControlsRunnable along with any other work posted to this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onBackPressed() {
        // Back always opens the exit dialog and reports the event as handled, so leaving always
        // goes through leaveVisit.
        showExitDialog();
        return true;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            channelId = args.getString("channelID");
            streamId = args.getString("streamID");
            // Defaults when a key is absent: visit type 2, the end-call button shown, the channel
            // not joined here, and no screen share.
            visitType = args.getInt("visit_type", 2);
            streamToken = args.getString("streamToken");
            userStatus = args.getParcelable("user_status");
            imChatId = args.getString("im_chat_id");
            platformId = args.getString("platform_id");
            showEndCall = args.getBoolean("showEndCall", true);
            joinChannel = args.getBoolean("joinChannel", false);
            screenSharing = args.getBoolean("is_screen_sharing", false);
        }

        viewModel = new ViewModelProvider(this).get(GroupChatVM.class);

        // When no status is passed, a fresh UserStatus is used so later mute reads never see null.
        if (userStatus == null) {
            userStatus = new UserStatus();
        }

        // Seeds the join LiveData with the cached recent contact for this IM chat.
        // onEventMainThread keeps it current afterwards.
        if (!TextUtils.isEmpty(imChatId)) {
            IMRecentContact contact = UnreadManager.getInstance().getRecentContacts().get(imChatId);
            viewModel.getJoinLiveData().setValue(contact);
        }

        // Created here because bindVideoHolder and resetControlsTimeout both read it once the view
        // exists.
        nameLabelConfig = new NameLabelConfig();
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_chat, null, false);
        binding.setViewModel(viewModel);

        bindViewPager();

        initViews();

        return binding.getRoot();
    }

    /**
     * Each view gets its own pager adapter: a FragmentStateAdapter takes one pager only, and
     * initViews builds the tiles again on the new view (coming back from the room's chat).
     */
    private void bindViewPager() {
        viewPager = binding.viewPager;
        videoAdapter = new VideoPagerAdapter(this);
        videoAdapter.setPageSize(6);
        videoAdapter.setItemListener(holder -> bindVideoHolder(holder));
    }

    private void initViews() {
        binding.setMuted(RoleUtils.isPatient());
        binding.setUserStatus(userStatus);
        binding.setCanEndVisit(showEndCall);
        binding.setVolume(visitType);
        binding.setSpeaking(screenSharing);

        // joinChannel true joins the channel here with the stream token, and remote tiles then arrive
        // through engine callbacks. Otherwise the channel is taken as already joined and tiles are
        // built at once from the dispatcher's joined uids.
        if (joinChannel) {
            startLocalCall();
        } else {
            startRemoteMode();
        }

        // The detector toggles the controls on confirmed single taps. handleRecyclerTouch only
        // feeds it events from the pager's inner RecyclerView.
        GestureDetector touchDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        GroupChatFragment.this.toggleControls();
                        return super.onSingleTapConfirmed(e);
                    }
                });
        // The tiles built by startLocalCall or startRemoteMode are already in the adapter when it
        // is attached.
        viewPager.setAdapter(videoAdapter);
        videoAdapter.setTouchListener((v, event) -> handleRecyclerTouch(touchDetector, v, event));

        binding.tvRole.setOnClickListener(this::onScreenShareClicked);

        binding.ivPin.setOnClickListener(this::onInviteClicked);
        binding.layoutContent.setOnClickListener(this::onVisitInfoClicked);
        binding.tvTime.setOnClickListener(this::onHangupClicked);
        binding.ivFullscreen.setOnClickListener(this::onCameraSwitchClicked);
        binding.tvAction1.setOnClickListener(this::onVoiceMuteClicked);
        binding.tvAction2.setOnClickListener(this::onVideoMuteClicked);
        binding.tvBadge.setOnClickListener(this::onCloseClicked);

        // Engine mute states are applied from userStatus before any toggle, so a state carried
        // over from another screen holds.
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());

        // Marks the local tile's video as muted or not. The local tile exists because both start
        // paths call createLocalVideo first.
        updateVideoMute(userStatus.isVideoMuted());

        // Starts the 3 s auto-hide of the header and the 5 s name-label timeout.
        startTimer();
        resetControlsTimeout();
    }

    /**
     * Returns the detector's result for RecyclerView touches and false for any other view, so
     * other views keep their normal handling.
     */
    public static boolean handleRecyclerTouch(GestureDetector touchDetector, View v, MotionEvent event) {
        if (v instanceof RecyclerView) {
            return touchDetector.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public void setupWindowInsets(View rootView) {
        // 不处理 WindowInsets
    }

    @Override
    public void applyFragmentConfig() {
        setStatusBarLight(false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle, so data-bound LiveData stops updating when the view goes while
        // the fragment stays.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    private void observeViewModel() {
        // Observed with the fragment as owner, so these survive view recreation. Hang-up ends in
        // onCompleteNotified, exit in onVisitUpdated, and a visit ending in showVisitStatusDialog.
        viewModel.getEndVisitLiveData().observe(this, this::showVisitStatusDialog);
        viewModel.getSuccessLiveData().observe(this, this::onCompleteNotified);
        viewModel.getVisitDetailLiveData().observe(this, this::onVisitUpdated);
    }

    private void loadVisit() {
        viewModel.fetchVisit(channelId);
    }

    /**
     * Raw map from a boxed uid to its AgoraUserAccount. addRemoteAccount creates at most one entry
     * per uid, and bindVideoHolder reads it whenever a tile binds.
     */
    public final Map accountMap = new HashMap();

    private void createLocalVideo() {
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context.getApplicationContext());
        int uid = getLocalAgoraId();
        // Previews under the non-share uid from getAgoraId, for example 20345 for a provider with
        // platformId 345.
        getAgoraEngineManager().setLocalPreview(true, surfaceView, uid);
        surfaceView.setZOrderMediaOverlay(false);

        ItemAgoraVideo video = new ItemAgoraVideo(uid, surfaceView);
        // Registers an account for the local uid too, so the local tile gets its name details when
        // it binds.
        addRemoteAccount(getAgoraId(false));

        videoAdapter.addVideoAndRefresh(video);
    }

    public final void setControlsVisible(boolean visible) {
        // Passing true makes the header INVISIBLE and sets controlsHidden; passing false shows it
        // and clears the flag. The argument therefore always equals controlsHidden afterwards.
        binding.layoutHeader.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        controlsHidden = visible;
    }

    /**
     * Last route reported by onAudioRouteChanged, or -1 until one arrives. It is volatile because
     * engine callbacks can write it from a thread other than the UI thread.
     */
    public volatile int audioRoute = -1;
    public boolean controlsHidden;

    /**
     * Bound to the looper of the thread that creates the fragment. It runs hideControlsRunnable.
     */
    public final Handler handler = new Handler();
    /**
     * Hides the tile name labels. resetControlsTimeout schedules it 5 s after each reset.
     */
    public final Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            nameLabelConfig.setShowName(false);
        }
    };
    /**
     * Auto-hide timer for the header. startTimer replaces it and releaseTimers cancels it.
     */
    public Timer timer;
    public TimerTask timerTask;

    public NameLabelConfig nameLabelConfig;

    public void onCloseClicked(View view) {
        showExitDialog();
    }

    public void onHangupClicked(View view) {
        Log.i("GroupChatFragment", "onHangupClicked: " + view);
        // The message depends on visit type 2 and the role. Only the neutral button continues, to
        // onLeaveConfirmed.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(2 == visitType ? (RoleUtils.isPatient() ?
                        getString(R.string.media_patient_finish_visit) :
                        getString(R.string.media_provider_finish_visit)) :
                        getString(R.string.finish_consultation_visit)
                )
                .setNeutralClickListener(this::onLeaveConfirmed)
                .show();
    }

    public final void onLeaveConfirmed(View dialogView) {
        // The result comes back through the success LiveData into onCompleteNotified.
        viewModel.fetchSuccessState(context, channelId, streamToken);
    }

    public final void onCompleteNotified(Boolean success) {
        // Posts a Message whose what is 1034 before the engine is released and loading is hidden.
        Message message = new Message();
        message.what = 1034;
        EventBus.getDefault().post(message);

        releaseEngine();

        hideLoading();
    }

    public final void onInviteClicked(View view) {
        showInviteDialog();
    }

    public final void onScreenShareClicked(View view) {
        if (!screenSharing) {
            // The share stream joins the same channel under the share uid, for example 21345 for
            // platformId 345, and reports to the same listener. isMirrorUid then keeps that stream
            // out of the tile grid.
            getAgoraEngineManager().startScreenShare(
                    context.getApplicationContext(),
                    channelId,
                    getAgoraId(true), rtcEventListener);

            screenSharing = true;
            binding.setSpeaking(true);
        } else {
            stopScreenShare();
        }
    }

    public final void onVisitUpdated(Visit visit) {
        // Reached after leaveVisit's detail load. It posts code 1033 carrying the visit, then
        // tears down the engine the same way onCompleteNotified does.
        Message message = new Message();
        message.what = 1033;
        message.obj = visit;
        EventBus.getDefault().post(message);

        releaseEngine();

        hideLoading();
    }

    public final void onVisitInfoClicked(View view) {
        // 闪访/随访
        openVisitPage();
    }

    /**
     * Runs only from the neutral button of the end-of-visit dialog. It posts the same 1033 message
     * and does the same teardown as onVisitUpdated.
     */
    public final void onEndVisitConfirmed(Visit visit, View view) {
        Message message = new Message();
        message.what = 1033;
        message.obj = visit;
        EventBus.getDefault().post(message);

        releaseEngine();

        hideLoading();
    }

    /**
     * @return 是否为屏幕共享的 uid
     */
    public final boolean isMirrorUid(int uid) {
        return getAgoraId(true) == uid;
    }

    public final boolean isLocalUid(int uid) {
        // Compares against the non-share uid. When platformId does not parse, both sides are 0, so
        // uid 0 also counts as local.
        return getAgoraId(false) == uid;
    }

    public final void restoreVolumeStream() {
        // 音量键控制通话音量
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    /**
     * Used when the channel was joined earlier. It reuses or creates the engine, adds the local
     * tile, then builds tiles for the uids the dispatcher has already seen join.
     */
    public final void startRemoteMode() {
        initEngine();

        createLocalVideo();
        addRemoteVideos();

        restoreVolumeStream();
    }

    /**
     * Joins with the non-share uid and the stream token. Remote tiles arrive later through
     * onFirstRemoteVideoDecoded.
     */
    private void startLocalCall() {
        initEngine();

        createLocalVideo();

        getAgoraEngineManager().joinChannel(channelId, getAgoraId(false), streamToken);

        restoreVolumeStream();
    }

    private void initEngine() {
        // Creates the shared engine only when none exists, so an engine left running by another
        // screen is reused. The listener is added only if a dispatcher instance already exists.
        if (getAgoraEngineManager().getEngine() == null) {
            getAgoraEngineManager().initialize(context.getApplicationContext());
        }

        if (RtcEventDispatcher.peekInstance() != null) {
            RtcEventDispatcher.peekInstance().addHandler(rtcEventListener);
        }
    }

    /**
     * Join, first-frame and offline events move to the UI thread through runOnUiThread. Mute and
     * volume events update tile items directly on the calling thread.
     */
    public final BaseRtcEventHandler rtcEventListener = new BaseRtcEventHandler() {

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            // A tile is created only once video for the uid has been decoded, not when the uid
            // joins.
            renderRemoteUiOnThread(uid);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);

            // Looks up the joined uid's user info only for logging. A non-zero return code is
            // logged as an error.
            UserInfo userInfo = new UserInfo();
            int errorCode = getRtcEngine().getUserInfoByUid(uid, userInfo);
            if (errorCode == 0) {
                Log.d("GroupChatFragment", "onJoinChannelSuccess: uid " + userInfo.uid +
                        " ua " + userInfo.userAccount);
            } else {
                Log.e("GroupChatFragment", "onJoinChannelSuccess: error " + errorCode);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            onUserJoinedUi(uid);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
            // Uids without a tile are ignored; this includes the share stream, which never gets
            // one.
            ItemAgoraVideo video = videoAdapter.findVideoByUid(uid);
            if (video != null) {
                video.setMicMuted(muted);
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            super.onUserMuteVideo(uid, muted);
            ItemAgoraVideo video = videoAdapter.findVideoByUid(uid);
            if (video != null) {
                video.setVideoMuted(muted);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            onUserOfflineUi(uid);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            onHeadsetPlugged(routing);
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            if (speakers != null) {
                // A report that holds only the local user, as uid 0 or the local uid, is skipped,
                // so remote volume levels stay as they were.
                boolean isSingleLocalSpeaker = speakers.length == 1 && (0 == speakers[0].uid || isLocalUid(speakers[0].uid));

                if (!isSingleLocalSpeaker) {
                    for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {

                        int uid = info.uid;
                        int volume = info.volume;

                        // Only remote uids update their tile's volume.
                        if (uid != 0 && !isLocalUid(uid)) {

                            ItemAgoraVideo video = videoAdapter.findVideoByUid(uid);
                            if (video != null) {
                                video.setVolume(volume);
                            }
                        }
                    }

                    // An empty report is not a single local speaker, so it reaches this point and
                    // sets every tile's volume to 0, the local tile included.
                    if (speakers.length == 0) {
                        List<ItemAgoraVideo> videos = videoAdapter.getVideos();
                        for (ItemAgoraVideo video : videos) {
                            if (video != null) {
                                video.setVolume(0);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            // showLongToast only logs, so this message goes to the log.
            String msg = getString(R.string.msg_connection_error);
            showLongToast(msg);
        }

        @Override
        public void onPermissionError(int permission) {
            super.onPermissionError(permission);

            Log.d("GroupChatFragment", "onPermissionError: p " + permission);

            // Permission error code 2 ends screen sharing. Any other code is only logged.
            if (2 == permission) {
                stopScreenShare();
            }
        }

    };

    /**
     * 停止共享屏幕
     */
    public final void stopScreenShare() {

        // Guarded by the flag, so calls from releaseEngine or onPermissionError do nothing when no
        // share is running.
        if (screenSharing) {
            getAgoraEngineManager().stopScreenShare(context.getApplicationContext());

            screenSharing = false;
            binding.setSpeaking(false);
        }
    }

    public final int getLocalAgoraId() {
        return getAgoraId(false);
    }

    /**
     * 由角色、是否屏幕共享与 platformId 拼接成 uid，解析失败时返回 0
     */
    public final int getAgoraId(boolean isScreenShare) {
        int result = 0;
        try {
            // Example: a patient with platformId 345 gets "10345", which is 10345, and the share
            // stream gets 11345. A null platformId gives "10null", and a provider share id such as
            // "21" + "99999999" exceeds Integer.MAX_VALUE. Both throw NumberFormatException, so
            // the result is 0.
            String uid = (RoleUtils.isPatient() ? "1" : "2") +
                    (isScreenShare ? "1" : "0") +
                    platformId;
            result = Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            Log.e("GroupChatFragment", "getAgoraId: format error " + platformId);
        }
        return result;
    }

    public final void doUserJoined(int uid) {
        // The mask prints a negative int uid as its unsigned 32-bit value.
        Log.d("GroupChatFragment", "onUserJoined, uid: " + (uid & 0xFFFFFFFFL));

        if (isMirrorUid(uid)) {
            Log.d("GroupChatFragment", "doUserJoined: mirror");
            return;
        }

        // 刷新UI
        viewModel.checkAndRefreshVisit(channelId);
        // This only registers the account and starts its detail fetch. The tile itself waits for
        // doRenderRemoteUi on the first decoded video.
        addRemoteAccount(uid);
    }

    public final void showVisitStatusDialog(Visit visit) {

        // Consultation visits get text only when COMPLETED, and other visits get the end-call hint
        // only once ended. Any other case leaves the text null.
        String text = null;

        if (visit.isConsultationVisit()) {
            if (visit.getStatus() == VisitStatusEnum.COMPLETED) {
                text = getString(R.string.current_consultation_visit_completed);
            }
        } else if (visit.isVisitEnd()) {
            text = getString(R.string.end_call_hint);
        }

        String finalText = text;
        // Built with the close button and cancelling turned off. Its neutral button leads to
        // onEndVisitConfirmed.
        StdDialogBuilder builder = new StdDialogBuilder(context)
                .setTitle(R.string.hint)
                .setContentText(finalText)
                .setShowClose(false)
                .setCancelable(false)
                .setFullScreen(false)
                .setNeutralClickListener(view -> onEndVisitConfirmed(visit, view));

        builder.show();
    }

    public final void renderRemoteUiOnThread(int uid) {
        // The view work is posted to the activity's UI thread because engine callbacks can arrive
        // on another thread.
        getActivity().runOnUiThread(() -> doRenderRemoteUi(uid));
    }

    public final void doRenderRemoteUi(int uid) {

        // Skips uids that are already shown, such as those added by addRemoteVideos before their
        // first frame, and also the share stream.
        boolean exists = videoAdapter.containsUid(uid);
        if (exists) {
            return;
        }

        if (isMirrorUid(uid)) {
            Log.d("GroupChatFragment", "doRenderRemoteUi: mirror");
            return;
        }

        SurfaceView surfaceView = RtcEngine.CreateRendererView(context.getApplicationContext());
        ItemAgoraVideo itemVideo = new ItemAgoraVideo(uid, surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
        // Binds the uid's remote stream to the new surface in hidden mode, which fills the tile
        // and crops whatever overflows.
        getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));

        videoAdapter.addVideoAndRefresh(itemVideo);
    }

    public final void onUserOfflineUi(int uid) {
        getActivity().runOnUiThread(() -> doRemoveRemoteUi(uid));
    }

    public final void doRemoveRemoteUi(int uid) {
        if (isMirrorUid(uid)) {
            Log.d("GroupChatFragment", "doRemoveRemoteUi: mirror");
            return;
        }

        // If the leaving uid is the one shown full screen, removeLocalVideo closes the zoom view
        // first.
        if (focusedVideo != null) {
            ItemAgoraVideo video = videoAdapter.findVideoByUid(uid);
            if (video != null && focusedVideo.getUid() == video.getUid()) {
                removeLocalVideo(video);
            }
        }

        // NO_POSITION means no tile had this uid, so the pages and the consultation visit are left
        // alone.
        int position = videoAdapter.removeVideoByUid(uid);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        videoAdapter.rebuildPages();
        viewModel.fetchConsultationVisit(context, channelId);
    }

    public final void onUserJoinedUi(int uid) {
        getActivity().runOnUiThread(() -> doUserJoined(uid));
    }

    public final void bindVideoHolder(RecyclerHolder holder) {
        // Called by the adapter for each bound tile. Every tile shares the one name label config
        // and gets its account once registered. The mute image opens the full-screen view and the
        // user layout opens the user card.
        ItemAgoraVideoBinding videoBinding = (ItemAgoraVideoBinding) holder.getBinding();
        ItemAgoraVideo videoItem = videoBinding.getItemVideo();

        videoItem.setNameLabelConfig(nameLabelConfig);

        // The boxed uid key matches the Integer keys put by addRemoteAccount.
        AgoraUserAccount userAccount = (AgoraUserAccount) accountMap.get(videoItem.getUid());
        if (userAccount != null) {
            videoItem.setAccount(userAccount);
        }

        holder.itemView.setOnClickListener(this::onRootClick);

        videoBinding.muteImage.setOnClickListener(view -> onVideoItemClicked(videoItem, view));
        videoBinding.userLayout.setOnClickListener(view -> onVideoItemLongClicked(videoItem, view));
    }

    /**
     * 缩放
     */
    public ItemAgoraVideo focusedVideo;

    public final void onVideoItemClicked(ItemAgoraVideo itemVideo, View view) {
        showLocalVideoFull(itemVideo);
    }

    public final void onVideoItemLongClicked(ItemAgoraVideo itemVideo, View view) {
        showUserCard(itemVideo);
    }

    public final void showUserCard(ItemAgoraVideo itemVideo) {
        // Does nothing until the tile has an account, or when no listener is registered in
        // AgoraCallbackHolder.
        AgoraUserAccount account = itemVideo.getAccount();
        if (account != null) {
            if (AgoraCallbackHolder.getInstance().getListener() != null) {
                AgoraCallbackHolder.getInstance().getListener().onAccountAction(context, account);
            }
        }
    }

    public final void onRootClick(View view) {
        toggleControls();
    }

    public final void updateVideoMute(boolean mute) {
        // Only the local tile is marked; if it is missing, nothing changes.
        ItemAgoraVideo video = videoAdapter.findVideoByUid(getLocalAgoraId());
        if (video != null) {
            video.setVideoMuted(mute);
        }
    }

    public final void toggleControls() {
        // When the header ends up hidden, the pending auto-hide is cancelled; when it is shown,
        // startTimer hides it again after 3 s. Either way the name labels reappear with a fresh
        // timeout.
        setControlsVisible(!controlsHidden);

        if (controlsHidden) {
            if (timer != null) {
                timer.cancel();
            }
        } else {
            startTimer();
        }

        resetControlsTimeout();
    }

    public final void resetControlsTimeout() {
        nameLabelConfig.setShowName(true);

        // Removing first keeps a single pending hide, so the labels vanish 5000 ms after the
        // latest call.
        handler.removeCallbacks(hideControlsRunnable);
        handler.postDelayed(hideControlsRunnable, 5000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Runs on the main thread via EventBus. Only code 11011 with a contact for this IM chat
        // updates the join LiveData; other messages are ignored.
        switch (message.what) {
            case 11011:
                if (message.obj == null) {
                    return;
                }

                IMRecentContact contact = (IMRecentContact) message.obj;
                String contactId = contact.getContactId();

                if (TextUtils.equals(imChatId, contactId)) {
                    viewModel.getJoinLiveData().setValue(contact);
                }
                break;
        }
    }

    public final void removeLocalVideo(ItemAgoraVideo video) {
        // Closes the zoom view and rebinds the uid to a fresh surface stored on the tile:
        // setupLocalVideo for the local uid, setupRemoteVideo otherwise. It then refreshes that
        // tile and clears focusedVideo.
        binding.zoomLayout.removeAllViews();
        binding.layoutControls.setVisibility(View.GONE);

        int uid = video.getUid();
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context.getApplicationContext());
        surfaceView.setZOrderMediaOverlay(false);

        if (isLocalUid(uid)) {
            getRtcEngine().setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }

        video.setSurfaceView(surfaceView);
        videoAdapter.notifyVideoChanged(video);

        focusedVideo = null;
    }

    public final void showLocalVideoFull(ItemAgoraVideo itemVideo) {
        // Shows one tile full screen on a surface sized to the real display metrics. It stays
        // bound to the uid's stream until removeLocalVideo gives the stream back to the tile.
        focusedVideo = itemVideo;
        binding.setVideoItem(itemVideo);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getRealMetrics(dm);

        SurfaceView surfaceView = RtcEngine.CreateRendererView(context.getApplicationContext());
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels));
        // Media overlay z-order puts this surface above the grid's surfaces, which are all created
        // with false.
        surfaceView.setZOrderMediaOverlay(true);

        int uid = itemVideo.getUid();
        if (isLocalUid(uid)) {
            getRtcEngine().setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }

        surfaceView.setOnClickListener(this::onVideoTapped);

        // The avatar button leaves the full-screen view for this item.
        binding.ivAvatar.setOnClickListener(view -> onEnlargeClicked(itemVideo, view));

        binding.zoomLayout.addView(surfaceView);
        binding.layoutControls.setVisibility(View.VISIBLE);
    }

    public final void onVideoTapped(View surfaceView) {
        toggleControls();
    }

    public final void onEnlargeClicked(ItemAgoraVideo itemVideo, View view) {
        removeLocalVideo(itemVideo);
    }

    @Override
    public void onStart() {
        super.onStart();

        insetsController = WindowUtils.getInsetsController(getActivity());
        if (insetsController != null) {
            // Saves the current behaviour for onStop, then lets the hidden bars reappear briefly
            // on a swipe.
            savedSystemBarsBehavior = insetsController.getSystemBarsBehavior();
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (insetsController != null) {
            insetsController.setSystemBarsBehavior(savedSystemBarsBehavior);
        }

        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    public final void addRemoteVideos() {

        if (RtcEventDispatcher.peekInstance() != null) {
            Set<Integer> uids = RtcEventDispatcher.peekInstance().getJoinedUids();
            for (int uid : uids) {
                if (isMirrorUid(uid)) {
                    Log.d("GroupChatFragment", "setRemoteVideos: mirror");
                    continue;
                }

                SurfaceView surfaceView = RtcEngine.CreateRendererView(context.getApplicationContext());
                surfaceView.setZOrderMediaOverlay(false);
                ItemAgoraVideo video = new ItemAgoraVideo(uid, surfaceView);
                getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                addRemoteAccount(uid);
                // addVideo does not refresh, so the single rebuildPages after the loop lays out
                // all pages. Without a dispatcher, only the local tile is paged.
                videoAdapter.addVideo(video);
            }
        }

        videoAdapter.rebuildPages();
    }

    public final void addRemoteAccount(int uid) {
        // Reuses the account already stored for a uid. fetchUserInfo decides whether a request is
        // sent.
        AgoraUserAccount account = (AgoraUserAccount) accountMap.get(uid);
        if (account == null) {
            account = new AgoraUserAccount();
            account.setAccountId(uid);
            accountMap.put(uid, account);
        }
        fetchUserInfo(account);
    }

    public final void fetchUserInfo(AgoraUserAccount account) {
        // The account's mute flags double as request state: either one set means a fetch began, so
        // the uid is not fetched again while it stays set. videoMuted is set before the call;
        // onStart then clears it and sets audioMuted.
        if (account.isVideoMuted() || account.isAudioMuted()) {
            return;
        }

        account.setVideoMuted(true);

        PatientApi.getInstance().getAgoraUserDetail(
                String.valueOf(account.getAccountId()), channelId,
                new SuccessOnlyCallback() {

                    @Override
                    public void onStart() {
                        account.setVideoMuted(false);
                        account.setAudioMuted(true);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Copies only the name, hospital and department. Null data leaves the
                        // account unchanged.
                        AgoraUserInfo userInfo = (AgoraUserInfo) result.getData();
                        if (userInfo != null) {
                            account.setName(userInfo.getUserName());
                            account.setHospital(userInfo.getHospitalName());
                            account.setDepartment(userInfo.getDepartmentName());
                        }
                    }

                });
    }

    public void onCameraSwitchClicked(View view) {
        // The flag is kept in userStatus so that the status passed on by openCallPage carries the
        // camera choice.
        userStatus.setCameraSwitched(!userStatus.isCameraSwitched());

        getRtcEngine().switchCamera();
    }

    public void onVoiceMuteClicked(View view) {
        Log.i("GroupChatFragment", "onVoiceMuteClicked: "
                + view + " " + videoAdapter.getVideoCount() +
                " video_status: " + userStatus.isVideoMuted() +
                " audio_status: " + userStatus.isAudioMuted());

        // With no tiles there is nothing to update, so the toggle is ignored.
        if (videoAdapter.getVideoCount() == 0) {
            return;
        }

        userStatus.setAudioMuted(!userStatus.isAudioMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());

        ItemAgoraVideo video = videoAdapter.findVideoByUid(getLocalAgoraId());
        if (video != null) {
            video.setMicMuted(userStatus.isAudioMuted());
        }
    }

    public void onVideoMuteClicked(View view) {
        Log.i("GroupChatFragment", "onVideoMuteClicked: " + view
                + " " + videoAdapter.getVideoCount() +
                " video_status: " + userStatus.isVideoMuted() +
                " audio_status: " + userStatus.isAudioMuted());

        // Ignored with no tiles, like the voice toggle. Otherwise it flips the state, applies it
        // to the engine and marks the local tile.
        if (videoAdapter.getVideoCount() == 0) {
            return;
        }

        userStatus.setVideoMuted(!userStatus.isVideoMuted());
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());

        updateVideoMute(userStatus.isVideoMuted());
    }

    public final void showLongToast(String msg) {
        // Writes to the error log only; nothing is shown on screen.
        Log.e("GroupChatFragment", "showLongToast: msg " + msg);
    }

    private void openVisitPage() {
        Visit visit = viewModel.getVisitLiveData().getValue();
        if (visit == null) {
            return;
        }

        // Pre-visited visits and fast remote video visits ask through ImDialog with an access
        // check and continue in onCallConfirmed. All others open the IM visit page in this graph.
        if (visit.isPreVisited() || (visit.isFastVisit() && visit.isRemoteVideoVisit())) {
            new ImDialog(this)
                    .addChecker(new AccessChecker(context))
                    .request(this::onCallConfirmed);
            return;
        }

        MediaIMVisitFragment.navigateTo(getNavController(), channelId, imChatId, platformId);
    }

    public final void onCallConfirmed(ImResult value) {
        // On confirm, opens the chat page, then lets any registered AgoraCallbackHolder listener
        // navigate for this channel.
        if (value.isConfirmed()) {
            openCallPage();

            if (AgoraCallbackHolder.getInstance().getListener() != null) {
                AgoraCallbackHolder.getInstance().getListener().onNavigate(getNavController(), channelId);
            }
        }
    }

    public final void showInviteDialog() {
        new ImDialog(this)
                .addChecker(new AccessChecker(context))
                .request(this::onInviteConfirmed);
    }

    public final void onInviteConfirmed(ImResult result) {
        if (result.isConfirmed()) {
            openCallPage();
        }
    }

    private void openCallPage() {
        hideLoading();

        // A new UserStatus is built from the current one for the next screen. The args carry the
        // IM, platform, end-call, visit type and share state, while the channel, token and stream
        // id go as parameters.
        UserStatus status = new UserStatus(userStatus);

        Bundle args = new Bundle();
        args.putString("im_chat_id", imChatId);
        args.putString("platform_id", platformId);
        args.putBoolean("showEndCall", showEndCall);
        args.putInt("visit_type", visitType);
        args.putBoolean("is_screen_sharing", screenSharing);

        AgoraChatManager.startChat(context, channelId, streamToken, streamId,
                status, true, args);
    }

    private void showExitDialog() {
        // The text depends on visit type 2 and the role. Confirming goes to leaveVisit.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(2 == visitType ? (RoleUtils.isPatient() ?
                        getString(R.string.media_patient_exit_room) :
                        getString(R.string.media_provider_exit_room)) :
                        getString(R.string.exit_room)
                )
                .setNeutralClickListener(this::leaveVisit)
                .show();
    }

    public final void leaveVisit(View view) {
        // The detail result reaches onVisitUpdated, which posts code 1033 and releases the engine.
        viewModel.loadVisitDetail(context, channelId, streamToken);
    }

    public void onHeadsetPlugged(int headset) {
        Log.i("GroupChatFragment", "notifyHeadsetPlugged "
                + headset + " " + userStatus.isVideoMuted());
        audioRoute = headset;
    }

    public final void releaseTimers() {
        // Both fields are nulled after cancelling, so a repeated call finds nothing and does
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public final void releaseEngine() {

        // The listener is removed first, so no further events reach this fragment through the
        // dispatcher. The screen share then stops before the local preview is cleared and the
        // shared engine is destroyed.
        if (RtcEventDispatcher.peekInstance() != null) {
            RtcEventDispatcher.peekInstance().removeHandler(rtcEventListener);
        }

        stopScreenShare();

        getAgoraEngineManager().setLocalPreview(false, null, getLocalAgoraId());
        getAgoraEngineManager().destroy();
    }

    private RtcEngine getRtcEngine() {
        return getAgoraEngineManager().getEngine();
    }

    private AgoraEngine getAgoraEngineManager() {
        return AgoraEngine.getInstance();
    }

    public final void startTimer() {
        // Must run on a thread with a Looper, because the task's handler binds to
        // Looper.myLooper() when the task is built. After 3000 ms the Timer thread sends message
        // 1, and the handler hides the header via setControlsVisible(true) and cancels the timer.
        releaseTimers();
        final Timer newTimer = new Timer();
        timerTask = new TimerTask() {
            // Created while startTimer runs, so handleMessage runs on the caller's looper rather
            // than on the Timer thread.
            public final Handler uiHandler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        setControlsVisible(true);

                        newTimer.cancel();
                    }
                }
            };

            @Override
            public void run() {
                uiHandler.sendEmptyMessage(1);
            }
        };

        timer = newTimer;
        timer.schedule(timerTask, 3000);
    }

}
