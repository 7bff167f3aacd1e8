// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.ChannelMediaOptions: what a channel connection publishes and
// subscribes to.
package io.agora.rtc2;

public class ChannelMediaOptions {
  public Boolean autoSubscribeAudio;
  public Boolean autoSubscribeVideo;
  public Boolean publishMicrophoneTrack;
  public Boolean publishCameraTrack;
  public Boolean publishScreenCaptureVideo;
  public Boolean publishScreenCaptureAudio;
  public Integer clientRoleType;
  public Integer channelProfile;
}
