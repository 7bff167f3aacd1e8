package com.module.common.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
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

    public View emptyView;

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

    public TitleConfig getTitleBar() { return getTitleConfig(); }
    public TitleConfig createTitleConfig() { return getTitleConfig(); }

    public void hideToolbar() {
        getTitleConfig().setShowTitleLayout(false);
    }

    /**
     * The placeholder shown over the page while it has nothing to show, created on first use.
     */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null, false);
            emptyView.setVisibility(View.GONE);
        }
        return emptyView;
    }

    public View getStatusView() { return getEmptyView(); }
    public View getPageConfig() { return getEmptyView(); }

    /**
     * A list header; none unless a page that has one overrides it.
     */
    public View getHeaderView() {
        return null;
    }

    /**
     * Shows or hides the placeholder. It is laid over the page, in the page's container when
     * that is a FrameLayout, else in the page's own root.
     */
    public void showEmpty(boolean empty) {
        View placeholder = getEmptyView();
        View root = getView();
        if (root != null) {
            ViewGroup host = root.getParent() instanceof FrameLayout ? (ViewGroup) root.getParent()
                    : root instanceof ViewGroup ? (ViewGroup) root : null;
            if (host != null && placeholder.getParent() != host) {
                if (placeholder.getParent() instanceof ViewGroup) {
                    ((ViewGroup) placeholder.getParent()).removeView(placeholder);
                }
                host.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        placeholder.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void showEmptyView(boolean empty) { showEmpty(empty); }
    public void setEmptyState(boolean empty) { showEmpty(empty); }
    public void setEmptyVisible(boolean empty) { showEmpty(empty); }
    public void showContent() { showEmpty(false); }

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
    public void onNavigateBack(Activity activity, View view) { onLeftClick(activity, view); }
    public void onLeftClick(Activity activity, View view) { onTitleLeftClick(activity, view); }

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
