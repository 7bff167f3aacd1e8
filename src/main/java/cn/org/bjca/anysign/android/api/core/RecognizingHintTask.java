/*
 * Posted by SignPadView.isAllVisible, it shows a fixed hint bubble on the cell view at the pad's
 * focusedIndex, half a cell right and half a cell above.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.SignatureView;

class RecognizingHintTask implements Runnable {
	final SignPadView pad;

	public RecognizingHintTask(SignPadView scanView3) {
		pad = scanView3;
	}

	@Override
	public void run() {
		SignatureView signatureView = (SignatureView) SignPadView.getCellViews(pad).get(
				SignPadView.getFocusedIndex(pad));
		signatureView.showBubble("正在识别...", SignPadView.getCellWidth(pad) / 2, -SignPadView.getCellHeight(pad)/2);
	}
}
