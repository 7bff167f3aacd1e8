/*
 * Runs the provider's chat screen for a text visit. It loads the visit by visit id or by IM
 * session id, then puts either a read-only history fragment or a live IM fragment into the same
 * message container. The visit object goes into UserSession (and the complex visit into
 * ComplexVisitHolder) before the activity starts, and server replies are copied into that held
 * itemVisit before binding.setVisitItem refreshes the layout. Buttons lead through confirm dialogs
 * to start, stop, finish, cancel or refund calls on ApiClient, and successful calls post Message
 * codes on EventBus. A Handler times the typing and in-room hints raised by custom IM
 * notifications, and an RxJava interval counts down to the visit's complete time.
 */
package com.aldenex.medical.provider.visit.narrative.activity;

import api.ApiClient;
import api.ApiCallback;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.module.agoralite.VideoChatService;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.activity.PhotoViewActivity;
import app.agora.AgoraChatManager;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.visit.CommonIMHistoryFragment;
import com.module.common.ui.visit.RatingDetailFragment;
import com.module.customview.CustomCircleImage;
import com.module.data.model.base.ItemMore;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.patient.Patient;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.consultation.PreConsultationVisitNoteCondition;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.entities.visit.im.IMSessionID;
import com.module.imlite.init.IMKit;
import com.module.imlite.uikit.business.session.fragment.IMMessageFragment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityNarrativeVisitImBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.module.common.ui.visit.IMMembersFragment;
import com.aldenex.medical.provider.visit.narrative.fragment.NarrativeIMFragment;

import navigation.VisitNavigator;

import chat.input.action.UnreadManager;

import io.reactivex.rxjava3.schedulers.Schedulers;


import app.im.CustomMsgClickHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import api.ApiCallback2;
import api.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ListPopMenu;
import app.bundle.ArgumentsBuilder;
import com.module.common.ui.base.nav.NavActivity;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.SharedPreferencesUtil;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import app.common.util.VideoChatLauncher;

import app.visit.ComplexVisitHolder;

/**
 * 图文问诊IM页面的Activity。
 */
public class NarrativeVisitIMActivity extends BaseActivity {

    // 显示对方正在输入
    private static final int WHAT_SHOW_POP = 1;
    // 取消正在输入提示
    private static final int WHAT_DIS_SHOW_POP = 2;

    // in room 场景
    private static final int WHAT_IN_SCENCE = 3;
    // out room 场景
    private static final int WHAT_OUT_SCENCE = 4;

    /**
     * Created in setupViewListeners just before the call button gets its listener, with
     * onCallLoadingChanged as its loading callback, so call setup shows and hides this screen's
     * loading indicator.
     */
    public VideoChatLauncher visitCallHelper;


    /**
     * Built without a Looper argument, so it uses the looper of the thread that constructs the
     * activity, which is the main thread. That lets handleMessage write to the binding directly.
     * Messages 1 and 2 drive the typing hint, and messages 3 and 4 drive the in-room text.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SHOW_POP:
                    binding.confirmText.setText(R.string.common_ui_im_typing);
                    // Any pending reset is cancelled before a new one is scheduled, so the typing
                    // hint lasts 5 s after the latest typing notice. For example, notices at 0 s
                    // and 3 s clear the hint at 8 s, not at 5 s.
                    handler.removeMessages(WHAT_DIS_SHOW_POP);
                    handler.sendEmptyMessageDelayed(WHAT_DIS_SHOW_POP, 5000);
                    break;
                case WHAT_DIS_SHOW_POP:
                    // Clears the typing hint by rebinding the visit item instead of setting a text
                    // here, which leaves confirmText to the layout's data binding.
                    binding.setVisitItem(itemVisit);
                    break;
                case WHAT_IN_SCENCE:
                    binding.actionText.setText(R.string.common_ui_in_room);
                    // Same debounce as the typing hint. Each enter notice pushes the switch to
                    // off-room another 10 s away, so without a further notice the text falls back
                    // to off-room after 10 s.
                    handler.removeMessages(WHAT_OUT_SCENCE);
                    handler.sendEmptyMessageDelayed(WHAT_OUT_SCENCE, 10 * 1000);
                    break;
                case WHAT_OUT_SCENCE:
                    // Drops any delayed copy that is still queued, so an explicit leave notice and
                    // the 10 s fallback do not both fire.
                    handler.removeMessages(WHAT_OUT_SCENCE);
                    binding.actionText.setText(R.string.common_ui_off_room);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also call its own handleMessage. That method is not
            // overridden here, so it does nothing.
            return false;
        }
    });


    // 自定义通知
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // This observer receives notifications for every session, and those for a session
            // other than the open chat are dropped. Until sessionId is set (a type 1 launch still
            // waiting on requestSessionId), the comparison with null drops every non-null id.
            if (!TextUtils.equals(customNotification.getSessionId(), sessionId)) {
                return;
            }
            String content = customNotification.getContent();
            JSONObject jso;
            try {
                // Content is parsed as a JSON object. Content that is not JSON lands in the catch
                // and is only printed. Objects without an id, or with an id not listed below, are
                // ignored.
                jso = new JSONObject(content);
                if (jso.has("id")) {
                    // 1: 对方正在输入；100: 刷新问诊；200/201: 对方进入/离开房间
                    int id = jso.getInt("id");
                    if (id == 1) {
                        // The view change is posted to the handler instead of done here, so it
                        // runs on the handler's thread whatever thread delivered the notification.
                        handler.sendEmptyMessage(WHAT_SHOW_POP);
                    } else if (id == 100) {
                        // Fetches the visit again from the server. reloadVisit returns early if
                        // there is no visit id yet.
                        reloadVisit();
                    } else if (id == 200) {
                        handler.sendEmptyMessage(WHAT_IN_SCENCE);
                    } else if (id == 201) {
                        handler.sendEmptyMessage(WHAT_OUT_SCENCE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * For type 1 launches this is set from the intent, and for type 2 from the loaded visit in
     * onSessionVisitLoaded. Most server calls go through preCheckVisit, which refuses an empty
     * value.
     */
    public String visitId;
    /**
     * 1 opens by visit id and 2 opens by IM session id. It is read in initData and dispatched in
     * initRemoteData; any other value logs and loads nothing.
     */
    public int launchType;

    /**
     * Taken from UserSession, where launch and startBySessionId store it before starting the
     * activity. refreshVisitData copies server fields into it rather than replacing the reference.
     */
    public ItemVisit itemVisit;
    /**
     * Only set for type 1 launches and null otherwise, so every use checks it. When set, it is
     * kept in step with itemVisit's Visit and recent contact.
     */
    public ItemComplexVisit complexVisit;

    /**
     * The IM team session. Type 1 launches get it from requestSessionId and type 2 launches from
     * the intent. Custom notifications are matched against it and reply messages are addressed to
     * it.
     */
    public String sessionId;

    /**
     * Null until initIMFragment runs, and it stays null for archived visits shown as history.
     */
    public NarrativeIMFragment imFragment;
    /**
     * Created fresh with each IM fragment and given activity results in onActivityResult.
     */
    public SessionCustomization customization;

    /**
     * Holds the result of the latest consultation-condition request and is read in that request's
     * onComplete.
     */
    public PreConsultationVisitNoteCondition preConsultationCondition;

    /**
     * Views cached from the binding in initViews. setupViewListeners, the timers and the member
     * row use these fields, so initViews must run before them.
     */
    public View infoView;
    public ActivityNarrativeVisitImBinding binding;

    public ViewGroup membersContainer;
    public ImageView moreButton;

    public TextView actionText;

    public RelativeLayout countdownLayout;
    public TextView countdownText;
    /**
     * Disposed before requestTimer asks for a new complete time, when the time has already run
     * out, and in onDestroy.
     */
    public Disposable countdownDisposable;

    /**
     * Static so requestVisitMsgCount can pass it as a method reference. The data is read as a map
     * with string keys: key "8" feeds the black unread count and key "6" the system unread count,
     * each 0 when absent. The app badge then shows UnreadManager's total. A null data body leaves
     * all counts untouched.
     */
    public static void handleMsgCountResponse(ApiResponse response) {
        if (response.getData() == null) {
            return;
        }
        Map count = (Map) response.getData();
        int messageCount = 0;
        int visitCount;
        try {
            Integer n = (Integer) count.get("8");
            if (n != null) {
                visitCount = n;
            } else {
                visitCount = 0;
            }
        } catch (NumberFormatException e) {
            Log.e("NarrativeVisitIMActivit", "requestVisitMsgCount: n " + e);
            visitCount = 0;
        }
        UnreadManager.getInstance().setBlackUnread(visitCount);
        try {
            Integer m = (Integer) count.get("6");
            if (m != null) {
                messageCount = m;
            }
        } catch (NumberFormatException e) {
            Log.e("NarrativeVisitIMActivit", "requestVisitMsgCount: m " + e);
        }
        UnreadManager.getInstance().setSysUnread(messageCount);
        Badger.updateBadgerCount(UnreadManager.getInstance().getTotalUnread());
    }

    /**
     * There are three cases. A visit that is not a consultation gets the stop dialog directly. A
     * consultation where isPreConsultationNotCreate holds gets the cancel-with-reason dialog. Any
     * other consultation first checks the server's summary conditions, which may end in the stop
     * dialog.
     */
    private void onConsultationButtonClicked(View v) {
        if (!itemVisit.isConsultationVisit()) {
            showStopVisitDialog();
        } else if (itemVisit.isPreConsultationNotCreate()) {
            showConsultationCancelDialog();
        } else {
            checkConsultationConditions();
        }
    }

    /**
     * The reply dialog is offered only for visits in COMPLETED or FINISH. With no visit loaded, or
     * with any other status, the click does nothing.
     */
    private void onCompleteButtonClicked(View v) {
        if (itemVisit == null
                || (itemVisit.getStatus() != VisitStatusEnum.COMPLETED && itemVisit.getStatus() != VisitStatusEnum.FINISH)) {
            return;
        }
        showReplyDialog();
    }

    private void onMoreClicked(View v) {
        showMoreMenu();
    }

    /**
     * Consultation visits open the consultation screen through VisitNavigator, and other visits
     * open the visit detail screen. Both are opened by visitId.
     */
    private void onInfoClicked(View v) {
        if (itemVisit.isConsultationVisit()) {
            VisitNavigator.openConsultation(context, visitId);
        } else {
            VisitDetailFragment.openVisitDetailByVisitId(context, visitId);
        }
    }

    private void onConfirmFinishVisit(View v) {
        checkThenEndVisit();
    }

    /**
     * For consultations, the creating provider can finish a COMPLETED visit after confirming, and
     * a FINISH visit that has been rated opens the rating screen; other consultation states do
     * nothing. Visits that are not consultations get the finish confirm dialog. Both confirm paths
     * end in checkThenEndVisit.
     */
    private void onFinishButtonClicked(View v) {
        if (itemVisit.isConsultationVisit()) {
            if (itemVisit.getStatus() == VisitStatusEnum.COMPLETED
                    && itemVisit.isCreatorProviderId(UserSession.getInstance().getProviderXid())) {
                new DialogBuilder(context).setTitle(getString(R.string.hint))
                        .setMessage(getString(R.string.consultation_visit_complete_confirm_msg))
                        .setPositiveClickListener(this::onFinishVisitConfirmed)
                        .show();
            } else if (itemVisit.getStatus() == VisitStatusEnum.FINISH && itemVisit.isVisitRated()) {
                NavActivity.start(context, R.navigation.nav_common_rate, R.id.nav_common_rate, new ArgumentsBuilder().putString("visitId", visitId).getArgs());
            }
        } else {
            new DialogBuilder(context).setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.confirm_finish_visit))
                    .setPositiveClickListener(this::onConfirmFinishVisit)
                    .show();
        }
    }

    /**
     * The members screen takes the visit id under the key "visit_id", while the rating screen
     * receives it as "visitId".
     */
    private void onMembersClicked(View v) {
        Bundle args = new Bundle();
        args.putString("visit_id", visitId);
        NavActivity.start(context, R.navigation.nav_im_members, R.id.nav_im_members, args);
    }

    /**
     * Joins the call with the visit's chat id and the signed-in provider. Audio is tested before
     * consultation, so an audio visit that is also a consultation passes 1.
     */
    private void onCallButtonClicked(View v) {
        // 1: 语音问诊，3: 会诊，2: 视频问诊
        visitCallHelper.requestRegisterAndJoin(this, visitId, itemVisit.getChatId(),
                UserSession.getInstance().getProviderXid(),
                itemVisit.isAudioVisit() ? 1 : itemVisit.isConsultationVisit() ? 3 : 2);
    }

    /**
     * Asks the server when the visit will complete, and onCompleteTimeLoaded starts the countdown
     * from the reply. Skipped when there is no visit or visit id.
     */
    private void requestCompleteTime() {
        if (!preCheckVisit()) {
            return;
        }
        ApiClient.getInstance().requestVisitCompleteTime(visitId, (ApiCallback2) this::onCompleteTimeLoaded);
    }

    /**
     * Picks one of three timers. Visits with pre-visit enabled use the countdown on their Visit:
     * it stops once connected, and otherwise runs only while hasAppointmentDiff holds. Visits that
     * are neither narrative nor fast get no timer. Narrative and fast visits drop any running
     * countdown and, only while STARTED, fetch the complete time to start a new one; in any other
     * state the countdown bar is hidden.
     */
    private void requestTimer() {
        if (itemVisit.isPreVisitEnabled()) {
            if (itemVisit.getVisit().hasConnected()) {
                itemVisit.getVisit().stopCountDown();
                return;
            }
            if (itemVisit.hasAppointmentDiff()) {
                itemVisit.getVisit().startCountdown();
            } else {
                itemVisit.getVisit().stopCountDown();
            }
        } else if (!itemVisit.isNarrativeVisit() && !itemVisit.isFastVisit()) {
            Log.e("NarrativeVisitIMActivit", "requestTimer: no timer");
        } else {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            if (itemVisit.getStatus() == VisitStatusEnum.STARTED) {
                requestCompleteTime();
            } else {
                countdownLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called after a visit starts. The reply goes to the static handleMsgCountResponse, which
     * updates the unread counts and the badge.
     */
    private void requestVisitMsgCount() {
        ApiClient.getInstance().requestVisitMsgCount((ApiCallback2) NarrativeVisitIMActivity::handleMsgCountResponse);
    }

    /**
     * Must run after initData and initViews, because it binds itemVisit and uses the cached views.
     * The call launcher is created here, so the call button works only after this runs.
     */
    private void setupViewListeners() {
        binding.setVisitItem(itemVisit);
        binding.setContactViewable(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        binding.setProviderId(UserSession.getInstance().getProviderXid());
        actionText.setOnClickListener(this::onConsultationButtonClicked);
        binding.reply.setOnClickListener(this::onCompleteButtonClicked);
        moreButton.setOnClickListener(this::onMoreClicked);
        infoView.setOnClickListener(this::onInfoClicked);
        binding.finish.setOnClickListener(this::onFinishButtonClicked);
        binding.membersLayout.setOnClickListener(this::onMembersClicked);
        // Set through static IMKit calls, so onDestroy clears them. Only avatar taps on incoming
        // messages react, by opening the patient's page; acknowledgement clicks and long presses
        // are ignored.
        IMKit.setSessionEventListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                if (message.getDirect() == MsgDirectionEnum.In) {
                    Log.d("NarrativeVisitIMActivit", "onAvatarClicked: avatar click");
                    PatientMainFragment.startPatientMain(context, itemVisit.getPatientID());
                }
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }
        });
        // The arguments are evaluated now, so the handler holds the values itemVisit has before
        // the server data arrives. refreshVisitData installs a new handler built from the loaded
        // values.
        IMKit.setCustomMsgListener(new CustomMsgClickHandler(context, visitId, itemVisit.getPatientID(),
                itemVisit.isOnGoing(),
                itemVisit.getVisit() != null && itemVisit.getVisit().isSubsequentVisit(),
                itemVisit.getVisitTypeId(), itemVisit.getVisitIntegrationId(), itemVisit.getVisitHospitalXID(),
                itemVisit.getVisitProviderId()));
        // Schedules the first fall-back to the off-room text 10 s after opening. An enter notice
        // before then pushes it back.
        handler.sendEmptyMessageDelayed(WHAT_OUT_SCENCE, 10000L);
        visitCallHelper = new VideoChatLauncher(this, this::onCallLoadingChanged);
        binding.call.setOnClickListener(this::onCallButtonClicked);
    }

    /**
     * Uses two values from the same response, the complete time and a timestamp, so the device
     * clock plays no part. Example: a difference of 7,530,000 ms gives 125 whole minutes, because
     * integer division drops the rest. intervalRange then emits ticks 0 to 125, the first at once
     * and then one per minute, on an io scheduler but observed on the main thread, where
     * onCountdownTick writes to views. Completion after the last tick calls onCountdownFinished.
     */
    private void showAutoCancelVisitTimer(VisitCompleteTime time) {
        String completeTime = time.getCompleteTime();
        if (TextUtils.isEmpty(completeTime)) {
            Log.e("NarrativeVisitIMActivit", "showAutoCancelVisitTimer: complete time null");
            return;
        }
        // A result of -1 ends here with no timer shown.
        long completeMillis = DateUtils.parseMillisDefault(completeTime);
        if (completeMillis == -1L) {
            return;
        }
        long minutes = (completeMillis - time.getTimestamp()) / 60000L;
        // The time is up, or less than one whole minute is left (59 s gives 0). The bar is hidden
        // and a stop is requested at once with a null type.
        if (minutes <= 0L) {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            countdownLayout.setVisibility(View.GONE);
            requestStopVisit(null);
            return;
        }
        // 每分钟刷新一次剩余时间
        countdownDisposable = Observable.intervalRange(0L, minutes + 1L, 0L, 1L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> onCountdownTick(minutes, tick)).doOnComplete(this::onCountdownFinished).subscribe();
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing instance of this screen in the task
     * and clears the activities above it, instead of stacking a new one. The intent carries no
     * extras.
     */
    public static void bringToFront(Context context) {
        context.startActivity(new Intent(context, NarrativeVisitIMActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * Type 1 takes the visit from UserSession, the complex visit from ComplexVisitHolder and the
     * visit id from the intent. Type 2 takes the visit and the IM session id. A null intent or any
     * other type leaves the fields unset and skips the step that stores the signed-in provider id
     * on the visit.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            int type = intent.getIntExtra("extra_type", 0);
            launchType = type;
            if (1 == type) {
                itemVisit = UserSession.getInstance().getCurrentItemVisit();
                complexVisit = ComplexVisitHolder.getComplexVisit();
                visitId = intent.getStringExtra("extra_visit_id");
            } else {
                if (2 != type) {
                    Log.e("NarrativeVisitIMActivit", "initData: unknown type " + launchType);
                    return;
                }
                itemVisit = UserSession.getInstance().getCurrentItemVisit();
                sessionId = intent.getStringExtra("extra_im_session_id");
            }
        }
        if (itemVisit != null) {
            itemVisit.setLoginProviderId(UserSession.getInstance().getProviderXid());
        }
    }

    /**
     * Copies binding views into fields so the listeners, the countdown and the member row can
     * reach them without going through the binding.
     */
    private void initViews() {
        moreButton = binding.more;
        actionText = binding.action;
        infoView = binding.info;
        countdownLayout = binding.limitCountDownLayout;
        countdownText = binding.limitCountDown;
        membersContainer = binding.members;
    }

    /**
     * A null visit logs and starts nothing. launch gets no ItemVisit, so an empty one goes into
     * UserSession and the data is loaded from the server by the visit's XID.
     */
    public static void startWithComplexVisit(Context context, ItemComplexVisit visit) {
        if (visit == null) {
            Log.e("NarrativeVisitIMActivit", "startActivity: item visit null");
            return;
        }
        // The complex visit is handed over the same way, through ComplexVisitHolder. initData
        // reads it only for type 1.
        ComplexVisitHolder.setComplexVisit(visit);
        launch(context, visit.getVisitXID(), null, 1, 0);
    }

    public static void startByVisitId(Context context, String visitId) {
        // Type 1 launch with no intent flags added.
        launch(context, visitId, null, 1, 0);
    }

    public static void startByVisitIdWithFlags(Context context, String visitId, int flags) {
        // Same as startByVisitId, but the caller's flags are added to the intent.
        launch(context, visitId, null, 1, flags);
    }

    /**
     * Stores the visit, or a new empty ItemVisit when none is given, in UserSession before
     * starting, because initData reads it from there and not from the intent. Only the type and
     * the visit id travel as extras.
     */
    public static void launch(Context context, String visitId, ItemVisit itemVisit, int type, int flags) {
        ItemVisit visit = itemVisit == null ? new ItemVisit() : itemVisit;
        UserSession.getInstance().setCurrentItemVisit(visit);
        context.startActivity(new Intent(context, NarrativeVisitIMActivity.class).putExtra("extra_type", type)
                .putExtra("extra_visit_id", visitId).addFlags(flags));
    }

    /**
     * Type 2 launch that passes only the IM session id. The empty ItemVisit stored here is filled
     * later by onSessionVisitLoaded, which also sets visitId.
     */
    public static void startBySessionId(Context context, String sessionId) {
        ItemVisit visit = new ItemVisit();
        UserSession.getInstance().setCurrentItemVisit(visit);
        context.startActivity(new Intent(context, NarrativeVisitIMActivity.class).putExtra("extra_type", 2)
                .putExtra("extra_im_session_id", sessionId));
    }

    /**
     * Runs after initData and dispatches on the same launch type to the loader that matches the
     * extras that were read.
     */
    private void initRemoteData() {
        int type = launchType;
        if (1 == type) {
            initVisitById();
        } else if (2 == type) {
            initVisitBySessionId();
        } else {
            Log.e("NarrativeVisitIMActivit", "initRemoteData: unknown type " + launchType);
        }
    }

    public final void onFinishVisitConfirmed(View v) {
        // Positive action of the consultation finish dialog; it follows the same path as
        // onConfirmFinishVisit.
        checkThenEndVisit();
    }

    /**
     * Loading callback from the call launcher, shown on this screen's loading indicator.
     */
    public final void onCallLoadingChanged(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Sends the reply only when it has text other than whitespace, as a team text message through
     * the IM fragment, and then closes the dialog. Blank input keeps the dialog open and shows a
     * toast. The dialog caps input at 100 characters.
     */
    public final void onReplyConfirmed(AppCompatDialog dialog, ViewDataBinding dialogBinding, StdDialogConfig config) {
        String text = config.getInputTextString();
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            dialog.dismiss();
            IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, text);
            imFragment.sendMessage(message);
            return;
        }
        ToastUtils.show(context, R.string.provider_add_to_reply_empty);
    }

    /**
     * Tick values count 0, 1, 2 and so on, so remaining falls by one each minute. It is split into
     * remaining / 60 and remaining % 60; for example, 125 remaining passes 2 and 5. Every tick
     * makes the bar visible, the first one included.
     */
    public final void onCountdownTick(long totalMinutes, Long elapsed) {
        long remaining = totalMinutes - elapsed;
        countdownText.setText(getString(R.string.visit_count_down_prefix, remaining / 60L, remaining % 60L));
        countdownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after the tick that shows 0 remaining. It clears and hides the bar and requests a stop
     * with no type.
     */
    public final void onCountdownFinished() {
        countdownText.setText(null);
        countdownLayout.setVisibility(View.GONE);
        requestStopVisit(null);
    }

    /**
     * Cancelling a consultation needs a reason that is not blank. With one, the dialog closes and
     * cancelVisit runs; otherwise a toast repeats the hint.
     */
    public final void onConsultationCancelConfirmed(AppCompatDialog dialog, ViewDataBinding dialogBinding,
            StdDialogConfig config) {
        String reason = config.getInputTextString();
        if (reason != null && !TextUtils.isEmpty(reason.trim())) {
            dialog.dismiss();
            cancelVisit(reason);
            return;
        }
        ToastUtils.show(context, R.string.consultation_cancel_dialog_hint);
    }

    /**
     * The selector dialog is single choice, so only the first selected item is examined. If no
     * item is selected, the typed text becomes a custom reason with XID "2" and that text as its
     * name, Chinese name and comment. Blank text shows a toast and returns true without
     * submitting; a submit returns false.
     */
    public final boolean onCancelReasonConfirmed(boolean byVisit, String cancelType, AppCompatDialog dialog,
            StdDialogConfig config, List list) {
        ItemRecyclerSelector selector;
        if (CollectionUtils.isEmpty(list)) {
            selector = null;
        } else {
            selector = (ItemRecyclerSelector) list.get(0);
        }
        if (selector == null || !selector.isSelected()) {
            String reason = config.getInputTextString();
            if (reason == null || TextUtils.isEmpty(reason.trim())) {
                ToastUtils.show(context, getString(R.string.cancel_visit_reason_empty_msg));
                Log.e("NarrativeVisitIMActivit", "cancel visit reason is null(exitVisit)");
                return true;
            }
            // 自定义原因
            selector = new ItemRecyclerSelector();
            selector.setNameCN(reason);
            selector.setName(reason);
            selector.setComment(reason);
            selector.setXID("2");
        }
        submitExitVisit(byVisit, selector, cancelType);
        return false;
    }

    /**
     * status is the value captured when the menu opened. STARTED leads to the cancel-and-refund
     * reason dialog and COMPLETED to the refund confirm. The popup is dismissed in either case.
     */
    public final void onMoreMenuItemSelected(VisitStatusEnum status, PopupWindow window, ItemMore more) {
        if (VisitStatusEnum.STARTED == status) {
            showCancelVisitDialog();
        } else if (VisitStatusEnum.COMPLETED == status) {
            showRefundDialog();
        }
        window.dismiss();
    }

    public final void onRefundConfirmed(View v) {
        // A refund goes through the Visit-object cancel call with no reason selector and cancel
        // type "3".
        submitExitVisit(true, null, "3");
    }

    /**
     * Confirm action of the stop dialog. Only visits that are not medication visits are stopped
     * here, with type "4".
     */
    public final void onStopVisitConfirmed(View v) {
        if (!itemVisit.isMedicationVisit()) {
            requestStopVisit("4");
        }
    }

    /**
     * Guard run before most server calls. It needs a loaded itemVisit and a non-empty visitId, and
     * logs whichever one is missing.
     */
    public boolean preCheckVisit() {
        if (itemVisit != null) {
            if (!TextUtils.isEmpty(visitId)) {
                return true;
            }
            Log.e("NarrativeVisitIMActivit", "preCheckVisit: visitId " + visitId);
        } else {
            Log.e("NarrativeVisitIMActivit", "preCheckVisit: itemVisit null");
        }
        return false;
    }

    /**
     * Keeps the complex visit's Visit in step and rebinds. Callers set itemVisit's Visit
     * themselves before calling.
     */
    public final void onVisitChanged(Visit visit) {
        if (complexVisit != null) {
            complexVisit.setVisit(visit);
        }
        refreshVisitBinding();
    }

    /**
     * Fetches the whole ItemVisit again. The status is compared with the held one before
     * refreshVisitData overwrites it, and 13003 is posted when they differ. The new data is then
     * copied in, the member avatars are redrawn and the timer is rechecked; onComplete rebinds and
     * hides the loading indicator.
     */
    public void reloadVisit() {
        if (!preCheckVisit()) {
            return;
        }
        showLoading();
        ApiClient.getInstance().requestItemVisit(visitId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                ItemVisit visit = (ItemVisit) response.getData();
                if (itemVisit.getStatus() != visit.getStatus()) {
                    Message message = new Message();
                    message.what = 13003;
                    EventBus.getDefault().post(message);
                }
                NarrativeVisitIMActivity.this.refreshVisitData(visit);
                NarrativeVisitIMActivity.this.initMembersImages();
                NarrativeVisitIMActivity.this.requestTimer();
            }

            @Override
            public void onComplete() {
                NarrativeVisitIMActivity.this.refreshVisitBinding();
                NarrativeVisitIMActivity.this.hideLoading();
            }
        });
    }

    /**
     * Copies the Visit, reasons and patient from the new data into the held itemVisit, and takes
     * the provider from UserSession rather than from the response. The recent contact is looked up
     * by chat id in UnreadManager's map and may be null. The custom message handler is rebuilt so
     * it sees the new status and ids.
     */
    public final void refreshVisitData(ItemVisit visit) {
        if (visit == null) {
            Log.d("NarrativeVisitIMActivit", "refreshVisitData: new item visit null");
            return;
        }
        itemVisit.setVisit(visit.getVisit());
        itemVisit.setReasons(visit.getReasons());
        itemVisit.setPatient(visit.getPatient());
        itemVisit.setProvider(UserSession.getInstance().getProvider());
        IMRecentContact contact = UnreadManager.getInstance().getRecentContacts()
                .get(visit.getChatId());
        itemVisit.setRecentContact(contact);
        if (complexVisit != null) {
            complexVisit.setVisit(visit.getVisit());
            complexVisit.setRecentContact(contact);
        }
        IMKit.setCustomMsgListener(new CustomMsgClickHandler(context, visitId, itemVisit.getPatientID(),
                itemVisit.isOnGoing(),
                itemVisit.getVisit() != null && itemVisit.getVisit().isSubsequentVisit(),
                itemVisit.getVisitTypeId(), itemVisit.getVisitIntegrationId(), itemVisit.getVisitHospitalXID(),
                itemVisit.getVisitProviderId()));
    }

    /**
     * Shows loading while the hospital's cancel reasons load. On success with data, the selector
     * dialog opens with those reasons; on error it opens with a null list. byVisit and cancelType
     * are passed through to submitExitVisit.
     */
    public final void loadCancelReasons(boolean byVisit, String reasonMessage, String cancelType) {
        showLoading();
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.requestCancelReasons(itemVisit == null ? null : itemVisit.getVisitHospitalXID(),
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response != null && response.getData() != null) {
                            showCancelReasonDialog(byVisit, reasonMessage, (List) response.getData(), cancelType);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError() {
                        showCancelReasonDialog(byVisit, reasonMessage, null, cancelType);
                    }
                });
    }

    /**
     * Asks the server which of the two summaries are required for this consultation and whether
     * they exist, before the stop dialog is allowed.
     */
    public final void checkConsultationConditions() {
        // 500500162: 会诊小结必填，500500161: 病历小结必填
        ApiClient.getInstance().requestPreConsultationCondition(visitId, itemVisit.getVisitHospitalXID(),
                new String[]{"500500162", "500500161"}, new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        preConsultationCondition = (PreConsultationVisitNoteCondition) response.getData();
                    }

                    @Override
                    public void onComplete() {
                        // The decision waits for onComplete, so it runs whether the request
                        // succeeded or not.
                        if (preConsultationCondition == null) {
                            Log.e("NarrativeVisitIMActivit", "onComplete: request is fail");
                            return;
                        }
                        // Without any option the consultation is not ended here: a toast explains
                        // and no dialog opens.
                        if (!preConsultationCondition.isHasOption()) {
                            showToast(getString(R.string.consultation_option_im_empty));
                            return;
                        }
                        Map<String, Boolean> configMap = preConsultationCondition.getConfigMap();
                        if (configMap != null && !configMap.isEmpty()) {
                            // A missing or false entry means the summary is not required. A
                            // required summary that does not exist blocks the stop dialog with its
                            // own toast, and the consultation summary is checked before the record
                            // summary.
                            if (configMap.get("500500162") != null && configMap.get("500500162").booleanValue()
                                    && !preConsultationCondition.isHasSummary()) {
                                showToast(getString(R.string.consultation_summary_empty));
                                return;
                            }
                            if (configMap.get("500500161") != null && configMap.get("500500161").booleanValue()
                                    && !preConsultationCondition.isHasRecordSummary()) {
                                showToast(getString(R.string.consultation_medical_record_summary_empty));
                                return;
                            }
                        }
                        showStopVisitDialog();
                    }
                });
    }

    public final void refreshVisitBinding() {
        binding.setVisitItem(itemVisit);
    }

    /**
     * The input is limited to 100 characters, and onReplyConfirmed checks it for blank text.
     */
    public final void showReplyDialog() {
        new DialogBuilder(context).setTitle(getString(R.string.provider_add_to_reply))
                .setMessage(getString(R.string.provider_add_to_reply_dialog_msg)).setShowInput(true)
                .setHint(getString(R.string.provider_add_to_reply_limit))
                .setInputMaxLength(100)
                .setInputConfirmListener(this::onReplyConfirmed).show();
    }

    /**
     * Fast visits cancel by id with no cancel type. Other visits cancel through the Visit object
     * with type "5". Both go through the reason dialog first.
     */
    public void exitVisit(View view) {
        if (itemVisit.isFastVisit()) {
            loadCancelReasons(false, getString(R.string.cancel_fast_visit_reason_msg), null);
        } else {
            loadCancelReasons(true, getString(R.string.cancel_visit_reason_msg), "5");
        }
    }

    /**
     * The reason input here has no length cap, unlike the 30-character cancel-reason dialog.
     */
    public final void showConsultationCancelDialog() {
        new DialogBuilder(context).setTitle(getString(R.string.common_ui_consultation_cancel))
                .setMessage(getString(R.string.consultation_cancel_dialog_msg)).setShowInput(true)
                .setHint(getString(R.string.consultation_cancel_dialog_hint))
                .setInputConfirmListener(this::onConsultationCancelConfirmed).show();
    }

    /**
     * Reached from the more menu on a STARTED visit. It opens the reason dialog, then cancels
     * through the Visit object with type "2".
     */
    public final void showCancelVisitDialog() {
        loadCancelReasons(true, getString(R.string.cancel_visit_and_refund_reason_msg), "2");
    }

    /**
     * Arguments for the IM fragment: the visit's integration id and its hospital XID.
     */
    public final Bundle buildFragmentArguments() {
        return new BundleBuilder().setVisitIntegrationId(itemVisit.getVisitIntegrationId())
                .setVisitHospitalXID(itemVisit.getVisitHospitalXID()).build();
    }

    /**
     * Selector type 2, single choice, with a free-text input of up to 30 characters. The confirm
     * goes to onCancelReasonConfirmed with the byVisit and cancelType values given here.
     */
    public final void showCancelReasonDialog(boolean byVisit, String reasonMessage, List list, String cancelType) {
        new DialogBuilder(context).setMessage(reasonMessage).setSelectorItems(list).setSelectorType(2)
                .setSingleChoice(true).setShowInput(true).setHintResource(R.string.cancel_visit_define_reason_hint)
                .setInputMaxLength(30)
                .setSelectorConfirmListener((dialog, config, selectedItems) -> onCancelReasonConfirmed(byVisit,
                        cancelType, dialog, config, selectedItems))
                .show();
    }

    /**
     * Cancels a consultation with the typed reason. Unpaid (NOT_PAY) visits cancel by id and
     * others through the Visit object. Both pass "2" in the slot where submitExitVisit passes the
     * reason XID. On success the returned Visit is stored and 1036 is posted, which this
     * activity's own subscriber answers with reloadVisit.
     */
    public final void cancelVisit(String reason) {
        if (itemVisit.getVisit() == null) {
            Log.e("NarrativeVisitIMActivit", "cancelVisit: visit is null");
            return;
        }
        ApiCallback2 callback = new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                itemVisit.setVisit((Visit) response.getData());
                Message message = new Message();
                message.what = 1036;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        };
        showLoading();
        if (itemVisit.getStatus() == VisitStatusEnum.NOT_PAY) {
            ApiClient.getInstance().cancelVisitById(visitId, "2", reason, null, callback);
        } else {
            ApiClient.getInstance().cancelVisit(itemVisit.getVisit(), "2", reason, null, callback);
        }
    }

    /**
     * The status is read once and handed to the listener, so the chosen action matches the item
     * that was shown. STARTED offers cancel and COMPLETED offers refund.
     */
    public final void showMoreMenu() {
        hideKeyboard();
        VisitStatusEnum status = itemVisit.getStatus();
        ItemMore more = VisitStatusEnum.STARTED == status
                ? new ItemMore(R.drawable.icon_pop_menu_cancel, getString(R.string.provider_cancel_narrative_visit),
                R.color.std_white, DensityUtil.dp2px(context, 10.0F))
                : VisitStatusEnum.COMPLETED == status
                ? new ItemMore(R.drawable.icon_pop_menu_refund, getString(R.string.provider_refund_visit),
                R.color.std_white, DensityUtil.dp2px(context, 10.0F)) : null;
        new ListPopMenu.Builder().setItemLayout(1).addItem(more).setOffset(R.drawable.bg_more_pop_menu)
                .setListener((window, item) -> onMoreMenuItemSelected(status, window, (ItemMore) item))
                .create(context)
                .showAtPosition(moreButton, DensityUtil.dp2px(context, 10.0F), 0);
    }

    /**
     * byVisit picks the Visit-object call or the by-id call. A null selector sends a null XID and
     * comment, as the refund does. Failure reloads the visit so the screen shows the server's
     * state. Success stores the new Visit, posts 1003 and closes this screen.
     */
    public final void submitExitVisit(boolean byVisit, ItemRecyclerSelector selector, String cancelType) {
        if (!preCheckVisit()) {
            return;
        }
        showLoading();
        String comment;
        String xid;
        if (selector != null) {
            xid = selector.getXID();
            comment = selector.getComment();
        } else {
            xid = null;
            comment = null;
        }
        ApiCallback2 callback = new ApiCallback2() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable e) {
                reloadVisit();
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                requestTimer();
                itemVisit.setVisit((Visit) response.getData());
                onVisitChanged((Visit) response.getData());
                Message message = new Message();
                message.what = 1003;
                EventBus.getDefault().post(message);
                NarrativeVisitIMActivity.this.finish();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        };
        if (byVisit) {
            ApiClient.getInstance().cancelVisit(itemVisit.getVisit(), xid, comment, cancelType, callback);
        } else {
            ApiClient.getInstance().cancelVisitById(visitId, xid, comment, cancelType, callback);
        }
    }

    public final void showRefundDialog() {
        new DialogBuilder(context).setTitle(getString(R.string.hint)).setMessage(getString(R.string.confirm_refund))
                .setPositiveClickListener(this::onRefundConfirmed).show();
    }

    /**
     * Narrative visits send reason "4" and others send none. Success stores the Visit, posts 1002
     * and closes the screen.
     */
    public final void finishVisit() {
        showLoading();
        String reason = itemVisit.isNarrativeVisit() ? "4" : null;
        ApiClient.getInstance().finishVisit(visitId, reason, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                itemVisit.setVisit((Visit) response.getData());
                onVisitChanged((Visit) response.getData());
                Message message = new Message();
                message.what = 1002;
                EventBus.getDefault().post(message);
                NarrativeVisitIMActivity.this.finish();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * The message is picked in this order: medication, then report interpretation, then
     * consultation, else the default. The title only tells consultations apart. Medication visits
     * get no negative button.
     */
    public final void showStopVisitDialog() {
        String message = itemVisit.isMedicationVisit() ? getString(R.string.medication_order_visit_end_dialog)
                : itemVisit.isAiOrPhoneReportInterpretation() ? getString(R.string.report_interpretation_visit_end_dialog)
                : itemVisit.isConsultationVisit() ? getString(R.string.consultation_visit_stop_msg)
                : getString(R.string.provider_confirm_stop_visit);
        DialogBuilder builder = new DialogBuilder(context);
        String title = itemVisit.isConsultationVisit() ? getString(R.string.finish_consultation_visit_im)
                : getString(R.string.stop_visit_title);
        builder.setTitle(title).setMessage(message).setNegativeVisible(!itemVisit.isMedicationVisit())
                .setPositiveClickListener(this::onStopVisitConfirmed).show();
    }

    /**
     * Shared by both finish confirmations; without a visit id nothing is sent.
     */
    public final void checkThenEndVisit() {
        if (!preCheckVisit()) {
            return;
        }
        finishVisit();
    }

    /**
     * Archived visits show read-only history in the same container the live IM fragment would use.
     * Tapping an image opens the photo viewer at that position.
     */
    public final void showHistoryFragment() {
        CommonIMHistoryFragment fragment = CommonIMHistoryFragment.newInstance(itemVisit,
                UserSession.getInstance().getImAccount(), UserSession.getInstance().getProviderXid());
        fragment.setImageClickListener(this::onHistoryImageClicked);
        getSupportFragmentManager().beginTransaction().replace(R.id.message_container, fragment)
                .commitAllowingStateLoss();
        initMembersImages();
    }

    /**
     * Type 1 launches get the IM session id from the server, then build the IM fragment. A null
     * reply only logs, so no chat fragment is added.
     */
    public final void requestSessionId() {
        if (!preCheckVisit()) {
            return;
        }
        ApiClient.getInstance().requestIMSessionId(visitId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                IMSessionID imSessionID = (IMSessionID) response.getData();
                if (imSessionID == null) {
                    Log.e("NarrativeVisitIMActivit", "success: imSessionID is null");
                    return;
                }
                NarrativeVisitIMActivity.this.sessionId = imSessionID.getChatId();
                NarrativeVisitIMActivity.this.initIMFragment();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IMMessageFragment fragment = imFragment;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs on every create, a recreated one included. initViews must come before
        // setupViewListeners, which uses the cached views, and initRemoteData comes last because it
        // reads launchType from initData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_narrative_visit_im);
        EventBus.getDefault().register(this);
        IMKit.getInstance().registerCustomNotification(customNotificationObserver);
        initData();
        initViews();
        setupViewListeners();
        initRemoteData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        IMKit.getInstance().unregisterCustomNotification(customNotificationObserver);
        EventBus.getDefault().unregister(this);
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        IMKit.setCustomMsgListener(null);
        IMKit.setSessionEventListener(null);
        if (itemVisit != null && itemVisit.isPreVisitEnabled()) {
            itemVisit.stopCountdown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        int what = message.what;
        if (what == 1031 || what == 1036 || what == 1061) {
            reloadVisit();
        } else if (what == 1302 || what == 1307 || what == 1402) {
            if (itemVisit != null && itemVisit.isMedicationVisit()) {
                finish();
            }
        } else if (what == 11030) {
            ((IMMessage) message.obj).getSessionId();
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (itemVisit != null && itemVisit.isPreVisitEnabled()) {
            if (itemVisit.getVisit().hasConnected()) {
                itemVisit.getVisit().stopCountDown();
                return;
            }
            if (itemVisit.hasAppointmentDiff()) {
                itemVisit.getVisit().startCountdown();
            } else {
                itemVisit.getVisit().stopCountDown();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (itemVisit != null && itemVisit.isPreVisitEnabled()) {
            itemVisit.getVisit().stopCountDown();
        }
    }

    /**
     * Redraws the avatar row only while the activity is alive; a null URL list logs and leaves the
     * old row. URLs are added last to first, so [patient, A, B] reads B, A, patient. If present,
     * the more icon comes first. Each avatar after the first view added overlaps the one before it
     * by 4 dp. Index 0 gets the patient placeholder by gender (male when there is no patient), and
     * all others get the provider placeholder.
     */
    public final void initMembersImages() {
        if (!preCheckVisit()) {
            return;
        }
        Activity activity = this.activity;
        if (activity != null && !activity.isDestroyed()) {
            List<String> photoUrls = itemVisit.getPhotoUrls();
            if (photoUrls == null) {
                Log.e("NarrativeVisitIMActivit", "initMembersImages: url null");
                return;
            }
            membersContainer.removeAllViews();
            if (itemVisit.isMoreMembers()) {
                CustomCircleImage image = new CustomCircleImage(context);
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                        getResources().getDisplayMetrics());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                Glide.with(context).load(com.module.common.ui.R.drawable.icon_member_more).into(image);
                image.setLayoutParams(params);
                image.setBorderWidth(2);
                image.setBorderColor(Color.WHITE);
                membersContainer.addView(image);
            }
            // 倒序添加头像，第一个为患者
            for (int i = photoUrls.size() - 1; i >= 0; i--) {
                String url = photoUrls.get(i);
                CustomCircleImage image = new CustomCircleImage(context);
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                        getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
                if (itemVisit.isMoreMembers() || i != photoUrls.size() - 1) {
                    params.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -4.0F,
                            getResources().getDisplayMetrics()));
                }
                Patient patient = itemVisit.getPatient();
                boolean male = patient != null ? patient.isMale() : true;
                Glide.with(context).load(url)
                        .placeholder(i == 0 ? male ? R.drawable.default_patient_man : R.drawable.default_patient_woman
                                : R.drawable.default_provider)
                        .into(image);
                image.setLayoutParams(params);
                image.setBorderWidth(2);
                image.setBorderColor(Color.WHITE);
                membersContainer.addView(image);
            }
            // The count shown is the visit's provider count plus one.
            binding.memberCount.setText(getString(R.string.member_format,
                    Integer.valueOf(itemVisit.getProviderCount() + 1)));
        }
    }

    /**
     * Fetched only while isNotStartAtProvider holds. The returned config goes straight into the
     * binding.
     */
    public final void requestRemainCount() {
        if (!preCheckVisit()) {
            return;
        }
        if (itemVisit.isNotStartAtProvider()) {
            ApiClient.getInstance().requestIMRemainCount(new ApiCallback2() {
                @Override
                public void onSuccess(ApiResponse response) {
                    if (response == null) {
                        return;
                    }
                    binding.setRemainCountConfig((IMRemainCountConfig) response.getData());
                }
            });
        }
    }

    /**
     * Stops a visit that is not on the video path, with the given type. Unlike finish or exit, it
     * keeps the screen open, rebinding through onVisitChanged and posting 1001.
     */
    public final void stopVisit(String type) {
        showLoading();
        ApiClient.getInstance().stopVisit(visitId, type, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                requestTimer();
                Visit visit = (Visit) response.getData();
                itemVisit.setVisit(visit);
                onVisitChanged(visit);
                Message message = new Message();
                message.what = 1001;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Each call creates a new customization and fragment and replaces whatever the message
     * container holds. commitAllowingStateLoss lets the commit go through even when a network
     * reply arrives after the state has been saved.
     */
    public void initIMFragment() {
        if (TextUtils.isEmpty(sessionId)) {
            showToast(getString(R.string.team_id_null));
            return;
        }
        customization = new SessionCustomization();
        imFragment = NarrativeIMFragment.newInstance(activity, sessionId, R.id.message_container, customization,
                buildFragmentArguments());
        imFragment.setLoadingListener(this::onIMLoadingChanged);
        getSupportFragmentManager().beginTransaction().replace(R.id.message_container, imFragment)
                .commitAllowingStateLoss();
    }

    /**
     * With a channel, the stop is sent for that channel; otherwise it is sent by visit id only.
     * Success updates the Visit in both holders, rebinds and posts 1033.
     */
    public final void stopVideoVisit(String channel) {
        ApiCallback2 callback = new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                requestTimer();
                Visit visit = (Visit) response.getData();
                itemVisit.setVisit(visit);
                if (complexVisit != null) {
                    complexVisit.setVisit(visit);
                }
                refreshVisitBinding();
                Message message = new Message();
                message.what = 1033;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        };
        showLoading();
        if (TextUtils.isEmpty(channel)) {
            ApiClient.getInstance().stopVideoVisit(visitId, callback);
        } else {
            ApiClient.getInstance().stopVideoVisitInChannel(visitId, channel, callback);
        }
    }

    /**
     * Needs the primary provider id; without it nothing is sent. Failure reloads the visit and
     * keeps the default failure handling. Success stores the Visit when present, refreshes the
     * unread counts and the timer, and posts 13003.
     */
    public void startVisit(View view) {
        if (!preCheckVisit()) {
            return;
        }
        String primaryProviderID = itemVisit.getPrimaryProviderID();
        if (primaryProviderID == null) {
            Log.e("NarrativeVisitIMActivit", "startVisit: primary id null");
            return;
        }
        showLoading();
        ApiClient.getInstance().startVisit(visitId, primaryProviderID, new ApiCallback(context) {
            @Override
            public boolean onFailure(ApiResponse response, Throwable e) {
                NarrativeVisitIMActivity.this.reloadVisit();
                return super.onFailure(response, e);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                Log.d("NarrativeVisitIMActivit", "success: start visit");
                Visit visit = (Visit) response.getData();
                if (visit != null) {
                    itemVisit.setVisit(visit);
                    NarrativeVisitIMActivity.this.onVisitChanged(visit);
                }
                NarrativeVisitIMActivity.this.requestVisitMsgCount();
                NarrativeVisitIMActivity.this.requestTimer();
                Message message = new Message();
                message.what = 13003;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onComplete() {
                NarrativeVisitIMActivity.this.hideLoading();
            }
        });
    }

    /**
     * History mode is switched on before the request and then set from the archived flag in the
     * reply. onVisitLoaded receives the ItemVisit and the second callback receives the flag.
     * Archived visits get the history fragment; live ones fetch the session id, the remain count,
     * the avatars and the timer. The flag is kept in the callback so onComplete can skip the
     * rebind for archived visits.
     */
    public void initVisitById() {
        if (!preCheckVisit()) {
            return;
        }
        showLoading();
        binding.setHistoryMode(true);
        ApiClient.getInstance().requestVisitById(visitId, (ApiCallback2) this::onVisitLoaded, new ApiCallback2() {
            public boolean archived;

            @Override
            public void onSuccess(ApiResponse response) {
                archived = (Boolean) response.getData();
                binding.setHistoryMode(archived);
                if (archived) {
                    showHistoryFragment();
                } else {
                    requestSessionId();
                    requestRemainCount();
                    initMembersImages();
                    requestTimer();
                }
            }

            @Override
            public void onComplete() {
                if (!archived) {
                    refreshVisitBinding();
                }
                hideLoading();
            }
        });
    }

    /**
     * Visits with pre-visit enabled may be on a video call. The video service is bound to learn
     * whether it is chatting about this visit and on which channel; the stop is then sent, the
     * service unbound and the chat manager stopped. type is used only on the other path.
     */
    public final void requestStopVisit(String type) {
        if (!preCheckVisit()) {
            return;
        }
        if (itemVisit.isPreVisitEnabled()) {
            VideoChatService.bind(context, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    VideoChatService service = ((VideoChatService.LocalBinder) binder).getService();
                    String channel = service.isChatting() && service.isChattingWith(visitId)
                            ? service.getChannelName() : null;
                    stopVideoVisit(channel);
                    VideoChatService.unbind(context, this);
                    AgoraChatManager.stopChat(context);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            });
        } else {
            stopVisit(type);
        }
    }

    /**
     * Same flow as initVisitById but keyed by session id. Because the session is already known,
     * live visits open the IM fragment directly instead of asking the server for it.
     */
    public final void initVisitBySessionId() {
        if (sessionId == null) {
            Log.e("NarrativeVisitIMActivit", "initVisitBySessionId: sessionId is null");
            return;
        }
        showLoading();
        binding.setHistoryMode(true);
        ApiClient.getInstance().requestVisitBySessionId(sessionId, (ApiCallback2) this::onSessionVisitLoaded,
                new ApiCallback2() {
                    public boolean archived;

                    @Override
                    public void onSuccess(ApiResponse response) {
                        archived = (Boolean) response.getData();
                        binding.setHistoryMode(archived);
                        if (archived) {
                            showHistoryFragment();
                        } else {
                            requestTimer();
                            initIMFragment();
                            requestRemainCount();
                            initMembersImages();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!archived) {
                            refreshVisitBinding();
                        }
                        hideLoading();
                    }
                });
    }

    public final void onHistoryImageClicked(List list, int position) {
        PhotoViewActivity.start(context, list, position);
    }

    public final void onIMLoadingChanged(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public final void onVisitLoaded(ApiResponse response) {
        ItemVisit visit = (ItemVisit) response.getData();
        if (itemVisit.getStatus() != visit.getStatus()) {
            Message message = new Message();
            message.what = 13003;
            EventBus.getDefault().post(message);
        }
        refreshVisitData(visit);
    }

    /**
     * Type 2 launches learn visitId only here, and the calls guarded by preCheckVisit depend on
     * it.
     */
    public final void onSessionVisitLoaded(ApiResponse response) {
        ItemVisit visit = (ItemVisit) response.getData();
        visitId = visit.getVisitID();
        refreshVisitData(visit);
    }

    /**
     * Null data starts no countdown.
     */
    public final void onCompleteTimeLoaded(ApiResponse response) {
        if (response.getData() == null) {
            return;
        }
        showAutoCancelVisitTimer((VisitCompleteTime) response.getData());
    }
}
