/*
 * Hosts a chat session for one visit and runs a countdown that ends the visit automatically.
 * Launch arguments choose the mode: type 1 carries a visit id, and type 2 carries a patient id.
 * onCreate registers EventBus and IM notification listeners, reads the arguments, observes
 * SessionVM and starts the matching load. When a visit arrives, its ids are stored, the countdown
 * timer is reset and the chat child fragment is attached. If the visit is STARTED, the complete
 * time is fetched and an RxJava interval counts down in minutes; at zero it calls
 * SessionVM.startVisit. Custom IM notifications for this chat are parsed into a visit refresh or
 * into Handler messages that show or hide indicators.
 */
package com.aldenex.medical.provider.patient.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.VisitStatusEnum;
import com.module.imlite.init.IMKit;
import com.module.util.DateUtils;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSessionVisitImBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import java.util.concurrent.TimeUnit;

import app.im.CustomMsgClickHandler;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.disposables.Disposable;

import chat.input.action.UnreadManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Needs onCreate to run before createContentView, because the binding is given the view model that
 * onCreate creates.
 */
public class SessionVisitIMFragment extends NavContentFragment {

    FragmentSessionVisitImBinding binding;
    // 当前的 Visit Id
    private String visitId;

    private String patientId;
    /**
     * Chat session id from the loaded visit. initIMFragment needs it, and it also filters incoming
     * custom notifications.
     */
    private String patientChatId;

    private SessionIMFragment imFragment;
    private SessionCustomization customization;

    private SessionVM viewModel;
    private int type;
    private boolean noInput;

    private RelativeLayout countdownLayout;
    private TextView countdownText;

    private Disposable timerDisposable;
    /**
     * Holds -1 until a remaining count arrives. startIMVisit formats it into its dialog text, so
     * the dialog can show -1.
     */
    private int followUpCount = -1;

    public static void startVisitSession(Context ctx, String id) {
        // Opens a type 1 session with input allowed, the same as startVisitSessionWithInput(ctx,
        // id, false).
        startVisitSessionWithInput(ctx, id, false);
    }

    public static void startPatientSession(Context ctx, String patientId, int type) {
        // Always bundles extra_type 2 with the patient id. The type parameter is not written into
        // the bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", 2);
        bundle.putString("extra_patient_id", patientId);
        NavActivity.startForResultWithDestinations(ctx, bundle, null,
                R.navigation.nav_root, R.id.nav_session, R.id.sessionVisitIMFragment);
    }

    public static void startVisitSessionWithInput(Context ctx, String id, boolean noInput) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", 1);
        bundle.putString("extra_visit_id", id);
        bundle.putBoolean("extra_no_input", noInput);
        NavActivity.startForResultWithDestinations(ctx, bundle, null,
                R.navigation.nav_root, R.id.nav_session, R.id.sessionVisitIMFragment);
    }

    public static void navigateVisitSession(NavController controller, String id) {
        navigateVisitSessionWithInput(controller, id, false);
    }

    public static void navigatePatientSession(NavController controller, String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", 2);
        bundle.putString("extra_patient_id", id);
        NavFragment.navigateToUri(controller,
                Uri.parse("nav://visit/session/im"), bundle);
    }

    public static void navigateVisitSessionWithInput(NavController controller, String id,
            boolean noInput) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", 1);
        bundle.putString("extra_visit_id", id);
        bundle.putBoolean("extra_no_input", noInput);
        NavFragment.navigateToUri(controller,
                Uri.parse("nav://visit/session/im"), bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, before any load starts, because loads can post EventBus
        // messages and chat notifications can arrive at any time. onDestroy undoes both
        // registrations.
        EventBus.getDefault().register(this);
        // 注册自定义推送消息处理
        IMKit.getInstance().registerCustomNotification(customNotificationObserver);
        // initData must run first: it parses the arguments and creates viewModel, which
        // observeViewModel and initRemoteData both use.
        initData();
        observeViewModel();
        initRemoteData();
    }

    @androidx.annotation.Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the returned root is attached by
        // the caller.
        binding = DataBindingUtil. inflate(inflater, R.layout.fragment_session_visit_im,null,false);
        binding.setViewModel(viewModel);
        bindViews();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data binding then follows the view lifecycle, while the LiveData observers in
        // observeViewModel use the fragment itself as owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    @Override
    public void setupWindowInsets(View contentView) {
       ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // System bars and the keyboard are combined. When the keyboard opens, the message
                // container's bottom padding grows to its height, so the input stays visible.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
                // Top padding goes to the head view and bottom padding to the message container,
                // not to the root. This lets the header background extend under the status bar.
                v.setPadding(bars.left, 0, bars.right, 0);
                View titleView = binding.head;
                if (titleView != null) {
                    titleView.setPadding(0, bars.top, 0, 0);
                }
                binding.messageContainer.setPadding(0, 0, 0, bars.bottom);
                // Insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending show and hide messages, so none of them run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

        // 移除自定义推送消息处理
        IMKit.getInstance().unregisterCustomNotification(customNotificationObserver);
        EventBus.getDefault().unregister(this);

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        // IMKit holds these listeners globally. Clearing them stops IMKit from calling into a
        // destroyed fragment.
        IMKit.setCustomMsgListener(null);
        IMKit.setSessionEventListener(null);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments or an unknown type leave visitId and patientId null. In that case
            // initRemoteData only logs.
            type = bundle.getInt("extra_type", 0);
            if (1 == type) {
                visitId = bundle.getString("extra_visit_id");
                noInput = bundle.getBoolean("extra_no_input", false);
            } else if (2 == type) {
                patientId = bundle.getString("extra_patient_id");
            } else {
                Log.e("SessionVisitIMFragment", "initData: unknown type " + type);
            }
        }
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(SessionVM.class);

        IMKit.setSessionEventListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 点击IM头像回调，开发者可以自定义行为
                if (message.getDirect() == MsgDirectionEnum.In) {
                    Log.d("SessionVisitIMFragment", "onAvatarClicked: avatar click");
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                // 长按IM头像回调，开发者可以自定义行为
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        });
        // Schedules message 4, which hides the tip, 10 seconds after creation.
        handler.sendEmptyMessageDelayed(4, 10000);
    }

    private void initRemoteData() {
        // Type 1 loads the visit and its remaining count in parallel, both keyed by visitId. In
        // type 2, loadPatientVisit requests the count itself once the visit arrives.
        if (1 == type) {
            viewModel.loadVisit(visitId);
            viewModel.loadRemainCount(visitId);
        } else if (2 == type) {
            viewModel.loadPatientVisit(patientId);
        } else {
            Log.e("SessionVisitIMFragment", "initRemoteData: unknown type " + type);
        }
    }

    private void bindViews() {
        countdownLayout = binding.rlCancelVisitTimer;
        countdownText = binding.tvAutoCancelVisitTimer;
    }

    private void observeViewModel() {
        viewModel.getVisitLoaded().observe(this, data -> onVisitLoaded(data));
        viewModel.getVisitRefresh().observe(this, visit -> onVisitRefreshed(visit));
        viewModel.getVisitClosed().observe(this, visit -> onVisitClosed(visit));
        // The observer reads the count on every update; the view model only posts non-null counts.
        viewModel.getRemainCount().observe(this, count -> followUpCount = count.getTotalCount());
        viewModel.getCompleteTime().observe(this, completeTime -> {
            startAutoCancelTimer(completeTime);
        });
    }

    private void bindClickListeners() {
        binding.tvVisitStatus.setOnClickListener(v ->{
            onPatientClick(v);
        });
        binding.btnAction.setOnClickListener(v ->{
            onStartVisitClick(v);
        });
        binding.back.setOnClickListener(v ->{
            onFinishClick(v);
        });
    }

    private void onFinishClick(View v) {
        popBackOrExit();
    }

    private void onStartVisitClick(View v) {
        startIMVisit();
    }

    private void onPatientClick(View v) {
        Visit visit = viewModel.getVisit().getValue();
        if (visit != null) {
            // Uses the patient id of the visit currently in the view model. Nothing happens before
            // a visit is loaded.
            PatientMainFragment.startPatientMain(context, visit.getPatientID());
        }
    }

    private void onVisitClosed(Visit v) {
        // Stops any countdown in progress and hides it, so the closed visit does not trigger
        // startVisit a second time.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        countdownLayout.setVisibility(View.GONE);
    }

    private void onVisitRefreshed(Visit v) {
        refreshRecentContact(v);
        refreshCompleteTimer(v);
    }

    private void onVisitLoaded(Visit data) {

        // A load that produced null shows the empty view and stops here, leaving the ids and the
        // child fragment untouched.
        if (data == null) {
            Log.e("SessionVisitIMFragment", "success: res.data is empty");
            showEmptyView(true);
            return;
        }
        showEmptyView(false);
        // The ids are stored before initIMFragment and the custom message listener are set up,
        // because both depend on them.
        visitId = data.getXID();
        patientId = data.getPatientID();
        patientChatId = data.getPatientChatId();

        refreshRecentContact(data);
        refreshCompleteTimer(data);
        initIMFragment(data);

        Log.i("SessionVisitIMFragment", "set patient IM custom msg listener");
        IMKit.setCustomMsgListener(new CustomMsgClickHandler(context, visitId, data.getPatientID(),
                data.isOnGoing(), false, data.getVisitTypeId(),
                data.getIntegratedOrganizationGroupXID(),
                data.getHospitalXIDValue(), data.getProviderId()));
    }

    public void initIMFragment(Visit info) {
        // Without a chat session id no chat can be shown, so the user only sees a toast.
        if (TextUtils.isEmpty(patientChatId)) {
            showToast(getString(R.string.team_id_null));
            return;
        }
        // The child fragment is created once, on the first visit with a chat id. Later loads reuse
        // it.
        if (imFragment == null && info != null) {
            customization = new SessionCustomization();
            imFragment = SessionIMFragment.newInstance(patientChatId,
                    R.id.message_container,
                    noInput, customization, info.getVisitTypeId());
        }

        if (imFragment == null) {
            return;
        }
        // The first call attaches the child to the message container. Later calls only reload its
        // data. State loss is allowed because this runs from asynchronous results that may arrive
        // after the state has been saved.
        if (!imFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.message_container, imFragment)
                    .commitAllowingStateLoss();
        } else {
            imFragment.reloadData();
        }
    }

    private void refreshRecentContact(Visit data) {
        if (data == null) {
            Log.d("SessionVisitIMFragment", "refreshVisitData: visit null");
            return;
        }
        String teamId = data.getPatientChatId();
        if (TextUtils.isEmpty(teamId)) {
            return;
        }
        IMRecentContact rc = UnreadManager.getInstance().getRecentContacts().get(teamId);
    }

    private void refreshCompleteTimer(Visit data) {
        // An existing countdown is always disposed first, so a refresh never leaves two timers
        // running.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (data != null && data.getIMVisitStatus() == VisitStatusEnum.STARTED) {
            // Only a STARTED visit gets a countdown. Every other status hides the countdown bar.
            viewModel.loadCompleteTime();
        } else {
            countdownLayout.setVisibility(View.GONE);
        }
    }

    private void startAutoCancelTimer(VisitCompleteTime completeTime) {
        String completeTimeStr = completeTime.getCompleteTime();
        if (TextUtils.isEmpty(completeTimeStr)) {
            Log.e("SessionVisitIMFragment", "showAutoCancelVisitTimer: complete time null");
            return;
        }

        // A parse result of -1 ends the method without a timer.
        long endTime = DateUtils.parseMillisWithZone(completeTimeStr, null);
        if (endTime == -1) {
            return;
        }
        // The remaining time is measured from the timestamp sent with the response, not from the
        // device clock. Integer division truncates: 150000 ms gives 2 minutes, and anything under
        // 60000 ms gives 0.
        long leftTime = endTime - completeTime.getTimestamp();
        long minutes = leftTime / 60000;
        // With no whole minute left, the countdown is skipped and startVisit is called at once.
        if (minutes <= 0) {
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            countdownLayout.setVisibility(View.GONE);
            viewModel.startVisit(context, visitId);
            return;
        }
        // Emits minutes + 1 values, from 0 to minutes: the first at once, then one per minute. For
        // minutes = 2 the display shows 2, 1 and 0 minutes left, and completion then calls
        // onCountdownEnd about 2 minutes in. Results are delivered on the main thread because they
        // touch views.
        timerDisposable = Observable.intervalRange(0, minutes + 1, 0, 1,
                TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(value -> {
                    updateCountdown(minutes, value);
                })
                .doOnComplete(() -> {
                    onCountdownEnd();
                })
                .subscribe();
    }

    private void onCountdownEnd() {
        // Clears and hides the countdown, then calls startVisit. Its success signals visitClosed,
        // which onVisitClosed handles.
        countdownText.setText(null);
        countdownLayout.setVisibility(View.GONE);
        viewModel.startVisit(context, visitId);
    }

    private void updateCountdown(long totalMinutes, Long currentMinutes) {
        // Example: with totalMinutes 125 and currentMinutes 0, left is 125, shown as 2 hours and 5
        // minutes.
        long left = totalMinutes - currentMinutes;
        long leftHour = left / 60;
        long leftMinutes = left % 60;
        countdownText.setText(getString(R.string.visit_count_down_prefix, leftHour, leftMinutes));
        countdownLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            // For code 11030 the message object is cast to IMMessage, and the view model's
            // setNavFlag is called.
            case 11030: {
                IMMessage data = (IMMessage) msg.obj;
                data.getSessionId();
                viewModel.setNavFlag();
            }
            break;
            default:
        }
    }

    private void onStartVisitConfirmed(View v) {
        // Reloads the visit through the patient's visit list. The result comes back through
        // visitLoaded and onVisitLoaded, which rebuild the session.
        viewModel.loadVisitInfo(context, patientId);
    }

    private void startIMVisit() {
        // The confirmation dialog needs a patient id, which comes from the arguments in type 2 or
        // from a loaded visit.
        if (patientId == null) {
            Log.d("SessionVisitIMFragment", "startIMVisit: patientId = null");
            return;
        }
        new StdDialogBuilder(context)
                .setTitle(getString(com.module.common.ui.R.string.hint))
                .setContentText(getString(R.string.follow_up_visit_count_hint, followUpCount))
                .setNeutralClickListener(v -> onStartVisitConfirmed(v))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the chat child fragment and to the session customization, which
        // were both created in initIMFragment.
        if (imFragment != null) {
            imFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    // 自定义消息分发
    private final Observer<CustomNotification> customNotificationObserver =
            new Observer<CustomNotification>() {
                @Override
                public void onEvent(CustomNotification notification) {
                    // Notifications for any other chat session are ignored.
                    if (!TextUtils.equals(notification.getSessionId(), patientChatId)) {
                        return;
                    }
                    String content = notification.getContent();
                    try {
                        JSONObject json = new JSONObject(content);
                        if (!json.has("id")) {
                            return;
                        }
                        // Only ids 1, 100, 200 and 201 act. Others, and contents without an id,
                        // are ignored, and malformed JSON is only printed. Id 100 refreshes the
                        // visit directly. The other ids are turned into Handler messages 1, 3 and
                        // 4.
                        int id = json.getInt("id");
                        if (1 == id) {
                            handler.sendEmptyMessage(1);
                        } else if (100 == id) {
                            viewModel.refreshVisit(visitId);
                        } else if (200 == id) {
                            handler.sendEmptyMessage(3);
                        } else if (201 == id) {
                            handler.sendEmptyMessage(4);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * Built from a callback with no explicit Looper, so it uses the looper of the thread that
     * constructs the fragment.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    viewModel.getInputVisible().setValue(true);
                    // Any pending hide message is removed and rescheduled, so each new message 1
                    // keeps the input indicator visible for a further 5 seconds.
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 5000);
                }
                break;
                case 2: {
                    viewModel.getInputVisible().setValue(false);
                }
                break;
                case 3: {
                    viewModel.getTipVisible().setValue(true);

                    // The pending hide message is replaced, so the tip stays visible for 10
                    // seconds after the most recent message 3.
                    handler.removeMessages(4);
                    handler.sendEmptyMessageDelayed(4, 10 * 1000);
                }
                break;
                case 4: {
                    viewModel.getTipVisible().setValue(false);
                    // Also removes any other pending message 4, so a hide that was already
                    // scheduled does not run again.
                    handler.removeMessages(4);
                }
                break;
                default:
                    break;
            }
            // Returning false means the Handler's own handleMessage also runs after this callback.
            return false;
        }
    });
}
