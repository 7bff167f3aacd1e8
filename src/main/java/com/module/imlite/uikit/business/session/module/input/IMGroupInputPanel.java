package com.module.imlite.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.imlite.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a chat: a text box and a send button, a "more" button that opens the row of
 * plus-panel actions, and the switch to the voice layout. Uses the views of the chat layout
 * (editTextMessage, buttonSendMessage, buttonMoreFuntionInText, buttonAudioMessage, audioRecord);
 * a layout without a text box gets a plain text box and send button added at its bottom bar.
 * A text is sent to every account of the container, through the host's sendMessage.
 */
public class IMGroupInputPanel {

    public Container container;
    public SessionCustomization customization;
    /** The type of the sessions the container's accounts name. */
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public final View view;
    public final EditText editText;
    public final com.google.android.flexbox.FlexboxLayout actionsLayout;
    public final View audioRecordView;
    public final View sendButton;
    public List<BaseAction> actions = new ArrayList<>();
    public IMMessage replyMessage;
    public Runnable onAudioClick;
    public InputPanel.OnEditTextListener onEditTextListener;
    public final boolean showSwitchInput;

    public IMGroupInputPanel(Container container, View view, List<BaseAction> actions, boolean isShowSwitchInput) {
        this.container = container;
        container.sessionType = sessionType;
        this.view = view;
        this.showSwitchInput = isShowSwitchInput;
        Context context = view.getContext();
        EditText text = view.findViewById(R.id.editTextMessage);
        View sendButton = view.findViewById(R.id.buttonSendMessage);
        ViewGroup bar = findBar(view);
        if (text == null) {
            // The layout has no input bar of its own: a text box and a send button are added.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            text = new EditText(context);
            text.setHint(R.string.chat_input_hint);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            Button send = new Button(context);
            send.setText(R.string.send);
            row.addView(send);
            sendButton = send;
            bar.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        editText = text;
        this.sendButton = sendButton;
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (onEditTextListener != null) {
                onEditTextListener.onFocusChange(v, hasFocus);
            }
        });
        actionsLayout = new com.google.android.flexbox.FlexboxLayout(context);
        actionsLayout.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        actionsLayout.setVisibility(View.GONE);
        bar.addView(actionsLayout);
        View moreButton = view.findViewById(R.id.buttonMoreFuntionInText);
        if (moreButton != null) {
            moreButton.setOnClickListener(v -> toggleActions());
        }
        View audioButton = view.findViewById(R.id.buttonAudioMessage);
        if (audioButton != null) {
            audioButton.setVisibility(isShowSwitchInput ? View.VISIBLE : View.GONE);
            audioButton.setOnClickListener(v -> {
                if (onAudioClick != null) {
                    onAudioClick.run();
                }
            });
        }
        View textButton = view.findViewById(R.id.buttonTextMessage);
        if (textButton != null) {
            textButton.setOnClickListener(v -> switchToTextLayout(true));
        }
        audioRecordView = view.findViewById(R.id.audioRecord);
        refreshActions(actions);
    }

    private static ViewGroup findBar(View view) {
        View bar = view.findViewById(R.id.bottom_layout);
        if (bar == null) {
            bar = view.findViewById(R.id.bottom_bar);
        }
        return (ViewGroup) (bar != null ? bar : view);
    }

    public final void onTextMessageSendButtonPressed() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        for (String account : container.accounts) {
            IMMessage message = MessageBuilder.createTextMessage(account, sessionType, text);
            container.proxy.sendMessage(message);
        }
        editText.setText("");
        container.proxy.sendMessageFinish();
    }

    /**
     * Replaces the actions of the plus panel.
     */
    public void refreshActions(List<BaseAction> newActions) {
        actions = newActions == null ? new ArrayList<>() : new ArrayList<>(newActions);
        actionsLayout.removeAllViews();
        for (BaseAction action : actions) {
            action.setContainer(container);
            TextView item = new TextView(actionsLayout.getContext());
            item.setText(action.getTitleId() != 0 ? actionsLayout.getContext().getString(action.getTitleId()) : action.getTitle());
            item.setPadding(24, 12, 24, 12);
            item.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(item);
        }
    }

    public final void toggleActions() {
        boolean show = actionsLayout.getVisibility() != View.VISIBLE;
        actionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            hideInputMethod();
            container.proxy.onInputPanelExpand();
        }
    }

    /**
     * Closes the action row and, when asked, the soft keyboard. True when the row was open.
     */
    public boolean collapse(boolean immediately) {
        boolean wasOpen = actionsLayout.getVisibility() == View.VISIBLE;
        actionsLayout.setVisibility(View.GONE);
        if (immediately) {
            hideInputMethod();
        }
        return wasOpen;
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /**
     * Shows the voice record button in place of the text box and its send control.
     */
    public void switchToAudioLayoutSuper() {
        hideInputMethod();
        editText.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        if (audioRecordView != null) {
            audioRecordView.setVisibility(View.VISIBLE);
        }
        showSwitchTo(R.id.buttonTextMessage, R.id.buttonAudioMessage);
    }

    /** Shows the button that switches to the other layout, in place of the one that switched to this one. */
    private void showSwitchTo(int shownId, int hiddenId) {
        View shown = view.findViewById(shownId);
        View hidden = view.findViewById(hiddenId);
        if (shown != null && showSwitchInput) {
            shown.setVisibility(View.VISIBLE);
        }
        if (hidden != null) {
            hidden.setVisibility(View.GONE);
        }
    }

    public void switchToTextLayout(boolean showKeyboard) {
        if (audioRecordView != null) {
            audioRecordView.setVisibility(View.GONE);
        }
        editText.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        showSwitchTo(R.id.buttonAudioMessage, R.id.buttonTextMessage);
        if (showKeyboard) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * No voice message is being recorded: the panel sends text only.
     */
    public boolean isRecording() {
        return false;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public void setOnEditTextListener(InputPanel.OnEditTextListener listener) {
        this.onEditTextListener = listener;
    }

    public void setOnAudioClick(Runnable onAudioClick) {
        this.onAudioClick = onAudioClick;
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        container.sessionType = sessionType;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    /**
     * Sets the type of the chat's sessions, for the texts and the actions' messages.
     */
    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
        container.sessionType = sessionType;
    }

    public IMMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(IMMessage message) {
        this.replyMessage = message;
    }

    public void resetReplyMessage() {
        this.replyMessage = null;
    }

    public void onPause() {
        collapse(false);
    }

    public void onDestroy() {
        onAudioClick = null;
        onEditTextListener = null;
    }

    /**
     * Results of activities that the panel's actions started go to the chat's customization.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (customization != null) {
            customization.onActivityResult(container.activity, requestCode, resultCode, data);
        }
    }
}
