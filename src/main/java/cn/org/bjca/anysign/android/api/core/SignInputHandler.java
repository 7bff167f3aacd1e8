/*
 * Handles numbered messages for the comment dialog. Code 1 inserts a drawing as a 4-character
 * image placeholder and stores its cell bitmap in the bitmap list at the same slot. Codes 3, 4 and
 * 5 show prompts, and code 6 completes the stroke string and then starts recognition or posts a
 * code to the dialog's timer handler. Slot numbers are the editable index divided by 4, and both
 * span tags and bitmap list positions follow slot order.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Toast;

import cn.org.bjca.anysign.core.BJCAAnySignGenUtil;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;
import cn.org.bjca.anysign.core.UI.BJCAAnySignTaggedImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 带输入框的手写板的识别结果
 *
 *
 */
class SignInputHandler extends Handler {
    final CommentDialog pad;

    public SignInputHandler(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
			case 1:
				pad.setPendingFlag(false);
				// Element 0 is the display-size render used for the span, and element 1 is the
				// cell-size render kept in the bitmap list.
				List<Object> tempList = (ArrayList<Object>) msg.obj;
				BJCAAnySignTaggedImageSpan imgSpan = new BJCAAnySignTaggedImageSpan(pad.getContext(),
						(Bitmap) tempList.get(0));

				// The 4-character text only carries the image span; its length is why every slot
				// calculation divides by 4.
				SpannableString spannableString = new SpannableString("face");
				int editableIndex = pad.getEditText().getSelectionStartWithoutLineBreak();
				int originalCurrentIndex = pad.getEditText().getSelectionStart();
				Editable editable = pad.getEditText().getEditableText();
				int currentIndex = editableIndex / 4;

				// Filling the last slot, for example slot 4 of 5, shows the completion text.
				if (currentIndex == pad.getTextLength() - 1) {

					pad.getResultTextView().setText("\u8f93\u5165\u5b8c\u6210\uff01");
				}
				// A cursor inside the text means insertion in the middle, so tags at or above the
				// new slot move up by one. Inserting at editable index 8 (slot 2) turns tags 2 and
				// 3 into 3 and 4.
				if (originalCurrentIndex >= 0 && originalCurrentIndex < pad.getEditText().length()) {
					imgSpan.tag = currentIndex;
					BJCAAnySignTaggedImageSpan[] spans = editable.getSpans(0, editable.length(), BJCAAnySignTaggedImageSpan.class);
					for (int i = 0; i < spans.length; i++) {
						if (spans[i].tag >= imgSpan.tag) {
							spans[i].tag += 1;
						}
					}

					spannableString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					pad.getEditText().insert(editableIndex, spannableString);
                    // Inserting at the same slot keeps the bitmap list in step with the
                    // placeholder order, which DeleteTouchListener relies on when it removes index
                    // / 4.
                    pad.getBitmapList().add(currentIndex, tempList.get(1));
                    pad.refreshEditBar();
				} else {
					imgSpan.tag = currentIndex;
					spannableString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// With the cursor at the end or unset, the placeholder and its bitmap are
					// appended, and the tag is still taken from the cursor slot.
					pad.getEditText().appendSpan(spannableString);
                    pad.getBitmapList().add(tempList.get(1));
				}

				// In landscape the doodle view also receives the captured drawing, read before the
				// canvas is cleared below.
				if (pad.isLandscape) {
					pad.getDoodleView().addBitmap(pad.getTouchView().getFixedBitmap());
				}
				if (pad.getTouchView() != null) {

					pad.getTouchView().clearDrawing();
				}
                break;
            
            case 2: {
                int position = (Integer) msg.obj;
                Editable spanText = pad.getEditText().getEditableText();
                BJCAAnySignTaggedImageSpan[] tagSpans = spanText.getSpans(0, spanText.length(),
                        BJCAAnySignTaggedImageSpan.class);
                // 按tag排序
                for (int i = 0; i < tagSpans.length; i++) {
                    for (int j = i; j < tagSpans.length; j++) {
                        BJCAAnySignTaggedImageSpan current = tagSpans[j];
                        BJCAAnySignTaggedImageSpan first = tagSpans[i];
                        if (current.tag < first.tag) {
                            tagSpans[i] = current;
                            tagSpans[j] = first;
                        }
                    }
                }
                int positionIndex = position / 4;
                break;
            }
                
            case 3://签错
                if (pad.getTouchView() != null) {
                    pad.getTouchView().clearDrawing();
                }
                Toast.makeText(pad.getContext(), "\u8bf7\u5728\u8f93\u5165\u6846\u5185\u8f93\u5165", 1).show();
                break;
                
            case 4://已输入完毕
				Toast.makeText(pad.getContext(), "\u60a8\u5df2\u8f93\u5165\u5b8c\u6bd5", 1).show();
				if (pad.getTouchView() != null) {
					pad.getTouchView().clearDrawing();
				}
				pad.getBgTextView().setText("");
				break;
                
            case 5://请将确认信息输入完毕
                Toast.makeText(pad.getContext(), "\u8bf7\u60a8\u5c06\u786e\u8ba4\u4fe1\u606f\u8f93\u5165\u5b8c\u6bd5", 1).show();
                break;
                
            case 6://开始识别
                int index = pad.getEditText().getSelectionStartWithoutLineBreak();
                int pageIndex = index / 4;
                // A suffix of four numeric fields is appended that is 10 characters on its own, so
                // a length of 10 or less means no stroke data was collected and code 3 is sent
                // without recognition.
                StringBuilder strings = pad.getTouchView().getStrings();
                strings.append("-1,");
                strings.append("0,");
                strings.append("-1");
                strings.append(",");
                strings.append("-1");
                if (strings.length() <= 10) {
                    pad.timerHandler.sendEmptyMessage(3);// 识别结束
                } else if (BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(pad.getContext())) {

                    // The expected character for this slot is taken from the comment sequence at
                    // the slot index.
                    String testString = pad.getCommentSequence().subSequence(pageIndex, pageIndex + 1).toString();
                    // When format reduces that character to an empty string, the drawing is
                    // inserted without recognition.
                    if (BJCAAnySignGenUtil.format(testString).equals("")) {
                        pad.timerHandler.sendEmptyMessage(1);// 直接插图片
                    } else {
                        
                        // Recognition runs on its own thread, which reports back with code 1 or 3.
                        new RecognizeThread(this, strings, testString).start();

                    }
                } else {
                    // Without a network, code 2 reports the failure.
                    pad.timerHandler.sendEmptyMessage(2);// 没网
                }
				break;
        }
        super.handleMessage(msg);
    }
}
