/*
 * Runs the audio-only screen of an Agora call. It reads call parameters from its arguments and
 * prepares the shared AgoraEngine with local video off. It then either joins the channel itself or
 * attaches to a remote user already in it. Engine callbacks arrive through rtcEventHandler,
 * registered with RtcEventDispatcher, and update the remote view and the chatting flag in
 * AudioChatVM. The exit, finish and visit-ended paths all run through the view model's LiveData
 * and end in releaseResources followed by popBackOrExit. onCreate must call readArguments before
 * observing, since that step creates the view model.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import permit.ImDialog;
import permit.ImResult;

import app.agora.AgoraChatManager;

import access.AccessChecker;

import com.module.agoralite.AgoraEngine;
import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentAudioChatBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.visit.media.MediaIMVisitFragment;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.util.ToastUtils;
import com.module.util.WindowUtils;

import chat.input.action.UnreadManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import app.config.RoleUtils;

import agora.events.BaseRtcEventHandler;
import agora.events.RtcEventDispatcher;

/**
 * 语音通话
 */
public class AudioChatFragment extends NavContentFragment {

    private static final String TAG = "AudioChatFragment";


    /**
     * These static helpers let the anonymous rtcEventHandler reach the view model and the view
     * methods through an explicit fragment reference.
     */
    public static AudioChatVM getViewModel(AudioChatFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Called on the first decoded frame of a uid; setupRemoteVideo ignores a uid that already has
     * a view.
     */
    public static void handleRemoteVideoDecoded(AudioChatFragment fragment, int uid) {
        fragment.setupRemoteVideo(uid);
    }


    public static void handleUserOffline(AudioChatFragment fragment) {
        fragment.onRemoteUserOffline();
    }


    /**
     * 远端视频的visibility，会发生变化
     */
    public static void handleUserMuteVideo(AudioChatFragment fragment, int muteUid, boolean muted) {
        fragment.updateRemoteViewVisibility(muteUid, muted);
    }


    /**
     * Created in readArguments during onCreate, before createContentView binds it to the layout.
     */
    public AudioChatVM viewModel;

    public String channelId;
    public String streamToken;
    public String streamId;

    /**
     * Carries the local mute flags and the audio route. It is replaced by a fresh UserStatus when
     * the arguments hold none.
     */
    public UserStatus userStatus;

    /**
     * When false, initView skips joining and only attaches to a user the dispatcher already lists.
     */
    public boolean joinChannel;


    public String imChatId;
    /**
     * Person id that getAgoraId prefixes with a role digit and a zero to form the local Agora uid.
     */
    public String platformId;


    public FragmentAudioChatBinding binding;

    public WindowInsetsControllerCompat systemBarsController;
    /**
     * System bar behavior saved in onStart and put back in onStop.
     */
    public int savedSystemBarsBehavior;

    /**
     * Runs the delayed close after an ended visit; onDestroy clears it so the close cannot run
     * after destruction.
     */
    public final Handler handler = new Handler();

    public RelativeLayout remoteContainer;
    /**
     * Holds only the most recently created remote renderer; its tag holds the uid it renders.
     */
    public SurfaceView remoteVideoView;


    public FrameLayout localContainer;
    public SurfaceView localVideoView;


    @Override
    public void applyFragmentConfig() {
        setStatusBarLight(false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated with no parent, to be attached by the caller. The view model must already
        // exist, which onCreate ensures.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_chat, null, false);
        binding.setViewModel(viewModel);

        //findViews
        bindViews();

        initView();

        return binding.getRoot();
    }

    /**
     * Left empty and without a super call, so the base class's insets handling does not run for
     * this layout.
     */
    @Override
    public void setupWindowInsets(View root) {
    }


    /**
     * Must run before initView, because hideLocalContainer and setupRemoteVideo use these
     * containers.
     */
    private void bindViews() {
        // 初始化容器
        localContainer = binding.videoFrame;
        remoteContainer = binding.topBar;
    }


    public void onSpeakerClick(View view) {
        // Speakerphone is turned off only when the stored audio route equals 3, the value last
        // recorded by onHeadsetPlugged. Any other route turns it on.
        getRtcEngine().setEnableSpeakerphone(userStatus.getAudioRoute() != 3);
    }

    public void onCameraClick(View view) {
        // The stored flag is flipped first and the engine is then told the new state, so the
        // status and the stream stay in step.
        userStatus.setVideoMuted(!userStatus.isVideoMuted());
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        if (localVideoView != null) {
            localVideoView.setVisibility(userStatus.isVideoMuted() ? View.GONE : View.VISIBLE);
        }
    }

    public void onMicClick(View view) {
        // Same toggle pattern as the camera: flip the stored flag, then mute or unmute the local
        // audio stream to match.
        userStatus.setAudioMuted(!userStatus.isAudioMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());
    }


    private void onVisitClick(View view) {
        openVisitPage();
    }


    private void onSwitchToVideoClick(View view) {
        new ImDialog(this)
                .setAccessChecker(new AccessChecker(context))
                .setResultListener(imResult -> onVideoSwitchResult(imResult));
    }

    private void observeViewModel() {
        // Joined-state changes may trigger a visit check. An ended visit closes the screen after a
        // delay, while a finished visit or an exit answer closes it at once.
        viewModel.getChattingData().observe(this, this::onPopRequested);
        viewModel.getVisitData().observe(this, this::onVisitEndChanged);
        viewModel.getVisitInfoData().observe(this, this::onVisitChanged);
        viewModel.getChatStatusData().observe(this, this::onChattingChanged);
    }


    private void loadChatInfo() {
        viewModel.loadCurrentVisit(channelId);
    }

    /**
     * Reads the keys written by navigateToAudioChat and startAudioChat, then creates the view
     * model. It must therefore run before observeViewModel and loadChatInfo.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            channelId = args.getString("channelID");
            streamToken = args.getString("streamToken");
            streamId = args.getString("streamID");
            userStatus = args.getParcelable("user_status");
            joinChannel = args.getBoolean("joinChannel", false);
            imChatId = args.getString("im_chat_id");
            platformId = args.getString("platform_id");

            if (userStatus == null) {
                userStatus = new UserStatus();
            }
        }
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(AudioChatVM.class);
        // Seeds the contact from UnreadManager's cached recent contacts; later updates arrive
        // through onEventMainThread.
        if (!TextUtils.isEmpty(imChatId)) {
            IMRecentContact contact = UnreadManager.getInstance().getRecentContacts().get(imChatId);
            viewModel.getContactData().setValue(contact);
        }
    }

    /**
     * Navigates inside an existing NavController. startAudioChat builds the same bundle but
     * launches a new NavActivity instead.
     */
    public static void navigateToAudioChat(NavController controller, String channelId, String streamToken, String streamId, UserStatus userStatus,
                                           String imChatId, String patientId, boolean joinChannel) {
        Bundle bundle = new Bundle();
        bundle.putString("channelID", channelId);
        bundle.putString("streamToken", streamToken);
        bundle.putString("streamID", streamId);
        bundle.putParcelable("user_status", userStatus);
        bundle.putBoolean("joinChannel", joinChannel);
        bundle.putString("im_chat_id", imChatId);
        bundle.putString("platform_id", patientId);
        NavFragment.navigateToWithArgs(controller, R.id.nav_audio_chat, bundle);
    }

    /**
     * @param channelId 频道号
     * @param token     后台生成的签名
     * @param streamId  视频流id
     */
    public static void startAudioChat(Context context, String channelId, String token,
                                      String streamId, UserStatus status, String chatId, String patientId,
                                      boolean joinChannel) {
        Bundle bundle = new Bundle();
        bundle.putString("channelID", channelId);
        bundle.putString("streamToken", token);
        bundle.putString("streamID", streamId);
        bundle.putParcelable("user_status", status);
        bundle.putBoolean("joinChannel", joinChannel);
        bundle.putString("im_chat_id", chatId);
        bundle.putString("platform_id", patientId);

        // 语音聊天的目的地
        int startDestinationId = R.id.audioChatFragment;
        // Starts from the nav_root graph with nav_audio_chat and this fragment's id, so the new
        // activity opens on the audio chat screen.
        NavActivity.startForResultWithDestinations(context, bundle,
                null, R.navigation.nav_root,
                R.id.nav_audio_chat, startDestinationId);
    }

    /**
     * 重要：ui需要在主线程
     */
    private void initView() {
        // The speaking state shown in the layout follows the local role and is true for a patient.
        binding.setSpeaking(RoleUtils.isPatient());
        binding.setUserStatus(userStatus);

        // Both branches create the engine if needed and switch local video off. Only the first
        // joins the channel; the second attaches a remote user who is already present.
        if (joinChannel) {
            joinAgoraChannel();
        } else {
            startAudioCall();
        }
        binding.signalIcon.setOnClickListener(this::onSwitchToVideoClick);

        // Runs after either branch has ensured the engine exists, pushing the stored mute flags
        // into it.
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());
        if (localVideoView != null) {
            localVideoView.setVisibility(userStatus.isVideoMuted() ? View.GONE : View.VISIBLE);
        }

        // Seeds the joined state for a call already in progress; a false value leads
        // onPopRequested to load the visit info.
        if (RtcEventDispatcher.peekInstance() != null) {
            Log.d(TAG, "setUI: chat " + RtcEventDispatcher.peekInstance().hasJoinedUsers());
            viewModel.getChattingData().setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
        }


        binding.statusLayout.setOnClickListener(this::onVisitClick);

        // Click targets as bound here: title closes, level toggles the mic, role toggles the
        // camera, hint toggles the speaker and name finishes the visit.
        binding.titleText.setOnClickListener(this::onCloseClicked);
        binding.levelText.setOnClickListener(this::onMicClick);
        binding.roleText.setOnClickListener(this::onCameraClick);
        binding.hintText.setOnClickListener(this::onSpeakerClick);
        binding.nameText.setOnClickListener(this::onFinishVisitClick);

    }

    /**
     * Opens the visit page for the same channel, chat id and platform id.
     */
    public final void openVisitPage() {
        MediaIMVisitFragment.navigateTo(getNavController(), channelId, imChatId, platformId);
    }

    /**
     * Triggered by chattingData. When no one else is in the channel, it fetches the visit so that
     * onVisitEndChanged can close an ended call.
     */
    public final void onPopRequested(Boolean hasJoined) {
        Log.e(TAG, "initData: chatting=" + hasJoined);
        if (!hasJoined) {
            viewModel.loadVisitInfo(channelId);
        }
    }

    /**
     * Asks the server for the chat status; the Boolean result reaches onChattingChanged, which
     * closes the screen.
     */
    public final void onExitConfirmed(View it) {
        viewModel.checkChatStatus(context, channelId, streamToken);
    }

    public final void showExitDialog() {
        String hint;
        if (RoleUtils.isPatient()) {
            hint = getString(R.string.media_patient_exit_room);
        } else {
            hint = getString(R.string.media_provider_exit_room);
        }
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(hint)
                .setNeutralClickListener(this::onExitConfirmed)
                .show();
    }

    /**
     * Finishes the visit on the server; the returned visit reaches onVisitChanged, which
     * broadcasts it and closes the screen.
     */
    public final void onFinishConfirmed(View it) {
        viewModel.updateVisitInfo(context, channelId, streamToken);
    }

    public void onFinishVisitClick(View it) {
        String hint;
        if (RoleUtils.isPatient()) {
            hint = getString(R.string.media_patient_finish_visit);
        } else {
            hint = getString(R.string.media_provider_finish_visit);
        }
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(hint)
                .setNeutralClickListener(this::onFinishConfirmed)
                .show();
    }


    public final void onVideoSwitchResult(ImResult result) {
        if (result.isConfirmed()) {
            //音频切换为视频
            switchToVideoChat();
        }
    }


    /**
     * 离开channel
     */
    public final void leaveChannel() {
        // A null engine means there is nothing to leave, so the call is skipped.
        if (getRtcEngine() != null) {
            getRtcEngine().leaveChannel();
        }
    }

    @Override
    public boolean onBackPressed() {
        showExitDialog();
        // Consumes the back press so that the exit dialog decides whether to leave.
        return true;
    }


    public void onHeadsetPlugged(int routing) {
        Log.d(TAG, "notifyHeadsetPlugged: " + routing + " " + userStatus.isVideoMuted());
        // The stored route is read later by onSpeakerClick.
        userStatus.setAudioRoute(routing);
    }


    public void onCloseClicked(View it) {
        showExitDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so contact updates reach the fragment for
        // its whole lifetime, including while it is stopped.
        EventBus.getDefault().register(this);
        readArguments();


        // 观察 ViewModel 数据
        observeViewModel();

        // 加载聊天信息
        loadChatInfo();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the binding observe LiveData with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown of the visit fetched at startup so it does not run on after the
        // screen is gone.
        Visit value = viewModel.getCountdownData().getValue();
        if (value != null) {
            value.stopCountDown();
        }

        if (RtcEventDispatcher.peekInstance() != null) {
            // Detaches the handler added in initializeEngine so that engine callbacks stop
            // reaching this fragment.
            RtcEventDispatcher.peekInstance().removeHandler(rtcEventHandler);
        }
        // Cancels a pending delayed close from onVisitEndChanged.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only this message code is handled, and its obj is cast to IMRecentContact; other codes
        // are ignored.
        if (message.what == 11011) {
            Object obj = message.obj;

            if (obj != null) {
                IMRecentContact contact = (IMRecentContact) obj;
                String contactId = contact.getContactId();
                //队列ID需要一致才更新
                if (TextUtils.equals(imChatId, contactId)) {
                    viewModel.getContactData().setValue(contact);
                }
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        systemBarsController = WindowUtils.getInsetsController(getActivity());
        if (systemBarsController != null) {
            // Saved before the change so onStop can put the previous behavior back.
            savedSystemBarsBehavior = systemBarsController.getSystemBarsBehavior();
            systemBarsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        // 隐藏系统栏（状态栏和导航栏）
        setSystemBarsVisibility(WindowInsetsCompat.Type.systemBars(), false);
    }


    @Override
    public void onStop() {
        super.onStop();
        if (systemBarsController != null) {
            systemBarsController.setSystemBarsBehavior(savedSystemBarsBehavior);
        }
        // 恢复系统栏显示
        setSystemBarsVisibility(WindowInsetsCompat.Type.systemBars(), true);
    }


    /**
     * 初始化其他功能
     */
    public final void joinAgoraChannel() {

        // Order matters: the engine must exist before video is disabled and before the channel is
        // joined.
        initializeEngine();
        // 音频状态
        disableLocalVideo();
        // 开关不显示
        hideLocalContainer();
        joinChannel();

    }


    public final void hideLocalContainer() {
        localContainer.setVisibility(View.GONE);
    }


    /**
     * Keeps the call audio-only, so the engine neither captures nor sends local video.
     */
    public final void disableLocalVideo() {
        getRtcEngine().enableLocalVideo(false);
    }


    public final void initializeEngine() {
        // Creates the shared engine only when none exists; later calls reuse it until
        // releaseResources destroys it.
        if (getAgoraManager().getEngine() == null) {
            Log.d(TAG, "initializeEngine: need create");
            getAgoraManager().initialize(context.getApplicationContext());
        }
        // Without a dispatcher instance no handler is registered, and remote events will not reach
        // this fragment.
        if (RtcEventDispatcher.peekInstance() != null) {
            RtcEventDispatcher.peekInstance().addHandler(rtcEventHandler);
        }
    }


    public final void startAudioCall() {
        initializeEngine();
        // 音频状态
        disableLocalVideo();
        // 开关不显示
        hideLocalContainer();
        if (RtcEventDispatcher.peekInstance() != null) {
            // Example: if the dispatcher lists uids 5 and 9, the set is copied into a list.
            // Whichever uid it iterates first gets the single remote view.
            Set<Integer> joinedUids = RtcEventDispatcher.peekInstance().getJoinedUids();
            if (joinedUids.size() > 0) {
                //语音通话时，只显示一个。
                List<Integer> list = new ArrayList<>(joinedUids);
                int uid = list.get(0);
                setupRemoteVideo(uid);
                viewModel.getChattingData().setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
        }

    }


    public final void removeLocalView() {
        // Removal is guarded, then the field is cleared so later visibility updates find no view.
        if (localVideoView != null) {
            localContainer.removeView(localVideoView);
        }
        localVideoView = null;
    }

    public final void removeRemoteView() {
        if (remoteVideoView != null) {
            remoteContainer.removeView(remoteVideoView);
        }
        remoteVideoView = null;
    }

    /**
     * 释放资源
     */
    public final void releaseResources() {
        // Views go first, then the channel is left, then the engine is destroyed. Leaving needs
        // the engine, so destroy comes last.
        removeLocalView();
        removeRemoteView();
        leaveChannel();
        // 依次销毁管理器
        getAgoraManager().destroy();
    }

    /**
     * 切换视频聊天
     */
    public final void switchToVideoChat() {

        removeLocalView();
        removeRemoteView();
        // Closes this screen before starting the video chat. releaseResources is not called here,
        // so the engine and the channel are left as they are.
        popBackOrExit();
        // 使用当前页面的数据启动视频聊天页面
        UserStatus newStatus = new UserStatus(userStatus);
        Bundle extra = new Bundle();
        extra.putString("im_chat_id", imChatId);
        extra.putString("platform_id", platformId);
        extra.putInt("visit_type", 1);
        AgoraChatManager.startChat(context, channelId, streamToken, streamId, newStatus, false, extra);

    }

    public final void updateRemoteViewVisibility(int uid, boolean muted) {
        if (remoteVideoView != null) {
            Object tag = remoteVideoView.getTag();
            // Only the view rendering this uid reacts; mute events for other uids leave it
            // unchanged.
            if (tag != null && ((Integer) tag) == uid) {
                remoteVideoView.setVisibility(muted ? View.GONE : View.VISIBLE);
            }
        }
    }

    public final void onRemoteUserOffline() {
        // Removes the current remote view whichever uid went offline.
        removeRemoteView();
    }

    public final void setupRemoteVideo(int uid) {
        // Scans the container's children by their Integer tag rather than checking only
        // remoteVideoView, since earlier renderers may still be attached.
        int count = remoteContainer.getChildCount();
        Log.d(TAG, "setupRemoteVideo: uid " + uid + " cc " + count);
        View find = null;
        for (int i = 0; i < count; i++) {
            View child = remoteContainer.getChildAt(i);
            if (child.getTag() instanceof Integer) {
                if (((Integer) child.getTag()).intValue() == uid) {
                    find = child;
                }
            }
        }
        // A view tagged with this uid already exists, so repeated decode events do not stack
        // renderers.
        if (find != null) return;
		/*
		  Creates the video renderer view.
		  @param context The context of the Activity calling the method.The context of the Activity calling the method.
		  @return SurfaceView A SurfaceView object.
		 */
        remoteVideoView = RtcEngine.CreateRendererView(context.getApplicationContext());

        // The view is added to the container first; the canvas then ties this surface to the given
        // uid.
        remoteContainer.addView(remoteVideoView);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(remoteVideoView, 1, uid));
        //Pass uid. set uid to tag.
        remoteVideoView.setTag(uid);
    }

    public final AgoraEngine getAgoraManager() {
        return AgoraEngine.getInstance();
    }

    public final RtcEngine getRtcEngine() {
        return getAgoraManager().getEngine();
    }


    public final int getAgoraId() {
        int id = 0;
        // Example: a patient with platformId "345" gives "1" + "0" + "345", which is 10345. A null
        // or non-numeric id, or one too long for an int, fails to parse and yields 0.
        try {
            // 1 与2
            id = Integer.parseInt((RoleUtils.isPatient() ? 1 : 2) + "" + 0 +  platformId);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getAgoraId: format error " + platformId);
        }
        return id;
    }

    public final void joinChannel() {
        // Joins with the uid built by getAgoraId and the token passed in the arguments.
        getAgoraManager().joinChannel(channelId, getAgoraId(), streamToken);
    }


    public final void onVisitEndChanged(Visit visit) {
        // 通话已经被结束
        if (visit != null && visit.isVisitEnd()) {
            // The toast shows at once, while the close waits 2000 ms on handler.
            ToastUtils.show(context.getApplicationContext(), R.string.end_call_hint);
            // 结束chat界面,放到后面去
            handler.postDelayed( () -> {
                Message message = new Message();
                message.what = 1011;
                message.obj = visit;
                // Subscribers receive the ended visit under this message code before the engine is
                // released.
                EventBus.getDefault().post(message);
                releaseResources();
                popBackOrExit();
            }, 2000);
        }
    }


    /**
     * Reached after updateVisitInfo succeeds; it broadcasts the finished visit, then releases and
     * closes at once.
     */
    public final void onVisitChanged(Visit visit) {
        // 结束chat界面
        Message message = new Message();
        message.what = 1011;
        message.obj = visit;
        EventBus.getDefault().post(message);
        // Unlike the ended-visit path, there is no delay here.
        releaseResources();
        popBackOrExit();
    }

    /**
     * The Boolean is not inspected, so any value published to chatStatusData closes the screen.
     */
    public final void onChattingChanged(Boolean isEnd) {
        // 结束chat界面
        // 依次取消操作
        releaseResources();
        popBackOrExit();
    }


    /**
     * Registered with RtcEventDispatcher in initializeEngine and removed in onDestroy; each
     * callback forwards to the fragment through the static helpers.
     */
    public final BaseRtcEventHandler rtcEventHandler = new BaseRtcEventHandler() {
        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            super.onUserMuteVideo(uid, muted);
            handleUserMuteVideo(AudioChatFragment.this, uid, muted);
        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            handleRemoteVideoDecoded(AudioChatFragment.this, uid);

            if (RtcEventDispatcher.peekInstance() != null) {
                // The joined state is re-read from the dispatcher, which tracks the set of joined
                // users.
                getViewModel(AudioChatFragment.this).getChattingData().setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
        }


        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            handleUserOffline(AudioChatFragment.this);

            if (RtcEventDispatcher.peekInstance() != null) {
                // If that was the last user, false reaches onPopRequested, which loads the visit
                // to check whether it has ended.
                getViewModel(AudioChatFragment.this).getChattingData().setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);

            if (RtcEventDispatcher.peekInstance() != null) {
                getViewModel(AudioChatFragment.this).getChattingData().setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
            //停止倒计时
            Visit value = getViewModel(AudioChatFragment.this).getCountdownData().getValue();
            // A user has joined, so the countdown started when the visit was loaded is stopped.
            if (value != null) {
                value.stopCountDown();
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            // Records the new route so the speaker button can choose on or off.
            onHeadsetPlugged(routing);
        }
    };

}
