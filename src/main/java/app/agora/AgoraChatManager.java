/*
 * Starts, reopens and stops Agora calls, and tracks whether the app is in the foreground while a
 * call is paused. startChat installs a listener on the AgoraEngine singleton and then starts
 * VideoChatService. The engine's callbacks open the receiver activity and add or remove a process
 * lifecycle observer, which is kept in the static observer field. openChatFromIntent rebuilds the
 * call screen from intent extras, and stopChat tears the call down.
 */
package app.agora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;

import com.module.agoralite.AgoraEngine;
import com.module.agoralite.UserStatus;
import com.module.agoralite.VideoChatService;
import com.module.common.ui.agora.AgoraReceiverActivity;
import com.module.common.ui.agora.AudioChatFragment;
import com.module.common.ui.agora.GroupChatFragment;

/**
 * Agora模块入口
 */
public class AgoraChatManager {
    /**
     * Created eagerly when the class loads, and getInstance returns this same object; the call
     * methods are static and do not use it.
     */
    public static final AgoraChatManager instance = new AgoraChatManager();
    /**
     * A single static slot shared by every listener that startChat installs, so a later call's
     * callbacks replace or clear an earlier call's observer.
     */
    public static LifecycleObserver observer;

    public static LifecycleObserver getObserver() {
        return observer;
    }

    public static LifecycleObserver setObserver(LifecycleObserver observer) {
        AgoraChatManager.observer = observer;
        return observer;
    }

    /**
     * The listener is set on the engine before VideoChatService.start runs. Each call builds a new
     * listener, so the opened guard starts as false for every startChat.
     */
    public static void startChat(Context context, String channelName, String rtcToken, String streamId, UserStatus userStatus, boolean isVideo, Bundle extraBundle) {
        AgoraEngine.getInstance().setListener(new AgoraEngine.ChatWindowListener() {
            public boolean opened = false;

            @Override
            public void onChatWindowOpen(Context context, View view, String channelName, String rtcToken, String streamId, UserStatus userStatus, boolean isVideo, Bundle extraBundle) {
                // 防重复进入
                if (opened) return;
                // Set before the activity starts, so a second onChatWindowOpen on this listener
                // returns early and the receiver opens once.
                opened = true;

                AgoraReceiverActivity.startAgoraReceiver(context, channelName, rtcToken, streamId, userStatus, isVideo, extraBundle);
            }

            @Override
            public void onCallStart(Context context) {
                Log.d("AgoraChatManager", "onDestroy: window service");
            }

            @Override
            public void onCallEnd(Context context) {
                Log.d("AgoraChatManager", "onCreate: window service");
                // Unregisters the observer added at pause time and clears the field, so no
                // foreground or background events reach the service after the call ends.
                if (getObserver() != null) ProcessLifecycleOwner.get().getLifecycle().removeObserver(getObserver());
                setObserver(null);
            }

            @Override
            public void onCallPause(Context context) {
                // observe app foreground
                if (getObserver() != null) ProcessLifecycleOwner.get().getLifecycle().removeObserver(getObserver());
                // The previous observer is removed first, so repeated pauses leave only the newest
                // AgoraLifecycleObserver registered.
                setObserver(new AgoraLifecycleObserver(context));
                ProcessLifecycleOwner.get().getLifecycle().addObserver(getObserver());
            }

            // Only unregisters the observer; the field keeps it until the next onCallPause removes
            // it again or onCallEnd clears it.
            @Override
            public void onCallResume(Context context) {
                // stop observing app foreground
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(AgoraChatManager.getObserver());
            }
        });
        VideoChatService.start(context, channelName, rtcToken, streamId, userStatus, isVideo, extraBundle);
    }

    public static AgoraChatManager getInstance() {
        return instance;
    }

    public static void openChatFromIntent(Context context, NavController navController, Intent intent) {
        String channelName = intent.getStringExtra("channel_id");
        String rtcToken = intent.getStringExtra("token");
        String streamId = intent.getStringExtra("stream_id");
        UserStatus userStatus = intent.getParcelableExtra("user_status");
        intent.getBooleanExtra("video_mode", false);
        Bundle extraBundle = intent.getBundleExtra("extra_bundle_agora");
        // A missing visit_type reads as 0 and, like any value other than 1, 2 or 3, opens nothing.
        // For example, 1 starts AudioChatFragment, while 3 starts GroupChatFragment with 3 passed
        // through, along with the is_screen_sharing and showEndCall flags.
        int visit_type = extraBundle.getInt("visit_type");
        if (1 == visit_type) {
            AudioChatFragment.startAudioChat(context, channelName, rtcToken, streamId, userStatus, extraBundle.getString("im_chat_id"), extraBundle.getString("platform_id"), false);
        } else if (2 == visit_type || 3 == visit_type) {
            GroupChatFragment.start(context, channelName, rtcToken, streamId, userStatus, extraBundle.getString("im_chat_id"), extraBundle.getString("platform_id"), visit_type, extraBundle.getBoolean("is_screen_sharing"), false, extraBundle.getBoolean("showEndCall"));
        }
    }

    /**
     * Hangs up through the service before stopping it, then stops screen sharing on the engine.
     */
    public static void stopChat(Context context) {
        VideoChatService.hangUp(context);
        VideoChatService.stop(context);
        AgoraEngine.getInstance().stopScreenShare(context);
    }

    public void reset() {
    }

    /**
     * Forwards process-wide foreground and background changes to the service. It is registered
     * only from onCallPause until onCallResume or onCallEnd.
     */
    public static class AgoraLifecycleObserver implements DefaultLifecycleObserver {
        public final Context context;

        public AgoraLifecycleObserver(Context context) {
            this.context = context;
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            // ProcessLifecycleOwner resumes when the app's first activity resumes, and this is
            // reported to the service as a return to the foreground.
            VideoChatService.onAppForeground(context);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
            // The process-wide pause follows the last activity pausing, and is reported to the
            // service as the app going to the background.
            VideoChatService.onAppBackground(context);
        }
    }
}
