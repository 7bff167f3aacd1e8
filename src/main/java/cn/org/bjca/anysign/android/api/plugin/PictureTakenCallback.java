/*
 * Decodes the captured JPEG bytes into the activity's photo bitmap and then clears the
 * photo-active flag.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

/**
 * 拍照回调
 * 
 * @see Camera.PictureCallback
 */
final class PictureTakenCallback implements Camera.PictureCallback {
	private CameraActivity activity;

	public PictureTakenCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public final void onPictureTaken(byte[] data, Camera camera) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inMutable needs API 11, hence the NewApi suppression; RGB_565 stores 2 bytes per pixel
		// and is the format Android's FaceDetector accepts.
		options.inMutable = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,
				options);
		CameraActivity.setPhotoBitmap(activity, bitmap);
		// decodeByteArray returns null for data it cannot decode; when the activity then reports
		// no bitmap, its default bitmap is used instead.
		if (!CameraActivity.hasPhotoBitmap(activity)) {
			CameraActivity.setPhotoBitmap(activity, CameraActivity.getDefaultBitmap(activity));
		}

		CameraActivity.setPhotoActive(activity, false);
	}
}
