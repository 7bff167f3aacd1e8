// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.ScreenCaptureParameters: size and rate of a screen capture.
package io.agora.rtc2;

public class ScreenCaptureParameters {
  public static class VideoCaptureParameters {
    public int width = 1280;
    public int height = 720;
    public int framerate = 15;
  }

  public boolean captureAudio;
  public VideoCaptureParameters videoCaptureParameters = new VideoCaptureParameters();
}
