/*
 * Click handler that wipes the strokes on the API's touch view; it does not dismiss or close
 * anything.
 */
package cn.org.bjca.anysign.core;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
	private BJCAAnySignAbsSingleInputApi api;

	public ClearClickListener(BJCAAnySignAbsSingleInputApi api) {
		this.api = api;
	}

	@Override
	public final void onClick(View view) {
		BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();
	}
}
