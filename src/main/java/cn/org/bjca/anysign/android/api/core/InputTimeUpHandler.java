/*
 * Runs when the handwriting pause timer fires and decides what the dialog does with the strokes
 * just drawn. It sends code 4 once every slot is filled, and code 6 to start recognition while OCR
 * attempts remain. Otherwise it captures the drawing, renders it twice and sends code 1 with both
 * bitmaps so that the handler inserts a character.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;

import cn.org.bjca.anysign.Interface.OnInputTimeUpListener;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import java.util.ArrayList;
import java.util.List;

class InputTimeUpHandler implements OnInputTimeUpListener {
    final CommentDialog pad;

    public InputTimeUpHandler(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onInputTimeUp() {

		// isDrawn is cleared here so that a repeat timeout with no new strokes returns early.
		if (pad.getTouchView().isDrawn == false) {
			return;
		} else {
			pad.getTouchView().isDrawn = false;
		}
        // Both the cursor slot and the count of placeholders are checked, and either one reaching
        // the expected length ends input.
        if ((pad.getEditText().getSelectionStartWithoutLineBreak() / 4 >= pad
                .getTextLength())
                || (pad.getEditText().getEditableWithoutLineBreak().length() / 4 >= pad
                        .getTextLength())) {
            // 已经填写完毕

            Message msg = pad.getHandler().obtainMessage();
            msg.what = 4;

            pad.getHandler().sendMessage(msg);
            return;
        }

        if (pad.getCommentObj().isdistinguish) {
            if (BJCAAnySignOCRObj.getSingleton().PHONE_DIS) {
                // pageIndex counts failed OCR tries, and ocrErrorTime 0 means no limit. With
                // ocrErrorTime 3, tries 0 and 1 go to recognition; at 2 the index is reset and the
                // strokes are inserted as handwriting.
                if (pad.getCommentObj().ocrErrorTime == 0 || pad.getPageIndex() < pad.getCommentObj().ocrErrorTime - 1) {
                    Message msg = pad.getHandler().obtainMessage();
                    msg.what = 6;
                    
                    pad.getHandler().sendMessage(msg);
                    return;
                } else if (BJCAAnySignOCRObj.getSingleton().PHONE_DIS && pad.getPageIndex() >= pad.getCommentObj().ocrErrorTime - 1) {
                    // ocr失败 ，切换手写输入框输入
                    pad.setPageIndex(0);
                }
            }
        }
        Bitmap bitmap = null;
        Bitmap scale_bitmap = null;
        try {
            bitmap = pad.getTouchView().getFixedBitmap();

        } catch (Throwable err) {
            return;
        }
        pad.getTouchView().resetCorners();
        // The first render is sized for the image shown in the edit text, and the second for the
        // per-character cell.
        scale_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), CommentDialog.getDefaultWidth(), CommentDialog.getDefaultHeight());

        Bitmap cells_bitmap = pad.renderStrokesFor(bitmap.getWidth(), bitmap.getHeight(), pad.wordWidth, pad.wordHeight);

        List<Object> tempList = new ArrayList<Object>();
        tempList.add(scale_bitmap);
        tempList.add(cells_bitmap);

        if (scale_bitmap == null) {
            Log.i("AnySign", "bitmap == null");
            return;
        }

        Message msg = pad.getHandler().obtainMessage();
        msg.what = 1;
        msg.obj = tempList;

        pad.getHandler().sendMessage(msg);
        
    }
}
