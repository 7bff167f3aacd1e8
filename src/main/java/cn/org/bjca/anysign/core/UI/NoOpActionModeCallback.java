/*
 * Action mode callback for FaceEditText that refuses to start a mode, so text selection shows no
 * cut, copy or paste bar.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class NoOpActionModeCallback implements ActionMode.Callback {

    public NoOpActionModeCallback(FaceEditText faceEditText) {
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem) {
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
        // Returning false here aborts the action mode before it appears.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionmode) {

    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionmode, Menu menu) {
        return false;
    }

    private FaceEditText editText;

}
