/*
 * Runs the input side of a group chat: once the activity exists it reads the session id list and a
 * SessionCustomization from the fragment arguments, then builds or reloads an IMGroupInputPanel
 * around a Container that points back to this fragment as its ModuleProxy. Messages the panel
 * produces come back through sendMessage, which checks the customization, adds push content and
 * payload, and sends the message either plain or as a reply to the panel's pending reply message.
 * A send that fails with the blacklist code is marked successful and followed by a local tip. The
 * rest runs runtime permission requests through MPermission, whose annotated callbacks are matched
 * by request code. inputPanel is shared by nearly every method and exists only after parseIntent
 * has found arguments.
 */
package com.module.imlite.uikit.business.session.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.imlite.uikit.business.session.module.input.IMGroupInputPanel;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.permission.BaseMPermission;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ModuleProxy handed to the input panel's Container, so the panel's send, reply,
 * collapse and long-click queries all come back to this fragment.
 */
public class IMGroupMessageFragment extends TFragment implements ModuleProxy {

    protected static final String TAG = "IMGroupMessageFragment";

    /**
     * Argument key read in parseIntent. When absent it defaults to true, and the value is passed
     * only to the panel constructor.
     */
    public static final String EXTRA_SHOW_SWITCH_INPUT = "extra_show_switch_input";

    // modules
    protected IMGroupInputPanel inputPanel;

    // customization
    private SessionCustomization customization;

    // view
    protected View rootView;

    private OnChooseFile onChooseFile;

    public void setOnChooseFile(OnChooseFile onChooseFile) {
        this.onChooseFile = onChooseFile;
    }

    // 聊天对象
    protected List<String> sessionIdList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated view in rootView so parseIntent can give it to the panel;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // parseIntent runs here, after onCreateView, so rootView is already set when the panel is
        // built.
        parseIntent();
    }

    public boolean onBackPressed() {
        // Returns whatever collapse(true) reports, so the caller can tell whether the back press
        // was consumed. It needs inputPanel to exist, which only happens when parseIntent found
        // arguments.
        return inputPanel.collapse(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same precondition as onBackPressed: the panel must have been created by parseIntent.
        inputPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this lifecycle method tolerates a panel that was never created, for example when
        // the fragment had no arguments.
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the panel unfiltered, so the panel must pick out its own request
        // codes.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // The decision belongs to the customization. A refused message is never sent; instead a
        // tip with success status is saved locally in the same session and type, so the refusal
        // shows in the history.
        if (isAllowSendMessage(message)) {
            appendPushConfigAndSend(message);
        } else {
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent("该消息无法发送 sid " + tip.getSessionId());
            tip.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
        }
        // Returns true in both branches, so the caller treats a blocked message as handled too.
        return true;
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void shouldCollapseInputPanel() {
        // Collapses the panel with false, where onBackPressed passes true.
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are turned off for as long as the panel reports that it is
        // recording.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    /**
     * **************************** 推送 ***********************************
     */

    private void appendPushConfig(IMMessage message) {
        // With no provider registered, the message keeps whatever push content and payload it
        // already had.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        // An empty or null content, or a null payload, leaves the message's current value in place
        // rather than clearing it.
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }

    }


    private void appendPushConfigAndSend(final IMMessage msg) {
        // Provider values go on first, then the overridable hook runs, so a subclass sees them and
        // can change them before the message leaves.
        appendPushConfig(msg);
        // 开发者根据需要，对第三方推送的payload参数进行必要的填充
        afterPushConfigBeforeSend(msg);

        // send message to server and save to db
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The panel's pending reply decides the call: null means a normal send, otherwise
        // replyMessage links msg to that earlier message.
        IMMessage replyMessage = inputPanel.getReplyMessage();
        if (replyMessage == null) {
            msgService.sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {
                    // A failure code is the only outcome acted on; success and exceptions do
                    // nothing here.
                    sendFailWithBlackList(code, msg);
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else {
            msgService.replyMessage(msg,replyMessage, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {
                    // Reply failures get the same blacklist handling as normal sends.
                    sendFailWithBlackList(code, msg);
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
        // The reply is cleared as soon as the send is dispatched, not in a callback, so it is gone
        // even if the send later fails.
        inputPanel.resetReplyMessage();
    }

    // 开发者根据需要，对第三方推送的payload参数进行必要的填充
    public void afterPushConfigBeforeSend(IMMessage message) {
    }

    /**
     * ************************* 消息收发 ****************************
     */

    // 是否可以发送消息
    public boolean isAllowSendMessage(IMMessage message) {
        // Relies on customization having been read from the arguments by parseIntent.
        return customization.isAllowSendMessage(message);
    }

    @Override
    public void onReplyMessage(IMMessage message) {
        // The stored message is used by the next appendPushConfigAndSend, which then resets it.
        inputPanel.setReplyMessage(message);
    }

    public List<BaseAction> getActionList() {
        // Builds a new list, so changes the panel makes to it do not touch customization.actions.
        // A null customization or null action list gives an empty list.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public void parseIntent() {
        // With no arguments this returns early, leaving sessionIdList, customization and
        // inputPanel unset.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // Reads the recipient ids under the key "accountList" and the customization as a
        // Serializable, both from the same bundle.
        sessionIdList = arguments.getStringArrayList("accountList");
        customization = (SessionCustomization) arguments.getSerializable("customization");
        boolean isShowSwitchInput = arguments.getBoolean(EXTRA_SHOW_SWITCH_INPUT, true);
        // container
        final Container container = new Container(getActivity(), sessionIdList, this, true);

        // On the first call a panel is created; later calls reload the existing one with the new
        // container and customization. The action list and switch flag are used only at
        // construction, so a reload does not change them.
        if (inputPanel == null) {
            inputPanel = new IMGroupInputPanel(container, rootView, getActionList(), isShowSwitchInput);
            inputPanel.setCustomization(customization);
            // A tap on audio does not switch the panel directly; it requests permission first, and
            // onAudioGranted does the switch.
            inputPanel.setOnAudioClick(() -> requestAudioPermission());
        } else {
            inputPanel.reload(container, customization);
        }
    }


    // 发送状态反馈
    private void sendFailWithBlackList(int code, IMMessage msg) {
        // 7101: 被对方拉入黑名单
        if (code == 7101) {
            // 被拉黑时消息仍标记为已发送，并在本地插入提示消息
            msg.setStatus(MsgStatusEnum.success);
            // Saves the changed status so the message no longer shows as failed.
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            // The tip is stored locally in the same session and type as the failed message.
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // The tip is kept from raising the session's unread count.
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }


    /*************************************************** 权限申请 *******************************************************/
    private static final int PERMISSION_TAKE_PHOTO_REQUEST_CODE = 100;  // 拍照和存储权限请求码
    /**
     * Each request code links one request to its granted, denied and never-ask callbacks, so the
     * codes must stay distinct.
     */
    private static final int PERMISSION_VIDEO_REQUEST_CODE = 101;       // 视频录制权限请求码
    private static final int PERMISSION_AUDIO_REQUEST_CODE = 102;       // 录音权限请求码
    private static final int PERMISSION_STORAGE_REQUEST_CODE = 103;     // 存储权限请求码

    // 拍照和存储权限
    private static final String[] PERMISSIONS_TAKE_PHOTO = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Same set as photo plus RECORD_AUDIO.
     */
    private static final String[] PERMISSIONS_VIDEO = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Chosen once when the class loads, from the device SDK level.
     */
    private static final String[] PERMISSIONS_AUDIO;

    static {
        // Android 13 and later use READ_MEDIA_AUDIO; Android 10 to 12 ask only for read storage;
        // older levels also ask for write storage. RECORD_AUDIO is in every branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_AUDIO = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO,
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PERMISSIONS_AUDIO = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
            };
        } else {
            PERMISSIONS_AUDIO = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
            };
        }

    }

    /**
     * Read and write external storage, used only by the storage request.
     */
    private static final String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Kept across the asynchronous request so the granted handler can check it and the retry
     * dialog can pass it again. It starts at 0, which is none of the REASON values.
     */
    private int requestStorageReason;
    /**
     * The three accepted reasons are 1, 2 and 3; onStorageGranted logs an error for any other
     * value.
     */
    public static final int REASON_FILE = 1;
    public static final int REASON_IMAGE = 2;
    public static final int REASON_VIDEO = 3;

    private void requestTakePhotoPermission() {
        // 申请拍照和存储权限
        BaseMPermission.printMPermissionResult(true, getActivity(), PERMISSIONS_TAKE_PHOTO);
        // The permission state is logged first, then MPermission asks with the matching code. The
        // answer arrives through onRequestPermissionsResult and the annotated callbacks below.
        MPermission.with(this)
                .setRequestCode(PERMISSION_TAKE_PHOTO_REQUEST_CODE)
                .permissions(PERMISSIONS_TAKE_PHOTO)
                .request();
    }

    private void requestVideoPermission() {
        // 申请视频录制权限
        BaseMPermission.printMPermissionResult(true, getActivity(), PERMISSIONS_VIDEO);
        MPermission.with(this)
                .setRequestCode(PERMISSION_VIDEO_REQUEST_CODE)
                .permissions(PERMISSIONS_VIDEO)
                .request();
    }

    /**
     * Reached from the panel's audio click and from the retry button in onAudioDenied.
     */
    private void requestAudioPermission() {
        // 申请录音权限
        BaseMPermission.printMPermissionResult(true, getActivity(), PERMISSIONS_AUDIO);
        MPermission.with(this)
                .setRequestCode(PERMISSION_AUDIO_REQUEST_CODE)
                .permissions(PERMISSIONS_AUDIO)
                .request();
    }

    private void requestStoragePermission(int reason) {
        // The reason is stored before the request because the result comes back later in a
        // separate callback.
        this.requestStorageReason = reason;
        // 申请存储权限
        BaseMPermission.printMPermissionResult(true, getActivity(), PERMISSIONS_STORAGE);
        MPermission.with(this)
                .setRequestCode(PERMISSION_STORAGE_REQUEST_CODE)
                .permissions(PERMISSIONS_STORAGE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermission, which calls the annotated method on this fragment whose
        // value equals requestCode.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 拍照和存储授权
     */
    @OnMPermissionGranted(PERMISSION_TAKE_PHOTO_REQUEST_CODE)
    public void onTakePhotoGranted() {
        // On grant only the permission state is logged; no camera action starts here.
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_TAKE_PHOTO);

    }

    @OnMPermissionDenied(PERMISSION_TAKE_PHOTO_REQUEST_CODE)
    public void onTakePhotoDenied() {
        // On denial a dialog the user cannot dismiss by tapping outside lists the permissions;
        // confirm asks again, cancel does nothing.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.need_permissions, Arrays.toString(PERMISSIONS_TAKE_PHOTO)))
                .setPositiveButton(getString(com.module.imlite.R.string.confirm), (dialog, which) -> requestTakePhotoPermission())
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_TAKE_PHOTO);
    }

    @OnMPermissionNeverAskAgain(PERMISSION_TAKE_PHOTO_REQUEST_CODE)
    public void onTakePhotoNever() {
        // On never-ask-again the system will not prompt again, so the positive button opens this
        // app's details page in system settings.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.please_permissions, Arrays.toString(PERMISSIONS_TAKE_PHOTO)))
                .setPositiveButton(getString(com.module.imlite.R.string.to_grant), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package-scheme Uri tells the settings screen which app's details to
                    // show.
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    getContext().startActivity(intent);
                })
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_TAKE_PHOTO);
    }

    /**
     * 视频录制授权
     */
    @OnMPermissionGranted(PERMISSION_VIDEO_REQUEST_CODE)
    public void onVideoGranted() {
        // As with photo, a grant only logs the state.
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_VIDEO);

    }

    @OnMPermissionDenied(PERMISSION_VIDEO_REQUEST_CODE)
    public void onVideoDenied() {
        // Confirm runs the same video request again with the same permission set.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.need_permissions, Arrays.toString(PERMISSIONS_VIDEO)))
                .setPositiveButton(getString(com.module.imlite.R.string.confirm), (dialog, which) -> requestVideoPermission())
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_VIDEO);
    }

    @OnMPermissionNeverAskAgain(PERMISSION_VIDEO_REQUEST_CODE)
    public void onVideoNever() {
        // Same settings route as the photo case, for the video permission set.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.please_permissions, Arrays.toString(PERMISSIONS_VIDEO)))
                .setPositiveButton(getString(com.module.imlite.R.string.to_grant), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    getContext().startActivity(intent);
                })
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_VIDEO);
    }

    /**
     * 音频授权
     */
    @OnMPermissionGranted(PERMISSION_AUDIO_REQUEST_CODE)
    public void onAudioGranted() {
        // The only granted handler that does more than log: once audio is allowed, the panel
        // switches to its audio input layout.
        inputPanel.switchToAudioLayoutSuper();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_AUDIO);

    }

    @OnMPermissionDenied(PERMISSION_AUDIO_REQUEST_CODE)
    public void onAudioDenied() {
        // Confirm asks for PERMISSIONS_AUDIO again, as picked for this SDK level.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.need_permissions, Arrays.toString(PERMISSIONS_AUDIO)))
                .setPositiveButton(getString(com.module.imlite.R.string.confirm), (dialog, which) -> requestAudioPermission())
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_AUDIO);
    }

    @OnMPermissionNeverAskAgain(PERMISSION_AUDIO_REQUEST_CODE)
    public void onAudioNever() {
        // Opens app settings, as in the other never-ask handlers.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.please_permissions, Arrays.toString(PERMISSIONS_AUDIO)))
                .setPositiveButton(getString(com.module.imlite.R.string.to_grant), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    getContext().startActivity(intent);
                })
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_AUDIO);
    }

    /**
     * 存储授权
     */
    @OnMPermissionGranted(PERMISSION_STORAGE_REQUEST_CODE)
    public void onStorageGranted() {
        // For example, requestStoragePermission(2) followed by a grant logs the permission state;
        // a grant with the reason still 0, because it was never set, logs an error instead.
        if (REASON_FILE == requestStorageReason || REASON_IMAGE == requestStorageReason || REASON_VIDEO == requestStorageReason) {
            BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_STORAGE);
        } else {
            Log.e(TAG, "onStorageGranted: error reason");
        }

    }

    @OnMPermissionDenied(PERMISSION_STORAGE_REQUEST_CODE)
    public void onStorageDenied() {
        // Confirm repeats the request with the stored reason, so the reason survives a denial and
        // retry.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.need_permissions, Arrays.toString(PERMISSIONS_STORAGE)))
                .setPositiveButton(getString(com.module.imlite.R.string.confirm), (dialog, which) -> requestStoragePermission(requestStorageReason))
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_STORAGE);
    }

    @OnMPermissionNeverAskAgain(PERMISSION_STORAGE_REQUEST_CODE)
    public void onStorageNever() {
        // Same settings route as the other never-ask handlers, for storage.
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setMessage(getString(com.module.imlite.R.string.please_permissions, Arrays.toString(PERMISSIONS_STORAGE)))
                .setPositiveButton(getString(com.module.imlite.R.string.to_grant), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    getContext().startActivity(intent);
                })
                .setNegativeButton(getString(com.module.imlite.R.string.cancel), (dialog, which) -> {
                }).show();
        BaseMPermission.printMPermissionResult(false, getActivity(), PERMISSIONS_STORAGE);
    }


}
