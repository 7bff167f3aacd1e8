/*
 * Handles codes 1, 2 and 3 from the recognition path and turns each outcome into dialog updates.
 * Code 1 re-checks whether input is complete, then captures and renders the strokes and forwards
 * code 1 with both bitmaps to the dialog's handler. Code 2 reports that there is no network, and
 * code 3 reports the recognition result. Codes 2 and 3 clear the pending flag and the strokes on
 * the canvas.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 填盖手写板的handler
 * 
 *
 */
class ResultHandler extends Handler {
    final CommentDialog pad;

    public ResultHandler(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        // 插入图片
        case 1:

            // isDrawn is cleared first so that the pause timer does not resubmit the same strokes.
            pad.getTouchView().isDrawn = false;
            if ((pad.getEditText().getSelectionStartWithoutLineBreak() / 4 >= pad
                    .getTextLength())
                    || (pad.getEditText().getEditableWithoutLineBreak().length() / 4 >= pad
                            .getTextLength())) {
                // 已经填写完毕
                Message msg1 = pad.getHandler().obtainMessage();
                msg1.what = 4;
                
                pad.getHandler().sendMessage(msg1);
                return;
            } else {
                
                Bitmap bitmap = null;
                Bitmap scale_bitmap = null;
                try {
                    bitmap = pad.getTouchView().getFixedBitmap();

                } catch (Throwable err) {
                    return;
                }
                pad.getTouchView().resetCorners();// 重置角
                scale_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), CommentDialog.getDefaultWidth(), CommentDialog.getDefaultHeight());

                // These are the same two renders as the timeout path: display size first, then
                // cell size, which is the order the inserting handler reads them.
                Bitmap cells_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), pad.wordWidth, pad.wordHeight);

                List<Object> tempList = new ArrayList<Object>();
                tempList.add(scale_bitmap);
                tempList.add(cells_bitmap);

                // Reaching this point restarts the failed-try count, so the next character gets
                // its full set of OCR attempts again.
                if (pad.getCommentObj().isdistinguish) {
                    pad.setPageIndex(0);
                }

                Message msg1 = pad.getHandler().obtainMessage();
                msg1.what = 1;
                msg1.obj = tempList;

                pad.getHandler().sendMessage(msg1);
            }
            break;
        // 网络状态错误
        case 2:

            pad.setPendingFlag(false);
            // Toast duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(pad.getContext().getApplicationContext(), "\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u7f51\u7edc\u65e0\u6cd5\u8bc6\u522b\uff01", 1).show();
            if (pad.getTouchView() == null) {
                return;
            }
            pad.getTouchView().clearDrawing();
            break;
        // 识别结果
        case 3:

            pad.setPendingFlag(false);
            // "-1" marks a failed recognition. nextPageIndex advances the failed-try count that
            // the timeout path compares with ocrErrorTime, and the error text is shown only when
            // it is configured as non-empty.
            if (pad.getCommentText().equals("-1")) {
                pad.nextPageIndex();
                
                if (!pad.getCommentObj().distinguishErrorText.equals("")) {
                    Toast toast = Toast.makeText(pad.getContext().getApplicationContext(),
                            pad.getCommentObj().distinguishErrorText, 1);
                    toast.show();
                }
            } else {
                // Any other result is shown as a short toast (duration 0).
                Toast toast = Toast.makeText(pad.getContext().getApplicationContext(), pad.getCommentText()
                        , 0);
                toast.show();
            }
            if (pad.getTouchView() == null) {
                return;
            }
            pad.getTouchView().clearDrawing();
            break;
        }
    }
}
