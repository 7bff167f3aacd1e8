/*
 * Opens a chat by first installing a listener on the AgoraEngineManager singleton and then
 * starting VideoChatService with the same arguments. The listener ties the service to the app's
 * process lifecycle. When the service starts, a ProcessLifecycleObserver is stored in the static
 * processObserver field and added to ProcessLifecycleOwner, so the app moving to the foreground or
 * background resumes or pauses the service. When the service stops, the stored observer is
 * removed. Open-chat requests are routed to an activity by the bundle's visit_type. shutdown stops
 * and dismisses the service, then releases the engine.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.module.agoralite.AgoraEngineManager;
import com.module.agoralite.UserStatus;
import com.module.agoralite.VideoChatService;

public class AgoraChatManager {

    /**
     * Forwards process-wide resume and pause to VideoChatService, using the context handed to
     * onServiceStarted.
     */
    public static class ProcessLifecycleObserver implements DefaultLifecycleObserver {
        public final Context appContext;

        public ProcessLifecycleObserver(Context context) {
            this.appContext = context;
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            VideoChatService.resume(appContext);
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
            VideoChatService.pause(appContext);
        }
    }

    /**
     * Eagerly created singleton; getInstance returns it.
     */
    public static final AgoraChatManager INSTANCE = new AgoraChatManager();

    /**
     * Holds the observer added in onServiceStarted so that onServiceStopped removes that same
     * instance.
     */
    public static LifecycleObserver processObserver;

    public void prepare(){


    }

    public static AgoraChatManager getInstance(){
        return INSTANCE;
    }


    public static LifecycleObserver getProcessObserver() {
        return processObserver;
    }

    /**
     * Returns its argument so the caller can register the observer in one expression.
     */
    public static LifecycleObserver setProcessObserver(LifecycleObserver processObserver) {
        AgoraChatManager.processObserver = processObserver;
        return processObserver;
    }

    public static void startChat(Context context, String channelID, String token, String streamID, UserStatus status,
                                 boolean joinChannel, Bundle bundle) {
        AgoraEngineManager.getInstance().setServiceListener(new AgoraEngineManager.ServiceListener() {
            @Override
            public void onServiceCreated(Context context) {
                Log.d("AgoraChatManager", "onCreate: window service");
            }

            @Override
            public void onServiceDestroyed(Context context) {
                Log.d("AgoraChatManager", "onDestroy: window service");
            }

            @Override
            public void onServiceStarted(Context context) {
                // bind lifecycle events
                setProcessObserver(new ProcessLifecycleObserver(context));
                // Each service start creates and registers a new observer and overwrites the
                // stored reference.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(getProcessObserver());
            }

            @Override
            public void onServiceStopped(Context context) {
                // release lifecycle events
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(getProcessObserver());
            }

            @Override
            public void onOpenChat(Context context, String channelID, String token, String streamID, UserStatus status,
                                        boolean joinChannel, Bundle bundle) {
                // Bundle.getInt returns 0 when visit_type is absent, and 0 matches neither branch,
                // so no activity is opened.
                int type = bundle.getInt("visit_type");
                if(1 == type) {
                    // Type 1 opens the one-to-one audio screen with joinChannel false, so that
                    // screen restores the existing call rather than joining again.
                    AudioChatActivity.startActivity(context, channelID, token, streamID, status,
                            bundle.getString("im_chat_id"),
                            bundle.getString("platform_id"), false);

                } else if(2 == type || 3 == type) {
                    // Types 2 and 3 open the group screen. The type is passed through, and the
                    // screen-sharing and showEndCall flags default to false when missing.
                    String imChatId = bundle.getString("im_chat_id");
                    String platformID = bundle.getString("platform_id");
                    boolean showEndCall;
                    showEndCall = bundle.getBoolean("showEndCall");
                    GroupChatActivity.startGroupChat(context, channelID, token, streamID, status,
                            imChatId, platformID, type,
                            bundle.getBoolean("is_screen_sharing"), false, showEndCall);

                }
            }
        });

        VideoChatService.start(context, channelID, token, streamID, status, joinChannel, bundle);
    }

    /**
     * The service is stopped and dismissed before the engine is released.
     */
    public static void shutdown(Context context) {
        VideoChatService.stop(context);
        VideoChatService.dismiss(context);
        AgoraEngineManager.getInstance().release(context);
    }

}
