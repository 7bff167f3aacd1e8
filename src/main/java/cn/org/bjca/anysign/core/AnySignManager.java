/*
 * Entry object that a caller constructs with a Context: the constructor fetches the shared session
 * and configuration singletons and clears the configuration buffer before marking the instance
 * ready. setSignatureObj hands the signature description to the session and records whether its
 * title offsets are consistent. showSignatureActivity refuses to open the signing screen while
 * that record is false. The result listener is stored in the session's static field rather than on
 * this object, so every manager shares one listener.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.UI.BJCAAnySignTaggedImageSpan;

/**
 * @Description: SDK 调用入口
 */
public class AnySignManager {

	private Context context;
	private SignatureSessionManager signatureManager;
	private BJCAAnySignConfigManager configManager;
	/**
	 * Stays false until the Context constructor finishes; setSignatureObj returns 31000101 and
	 * does nothing else while it is false.
	 */
	private boolean initialized;
	private boolean ready;
	/**
	 * Only the latest setSignatureObj call decides this flag; it starts true in the Context
	 * constructor.
	 */
	private boolean titleValid;
	private SparseArray<BJCAAnySignTaggedImageSpan[]> taggedSpans;
	private String hintText;
	private String hintSerial;

	public AnySignManager(Context context) {
		this.ready = false;
		this.titleValid = true;
		this.taggedSpans = new SparseArray<BJCAAnySignTaggedImageSpan[]>();
		this.context = context;
		this.signatureManager = SignatureSessionManager.getInstance();
		this.configManager = BJCAAnySignConfigManager.getInstance(context);
		// Drops whatever the shared configuration still buffers from an earlier use before this
		// manager reports ready.
		this.configManager.clearBuffer();
		this.ready = true;
	}

	/**
	 * Leaves ready and titleValid at their default false and context null, so on such an instance
	 * setSignatureObj returns 31000101 and showSignatureActivity returns 31000405.
	 */
	public AnySignManager() {
	}

	/**
	 * 启动签名界面，标题区间无效时返回错误码
	 */
	public final int showSignatureActivity() {
		// When the last title check failed, the error code is returned and no screen is started.
		if (!this.titleValid) {
			return 31000405;
		}
		// The intent carries no extras; the activity is started from the Context given at
		// construction.
		Intent intent = new Intent(this.context, BJCAAnySignSignatureActivity.class);
		this.context.startActivity(intent);
		return 0;
	}

	/**
	 * @param capture OCR识别采集器
	 */
	public static int setOCRCapture3(BJCAAnySignOCRCapture capture) {
		// Static, so the capture is registered on the OCR singleton for the whole process
		// regardless of any manager instance; it always returns 0.
		BJCAAnySignOCRObj.getSingleton().setOCRCapture(capture);
		return 0;
	}


	public final int setSignatureObj(BJCAAnySignSignatureObj signatureObj) {
		if (!this.ready) {
			return 31000101;
		}
		// A title needs both offsets with 0 <= from <= to < title.length(); e.g. title length 5
		// allows to up to 4. A title with either offset negative is invalid. titleValid is
		// re-evaluated on every call.
		this.titleValid = true;
		if (signatureObj.title != null && signatureObj.titleSpanFromOffset >= 0 && signatureObj.titleSpanToOffset >= 0) {
			if (signatureObj.titleSpanFromOffset > signatureObj.titleSpanToOffset || signatureObj.titleSpanToOffset >= signatureObj.title.length()) {
				titleValid = false;
			}
		} else if (signatureObj.title != null){
			titleValid = false;
		}
		// The object is stored even when the title check fails; only showSignatureActivity acts on
		// titleValid.
		this.signatureManager.setSignatureObj(signatureObj);
		return 0;
	}


	public final void setResultListener(
			BJCAAnySignOnSignatureResultListener resultListener) {
		this.signatureManager.setResultListener(resultListener);
	}


	private void resetBuffers() {
		this.taggedSpans.clear();
		configManager.setBitmapBuffer(null);
		configManager.setHintSerial(null);
	}

	/**
	 * 释放所有缓存
	 */
	private void release() {
		this.ready = false;
		this.taggedSpans.clear();
		configManager.setBitmapBuffer(null);
		configManager.setHintSerial(null);
		this.context = null;
		if (this.configManager != null)
			this.configManager.recycle();
	}
}
