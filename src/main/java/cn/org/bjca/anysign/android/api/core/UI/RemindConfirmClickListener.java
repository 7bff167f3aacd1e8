/*
 * Handles the remind dialog's confirm button: it closes the dialog, then goes on using the values
 * the dialog stored.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.view.View;

import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentifyManager;

class RemindConfirmClickListener implements View.OnClickListener {
    final Context context;
    final AnySignRemindDialog dialog;

    public RemindConfirmClickListener(AnySignRemindDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, and its stored values can still be read through the
        // static getters afterwards.
        this.dialog.dismiss();
        // With the identity flow, IdentifyManager gets the content, extra data, sign type and
        // signer id. Otherwise the sign activity starts directly with the sign type and signer id.
        if (AnySignRemindDialog.isUseIdentityFlow(this.dialog)) {
            (new IdentifyManager(this.context, AnySignRemindDialog.getContent(this.dialog), AnySignRemindDialog.getExtraData(this.dialog), AnySignRemindDialog.getSignType(this.dialog), AnySignRemindDialog.getSignerId(this.dialog))).startIdentify();
        } else {
            ActivityScreenUtils.startSignActivity(this.context, AnySignRemindDialog.getSignType(this.dialog), AnySignRemindDialog.getSignerId(this.dialog));
        }

    }
}
