package callback;

import com.module.entities.signature.SignatureVendorAndAccountInfo;

/**
 * Base of the signature callbacks: every method is empty, a subclass overrides what it needs.
 * The flow results reach the onResult methods: onStatus goes to onResult(boolean, int, String,
 * String) and on to onVerifyResult (the sign flow's callers override one or the other), onFinish
 * to onResult(boolean), onDone to onResult(boolean, String, String), and the certificate user state
 * to onVerified, which goes on to onSignedResult. The certificate calls of CertSigner arrive as:
 * request (and onCertResult) to onBindResult, clearing to onUnbindResult, batch signing to onDone.
 */
public class ActionCallback implements ActionListener, CertCallback {

    @Override
    public void onStatus(boolean implemented, int from, String status, String message) {
        onResult(implemented, from, status, message);
    }

    @Override
    public void onFinish(boolean enableSignature) {
        onResult(enableSignature);
    }

    @Override
    public void onDone(boolean success, String code, String message) {
        onResult(success, code, message);
    }

    @Override
    public void onUserStateResult(boolean success, String errCode, String errMsg) {
        onVerified(success, errCode, errMsg);
    }

    @Override
    public void onCertResult(boolean success, String code, String message) {
        onBindResult(success, code, message);
    }

    @Override
    public void onReqCertResult(boolean success, String errCode, String errMsg) {
        onBindResult(success, errCode, errMsg);
    }

    @Override
    public void onClearCertResult(boolean success, String errCode, String errMsg) {
        onUnbindResult(success, errCode, errMsg);
    }

    @Override
    public void onBatchSignResult(boolean success, String errCode, String errMsg) {
        onDone(success, errCode, errMsg);
    }

    public void onResult(boolean success, int code, String status, String message) {
        onVerifyResult(success, code, status, message);
    }

    public void onResult(boolean success) {
    }

    public void onResult(boolean success, String code, String message) {
    }

    @Override
    public void onPrepared(boolean enableSignature) {
    }

    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onMessage(boolean exists, String message) {
    }

    @Override
    public void onVerified(boolean verified, String source, String message) {
        onSignedResult(verified, source, message);
    }

    @Override
    public void onAuthorized(boolean authorized) {
    }

    @Override
    public void onAccountInfo(SignatureVendorAndAccountInfo account) {
    }

    @Override
    public void onPinReady() {
    }

    public void onVerified() {
    }

    public void onComplete() {
    }

    public void onConfirmed(String signature) {
    }

    public void onConfirm(boolean needRefresh, String code, String value) {
    }

    public void onCodeInput(String code) {
    }

    public void onSmsCode(String code) {
    }

    public void onSecretResult(boolean hidden) {
    }

    public void onSignatureResult(boolean required) {
    }

    public void onSecretVerifyEnabled(boolean required) {
    }

    public void onSmsVerifyEnabled(boolean required) {
    }

    public void onSmsCertificationRequired(boolean required) {
    }

    public void onSecretInputRequired(boolean required) {
    }

    public void onSubmitResult(boolean success, int mode, String sessionId, String message) {
    }

    public void onVerifyResult(boolean success, int verifyType, String certificationId, String message) {
    }

    public void onVerifyModeResult(boolean enabled, int mode, String code, String message) {
    }

    public void onSignedResult(boolean success, String code, String message) {
    }

    public void onBindResult(boolean success, String code, String message) {
    }

    public void onUnbindResult(boolean success, String code, String message) {
    }
}
