/*
 * Button handler for the error dialog built by ShowErrorDialogTask, reading the owning manager and
 * the error details from that task.
 */
package app.face;

import analytics.Analytics;
import dialog.FaceDialog;
import log.Logger;

public class DialogActionListener implements FaceDialog.OnButtonClickListener {

    public final ShowErrorDialogTask task;

    public DialogActionListener(ShowErrorDialogTask showErrorDialogTask) {
        this.task = showErrorDialogTask;
    }

    @Override
    public void onNegativeClick() {
        Analytics.onEvent(task.outer.getActivity(), "facepage_get_flash_res_quit");
        ShowErrorDialogTask showErrorDialogTask = task;
        // Quitting passes on the code, type, message and source captured when the error dialog
        // task was created.
        showErrorDialogTask.outer.quitFaceFlow(showErrorDialogTask.code, showErrorDialogTask.type, showErrorDialogTask.message, showErrorDialogTask.source);
    }

    @Override
    public void onPositiveClick() {
        Logger.d(FaceAuthManager.getTag(), "click try again");
        if (task.outer.getDialog() != null) {
            task.outer.getDialog().dismiss();
        }
        Analytics.onEvent(task.outer.getActivity(), "facepage_get_flash_res_retry");

        // The retry flag and status are changed before restartFaceVerify runs, so the restart
        // begins with them already set.
        task.outer.setRetryFlag(true);
        task.outer.getVerifyStatus().setStatus(2);
        task.outer.restartFaceVerify();
    }
}
