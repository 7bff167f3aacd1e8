/*
 * Runs one voice or video call screen on top of a shared Agora engine held by EngineManager and a
 * ChatSession. onCreate reads the call parameters from the Intent, sets up the immersive window
 * and the containers, then either creates the engine and joins the channel or attaches to the
 * current session, and finally wires the controls and asks VisitService for the visit. Engine
 * callbacks reach the activity through chatListener, which wraps this activity. chatSession,
 * userStatus and the two SurfaceViews are shared by every step, and releaseChannel tears them down
 * when the visit ends.
 */
package com.module.common.ui.agora;

import android.app.Activity;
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

import app.config.RoleUtils;
import com.module.data.api.VisitService;
import api.ApiResponse;
import app.core.rtc.ChatSession;
import app.core.rtc.EngineManager;
import app.core.rtc.engine.callback.EngineEventHandler;
import app.core.ui.common.agora.CallNavigator;
import app.core.ui.common.agora.ExitVisitCallback;
import app.core.ui.common.agora.FetchVisitCallback;
import app.core.ui.common.agora.FinishVisitCallback;
import app.core.ui.common.agora.HideUiRunnable;
import app.core.ui.common.agora.VideoChatEventHandler;
import app.core.ui.common.agora.VisitStatusCallback;
import chat.input.action.UnreadManager;
import com.module.util.ToastUtils;
import permit.ImDialog;
import permit.ImResult;
import checker.PermissionChecker;
import io.reactivex.rxjava3.functions.Consumer;

import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityVideoChatBinding;
import com.module.common.ui.dialog.BasicDialog;
import com.module.common.ui.visit.media.MediaIMActivity;
import com.module.common.ui.visit.media.MediaIMFragment;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.Visit;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class VideoChatActivity extends BaseActivity {

    private static final String TAG = "VideoChatActivity";

    /**
     * Set in onCreate before any init method runs; initData's observer, initWindow and setupUi all
     * read it.
     */
    public ActivityVideoChatBinding binding;

    public String channelId;
    public Visit visit;
    public String chatId;
    public String streamToken;
    /**
     * When false the call is voice only: no local renderer is created and localView stays null.
     */
    public boolean videoMode;
    /**
     * Chooses the path in setupUi: true runs startCallWithEngine and joins the channel, false runs
     * setupChat and reuses the current session.
     */
    public boolean joinChannel;
    public String streamId;
    /**
     * Holds mute, camera and headset state; it is bound to the layout and copied when the call is
     * handed on in finishCall.
     */
    public UserStatus userStatus;

    public Context context = this;

    public IMRecentContact recentContact;

    public FrameLayout localContainer; // Local UI
    public RelativeLayout remoteContainer; // Remote UI Container
    public SurfaceView localView;
    public SurfaceView remoteView;

    public ChatSession chatSession; // Chatting Session

    /**
     * Observed in initData; each false value triggers a fresh visit status query.
     */
    public MutableLiveData<Boolean> chatLiveData = new MutableLiveData<>();
    /**
     * Created on the thread that builds the activity; its pending callbacks are cleared in
     * onDestroy.
     */
    public Handler handler = new Handler();

    public EngineEventHandler chatListener = new VideoChatEventHandler(this);

    @Override
    public void initStatusBar() {
        setTranslucentStatus();
        setStatusBarLightMode(false);
    }

    @Override
    public void initViews() {

    }

    /**
     * Stores the headset state that onSwitchSpeakerClicked reads later.
     */
    public void notifyHeadsetPlugged(final int headsetPlugged) {
        Log.d(TAG, "notifyHeadsetPlugged: " + headsetPlugged + " " + userStatus.isVideoMuted());
        userStatus.setHeadsetState(headsetPlugged);
    }

    public final EngineManager getEngineManager() {
        return EngineManager.getInstance();
    }

    public final RtcEngine getRtcEngine() {
        return EngineManager.getInstance().getRtcEngine();
    }

    /**
     * Creates the engine and local preview, then replaces chatSession with
     * ChatSession.getCurrent() when one exists. Only the first uid of the session's set gets a
     * remote view, in the set's iteration order, and the chatting flag is pushed only when at
     * least one uid is present.
     */
    public final void setupChat() {
        initEngine();
        configureVideo();
        setupLocalVideo();
        if (ChatSession.getCurrent() != null) {
            chatSession = ChatSession.getCurrent();
            Set<Integer> uid = chatSession.getUids();
            if (uid.size() > 0) {
                List<Integer> l = new ArrayList<>(uid);
                setupRemoteVideo(l.get(0));
                chatLiveData.setValue(chatSession.isChatting());
            }
        }
    }

    /**
     * When the Intent lacks a user_status extra a default UserStatus is used. A contact cached in
     * UnreadManager for chat_id takes precedence over the one from CallNavigator.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            channelId = intent.getStringExtra("channelID");
            chatId = intent.getStringExtra("chat_id");
            streamToken = intent.getStringExtra("streamToken");
            streamId = intent.getStringExtra("streamID");
            userStatus = intent.getParcelableExtra("user_status");
            videoMode = intent.getBooleanExtra("videoMode", false);
            joinChannel = intent.getBooleanExtra("joinChannel", false);

            recentContact = CallNavigator.getRecentContact();
            if (userStatus == null) userStatus = new UserStatus();
        }
        // The observer is bound to this activity's lifecycle, so values set later in setupUi and
        // setupChat reach the binding.
        chatLiveData.observe(this, chatting -> {
            binding.setChatting(chatting);
            Log.e(TAG, "initData: chatting=" + chatting);
            if (!chatting) {
                VisitService.getInstance().queryVisit(channelId, new VisitStatusCallback(this));
            }
        });

        if (!TextUtils.isEmpty(chatId)) {
            IMRecentContact cachedContact = (IMRecentContact) UnreadManager.getInstance().getRecentContacts().get(chatId);
            if (cachedContact != null) recentContact = cachedContact;
        }
    }

    /**
     * Must run before setupUi, which adds renderers to the two containers read here.
     */
    public final void initWindow() {
        setImmersiveUi();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        registerUiVisibilityListener();
        // Tapping anywhere shows the system bars again, and the listener below then schedules
        // hiding them.
        binding.getRoot().setOnClickListener(v -> setVisibleUi());
        localContainer = binding.localVideoContainer;
        remoteContainer = binding.remoteVideoContainer;
    }

    public final void registerUiVisibilityListener() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(v -> {
            Log.d(TAG, "registerUIChange: v " + v);
            if (v == View.SYSTEM_UI_FLAG_VISIBLE) {
                // Hides the bars again three seconds after they become visible.
                handler.postDelayed(new HideUiRunnable(this), 3000L);
            }
        });
    }

    /**
     * The mute calls must follow startCallWithEngine or setupChat, because those create the engine
     * that getRtcEngine returns.
     */
    public final void setupUi() {
        binding.setIsPatient(RoleUtils.isPatient());
        binding.setVideoMode(videoMode);
        binding.setUserStatus(userStatus);
        binding.setContact(recentContact);

        if (joinChannel) startCallWithEngine();
        else setupChat();

        binding.minimizeBtn.setOnClickListener(v -> {
            // finishCall runs only when the permission request is granted; a denial leaves the
            // call screen open.
            new ImDialog(this.activity).request(new PermissionChecker(this.activity)).subscribe((Consumer<ImResult>) result -> {
                if (result.isGranted()) finishCall();
            });
        });

        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());

        // localView is null in voice mode, so the visibility update is skipped there.
        if (localView != null) localView.setVisibility(userStatus.isVideoMuted() ? View.GONE : View.VISIBLE);

        // Pushes the session's chatting flag so the observer from initData updates the binding.
        if (chatSession != null) {
            Log.d(TAG, "setUI: chat " + chatSession.isChatting());
            chatLiveData.setValue(chatSession.isChatting());
        }

        binding.messageBtn.setOnClickListener(v -> openMessageFragment());
    }

    /**
     * Reuses a fragment already in message_container and creates one only when none is found.
     */
    public final void openMessageFragment() {
        MediaIMFragment fragment = (MediaIMFragment) getSupportFragmentManager().findFragmentById(R.id.message_container);
        if (null == fragment)
            fragment = MediaIMFragment.a(this, channelId, null, chatId, R.id.message_container);
        MediaIMActivity.a(context, fragment);
    }

    /**
     * Two independent switches run on each call: the first handles view and headset events and
     * logs unknown types, and the second only logs type 9 together with the session's uids.
     */
    public final void doHandleExtraCallback(int type, Object... data) {
        switch (type) {
            // remote user muted or unmuted its video
            case 6: {
                // data[0] carries the remote uid and data[1] a boolean, and both are cast without
                // checks.
                int uid = (int) data[0];
                boolean visible = (boolean) data[1];
                setRemoteVideoVisibility(uid, visible);
            }
            break;

            // headset plug state changed
            case 18:
                notifyHeadsetPlugged((int) data[0]);
                break;
            case 8:
                break;
            default:
                Log.d(TAG, "doHandleExtraCallback: t " + type);
                break;
        }

        switch (type) {
            case 9: {
                Log.d(TAG, "doHandleExtraCallback: 9 1 " + data[0]);
                Log.d(TAG, "doHandleExtraCallback: 9 2 " + data[1]);

                if (chatSession != null) {
                    Log.d(TAG, "doHandleExtraCallback: " + chatSession.getUids());
                    for (Object i : chatSession.getUids()) {
                        Log.d(TAG, "doHandleExtraCallback: i " + i);
                    }
                }

            }
            default:
                break;
        }
    }

    /**
     * Removes both renderers and closes with RESULT_OK, then hands the same channel, chat and
     * stream values to CallNavigator.start with a copy of userStatus, joinChannel set to true and
     * a final argument of 1.
     */
    public final void finishCall() {
        removeLocalView();
        removeRemoteView();
        setResult(RESULT_OK);
        finish();
        UserStatus endUserStatus = new UserStatus(userStatus);
        CallNavigator.start(context, channelId, chatId, streamToken, streamId, endUserStatus, videoMode, true, 1);
    }

    public final void setVisibleUi() {
        // layout stable, layout hide navigation, layout fullscreen
        getWindow().getDecorView().setSystemUiVisibility(1792);
    }

    public final void setImmersiveUi() {
        // layout flags plus immersive, fullscreen and hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the Message events handled in onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_chat);

        // The order matters: initData fills userStatus and the ids, initWindow sets up the
        // containers, and setupUi then uses both.
        initData();
        initWindow();
        setupUi();
        fetchVisit();
    }

    /**
     * Same steps as setupChat, except that it joins channelId instead of looking for an existing
     * session.
     */
    public final void startCallWithEngine() {
        initEngine();
        configureVideo();
        setupLocalVideo();
        joinChannel();
    }

    public final void fetchVisit() {
        VisitService.getInstance().queryVisit(channelId, new FetchVisitCallback(this));
    }

    public void onCloseClicked(View view) {
        showExitDialog();
    }

    /**
     * The prompt text depends on the role; confirming asks VisitService to finish the visit, with
     * FinishVisitCallback handling the reply.
     */
    public void onEncCallClicked(View view) {
        String string = null;
        if (RoleUtils.isPatient()) string = getString(R.string.media_patient_finish_visit);
        else string = getString(R.string.media_provider_finish_visit);

        new BasicDialog.Builder<>()
                .d(getString(R.string.hint))
                .a(string)
                .b(v -> VisitService.getInstance().finishVisit(channelId, streamToken, new FinishVisitCallback(this, context)))
                .a(context)
                .show();
    }

    /**
     * Used by both the close button and Back, so Back never exits directly; confirming asks
     * VisitService to leave the room.
     */
    public final void showExitDialog() {
        String string = null;
        if (RoleUtils.isPatient()) string = getString(R.string.media_patient_exit_room);
        else string = getString(R.string.media_provider_exit_room);

        new BasicDialog.Builder<>()
                .d(getString(R.string.hint))
                .a(string)
                .b(v -> VisitService.getInstance().exitRoom(channelId, streamToken, new ExitVisitCallback(this, context)))
                .a(context)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown of the visit held in the field, if one was stored.
        if (visit != null) visit.stopCountDown();
        chatSession.removeEventHandler(chatListener); // Stopping chatSession call back
        // Drops pending HideUiRunnable and delayed finish callbacks so none of them run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public void onLocalVideoMuteClicked(View view) {
        // Toggles the flag first so the engine and the preview both read the new value.
        userStatus.setVideoMuted(!userStatus.isVideoMuted());
        getRtcEngine().muteLocalVideoStream(userStatus.isVideoMuted());
        localView.setVisibility(userStatus.isVideoMuted() ? View.GONE : View.VISIBLE);
    }

    public void onLocalAudioMuteClicked(View view) {
        userStatus.setAudioMuted(!userStatus.isAudioMuted());
        getRtcEngine().muteLocalAudioStream(userStatus.isAudioMuted());
    }

    public void onSwitchSpeakerClicked(View view) {
        // Speakerphone is turned on for every headset state except 3.
        getRtcEngine().setEnableSpeakerphone(userStatus.getHeadsetState() != 3);
    }

    public void onSwitchCameraClicked(View view) {
        userStatus.setCameraSwitched(!userStatus.isCameraSwitched());
        getRtcEngine().switchCamera();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 11010:
            case 11011:
                Object obj = msg.obj;
                if (null == obj) break;
                recentContact = (IMRecentContact) obj;
                binding.setContact(recentContact);
                break;
        }
    }

    public void onVisitChanged(ApiResponse event) {
        // This local variable shadows the visit field, so the field is not updated here.
        Visit visit = (Visit) event.getData();
        if (visit.isVisitEnd()) {
            ToastUtils.show(getApplicationContext(), R.string.end_call_hint);
            // The end hint is shown at once; two seconds later the visit is posted as a Message
            // with what 1011, the engine is released and the activity finishes.
            handler.postDelayed(() -> {
                Message message = new Message();
                message.what = 1011;
                message.obj = visit;
                EventBus.getDefault().post(message);
                releaseChannel();
                finish();
            }, 2000L);
        }
    }

    /**
     * The engine is created once, on the application context, and reused afterwards; each call
     * still creates and registers a new session with chatListener attached.
     */
    public final void initEngine() {
        if (getEngineManager().getRtcEngine() == null) {
            Log.d(TAG, "initializeEngine: need create");
            getEngineManager().createEngine(getApplicationContext());
        }
        chatSession = ChatSession.create();
        chatSession.addEventHandler(chatListener);
        Log.d(TAG, "initializeEngine: eh " + chatSession);
        getEngineManager().registerSession(chatSession);
    }

    public final void configureVideo() {
        if (videoMode) {
            getRtcEngine().enableVideo();
            // Video is encoded at 640x360 and 15 fps, with the orientation fixed to portrait.
            getRtcEngine().setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        } else getRtcEngine().enableLocalVideo(false);
    }

    public final void setupLocalVideo() {
        if (videoMode) {
            // The overlay Z order keeps the local preview drawn above the remote surface.
            localView = RtcEngine.CreateRendererView(getBaseContext());
            localView.setZOrderMediaOverlay(true);
            localContainer.addView(localView);
            getRtcEngine().setupLocalVideo((new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0)));
        } else localContainer.setVisibility(View.GONE);
    }

    /**
     * Adds a renderer for a uid only if no child of remoteContainer already carries that uid as
     * its Integer tag. For example, with a child tagged 42, a call for uid 42 returns early.
     * remoteView always refers to the most recently added renderer.
     */
    public final void setupRemoteVideo(int uid) {
        int count = remoteContainer.getChildCount();
        Log.d(TAG, "setupRemoteVideo: uid " + uid + " cc " + count);
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = remoteContainer.getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) view = v;
        }

        if (view != null) return;

        remoteView = RtcEngine.CreateRendererView(getBaseContext());
        remoteContainer.addView(remoteView);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        remoteView.setTag(uid);
    }

    public final void setRemoteVideoVisibility(int uid, boolean visibility) {
        // Acts only on the single renderer in remoteView, and only when its tag matches uid.
        if (remoteView == null) return;
        Object tag = remoteView.getTag();
        if (tag != null && ((int) tag) == uid)
            remoteView.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    public final void joinChannel() {
        String token = getString(R.string.agora_access_token);
        // The token comes from a string resource and is passed as null when it is empty or equal
        // to the template text.
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) token = null;
        // streamId is used as the local uid and must be a decimal integer string; Integer.parseInt
        // throws otherwise.
        getRtcEngine().joinChannel(token, channelId, "Extra Optional Data", Integer.parseInt(streamId));
    }

    public final void leaveChannel() {
        if (getRtcEngine() != null) getRtcEngine().leaveChannel();
    }

    public final void releaseChannel() {
        removeLocalView();
        removeRemoteView();
        // The views are removed before leaving, and the session is unregistered before the engine
        // is destroyed; leaveChannel tolerates a missing engine.
        leaveChannel();
        getEngineManager().unregisterSession(chatSession);
        ChatSession.release();
        getEngineManager().destroy();
    }

    public final void removeRemoteView() {
        if (remoteView != null) remoteContainer.removeView(remoteView);
        // Clearing the field makes setRemoteVideoVisibility a no-op until a new remote view is set
        // up.
        remoteView = null;
    }

    public final void removeLocalView() {
        if (localView != null) localContainer.removeView(localView);
        localView = null;
    }

    public final void releaseRemoteView() {
        removeRemoteView();
    }

    public static void startForResult(Activity activity, String channelId, String chatId, String streamToken, String streamId, UserStatus status, boolean videoMode, boolean join, int request) {
        // Uses the same extra keys that initData reads; finishCall's RESULT_OK is returned for the
        // given request code.
        Intent intent = new Intent(activity, VideoChatActivity.class).putExtra("channelID", channelId).putExtra("streamToken", streamToken).putExtra("streamID", streamId).putExtra("user_status", status).putExtra("videoMode", videoMode).putExtra("joinChannel", join).putExtra("chat_id", chatId);
        activity.startActivityForResult(intent, request);
    }

    public static void start(Context context, String channelId, String chatId, String streamToken, String streamID, UserStatus userStatus, boolean videoMode, boolean joinChannel) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        Intent intent = new Intent(context, VideoChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("channelID", channelId).putExtra("streamToken", streamToken).putExtra("streamID", streamID).putExtra("user_status", userStatus).putExtra("videoMode", videoMode).putExtra("joinChannel", joinChannel).putExtra("chat_id", chatId);
        context.startActivity(intent);
    }
}
