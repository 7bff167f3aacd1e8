/*
 * Sends each custom text-change callback on to CommentDialog.refreshEditBarFor for the dialog it
 * was built with.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.UI.Interface.MyTextChangeListener;

class CommentTextChangeListener implements MyTextChangeListener {
    final CommentDialog dialog;

    public CommentTextChangeListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMyTextChange() {
        CommentDialog.refreshEditBarFor(dialog);
    }
}
