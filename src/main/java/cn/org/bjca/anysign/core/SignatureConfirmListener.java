/*
 * Turns confirm, cancel, dismiss and evidence callbacks from the single-input view into calls on
 * the signature activity's result listener. A photo byte array or a video string is stored on the
 * shared result object only when both it and the value are non-null. Confirm renders the signature
 * from the input API and keeps a compressed copy on the signature object. It then fills the result
 * with a bitmap and optional stroke lines, reports it and clears the input API. Cancel clears the
 * input API before notifying the listener.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.core.domain.BJCAAnySignAnySignBuild;
import cn.org.bjca.anysign.log.LogUtil;

/*
 * @ClassName: SignatureConfirmListener
 * @Description: 签名确认回调
 */
final class SignatureConfirmListener implements BJCAAnySignOnConfirmListener {
	private BJCAAnySignSignatureActivity activity;

	public SignatureConfirmListener(BJCAAnySignSignatureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCameraConfirm(byte[] evi) {
		if ((BJCAAnySignSignatureActivity.getSignResult(this.activity) != null) && evi != null) {
			BJCAAnySignSignatureActivity.getSignResult(this.activity).eviPic = evi;
		}
	}

	@Override
	public final void onCancel() {
		BJCAAnySignSignatureActivity.clearInputApi(this.activity, null);
		if (BJCAAnySignSignatureActivity.getResultListener(this.activity) != null) {
			BJCAAnySignSignatureActivity.getResultListener(this.activity)
					.onCancel();
		}
	}

	@Override
	public final void onConfirm() {
		// With no input API there is nothing to render; after clearInputApi has run, a further
		// confirm returns here.
		if (BJCAAnySignSignatureActivity.getInputApi(this.activity) == null) {
			return;
		}
		Bitmap bitmap = null;
		BJCAAnySignSignatureObj signatureObj = BJCAAnySignSignatureActivity
				.getSignatureObj(this.activity);
		float dpToPixalRatio = BJCAAnySignSignatureActivity
				.getConfigManager(this.activity).getDpToPixalRatio();

		try {
			// Below a ratio of 2.9 two renders are made, one at SIG_SCALE_RATIO kept on the
			// signature object and one at full scale for the result. At 2.9 or above a single
			// full-scale render is kept and a mutable ARGB_8888 copy goes to the result.
			if (dpToPixalRatio < 2.9f) {
				signatureObj.signature = BJCAAnySignSignatureActivity.getInputApi(this.activity)
						.scaleSignature(BJCAAnySignAnySignBuild.SIG_SCALE_RATIO);

				bitmap = BJCAAnySignSignatureActivity.getInputApi(this.activity).scaleSignature(1.0f);
			} else {

				signatureObj.signature = BJCAAnySignSignatureActivity.getInputApi(this.activity).scaleSignature(
						1.0f);
				// The copy gives the result its own bitmap, separate from the stored one that
				// compressSignature handles next.
				bitmap = signatureObj.signature.copy(
						Bitmap.Config.ARGB_8888, true);

			}
			signatureObj.compressSignature();
			if (BJCAAnySignSignatureActivity.getResultListener(this.activity) != null) {
				BJCAAnySignSignatureActivity.getSignResult(this.activity).resultCode = 0;
				BJCAAnySignSignatureActivity.getSignResult(this.activity).signature = bitmap;
				if (signatureObj.enableSignatureRecording) {
					// Stroke text is split on newlines into one array entry per line, and only
					// when recording is enabled.
					BJCAAnySignSignatureActivity.getSignResult(this.activity).pointStack = signatureObj.pointStrackString
							.split("\n");
				}

				BJCAAnySignSignatureActivity.getResultListener(this.activity)
						.onSignResult(
								BJCAAnySignSignatureActivity.getSignResult(this.activity));
			}

			// Both are cleared after reporting, so the next confirm on the same object starts
			// without the previous strokes or bitmap.
			signatureObj.pointStrackString = null;
			signatureObj.signature = null;
			BJCAAnySignSignatureActivity.clearInputApi(this.activity, null);
		} catch (Throwable throwable) {
			String message = throwable.getMessage();
			if(null != message){
				LogUtil.error(message);
			}
			if (throwable instanceof OutOfMemoryError){
				if (BJCAAnySignSignatureActivity.getResultListener(this.activity) != null) {
					BJCAAnySignSignatureActivity
							.getSignResult(this.activity).resultCode =
							// 内存不足
							31000404;
					BJCAAnySignSignatureActivity.getResultListener(this.activity)
							.onSignResult(
									BJCAAnySignSignatureActivity.getSignResult(this.activity));
				}
			}
		}
	}

	@Override
	public final void onDismiss() {
		if (BJCAAnySignSignatureActivity.getResultListener(this.activity) != null) {
			BJCAAnySignSignatureActivity.getResultListener(this.activity)
					.onClear();
		}
	}

	@Override
	public final void onVideoConfirm(String evi) {
		if ((BJCAAnySignSignatureActivity.getSignResult(activity) != null) && evi != null) {
			BJCAAnySignSignatureActivity.getSignResult(activity).eviVideo = evi;
		}
	}
}
