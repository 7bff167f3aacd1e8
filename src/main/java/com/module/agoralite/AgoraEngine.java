/*
 * Wraps one shared RtcEngineEx for a live-broadcast video call plus an optional screen-share
 * stream. The expected order is setAppId, then initialize, which creates the engine with the
 * RtcEventDispatcher singleton as its handler and applies configureEngine. After that,
 * joinChannel, setLocalPreview and startScreenShare act on the engine field, which is null before
 * initialize and after destroy. Listeners added through addEventListener reach the dispatcher only
 * once initialize has set eventHandler. Screen sharing joins the same channel a second time on its
 * own RtcConnection, and stopScreenShare later leaves that connection while the main join stays in
 * place.
 */
package com.module.agoralite;

import static io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
import static io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER;
import static io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
import static io.agora.rtc2.video.VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
import static io.agora.rtc2.video.VideoEncoderConfiguration.STANDARD_BITRATE;
import static io.agora.rtc2.video.VideoEncoderConfiguration.VD_640x360;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import agora.events.BaseRtcEventHandler;
import agora.events.RtcEventDispatcher;
import agora.events.ScreenCaptureNotification;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.ScreenCaptureParameters;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class AgoraEngine {
    /**
     * Returns the eagerly built object held in INSTANCE, so all engine state lives on that one
     * shared object.
     */
    public static AgoraEngine getInstance() { return INSTANCE; }
    /**
     * Does nothing before initialize, because eventHandler is still null then, so listeners added
     * earlier are not registered.
     */
    public void addEventListener(BaseRtcEventHandler eventListener) { if (eventHandler != null) eventHandler.addHandler(eventListener); }
    public String getAppId() { return appId; }
    public ChatWindowListener getListener() { return listener; }
    public ScreenCaptureNotification getMediaStatus() { return mediaStatus; }
    public void setAppId(String appId) { this.appId = appId; }

    /**
     * Callbacks for chat-window and call events. This class only stores the implementation through
     * setListener and hands it out from getListener; it never invokes these methods itself.
     */
    public interface ChatWindowListener {
        void onChatWindowOpen(Context ctx, View window, String orgId, String toId, String orgUnitName, UserStatus status, boolean usePopup, Bundle params);
        void onCallStart(Context ctx);
        void onCallEnd(Context ctx);
        void onCallPause(Context ctx);
        void onCallResume(Context ctx);
    }

    /**
     * Sets the speakerphone as the default route, takes the broadcaster role and enables video,
     * then encodes at 640x360, 15 fps, standard bitrate and fixed portrait. It needs an existing
     * engine, so initialize calls it right after creation.
     */
    public final void configureEngine(){
        engine.setDefaultAudioRoutetoSpeakerphone(true);
        engine.setClientRole(CLIENT_ROLE_BROADCASTER);
        engine.enableVideo();
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VD_640x360, FRAME_RATE_FPS_15, STANDARD_BITRATE, ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    public void initialize(Context ctx) {
        RtcEngineConfig config = new RtcEngineConfig();
        // The application context keeps the engine from holding on to the caller's Activity.
        config.mContext = ctx.getApplicationContext();
        config.mAppId = getAppId();
        config.mChannelProfile = CHANNEL_PROFILE_LIVE_BROADCASTING;
        // Also stores the dispatcher in eventHandler, which is what lets addEventListener and
        // removeEventListener take effect afterwards.
        config.mEventHandler = eventHandler = RtcEventDispatcher.getInstance();
        config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT);
        config.mAreaCode = -1;
        // On failure the error is logged and rethrown unchecked, so configureEngine is never
        // reached and engine keeps its previous value.
        try {
            engine = (RtcEngineEx) RtcEngine.create(config);
        } catch (Exception e) {
            Log.e("AgoraKit", "createRtcEngine: " + Log.getStackTraceString(e));
            throw new RuntimeException(e);
        }
        configureEngine();
    }
    /**
     * To destroy the engine
     */
    public void destroy()
    {
        // Releases the native engine statically before dropping the reference and clearing the
        // dispatcher singleton, so initialize must run again before any other engine call.
        RtcEngine.destroy();
        engine = null;
        RtcEventDispatcher.clearInstance();
    }
    
    /**
     * To join channel
     * @param channel
     */
    public void joinChannel(String channel, int uid, String token)
    {
        Log.d("AgoraKit", "joinChannel: " + channel + " " + uid);
        // Subscribes to every remote audio and video stream automatically and publishes both the
        // microphone and the camera track on this main connection.
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = true;
        options.publishMicrophoneTrack = true;
        options.publishCameraTrack = true;

        // Throws NullPointerException if initialize has not run, since engine is null then.
        engine.joinChannel(token, channel, uid, options);
    }

    public void setLocalPreview(boolean preview, SurfaceView localView, int uid){
        // Turning preview on binds localView to uid in hidden render mode before starting the
        // preview. Turning it off only stops the preview and leaves the canvas in place.
        if (preview) {
            getEngine().setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            getEngine().startPreview();
        } else getEngine().stopPreview();
    }
    /**
     * To remove event listener
     * @param eventListener
     */
    public void removeEventListener(BaseRtcEventHandler eventListener)
    {
        if (eventHandler != null) eventHandler.removeHandler(eventListener);
    }

    public RtcEngineEx getEngine() { return engine; }
    public void setListener(ChatWindowListener chatWindowListener) { this.listener = chatWindowListener; }

    public void setMediaStatus(ScreenCaptureNotification mediaStatus) { this.mediaStatus = mediaStatus; }

    public void startScreenShare(Context context, String channel, int uid, IRtcEngineEventHandler eventHandler){
        // From Android 10 on, screen capture must run under a foreground service, so the service
        // is started before capture begins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startForegroundService(new Intent(context, MediaProjectFgService.class));
        }
        DisplayMetrics dp = new DisplayMetrics();
        WindowManager wm = context.getSystemService(WindowManager.class);
        if (wm == null) {
            Log.e("AgoraKit", "startScreenShare: wm null");
            return;
        }
        // Real metrics include the system bars, so the ratio used below is that of the whole
        // display.
        wm.getDefaultDisplay().getRealMetrics(dp);
        ScreenCaptureParameters params = new ScreenCaptureParameters();
        params.videoCaptureParameters.width = 720;
        // Keeps the display's aspect ratio at a fixed width of 720. For example, a 1080x2340
        // display gives 720/1080*2340 = 1560.
        params.videoCaptureParameters.height = (int) (720f / ((float) dp.widthPixels) * ((float) dp.heightPixels));
        params.videoCaptureParameters.framerate = 15;
        params.captureAudio = false;
        engine.startScreenCapture(params);
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeVideo = false;
        options.autoSubscribeAudio = false;
        options.publishCameraTrack = false;   // Do not send from the camera
        options.publishMicrophoneTrack = false;
        options.publishScreenCaptureVideo = true;  // Publish the screen share stream
        options.publishScreenCaptureAudio = false;  // Do not publish the audio stream captured by the screen
        options.clientRoleType = CLIENT_ROLE_BROADCASTER;
        options.channelProfile = CHANNEL_PROFILE_LIVE_BROADCASTING;
        // The separate connection puts the screen stream under its own uid in the same channel,
        // leaving the camera and mic join untouched. It is kept in the field so stopScreenShare
        // can leave it.
        connection = new RtcConnection();
        connection.channelId = channel;
        connection.localUid = uid;
        // No token is passed here. Callbacks for this connection go to the eventHandler parameter,
        // which shadows the dispatcher field.
        engine.joinChannelEx(null, connection, options, eventHandler);
    }
    public void stopScreenShare(Context context){
        // Each engine step is guarded, so the method can run after destroy. The service is stopped
        // either way, and only the screen-share connection is left.
        if (engine != null) engine.stopScreenCapture();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.stopService(new Intent(context, MediaProjectFgService.class));
        }
        if (engine != null && connection != null) engine.leaveChannelEx(connection);
    }

    public static final AgoraEngine INSTANCE = new AgoraEngine();
    public ScreenCaptureNotification mediaStatus;
    public RtcEngineEx engine;
    public RtcConnection connection;
    public RtcEventDispatcher eventHandler;
    public ChatWindowListener listener;
    public String appId;
}
