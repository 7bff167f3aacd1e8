/*
 * Named token with a retry count and an expiry time in milliseconds since the epoch, the same
 * scale as System.currentTimeMillis.
 */
package app.token;

public class ExpiringToken {

    public int retryCount;
    public long expiresAt;
    public String token;
    public String label;

    public ExpiringToken(String label) {
        this.label = label;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isValid() {
        // Only an expiry strictly later than now counts as valid; the 0 set by clearExpiry makes
        // every current time fail this check.
        return this.expiresAt > System.currentTimeMillis();
    }

    public void clearExpiry() {
        this.expiresAt = 0;
    }
}
