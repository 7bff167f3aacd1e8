/*
 * Runnable that shows a retry-or-quit error dialog for a FaceAuthManager, building it on first use
 * and reusing it afterwards. Before building, any tip or progress dialog is dismissed and cleared
 * so only the error dialog remains.
 */
package app.face;

import com.tencent.cloud.huiyansdkface.facelivesdk.R;

import dialog.FaceDialog;
import log.Logger;

public class ShowErrorDialogTask implements Runnable {

    public final FaceAuthManager outer;
    public final String message;
    public final String code;
    public final String type;
    public final String source;

    public ShowErrorDialogTask(FaceAuthManager faceAuthManager, String descExtend, String code, String type, String str) {
        this.outer = faceAuthManager;
        this.message = descExtend;
        this.code = code;
        this.type = type;
        this.source = str;
    }

    public void run() {
        if (outer.getActivity() == null) {
            return;
        }

        // When a dialog already exists it is shown as is, so this task's message is not applied to
        // it.
        if (outer.getDialog() == null) {
            if (outer.getTipDialog() != null) {
                outer.getTipDialog().dismiss();
                outer.setTipDialog(null);
            }
            if (outer.getProgressDialog() != null) {
                outer.getProgressDialog().dismiss();
                outer.setProgressDialog(null);
            }
            outer.setDialog(new FaceDialog(outer.getActivity())
                    .setTitleText(outer.getFaceConfig().getStrings().kyc_internet_error)
                    .setMessageText(message)
                    .setPositiveText(outer.getFaceConfig().getStrings().kyc_try_again)
                    .setNegativeText(outer.getFaceConfig().getStrings().kyc_no_more
                    ));
            outer.getDialog().getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            // Both buttons are handled by DialogActionListener, which reads the manager and error
            // details back from this task.
            outer.getDialog().setOnButtonClickListener(new DialogActionListener(this));
        }

        // Checked again before showing, now including isFinishing, so no dialog is shown over an
        // activity that is closing.
        if (outer.getActivity() == null || outer.getActivity().isFinishing()) {
            return;
        }

        Logger.d(FaceAuthManager.getTag(), "mDialog.show()");
        outer.getDialog().show();
    }
}
