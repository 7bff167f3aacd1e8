/*
 * Runs when the input timer fires and chooses which message to post to the single-input API's UI
 * handler. It acts only if something was drawn, and clears that flag so one drawing is handled
 * once. When both the cursor position and the text are below the required name length, it posts
 * message 6 if OCR checking applies and the retry count allows. Otherwise it renders two bitmaps
 * and posts them as message 1. When either is not below the length, message 4 is posted.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;
import android.os.Message;

import cn.org.bjca.anysign.Interface.OnInputTimeUpListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名区超时监听
 */
final class SingleInputTimeUpListener implements OnInputTimeUpListener {
	private BJCAAnySignAbsSingleInputApi api;

	public SingleInputTimeUpListener(BJCAAnySignAbsSingleInputApi api) {
		this.api = api;
	}

	@Override
	public final void onInputTimeUp() {
		if (!BJCAAnySignAbsSingleInputApi.getTouchView(this.api).isDrawn) {
			return;
		}
		BJCAAnySignAbsSingleInputApi.getTouchView(this.api).isDrawn = false;
		Message msg;
		// Both the cursor position and the text length, line breaks excluded, are divided by 4
		// before comparison. For example, 8 characters give 2, which passes against a name length
		// of 3.
		if (BJCAAnySignAbsSingleInputApi.getInputEditText(this.api).getSelectionStartWithoutLineBreak() / 4 < BJCAAnySignAbsSingleInputApi
				.getSignNameLength(this.api)
				&& BJCAAnySignAbsSingleInputApi.getInputEditText(this.api).getEditableWithoutLineBreak()
				.length() / 4 < BJCAAnySignAbsSingleInputApi.getSignNameLength(this.api)) {

			// An ocrErrorTime of 0 or less sets no limit; with a limit of 3 this branch is taken
			// while the shared count is 0 or 1.
			if (BJCAAnySignAbsSingleInputApi.getSignatureObj(this.api).isdistinguish
					&& BJCAAnySignOCRObj.getSingleton().PHONE_DIS
					&& (BJCAAnySignAbsSingleInputApi.getSignatureObj(this.api).ocrErrorTime <= 0 || BJCAAnySignAbsSingleInputApi.getDistinguishCount() < BJCAAnySignAbsSingleInputApi.getSignatureObj(this.api).ocrErrorTime - 1)
					) {
				msg = BJCAAnySignAbsSingleInputApi.getUiHandler(this.api).obtainMessage();
				msg.what = 6;
			} else {
				if (BJCAAnySignAbsSingleInputApi.getSignatureObj(this.api).isdistinguish
						&& BJCAAnySignOCRObj.getSingleton().PHONE_DIS
						&& BJCAAnySignAbsSingleInputApi.getDistinguishCount() >= BJCAAnySignAbsSingleInputApi
								.getSignatureObj(this.api).ocrErrorTime - 1) {
					// Once the count reaches ocrErrorTime - 1 it is reset to 0, and this attempt
					// goes on to rendering instead of message 6.
					BJCAAnySignAbsSingleInputApi.resetDistinguishCount(0);
				}

				Bitmap bitmap;
				try {
					bitmap = BJCAAnySignAbsSingleInputApi.getTouchView(this.api).getFixedBitmap();
				} catch (Throwable t) {

					// If the fixed bitmap cannot be produced, no message is sent and isDrawn stays
					// false.
					return;
				}

				BJCAAnySignAbsSingleInputApi.getTouchView(this.api).resetCorners();

				// The same drawing is rendered twice, at the base size and at the signature
				// object's single width and height, and both go into msg.obj in that order.
				Bitmap cropBitmapByScreenCoord = this.api
						.renderSignatureBitmap(bitmap.getWidth(),
								bitmap.getHeight(), BJCAAnySignAbsSingleInputApi.getBaseWidth(),
								BJCAAnySignAbsSingleInputApi.getBaseHeight());
				Bitmap cropBitmapByScreenCoord2 = this.api
						.renderSignatureBitmap(bitmap.getWidth(),
								bitmap.getHeight(), BJCAAnySignAbsSingleInputApi.getSignatureObj(this.api).single_width,
								BJCAAnySignAbsSingleInputApi.getSignatureObj(this.api).single_height);
				List<Bitmap> arrayList = new ArrayList<Bitmap>();
				arrayList.add(cropBitmapByScreenCoord);
				arrayList.add(cropBitmapByScreenCoord2);
				msg = BJCAAnySignAbsSingleInputApi.getUiHandler(this.api).obtainMessage();
				msg.what = 1;
				msg.obj = arrayList;
			}
		} else {
			msg = BJCAAnySignAbsSingleInputApi.getUiHandler(this.api).obtainMessage();
			msg.what = 4;
		}
		BJCAAnySignAbsSingleInputApi.getUiHandler(this.api).sendMessage(msg);
	}
}
