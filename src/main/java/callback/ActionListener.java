package callback;

import com.module.entities.signature.SignatureVendorAndAccountInfo;

/**
 * The events of the electronic signature flows of signature.ca.SignatureCaHelper. Every event has
 * an empty default, so a listener implements only those it needs.
 */
public interface ActionListener {

    /**
     * Whether signing is implemented for the user, the caller's step (from), and a status code
     * ("-1" to "-5") with a message when it is not.
     */
    default void onStatus(boolean implemented, int from, String status, String message) {
    }

    default void onPrepared(boolean enableSignature) {
    }

    default void onLoading(boolean loading) {
    }

    default void onFinish(boolean enableSignature) {
    }

    default void onMessage(boolean exists, String message) {
    }

    default void onVerified(boolean verified, String source, String message) {
    }

    default void onAuthorized(boolean authorized) {
    }

    default void onAccountInfo(SignatureVendorAndAccountInfo account) {
    }

    default void onCertResult(boolean success, String code, String message) {
    }

    default void onPinReady() {
    }

    /**
     * End of a job submission: success, error code and message.
     */
    default void onDone(boolean success, String code, String message) {
    }
}
