/*
 * Timer for the single-pad touch view. When it fires, it redraws only the stroke area, resets the
 * bounding box, cancels the view's timeout thread, clears isWriting and calls onInputTimeUp.
 */
package cn.org.bjca.anysign.core.UI;

import cn.org.bjca.anysign.core.utils.TimeoutThread;

final class InputTimeoutTimer extends TimeoutThread {

	private BJCAAnySignCmd526TouchViewForApi view;
	
	public InputTimeoutTimer(BJCAAnySignCmd526TouchViewForApi view, int time) {
		super(900);
		this.view = view;
	}

	@Override
	public void onTimeout() {
		// The dirty rect is the stroke's bounding box widened by 16 on each side. For example, min
		// x 100.4 and max x 200.6 give left 84 and right 217.
		BJCAAnySignCmd526TouchViewForApi.getDirtyRect(view).set(Math.round(BJCAAnySignCmd526TouchViewForApi.getMinX(view)) - 16,
				Math.round(BJCAAnySignCmd526TouchViewForApi.getMinY(view)) - 16,
				Math.round(BJCAAnySignCmd526TouchViewForApi.getMaxX(view)) + 16,
				Math.round(BJCAAnySignCmd526TouchViewForApi.getMaxY(view)) + 16);
		
		// The bounds are left inverted, with max at 0 and min at the canvas size, so the box is
		// empty until new points update it.
		BJCAAnySignCmd526TouchViewForApi.setMaxX(view, 0.0F);
		BJCAAnySignCmd526TouchViewForApi.setMinX(view, BJCAAnySignCmd526TouchViewForApi.getCanvasWidth(view));
		BJCAAnySignCmd526TouchViewForApi.setMaxY(view, 0.0F);
		BJCAAnySignCmd526TouchViewForApi.setMinY(view, BJCAAnySignCmd526TouchViewForApi.getCanvasHeight(view));
		this.view.postInvalidate(BJCAAnySignCmd526TouchViewForApi.getDirtyRect(this.view).left,
				BJCAAnySignCmd526TouchViewForApi.getDirtyRect(this.view).top,
				BJCAAnySignCmd526TouchViewForApi.getDirtyRect(this.view).right, 
				BJCAAnySignCmd526TouchViewForApi.getDirtyRect(this.view).bottom);
		// Cancels the thread the view holds, so the view's later timing starts from that object's
		// cancelled state.
		BJCAAnySignCmd526TouchViewForApi.getTimeoutThread(view).cancel();
		this.view.isWriting = false;
		// The listener is optional; without one, the timeout only redraws and resets.
		if (BJCAAnySignCmd526TouchViewForApi.getInputListener(view) != null){
			BJCAAnySignCmd526TouchViewForApi.getInputListener(view).onInputTimeUp();	
		}
	}

}
