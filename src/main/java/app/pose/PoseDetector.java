package app.pose;

import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import log.LogUtil;

public class PoseDetector {
    public boolean running = false;
    public static final String TAG = "c";

    public int sessionId;

    /**
     * The width of image
     */
    public int cameraWidth = 1280;

    /**
     * The height of image
     */
    public int cameraHeight = 720;

    /**
     * Marks detection as running and notifies the callback.
     */
    public void start(int sessionId, PoseDetectListener.StartCallback callback) {
        // A restart without stop() is only logged. The session id and running flag are overwritten
        // anyway.
        if (running) {
            LogUtil.debug(TAG, "Restart FaceDetect process. YTPoseDetectInterface.stop() should be called before the next start, or maybe camera's parameter may be setting wrong.");
        }

        this.sessionId = sessionId;
        this.running = true;
        // The callback runs synchronously on the caller's thread, before start() returns.
        callback.onStarted();
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Stops detection and resets the native detector if it was running.
     */
    public void stop() {
        // The running guard makes repeated stop() calls reset the native detector only once.
        if (running) {
            running = false;
            YTPoseDetectJNIInterface.resetDetect();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Runs native pose detection on one frame and returns the native result.
     */
    public int detect(float[] facePointsArray, float[] faceConfidence, int imgOrientation, byte[] detectionFrame, int imgWidth, int imgHeight, float fcroppoX, float fcropY, float waterMarkPercent) {
        // Each frame's size replaces these fields, so the 1280x720 defaults hold only until the
        // first detect().
        cameraWidth = imgWidth;
        cameraHeight = imgHeight;
        return  YTPoseDetectJNIInterface.poseDetect( facePointsArray, faceConfidence, imgOrientation, detectionFrame,  cameraWidth, cameraHeight, fcroppoX, fcropY, waterMarkPercent);

    }
}
