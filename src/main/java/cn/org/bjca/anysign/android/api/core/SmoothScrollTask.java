/*
 * Animates the pad's scroll until the given row's top edge reaches the top of the view.
 */
package cn.org.bjca.anysign.android.api.core;

class SmoothScrollTask implements Runnable {
	final SignPadView pad;
	final int row;

	public SmoothScrollTask(SignPadView scanView3, int row) {
		pad = scanView3;
		this.row = row;
	}

	@Override
	public void run() {
		pad.smoothScrollTo(0, row * SignPadView.getCellHeight(pad));
	}
}
