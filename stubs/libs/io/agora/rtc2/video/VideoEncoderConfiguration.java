// Stand-in for the Agora RTC 4.x SDK class io.agora.rtc2.video.VideoEncoderConfiguration: size, frame rate, bitrate and
// orientation of the video the engine sends.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
  public static class VideoDimensions {
    public int width;
    public int height;

    public VideoDimensions(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }

  /**
   * Only 15 fps is declared here; the SDK's FRAME_RATE also offers other rates such as 1, 24 and
   * 30 fps.
   */
  public enum FRAME_RATE {
    FRAME_RATE_FPS_15(15);

    private final int value;

    FRAME_RATE(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public enum ORIENTATION_MODE {
    ORIENTATION_MODE_FIXED_PORTRAIT
  }

  public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);
  public static final int STANDARD_BITRATE = 0;

  public VideoDimensions dimensions;
  public int frameRate;
  public int bitrate;
  public ORIENTATION_MODE orientationMode;

  public VideoEncoderConfiguration(
      VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
    this.dimensions = dimensions;
    this.frameRate = frameRate.getValue();
    this.bitrate = bitrate;
    this.orientationMode = orientationMode;
  }
}
