/*
 * Reacts to camera initialisation. Success starts the camera; failure sets the result code
 * ERROR_TAKEPIC_CAMERA_INIT_FAILED, marks the camera not ready and finishes the activity, and
 * picture-save results are ignored here.
 */
package cn.org.bjca.anysign.android.api.plugin;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;

final class CameraInitCallback implements CameraCallback {
	private CameraActivity activity;

	public CameraInitCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCamerInit(boolean cameraInited) {
		if (cameraInited) {
			CameraActivity.startCamera(activity);
		} else {
			activity
					.setResult(SignPluginAPI.ERROR_TAKEPIC_CAMERA_INIT_FAILED);
			CameraActivity.setCameraReady(activity, false);
			activity.finish();
		}
	}

	@Override
	public final void onCameraResult(boolean pictureSaved) {
	}
}
