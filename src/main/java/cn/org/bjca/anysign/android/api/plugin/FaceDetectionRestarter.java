/*
 * Runnable, posted by CameraSwitchListener after a camera switch, that turns face detection back
 * on for the listener's preview and records the preview's camera id on the activity again.
 */
package cn.org.bjca.anysign.android.api.plugin;

/**
 * 人脸检测重启器
 */
final class FaceDetectionRestarter implements Runnable {
	private CameraSwitchListener listener;

	public FaceDetectionRestarter(CameraSwitchListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.preview.setFaceDetection(true);
		CameraActivity.setCameraId(listener.activity, listener.preview.getCameraId());
	}
}
