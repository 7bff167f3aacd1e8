/*
 * Bridges the generic signet result callback to certificate queries: onSignetResult calls
 * DialogManager.dismissProgress, then passes the QueryCertManager singleton's stored result to
 * onQueryCertResult.
 */
package cn.org.bjca.amiibo.callback;

import cn.org.bjca.amiibo.manager.QueryCertManager;
import cn.org.bjca.amiibo.network.DialogManager;
import cn.org.bjca.amiibo.results.QueryUserCertResult;

/**
 * 选择证书spi中结果的回调方法
 * 
 */
public abstract class QueryUserCertCallBack extends SignetBaseCallBack
{
	/**
	 * 查询证书的结果回调
	 * @param result 查询证书结果
	 */
	public abstract void onQueryCertResult(QueryUserCertResult result);

	@Override
	public void onSignetResult() {
		DialogManager.dismissProgress();
		onQueryCertResult(QueryCertManager.getInstance().getResult());
	}

}
