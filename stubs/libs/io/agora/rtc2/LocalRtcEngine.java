// Stand-in for the Agora RTC 4.x SDK's engine implementation (what RtcEngine.create returns). No media flows here: the
// engine keeps the settings and video canvases it is given, and on joining a channel reports the local user as
// joined (onJoinChannelSuccess, on the main thread, with a uid of its own when 0 is given). No remote user joins.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Unlike the SDK's engine, every setter here only stores its argument and returns 0; no camera,
 * audio device, encoder or network is touched.
 */
class LocalRtcEngine extends RtcEngineEx {
  private final RtcEngineConfig config;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
  private final Map<String, Integer> joinedChannels = new HashMap<>();
  private final Map<Integer, UserInfo> users = new HashMap<>();
  private boolean videoEnabled;
  private boolean localVideoEnabled = true;
  private boolean localVideoMuted;
  private boolean localAudioMuted;
  private boolean speakerphone;
  private boolean frontCamera = true;
  private String mainChannel;
  private boolean previewing;
  private boolean speakerphoneDefault;
  private int clientRole;
  private VideoEncoderConfiguration encoderConfiguration;
  private ScreenCaptureParameters screenCapture;
  private VideoCanvas localCanvas;

  LocalRtcEngine(RtcEngineConfig config) {
    this.config = config;
  }

  @Override
  public int enableVideo() {
    videoEnabled = true;
    return 0;
  }

  @Override
  public int setClientRole(int role) {
    clientRole = role;
    return 0;
  }

  @Override
  public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
    speakerphoneDefault = defaultToSpeaker;
    return 0;
  }

  @Override
  public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
    encoderConfiguration = configuration;
    return 0;
  }

  @Override
  public int enableLocalVideo(boolean enabled) {
    localVideoEnabled = enabled;
    return 0;
  }

  @Override
  public int setEnableSpeakerphone(boolean enabled) {
    speakerphone = enabled;
    return 0;
  }

  @Override
  public int switchCamera() {
    frontCamera = !frontCamera;
    return 0;
  }

  @Override
  public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
    int result = join(channelId, uid, config.mEventHandler);
    if (result == 0) {
      mainChannel = channelId;
    }
    return result;
  }

  @Override
  public int muteLocalVideoStream(boolean muted) {
    localVideoMuted = muted;
    return 0;
  }

  @Override
  public int muteLocalAudioStream(boolean muted) {
    localAudioMuted = muted;
    return 0;
  }

  /**
   * No leave callback is sent, whereas the SDK reports onLeaveChannel; channels joined with
   * joinChannelEx stay in joinedChannels.
   */
  @Override
  public int leaveChannel() {
    if (mainChannel != null) {
      Integer uid = joinedChannels.remove(mainChannel);
      if (uid != null) {
        users.remove(uid);
      }
      mainChannel = null;
    }
    remoteCanvases.clear();
    return 0;
  }

  @Override
  public int joinChannelEx(
      String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
    return join(connection.channelId, connection.localUid, eventHandler);
  }

  @Override
  public int leaveChannelEx(RtcConnection connection) {
    Integer uid = joinedChannels.remove(connection.channelId);
    if (uid != null) {
      users.remove(uid);
    }
    return 0;
  }

  @Override
  public int setupLocalVideo(VideoCanvas local) {
    localCanvas = local;
    return 0;
  }

  @Override
  public int setupRemoteVideo(VideoCanvas remote) {
    remoteCanvases.put(remote.uid, remote);
    return 0;
  }

  @Override
  public int startPreview() {
    previewing = true;
    return 0;
  }

  @Override
  public int stopPreview() {
    previewing = false;
    return 0;
  }

  @Override
  public int startScreenCapture(ScreenCaptureParameters parameters) {
    screenCapture = parameters;
    return 0;
  }

  @Override
  public int stopScreenCapture() {
    screenCapture = null;
    return 0;
  }

  @Override
  public int getUserInfoByUid(int uid, UserInfo userInfo) {
    UserInfo known = users.get(uid);
    if (known == null) {
      return -Constants.ERR_INVALID_ARGUMENT;
    }
    userInfo.uid = known.uid;
    userInfo.userAccount = known.userAccount;
    return 0;
  }

  /**
   * No server is contacted: whatever the token, onJoinChannelSuccess is posted to the main looper
   * with elapsed 0. A uid of 0 becomes 1 + nextInt(Integer.MAX_VALUE - 1), which lies from 1 to
   * Integer.MAX_VALUE - 1 and is never 0.
   */
  private int join(String channelId, int uid, IRtcEngineEventHandler handler) {
    if (channelId == null || channelId.isEmpty()) {
      return -Constants.ERR_INVALID_ARGUMENT;
    }
    final int localUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
    joinedChannels.put(channelId, localUid);
    UserInfo info = new UserInfo();
    info.uid = localUid;
    users.put(localUid, info);
    mainHandler.post(() -> handler.onJoinChannelSuccess(channelId, localUid, 0));
    return 0;
  }
}
