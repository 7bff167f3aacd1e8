/*
 * Callback for a dialog: one call carries a message string, the other reports dismissal.
 */
package app.config;

public interface DialogCallback {
    void onMessage(String msg);
    void onDismiss();
}
