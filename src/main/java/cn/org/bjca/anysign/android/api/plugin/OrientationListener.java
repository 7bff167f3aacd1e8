/*
 * Passes sensor orientation changes to the activity, which applies the same value as both its
 * orientation and its rotation; changes are dropped while orientation handling is disabled on the
 * activity.
 */
package cn.org.bjca.anysign.android.api.plugin;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.OrientationSensor;

/**
 * 方向变化监听
 * 
 * @see cn.org.bjca.anysign.android.api.plugin.pcore.camera.OrientationSensor.OrientationCallback
 */
final class OrientationListener implements OrientationSensor.OrientationCallback {
	private CameraActivity activity;

	public OrientationListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOrientationChanged(int orientation) {
		if (!CameraActivity.isOrientationEnabled(activity)) {
			return;
		}
		CameraActivity.setOrientation(activity, orientation);
		CameraActivity.setRotation(activity, orientation);
	}
}
