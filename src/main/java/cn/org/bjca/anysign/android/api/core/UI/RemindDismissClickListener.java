/*
 * Closes the remind dialog on click and starts neither identification nor signing.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.view.View;

class RemindDismissClickListener implements View.OnClickListener {
    final AnySignRemindDialog dialog;

    public RemindDismissClickListener(AnySignRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
