// Stand-in for the Agora RTC 3.x SDK class io.agora.rtc.RtcEngine (used by the legacy video-chat screen): the calls
// that screen makes on the engine. The real engine needs native libraries and Agora's servers.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public abstract class RtcEngine {
  public static SurfaceView CreateRendererView(Context context) {
    return new SurfaceView(context);
  }

  public abstract int enableVideo();

  public abstract int enableLocalVideo(boolean enabled);

  public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

  public abstract int setupLocalVideo(VideoCanvas local);

  public abstract int setupRemoteVideo(VideoCanvas remote);

  public abstract int muteLocalVideoStream(boolean muted);

  public abstract int muteLocalAudioStream(boolean muted);

  public abstract int setEnableSpeakerphone(boolean enabled);

  public abstract int switchCamera();

  public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

  public abstract int leaveChannel();
}
