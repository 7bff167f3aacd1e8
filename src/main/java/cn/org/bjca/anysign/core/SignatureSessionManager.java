/*
 * Process-wide holder for the current signature object and result listener, created lazily with
 * double-checked locking on a volatile instance field. The listener sits in a static field, so
 * every caller shares it and it stays in place until replaced. The signature object starts as a
 * fresh default instance until setSignatureObj swaps it.
 */
package cn.org.bjca.anysign.core;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;

/*
 * @ClassName: SignatureSessionManager
 * @Description: 管理签署任务中的信息
 */
public class SignatureSessionManager {

	private static volatile SignatureSessionManager instance = null;

	private SignatureImageHolder holder;

	private BJCAAnySignSignatureObj signatureObj;

	private static BJCAAnySignOnSignatureResultListener resultListener;

	public final void setResultListener (BJCAAnySignOnSignatureResultListener resultListener) {
		SignatureSessionManager.resultListener = resultListener;
	}

	public final void setSignatureObj(BJCAAnySignSignatureObj signatureObj) {
		this.signatureObj = signatureObj;
	}

	private SignatureSessionManager() {
		new SignatureImageHolder();
		signatureObj = new BJCAAnySignSignatureObj();
	}

	public static SignatureSessionManager getInstance() {
		if (instance == null) {
			synchronized (SignatureSessionManager.class) {
				if (instance == null) {
					instance = new SignatureSessionManager();
				}
			}
		}
		return instance;
	}


	public final BJCAAnySignSignatureObj getSignatureObj() {
		return this.signatureObj;
	}

	public final void release() {
	}

	public static BJCAAnySignOnSignatureResultListener getResultListener() {
		return SignatureSessionManager.resultListener;
	}
}
