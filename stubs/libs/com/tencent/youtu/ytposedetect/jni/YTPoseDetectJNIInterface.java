// Stand-in for the Tencent YouTu face SDK class com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface, whose
// pose detection is native code. The stand-in judges a frame from the face landmarks it is given: 0 (pose usable)
// when the frame has landmarks whose mean confidence is at least 0.5, -1 (no usable face) otherwise.
package com.tencent.youtu.ytposedetect.jni;

public class YTPoseDetectJNIInterface {
  /** Each frame is judged on its own, so there is no state to reset. */
  public static void resetDetect() {}

  public static int poseDetect(float[] facePoints, float[] faceConfidence, int orientation, byte[] frame,
      int width, int height, float cropX, float cropY, float waterMarkPercent) {
    if (facePoints == null || facePoints.length == 0 || faceConfidence == null || faceConfidence.length == 0) {
      return -1;
    }
    float sum = 0f;
    for (float c : faceConfidence) {
      sum += c;
    }
    return sum / faceConfidence.length >= 0.5f ? 0 : -1;
  }
}
