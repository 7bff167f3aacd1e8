/*
 * Hosts a multi-party Agora video call screen. Intent extras written by startGroupChat are read in
 * onCreate; the RTC engine then either joins the channel itself or shows the streams already
 * joined, and each participant becomes an ItemAgoraVideo tile in a paged ViewPager2 adapter.
 * Engine callbacks in rtcEventHandler are moved to the UI thread to add or remove tiles and to
 * update mute and volume badges, and each participant's name is fetched through ApiClient into the
 * shared userAccounts map. Visit state is read from the server by channel id and drives countdowns
 * and the completed-visit dialog. Leaving goes through a confirm dialog, an API call and a
 * callback that releases the engine and finishes; timers and a Handler hide the bottom bar and
 * name labels after inactivity.
 */
package com.module.common.ui.agora;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.agoralite.AgoraEngine;
import com.module.agoralite.UserStatus;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityGroupChatBinding;
import com.module.common.ui.databinding.ItemAgoraVideoBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.visit.media.MediaIMActivity;
import com.module.common.ui.visit.media.MediaIMFragment;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.visit.AgoraUserInfo;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;

import chat.input.action.UnreadManager;

import permit.ImDialog;
import permit.ImResult;

import checker.PermissionChecker;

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

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;

import agora.events.BaseRtcEventHandler;
import agora.events.RtcEventDispatcher;
import app.agora.AgoraChatManager;

import app.config.RoleUtils;
import com.module.common.RecyclerHolder;

public class GroupChatActivity extends BaseActivity{
    /**
     * Held as a field so anonymous callbacks and static helpers such as getHostContext can reach
     * the activity as a Context.
     */
    public final Context context = this;
    public ActivityGroupChatBinding binding;
    /**
     * Last routing reported by onAudioRouteChanged. It is written from the engine's callback
     * thread and read on the UI thread, hence volatile, and stays -1 until the first report.
     */
    public volatile int audioRoute = -1;
    public UserStatus userStatus;
    public String channelId;
    public String streamId;
    public String imChatId;
    public String platformId;
    public String streamToken;
    /**
     * True makes setupViews join the channel itself; false assumes the engine is already in it and
     * renders the uids the dispatcher has recorded.
     */
    public boolean joinChannel;
    public int visitType;
    public IMRecentContact recentContact;
    public Timer timer;
    public NameLabelConfig nameLabelConfig;
    public ViewPager2 viewPager;
    public VideoPagerAdapter videoAdapter;
    /**
     * Holds one account per Agora uid, created by ensureUserAccount and attached to a tile when
     * its view holder binds; entries are not removed in this class.
     */
    public final Map<Integer, AgoraUserAccount> userAccounts = new HashMap<>();
    /**
     * Hides the name labels on every tile at once, since all tiles share nameLabelConfig;
     * resetHideTimer posts it.
     */
    public final Runnable hideLabelsRunnable = new Runnable() {
            @Override
            public void run() {
                getNameLabelConfig(GroupChatActivity.this).setShowName(false);
            }
    };
    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread;
     * onDestroy clears all of its callbacks.
     */
    public final Handler handler = new Handler();
    /**
     * The tile currently shown full screen in zoomLayout, or null; removeRemoteUi checks it so a
     * leaving user's full-screen view is torn down first.
     */
    public ItemAgoraVideo pinnedVideo;
    /**
     * When the listener reports SYSTEM_UI_FLAG_VISIBLE, for example after setLowProfileUi reveals
     * the bars, immersive mode is re-applied 3 seconds later; each such report posts another
     * runnable.
     */
    private void setupSystemUiListener() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility ->{
                    Log.d("GroupChatActivity", "initUI: v " + visibility);
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        handler.postDelayed(new ImmersiveRunnable(this), 3000);
                    }
                }
        );
    }
    /**
     * Runs after setContentView so the decor view exists; the bar backgrounds are drawn
     * transparent so the video shows beneath them.
     */
    private void setupWindowFlags() {
        immersive();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        setupSystemUiListener();
    }

    /**
     * Toggles screen sharing. The share stream uses the mirror id getAgoraId(true), and every
     * remote-user path here skips that id, so this device's own share is not added as a tile.
     */
    public void onScreenShareClicked(View view) {
        if (!screenSharing) {
            getAgoraManager().startScreenShare(getApplicationContext(), channelId, getAgoraId(true), rtcEventHandler);
            screenSharing = true;
            binding.setScreenSharing(true);
        } else {
            stopScreenShare();
        }
    }
    public void onShareClicked(View view) {
        startShareFlow();
    }
    /**
     * Opens the permission dialog; only a granted result makes onChatResult leave this screen for
     * the chat room.
     */
    public final void startShareFlow() {
        new ImDialog(this)
                .addChecker(new PermissionChecker(this))
                .request(result -> onChatResult((ImResult) result));
    }

    private void onChatResult(ImResult result) {
        if (result.isGranted()) {
            returnToChatRoom();
        }
    }

    /**
     * Engine event listener, added to RtcEventDispatcher in initRtcEngine and removed in
     * releaseEngine and onDestroy. Join, offline and first-frame events are forwarded through the
     * static dispatch helpers, which hop to the UI thread.
     */
    public final BaseRtcEventHandler rtcEventHandler = new BaseRtcEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            dispatchRemoteFirstFrame(GroupChatActivity.this, uid);
        }
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            dispatchUserJoined(GroupChatActivity.this, uid);
        }
        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            dispatchUserOffline(GroupChatActivity.this, uid);
        }
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            UserInfo userInfo = new UserInfo();
            int error = engineOf(GroupChatActivity.this).getUserInfoByUid(uid, userInfo);
            if (error == 0) {
                Log.d("GroupChatActivity", "onJoinChannelSuccess: uid " + userInfo.uid + " ua " + userInfo.userAccount);
            } else {
                Log.e( "GroupChatActivity", "onJoinChannelSuccess: error " + error);
            }
        }
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            final String msg = getString(R.string.msg_connection_error);
            showConnectionError(msg);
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
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
            ItemAgoraVideo video = videoAdapter.findVideoByUid(uid);
            if (video != null) {
                video.setMicMuted(muted);
            }

        }
        @Override
        public void onPermissionError(final int p) {
            super.onPermissionError(p);
            Log.d("GroupChatActivity", "onPermissionError: p " + p);
            if (2 == p) {
                stopScreenShare();
            }
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            if (speakers != null) {
                if (speakers.length == 1 && speakers[0].uid == 0) {
                    return;
                }
                if (speakers.length == 1 && isLocalUser(GroupChatActivity.this, speakers[0].uid)) {
                    return;
                }
                for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                    final int speakerId = speaker.uid;
                    final int volume = speaker.volume;
                    if (speakerId == 0 || isLocalUser(GroupChatActivity.this, speakerId)) {
                        continue;
                    }
                    ItemAgoraVideo video = videoAdapter.findVideoByUid(speakerId);
                    if (video != null) {
                        video.setVolume(volume);
                    }
                }
                if (speakers.length == 0) {
                    for (ItemAgoraVideo video : (List<ItemAgoraVideo>) videoAdapter.getVideos()) {
                        if (video != null) {
                            video.setVolume(0);
                        }
                    }
                }
            }

        }

        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            updateAudioRoute(routing);
        }

    };
    /**
     * initRtcEngine checks this for null before initialising, so a usable engine is only expected
     * after that call.
     */
    private RtcEngine getRtcEngine() {
        return getAgoraManager().getEngine();
    }
    private AgoraEngine getAgoraManager() {
        return AgoraEngine.getInstance();
    }
    /**
     * Seeded from the showEndCall extra (default true); it becomes the binding's videoOn flag and
     * is passed on by returnToChatRoom.
     */
    public boolean showEndCall;
    /**
     * Seeded from is_screen_sharing, flipped by the share button and stopScreenShare, and passed
     * on by returnToChatRoom.
     */
    public boolean screenSharing;
    /**
     * Needs initData and initViews first, since it reads userStatus, videoAdapter and viewPager.
     * The engine is initialised by joinAsVideoCall or startCallUi before the local mute calls
     * below use getRtcEngine.
     */
    private void setupViews() {
        binding.setSpeakerOn(RoleUtils.isPatient());
        binding.setUserStatus(userStatus);
        // videoOn copies showEndCall; refreshVisitStatus only asks the server while it is false.
        binding.setVideoOn(showEndCall);
        binding.setMemberCount(visitType);
        binding.setScreenSharing(screenSharing);
        binding.setRecentContact(recentContact);

        if (joinChannel) {
            joinAsVideoCall();
        } else {
            startCallUi();
        }

        // Single taps on the pager toggle the controls. The touch listener passes events to the
        // detector only when they come from a RecyclerView, which is the list inside ViewPager2.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                toggleControls();
                return super.onSingleTapConfirmed(e);
            }
        });
        viewPager.setAdapter(videoAdapter);
        videoAdapter.setTouchListener((v, event) -> {
            if (v instanceof RecyclerView) {
                return detector.onTouchEvent(event);
            }
            return false;
        });

        binding.shareImage.setOnClickListener(this::onShareClicked);
        binding.leaveText.setOnClickListener(this::onScreenShareClicked);
        binding.bottomLayout.setOnClickListener(this::onChatClicked);
        // Applies the mute state carried in through user_status to both the engine and the local
        // tile.
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());
        updateVideoMute(userStatus.isVideoMuted());
        // Starts the 3-second bottom-bar auto-hide and the 5-second label hide.
        startHideTimer();
        resetHideTimer();
    }

    /**
     * Used when the engine is already in the channel: no join is sent, and remote tiles come from
     * the uids the dispatcher has already recorded.
     */
    public final void startCallUi() {
        initRtcEngine();
        setupLocalPreview();
        setupRemoteVideos();
        disableVolumeStream();
    }

    /**
     * Lets the hardware volume keys adjust the voice-call stream while this screen is shown.
     */
    public final void disableVolumeStream() {
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }
    /**
     * Builds one tile per recorded uid, skipping the mirror id. Each tile is bound to the engine
     * with a hidden-mode canvas and starts its account lookup. Pages are rebuilt once after all
     * adds, even when there is no dispatcher.
     */
    public final void setupRemoteVideos() {
        if (RtcEventDispatcher.getInstance() != null) {
            Set<Integer> uids = RtcEventDispatcher.getInstance().getJoinedUids();
            for (final Integer uid: uids) {
                if (isMirrorUid(uid)) {
                    Log.d("GroupChatActivity", "setRemoteVideos: mirror");
                    continue;
                }
                SurfaceView surfaceView = RtcEngine.CreateRendererView(getApplicationContext());
                surfaceView.setZOrderMediaOverlay(false);
                ItemAgoraVideo video = new ItemAgoraVideo(uid, surfaceView);
                getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                ensureUserAccount(uid);
                videoAdapter.addVideo(video);
            }
        }
        videoAdapter.rebuildPages();
    }
    /**
     * The local tile uses getLocalUid, the same id passed to joinChannel, so updateVideoMute and
     * the volume filter can find it.
     */
    private void setupLocalPreview() {

        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        final int uid = getLocalUid();
        getAgoraManager().setLocalPreview(true, surface, uid);
        surface.setZOrderMediaOverlay(false);
        ItemAgoraVideo video = new ItemAgoraVideo(uid, surface);
        ensureUserAccount(getAgoraId(false));
        // Add to the local container.
        videoAdapter.addVideoAndRefresh(video);
    }

    /**
     * Set by onVisitLoaded; read by refreshVisitStatus, openChat and onDestroy.
     */
    public Visit visit;
    /**
     * 刷新visit状态
     * 响应: com.module.data.model.visit.Visit<br/>
     * 说明:当用户加入群聊时，需要判断访问是否开始，合理展示界面。通过会话channelID获取访问信息
     */
    public final void refreshVisitStatus() {
        // Skipped while videoOn is true, and the reply checks videoOn again in case it changed
        // during the request. The countdowns restarted belong to the visit field loaded by
        // fetchVisit, so nothing restarts if that has not arrived yet.
        if (!binding.isVideoOn()) {
            ApiClient.getInstance().getVisitByChannel(channelId, new ApiCallback2() {
                @Override
                public void onSuccess(ApiResponse response) {
                    Visit channelVisit = (Visit) response.getData();
                    if (channelVisit != null && channelVisit.hasConnected() && !binding.isVideoOn()) {
                        binding.setMicMuted(true);
                        if (visit != null) {
                            visit.stopCountDown();
                            visit.startEndVisitCountdown();
                        }
                    }
                }
            });
        }
    }

    /**
     * Called after a remote user leaves. If the server reports the visit COMPLETED, it shows a
     * dialog that can neither be cancelled nor dismissed by touching outside, and whose only
     * button closes the call.
     */
    public final void fetchAndCheckVisit() {
        ApiClient.getInstance().getVisitByChannel(channelId, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                Visit visit = (Visit)response.getData();
                if(visit == null) {
                    return;
                }
                if( visit.getStatus() == VisitStatusEnum.COMPLETED) {
                    new DialogBuilder(getHostContext(GroupChatActivity.this))
                            .setTitle(getString(R.string.hint))
                            .setMessage(getString(R.string.current_consultation_visit_completed))
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setShowCancel(false)
                            .setOnConfirmListener(v -> onEndVisitConfirmed(visit, v)).show();
                }

            }
            // Does what CompleteVisitCallback does: posts what 1033 with the visit, releases the
            // engine and finishes.
            void onEndVisitConfirmed(Visit visit, View v) {
                Message message = new Message();
                message.what = 1033;
                message.obj = visit;
                EventBus.getDefault().post(message);

                releaseRtcEngine(GroupChatActivity.this);
                finish();
            }
        });
    }

    /**
     * Delivered on the main thread by EventBus. Only what 11011 with a non-null obj is handled,
     * and obj must be an IMRecentContact. recentContact takes every such contact, while the bound
     * view changes only when the contact id equals imChatId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event.what == 11011) {
            if (event.obj != null) {
                recentContact = (IMRecentContact) event.obj;
                String chatId = recentContact.getContactId();
                if (TextUtils.equals(this.imChatId, chatId)) {
                    binding.setRecentContact(recentContact);
                }
            }
        }

    }

    /**
     * Each call makes a new Timer that fires once after 3 seconds. The TimerTask runs on the
     * timer's own thread, so it posts to a Handler built on the calling thread's looper. Handling
     * message 1 there hides the bottom bar and cancels the timer, so the calling thread needs a
     * looper, as the UI thread has.
     */
    public final void startHideTimer() {
        timerTask = new TimerTask() {
            final Handler uiHandler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        // A true argument hides the bar, so this is the auto-hide step.
                        setBottomBarVisible(true);
                        // The timer is read at message time, so it is the most recently stored
                        // Timer that gets cancelled.
                        if (getHideTimer(GroupChatActivity.this) != null) {
                            getHideTimer(GroupChatActivity.this).cancel();
                        }
                    }
                }
            };
            @Override
            public void run() {
                uiHandler.sendEmptyMessage(1);
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 3000);
    }
    public TimerTask timerTask;
    /**
     * True while the bottom container is INVISIBLE; toggleControls flips it.
     */
    public boolean bottomHidden;
    /**
     * Shows names at once and pushes the hide back: the pending hide is removed before reposting,
     * so labels vanish 5 seconds after the latest call, not the first.
     */
    public final void resetHideTimer() {
        nameLabelConfig.setShowName(true);
        handler.removeCallbacks(hideLabelsRunnable);
        handler.postDelayed(hideLabelsRunnable, 5000);
    }
    /**
     * A true argument is stored in bottomHidden and makes the bar INVISIBLE, keeping its layout
     * space; false shows it again.
     */
    public final void setBottomBarVisible(boolean hide) {
        bottomHidden = hide;
        findViewById(R.id.bottom_container).setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Stops and nulls both the auto-hide timer and its task, so getHideTimer returns null
     * afterwards; onDestroy calls it.
     */
    public final void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Joins with the local id from getAgoraId(false) and the stream token from the intent; the
     * local tile is added before the join request is sent.
     */
    private void joinAsVideoCall() {
        initRtcEngine();
        setupLocalPreview();
        String accessToken = streamToken;
        int agoraId = getAgoraId(false);
        getAgoraManager().joinChannel(channelId, agoraId, accessToken);
        disableVolumeStream();
    }


    /**
     * Guarded by screenSharing, so calls from the button, from permission error 2 and from
     * releaseEngine stop the share at most once.
     */
    public final void stopScreenShare() {
        if (screenSharing) {
            getAgoraManager().stopScreenShare(getApplicationContext());
            screenSharing = false;
            binding.setScreenSharing(false);
        }
    }

    /**
     * Creates the account for a uid only once, so duplicate join events reuse the same object,
     * then hands it to fetchUserInfo, which requests the name once per account.
     */
    public final void ensureUserAccount(final int uid) {
        AgoraUserAccount userAccount = userAccounts.get(uid);
        if (userAccount == null) {
            userAccount = new AgoraUserAccount();
            userAccount.setAccountId(uid);
            userAccounts.put(uid, userAccount);
        }
        fetchUserInfo(userAccount);
    }

    /**
     * The two mute flags double as fetch state. Both false means no request yet; videoMuted true
     * marks a request in flight; once onComplete runs, videoMuted is false and audioMuted true, so
     * later calls skip the request. Example: the first call sends it, and a second call before the
     * reply sees videoMuted true and returns.
     */
    public final void fetchUserInfo(final AgoraUserAccount userAccount) {
        // 没有获取过
        if (!userAccount.isVideoMuted() && !userAccount.isAudioMuted()) {
            userAccount.setVideoMuted(true);
            ApiClient.getInstance().getAgoraUserInfo(String.valueOf(userAccount.getAccountId()), channelId, new ApiCallback2() {

                @Override
                public void onSuccess(ApiResponse response) {
                    // Name, hospital and department are filled only when data is present; a null
                    // payload leaves the account without them.
                    AgoraUserInfo info = (AgoraUserInfo)response.getData();
                    if (info != null) {
                        userAccount.setName(info.getUserName());
                        userAccount.setHospital(info.getHospitalName());
                        userAccount.setDepartment(info.getDepartmentName());
                    }
                }

                @Override
                public void onComplete() {
                    userAccount.setVideoMuted(false);
                    userAccount.setAudioMuted(true);
                }
            });
        }
    }
    /**
     * The layout flags let content extend behind the bars; the hide flags plus IMMERSIVE keep the
     * bars hidden until the user swipes. setLowProfileUi uses only the three layout flags.
     */
    private static final int SYSTEM_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            | View.SYSTEM_UI_FLAG_IMMERSIVE;

    /**
     * Writes the extra keys that initData reads. NEW_TASK lets a non-activity Context start this
     * screen.
     */
    public static void startGroupChat(Context context, String channelId,
                                      String streamToken, String streamId,
                                      UserStatus st, String imChatId, String platformId, int visitType, boolean sharing, boolean joinChannel, boolean showEndCall) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("channelID", channelId);
        intent.putExtra("streamToken", streamToken);
        intent.putExtra("streamID", streamId);
        intent.putExtra("user_status", st);
        intent.putExtra("joinChannel", joinChannel);
        intent.putExtra("visit_type", visitType);
        intent.putExtra("im_chat_id", imChatId);
        intent.putExtra("platform_id", platformId);
        intent.putExtra("showEndCall", showEndCall);
        intent.putExtra("is_screen_sharing", sharing);
        context.startActivity(intent);
    }
    /**
     * Compares against the screen-share id, which differs from the local id only in its second
     * digit (see getAgoraId).
     */
    public final boolean isMirrorUid(int uid) {
        return getAgoraId(true) == uid;
    }
    public final boolean isLocalUid(final int uid) {
        return getAgoraId(false) == uid;
    }
    public final int getLocalUid() {
        return getAgoraId(false);
    }
    /**
     * Engine callbacks call this off the UI thread; the work moves to the UI thread before it
     * touches views or the userAccounts HashMap.
     */
    public final void postUserJoined(final int uid) {
        runOnUiThread(()->handleUserJoined(uid));
    }
    private void handleUserJoined(final int uid) {
        // The mask prints the id as unsigned, so -1 logs as 4294967295.
        Log.d("GroupChatActivity", "onUserJoined, uid: " + (((long)uid) & 0xFFFFFFFFL));

        if (isMirrorUid(uid)) {
            Log.d("GroupChatActivity", "doUserJoined: mirror");
            return;
        }
        // Each non-mirror join re-checks the visit status and then starts the name lookup.
        refreshVisitStatus();
        ensureUserAccount(uid);
    }

    public static void dispatchUserJoined(GroupChatActivity activity, final int uid) {
        activity.postUserJoined(uid);
    }
    /**
     * Defaults when extras are missing: visit_type 2, showEndCall true, joinChannel false, screen
     * sharing false, and an empty UserStatus. It must run before initViews and setupViews.
     */
    private void initData() {
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelID");
        streamId = intent.getStringExtra("streamID");
        visitType = intent.getIntExtra("visit_type", 2);
        streamToken  = intent.getStringExtra("streamToken");
        userStatus = (UserStatus)intent.getParcelableExtra("user_status");
        imChatId = intent.getStringExtra("im_chat_id");
        platformId = intent.getStringExtra("platform_id");
        showEndCall = intent.getBooleanExtra("showEndCall", true);
        joinChannel = intent.getBooleanExtra("joinChannel", false);
        screenSharing = intent.getBooleanExtra("is_screen_sharing", false);
        if (userStatus == null) {
            userStatus = new UserStatus();
        }
        videoAdapter = new VideoPagerAdapter(this);
        videoAdapter.setPageSize(6);
        // Each time a tile binds, bindVideoHolder attaches the shared label config and the known
        // account.
        videoAdapter.setItemListener(holder -> bindVideoHolder(holder));

        if (!TextUtils.isEmpty(imChatId)) {
            // Unread data for the chat is read once here; later updates arrive through
            // onEventMainThread.
            recentContact = (IMRecentContact) UnreadManager.getInstance().getRecentContacts().get(imChatId);
        }
        nameLabelConfig = new NameLabelConfig();
    }

    /**
     * A tile whose uid has no account yet binds without one until it is bound again. Tapping the
     * tile root toggles the controls, the video container opens it full screen, and the name label
     * opens the account card.
     */
    private void bindVideoHolder(RecyclerHolder holder) {
        ItemAgoraVideoBinding binding = (ItemAgoraVideoBinding) holder.getBinding();
        final ItemAgoraVideo video = binding.getItem();
        video.setNameLabelConfig(nameLabelConfig);
        AgoraUserAccount account = userAccounts.get(video.getUid());
        if (account != null) {
            video.setAccount(account);
        }
        holder.itemView.setOnClickListener(this::onRootClicked);
        binding.itemContainer.setOnClickListener(v -> onVideoItemClicked(video, v));
        binding.itemLabel.setOnClickListener(v -> onVideoItemLongClicked(video, v));
    }

    private void onVideoItemClicked(ItemAgoraVideo video, View v) {
        showLocalFullscreen(video);
    }
    private void onVideoItemLongClicked(ItemAgoraVideo video, View v) {
        showAccountCard(video);
    }

    /**
     * Moves a stream onto a new full-display surface by rebinding the uid's engine canvas to it.
     * The media-overlay z-order puts it above the pager's surfaces, and real metrics include the
     * system bar areas so it fills the screen. Local and remote uids need different engine calls.
     */
    public final void showLocalFullscreen(ItemAgoraVideo video) {
        pinnedVideo = video;
        binding.setAgoraVideoItem(video);
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        surface.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels));
        surface.setZOrderMediaOverlay(true);
        final int uid = video.getUid();
        if (isLocalUid(uid)) {
            getRtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
        surface.setOnClickListener(this::onFullscreenClicked);
        binding.avatarImage.setOnClickListener(v -> onFullscreenRestore(video, v));
        binding.zoomLayout.addView(surface);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showLocalFullscreen. The zoom surface is dropped and the uid is rebound to a fresh
     * non-overlay surface stored in the tile, because the engine canvas had moved off the tile's
     * old surface. The adapter then redraws the tile and the pin is cleared.
     */
    public final void restoreVideoView(ItemAgoraVideo video) {
        binding.zoomLayout.removeAllViews();
        binding.headerLayout.setVisibility(View.GONE);
        final int uid = video.getUid();
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getApplicationContext());
        surfaceView.setZOrderMediaOverlay(false);
        if (isLocalUid(uid)) {
            getRtcEngine().setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
        video.setSurfaceView(surfaceView);
        videoAdapter.notifyVideoChanged(video);
        pinnedVideo = null;
    }

    /**
     * The id is built as digits and parsed: "1" for a patient or "2" otherwise, then "0" for the
     * normal stream or "1" for the mirror, then platformId. Example: a patient with platformId
     * "42" gets 1042, and its mirror 1142. A null or non-numeric platformId, or a result beyond
     * int range, fails parsing and gives 0.
     */
    public final int getAgoraId(boolean mirror) {
        int id = 0;
        try {
            id = Integer.parseInt((RoleUtils.isPatient()?"1":"2") + (!mirror?"0":"1") + platformId);
        } catch (NumberFormatException e) {
            Log.e("GroupChatActivity", "getAgoraId: format error " + platformId);
        }
        return id;
    }

    /**
     * Finishes this screen and hands the channel, token, stream id and a copy of userStatus to
     * AgoraChatManager.startChat. The other values go in a Bundle under the keys initData reads,
     * and the engine is not released here.
     */
    private void returnToChatRoom() {
        finish();
        UserStatus s = new UserStatus(userStatus);
        Bundle params = new Bundle();
        params.putString("im_chat_id", imChatId);
        params.putString("platform_id", platformId);
        params.putBoolean("showEndCall", showEndCall);
        params.putInt("visit_type", visitType);
        params.putBoolean("is_screen_sharing", screenSharing);
        AgoraChatManager.startChat(context, channelId, streamToken, streamId, s, true, params);
    }

    private void immersive() {
        getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAGS);
    }

    private void initViews() {
        viewPager = binding.messagePager;
    }

    private void onRootClicked(View v) {
        toggleControls();
    }

    /**
     * The handler is detached first so no further events reach this activity. Screen sharing then
     * stops while the engine still exists, the local preview is cleared, and only then is the
     * engine destroyed. The end-call, complete-visit and completed-visit paths call this before
     * finish().
     */
    public final void releaseEngine() {
        if (RtcEventDispatcher.getInstance() != null) {
            RtcEventDispatcher.getInstance().removeHandler(rtcEventHandler);
        }
        stopScreenShare();
        getAgoraManager().setLocalPreview(false, null, getLocalUid());
        getAgoraManager().destroy();
    }

    /**
     * Does nothing unless the tile has an account and a listener is registered with
     * AgoraCallbackHolder.
     */
    public final void showAccountCard(ItemAgoraVideo video) {
        AgoraUserAccount account = video.getAccount();
        if (account != null) {
            if (AgoraCallbackHolder.getInstance().getListener() != null) {
                AgoraCallbackHolder.getInstance().getListener().onAccountAction(context, account);
            }
        }
    }
    /**
     * Back does not close the screen directly; it goes through the same end-call confirmation as
     * the close button.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    public void onCloseClicked(View view) {
        confirmExit();
    }

    /**
     * visitType 2 picks a role-specific message and any other value the generic one. Confirming
     * calls the end-call API, and EndCallCallback finishes the screen on success.
     */
    private void confirmExit() {
        String text = 2 == visitType?
                (RoleUtils.isPatient() ? getString(R.string.media_patient_exit_room):getString(R.string.media_provider_exit_room)):getString(R.string.exit_room);
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(text)
                .setOnConfirmListener(this::onEndCallConfirmed).show();
    }

    private void onEndCallConfirmed(View v) {
        ApiClient.getInstance().endCall(channelId, streamToken, new EndCallCallback(this, context));
    }

    /**
     * Creates the shared engine only if none exists, so an engine left by an earlier screen is
     * reused; the handler is added on every call.
     */
    private void initRtcEngine() {
        if (getAgoraManager().getEngine() == null) {
            getAgoraManager().initialize(getApplicationContext());
        }
        if (RtcEventDispatcher.getInstance() != null) {
            RtcEventDispatcher.getInstance().addHandler(rtcEventHandler);
        }
    }
    /**
     * Only logs; nothing is shown to the user.
     */
    public final void showConnectionError(String e) {
        Log.e( "GroupChatActivity", "showLongToast: msg " + e);
    }
    public final void postRenderRemoteUi(final int uid) {
        runOnUiThread(()->renderRemoteUi(uid));

    }
    /**
     * The first decoded frame for a uid adds its tile unless the activity is finishing, the uid
     * already has a tile (for example from setupRemoteVideos), or it is the mirror id. No account
     * is created here; handleUserJoined does that, and bindVideoHolder attaches it.
     */
    private void renderRemoteUi(final int uid) {
        if(isFinishing()) {
            return;
        }

        if (videoAdapter.containsUid(uid)) {
            return;
        }

        if (isMirrorUid(uid)) {
            Log.d("GroupChatActivity", "doRenderRemoteUi: mirror");
            return;
        }
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        final ItemAgoraVideo video = new ItemAgoraVideo(uid, surface);

        surface.setZOrderMediaOverlay(false);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        videoAdapter.addVideoAndRefresh(video);
    }
    public final void postRemoveRemoteUi(final int uid) {
        runOnUiThread(() ->removeRemoteUi(uid));
    }
    /**
     * If the leaving user is pinned full screen, the view is restored first so the zoom surface is
     * cleared. removeVideoByUid returns -1 when the uid has no tile, which stops here without
     * rebuilding pages or checking the visit.
     */
    private void removeRemoteUi(final int uid) {
        if (isFinishing()) {
            return;
        }
        if (isMirrorUid(uid)) {
            Log.d("GroupChatActivity", "doRemoveRemoteUi: mirror");
            return;
        }
        if (pinnedVideo != null) {
            final ItemAgoraVideo video = videoAdapter.findVideoByUid(uid);
            if (video != null && pinnedVideo.getUid() == video.getUid()) {
                restoreVideoView(video);
            }
        }
        int index = videoAdapter.removeVideoByUid(uid);
        if (index == -1) {
            return;
        }

        videoAdapter.rebuildPages();
        fetchAndCheckVisit();
    }

    /**
     * Stores the visit for the binding, the countdowns and openChat. A visit already connected
     * also sets micMuted on the binding and starts the end-visit countdown; onDestroy stops both
     * countdowns.
     */
    private void onVisitLoaded(ApiResponse response) {
        visit = (Visit)response.getData();
        binding.setVisit(visit);
        if (visit != null) {
            visit.startCountdown();
            if (visit.hasConnected()) {
                binding.setMicMuted(true);
                visit.startEndVisitCountdown();
            }
        }
    }

    /**
     * Called once from onCreate. Until its reply arrives, visit is null, so openChat does nothing
     * and refreshVisitStatus restarts no countdown.
     */
    public final void fetchVisit() {
        ApiClient.getInstance().getVisitByChannel(channelId, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                onVisitLoaded(response);
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_group_chat);
        setupWindowFlags();
        initData();
        initViews();
        setupViews();
        fetchVisit();
    }

    private void onFullscreenClicked(View v) {
        toggleControls();
    }

    @Override
    public void initStatusBar() {
        setTranslucentStatus();
        updateSystemBars();
        setStatusBarLightMode(false);
    }

    public void initToolbar() {

    }
    private void onFullscreenRestore(ItemAgoraVideo video, View v) {
        restoreVideoView(video);
    }
    /**
     * Reveals the system bars with layout-only flags (the visibility listener re-hides them after
     * 3 seconds) and flips the bottom bar. It cancels auto-hide when the bar is now hidden or
     * restarts it when shown, and always restarts the label timer. Example: visible becomes hidden
     * with the timer cancelled; another tap shows it and it hides again 3 seconds later.
     */
    public final void toggleControls() {
        setLowProfileUi();
        setBottomBarVisible(!bottomHidden);
        if (bottomHidden) {
            if (timer != null) {
                timer.cancel();
            }
        } else {
            startHideTimer();
        }
        resetHideTimer();
    }
    private void setLowProfileUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Stops the visit countdowns, the hide timers, the engine handler and all Handler posts so
     * they do not run after destruction; the engine itself is destroyed only by releaseEngine.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (visit != null) {
            visit.stopCountDown();
            visit.stopEndVisitCountdownTimer();
        }

        cancelTimers();
        if (RtcEventDispatcher.getInstance() != null) {
            RtcEventDispatcher.getInstance().removeHandler(rtcEventHandler);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Uses the same dialog pattern as confirmExit, but confirming completes the visit through
     * CompleteVisitCallback.
     */
    public void onHangupClicked(View view) {
        Log.i("GroupChatActivity", "onHangupClicked: " + view);
        String text = 2 == visitType ?
                (RoleUtils.isPatient() ? getString(R.string.media_patient_finish_visit) : getString(R.string.media_provider_finish_visit)) : getString(R.string.finish_consultation_visit);
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(text)
                .setOnConfirmListener(this::onHangupConfirmed).show();
    }

    /**
     * Ignored while there are no tiles; otherwise it flips the stored flag and applies it to the
     * engine and the local tile.
     */
    public void onVideoMuteClicked(View view) {
        Log.i("GroupChatActivity",
                "onVideoMuteClicked: " + view + " " + videoAdapter.getVideoCount() + " video_status: "
                        + userStatus.isVideoMuted() + " audio_status: " + userStatus.isAudioMuted());
        if (videoAdapter.getVideoCount() == 0) {
            return;
        }
        boolean b = !userStatus.isVideoMuted();
        userStatus.setVideoMuted(b);
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        updateVideoMute(userStatus.isVideoMuted());
    }

    public final void updateVideoMute(boolean muted) {
        ItemAgoraVideo video = videoAdapter.findVideoByUid(getLocalUid());
        if (video != null) {
            video.setVideoMuted(muted);
        }
    }

    /**
     * Ignored while there are no tiles; otherwise it flips the stored audio flag and applies it to
     * the engine and the local tile's mic badge.
     */
    public void onVoiceMuteClicked(View view) {
        Log.i("GroupChatActivity",
                "onVoiceMuteClicked: " + view + " " + videoAdapter.getVideoCount() + " video_status: "
                + userStatus.isVideoMuted() + " audio_status: " + userStatus.isAudioMuted());
        if (videoAdapter.getVideoCount() == 0) {
            return;
        }
        boolean b = !userStatus.isAudioMuted();
        userStatus.setAudioMuted(b);
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());

        ItemAgoraVideo video = videoAdapter.findVideoByUid(getLocalUid());
        if (video != null) {
            video.setMicMuted(userStatus.isAudioMuted());
        }
    }

    /**
     * audioRoute is -1 before any route report, so the first tap turns the speakerphone on, as
     * does any route other than 3.
     */
    public void onSwitchSpeakerClicked(View view) {
        // 3: audio currently routed to the speakerphone
        getRtcEngine().setEnableSpeakerphone(audioRoute != 3);
    }

    private void onHangupConfirmed(View view) {
        ApiClient.getInstance().completeVisit(channelId, streamToken, new CompleteVisitCallback(this, context));
    }

    /**
     * Keeps the stored camera side in step with the engine toggle, so the copy passed on by
     * returnToChatRoom carries it.
     */
    public void onSwitchCameraClicked(View view) {
        boolean frontCamera = userStatus.isFrontCamera();
        frontCamera = !frontCamera;
        userStatus.setFrontCamera(frontCamera);
        getRtcEngine().switchCamera();
    }

    public void onChatClicked(View view) {
        openChat();
    }
    /**
     * Does nothing until fetchVisit has loaded a visit. For a pre-visited visit the user leaves
     * for the chat room once permission is granted. Otherwise an existing message fragment is
     * reused, or a new one created, and shown in MediaIMActivity.
     */
    private void openChat() {
        if (visit == null) {
            return;
        }
        if (visit.isPreVisited()) {
            new ImDialog(this)
                    .addChecker(new PermissionChecker(this))
                    .request(result -> onSharingResult((ImResult) result));
        } else {
            MediaIMFragment fragment = (MediaIMFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.message_container);
            if (fragment == null) {
                fragment = MediaIMFragment.newInstance(channelId, imChatId, platformId, R.id.message_container);
            }
            MediaIMActivity.start(context, fragment);
        }
    }

    /**
     * The registered listener is told only after leaving for the chat room, and only if one
     * exists.
     */
    private void onSharingResult(ImResult result) {
        if (result.isGranted()) {
            returnToChatRoom();
            if (AgoraCallbackHolder.getInstance().getListener() != null) {
                AgoraCallbackHolder.getInstance().getListener().onReturnToChat(context, channelId);
            }
        }
    }

    public void updateAudioRoute(int routing) {
        Log.i("GroupChatActivity", "notifyHeadsetPlugged " + routing + " " + userStatus.isVideoMuted());
        audioRoute = routing;
    }

    /**
     * These static forwarders let the anonymous handler, the runnables and the callbacks reach
     * instance members through an activity reference.
     */
    public static void toggleControlsFrom(GroupChatActivity activity) {
        activity.toggleControls();
    }

    public static void setBottomBarVisibleFrom(GroupChatActivity groupChatActivity, boolean b) {
        groupChatActivity.setBottomBarVisible(b);
    }

    public static Timer getHideTimer(GroupChatActivity activity) {
        return activity.timer;
    }

    public static void dispatchUserOffline(GroupChatActivity activity, int uid) {
        activity.postRemoveRemoteUi(uid);
    }

    public static void applyImmersiveMode(GroupChatActivity activity) {
        activity.immersive();
    }

    public static void dispatchRemoteFirstFrame(GroupChatActivity activity, int uid) {
        activity.postRenderRemoteUi(uid);
    }

    public static NameLabelConfig getNameLabelConfig(GroupChatActivity activity) {
        return activity.nameLabelConfig;
    }
    /**
     * Applies the same rule as the pager touch listener: only events from a RecyclerView reach the
     * gesture detector.
     */
    public static boolean onVideoTouch(GestureDetector d, View v, MotionEvent ev) {
        if (v instanceof RecyclerView) {
            return d.onTouchEvent(ev);
        }
        return false;
    }

    public static void stopScreenSharing(GroupChatActivity activity) {
        activity.stopScreenShare();
    }

    public static RtcEngine engineOf(GroupChatActivity activity) {
        return activity.getRtcEngine();
    }

    public static Context getHostContext(GroupChatActivity activity) {
        return activity.context;
    }

    /**
     * Entry point for the end-call and complete-visit callbacks before they finish the activity.
     */
    public static void releaseRtcEngine(GroupChatActivity activity) {
        activity.releaseEngine();
    }

    public static boolean isLocalUser(GroupChatActivity activity, final int streamId) {
        return activity.isLocalUid(streamId);
    }

    public static VideoPagerAdapter getVideoAdapter(GroupChatActivity activity) {
        return activity.videoAdapter;
    }
}
