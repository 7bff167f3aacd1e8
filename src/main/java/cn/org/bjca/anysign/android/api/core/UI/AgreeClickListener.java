/*
 * Forwards a click on the agree button to the dialog's agree callback, looked up at click time and
 * skipped when none is set.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    public AgreeClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ConfirmDialog.getAgreeCallback(this.dialog) != null) {
            ConfirmDialog.getAgreeCallback(this.dialog).onAgree();
        }
    }
}
