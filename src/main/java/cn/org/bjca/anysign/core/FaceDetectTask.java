/*
 * Background check that the captured photo shows a face before the signature is accepted.
 * doInBackground runs Android's FaceDetector for up to two faces on an RGB_565 copy of the API's
 * signature bitmap, stores the count as the capture index and returns "success" if that count is
 * above zero. onPostExecute then either sends the photo as JPEG bytes to onCameraConfirm and goes
 * on to recognition or confirm, or shows the checkfaceMarkedwords prompt and leaves the signature
 * open.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.view.Gravity;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.plugin.PUI.DialogProgressAsyncTask;
import cn.org.bjca.anysign.android.api.plugin.putils.BitmapUtil;

final class FaceDetectTask extends DialogProgressAsyncTask {
	private PictureTakenCallback callback;
	
	public FaceDetectTask(PictureTakenCallback callback, Context mContext, String prompt) {
		super(mContext, prompt);
		this.callback = callback;
	}
	
	// 返回非空，表示检测到人脸
	@Override
	public Object doInBackground(Object[] params) {
		Bitmap temp = BJCAAnySignAbsSingleInputApi.getSignatureBitmap(callback.touchListener.api).copy(Bitmap.Config.RGB_565, true);
		FaceDetector.Face[] faces = new FaceDetector.Face[2];
		FaceDetector fd = new FaceDetector(temp.getWidth(), temp.getHeight(), faces.length);
		BJCAAnySignAbsSingleInputApi.setCaptureIndex(callback.touchListener.api, fd.findFaces(temp, faces));
		
		if(BJCAAnySignAbsSingleInputApi.getCaptureIndex(callback.touchListener.api) > 0)
			return "success";
		return null;
	}
	

	@Override
	public void onPostExecute(Object result) {
		String resultStr = (String)result;
		
		BJCAAnySignAbsSingleInputApi api = callback.touchListener.api;
		if(resultStr != null) {
			byte[] resultArr = BitmapUtil.getByteJpg(100, BJCAAnySignAbsSingleInputApi.getSignatureBitmap(api));
			
			if (BJCAAnySignAbsSingleInputApi.getConfirmListener(callback.touchListener.api) != null)
				BJCAAnySignAbsSingleInputApi.getConfirmListener(callback.touchListener.api).onCameraConfirm(resultArr);
			BJCAAnySignAbsSingleInputApi.getSignatureBitmap(callback.touchListener.api).recycle();
			
			// Recognition runs while isdistinguish is on and either ocrErrorTime is zero or less
			// (no limit) or fewer than ocrErrorTime - 1 failures are counted; with ocrErrorTime 3,
			// counts 0 and 1 go to recognition and count 2 confirms directly.
			if(BJCAAnySignAbsSingleInputApi.getSignatureObj(callback.touchListener.api).isdistinguish && (BJCAAnySignAbsSingleInputApi.getSignatureObj(callback.touchListener.api).ocrErrorTime <= 0 || BJCAAnySignAbsSingleInputApi.getDistinguishCount() < BJCAAnySignAbsSingleInputApi.getSignatureObj(callback.touchListener.api).ocrErrorTime - 1)) {
				callback.touchListener.api.touchDistinguish();
			}else {
				callback.touchListener.api.confirm();
			}
		}else {
			Toast toast = Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api), BJCAAnySignAbsSingleInputApi.getSignatureObj(callback.touchListener.api).checkfaceMarkedwords, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		super.onPostExecute(result);
	}
}
