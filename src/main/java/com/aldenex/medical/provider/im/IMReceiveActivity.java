/*
 * Receives IM notification taps and deep links and hands the chosen message to the main screen. A
 * deep link's sessionType, sessionID and visitId are packed into an empty message, then take the
 * same path as a notification extra. parseNotifyIntent keeps a list only if it holds exactly one
 * message, checkNotifyIntent validates it, and dispatchNotifyIntent either posts it on the default
 * EventBus when MainActivity is running or starts MainActivity with it. Each path through onCreate
 * ends by finishing this activity. The nested MessageRouter opens a visit screen for a message,
 * and for some visit types holds the open in pendingAction until the IM client reports a login or
 * three seconds pass.
 */
package com.aldenex.medical.provider.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ui.activity.BaseActivity;
import com.module.data.model.visit.Visit;
import com.module.entities.im.TeamInfoExt;
import com.module.util.ActivityUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import navigation.VisitNavigator;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.session.LoginState;

public class IMReceiveActivity extends BaseActivity {

    private static final String TAG = "IMReceiveActivity";

    /**
     * Created together with the activity, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    public final Handler handler = new Handler();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            Uri data = intent.getData();
            Log.d(TAG, "onCreate: ac " + action);
            // A notification extra wins over the intent's data URI; an intent with neither still
            // goes to launchEntrance, which finishes this activity.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                parseNotifyIntent(intent);
            } else if (data != null) {
                handleSchemeUri(data);
            } else {
                Log.d(TAG, "onCreate: no intent notify");
                launchEntrance(null);

            }
        } else {
            Log.d(TAG, "onCreate: intent null");
            // With no intent there is nothing to route, so the activity closes without opening any
            // screen.
            finish();
        }


    }

    // Turns a deep link carrying session parameters into an empty message and handles it like a notification.
    public final void handleSchemeUri(Uri data) {
        Intent internalLink = null;
        try {
            // A malformed URI is only logged: internalLink stays null and the method falls through
            // to launchEntrance with no message.
            internalLink = Intent.parseUri(data.toString(), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            Log.e(TAG, "onCreate: e " + e);
        }
        if (internalLink != null) {
            Uri deeplinkUri = internalLink.getData();
            if (deeplinkUri != null) {
                String sessionTypeString = deeplinkUri.getQueryParameter("sessionType");
                // -2 marks a missing or non-numeric sessionType, because Integer.parseInt throws
                // NumberFormatException for null too. A link that literally carries -2 is handled
                // the same way. For example, sessionType=0 parses to 0 and a message is built.
                int sValue = -2;
                try {
                    sValue = Integer.parseInt(sessionTypeString);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "handleOfflineMessage: e " + e);
                }
                if (sValue != -2) {
                    String sessionId = deeplinkUri.getQueryParameter("sessionID");
                    String visitId = deeplinkUri.getQueryParameter("visitId");
                    SessionTypeEnum sessionType = SessionTypeEnum.typeOfValue(sValue);

                    // The empty message carries only the session id and type. The push payload
                    // holds the link's three raw query values, so the P2P branch of MessageRouter
                    // can read visitId from getPushPayload.
                    NIMMessage message = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0L);
                    Map<String, Object> payload = new HashMap<>();
                    payload.put("sessionID", sessionId);
                    payload.put("sessionType", sessionTypeString);
                    payload.put("visitId", visitId);
                    message.setPushPayload(payload);

                    ArrayList<NIMMessage> messages = new ArrayList<>();
                    messages.add(message);

                    // Wrapped in a one-element list under the same extra key a notification uses,
                    // so parseNotifyIntent treats it exactly like a tapped notification.
                    parseNotifyIntent(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages));


                    return;

                }
            }
        }

        launchEntrance(null);


    }

    /**
     * Starts MainActivity in a fresh task only when this activity is the root of its task. The
     * message, possibly null, goes in a bundle under extra_open_im. When this activity is not the
     * task root it only closes. Both branches finish this activity.
     */
    public final void launchEntrance(IMMessage message) {

        // launch and login are read only for logging; neither affects what happens below.
        boolean launch = ActivityUtils.isActivityRunning(context, MainActivity.class);

        Log.d(TAG, "launchEntranceActivity: launch ? " + launch);
        boolean login = LoginState.getInstance().isAutoLogin();
        Log.d(TAG, "launchEntranceActivity: auto login ? " + login);

        Log.d(TAG, "launchEntranceActivity: tr " + isTaskRoot());
        if (isTaskRoot()) {
            Intent intent = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_open_im", message);
            intent.putExtra("extra_bundle", bundle);
            // CLEAR_TASK together with NEW_TASK removes the activities already in the target task,
            // so MainActivity starts as its only screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK
            );
            context.startActivity(intent);
        }
        finish();
    }

    public final void parseNotifyIntent(Intent i) {
        Log.d(TAG, "parseNotifyIntent: i " + i);

        // Unchecked cast: the extra must be a serialized list of IMMessage, as handleSchemeUri
        // supplies; a value of another type throws ClassCastException here.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) i.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");


        if (messages != null) {
            // This loop only logs each message's session id, content, push text and session type.
            for (int k = 0; k < messages.size(); k++) {
                IMMessage message = messages.get(k);
                Log.d(TAG, "parseNotifyIntent: " + message.getSessionId());
                Log.d(TAG, "parseNotifyIntent: " + message.getContent());
                Log.d(TAG, "parseNotifyIntent: " + message.getPushContent());
                Log.d(TAG, "parseNotifyIntent getSessionType: " + message.getSessionType());

            }

        }

        // Only a single message is routed. A missing list, an empty one or several messages all go
        // to dispatchNotifyIntent(null), which opens the entrance with no target. Example: a list
        // of two messages has size 2, so no session is opened.
        if (messages != null && messages.size() == 1) {
            // Re-wrapped as one Serializable IMMessage under the same key, which is the shape
            // checkNotifyIntent reads.
            Intent openIntent = new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0));
            dispatchNotifyIntent(openIntent);
        } else {
            dispatchNotifyIntent(null);
        }


    }


    // 0 when the intent holds a message and auto login is on, a negative code otherwise.
    public final int checkNotifyIntent(Intent i) {

        // -1 is also what parseNotifyIntent produces when it did not get exactly one message,
        // since it then passes null.
        if (i == null) {
            return -1;
        }
        IMMessage msg = (IMMessage) i.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (msg == null) {
            return -2;
        }

        boolean login = LoginState.getInstance().isAutoLogin();
        // -3 means auto login is off, so the message is not opened directly even though it is
        // present.
        if (!login) {
            return -3;
        }

        return 0;

    }


    /**
     * Any non-zero check result drops the message and calls launchEntrance(null). With a valid
     * message and MainActivity running, it is posted on the default EventBus as an
     * android.os.Message with what set to 11030, and this activity closes. Otherwise MainActivity
     * is started carrying the message, provided this activity is the task root.
     */
    public final void dispatchNotifyIntent(Intent i) {
        int code = checkNotifyIntent(i);
        if (code != 0) {
            launchEntrance(null);
            return;
        }

        // Non-null here, since checkNotifyIntent returns 0 only when both the intent and this
        // extra are present.
        IMMessage msg = (IMMessage) i.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

        boolean launch = ActivityUtils.isActivityRunning(context, MainActivity.class);
        if (launch) {
            Message message = new Message();
            message.what = 11030;
            message.obj = msg;
            EventBus.getDefault().post(message);
            finish();
        } else {
            launchEntrance(msg);
        }


    }


    /**
     * Opens the screen for a message's session using the context it was given. pendingAction holds
     * at most one open that is waiting for login; registerLoginObserver runs it once and then
     * clears it. A later waiting open overwrites an earlier one that has not run yet.
     */
    public static class MessageRouter {
        public Context context;
        public Handler handler;
        public OnReadyCallback pendingAction;


        public MessageRouter(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        public final void openNarrativeVisit(IMMessage message) {
            NarrativeVisitIMFragment.startSessionFromContext(context, message.getSessionId());
        }


        public final void openSessionVisit(String visitId) {
            SessionVisitIMFragment.startVisitSession(context, visitId);
        }

        /**
         * Team and SUPER_TEAM sessions are routed by the team's server extension JSON.
         * Consultation or video fetch the visit first, audio opens visit detail by session, and
         * narrative or team health counsel wait for login. Other types are only logged. A P2P
         * session with a non-empty visitId in its push payload waits for login, then opens that
         * visit. An unknown team, a null parse result or any other session type does nothing.
         */
        public void handleSessionMessage(IMMessage message) {
            if (SessionTypeEnum.Team == message.getSessionType() || SessionTypeEnum.SUPER_TEAM == message.getSessionType()) {//群聊


                Team team = NimUIKit.getTeamProvider().getTeamById(message.getSessionId());
                if (team == null) {
                    return;
                }
                String extServer = team.getExtServer();
                // Gson returns null for a null or empty extServer string, which the next check
                // turns into a silent return.
                TeamInfoExt teamInfo = new Gson().fromJson(extServer, TeamInfoExt.class);
                if (teamInfo == null) {
                    return;

                }


                // Consultation and video are checked before audio, so a team flagged as both goes
                // through queryVisitAndOpen.
                if (teamInfo.isConsultation() || teamInfo.isVideo()) {
                    queryVisitAndOpen(teamInfo, message.getSessionId());
                    return;
                }

                if (teamInfo.isAudio()) {
                    VisitDetailFragment.openVisitDetailBySession(context, message.getSessionId());
                    return;
                } else if (teamInfo.isNarrative() || teamInfo.isTeamHealthCounsel()) {
                    pendingAction = () -> openNarrativeVisit(message);
                    registerLoginObserver();
                    return;
                }

                Log.e(TAG, "showMainActivity: teamInfo visitTypeId is " + teamInfo.getVisitType());
                return;
            }

            if (SessionTypeEnum.P2P == message.getSessionType()) {


                final Map<String, Object> pushContent = message.getPushPayload();
                if (pushContent != null) {


                    // The cast expects visitId stored as a String, as handleSchemeUri does; any
                    // other type throws ClassCastException.
                    final String visitId = (String) pushContent.get("visitId");
                    Log.e(TAG, "没有启动应用 visitId:" + visitId);
                    if (!TextUtils.isEmpty(visitId)) {
                        pendingAction = () -> openSessionVisit(visitId);
                        registerLoginObserver();
                    }
                    return;

                }

            }


        }


        // Runs the pending action once the IM client is logged in, or after 3 seconds at the latest.
        public void registerLoginObserver() {
            Log.i(TAG, " register");
            AuthServiceObserver authService = NIMClient.getService(AuthServiceObserver.class);
            final Observer<StatusCode> statusCodeObserver = new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode code) {
                    Log.i(TAG, "status code " + code.getValue());
                    if (code == StatusCode.LOGINED) {
                        Log.i(TAG, "logined, launch");
                        // Clears every callback and message on the shared handler. This cancels
                        // the three-second timeout below, and anything else posted to that handler
                        // as well.
                        handler.removeCallbacksAndMessages(null);
                        // Unregisters itself, so later status changes are no longer observed.
                        authService.observeOnlineStatus(this, false);

                        // The null check plus clearing means whichever of login or timeout comes
                        // first runs the action, and the other finds nothing to run.
                        if (pendingAction != null) {
                            pendingAction.onReady();
                            pendingAction = null;
                        }
                    }
                }


            };


            authService.observeOnlineStatus(statusCodeObserver, true);


            // Timeout path: if login has not happened within 3000 ms, this unregisters the
            // observer and runs the action anyway.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    authService.observeOnlineStatus(statusCodeObserver, false);
                    if (pendingAction != null) {
                        pendingAction.onReady();
                        pendingAction = null;
                    }
                }
            }, 3 * 1000L);


        }



        /**
         * Fetches the visit for the team session; a null visit or a failed request falls back to
         * openVideoVisitBySessionId. A pre-visited visit waits for login, then opens the narrative
         * view by visit XID. Otherwise video, then consultation, open by that XID.
         */
        public final void queryVisitAndOpen(TeamInfoExt ext, String sessionId) {
            VisitRepository.getInstance().fetchVisitInfoStream(sessionId, new SuccessOnlyCallback() {
                @Override
                public void onSuccess(HttpResult httpResult) {
                    Visit visit = (Visit) httpResult.getData();
                    if (visit == null) {
                        openVideoVisitBySessionId(ext, sessionId);
                        return;
                    }


                    if (visit.isPreVisited()) {
                        pendingAction = () -> startNarrativeVisit(visit);
                        registerLoginObserver();

                    } else if (ext.isVideo()) {
                        VisitDetailFragment.openVisitDetailByVisitId(context, visit.getXID());
                    } else if (ext.isConsultation()) {
                        VisitNavigator.openConsultationByVisitId(context, visit.getXID());
                    } else {
                        Log.e(TAG, "success: visitType is unknown");
                    }

                }

                @Override
                public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                    openVideoVisitBySessionId(ext, sessionId);
                    return false;
                }

                public final void startNarrativeVisit(Visit visit) {
                    NarrativeVisitIMFragment.startVisitFromContext(context, visit.getXID());
                }
            });


        }

        /**
         * Session-based fallback used when no visit is available; video is checked first, so a
         * team flagged as both video and consultation opens visit detail.
         */
        public final void openVideoVisitBySessionId(TeamInfoExt ext, String sessionId) {
            if (ext.isVideo()) {
                VisitDetailFragment.openVisitDetailBySession(context, sessionId);
            } else if (ext.isConsultation()) {
                VisitNavigator.openConsultationBySession(context, sessionId);
            } else {
                Log.e(TAG, "openVideoVisitBySessionId: visitType is unknown");
            }
        }


    }


    /**
     * Single-method callback stored in MessageRouter.pendingAction and invoked at most once per
     * assignment.
     */
    public interface OnReadyCallback {

        void onReady();
    }


}
