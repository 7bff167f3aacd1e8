/*
 * Receives whether an image load and album save succeeded.
 */
package app.common.util;

public interface SaveResultCallback {
    void onResult(boolean success);
}
