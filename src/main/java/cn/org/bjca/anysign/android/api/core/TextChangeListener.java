/*
 * Refreshes the dialog's edit bar each time its custom edit text reports a text change.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.UI.Interface.MyTextChangeListener;

class TextChangeListener implements MyTextChangeListener {
    final CommentDialog pad;

    public TextChangeListener(CommentDialog pad) {
        this.pad = pad;
    }

    @Override
    public void onMyTextChange() {
        pad.refreshEditBar();
    }
}
