/*
 * Receives a certificate outcome as four strings, and separately whether the network is available.
 */
package cn.org.bjca.signet.coss.impl.callback;

/**
 * 证书结果与网络检查结果的回调接口。
 */
public interface CertCallback {

    void onCertIssued(String certState, String state, String errCode, String errMsg);

    /**
     * 网络检查结果回调。
     *
     * @param connected 网络是否可用
     */
    void onNetworkChecked(boolean connected);
}
