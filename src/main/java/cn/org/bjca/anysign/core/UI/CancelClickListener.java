/*
 * Handles the cancel button of the double signature view by calling the listener's onCancel if one
 * is set, then calling distroy on the view and finishing its activity.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
    private BJCADoubleSignatureView view;

    public CancelClickListener(BJCADoubleSignatureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        if (BJCADoubleSignatureView.getDoubleListener(view) != null) {
            BJCADoubleSignatureView.getDoubleListener(this.view).onCancel();
        }

        // This teardown runs with or without a listener, so cancel always closes the screen.
        this.view.distroy();
        BJCADoubleSignatureView.getActivity(this.view).finish();
    }
}
