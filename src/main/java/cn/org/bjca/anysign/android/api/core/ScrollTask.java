/*
 * Jumps the pad without animation so the given row's top edge is at the top of the view.
 */
package cn.org.bjca.anysign.android.api.core;

class ScrollTask implements Runnable {
	final SignPadView pad;
	final int row;

	public ScrollTask(SignPadView scanView3, int row) {
		pad = scanView3;
		this.row = row;
	}

	@Override
	public void run() {
		pad.scrollTo(0, row * SignPadView.getCellHeight(pad));
	}
}
