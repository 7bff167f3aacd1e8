/*
 * Runnable that switches the camera preview's face detection on when it runs, so that detection
 * can be queued to start later.
 */
package cn.org.bjca.anysign.android.api.plugin;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

/**
 * 人脸检测使能线程
 */
final class FaceDetectionEnabler implements Runnable {
	private CameraActivity activity;
	
	private Preview preview;

	public FaceDetectionEnabler(CameraActivity activity, Preview preview) {
		this.preview = preview;
	}

	@Override
	public final void run() {
		preview.setFaceDetection(true);
	}
}
