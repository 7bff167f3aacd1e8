/*
 * Receives results from a double-view signing surface. On confirm it composes the returned scaled
 * strokes into one bitmap, sized by the comment's single-cell width and height, stores it on the
 * dialog and then tells the confirm listener; cancel is only forwarded.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignDoubleViewListener;
import cn.org.bjca.anysign.core.domain.ScaleBitmapAndPoints;
import cn.org.bjca.anysign.core.utils.BJCAAnysignUtils;

import java.util.ArrayList;

class DoubleViewCallback implements BJCAAnySignDoubleViewListener {
    final CommentDialog pad;

    public DoubleViewCallback(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onConfirm(ArrayList<ScaleBitmapAndPoints> gudians_list) {

        BJCAAnysignUtils util = new BJCAAnysignUtils(pad.getContext());
        // The float cell sizes are truncated to int, so a width of 120.9 becomes 120 pixels;
        // lineMax and penColor come from the same comment settings.
        pad.setDoubleViewBitmap(util.finalBitmap(gudians_list, (int) pad.getCommentObj().single_width,
                (int) pad.getCommentObj().single_height, pad.getCommentObj().lineMax, pad.getCommentObj().penColor));

        
        if (pad.getConfirmListener() != null) {
            pad.getConfirmListener().onConfirm();
        }
    }
    

    @Override
    public void onCancel() {
        if (pad.getConfirmListener() != null) {
            pad.getConfirmListener().onCancel();
        }
    }
}
