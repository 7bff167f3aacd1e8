/*
 * The disagree callback only dismisses the ConfirmDialog and makes no call on the ProtocolDialog
 * it holds.
 */
package cn.org.bjca.anysign.android.api.core.UI;

class SignDialogConfirmCallback implements ConfirmDialog.DisagreeCallback {
    final ProtocolDialog dialog;
    final ConfirmDialog callDialog;

    public SignDialogConfirmCallback(ProtocolDialog dialog, ConfirmDialog callDialog) {
        this.dialog = dialog;
        this.callDialog = callDialog;
    }

    @Override
    public void onDisagree() {
        this.callDialog.dismiss();
    }
}
