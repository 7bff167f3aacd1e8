// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.IRtcEngineEventHandler: the engine's event callbacks (all
// empty by default) and the records they carry.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
  public static class AudioVolumeInfo {
    public int uid;
    public int volume;
  }

  /**
   * Holds only a few of the SDK's RemoteVideoStats fields; the SDK's record also has packet loss
   * and frozen-time figures, among others.
   */
  public static class RemoteVideoStats {
    public int uid;
    public int delay;
    public int width;
    public int height;
    public int receivedBitrate;
    public int rendererOutputFrameRate;
  }

  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

  public void onUserJoined(int uid, int elapsed) {}

  public void onUserOffline(int uid, int reason) {}

  public void onUserMuteAudio(int uid, boolean muted) {}

  public void onUserMuteVideo(int uid, boolean muted) {}

  public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}

  public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}

  public void onRemoteVideoStats(RemoteVideoStats stats) {}

  public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

  public void onAudioRouteChanged(int routing) {}

  public void onConnectionLost() {}

  public void onError(int err) {}

  public void onPermissionError(int permission) {}

  public void onLocalUserRegistered(int uid, String userAccount) {}

  public void onUserInfoUpdated(int uid, UserInfo userInfo) {}

  public void onStreamMessage(int uid, int streamId, byte[] data) {}

  public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
}
