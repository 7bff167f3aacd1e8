/*
 * Cancels the capture screen with result code 19, which SignetSealApiActivity reports to its
 * callback as a user cancel.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.view.View;

import cn.org.bjca.signet.component.seal.utils.SealUtils;

final class CancelClickListener implements View.OnClickListener {
    private CaptureSignActivity activity;

    public CancelClickListener(CaptureSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored whenever SealUtils.canProceed() returns false.
        if (SealUtils.canProceed()) {
            this.activity.setResult(19);
            this.activity.finish();
        }

    }
}
