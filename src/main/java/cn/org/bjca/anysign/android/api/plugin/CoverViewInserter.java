/*
 * Runnable that adds a focus overlay on top of the camera preview, sized to the preview's measured
 * width and height and centred in the layout.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.app.Activity;
import android.widget.RelativeLayout;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.FocusOverlayView;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

final class CoverViewInserter implements Runnable {
	private Preview preview;

	private CameraActivity activity;
	
	private Activity host;

	private RelativeLayout layout;

	public CoverViewInserter(CameraActivity activity, Preview preview,
			Activity host, RelativeLayout layout) {
		this.preview = preview;
		this.host = host;
		this.layout = layout;
	}

	@Override
	public final void run() {
		// Measured sizes stay zero until the preview has had a measure pass, so this must run
		// after layout, for example by being posted to the view.
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
				preview.getMeasuredWidth(), preview.getMeasuredHeight());

		// -1 is RelativeLayout.TRUE, which turns the centring rule on.
		mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

		FocusOverlayView mFocusOverlayView = new FocusOverlayView(host);
		mFocusOverlayView.setCameraPreview(preview);
		// The overlay and the preview are linked to each other before the overlay is added to the
		// layout.
		preview.setCameraCover(mFocusOverlayView);

		layout.addView(mFocusOverlayView, mLayoutParams);
	}
}
