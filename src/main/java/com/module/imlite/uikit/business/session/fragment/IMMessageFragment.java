/*
 * Drives one chat screen in a fixed order. onCreateView supplies rootView, then onActivityCreated
 * calls parseIntent. On its first run, parseIntent reads the session, builds the input panel and,
 * if the layout has one, the list panel, and registers the incoming-message observer that
 * onDestroy removes. The observer filters each batch by sessionId before passing it to the list
 * panel and the listener. The overridden sendMessage applies push settings, the customization's
 * send check and any pending reply before handing a message to the NIM message service. The other
 * ModuleProxy callbacks forward to or query the input or list panel, each checking first that the
 * panel exists.
 */
package com.module.imlite.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.module.imlite.R;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.module.imlite.uikit.business.session.module.input.IMGroupInputPanel;
import com.module.imlite.uikit.business.session.module.list.IMMessageListPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The chat of one IM session (arguments: "account" = session id, "type" = SessionTypeEnum,
 * "customization" = SessionCustomization, "extra_show_switch_input"). A subclass inflates its
 * chat layout as rootView; parseIntent then builds the input bar and, where the layout has a
 * messageListView, the message list on it. Sent messages get the push content of the registered
 * CustomPushContentProvider; received ones reach the list and the OnIMMessageIncoming listener.
 */
public class IMMessageFragment extends TFragment implements ModuleProxy {

    /**
     * Inflated in onCreateView only while still null, so a subclass that assigns rootView first
     * keeps its own layout; parseIntent builds both panels on it.
     */
    public View rootView;
    public String sessionId;
    public SessionTypeEnum sessionType;
    public SessionCustomization customization;
    /**
     * Null until the first parseIntent that has arguments. Once set, it marks that the list panel
     * and observer are already in place, and later parseIntent calls only reload it.
     */
    public IMGroupInputPanel inputPanel;
    /**
     * Stays null when rootView has no messageListView; incoming and sent messages then skip the
     * list.
     */
    public IMMessageListPanel messageListPanel;
    public OnIMMessageIncoming onIMMessageIncoming;

    /**
     * Receives batches from every session and keeps only messages whose session id equals
     * sessionId, e.g. two messages for this chat and one for another pass on a two-item list.
     * While sessionId is null, nothing passes.
     */
    public final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        List<IMMessage> own = new ArrayList<>();
        for (IMMessage message : messages) {
            if (sessionId != null && sessionId.equals(message.getSessionId())) {
                own.add(message);
            }
        }
        // An empty filtered batch stops here, so neither the list nor the listener is called with
        // no messages.
        if (own.isEmpty()) {
            return;
        }
        if (messageListPanel != null) {
            messageListPanel.onIncomingMessage(own);
        }
        if (onIMMessageIncoming != null) {
            onIMMessageIncoming.onMessageIncoming(own);
        }
    };

    public void setOnIMMessageIncoming(OnIMMessageIncoming onIMMessageIncoming) {
        this.onIMMessageIncoming = onIMMessageIncoming;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView so that rootView is inflated and getActivity is
        // available for the Container.
        parseIntent();
    }

    /**
     * Reads the session from the arguments and builds the input bar (once) and the message list.
     * Runs after onCreateView, as both are built on rootView.
     */
    public void parseIntent() {
        Bundle arguments = getArguments();
        // Without arguments nothing is built: inputPanel stays null and no observer is registered.
        if (arguments == null) {
            return;
        }
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        // customization is read before getActionList runs below, since the action list is taken
        // from it.
        customization = (SessionCustomization) arguments.getSerializable("customization");
        // Defaults to true when the argument is absent.
        boolean isShowSwitchInput = arguments.getBoolean("extra_show_switch_input", true);
        // The container gets a one-item list with this session's id and this fragment.
        Container container = new Container(getActivity(), Collections.singletonList(sessionId), this, true);
        // A later call reuses the existing panel through reload, so the list panel and the
        // observer are not created again, and messageListPanel keeps the session it was built
        // with.
        if (inputPanel == null) {
            inputPanel = new IMGroupInputPanel(container, rootView, getActionList(), isShowSwitchInput);
            inputPanel.setCustomization(customization);
            if (rootView.findViewById(R.id.messageListView) != null) {
                messageListPanel = new IMMessageListPanel(rootView, sessionId, sessionType);
            }
            // The true flag registers the observer; onDestroy passes false to remove it.
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        } else {
            inputPanel.reload(container, customization);
        }
        // A null type leaves the panel's session type unchanged.
        if (sessionType != null) {
            inputPanel.setSessionType(sessionType);
        }
    }

    /**
     * Returns a new list on each call, so adding to it does not change customization.actions; it
     * is empty when there is no customization or it has no actions.
     */
    public List getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public boolean isAllowSendMessage(IMMessage message) {
        // With no customization, every message may be sent.
        return customization == null || customization.isAllowSendMessage(message);
    }

    /**
     * Sends the message with the push content of the registered provider, or, when the
     * customization refuses it, keeps a local tip in its place. Either way the list shows it.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // What the list shows: the message itself when sent, or the local tip that replaces it
        // when refused.
        IMMessage shown = message;
        if (isAllowSendMessage(message)) {
            // Push settings are applied first, so an override of afterPushConfigBeforeSend sees
            // them and may overwrite them.
            appendPushConfig(message);
            afterPushConfigBeforeSend(message);
            // A pending reply target turns this send into a reply; it is reset right after the
            // reply is handed over, so the next message is sent plainly.
            IMMessage replyMessage = inputPanel != null ? inputPanel.getReplyMessage() : null;
            MsgService msgService = NIMClient.getService(MsgService.class);
            RequestCallback<Void> callback = new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                    // A failed or thrown send only marks the message's status as fail; success
                    // leaves the status as it is.
                    message.setStatus(MsgStatusEnum.fail);
                }

                @Override
                public void onException(Throwable exception) {
                    message.setStatus(MsgStatusEnum.fail);
                }
            };
            if (replyMessage == null) {
                msgService.sendMessage(message, false).setCallback(callback);
            } else {
                msgService.replyMessage(message, replyMessage, false).setCallback(callback);
                inputPanel.resetReplyMessage();
            }
        } else {
            // A refused message is never sent. A tip with the message_not_allowed text is saved
            // locally as success and shown in its place.
            shown = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            shown.setContent(getString(R.string.message_not_allowed));
            shown.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(shown, false);
        }
        if (messageListPanel != null) {
            messageListPanel.onMsgSend(shown);
        }
        // Reports the message as handled in both the sent and the refused case.
        return true;
    }

    /**
     * Called with each message after its push content is set and before it is sent, so a chat can
     * add its own push payload or extension.
     */
    public void afterPushConfigBeforeSend(IMMessage message) {
    }

    private void appendPushConfig(IMMessage message) {
        // Without a registered provider, the message keeps whatever push settings it already had.
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        if (provider == null) {
            return;
        }
        String content = provider.getPushContent(message);
        Map<String, Object> payload = provider.getPushPayload(message);
        // A null or empty content is skipped, e.g. "" leaves the existing push content, while any
        // non-null payload replaces the old one.
        if (content != null && !content.isEmpty()) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    @Override
    public void onInputPanelExpand() {
        if (messageListPanel != null) {
            // Nothing scrolls when the layout has no list.
            messageListPanel.scrollToBottom();
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks are turned off only while the input panel is recording.
        return inputPanel == null || !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void onReplyMessage(IMMessage message) {
        if (inputPanel != null) {
            inputPanel.setReplyMessage(message);
        }
    }

    public boolean onBackPressed() {
        // Back is consumed only when an input panel exists and its collapse(true) returns true;
        // otherwise the caller handles back itself.
        return inputPanel != null && inputPanel.collapse(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputPanel != null) {
            inputPanel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops batches from reaching this fragment after it is destroyed.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is passed on to the input panel when one exists.
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
