/*
 * Takes the picture as soon as an autofocus pass ends, whether or not focus succeeded, and hands
 * the JPEG data to the activity's picture callback with no shutter or raw callback.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.hardware.Camera;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

/**
 * 自动对焦拍照回调
 */
final class AutoFocusPhotoCallback implements Camera.AutoFocusCallback {
	private CameraActivity activity;

	private Preview preview;

	public AutoFocusPhotoCallback(CameraActivity activity, Preview preview) {
		this.activity = activity;
		this.preview = preview;
	}

	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		preview.takePicture(null, null, activity.pictureCallback);
	}
}
