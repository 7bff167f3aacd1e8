/*
 * Runs OCR of the collected stroke string against the expected character on its own thread and
 * stores the result as the comment text. It then posts code 1 to the dialog's timer handler when
 * the result is "0", or code 3 for any other result.
 */
package cn.org.bjca.anysign.android.api.core;

import android.os.Handler;

import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class RecognizeThread extends Thread {
    final SignInputHandler parent;

    final StringBuilder builder;

    final String text;


    public RecognizeThread(SignInputHandler parent, StringBuilder builder, String text) {
        this.parent = parent;

        this.builder = builder;
        this.text = text;

    }

    @Override
    public void run() {
        parent.pad.setCommentText(BJCAAnySignOCRObj.getSingleton().recognition(builder, text));
        if (parent.pad.getCommentText().equals("0")) {
            parent.pad.timerHandler.sendEmptyMessage(1);
        } else {
            parent.pad.timerHandler.sendEmptyMessage(3);// 识别结束
        }
    }
}
