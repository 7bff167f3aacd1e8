package verify;

/**
 * Result of a verification step; a subclass overrides what it needs.
 */
public abstract class VerifyListener {
    public void onVerifyResult(boolean success, int resultCode, String msgTitle, String msgDetail) {
    }
}
