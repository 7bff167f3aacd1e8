/*
 * Switches between cameras when the checkbox is toggled, passing the checked state to the preview;
 * when the switch fails, the checkbox is set back to its previous state.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

final class CameraSwitchListener implements CompoundButton.OnCheckedChangeListener {
	private CheckBox checkBox;

	final CameraActivity activity;

	final Preview preview;

	public CameraSwitchListener(CameraActivity activity, CheckBox checkBox,
			Preview preview) {
		this.activity = activity;
		this.checkBox = checkBox;
		this.preview = preview;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Disabling the box during the switch stops the user from toggling again before the
		// preview has answered.
		checkBox.setEnabled(false);
		if (preview.switchToCamera(isChecked)) {

			CameraActivity.setCameraId(activity, preview.getCameraId());
			if (CameraActivity.getPhotoObj(activity) != null && CameraActivity.getPhotoObj(activity).openFaceDetection) {
				// Posting queues face detection to run after this handler returns, once the new
				// camera is in place; it happens only when the photo settings ask for face
				// detection.
				preview.post(new FaceDetectionRestarter(this));
			}
		} else {
			checkBox.setChecked(!isChecked);
		}
		checkBox.setEnabled(true);
	}
}
