/*
 * Runs a one-to-one IM chat tied to a visit, with a SessionVM shared from the parent fragment
 * supplying the visit and refresh state. onCreate registers with EventBus, reads the visit id and
 * arguments, starts a repeating custom notification to the peer, registers the result launchers,
 * then observes and loads the visit. onCreateView inflates the layout once and hooks incoming
 * messages to a remote refresh. Input actions cover media, files, a provider card picked through
 * ProviderSearchFragment and physical reports, plus extras for visit type "33". Outgoing pushes
 * carry the visit id, and onDestroy stops the loop and sends the closing notification.
 */
package com.aldenex.medical.provider.patient.im;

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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.module.common.ui.provider.ProviderSearchFragment;
import com.module.data.http.request.SendVisitProviderCardRequest;
import com.module.data.model.provider.SelectProvider;
import com.module.data.model.visit.Visit;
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
import com.aldenex.medical.provider.databinding.FragmentSessionImBinding;
import com.aldenex.medical.provider.patient.report.SelectStructurePhysicalReportListFragment;
import com.aldenex.medical.provider.setting.AutoReplyFragment;

import app.visit.VisitRepository;

import app.common.util.MediaSelectorHelper;

import app.im.ImPushContentProvider;

import chat.input.action.ChatActionFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionIMFragment extends IMMessageFragment {
    /**
     * Inflated once in onCreateView and reused for as long as rootView is kept.
     */
    public FragmentSessionImBinding binding;
    public SessionVM sessionViewModel;
    public MediaSelectorHelper visitCardHelper;
    public ActivityResultLauncher providerLauncher;
    public ActivityResultLauncher attachLauncher;
    /**
     * Taken from the shared visit in initData. It stays null if the visit was not loaded yet, and
     * is then sent as null in provider cards and push payloads.
     */
    public String visitXid;
    public boolean noInput;
    public String visitTypeId;
    public boolean intentParsed;
    // 100/101：向会话对方发送自定义通知（id 分别为 200/201），100 每 5 秒重发一次
    public final Handler notificationHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                case 101: {
                    boolean mIsTyping = message.what == 100;
                    CustomNotification notification = new CustomNotification();
                    // sessionId and sessionType are the peer session fields inherited from the
                    // base message fragment.
                    notification.setSessionId(sessionId);
                    notification.setSessionType(sessionType);
                    CustomNotificationConfig config = new CustomNotificationConfig();
                    // The notification neither triggers a push nor counts as unread for the
                    // receiver.
                    config.enablePush = false;
                    config.enableUnreadCount = false;
                    notification.setConfig(config);

                    JSONObject json = new JSONObject();
                    try {
                        json.put("id", (mIsTyping ? 200 : 201));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    notification.setContent(json.toString());
                    NIMClient.getService(MsgService.class).sendCustomNotification(notification);

                    if (mIsTyping) {
                        // Only 100 re-arms itself, so 101 is sent once; the loop runs until
                        // onDestroy clears the queue.
                        notificationHandler.sendEmptyMessageDelayed(100, 5000);
                    }
                    break;
                }
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });
    /**
     * Kept in a field so this callback instance is the one passed to registerForActivityResult.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onProviderSelected;

    /**
     * The session type is fixed to P2P. noInput and visitTypeId travel in the arguments and are
     * read back in initData.
     */
    public static SessionIMFragment newInstance(String account, int container, boolean noInput, SessionCustomization customization, String visitTypeId) {
        SessionIMFragment fragment = new SessionIMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putBoolean("extra_no_input", noInput);
        bundle.putSerializable("customization", customization);
        bundle.putSerializable("type", SessionTypeEnum.P2P);
        bundle.putString("extra_visit_type_id", visitTypeId);
        fragment.setArguments(bundle);
        fragment.setContainerId(container);
        return fragment;
    }

    private void observeVisitState() {
        // Any value of cancelRequired, true or false, scrolls the message list to the bottom.
        sessionViewModel.getCancelRequired().observe(this, this::scrollOnVisitChange);
    }
    /**
     * Ignores a cancelled picker, a missing result intent or a result without a selectedProvider
     * extra. Otherwise it sends a card naming the chosen provider and their current subdepartment
     * into this visit.
     */
    public final void onProviderSelected(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        SelectProvider provider = result.getData().getParcelableExtra("selectedProvider");
        if (provider == null) {
            return;
        }
        Log.e("PatientIMSessionFragmen", "send:" + provider.getProviderId());
        SendVisitProviderCardRequest request = new SendVisitProviderCardRequest();
        request.setVisitXID(visitXid);
        request.setProviderXID(provider.getProviderId());
        request.setSubdepartmentXID(provider.getCurrentSubdepartmentXID());
        VisitRepository.getInstance().sendVisitProviderCard(request, new SendCardCallback(this));
    }
    @Override
    public void afterPushConfigBeforeSend(IMMessage message) {
        // Runs after the base push configuration and adds visitId to the payload of each outgoing
        // message.
        super.afterPushConfigBeforeSend(message);
        Map<String, Object> payload = new HashMap<>();
        payload.put("visitId", visitXid);
        ImPushContentProvider.buildPushPayload(message, payload);
    }

    /**
     * Assumes a parent fragment, because sessionViewModel is created only when one exists but is
     * used below without a check. Scoping the ViewModel to the parent lets this fragment share the
     * visit with it.
     */
    public void initData() {
        if (getParentFragment() != null) {
            sessionViewModel = new ViewModelProvider(getParentFragment()).get(SessionVM.class);
            Visit visit = sessionViewModel.getVisit().getValue();
            if (visit != null) {
                visitXid = visit.getXID();
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            noInput = arguments.getBoolean("extra_no_input", false);
            visitTypeId = arguments.getString("extra_visit_type_id");
        }
        // Starts the repeating 100 notification loop.
        notificationHandler.sendEmptyMessage(100);
        sessionViewModel.getUnreadFlag().setValue(noInput);
        // registerForActivityResult must be called before the fragment is started, which the call
        // from onCreate satisfies.
        providerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                resultCallback);
        visitCardHelper = new MediaSelectorHelper(this);
        attachLauncher = ChatActionFactory.registerFileLauncher(this);
    }
    @Override
    public List<BaseAction> getActionList() {
        // Actions appear in insertion order: photo, video, file and provider card, then the
        // visit-type-33 extras, then physical report.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(ChatActionFactory.createPhotoAction(getActivity(), visitCardHelper));
        actions.add(ChatActionFactory.createVideoAction(getActivity(), visitCardHelper));
        actions.add(ChatActionFactory.createFileAction(attachLauncher));
        actions.add(new BaseAction(R.drawable.im_message_plus_provider, R.string.quick_action_provider) {
            @Override
            public void onClick() {
                // providerLauncher delivers the picked provider to onProviderSelected through
                // resultCallback.
                ProviderSearchFragment.startProviderSearch(this.getActivity(), providerLauncher);
            }
        });
        if ("33".equals(visitTypeId)) {
            actions.add(ChatActionFactory.createReportAction(this.getActivity(), visitXid));
            actions.add(new BaseAction(R.drawable.im_message_plus_auto_reply, R.string.auto_reply) {
                @Override
                public void onClick() {
                    AutoReplyFragment.navigateToAutoReply(getNavController());
                }
            });
        }
        actions.add(new BaseAction(R.drawable.im_message_plus_physical_report, R.string.quick_action_physical_report) {
            @Override
            public void onClick() {
                // Reads the visit at click time so a later load is picked up, and does nothing
                // while no visit is loaded.
                Visit visitData = sessionViewModel.getVisit().getValue();
                if (visitData == null) {
                    return;
                }
                SelectStructurePhysicalReportListFragment.openSelector(getNavController(),
                        visitData.getPatientID(), visitData.getProviderId(), visitData.getXID());
            }
        });
        return actions;
    }

    public void loadInitialVisit() {
        // Passes true for the initial load, while incoming messages call the same method with
        // false.
        sessionViewModel.initRemoteData(true);
    }

    @Override
    public void parseIntent() {
        // Once the flag is set, later calls skip the base parsing, so arguments are parsed once
        // per instance.
        if (!intentParsed) {
            intentParsed = true;
            super.parseIntent();
        }
    }

    public void reloadData() {
        // Repeats the onCreate setup and the incoming listener but does not observe the visit
        // state again.
        initData();
        setupIncomingListener();
        loadInitialVisit();
    }
    public final void onIncomingMessages(List<IMMessage> messages) {
        sessionViewModel.initRemoteData(false);
    }

    private void setupIncomingListener() {
        setOnIMMessageIncoming(this::onIncomingMessages);
    }

    public final void scrollOnVisitChange(Boolean required) {
        messageListPanel.scrollToBottom();
    }

    private NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering requires a @Subscribe method on this class, which onEventMainThread
        // provides.
        EventBus.getDefault().register(this);
        // initData must come first, because observeVisitState and loadInitialVisit use the view
        // model it creates.
        initData();
        observeVisitState();
        loadInitialVisit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives view recreation, so inflation and listener setup run once, and the
        // view model must already exist from onCreate.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_im, container, false);
            binding.setViewModel(sessionViewModel);
            rootView = binding.getRoot();
            binding.rootLayout.setComplex(true);
            setupIncomingListener();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the LiveData bound in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending 100 messages first stops the loop before the final 101 is queued.
        notificationHandler.removeCallbacksAndMessages(null);
        notificationHandler.sendEmptyMessage(101);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers posted Message objects here on the main thread; no what value is handled,
     * so every event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {

        }
    }
}
