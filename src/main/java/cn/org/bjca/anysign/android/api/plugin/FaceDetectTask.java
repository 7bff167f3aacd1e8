/*
 * Background task, shown with a progress dialog, that counts the faces in a taken photo and
 * decides whether the photo is rejected. doInBackground stores the face count and the rejected
 * flag on the activity. onPostExecute then shows the reject message when face detection is on and
 * no face was found, and RejectDialogListener handles the dialog's OK button.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.view.Gravity;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.plugin.PUI.DialogProgressAsyncTask;
import cn.org.bjca.anysign.android.api.plugin.bean.Constants;

/**
 * 人脸检测异步任务
 */
final class FaceDetectTask extends DialogProgressAsyncTask {
	final CameraActivity activity;

	private Bitmap bitmap;

	public FaceDetectTask(CameraActivity activity, Context context, String message,
			Bitmap bitmap) {
		super(context, message);
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	final public Object doInBackground(Object[] params) {
		PhotoObj photoObj = CameraActivity.getPhotoObj(activity);
		// Android's FaceDetector needs an RGB_565 bitmap, and with a limit of 1 face the stored
		// count is 0 or 1.
		FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(),
				bitmap.getHeight(), 1);
		FaceDetector.Face[] faces = new FaceDetector.Face[1];

		CameraActivity.setFaceCount(activity, faceDetector.findFaces(bitmap, faces));
		// The photo is rejected only when no face is found and the settings force rejection; a
		// count of 0 with forceRejectWhenNoFaces false leaves rejected false.
		if (CameraActivity.getFaceCount(activity) == 0 && photoObj.forceRejectWhenNoFaces) {
			CameraActivity.setRejected(activity, true);
		} else {
			CameraActivity.setRejected(activity, false);
		}
		return null;
	}

	@Override
	final public void onPostExecute(Object result) {
		// doInBackground returns null, so v is null here.
		String v = (String) result;

		if (CameraActivity.getPhotoObj(activity).openFaceDetection
				&& CameraActivity.getFaceCount(activity) == 0) {

			// The dialog appears whenever detection is on and no face was found, even without
			// forced rejection; the button listener checks whether a rejection is pending.
			AlertDialog dialog = new AlertDialog.Builder(activity)
					.setMessage(CameraActivity.getPhotoObj(activity).rejectMsg)
					.setPositiveButton(Constants.PHOTO_ALERT_BTN_OK, new RejectDialogListener(this)).show();

			// The message view exists only once the dialog is shown, so it is looked up after
			// show().
			TextView messageText = (TextView) dialog
					.findViewById(android.R.id.message);
			messageText.setGravity(Gravity.CENTER);
		}

		super.onPostExecute(v);
	}
}
