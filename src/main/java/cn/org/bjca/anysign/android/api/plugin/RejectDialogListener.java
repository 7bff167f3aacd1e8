/*
 * Handles the OK button of the no-face dialog: when the activity has a rejection pending it
 * retakes the photo and clears the photo-active flag, and otherwise the dialog just closes.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.content.DialogInterface;

/**
 * 拒绝模式下弹出的对对话框对应的按钮点击事件监听
 * 
 * @see DialogInterface.OnClickListener
 */
final class RejectDialogListener implements DialogInterface.OnClickListener {
	private FaceDetectTask task;

	public RejectDialogListener(FaceDetectTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (CameraActivity.isRejectPending(task.activity)) {
			CameraActivity.retakePhoto(task.activity);

			CameraActivity.setPhotoActive(task.activity, false);
		}
	}
}
