/*
 * Hosts a chat screen for a patient visit. The static starters put the visit, and for the patient
 * entry the patient too, into the UserSession singleton and launch with a type extra. onCreate
 * reads these back, binds views and loads the visit from the server. Once a visit with a chat id
 * is known, a PatientIMSessionFragment is attached and a global IM custom-message listener is
 * installed. Custom notifications from that chat drive the typing and online labels through the
 * handler. A started visit gets a per-minute countdown from its complete time, and all listeners,
 * observers and the timer are released in onDestroy.
 */
package com.aldenex.medical.provider.patient.im;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCount;
import com.module.imlite.init.IMKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityPatientImSessionBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import chat.input.action.UnreadManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import listener.CustomMsgListener;

import api.ApiCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import api.ApiResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.module.util.DateUtils;

import session.UserSession;

/**
 * 患者聊天窗口
 */
public class PatientIMSessionActivity extends BaseActivity {

    /**
     * Kept to 23 characters, the log tag length limit on older Android releases.
     */
    private static final String TAG = "PatientIMSessionActivit";

    /**
     * Intent extra keys carry only plain values; the visit and patient objects reach the activity
     * through UserSession instead.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_VISIT_ID = "extra_visit_id";
    private static final String EXTRA_NO_INPUT = "extra_no_input";
    private static final String EXTRA_SHOW_RIGHT_TEXT = "extra_show_right_text";

    // 页面类型：复诊
    private static final int MORE_VISIT = 1;
    // 页面类型：按患者进入
    private static final int APPOINTMENT = 2;

    /**
     * what values of EventBus Message events: the first is posted after each successful visit
     * refresh, the second is the only one onEventMainThread acts on.
     */
    private static final int MESSAGE_STARTED_VISIT_REFRESH = 13003;
    private static final int MESSAGE_STATUS_CHANGED = 11030;

    /**
     * Created once in initSessionFragment and reused on later calls; it also receives forwarded
     * activity results.
     */
    public PatientIMSessionFragment sessionFragment;

    public String patientId;
    public String visitId;
    /**
     * Chat session id of the visit; customNotificationObserver drops notifications from any other
     * session, and initSessionFragment refuses to open without it.
     */
    public String patientChatId;
    public ItemPatient patient;
    public ItemIMVisit itemVisit;
    /**
     * -1 means the count has not loaded; onRemainCountLoaded binds only other values, while the
     * start dialog shows the field as it stands.
     */
    public int remainCount = -1;
    public SessionCustomization sessionCustomization;

    /**
     * 页面类型
     */
    public int type;

    /**
     * 没有输入框，只能查看聊天记录
     */
    public boolean noInput;

    /**
     * The countdown reuses the binding's patient tab and name view, assigned in initViews.
     */
    public RelativeLayout countDownLayout;
    public TextView countDownView;
    /**
     * Countdown subscription; each path that starts a new timer or ends the visit disposes the old
     * one first, and onDestroy disposes it last.
     */
    public Disposable timerDisposable;


    public ActivityPatientImSessionBinding binding;

    /**
     * MORE_VISIT loads the visit and builds the session, then the remaining count; APPOINTMENT
     * returns early because loadLatestVisit loads the count itself once a visit is found; unknown
     * types load nothing.
     */
    private void initRemoteData() {

        switch (type) {
            case MORE_VISIT:
                refreshVisit(true);
                break;
            case APPOINTMENT:
                loadLatestVisit();
                return;
            default:
                Log.e(TAG, "initRemoteData: unknown type " + type);
                return;
        }
        loadRemainCount();
    }

    /**
     * Does nothing until a visit is known, since the patient id comes from itemVisit.
     */
    private void openPatientMenu(View view) {

        if (itemVisit != null) {
            PatientMainFragment.startPatientMain(activityContext, itemVisit.getPatientID());
        }
    }

    private void onStartVisitClicked(View view) {

        startIMVisit();
    }

    /**
     * Needs initData to have run first, as it binds patient and itemVisit; patient stays null for
     * the visit entries.
     */
    private void setupListeners() {

        binding.setPatient(patient);
        binding.setImVisit(itemVisit);
        binding.setCompact(getIntent().getBooleanExtra(EXTRA_SHOW_RIGHT_TEXT, false));


        binding.selfTab.setOnClickListener(this::openPatientMenu);
        binding.sendButton.setOnClickListener(this::onStartVisitClicked);

        // sdk 会话事件监听
        IMKit.setSessionEventListener(new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 点击头像事件
                if (message.getDirect() == MsgDirectionEnum.In) {

                    // Only taps on incoming messages' avatars reach here, and they are only
                    // logged.
                    Log.d(TAG, "onAvatarClicked: avatar click");
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });


        // Starts the presence timeout: unless a notification with id 200 arrives within 10 s, the
        // title switches to the offline label.
        handler.sendEmptyMessageDelayed(HANDLER_LEAVE_ONLINE, 10_000L);
    }

    /**
     * Patient entry: the visit starts empty and the patient is handed over through UserSession so
     * initData can read its id; the real visit comes from loadLatestVisit.
     */
    public static void startWithPatient(Context context, ItemPatient patient) {

        ItemIMVisit visit = new ItemIMVisit();
        UserSession.getInstance().setImVisit(visit);
        UserSession.getInstance().setPatient(patient);

        Intent intent = new Intent(context, PatientIMSessionActivity.class)
                .putExtra(EXTRA_TYPE, APPOINTMENT);
        context.startActivity(intent);
    }

    /**
     * Same as startWithVisit with no prefetched visit, so the screen loads everything from the
     * visit id.
     */
    public static void startWithVisitId(Context context, String visitId) {

        startWithVisit(context, visitId, null);
    }

    /**
     * 复诊入口
     *
     * @param context  调用activity的context
     * @param visitId  就诊ID
     * @param itemVisit 一般是服务端返回的，相应的字段已设置过，比如患者信息什么的
     *                 如果没有数据，比如推送进来，可以传null
     */
    public static void startWithVisit(Context context, String visitId, ItemIMVisit itemVisit) {

        // A placeholder keeps itemVisit non-null, which isVisitReady and later field reads rely
        // on; refreshVisit fills it in.
        if (itemVisit == null) {
            itemVisit = new ItemIMVisit();
        }
        UserSession.getInstance().setImVisit(itemVisit);

        Intent intent = new Intent(context, PatientIMSessionActivity.class)
                .putExtra(EXTRA_TYPE, MORE_VISIT)
                .putExtra(EXTRA_VISIT_ID, visitId);
        context.startActivity(intent);
    }

    /**
     * 复诊入口
     *
     * @param context 调用activity的context
     * @param visitId 就诊ID
     * @param flags   intent flags
     */
    public static void startWithVisitFlags(Context context, String visitId,
            ItemIMVisit itemVisit, int flags) {

        // Same entry with the input box kept.
        startWithVisitFlagsNoInput(context, visitId, itemVisit, flags, false);
    }

    /**
     * 复诊入口
     *
     * @param context  调用activity的context
     * @param visitId  就诊ID
     * @param noInput  是否隐藏输入框
     * @param itemVisit 一般是服务端返回的，相应的字段已设置过，比如患者信息什么的
     *                 如果没有数据，比如推送进来，可以传null
     * @param flags    intent flags
     */
    public static void startWithVisitFlagsNoInput(Context context, String visitId,
            ItemIMVisit itemVisit, int flags, boolean noInput) {

        if (itemVisit == null) {
            itemVisit = new ItemIMVisit();
        }
        UserSession.getInstance().setImVisit(itemVisit);

        Intent intent = new Intent(context, PatientIMSessionActivity.class)
                .putExtra(EXTRA_TYPE, MORE_VISIT)
                .putExtra(EXTRA_NO_INPUT, noInput)
                .putExtra(EXTRA_VISIT_ID, visitId);
        // Caller flags are added to the intent rather than replacing any already set.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Visit entry without flags that also pins the compact extra to false, the same as its
     * default.
     */
    public static void startWithNoInput(Context context, String visitId, boolean noInput) {

        ItemIMVisit itemVisit = new ItemIMVisit();
        UserSession.getInstance().setImVisit(itemVisit);

        Intent intent = new Intent(context, PatientIMSessionActivity.class)
                .putExtra(EXTRA_TYPE, MORE_VISIT)
                .putExtra(EXTRA_VISIT_ID, visitId)
                .putExtra(EXTRA_NO_INPUT, noInput)
                .putExtra(EXTRA_SHOW_RIGHT_TEXT, false);
        context.startActivity(intent);
    }

    /**
     * With no intent or an unknown type the fields keep their defaults, and initRemoteData logs
     * and loads nothing.
     */
    private void initData() {

        Intent intent = getIntent();
        if (intent == null) {
            Log.e(TAG, "initData: intent null");
            return;
        }

        type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (MORE_VISIT == type) {
            itemVisit = UserSession.getInstance().getImVisit();
            visitId = intent.getStringExtra(EXTRA_VISIT_ID);
            noInput = intent.getBooleanExtra(EXTRA_NO_INPUT, false);
        } else if (APPOINTMENT == type) {
            itemVisit = UserSession.getInstance().getImVisit();
            patient = UserSession.getInstance().getPatient();
            // patientId is what loadLatestVisit and startIMVisit need for this entry.
            patientId = patient.getXID();
        } else {
            Log.e(TAG, "initData: unknown type " + type);
        }
    }

    /**
     * Must run after the binding exists and before any countdown update touches these views.
     */
    private void initViews() {

        countDownLayout = binding.patientTab;
        countDownView = binding.nameView;
    }

    /**
     * Codes 3 and 4 are handled as follows: 3 shows the online label and restarts the 10 s
     * timeout, 4 shows the offline label.
     */
    private final static int HANDLER_TYPING = 1;                        // 正在输入
    private final static int HANDLER_REFRESH_VISIT = 2;                 // 恢复就诊信息显示
    private final static int HANDLER_LEAVE_OFFLINE = 3;                 // 用户上线
    private final static int HANDLER_LEAVE_ONLINE = 4;                  // 用户下线

    /**
     * Created during construction on the main thread, so its messages run there and may touch the
     * binding; onDestroy removes all pending ones.
     */
    public final Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {

                case HANDLER_REFRESH_VISIT:
                    // Rebinding itemVisit redraws the time view, replacing the typing text.
                    binding.setImVisit(itemVisit);
                    break;
                case HANDLER_TYPING:
                    // 正在输入
                    binding.timeView.setText(R.string.common_ui_im_typing);
                    // Removing the pending restore first means repeated typing notifications keep
                    // the label until 5 s after the last one.
                    handler.removeMessages(HANDLER_REFRESH_VISIT);
                    handler.sendEmptyMessageDelayed(HANDLER_REFRESH_VISIT, 5000);
                    break;
                case HANDLER_LEAVE_OFFLINE:
                    binding.titleView.setText(R.string.common_ui_online);
                    // Each online notification pushes the offline switch another 10 s away, so the
                    // label stays online while they keep arriving.
                    handler.removeMessages(HANDLER_LEAVE_ONLINE);
                    handler.sendEmptyMessageDelayed(HANDLER_LEAVE_ONLINE, 10_000L);
                    break;
                case HANDLER_LEAVE_ONLINE:
                    handler.removeMessages(HANDLER_LEAVE_ONLINE);
                    binding.titleView.setText(R.string.common_ui_offline);
                    break;
            }

            // false lets the Handler's own handleMessage run as well, which does nothing here.
            return false;
        }
    });

    /**
     * 在线、正在输入监听器等
     */
    public final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification customNotification) {

            if (!TextUtils.equals(customNotification.getSessionId(), patientChatId)) {
                return;
            }
            String content = customNotification.getContent();
            try {
                JSONObject object = new JSONObject(content);
                if (object.has("id")) {

                    int id = object.getInt("id");
                    if (id == 1) {
                        handler.sendEmptyMessage(HANDLER_TYPING);
                    } else if (id == 100) {
                        // false keeps the existing session fragment; the reload still redoes the
                        // status and countdown.
                        refreshVisit(false);
                    } else if (id == 200) {
                        handler.sendEmptyMessage(HANDLER_LEAVE_OFFLINE);
                    } else if (id == 201) {
                        handler.sendEmptyMessage(HANDLER_LEAVE_ONLINE);
                    }
                }
            } catch (JSONException e) {

                // Content that is not JSON is only logged.
                e.printStackTrace();
            }
        }
    };

    /**
     * Asks the server to start a visit for patientId; the new visit's id and chat id replace the
     * current ones before the session is initialized and the countdown checked. Reached only from
     * the confirmed start dialog.
     */
    public final void loadVisitForPatient() {

        showLoading();
        ApiClient.getInstance().startVisit(patientId, new ApiCallback<Visit>(activityContext) {

            @Override
            public void onSuccess(ApiResponse<Visit> res) {

                Visit visit = res.getData();
                visitId = visit.getXID();
                patientChatId = visit.getPatientChatId();
                refreshVisitData(visit);

                Log.d(TAG, "success: vid " + visitId);

                initSessionFragment();
                updateVisitStatus();

                // Hides the empty view that a failed or missing earlier visit may have shown.
                showEmptyView(false);
            }

            @Override
            public void onComplete() {

                // Runs after success or failure, so the spinner always clears.
                hideLoading();
            }
        });
    }

    /**
     * 加载复诊次数
     */
    public final void loadRemainCount() {

        // Needs visitId; callers reach here only after it was passed in or loaded.
        ApiClient.getInstance().getRemainCount(visitId, false, this::onRemainCountLoaded);
    }

    /**
     * Can run more than once per screen, e.g. after a reload or a newly started visit.
     */
    public void initSessionFragment() {

        // 检查该群是否可以进入，可以的话就加载该群信息，准备发消息
        if (TextUtils.isEmpty(patientChatId)) {
            showToast(getString(R.string.team_id_null));
            return;
        }

        // The fragment is built once with the chat id, noInput and visit type known at that
        // moment; later calls reuse it.
        if (sessionFragment == null) {

            sessionCustomization = new SessionCustomization();
            sessionFragment = PatientIMSessionFragment.newInstance(activity, patientChatId,
                    R.id.message_container, noInput, sessionCustomization, itemVisit.getVisitTypeId());
        }

        // The first call attaches the fragment to the container; later calls ask it to reload its
        // data. commitAllowingStateLoss lets this run from a network callback even after state is
        // saved.
        if (!sessionFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.message_container, sessionFragment)
                    .commitAllowingStateLoss();
        } else {
            sessionFragment.initData();
        }

        Log.i(TAG, "set patient IM custom msg listener");
        // The listener is global in IMKit and is replaced on each call with the current visit
        // values; onDestroy clears it.
        IMKit.setCustomMsgListener(new CustomMsgListener(activityContext, visitId, itemVisit.getPatientID(), itemVisit.isOnGoing(), false, itemVisit.getVisitTypeId(), itemVisit.getVisitIntegrationId(), itemVisit.getVisitHospitalXID()));
    }

    public final void onRemainCountLoaded(ApiResponse<IMRemainCount> res) {

        // A response without data keeps the previous count.
        if (res.getData() == null) {
            return;
        }
        // Stored for the start dialog as well as shown through the binding's unread count.
        remainCount = res.getData().getTotalCount();
        if (remainCount != -1) {
            binding.setUnreadCount(remainCount);
        }
    }

    /**
     * Missing data leaves any running timer as it is.
     */
    public final void onVisitCompleteTimeLoaded(ApiResponse<VisitCompleteTime> res) {

        if (res.getData() == null) {
            return;
        }
        startAutoCancelTimer(res.getData());
    }

    /**
     * end is the total minutes and curr the ticks so far, so value is minutes left, shown as
     * value/60 and value%60; e.g. end 90, curr 15 gives 75, shown with 1 and 15.
     */
    public final void updateCountDown(long end, Long curr) {

        long value = end - curr;
        countDownView.setText(getString(R.string.visit_count_down_prefix, value / 60, value % 60));
        countDownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when the interval completes after its last tick.
     */
    public final void onCountDownFinished() {

        countDownView.setText(null);
        countDownLayout.setVisibility(View.GONE);

        // 发一个通知，通知visit已经失效
        refreshCurrentVisit();
    }

    public final void onStartVisitConfirmed(View view) {

        loadVisitForPatient();
    }

    /**
     * Both a visit object and a non-empty visit id are required before any server call keyed by
     * the visit.
     */
    public boolean isVisitReady() {

        if (itemVisit == null) {
            Log.e(TAG, "preCheckVisit: itemVisit null");
            return false;
        }
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "preCheckVisit: visitId " + visitId);
            return false;
        }

        return true;
    }

    /**
     * initSession is true for the first load and false for notification reloads where the fragment
     * already exists. Without a visit id the empty view is shown and nothing loads.
     */
    public void refreshVisit(final boolean initSession) {

        if (!isVisitReady()) {
            Log.e(TAG, "refreshVisit: visitId is empty");
            showEmptyView(true);
            return;
        }

        showLoading();
        ApiClient.getInstance().getItemVisit(visitId, new ApiCallback<ItemVisit>(activityContext) {

            @Override
            public boolean onFailure(ApiResponse<ItemVisit> res, Throwable err) {

                showEmptyView(true);
                return super.onFailure(res, err);
            }

            @Override
            public void onSuccess(ApiResponse<ItemVisit> res) {

                if (res.getData() == null) {
                    Log.e(TAG, "success: res.data is empty");
                    showEmptyView(true);
                    return;
                }
                // This local shadows the field; only the ids and the nested Visit reach the
                // screen's state, through refreshVisitData.
                ItemVisit itemVisit = res.getData();
                patientId = itemVisit.getPatientID();
                patientChatId = itemVisit.getPatientChatId();
                refreshVisitData(itemVisit.getVisit());

                updateVisitStatus();

                if (initSession) {
                    initSessionFragment();
                }

                // Posted to all EventBus subscribers, including this activity, whose handler
                // ignores this what value.
                Message event = new Message();
                event.what = MESSAGE_STARTED_VISIT_REFRESH;
                EventBus.getDefault().post(event);

                binding.setSelfTabVisible(true);
            }

            @Override
            public void onComplete() {

                hideLoading();

                // Reads the field itemVisit, not the response; compact is turned off only for
                // visit type ids "33" and "35".
                binding.setCompact(!"33".equals(itemVisit.getVisitTypeId()) && !"35".equals(itemVisit.getVisitTypeId()));
            }
        });
    }

    /**
     * A null visit leaves itemVisit unchanged.
     */
    public final void refreshVisitData(Visit visit) {

        if (visit == null) {
            Log.d(TAG, "refreshVisitData: visit null");
            return;
        }
        itemVisit.setVisit(visit);

        String id = visit.getPatientChatId();

        if (!TextUtils.isEmpty(id)) {
            // Attaches UnreadManager's cached recent contact for this chat; an empty chat id keeps
            // whatever contact was already set.
            IMRecentContact contact = UnreadManager.getInstance().getRecentContacts().get(id);
            itemVisit.setRecentContact(contact);
        }
    }

    /**
     * Only a started visit gets a complete time; others return without a request.
     */
    public final void loadCompleteTime() {

        if (!isVisitReady()) {
            return;
        }

        if (itemVisit.getIMVisitStatus() != VisitStatusEnum.STARTED) {
            return;
        }

        ApiClient.getInstance().getVisitCompleteTime(visitId, this::onVisitCompleteTimeLoaded);
    }

    public final void loadLatestVisit() {

        showLoading();

        // Hidden during the load and shown again after any successful response, even one with no
        // visit.
        binding.setSelfTabVisible(false);

        ApiClient.getInstance().getLatestVisit(patientId, new ApiCallback<Visit>(activityContext) {

            @Override
            public boolean onFailure(ApiResponse<Visit> res, Throwable err) {

                showEmptyView(true);
                return super.onFailure(res, err);
            }

            @Override
            public void onSuccess(ApiResponse<Visit> res) {

                Visit visit = res.getData();
                // Called before the null check, since refreshVisitData itself ignores null.
                refreshVisitData(visit);

                if (visit != null) {
                    visitId = visit.getXID();
                    patientChatId = visit.getPatientChatId();
                    initSessionFragment();
                    updateVisitStatus();
                    // In this entry the count loads only after a visit is found.
                    loadRemainCount();
                } else {
                    showEmptyView(true);
                }

                binding.setSelfTabVisible(true);
            }

            @Override
            public void onComplete() {

                hideLoading();

                binding.setCompact(!"33".equals(itemVisit.getVisitTypeId()) && !"35".equals(itemVisit.getVisitTypeId()));
            }
        });
    }

    /**
     * Any running countdown is stopped first so a reload never leaves two timers; a started visit
     * then fetches its complete time, and any other status hides the countdown.
     */
    public final void updateVisitStatus() {

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (itemVisit.getIMVisitStatus() == VisitStatusEnum.STARTED) {
            loadCompleteTime();
        } else {
            countDownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示延迟关闭visit的倒计时
     */
    public final void startAutoCancelTimer(VisitCompleteTime completeTime) {

        String time = completeTime.getCompleteTime();
        if (TextUtils.isEmpty(time)) {
            Log.e(TAG, "showAutoCancelVisitTimer: complete time null");
            return;
        }
        // A -1 result stops here, with no timer and no change to the views.
        long mills = DateUtils.parseToMillis(time, null);
        if (mills == -1) {
            return;
        }

        // Whole minutes from the server timestamp to the complete time, truncated: 119,999 ms
        // gives 1, and anything under 60,000 ms gives 0 and counts as expired.
        long value = (mills - completeTime.getTimestamp()) / 60_000L;

        // 倒计时已失效
        if (value <= 0) {

            if (timerDisposable != null) {
                timerDisposable.dispose();
            }

            countDownLayout.setVisibility(View.GONE);

            // 刷新当前visit
            refreshCurrentVisit();
            return;
        }

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Emits 0 through value, the first at once and then one per minute, value+1 ticks in all;
        // e.g. value 3 shows 3, 2, 1, 0 minutes left and then completes into onCountDownFinished.
        // Ticks move to the main thread because they update views.
        timerDisposable = Observable.intervalRange(0, value + 1, 0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((c) -> updateCountDown(value, (Long) c))
                .doOnComplete(this::onCountDownFinished)
                .subscribe();
    }

    public final void startIMVisit() {

        // patientId comes from the patient entry or a loaded visit; before either, nothing can be
        // started.
        if (patientId == null) {
            Log.d(TAG, "startIMVisit: patientId = null");
            return;
        }

        // start visit
        new DialogBuilder(activityContext).setTitle(getString(com.module.common.ui.R.string.hint))
                .setMessage(getString(R.string.follow_up_visit_count_hint, remainCount))
                .setPositiveListener(this::onStartVisitConfirmed).show();

    }

    /**
     * 刷新cached的itemVisit就诊状态
     */
    public final void refreshCurrentVisit() {

        if (!isVisitReady()) {
            return;
        }

        // On success the countdown stops, the returned visit is stored in itemVisit and an
        // EventBus message with what 1051 is posted; failures leave the current state.
        ApiClient.getInstance().updateVisit(visitId,null, new ApiCallback<Visit>(activityContext) {

            @Override
            public void onSuccess(ApiResponse<Visit> res) {

                // 关闭倒计时
                if (timerDisposable != null) {
                    timerDisposable.dispose();
                }
                countDownLayout.setVisibility(View.GONE);

                Visit visit = res.getData();
                itemVisit.setVisit(visit);
                Message message = new Message();
                message.what = 1051;
                EventBus.getDefault().post(message);
            }
        });
    }

    /**
     * Forwarded to the fragment and the customization, each only once it has been created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (sessionFragment != null) {
            sessionFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (sessionCustomization != null) {
            sessionCustomization.onActivityResult(this, requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_im_session);

        // Registered before any load so events posted from this screen's callbacks can reach it.
        EventBus.getDefault().register(this);
        IMKit.getInstance().registerCustomNotification(customNotificationObserver);

        // Order matters: initData sets type and ids, initViews needs the binding, setupListeners
        // binds what initData read, and initRemoteData uses all of it.
        initData();
        initViews();
        setupListeners();
        initRemoteData();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Drops delayed typing and presence messages so they cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null);

        IMKit.getInstance().unregisterCustomNotification(customNotificationObserver);
        EventBus.getDefault().unregister(this);

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        // Both listeners are static in IMKit and hold this activity; clearing them releases it.
        IMKit.setCustomMsgListener(null);
        IMKit.setSessionEventListener(null);
    }

    /**
     * Receives every EventBus Message posted on the bus, this screen's own included; only
     * MESSAGE_STATUS_CHANGED closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {

        if (msg.what == MESSAGE_STATUS_CHANGED) {
            IMMessage message = (IMMessage) msg.obj;
            message.getSessionId();
            finish();
        }
    }
}
