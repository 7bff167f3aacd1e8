/*
 * Switches the layout between visible and invisible on each click.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.view.View;
import android.widget.LinearLayout;

/**
 * 显示隐藏监听
 * 
 * @see View.OnClickListener
 */
final class VisibilityToggleListener implements View.OnClickListener {
	private CameraActivity cameraActivity;
	
	private LinearLayout layout;

	public VisibilityToggleListener(CameraActivity cameraActivity,
			LinearLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		// Any state other than INVISIBLE, GONE included, becomes INVISIBLE, so a GONE layout takes
		// two clicks to show.
		layout.setVisibility(layout.getVisibility() == LinearLayout.INVISIBLE ? LinearLayout.VISIBLE
				: LinearLayout.INVISIBLE);
	}
}
