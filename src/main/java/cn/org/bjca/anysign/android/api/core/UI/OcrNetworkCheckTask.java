/*
 * A timer task that starts recognition on a SignatureView once input has been idle for more than
 * 600 ms, or posts message 2 to the view's handler when there is no network.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import java.util.TimerTask;

class OcrNetworkCheckTask extends TimerTask {
    final SignatureView view;

    public OcrNetworkCheckTask(SignatureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // For example, a last event at 10000 ms and a run at 10500 ms gives 500, so this run does
        // nothing.
        if (System.currentTimeMillis() - SignatureView.getLastEventTime(this.view) > 600L) {
            if (!BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(this.view.getContext())) {
                this.view.handler.sendEmptyMessage(2);
            } else {
                // The current item is deselected only when its index lies inside the item list, so
                // -1 or an out-of-range index is skipped.
                if (-1 < SignatureView.getCurrentIndex(this.view) && SignatureView.getCurrentIndex(this.view) < SignatureView.getItemList(this.view).getItemCount()) {
                    SignatureView.getItemList(this.view).getItem(SignatureView.getCurrentIndex(this.view)).setSelected(false);
                }

                // A new RecognitionTask is created for each start and stored on the view before it
                // runs.
                SignatureView.setRecognitionTask(this.view, this.view.new RecognitionTask());
                SignatureView.getRecognitionTask(this.view).execute(new Integer[0]);
            }
        }

    }
}
