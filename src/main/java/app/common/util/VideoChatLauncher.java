/*
 * Starts or resumes an audio or group video call for a visit. The flow first asks for microphone
 * and camera permission, then binds to VideoChatService to check for a call already in progress. A
 * call for the same visit is reopened from the service's stored state, and a call for another
 * visit shows a toast. With no call in progress, the visit's registration is fetched from
 * VisitRepository and a new call screen is opened. Each step has an activity form and a fragment
 * form. The constructor used decides which one runs, since only the activity constructor sets
 * activity and loadingListener.
 */
package app.common.util;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.BaseBundle;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.module.agoralite.VideoChatService;
import com.module.common.ui.R;
import com.module.common.ui.agora.AudioChatFragment;
import com.module.common.ui.agora.GroupChatFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.entities.visit.VideoRegister;
import com.module.util.ToastUtils;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;
import app.net.HttpResult;
import app.permission.PermissionHelper;
import app.visit.VisitRepository;

public class VideoChatLauncher {
    public PermissionHelper permissionHelper;
    public FragmentActivity activity;
    public NavFragment fragment;
    /**
     * Set only by the activity constructor. It gets true before the visit request and false from
     * the request handler's onStart.
     */
    public BooleanCallback loadingListener;

    public VideoChatLauncher(FragmentActivity activity, BooleanCallback loadingListener) {
        this.activity = activity;
        this.permissionHelper = new PermissionHelper(activity);
        this.loadingListener = loadingListener;
    }

    /**
     * Leaves activity and loadingListener null, so joinRoomWhenPermitted takes the fragment path
     * and loading is shown on the fragment.
     */
    public VideoChatLauncher(NavFragment fragment) {
        this.fragment = fragment;
        this.permissionHelper = new PermissionHelper(fragment);
    }

    public void requestJoinRoom(String visitId, String imChatId, String platformId, int type) {
        // Asks for both permissions together and hands PermissionHelper a callback that continues
        // into joinRoomWhenPermitted with the same arguments.
        permissionHelper.requestPermissions(() -> joinRoomWhenPermitted(visitId, imChatId, platformId, type), Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Binds to the service only to read its state. A call already in progress for this visit hides
     * the floating window and reopens the call screen using the service's own ids and extras, not
     * the arguments. A call for another visit shows a toast. No call at all starts the visit
     * request.
     */
    public final void joinActiveRoom(FragmentActivity activity, final String visitId, final String imChatId, final String platformId, final int type) {
        VideoChatService.bind(activity, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                VideoChatService videoChatService = ((VideoChatService.LocalBinder) binder).getService();
                if (videoChatService.isChatting()) {
                    if (videoChatService.isChattingWith(visitId)) {
                        VideoChatService.hideFloatingWindow(activity);

                        BaseBundle data = videoChatService.getChatExtras();
                        // Type 1 reopens the audio screen and types 2 or 3 the group screen; any
                        // other stored type reopens nothing, though the floating window is already
                        // hidden.
                        int visitType = data.getInt("visit_type");
                        boolean isAudio = 1 == visitType;
                        if (isAudio) { // 语音
                            String xfImChatId = data.getString("im_chat_id");
                            String xfPlatformId = data.getString("platform_id");
                            // The last argument is false here, where startCallWithRegister passes
                            // true.
                            AudioChatFragment.startAudioChat(activity, videoChatService.getVisitId(), videoChatService.getRegisterToken(), videoChatService.getStreamId(), videoChatService.getCallExtra(), xfImChatId, xfPlatformId, false);
                        } else if (2 == visitType || 3 == visitType) {
                            String xfImChatId = data.getString("im_chat_id");
                            String xfPlatformId = data.getString("platform_id");
                            boolean isScreenSharing = data.getBoolean("is_screen_sharing");
                            boolean showEndCall = data.getBoolean("showEndCall");
                            GroupChatFragment.start(activity, videoChatService.getVisitId(), videoChatService.getRegisterToken(), videoChatService.getStreamId(), videoChatService.getCallExtra(), xfImChatId, xfPlatformId, visitType, isScreenSharing, false, showEndCall);
                        }
                    } else {
                        ToastUtils.show(activity, activity.getString(R.string.can_not_enter_room));
                    }
                } else { // 当前没有视频电话
                    // start video
                    requestRegisterAndJoin(activity, visitId, imChatId, platformId, type);
                }
                // Unbind and release run after every branch, so each join uses the connection
                // once. The new-call branch has only started an asynchronous request by this
                // point.
                VideoChatService.unbind(activity, this);
                VideoChatService.release(activity);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }

    /**
     * Follows the same flow as joinActiveRoom on the fragment's context, but a new call is started
     * through navigation rather than an activity.
     */
    public final void joinActiveRoomFromFragment(NavFragment fragment, final String visitId, final String imChatId, final String platformId, final int type) {
        Context context = fragment.getContext();
        VideoChatService.bind(context, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                VideoChatService videoChatService = ((VideoChatService.LocalBinder) binder).getService();
                if (videoChatService.isChatting()) {
                    if (videoChatService.isChattingWith(visitId)) {
                        VideoChatService.hideFloatingWindow(context);

                        BaseBundle data = videoChatService.getChatExtras();
                        int visitType = data.getInt("visit_type");
                        boolean isAudio = 1 == visitType;
                        if (isAudio) { // 语音
                            String xfImChatId = data.getString("im_chat_id");
                            String xfPlatformId = data.getString("platform_id");
                            AudioChatFragment.startAudioChat(context, videoChatService.getVisitId(), videoChatService.getRegisterToken(), videoChatService.getStreamId(), videoChatService.getCallExtra(), xfImChatId, xfPlatformId, false);
                        } else if (2 == visitType || 3 == visitType) {
                            String xfImChatId = data.getString("im_chat_id");
                            String xfPlatformId = data.getString("platform_id");
                            boolean isScreenSharing = data.getBoolean("is_screen_sharing");
                            boolean showEndCall = data.getBoolean("showEndCall");
                            GroupChatFragment.start(context, videoChatService.getVisitId(), videoChatService.getRegisterToken(), videoChatService.getStreamId(), videoChatService.getCallExtra(), xfImChatId, xfPlatformId, visitType, isScreenSharing, false, showEndCall);
                        }
                    } else {
                        ToastUtils.show(context, context.getString(R.string.can_not_enter_room));
                    }
                } else { // 当前没有视频电话
                    // start video
                    requestRegisterAndJoinNav(fragment, visitId, imChatId, platformId, type);
                }
                VideoChatService.unbind(context, this);
                VideoChatService.release(context);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }

    /**
     * Does nothing when no registration came back. Type 1 starts audio, and every other type,
     * including 0, starts the group screen with that type and no call extra.
     */
    public final void startCallWithRegister(Context context, String visitId, String imChatId,
                                            String platformId, int type, VideoRegister register) {
        if (null != register) {
            if (1 == type) { //语音通话
                AudioChatFragment.startAudioChat(
                        context,
                        visitId,
                        register.getRegisterToken(),
                        register.getStreamID(),
                        null,
                        imChatId,
                        platformId,
                        true);
            } else { // 视频
                GroupChatFragment.start(context, visitId, register.getRegisterToken(), register.getStreamID(), null, imChatId, platformId, type, false, true, true);
            }
        }
    }

    /**
     * The navigation form of startCallWithRegister, with the same null check and type rule.
     */
    public final void startCallWithRegisterNav(NavController controller, String visitId, String imChatId,
                                               String platformId, int type, VideoRegister register) {
        if (null != register) {
            if (1 == type) { //语音通话
                AudioChatFragment.navigateToAudioChat(
                        controller,
                        visitId,
                        register.getRegisterToken(),
                        register.getStreamID(),
                        null,
                        imChatId,
                        platformId,
                        true);
            } else { // 视频
                GroupChatFragment.navigate(controller, visitId, register.getRegisterToken(), register.getStreamID(), null, imChatId, platformId, type, false, true, true);
            }
        }
    }

    /**
     * The activity path wins whenever activity is set, which only the activity constructor does.
     */
    public final void joinRoomWhenPermitted(String visitId, String imChatId, String platformId, int type) {
        if (null != activity) {
            joinActiveRoom(activity, visitId, imChatId, platformId, type);
        } else {
            joinActiveRoomFromFragment(fragment, visitId, imChatId, platformId, type);
        }
    }

    /**
     * Loading is turned on before the request, and the handler's onStart reports false. A
     * successful response is cast to VideoRegister and started from the activity.
     */
    public final void requestRegisterAndJoin(FragmentActivity activity, String visitId, String imChatId, String platformId, int type) {
        if (null != loadingListener) {
            loadingListener.onResult(true);
        }
        VisitRepository.getInstance().getVisitOrderInfo(visitId, new BaseErrorHandler(activity) {
            @Override
            public void onSuccess(HttpResult result) {
                VideoRegister register = (VideoRegister) result.getData();
                startCallWithRegister(activity, visitId, imChatId, platformId, type, register);
            }

            @Override
            public void onStart() {
                if (null != loadingListener) {
                    loadingListener.onResult(false);
                }
            }
        });
    }

    /**
     * The fragment shows its own loading state, which the handler's onStart hides; the call then
     * opens through the fragment's NavController.
     */
    public final void requestRegisterAndJoinNav(NavFragment fragment, String visitId, String imChatId, String platformId, int type) {
        fragment.showLoading();
        VisitRepository.getInstance().getVisitOrderInfo(visitId, new BaseErrorHandler(fragment.getContext()) {
            @Override
            public void onSuccess(HttpResult result) {
                VideoRegister register = (VideoRegister) result.getData();
                startCallWithRegisterNav(fragment.getNavController(), visitId, imChatId, platformId, type, register);
            }

            @Override
            public void onStart() {
                fragment.hideLoading();
            }
        });
    }
}
