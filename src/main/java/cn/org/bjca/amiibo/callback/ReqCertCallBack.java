/*
 * Adapts the generic signet result callback for certificate requests: onSignetResult calls
 * DialogManager.dismissProgress, then reads the ReqCertManager singleton's stored result and
 * delivers it through onReqCertResult.
 */
package cn.org.bjca.amiibo.callback;

import cn.org.bjca.amiibo.manager.ReqCertManager;
import cn.org.bjca.amiibo.network.DialogManager;
import cn.org.bjca.amiibo.results.ReqCertResult;

/**
 * 申请证书接口结果的回调接口
 * 
 */
public abstract class ReqCertCallBack extends SignetBaseCallBack  {
	/**
	 * 申请证书结果回调
	 * @param result 申请证书结果
	 */
	public abstract void onReqCertResult(ReqCertResult result);

	@Override
	public void onSignetResult() {
		DialogManager.dismissProgress();
		onReqCertResult(ReqCertManager.getInstance().getResult());
	}
}
