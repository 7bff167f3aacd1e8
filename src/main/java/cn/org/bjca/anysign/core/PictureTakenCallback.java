/*
 * Camera callback run once a photo is taken: it decodes the JPEG bytes into a mutable RGB_565
 * bitmap and stores it as the API's signature bitmap. With openFaceDetection on, the rest is left
 * to FaceDetectTask, which reads that bitmap and reaches the API through this object's
 * touchListener field. Otherwise the photo goes straight to onCameraConfirm as JPEG bytes, and the
 * flow continues to recognition or confirm under the same ocrErrorTime rule as FaceDetectTask.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import cn.org.bjca.anysign.android.api.plugin.bean.Constants;
import cn.org.bjca.anysign.android.api.plugin.putils.BitmapUtil;

final class PictureTakenCallback implements Camera.PictureCallback {
	final SignTouchListener touchListener;
	
	public PictureTakenCallback(SignTouchListener api) {
		this.touchListener = api;
	}
	

	@Override
	public final void onPictureTaken(byte[] data, Camera camera) {
		// Daylight white balance is set after the shot, so it affects later pictures, not the
		// bytes already in data.
		Camera.Parameters parameters = camera.getParameters();
		parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
		camera.setParameters(parameters);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inMutable = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		BJCAAnySignAbsSingleInputApi.setSignatureBitmap(touchListener.api, BitmapFactory.decodeByteArray(data, 0, data.length, options));
		
		if (BJCAAnySignAbsSingleInputApi.getSignatureObj(touchListener.api).openFaceDetection) {
			new FaceDetectTask(this, BJCAAnySignAbsSingleInputApi.getContext(touchListener.api), Constants.PHOTO_ALERT_PROCESSING_PIC).execute(new String[]{""});
		}else {
			byte[] resultArr = BitmapUtil.getByteJpg(100, BJCAAnySignAbsSingleInputApi.getSignatureBitmap(touchListener.api));
			
			if (BJCAAnySignAbsSingleInputApi.getConfirmListener(touchListener.api) != null)
				BJCAAnySignAbsSingleInputApi.getConfirmListener(touchListener.api).onCameraConfirm(resultArr);
			BJCAAnySignAbsSingleInputApi.getSignatureBitmap(touchListener.api).recycle();
			
			if(BJCAAnySignAbsSingleInputApi.getSignatureObj(touchListener.api).isdistinguish && (BJCAAnySignAbsSingleInputApi.getSignatureObj(touchListener.api).ocrErrorTime <= 0 || BJCAAnySignAbsSingleInputApi.getDistinguishCount() < BJCAAnySignAbsSingleInputApi.getSignatureObj(touchListener.api).ocrErrorTime - 1)) {
				touchListener.api.touchDistinguish();
			}else {
				touchListener.api.confirm();
			}
		}
	}				
}
