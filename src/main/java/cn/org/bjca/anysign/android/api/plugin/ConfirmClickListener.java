/*
 * Handles clicks on both the confirm view and the retake view of a taken photo, telling them apart
 * by comparing the clicked view.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;

/**
 * 图片点击监听器
 * 
 * @see View.OnClickListener
 */
final class ConfirmClickListener implements View.OnClickListener {
	private Bitmap bitmap;

	private CameraActivity activity;

	private LinearLayout confirmView;

	private LinearLayout retakeView;

	public ConfirmClickListener(CameraActivity activity,
			LinearLayout confirmView, Bitmap bitmap, LinearLayout retakeView) {
		this.activity = activity;
		this.confirmView = confirmView;
		this.bitmap = bitmap;
		this.retakeView = retakeView;

	}

	@Override
	public final void onClick(View v) {
		if (v.equals(confirmView)) {
			try {
				CameraActivity.saveBitmap(activity, bitmap);
				// The photo settings are cleared only after the bitmap save call returns without
				// throwing.
				CameraActivity.setPhotoObj(activity, (PhotoObj) null);
			} catch (Exception e) {
				e.printStackTrace();
				// On failure the exception goes to the exception log file, the result becomes
				// ERROR_TAKEPIC_NATIVE_EXCEPTION and the activity closes.
				AnySignLogger.saveExceptionInfo(e, true);
				activity.setResult(SignPluginAPI.ERROR_TAKEPIC_NATIVE_EXCEPTION);
				
				CameraActivity.setProcessing(activity, false);
				activity.finish();
			}
		} else if (v.equals(retakeView)) {
			// Retake restarts the capture and clears the photo-active flag; a click on any other
			// view matches neither branch and does nothing.
			CameraActivity.retakePhoto(activity);

			CameraActivity.setPhotoActive(activity, false);
		}
	}
}
