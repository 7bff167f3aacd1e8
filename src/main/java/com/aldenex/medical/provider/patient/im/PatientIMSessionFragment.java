/*
 * Runs the IM chat for one patient consultation visit, on top of the shared IMMessageFragment chat
 * screen. onCreate reads the visit from UserSession and the arguments from newInstance, and
 * registers the activity-result launcher and media helper that the action panel uses. onCreateView
 * binds the visit, the remaining-count model and the timer flag to the layout. onViewCreated
 * starts a custom-notification heartbeat every five seconds and fetches the remaining count, which
 * is fetched again whenever messages arrive. onDestroy stops the heartbeat and sends one leave
 * notification, and a provider picked through the launcher is sent to the server as a visit card.
 */
package com.aldenex.medical.provider.patient.im;

import api.ApiClient;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.provider.ProviderSessionHolder;
import com.module.data.http.request.SendVisitProviderCardRequest;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.provider.Provider2;
import com.module.entities.visit.im.IMRemainCount;
import com.module.imlite.uikit.business.session.fragment.IMMessageFragment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientImSessionBinding;
import com.aldenex.medical.provider.setting.AutoReplyFragment;

import db.ImSessionActions;

import app.common.util.MediaSelectorHelper;
import ec.ProviderActionHelper;

import gi.MessageExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import session.UserSession;

/**
 * 问诊IM
 */
public class PatientIMSessionFragment extends IMMessageFragment {
    /**
     * Inflated in onCreateView, so bindData and initData can only run once the view exists.
     */
    public FragmentPatientImSessionBinding binding;
    /**
     * Taken from UserSession's current visit, so it stays null when there is none; loadRemainCount
     * then returns early, and afterPushConfigBeforeSend still stores the null under "visitId".
     */
    public String visitId;
    /**
     * Read from the "extra_visit_type_id" argument; the value "33" adds the visit and auto-reply
     * actions in getActionList.
     */
    public String visitTypeId;
    public ItemIMVisit currentVisit;
    /**
     * A new object is made in each loadVisitArguments call, and loadRemainCount changes its fields
     * in place, so the binding set in bindData keeps pointing at the same instance.
     */
    public IMRemainCount remainCount;
    public ActivityResultLauncher activityResultLauncher;
    public MediaSelectorHelper sessionActions;
    /**
     * Handler(Callback) with no Looper uses the looper of the thread that constructs the fragment,
     * and both the heartbeat loop and the leave message run there.
     */
    public final Handler keepAliveHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // 100 means "in session" and re-queues itself; 101 means "left" and is sent once from
            // onDestroy.
            switch (msg.what) {
                case 100:       // im消息（自定义消息）状态200
                case 101:  // 退出im自定义消息状态201
                    // For example, what 100 gives payload {"id":200} and schedules the next 100,
                    // while what 101 gives {"id":201} and schedules nothing.
                    boolean isEnter = msg.what != 101;

                    CustomNotification notification = new CustomNotification();
                    notification.setSessionId(sessionId);
                    notification.setSessionType(sessionType);
                    // Push and unread counting are turned off so these frequent status
                    // notifications neither alert the other side nor raise its unread badge.
                    CustomNotificationConfig config = new CustomNotificationConfig();
                    config.enablePush = false;
                    config.enableUnreadCount = false;
                    notification.setConfig(config);
                    JSONObject json = new JSONObject();
                    // If put fails, the exception is only printed and the content sent is the
                    // empty object "{}".
                    try {
                        json.put("id", isEnter ? 200 : 201);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    notification.setContent(json.toString());
                    NIMClient.getService(MsgService.class).sendCustomNotification(notification);
                    // 会话期间每5秒重复发送
                    if (isEnter) {
                        // The loop lives only in this re-post of 100 after 5000 ms, so removing
                        // pending messages from the handler is enough to stop it.
                        keepAliveHandler.sendEmptyMessageDelayed(100, 1000 * 5);
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, and the base Handler's
            // version does nothing.
            return false;
        }
    });
    /**
     * Comes from the "extra_no_input" argument (false when absent) and is bound as the layout's
     * showTimer flag.
     */
    public boolean noInputFlag;
    /**
     * Built as a field initialiser, so it is already non-null when onCreate passes it to
     * registerForActivityResult.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = result -> onVisitCardResult(result);

    /**
     * The session type is always P2P, and noInput and visitTypeId go under the same keys that
     * loadVisitArguments reads back in onCreate.
     */
    public static PatientIMSessionFragment newInstance(AppCompatActivity activity,
                                                       String sessionId,
                                                       int dockInId,
                                                       boolean noInput,
                                                       SessionCustomization customization,
                                                       String visitTypeId) {
        PatientIMSessionFragment f = new PatientIMSessionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("account", sessionId);
        arguments.putBoolean("extra_no_input", noInput);
        arguments.putSerializable("customization", customization);
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putString("extra_visit_type_id", visitTypeId);
        f.setArguments(arguments);
        f.setContainerId(dockInId);
        return f;
    }

    @Override
    public void afterPushConfigBeforeSend(IMMessage message) {
        super.afterPushConfigBeforeSend(message);
        //存储 visitId
        Map<String, String> map = new HashMap<>();
        map.put("visitId", visitId);
        MessageExtensions.appendExtension(message, map);
    }

    @Override
    public List<BaseAction> getActionList() {
        // Image and camera actions share the MediaSelectorHelper made in onCreate, and the provider action
        // uses the launcher made there, so both are null before onCreate.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(ImSessionActions.createImageAction(getActivity(), sessionActions));
        actions.add(ImSessionActions.createCameraAction(getActivity(), sessionActions));
        actions.add(ImSessionActions.createCommonAction(getActivity()));

        actions.add(new BaseAction(R.drawable.im_message_plus_provider, R.string.quick_action_provider) {
            @Override
            public void onClick() {
                // The launcher was registered in onCreate with resultCallback, so a finished
                // selection comes back into onVisitCardResult.
                ProviderActionHelper.selectProvider(requireContext(), activityResultLauncher);
            }
        });

        // The literal comes first, so a null visitTypeId (no arguments) just skips the two extra
        // actions.
        if ("33".equals(visitTypeId)) {
            actions.add(ImSessionActions.createVisitAction(getActivity(), visitId));
            actions.add(new BaseAction(R.drawable.im_message_plus_auto_reply, R.string.auto_reply) {
                @Override
                public void onClick() {
                    AutoReplyFragment.start(getActivity());
                }
            });
        }
        return actions;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        // androidx requires registerForActivityResult before the fragment is started, which is why
        // it happens here and not when an action is clicked.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
        sessionActions = new MediaSelectorHelper(this);
        // Must run before onCreateView, because bindData there reads currentVisit, remainCount and
        // noInputFlag.
        loadVisitArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment manager;
        // rootView is the base class field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_im_session, container, false);
        rootView = binding.getRoot();
        bindData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first heartbeat goes out at once, and later ones follow every five seconds from the
        // handler.
        keepAliveHandler.sendEmptyMessage(100);
        // Calls loadRemainCount(true), so the message list scrolls to the bottom once the first
        // count request completes.
        loadRemoteData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are cleared before 101 is queued; in the reverse order the leave
        // message would be removed as well and never sent.
        keepAliveHandler.removeCallbacksAndMessages(null);
        keepAliveHandler.sendEmptyMessage(101);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        int what = msg.what;
    }

    private void bindData() {
        binding.setImVisit(currentVisit);
        binding.setRemainCount(remainCount);
        // Each batch of incoming messages triggers a count reload without scrolling.
        setOnIMMessageIncoming(msgs -> onIncomingMessages(msgs));
        binding.setShowTimer(noInputFlag);
    }

    public final void onIncomingMessages(List<IMMessage> msgs) {
        //收到消息，刷新剩余次数
        loadRemainCount(false);
    }

    /**
     * Asks the server for the count of the current visit; a null visitId logs and returns before
     * the request, so onComplete, and with it the scroll, never runs.
     */
    public final void loadRemainCount(boolean refreshList) {
        if (visitId == null) {
            Log.e("PatientIMSessionFragmen", "initRemoteData: visit id null");
            return;
        }
        ApiClient.getInstance().getIMRemainCount(visitId, false, new ApiCallback2<IMRemainCount>() {
            @Override
            public void onSuccess(ApiResponse<IMRemainCount> resp) {
                if (resp.getData() == null) {
                    return;
                }
                int count = resp.getData().getTotalCount();
                // -1 means keep the previous total: a reply with total -1 and remaining 3 leaves
                // totalCount unchanged and sets remainingCount to 3, while the remaining count is
                // always overwritten.
                if (count != -1) {
                    remainCount.setTotalCount(count);
                }
                remainCount.setRemainingCount(resp.getData().getRemainingCount());
            }

            @Override
            public void onComplete() {
                // Only loadRemoteData passes true; incoming-message reloads pass false so the
                // user's scroll position is left alone.
                if (refreshList) {
                    // 滚动到底部
                    messageListPanel.scrollToBottom();
                }
            }
        });
    }

    public void loadVisitArguments() {
        // The visit comes from the global UserSession, not from the fragment arguments.
        currentVisit = UserSession.getInstance().getCurrentVisit();
        if (currentVisit != null) {
            visitId = currentVisit.getVisitID();
        }
        remainCount = new IMRemainCount();
        // Without arguments, noInputFlag stays as it was (false on a fresh fragment) and
        // visitTypeId stays null.
        if (getArguments() != null) {
            noInputFlag = getArguments().getBoolean("extra_no_input", false);
            visitTypeId = getArguments().getString("extra_visit_type_id");
        }
    }

    public void loadRemoteData() {
        loadRemainCount(true);
    }

    /**
     * Reloads the visit and replaces remainCount, rebinds, then fetches again; it needs binding,
     * so it is only usable after onCreateView.
     */
    public void initData() {
        loadVisitArguments();
        bindData();
        loadRemoteData();
    }

    /**
     * Cancelled or failed selections are ignored. On success the provider is read from the
     * ProviderSessionHolder singleton, not from the result's data, and its XID and current
     * subdepartment are sent with this visitId.
     */
    private void onVisitCardResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Provider2 provider = ProviderSessionHolder.getInstance().getCurrentProvider();
            Log.e("PatientIMSessionFragmen", "send:" + provider.getXID());
            //通知远程服务名片在会话中共享
            SendVisitProviderCardRequest request = new SendVisitProviderCardRequest();
            request.setVisitXID(visitId);
            request.setProviderXID(provider.getXID());
            request.setSubdepartmentXID(provider.getCurrentSubdepartmentXID());
            // SendVisitCardCallback only logs success, so nothing in this fragment changes after
            // the card is sent.
            ApiClient.getInstance().sendVisitProviderCard(request, new SendVisitCardCallback(this));
        }
    }
}
