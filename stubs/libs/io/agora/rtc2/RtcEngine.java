// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.RtcEngine. The real engine needs its native libraries and
// Agora's servers; RtcEngine.create gives the local stand-in engine (LocalRtcEngine), which keeps the settings it is
// given and reports the local user as joined to the channels it joins.
package io.agora.rtc2;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public abstract class RtcEngine {
  private static RtcEngine instance;

  public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
    if (config == null || config.mContext == null || config.mEventHandler == null) {
      throw new IllegalArgumentException("RtcEngineConfig needs a context and an event handler");
    }
    if (instance == null) {
      instance = new LocalRtcEngine(config);
    }
    return instance;
  }

  public static synchronized void destroy() {
    instance = null;
  }

  public static String getErrorDescription(int error) {
    return "Agora error " + error;
  }

  public static SurfaceView CreateRendererView(Context context) {
    return new SurfaceView(context);
  }

  public abstract int enableVideo();

  public abstract int setClientRole(int role);

  public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

  public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

  public abstract int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options);

  public abstract int setupLocalVideo(VideoCanvas local);

  public abstract int setupRemoteVideo(VideoCanvas remote);

  public abstract int startPreview();

  public abstract int stopPreview();

  public abstract int startScreenCapture(ScreenCaptureParameters parameters);

  public abstract int stopScreenCapture();

  public abstract int getUserInfoByUid(int uid, UserInfo userInfo);

  public abstract int enableLocalVideo(boolean enabled);

  public abstract int setEnableSpeakerphone(boolean enabled);

  public abstract int switchCamera();

  public abstract int muteLocalVideoStream(boolean muted);

  public abstract int muteLocalAudioStream(boolean muted);

  public abstract int leaveChannel();
}
