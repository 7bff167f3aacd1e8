/*
 * Full-screen call screen for a one-to-one visit. It reads the channel, token, stream, user status
 * and IM ids from the intent, then attaches to the shared AgoraEngine and either joins the channel
 * or restores a call already in progress. Engine events arrive through rtcCallback, which pushes
 * into chatLiveData whether any remote user has joined. The chatLiveData observer mirrors that
 * into the binding and, when nobody is connected, checks whether the visit has ended and closes
 * the screen. Ending the visit or leaving the room goes through a confirm dialog and a server call
 * before leaveCall tears down views, channel and engine. onShareClicked hands the live call back
 * to AgoraChatManager.
 */
package com.module.common.ui.agora;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.agoralite.AgoraEngine;
import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityAudioChatBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.visit.media.MediaIMActivity;
import com.module.common.ui.visit.media.MediaIMFragment;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.data.model.visit.Visit;

import chat.input.action.UnreadManager;

import api.ApiCallback;

import permit.ImDialog;

import access.AccessChecker;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.Set;

import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.module.util.ToastUtils;

import agora.events.BaseRtcEventHandler;
import agora.events.RtcEventDispatcher;

import app.agora.AgoraChatManager;

import app.config.RoleUtils;

public class AudioChatActivity extends BaseActivity {
    public Context context = this;
    public String channelId;
    public String streamId;
    public String streamToken;
    public boolean joinChannel;

    public String imChatId;
    public String platformId;

    public UserStatus userStatus;
    public SurfaceView localSurface;
    public SurfaceView remoteSurface;
    public ActivityAudioChatBinding binding;
    public FrameLayout localContainer;
    public RelativeLayout remoteContainer;

    public IMRecentContact imContact;

    public Visit visit;
    /**
     * Raw LiveData that carries the Boolean result of hasJoinedUsers; the observer casts it to
     * Boolean.
     */
    public final MutableLiveData chatLiveData = new MutableLiveData();
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread. It
     * drives the delayed close and the re-entry into immersive mode, and onDestroy clears it.
     */
    public final Handler handler = new Handler();

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a non-activity context, as AgoraChatManager's
     * listener does. The user status travels as a parcelable extra.
     */
    public static void startActivity(Context context, String channelID, String token, String streamID,
                                     UserStatus status, String imChatId, String platformId, boolean joinChannel) {
        context.startActivity(new Intent(context, AudioChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("channelID", channelID)
                .putExtra("streamToken", token)
                .putExtra("streamID", streamID)
                .putExtra("user_status", status)
                .putExtra("joinChannel", joinChannel)
                .putExtra("im_chat_id", imChatId)
                .putExtra("platform_id", platformId));
    }

    @Override
    public void initStatusBar() {
        setTranslucentStatus();
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        setStatusBarLightMode(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; needed for onEventMainThread to receive contact
        // updates.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_chat);
        // Order matters. initData fills the fields that later steps read. initWindow assigns
        // localContainer and remoteContainer, which initViews needs through hideLocalContainer and
        // setupRemoteVideo.
        initData();
        initWindow();
        initViews();
        loadVisit();

    }

    public void initListeners() {

    }

    private void initData() {
        Intent intent = getIntent();
        if(intent != null) {
            channelId = intent.getStringExtra("channelID");
            streamToken = intent.getStringExtra("streamToken");
            streamId = intent.getStringExtra("streamID");
            userStatus = intent.getParcelableExtra("user_status");
            joinChannel = intent.getBooleanExtra("joinChannel", false);
            imChatId = intent.getStringExtra("im_chat_id");
            platformId = intent.getStringExtra("platform_id");
            // A missing status falls back to a fresh UserStatus so the mute and camera toggles
            // never dereference null.
            if(null == userStatus) {
                userStatus = new UserStatus();
            }
        }
        // Whenever the joined-users flag turns false, the visit is fetched. If the server reports
        // it ended, the screen shows a hint, then closes itself after a delay.
        chatLiveData.observe(this, (Observer<Boolean>) b -> {
            binding.setMuted(b);
            Log.e("VideoChatActivity", "initData: chatting=" + b);
            if(!b) {
                ApiClient.getInstance().getVisit(channelId, response -> {
                    Visit visit = (Visit) response.getData();
                    if(visit != null && visit.isVisitEnd()) {
                        ToastUtils.show(getApplicationContext(), R.string.end_call_hint);
                        // After 2000 ms this posts a what=1011 message carrying the visit, then
                        // leaves the call and finishes. onDestroy drops this callback if the
                        // screen is already gone.
                        handler.postDelayed(() -> {
                            Message message = new Message();
                            message.what = 1011;
                            message.obj = visit;
                            EventBus.getDefault().post(message);

                            leaveCall();
                            finish();
                        }, 2000);
                    }
                });
            }
        });
        // The contact stays null when the chat id is empty or not in the recent-contacts map; an
        // 11011 event can supply it later.
        if(!TextUtils.isEmpty(imChatId)) {
            imContact = UnreadManager.getInstance().getRecentContacts().get(imChatId);
        }
    }

    /**
     * Binds the fetched visit and starts its countdown; onUserJoined and onDestroy stop it.
     */
    private void loadVisit() {
        ApiClient.getInstance().getVisit(channelId, response -> {
            visit = (Visit) response.getData();
            binding.setVisit(visit);
            if (visit != null) {
                visit.startCountdown();
            }
        });
    }

    /**
     * Creates the engine only when none exists, so a call already running is reused. rtcCallback
     * is added only if a dispatcher instance exists, and onDestroy removes it again.
     */
    public final void initEngine() {
        if (getAgoraService().getEngine() == null) {
            Log.d("VideoChatActivity", "initializeEngine: need create");
            getAgoraService().initialize(getApplicationContext());
        }
        // 注册回调函数
        if (RtcEventDispatcher.peekInstance() != null) {
            RtcEventDispatcher.peekInstance().addHandler(rtcCallback);
        }
    }


    public final void joinChannel() {
        getAgoraService().joinChannel(channelId, getAgoraId(), streamToken);
    }


    public final AgoraEngine getAgoraService() {
        return AgoraEngine.getInstance();
    }


    /**
     * Each override calls super first, then updates this screen's views and chatLiveData.
     */
    public final BaseRtcEventHandler rtcCallback = new BaseRtcEventHandler() {
        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            onHeadsetChanged(routing);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            // setupRemoteVideo ignores a uid that already has a tagged view, so repeated decode
            // events add no duplicate renderer.
            setupRemoteVideo(uid);
            if (RtcEventDispatcher.peekInstance() != null) {
                chatLiveData.setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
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
                chatLiveData.setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
            // A remote user joining turns the speaker indicator on and stops the visit countdown.
            binding.setSpeakerOn(true);
            if(visit != null) {
                visit.stopCountDown();
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            // Removes only the tracked remote surface. The recomputed flag can turn false, which
            // makes the chatLiveData observer check whether the visit has ended.
            clearRemoteVideo();
            if (RtcEventDispatcher.peekInstance() != null) {
                chatLiveData.setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            super.onUserMuteVideo(uid, muted);
            updateRemoteVideoVisibility(uid, muted);
        }
    };


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public void onCloseClicked(View view) {
        showExitDialog();
    }

    /**
     * The flag is flipped first and the new value sent to the engine, so engine and status stay in
     * step.
     */
    public void onLocalAudioMuteClicked(View view) {
        userStatus.setAudioMuted(!userStatus.isAudioMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());
    }

    public void onLocalVideoMuteClicked(View view) {
        userStatus.setVideoMuted(!userStatus.isVideoMuted());
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());

        // The local preview's visibility follows the new video-mute state.
        if (localSurface != null) {
            localSurface.setVisibility(userStatus.isVideoMuted() ? View.GONE : View.VISIBLE);
        }
    }

    public void onSwitchCameraClicked(View view) {
        userStatus.setCameraSwitched(!userStatus.isCameraSwitched());
        getRtcEngine().switchCamera();

    }

    public void onSwitchSpeakerClicked(View view) {
        // Enables the speakerphone exactly when the last route reported through onHeadsetChanged
        // is not 3, and disables it otherwise.
        getRtcEngine().setEnableSpeakerphone(userStatus.getAudioRoute() != 3);
    }

    public void onEncCallClicked(View view) {
        //停止电话
        String tips;
        if(RoleUtils.isPatient()) {
            tips = getString(R.string.media_patient_finish_visit);
        } else {
            tips = getString(R.string.media_provider_finish_visit);
        }
        new DialogBuilder(context).setTitle(getString(R.string.hint)).setMessage(tips)
                .setOnConfirmListener(v -> {
                    // Only the success path is handled here. It posts a what=1011 message with the
                    // returned visit, then leaves the call and finishes.
                    ApiClient.getInstance().finishVisit(channelId, streamToken, new ApiCallback(context) {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            Visit visit = (Visit) apiResponse.getData();
                            Message message = new Message();
                            message.what = 1011;
                            message.obj = visit;
                            EventBus.getDefault().post(message);
                            leaveCall();
                            finish();
                        }
                    });
                })
                .show();
    }

    /**
     * Restore path with no join. If the dispatcher already knows joined uids, the first uid from
     * an ArrayList copy of the set gets the remote view. With several uids that pick follows the
     * set's iteration order.
     */
    public final void setupCallView() {
        initEngine();
        disableLocalVideo();
        hideLocalContainer();

        if (RtcEventDispatcher.peekInstance() != null) {
            Set<Integer> uids = RtcEventDispatcher.peekInstance().getJoinedUids();
            if (uids.size() > 0) {
                setupRemoteVideo(new ArrayList<>(uids).get(0));
                chatLiveData.setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
            }
        }
    }

    /**
     * Fresh-call path: the same engine and local-video setup as setupCallView, then a join with
     * the id from getAgoraId.
     */
    public final void startJoinedCall() {
        initEngine();
        disableLocalVideo();
        hideLocalContainer();
        joinChannel();
    }


    /**
     * Builds the numeric id from the role prefix, then "0", then the platform id. For platformId
     * "42", a patient gets "1042" = 1042 and a provider gets 2042. A non-numeric or null platform
     * id, or a result beyond int range, throws NumberFormatException, which is logged and leaves
     * 0.
     */
    public final int getAgoraId() {
        int agoraId = 0;
        try {
            // role prefix, then "0", then the platform id
            agoraId = Integer.parseInt((RoleUtils.isPatient() ? "1" : "2") +  "0" + platformId);
        } catch (NumberFormatException e) {
            Log.e("VideoChatActivity", "getAgoraId: format error " + platformId);
        }
        return agoraId;
    }

    public final RtcEngine getRtcEngine() {
        return getAgoraService().getEngine();
    }

    /**
     * Drops both surfaces and finishes, then restarts the chat through AgoraChatManager. It passes
     * visit_type 1, which its listener routes back to this screen, and joinChannel false.
     */
    public final void returnToChatManager() {
        removeLocalView();
        removeRemoteView();
        finish();

        UserStatus newStatus = new UserStatus(userStatus);

        Bundle bundle = new Bundle();
        bundle.putString("im_chat_id", imChatId);
        bundle.putString("platform_id", platformId);
        bundle.putInt("visit_type", 1);
        AgoraChatManager.startChat(context, channelId, streamToken, streamId, newStatus, false, bundle);
    }

    public final void disableLocalVideo() {
        // Local camera capture is turned off; hideLocalContainer hides the preview area alongside
        // it.
        getRtcEngine().enableLocalVideo(false);
    }

    public final void hideLocalContainer() {
        localContainer.setVisibility(View.GONE);
    }

    /**
     * The field is nulled even when no view was attached, so later calls are harmless no-ops.
     */
    public final void removeLocalView() {
        if (localSurface != null) {
            localContainer.removeView(localSurface);
        }
        localSurface = null;
    }


    public final void removeRemoteView() {
        if (remoteSurface != null) {
            remoteContainer.removeView(remoteSurface);
        }
        remoteSurface = null;
    }

    /**
     * Enters immersive mode. Tapping the root shows the bars, and the visibility listener hides
     * them again. The two containers used for surfaces are taken from the binding here.
     */
    public final void initWindow() {
        immersive();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        registerUiVisibilityListener();
        binding.getRoot().setOnClickListener(v -> exitImmersive());
        localContainer = binding.leftFrame;
        remoteContainer = binding.controlBar;
    }

    public final void initViews() {
        binding.setIsPatient(RoleUtils.isPatient());
        binding.setUserStatus(userStatus);
        binding.setContact(imContact);

        // The intent's joinChannel flag picks joining a new call or restoring one already
        // connected.
        if(joinChannel) {
            startJoinedCall();
        } else {
            setupCallView();
        }
        // The speaker icon opens the access dialog handled by onShareClicked, not a speaker
        // toggle.
        binding.speakerIcon.setOnClickListener(this::onShareClicked);

        // The stored mute flags are applied once the engine exists, so a restored call keeps its
        // earlier mute settings.
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());

        if(localSurface != null) {
            localSurface.setVisibility(userStatus.isVideoMuted() ? View.GONE : View.VISIBLE);
        }

        if (RtcEventDispatcher.peekInstance() != null) {
            Log.d("VideoChatActivity", "setUI: chat " + RtcEventDispatcher.peekInstance().hasJoinedUsers());
            chatLiveData.setValue(RtcEventDispatcher.peekInstance().hasJoinedUsers());
        }

        binding.callLayout.setOnClickListener(this::onChatClicked);

    }

    /**
     * On a confirmed result from ImDialog the screen hands the call back to AgoraChatManager.
     */
    public final void onShareClicked(View v) {
        new ImDialog(activity).setAccessChecker(new AccessChecker(activity))
                .setResultListener(result -> {
                    if(result.isConfirmed()) {
                        returnToChatManager();
                    }
                });
    }

    public final void onChatClicked(View v) {
        openMessageFragment();
    }

    /**
     * Reuses a fragment already in message_container, otherwise creates one for this channel and
     * chat, then passes it to MediaIMActivity.
     */
    public final void openMessageFragment() {
        MediaIMFragment fragment = (MediaIMFragment) getSupportFragmentManager().findFragmentById(R.id.message_container);
        if (null == fragment) {
            fragment = MediaIMFragment.newInstance(channelId, imChatId, platformId, R.id.message_container);
        }
        MediaIMActivity.start(context, fragment);
    }

    public final void registerUiVisibilityListener() {
        getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener(v -> {
                    Log.d("VideoChatActivity", "registerUIChange: v " + v);
                    // Only when the flags become exactly SYSTEM_UI_FLAG_VISIBLE, meaning the bars
                    // are showing, are they hidden again after 3000 ms.
                    if(v == View.SYSTEM_UI_FLAG_VISIBLE) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                immersive();
                            }
                        }, 3000);
                    }
                });
    }


    public final void exitImmersive() {
        // Keeps the layout flags so content stays laid out full screen while the bars become
        // visible.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );
    }

    private void immersive() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    /**
     * Scans remoteContainer for a child whose tag equals uid. If one exists it returns early.
     * Otherwise it creates a renderer view, binds it to uid in hidden render mode, and tags it so
     * later calls and updateRemoteVideoVisibility can match it.
     */
    public final void setupRemoteVideo(int uid) {
        int count = remoteContainer.getChildCount();
        Log.d("VideoChatActivity", "setupRemoteVideo: uid " + uid + " cc " + count);
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = remoteContainer.getChildAt(i);
            // child views are tagged with their remote uid
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }

        // a view for this uid already exists
        if (view != null) {
            return;
        }
        remoteSurface = RtcEngine.CreateRendererView(getBaseContext());
        remoteContainer.addView(remoteSurface);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(remoteSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        remoteSurface.setTag(uid);
    }

    public void onHeadsetChanged( int route) {
        Log.d("VideoChatActivity", "notifyHeadsetPlugged: " + route + " " + userStatus.isVideoMuted());
        userStatus.setAudioRoute(route);
    }

    public final void clearRemoteVideo() {
        removeRemoteView();
    }

    /**
     * Views come off first, then the channel is left, then the engine is destroyed. leaveChannel
     * null-checks the engine, so calling this more than once does not fail there.
     */
    public final void leaveCall() {
        removeLocalView();
        removeRemoteView();
        leaveChannel();
        getAgoraService().destroy();
    }

    /**
     * Acts only on the currently tracked remote surface, and only when its uid tag matches the
     * event's uid.
     */
    public final void updateRemoteVideoVisibility(int uid, boolean muted) {
        if (remoteSurface != null && remoteSurface.getTag() != null) {
            if( (int)remoteSurface.getTag() == uid) {
                remoteSurface.setVisibility(muted ? View.GONE : View.VISIBLE);
            }
        }
    }

    public final void leaveChannel() {
        if(getRtcEngine() != null) {
            getRtcEngine().leaveChannel();
        }
    }

    public final void showExitDialog() {
        String tips;
        if(RoleUtils.isPatient()) {
            tips = getString(R.string.media_patient_exit_room);
        } else {
            tips = getString(R.string.media_provider_exit_room);
        }
        new DialogBuilder(context).setTitle(getString(R.string.hint)).setMessage(tips)
                .setOnConfirmListener(v -> {

                    // Unlike the end-call path, a successful exitRoom posts no 1011 message; it
                    // only leaves the call and finishes.
                    ApiClient.getInstance().exitRoom(channelId, streamToken, new ApiCallback(context) {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            leaveCall();
                             finish();
                        }
                    });

                })
                .show();
    }

    @Override
    public void onDestroy() {
        // Cleanup mirrors setup: unregister from EventBus, stop the countdown, remove rtcCallback,
        // and drop pending delayed close or immersive runnables.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(visit != null) {
            visit.stopCountDown();
        }
        if(RtcEventDispatcher.peekInstance() != null) {
            RtcEventDispatcher.peekInstance().removeHandler(rtcCallback);
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // A what=11011 message carries an IMRecentContact. The field takes it whatever its id, but
        // the binding refreshes only when its contact id equals this screen's chat id.
        if (event.what == 11011) {
            if (event.obj != null) {

                imContact = (IMRecentContact) event.obj;
                String chatId = imContact.getContactId();

                if( TextUtils.equals(imChatId, chatId)) {
                    binding.setContact(imContact);
                }
            }
        }
    }

}
