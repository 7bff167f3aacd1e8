package oneclick;

/**
 * Answer to a carrier one-tap token request (OnePassSdk.requestToken).
 */
public interface TokenListener {
    void onSuccess(String token, String accessCode);

    void onError(String token, int code, String msg);

    void onCancelGetToken();
}
