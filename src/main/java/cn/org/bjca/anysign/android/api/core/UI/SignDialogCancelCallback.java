/*
 * The agree callback for a ConfirmDialog raised from a ProtocolDialog. It closes the confirm
 * dialog, then starts identification or signing with the values stored on the ProtocolDialog.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentifyManager;

class SignDialogCancelCallback implements ConfirmDialog.AgreeCallback {
    final ProtocolDialog dialog;
    final ConfirmDialog callDialog;

    public SignDialogCancelCallback(ProtocolDialog dialog, ConfirmDialog callDialog) {
        this.dialog = dialog;
        this.callDialog = callDialog;
    }

    @Override
    public void onAgree() {
        this.callDialog.dismiss();
        // With the identity flow, IdentifyManager gets the user name, id number, sign index and
        // business type. Otherwise the sign activity starts with the sign index and business type.
        if (ProtocolDialog.isUseIdentityFlow(this.dialog)) {
            (new IdentifyManager(ProtocolDialog.getContext(this.dialog), ProtocolDialog.getUserName(this.dialog), ProtocolDialog.getIdNumber(this.dialog), ProtocolDialog.getSignIndex(this.dialog), ProtocolDialog.getBizType(this.dialog))).startIdentify();
        } else {
            ActivityScreenUtils.startSignActivity(ProtocolDialog.getContext(this.dialog), ProtocolDialog.getSignIndex(this.dialog), ProtocolDialog.getBizType(this.dialog));
        }

    }
}
