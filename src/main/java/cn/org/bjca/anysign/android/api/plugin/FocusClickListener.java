/*
 * Starts a capture on click. It ignores clicks while focusing and marks the photo active, then
 * either starts autofocus or calls the focus callback at once with success true.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.hardware.Camera;
import android.view.View;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

/**
 * 聚焦事件监听器
 */
final class FocusClickListener implements View.OnClickListener {
	private CameraActivity activity;

	private Preview preview;

	private Camera.AutoFocusCallback focusCallback;

	public FocusClickListener(CameraActivity activity, Preview preview,
			Camera.AutoFocusCallback focusCallback) {
		this.activity = activity;
		this.preview = preview;
		this.focusCallback = focusCallback;
	}

	@Override
	public final void onClick(View v) {
		if (CameraActivity.isFocusing(activity)) {
			return;
		}

		CameraActivity.setPhotoActive(activity, true);
		// Autofocus runs only when the focus state is 0 and the preview supports it; the active
		// flag then follows autoFocus's result, so a start that fails leaves it false.
		if (CameraActivity.getFocusState(activity) == 0) {
			if (preview.supportAutoCamera) {
				CameraActivity.setPhotoActive(activity, preview.autoFocus(null, focusCallback));
			} else {
				// The callback gets a null camera here, so it must not depend on that argument.
				focusCallback.onAutoFocus(true, null);
			}
		} else {
			focusCallback.onAutoFocus(true, null);
		}
	}
}
