/*
 * Video dialog listener that hides the given layout by setting it GONE when a recording is saved;
 * the re-record callback does nothing.
 */
package cn.org.bjca.anysign.core;

import android.view.View;
import android.widget.RelativeLayout;

import cn.org.bjca.anysign.android.api.plugin.video.BJCAVideoDialogLinstener;

/**
 * 录像dialog事件监听
 */
final class VideoDialogListener implements BJCAVideoDialogLinstener {
	private BJCAAnySignAbsSingleInputApi api;
	private RelativeLayout layout;

	public VideoDialogListener(BJCAAnySignAbsSingleInputApi api, RelativeLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onSave() {
		this.layout.setVisibility(View.GONE);
	}

	@Override
	public final void onRerecording() {

	}
}
