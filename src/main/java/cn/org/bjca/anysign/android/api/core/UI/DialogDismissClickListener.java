/*
 * A click listener that dismisses the dialog passed to its constructor, whatever view it is
 * attached to.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener{
    final Dialog callDialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.callDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callDialog.dismiss();
    }
}
