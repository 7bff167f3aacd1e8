/*
 * Decides on each handwriting pause whether the dialog should report completion (code 4), start
 * recognition (code 6) or insert the drawing (code 1 with the display-size and cell-size renders).
 * It raises the dialog's pending flag as soon as new strokes exist, and here lowers it again only
 * when the capture fails. Each capture branch repeats the same sequence, so a change to capturing
 * or rendering has to be made in all three.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Message;

import cn.org.bjca.anysign.Interface.OnInputTimeUpListener;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The same decision as InputTimeUpHandler, but it builds exactly one message in every branch and
 * sends it once at the end. Capture failures clear the pending flag, keep the strokes and return
 * without sending.
 */
class SecondTimeUpListener implements OnInputTimeUpListener {
     final CommentDialog pad;

    public SecondTimeUpListener(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onInputTimeUp() {
        // msg has no initial value; the final send compiles only because every branch either
        // assigns it or returns.
        Bitmap bitmap = null;
        Bitmap scale_bitmap = null;
        Message msg;

        if (pad.getTouchView().isDrawn == false) {
            return;
        } else {
            // The flag is raised before any check, so the code 4 and code 6 paths also leave it
            // set.
            pad.setPendingFlag(true);
            pad.getTouchView().isDrawn = false;
        }
        if ((pad.getEditText().getSelectionStartWithoutLineBreak() / 4 >= pad
                .getTextLength())
                || (pad.getEditText().getEditableWithoutLineBreak().length() / 4 >= pad
                        .getTextLength())) {
            msg = pad.getHandler().obtainMessage();
            msg.what = 4;
        } else {
            if (pad.getCommentObj().isdistinguish) {

                if (BJCAAnySignOCRObj.getSingleton().PHONE_DIS) {
                    // With ocrErrorTime 0, recognition is never capped. With 2, only pageIndex 0
                    // goes to recognition, and pageIndex 1 falls through to insertion.
                    if (pad.getCommentObj().ocrErrorTime == 0	|| pad.getPageIndex() < pad.getCommentObj().ocrErrorTime - 1) {
                        msg = pad.getHandler().obtainMessage();
                        msg.what = 6;
                    } else {
                        // ocr失败 ，切换手写输入框输入
                        if (BJCAAnySignOCRObj.getSingleton().PHONE_DIS && pad.getPageIndex() >= pad.getCommentObj().ocrErrorTime - 1) {

                            // Resetting the index before inserting gives the next character a
                            // fresh set of OCR tries.
                            pad.setPageIndex(0);
                        }
                        try {
                            bitmap = pad.getTouchView().getFixedBitmap();

                        } catch (Throwable err) {
                            // Setting isDrawn back means the next timeout retries the capture with
                            // the same strokes.
                            pad.getTouchView().isDrawn = true;
                            pad.setPendingFlag(false);
                            return;
                        }
                        pad.getTouchView().resetCorners();// 重置角
                        scale_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), CommentDialog.getDefaultWidth(), CommentDialog.getDefaultHeight());

                        Bitmap cells_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), pad.wordWidth, pad.wordHeight);

                        List<Object> tempList = new ArrayList<Object>();
                        tempList.add(scale_bitmap);
                        tempList.add(cells_bitmap);
                        msg = pad.getHandler().obtainMessage();
                        msg.what = 1;
                        msg.obj = tempList;
                    }
                } else {
                    // Recognition is wanted but phone-side recognition is off, so the strokes are
                    // inserted without OCR.
                    try {
                        bitmap = pad.getTouchView().getFixedBitmap();

                    } catch (Throwable err) {
                        pad.getTouchView().isDrawn = true;
                        pad.setPendingFlag(false);
                        return;
                    }
                    pad.getTouchView().resetCorners();// 重置角
                    scale_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), CommentDialog.getDefaultWidth(), CommentDialog.getDefaultHeight());

                    Bitmap cells_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), pad.wordWidth, pad.wordHeight);
                    List<Object> tempList = new ArrayList<Object>();
                    tempList.add(scale_bitmap);
                    tempList.add(cells_bitmap);
                    msg = pad.getHandler().obtainMessage();
                    msg.what = 1;
                    msg.obj = tempList;
                }
            } else {
                // Comments without recognition insert the drawing directly.
                try {
                    bitmap = pad.getTouchView().getFixedBitmap();

                } catch (Throwable err) {
                    pad.getTouchView().isDrawn = true;
                    pad.setPendingFlag(false);
                    return;
                }
                pad.getTouchView().resetCorners();// 重置角
                scale_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), CommentDialog.getDefaultWidth(), CommentDialog.getDefaultHeight());

                Bitmap cells_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), pad.wordWidth, pad.wordHeight);
                List<Object> tempList = new ArrayList<Object>();
                tempList.add(scale_bitmap);
                tempList.add(cells_bitmap);
                msg = pad.getHandler().obtainMessage();
                msg.what = 1;
                msg.obj = tempList;
            }
        }
        pad.getHandler().sendMessage(msg);

    }
}
