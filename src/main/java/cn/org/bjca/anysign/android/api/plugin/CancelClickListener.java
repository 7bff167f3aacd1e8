/*
 * Cancels photo taking by clearing the activity's processing flag and finishing it; no result code
 * is set here.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.view.View;

/**
 * 取消拍照点击事件监听器
 */
final class CancelClickListener implements View.OnClickListener {
	private CameraActivity activity;

	public CancelClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CameraActivity.setProcessing(activity, false);
		activity.finish();
	}
}
