/*
 * Runs the call as a started service that screens can also bind to, with instance as the static
 * handle the static helpers check. start packs the call into an ACTION_START intent.
 * onStartCommand unpacks it, optionally creates the engine and joins the channel, sets chatting
 * and fires onCallStart. While chatting, the background and foreground helpers deliver their
 * actions through startService. leave clears chatting and windowShown and fires onCallEnd.
 * onDestroy ends a call that is still running and then clears instance.
 */
package com.module.agoralite;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Keeps the current video/audio call while its screen is closed: the channel, token, stream
 * (session) id, the local user's state and the screen's extras. Started with start (joins the
 * channel through AgoraEngine when asked), ended with hangUp and stop. While the app is in the
 * background during a call, the call's listener (AgoraEngine.getListener) is told to pause, and to
 * resume when the app comes back. Screens bind to it to ask about the running call.
 */
public class VideoChatService extends Service {

    /**
     * onStartCommand matches the action against these three; an intent with any other action, or
     * with none, changes nothing.
     */
    public static final String ACTION_START = "com.module.agoralite.action.START";
    public static final String ACTION_BACKGROUND = "com.module.agoralite.action.BACKGROUND";
    public static final String ACTION_FOREGROUND = "com.module.agoralite.action.FOREGROUND";

    /** The running service, while it exists. */
    public static VideoChatService instance;

    /**
     * Set only from an ACTION_START intent; leave does not clear these, so the getters still
     * return the last call's values afterwards.
     */
    public String channelName;
    public String token;
    public String streamId;
    public UserStatus userStatus;
    public boolean videoMode;
    /**
     * Never null after a start: a missing bundle is replaced by an empty one.
     */
    public Bundle chatExtras = new Bundle();
    /**
     * True from ACTION_START until leave. It gates leaveChannel, release, and the background and
     * foreground actions.
     */
    public boolean chatting;
    /**
     * Set by ACTION_BACKGROUND; cleared by leave and by hideFloatingWindow.
     */
    public boolean windowShown;

    /**
     * onBind returns this binder, so a screen bound in the same process gets the service object
     * itself and calls its getters directly.
     */
    public class LocalBinder extends Binder {
        public VideoChatService getService() {
            return VideoChatService.this;
        }
    }

    public static void start(Context context, String channelName, String token, String streamId, UserStatus userStatus,
                             boolean joinChannel, Bundle extras) {
        // These keys must match the ones read in onStartCommand.
        Intent intent = new Intent(context, VideoChatService.class).setAction(ACTION_START)
                .putExtra("channel_id", channelName)
                .putExtra("token", token)
                .putExtra("stream_id", streamId)
                .putExtra("user_status", userStatus)
                .putExtra("join_channel", joinChannel)
                .putExtra("extra_bundle_agora", extras);
        // startService creates the service first if none runs (onCreate sets instance), then
        // delivers the intent to onStartCommand.
        context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, VideoChatService.class));
    }

    /**
     * Leaves the channel of the running call, if any.
     */
    public static void hangUp(Context context) {
        // Does nothing before onCreate has run or after onDestroy. leave fires onCallEnd even when
        // no call is running.
        if (instance != null) {
            instance.leave();
        }
    }

    public static void bind(Context context, ServiceConnection connection) {
        // BIND_AUTO_CREATE creates the service when none runs; that service has no call until a
        // start intent arrives.
        context.bindService(new Intent(context, VideoChatService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    /**
     * Stops the service when no call runs in it (a bind alone created it).
     */
    public static void release(Context context) {
        // A service that still has bindings is not destroyed by stopService until they are all
        // unbound.
        if (instance == null || !instance.chatting) {
            stop(context);
        }
    }

    public static void onAppBackground(Context context) {
        // The guard keeps startService from creating a new service just to deliver a pause when no
        // call is running.
        if (instance != null && instance.chatting) {
            context.startService(new Intent(context, VideoChatService.class).setAction(ACTION_BACKGROUND));
        }
    }

    public static void onAppForeground(Context context) {
        if (instance != null && instance.chatting) {
            context.startService(new Intent(context, VideoChatService.class).setAction(ACTION_FOREGROUND));
        }
    }

    public static void hideFloatingWindow(Context context) {
        if (instance != null) {
            instance.windowShown = false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any onStartCommand or onBind, so helpers called after creation find this
        // service.
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one with an unknown action, falls through every branch.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_START.equals(action)) {
            channelName = intent.getStringExtra("channel_id");
            token = intent.getStringExtra("token");
            streamId = intent.getStringExtra("stream_id");
            // Null when the caller passed no status; getCallExtra then returns null.
            userStatus = intent.getParcelableExtra("user_status");
            Bundle extras = intent.getBundleExtra("extra_bundle_agora");
            chatExtras = extras != null ? extras : new Bundle();
            // getInt returns 0 for a missing key, so video mode is off only when visit_type is
            // exactly 1; for example, 0, 2 or an absent key all give true.
            videoMode = chatExtras.getInt("visit_type") != 1;
            if (intent.getBooleanExtra("join_channel", false)) {
                AgoraEngine engine = AgoraEngine.getInstance();
                // Creates the engine on demand with this service as context, so a join works even
                // when no screen has created it.
                if (engine.getEngine() == null) {
                    engine.initialize(this);
                }
                engine.joinChannel(channelName, 0, token);
            }
            // Set whether or not this start joined a channel.
            chatting = true;
            // The listener is fetched anew at each event rather than kept, and each use is guarded
            // because it may be null.
            if (AgoraEngine.getInstance().getListener() != null) {
                AgoraEngine.getInstance().getListener().onCallStart(this);
            }
        } else if (ACTION_BACKGROUND.equals(action)) {
            windowShown = true;
            if (AgoraEngine.getInstance().getListener() != null) {
                AgoraEngine.getInstance().getListener().onCallPause(this);
            }
        } else if (ACTION_FOREGROUND.equals(action)) {
            if (AgoraEngine.getInstance().getListener() != null) {
                AgoraEngine.getInstance().getListener().onCallResume(this);
            }
        }
        // With START_NOT_STICKY, a service killed with its process is not recreated, so the call
        // state is gone rather than restarted.
        return START_NOT_STICKY;
    }

    public final void leave() {
        // leaveChannel runs only during a call and only with an engine. A second leave skips it
        // but still clears the flags and fires onCallEnd again.
        if (chatting && AgoraEngine.getInstance().getEngine() != null) {
            AgoraEngine.getInstance().getEngine().leaveChannel();
        }
        chatting = false;
        windowShown = false;
        if (AgoraEngine.getInstance().getListener() != null) {
            AgoraEngine.getInstance().getListener().onCallEnd(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service.
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked here so that a hangUp before stop does not end the call a second time.
        if (chatting) {
            leave();
        }
        // After this, hangUp does nothing, release calls stop, and the background and foreground
        // helpers send nothing.
        instance = null;
    }

    public boolean isChatting() {
        return chatting;
    }

    public boolean isChattingWith(String visitId) {
        // Compares the id with channelName, the same value getVisitId returns. The result is false
        // for a null id and false once the call has been left, even if the name still matches.
        return chatting && visitId != null && visitId.equals(channelName);
    }

    public String getChannelName() {
        return channelName;
    }

    /** The call's channel is named after its visit. */
    public String getVisitId() {
        return channelName;
    }

    public String getRegisterToken() {
        return token;
    }

    public String getStreamId() {
        return streamId;
    }

    /** The stream id the call registered: the video session of the visit. */
    public String getSessionId() {
        return streamId;
    }

    public UserStatus getCallExtra() {
        return userStatus;
    }

    public Bundle getChatExtras() {
        return chatExtras;
    }
}
