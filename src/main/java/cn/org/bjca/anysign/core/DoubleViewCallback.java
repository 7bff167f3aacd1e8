/*
 * Relays double-view signing events to the caller's result listener, reaching the listener, the
 * shared result object and the signature settings through the activity's static accessors. Cancel
 * maps to onCancel and delete to onClear, each only when a listener is set. Confirm first merges
 * the collected bitmaps and points into one bitmap sized by the signature object's single width
 * and height. It then converts the final points and only after that reports the bitmap with result
 * code 0.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignDoubleViewListener;
import cn.org.bjca.anysign.core.domain.ScaleBitmapAndPoints;
import cn.org.bjca.anysign.core.utils.BJCAAnysignUtils;

import java.util.ArrayList;

final class DoubleViewCallback implements BJCAAnySignDoubleViewListener {
    private BJCAAnySignSignatureActivity activity;

    public DoubleViewCallback(BJCAAnySignSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        if (BJCAAnySignSignatureActivity.getResultListener(this.activity) != null) {
            BJCAAnySignSignatureActivity.getResultListener(this.activity)
                    .onCancel();
        }
    }

    @Override
    public final void onConfirm(
            ArrayList<ScaleBitmapAndPoints> scaleBitmapAndPoints) {

        BJCAAnysignUtils utils = new BJCAAnysignUtils(activity);

        // Width and height are narrowed to int before the merge; the line words and pen colour
        // come from the same signature object.
        Bitmap finalBitmap = utils.finalBitmap(scaleBitmapAndPoints,
                (int) BJCAAnySignSignatureActivity
                        .getSignatureObj(activity).single_width,
                (int) BJCAAnySignSignatureActivity
                        .getSignatureObj(activity).single_height,
                BJCAAnySignSignatureActivity
                        .getSignatureObj(activity).doubleViewLineWords,
                BJCAAnySignSignatureActivity
                        .getSignatureObj(activity).penColor);

        // Runs whether or not a listener is registered, so the bitmap is built and the points
        // converted even when nobody receives them.
        utils.changeCCryptoPoints(utils.getFinalPoints());

        if (BJCAAnySignSignatureActivity.getResultListener(activity) != null) {
            // The result object is obtained through the activity and modified in place: its
            // signature and code are overwritten before it is handed to the listener.
            BJCAAnySignSignatureActivity.getSignResult(activity).signature = finalBitmap;
            BJCAAnySignSignatureActivity.getSignResult(activity).resultCode = 0;
            BJCAAnySignSignatureActivity.getResultListener(activity)
                    .onSignResult(
                            BJCAAnySignSignatureActivity.getSignResult(activity));
        }


    }

    @Override
    public final void onDelete() {
        if (BJCAAnySignSignatureActivity.getResultListener(activity) != null) {
            BJCAAnySignSignatureActivity.getResultListener(activity)
                    .onClear();
        }
    }

}
