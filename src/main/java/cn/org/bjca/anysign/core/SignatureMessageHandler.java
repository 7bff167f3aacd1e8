/*
 * Handler of the signature input that acts on numbered messages: it inserts a written character's
 * image, shows prompts and starts handwriting recognition. Case 6 checks the strokes and the
 * network, then starts a RecognitionThread that posts its outcome back through the input's
 * timeoutHandler. The input text holds a four-character placeholder per signed character, so text
 * offsets divided by four give character positions. Each span's tag is kept equal to the index of
 * its bitmap in the sign bitmap list.
 */
package cn.org.bjca.anysign.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import cn.org.bjca.anysign.core.UI.BJCAAnySignTaggedImageSpan;

import java.util.ArrayList;

final class SignatureMessageHandler extends Handler {
	
    final BJCAAnySignAbsSingleInputApi inputApi;

	public SignatureMessageHandler(BJCAAnySignAbsSingleInputApi inputApi) {
		this.inputApi = inputApi;
	}

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
	public final void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                // 记录笔迹点
                String recordPoints =  BJCAAnySignAbsSingleInputApi.getTouchView(inputApi).getPointsRecordString();
            	BJCAAnySignAbsSingleInputApi.getPointRecords(inputApi).add(recordPoints);
            	
                // msg.obj must be a list of at least two bitmaps: the first is shown inline in the
                // text and the second is stored in the sign bitmap list.
                ArrayList<Bitmap> arrayList = (ArrayList<Bitmap>) msg.obj;
                Bitmap bptmapimg = arrayList.get(0);
                BJCAAnySignTaggedImageSpan span = new BJCAAnySignTaggedImageSpan(BJCAAnySignAbsSingleInputApi.getContext(inputApi), bptmapimg);
                SpannableString ss = new SpannableString("face");
                int index = BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).getSelectionStartWithoutLineBreak();

                int cursorPosition = BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).getSelectionStart();

                Editable editable = BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).getEditableText();
                // A cursor before the start or at the end of the text appends. The tag is the
                // offset divided by four, so offset 8 gives tag 2.
                if (cursorPosition < 0 || cursorPosition >= BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).length()) {
                    span.tag = index / 4;
                    ss.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).appendSpan(ss);
                    BJCAAnySignAbsSingleInputApi.getSignBitmaps(inputApi).add(arrayList.get(1));
                } else {
                    // Inserting mid-text raises every tag at or after the new position by one, so
                    // tags keep matching bitmap list positions. With tags 0, 1, 2 and an insert at
                    // offset 4, index1 is 1, the old tags 1 and 2 become 2 and 3, and the new
                    // bitmap goes to list position 1.
                    int index1 = span.tag = index / 4;

                    BJCAAnySignTaggedImageSpan[] spans = editable.getSpans(0, editable.length(), BJCAAnySignTaggedImageSpan.class);
                    for (int i = 0; i < spans.length; i++) {
                        if (spans[i].tag >= index1) {
                            spans[i].tag++;
                        }
                    }
                    ss.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).insert(index, ss);
                    BJCAAnySignAbsSingleInputApi.getSignBitmaps(inputApi).add(index1, arrayList.get(1));
                    inputApi.updateCurrentCharHint();

                }

                BJCAAnySignAbsSingleInputApi.getTouchView(inputApi).clearDrawing();
                break;


            case 2:
                Editable editableFace = BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).getEditableText();
                BJCAAnySignTaggedImageSpan[] spansedit = editableFace.getSpans(0, editableFace.length(), BJCAAnySignTaggedImageSpan.class);
                for (int i = 0; i < spansedit.length; i++) {
                    for (int j = i; j < spansedit.length; j++) {
                        if (spansedit[j].tag < spansedit[i].tag) {
                            BJCAAnySignTaggedImageSpan shanshan = spansedit[j];
                            spansedit[j] = spansedit[i];
                            spansedit[i] = shanshan;
                        }
                    }
                }
                break;


            case 3:
                BJCAAnySignAbsSingleInputApi.getTouchView(inputApi).clearDrawing();
                Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(inputApi), "请在输入框内输入", Toast.LENGTH_SHORT).show();
                break;


            case 4:
                Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(inputApi), "您已输入完毕", Toast.LENGTH_SHORT).show();
                BJCAAnySignAbsSingleInputApi.getTouchView(inputApi).clearDrawing();
                BJCAAnySignAbsSingleInputApi.getBackgroundTextView(inputApi).setText("");
                break;

            case 5:
                Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(inputApi), "请您将确认信息输入完毕", Toast.LENGTH_SHORT).show();
                break;

            case 6:
                // Position of the character being written in the signer's name, taken from the
                // placeholder offset; offset 12 gives index 3, the fourth character.
                int cursorIndex = BJCAAnySignAbsSingleInputApi.getInputEditText(inputApi).getSelectionStartWithoutLineBreak() / 4;

                StringBuilder value = BJCAAnySignAbsSingleInputApi.getTouchView(inputApi).getStrings();
                // Stroke data shorter than ten characters counts as no real input and is handled
                // like message 3.
                if (value.length() < 10) {
                    inputApi.timeoutHandler.sendEmptyMessage(3);
                    break;
                }
                //增加标记
                value.append("-1,0,");
                value.append("-1,");
                value.append("-1");
                if (BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(BJCAAnySignAbsSingleInputApi.getContext(inputApi))) {
                    // Expected character at that position. A cursorIndex at or past the end of the
                    // name throws.
                    String newExpected = BJCAAnySignAbsSingleInputApi.getSignNameText(inputApi).subSequence(cursorIndex, cursorIndex + 1)
                            .toString();

                    // If the formatted character is empty, recognition is skipped and message 1 is
                    // sent at once; otherwise the unformatted character becomes the expected text.
                    String tempStr = BJCAAnySignGenUtil.format(newExpected);
                    if (tempStr.equals("")) {
                        inputApi.timeoutHandler.sendEmptyMessage(1);
                        break;
                    }
                    RecognitionThread myTask = new RecognitionThread(this, value, newExpected);
                    myTask.start();
                } else {
                    // Without a connected network no request is made and message 2 is sent
                    // instead.
                    inputApi.timeoutHandler.sendEmptyMessage(2);
                }
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
