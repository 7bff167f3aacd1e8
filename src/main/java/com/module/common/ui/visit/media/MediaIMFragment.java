/*
 * Shows the team chat of a media visit inside a parent fragment, extending the IM team message
 * fragment. newInstance packs the visit, platform and chat account into arguments. onCreate
 * registers a custom-notification observer, reads the arguments, takes the MediaVM shared with the
 * parent, and requests both the visit and the IM menu configuration. When that configuration
 * arrives, the input panel's actions are rebuilt as photo and file actions followed by the
 * configured mini-program or web links. Notifications for this session can reload the visit or
 * post messages to the handler, and onDestroy undoes both the registration and any pending
 * messages.
 */
package com.module.common.ui.visit.media;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentMediaImBinding;
import com.module.common.ui.web.WebFragment;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMAction;
import com.module.data.model.visit.im.IMActionConfig;
import com.module.imlite.init.IMKit;
import com.module.imlite.uikit.business.session.fragment.IMTeamMessageFragment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

import app.bundle.OrganizationInfo;

import org.json.JSONException;
import org.json.JSONObject;

import chat.input.action.ChatActionFactory;

import app.config.UrlUtils;

import app.common.util.WXMiniProgramHelper;
import app.common.util.MediaSelectorHelper;

public class MediaIMFragment extends IMTeamMessageFragment {
    /**
     * The callback returns false for every message, so each message, including the delayed what=4
     * from scheduleTimeout, falls through to the Handler's own handleMessage.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });

    public FragmentMediaImBinding binding;
    public MediaVM viewModel;
    public MediaSelectorHelper actionHelper;
    public String visitId;
    public String platformId;
    /**
     * Guards parseIntent so the parent class's parsing runs only once per instance.
     */
    public boolean intentParsed;

    /**
     * Static, so it holds the customization of the most recently created instance, and
     * onActivityResult of any instance forwards results to that one.
     */
    public static SessionCustomization sessionCustomization;

    public static MediaIMFragment newInstance(String visitId, String chatId, String bizId, int containerId) {
        Bundle extras = new Bundle();
        extras.putString("visit_id", visitId);
        extras.putString("platform_id", bizId);
        extras.putString("account", chatId);
        SessionCustomization customization = new SessionCustomization();
        extras.putSerializable("customization", customization);
        extras.putSerializable("type", SessionTypeEnum.Team);
        extras.putBoolean("extra_show_switch_input", false);
        MediaIMFragment fragment = new MediaIMFragment();
        sessionCustomization = customization;
        fragment.setArguments(extras);
        fragment.setContainerId(containerId);
        return fragment;
    }

    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            visitId = args.getString("visit_id");
            platformId = args.getString("platform_id");
        }
        // The view model is requested from the parent fragment's scope, so this fragment and its
        // host share one MediaVM and see the same visit. Without a parent fragment, viewModel
        // stays null.
        if (getParentFragment() != null) {
            this.viewModel = new ViewModelProvider(getParentFragment()).get(MediaVM.class);
        }
        actionHelper = new MediaSelectorHelper(this);
        // The file launcher is registered here during onCreate, and getActionList and
        // addDefaultActions later hand it to the file action.
        this.launcher = ChatActionFactory.registerFileLauncher(this);
    }

    public final void observeConfig() {
        viewModel.getImConfigLiveData().observe(this, imActionConfig -> applyActionConfig(imActionConfig));
    }

    public final void setupViews() {

    }

    private void loadData() {
        viewModel.loadVisitWithLoading(visitId);
        viewModel.loadImConfig(visitId, platformId);
    }

    private void scheduleTimeout() {
        // Message what=4 is posted 10 seconds (10000 ms) after the first view is created, and
        // onDestroy removes it if it has not yet been delivered. Notification id 201 posts the
        // same what value at once.
        handler.sendEmptyMessageDelayed(4, 10000L);
    }

    @Override
    public List getActionList() {
        // Gives the default pair of photo action then file action, the same pair addDefaultActions
        // builds; configured actions are added later through applyActionConfig.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(ChatActionFactory.createPhotoAction(getActivity(), actionHelper));
        actions.add(ChatActionFactory.createFileAction(launcher));
        return actions;
    }

    public ActivityResultLauncher launcher;

    public final void addDefaultActions(List<BaseAction> actions) {
        actions.add(ChatActionFactory.createPhotoAction(getActivity(), actionHelper));
        actions.add(ChatActionFactory.createFileAction(launcher));
    }

    public final Bundle buildBundle() {
        // Reads the visit at the moment of the call, so the ids reflect the latest loaded visit;
        // with no visit yet, both ids are null.
        Visit visit = viewModel.getVisitLiveData().getValue();
        return new OrganizationInfo()
                .setOrganizationGroupId(visit != null ? visit.getIntegratedOrganizationGroupXID() : null)
                .setOrganizationId(visit != null ? visit.getHospitalXIDValue() : null)
                .toBundle();
    }

    public final void addCustomActions(List<BaseAction> actions, List<IMAction> imActions) {
        // A null list adds nothing. Each configured action becomes a BaseAction with its icon and
        // name. On click it either opens a mini program by code or, for an H5 action, opens a web
        // page whose URL is built from the menu link plus the current organization and group ids.
        // An action that is neither does nothing on click.
        if (imActions == null) {
            return;
        }
        for (IMAction action : imActions) {
            actions.add(new BaseAction(action.getMenuIcon(), action.getMenuName()) {
                @Override
                public void onClick() {
                    if (action.isMiniProgram()) {
                        WXMiniProgramHelper.launchMiniProgramByCode(MediaIMFragment.this.getContext(), action.getUsername(),
                                action.getPath(), null, action.getType());
                    } else if (action.isH5()) {
                        Bundle bundle = buildBundle();
                        String url = UrlUtils.buildWebUrl(action.getMenuLinkUrl(),
                                OrganizationInfo.getOrganizationId(bundle), OrganizationInfo.getOrganizationGroupId(bundle));
                        WebFragment.startWebWithTitleAndBundle(MediaIMFragment.this.getContext(), url, bundle, action.getMenuName());
                    }
                }
            });
        }
    }

    public final void applyActionConfig(IMActionConfig config) {
        // A null config leaves the current actions as they are. Otherwise the panel gets a fresh
        // list: the two default actions first, then the general icon entries in their given order.
        if (config == null) {
            return;
        }
        List<BaseAction> actions = new ArrayList<>();
        addDefaultActions(actions);
        addCustomActions(actions, config.getGeneralIconConfigList());
        inputPanel.refreshActions(actions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the static customization, so they reach the one from whichever instance
        // was created last.
        if (sessionCustomization != null) {
            sessionCustomization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void parseIntent() {
        if (!intentParsed) {
            this.intentParsed = true;
            super.parseIntent();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMKit.getInstance().registerCustomNotification(notificationObserver);
        initArguments();
        observeConfig();
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // rootView survives view recreation, so inflation, setupViews and the timeout happen only
        // on the first call, and later calls return the same view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_im, viewGroup, false);
            rootView = binding.getRoot();
            binding.navRoot.setComplex(true);
            setupViews();
            scheduleTimeout();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message keeps the 10-second timeout from being delivered after
        // destroy; unregistering matches the registration made in onCreate.
        handler.removeCallbacksAndMessages(null);
        IMKit.getInstance().unregisterCustomNotification(notificationObserver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding comes from the first inflation, and each new view lifecycle becomes its owner
        // here.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification customNotification) {
            handleNotification(customNotification);
        }

        public void handleNotification(CustomNotification customNotification) {
            // Notifications for other sessions are ignored by comparing against the inherited
            // sessionId.
            if (!TextUtils.equals(customNotification.getSessionId(), sessionId)) {
                return;
            }
            String content = customNotification.getContent();
            // 处理消息
            try {
                JSONObject json = new JSONObject(content);
                // Maps the "id" field so that 1 posts message 1, 100 reloads the visit with
                // loading, 200 posts message 3 and 201 posts message 4. Any other id, or a payload
                // without "id", does nothing. Content that is not a JSON object, or an id that is
                // not an int, is caught and only printed.
                if (json.has("id")) {
                    int id = json.getInt("id");
                    if (id == 1) {
                        handler.sendEmptyMessage(1);
                    } else if(id == 100) {
                        viewModel.loadVisitWithLoading(visitId);
                    } else if (id == 200) {
                        handler.sendEmptyMessage(3);
                    } else if (id == 201) {
                        handler.sendEmptyMessage(4);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
