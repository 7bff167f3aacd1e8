/*
 * The same refusing callback as NoOpActionModeCallback, used for BJCAAnySignCustomizedEditText.
 * Each method returns false or does nothing, so no selection action bar appears.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class SelectionNoOpCallback implements ActionMode.Callback {

    @Override
    public boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem) {
        return false;
    }

    public SelectionNoOpCallback(BJCAAnySignCustomizedEditText customizedEditText) {
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
        // Returning false aborts the action mode before any bar is shown.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionmode) {

    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionmode, Menu menu) {
        return false;
    }

    private BJCAAnySignCustomizedEditText editText;

}
