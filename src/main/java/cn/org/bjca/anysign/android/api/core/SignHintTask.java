/*
 * Posted by SignPadView.isAllSigned after any scroll, it shows a fixed prompt bubble on the first
 * unsigned cell, at the same offset as the recognizing hint.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.SignatureView;

class SignHintTask implements Runnable {

	final SignPadView pad;

	public SignHintTask(SignPadView scanView3) {
		pad = scanView3;
	}

	@Override
	public void run() {
		SignatureView signatureView = (SignatureView) SignPadView.getCellViews(pad).get(
				SignPadView.getFocusedIndex(pad));
		signatureView.showBubble( "  请将此字签署   ", SignPadView.getCellWidth(pad) / 2, -SignPadView.getCellHeight(pad)/2);
	}
}
