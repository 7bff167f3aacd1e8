/*
 * On each touch of a signature cell, it asks that cell to write its focused rectangle into the
 * pad's shared focusRect. It then returns false so the touch still goes on to the cell itself.
 */
package cn.org.bjca.anysign.android.api.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import cn.org.bjca.anysign.android.api.core.UI.SignatureView;

class FocusTouchListener implements View.OnTouchListener {

	final SignPadView pad;
	final SignatureView signature;

	public FocusTouchListener(SignPadView scanView3, SignatureView signatureView) {
		pad = scanView3;
		signature = signatureView;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		signature.getFocusedRect(SignPadView.getFocusRect(pad));
		return false;
	}
}
