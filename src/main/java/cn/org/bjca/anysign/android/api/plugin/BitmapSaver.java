/*
 * Runnable that writes a bitmap to the activity's save path as a JPEG at quality 100 and reports
 * the outcome through the singleton camera callback holder.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.CameraCallbackHolder;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;

import java.io.File;
import java.io.FileOutputStream;

final class BitmapSaver implements Runnable {
	private CameraActivity activity;

	private Bitmap bitmap;

	public BitmapSaver(CameraActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		try {
			File imageFile = new File(CameraActivity.getSavePath(activity));
			// createNewFile returns false for a file that already exists, and the stream then
			// truncates it, so an older photo at the same path is overwritten.
			imageFile.createNewFile();
			FileOutputStream out = new FileOutputStream(imageFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
			} finally {
				// Closing in finally releases the file even if compression throws; the exception
				// still reaches the outer catch.
				out.close();
			}

			// The photo-active flag is cleared only on success; on failure it keeps its value and
			// the callback receives false.
			CameraActivity.setPhotoActive(activity, false);

			CameraCallback callback = CameraCallbackHolder.getInstance()
					.getCameraCallback();
			if (callback != null) {
				callback.onCameraResult(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			CameraCallback callback = CameraCallbackHolder.getInstance()
					.getCameraCallback();
			if (callback != null) {
				callback.onCameraResult(false);
			}
		}
	}
}
