/*
 * Forwards a click on the disagree button to the dialog's disagree callback, looked up at click
 * time and skipped when none is set.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.view.View;

class DisagreeClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    public DisagreeClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ConfirmDialog.getDisagreeCallback(dialog) != null) {
            ConfirmDialog.getDisagreeCallback(dialog).onDisagree();
        }
    }
}
