package com.module.common.ui.base;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.fragment.BaseFragment;

import java.util.List;

/**
 * The content of a SecondActivity page. It reads and changes the page's title through
 * getTitleConfig(), and gets the title bar's clicks: the back button (onNavigationClick and its
 * other names, then onBackPressed) and the right side (onRightClick and its other names). A
 * subclass overrides whichever of these names it uses; each default passes the click on to the
 * next name, so any one override receives it.
 */
public class ContentFragment extends BaseFragment {

    public SecondActivityViewModel getSecondViewModel() {
        return new ViewModelProvider(requireActivity()).get(SecondActivityViewModel.class);
    }

    public TitleConfig getTitleConfig() {
        return getSecondViewModel().getTitleInfo();
    }

    /**
     * Shows the title config's current values in the title bar.
     */
    public void refreshTitle() {
        getTitleConfig().notifyChange();
    }

    public void setupTitle() { refreshTitle(); }
    public void setupTitleBar() { refreshTitle(); }
    public void initTitleBar() { refreshTitle(); }

    /**
     * Returns true when the fragment handled the back press itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    /* Back button of the title bar: the names pass the click on, the last one goes back. */

    public void onNavigationClick(Activity activity, View view) { onTitleBackClick(activity, view); }
    public void onTitleBackClick(Activity activity, View view) { onBackClick(activity, view); }
    public void onBackClick(Activity activity, View view) { onToolbarBack(activity, view); }
    public void onToolbarBack(Activity activity, View view) { onNavigateBack(activity, view); }
    public void onNavigateBack(Activity activity, View view) { onTitleLeftClick(activity, view); }

    public void onTitleLeftClick(Activity activity, View view) {
        if (!onBackPressed()) {
            activity.finish();
        }
    }

    public void onTitleLeftClick(View view) {
        onNavigationClick(requireActivity(), view);
    }

    /* Right side of the title bar. */

    public void onRightClick(View view) { onTitleRightClick(view); }
    public void onTitleRightClick(View view) { onRightTextClick(view); }
    public void onRightTextClick(View view) { onMenuClick(view); }
    public void onMenuClick(View view) { onMoreClick(view); }
    public void onMoreClick(View view) { onRightButtonClick(view); }
    public void onRightButtonClick(View view) { onRightAction(view); }
    public void onRightAction(View view) { }

    public void onRightIconClick(View view) { onRightClick(view); }
    public void onActionClick(View view) { onRightClick(view); }

    /**
     * Operations the page offers when it has nothing to show; none unless a subclass adds them.
     */
    public List getEmptyOperates() {
        return null;
    }
}
