package callback;

/**
 * Results of the certificate calls of signature.ca.CertSigner: success, error code and message.
 */
public interface CertCallback {

    void onReqCertResult(boolean success, String errCode, String errMsg);

    void onUserStateResult(boolean success, String errCode, String errMsg);

    void onClearCertResult(boolean success, String errCode, String errMsg);

    void onBatchSignResult(boolean success, String errCode, String errMsg);
}
