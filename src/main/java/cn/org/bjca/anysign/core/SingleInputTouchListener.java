/*
 * Touch handler for the confirm, cancel and delete buttons of the single-input view that acts only
 * on ACTION_UP. ACTION_DOWN and other non-UP actions are consumed with true so the gesture
 * continues. Confirm requires non-empty, long-enough input before marking the API confirmed.
 * Cancel notifies the confirm listener and closes. Delete removes one entry and, when that
 * succeeds, clears the drawing and removes the matching stored bitmap.
 */
package cn.org.bjca.anysign.core;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

final class SingleInputTouchListener implements View.OnTouchListener {
	private BJCAAnySignAbsSingleInputApi api;
	private Button confirmButton;
	private Button cancelButton;
	private ImageButton deleteButton;

	public SingleInputTouchListener(BJCAAnySignAbsSingleInputApi api,
			Button confirmButton, Button cancelButton, ImageButton deleteButton) {
		this.api = api;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.deleteButton = deleteButton;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (v.equals(confirmButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				return true;
			}
			if (event.getAction() != MotionEvent.ACTION_UP) {
				return true;
			}
			// Empty input, or a video-ready flag that is already set, shows a toast and stops;
			// since a successful confirm sets that flag, a second confirm ends here.
			if (BJCAAnySignAbsSingleInputApi.getInputEditText(this.api).length() == 0
					|| BJCAAnySignAbsSingleInputApi.isVideoReady(this.api)) {
				Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(this.api),
						"请输入签名信息", Toast.LENGTH_SHORT)
						.show();
				return false;
			}
			// Unlike the timer check, this uses the whole editable text divided by 4. For example,
			// 12 characters give 3, enough for a name length of 3.
			if (BJCAAnySignAbsSingleInputApi.getInputEditText(this.api).getEditableText().length() / 4 < BJCAAnySignAbsSingleInputApi
					.getSignNameLength(this.api)) { // 签名字数不足
				Message msg = BJCAAnySignAbsSingleInputApi.getUiHandler(this.api).obtainMessage();
				msg.what = 5;
				BJCAAnySignAbsSingleInputApi.getUiHandler(this.api).sendMessage(msg);
				return false;
			} else {
				// The flag is set before confirm() runs, so a repeated tap is rejected by the
				// check above.
				BJCAAnySignAbsSingleInputApi.setVideoReady(this.api, true);
				this.api.isConfirmed = true;
				this.api.confirm();
			}
		} else if (v.equals(cancelButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				return true;
			}
			if (event.getAction() != MotionEvent.ACTION_UP) {
				return true;
			}
			if (BJCAAnySignAbsSingleInputApi.getConfirmListener(this.api) != null)
				BJCAAnySignAbsSingleInputApi.getConfirmListener(this.api).onCancel();
			BJCAAnySignAbsSingleInputApi.closeFromApi(this.api);
			return true;
		} else if (v.equals(deleteButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				return true;
			}
			if (event.getAction() != MotionEvent.ACTION_UP) {
				return true;
			}
			if (BJCAAnySignAbsSingleInputApi.getInputEditText(this.api).delete()) {
				// The index is the cursor position after deletion divided by 4; for example, a
				// cursor at 8 removes the bitmap at index 2.
				int selectionStart = BJCAAnySignAbsSingleInputApi.getInputEditText(this.api).getSelectionStartWithoutLineBreak() / 4;
				BJCAAnySignAbsSingleInputApi.getTouchView(this.api).clearDrawing();
				BJCAAnySignAbsSingleInputApi.getSignBitmaps(this.api).remove(selectionStart);
			}
		}
		return false;
	}
}
