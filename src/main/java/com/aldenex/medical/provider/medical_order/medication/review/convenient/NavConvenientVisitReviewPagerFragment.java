/*
 * Hosts the convenient review tabs in one of two modes, chosen by the "unReviewPage" argument: a
 * pending list with status "1", or a history list that starts at status "2". The history list has
 * a popup that switches between statuses "2" and "3". onCreate creates the
 * ConvenientVisitPagerViewModel scoped to this fragment, which the tab fragments reach through
 * getParentFragment(). It then starts loading the tab codes and sets the starting status. When the
 * codes arrive, applyTabs installs a ConvenientVisitReviewFactory, or shows the empty view if
 * there are none. Choosing a history status updates the shared status and the title bar's left
 * text, then fires the reload signal.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.model.base.ItemMore;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.ui.ListPopMenu;

public class NavConvenientVisitReviewPagerFragment extends NavTitleTabPagerFragment {

    public ConvenientVisitPagerViewModel pagerViewModel;
    public List<ItemMore> menuItems;
    public boolean unReviewPage;

    /**
     * Opens pending mode with the history title as the left text. The destination id here differs
     * from the one navigateToHistory uses.
     */
    public static void navigateToUnReview(NavController controller) {
        TitleConfig config = new TitleConfig.TitleConfigBuilder()
                .setTitleTextSize(R.string.provider_convenient_request_title)
                .setShowLeftText(true)
                .setLeftTextSize(R.string.provider_convenient_history_title)
                .build();
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(config)
                .putBoolean("extra_hide_tab_space", true)
                .putBoolean("unReviewPage", true)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.nav_convenient_review, bundle);
    }

    /**
     * Opens history mode with the review-accept string as the starting left text; onMoreSelected
     * later replaces it with the chosen status label.
     */
    public static void navigateToHistory(NavController controller) {
        TitleConfig config = new TitleConfig.TitleConfigBuilder()
                .setTitleTextSize(R.string.provider_convenient_history_title)
                .setShowLeftText(true)
                .setLeftTextSize(R.string.provider_convenient_review_accept)
                .build();
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(config)
                .putBoolean("extra_hide_tab_space", true)
                .putBoolean("unReviewPage", false)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.navConvenientVisitReviewPagerFragment, bundle);
    }

    @Override
    public int getTabIndex() {
        return 3;
    }

    /**
     * In pending mode this opens the history screen; in history mode it shows the status popup
     * anchored to v.
     */
    @Override
    public void onViewDetached(View v) {
        if (unReviewPage) {
            navigateToHistory(getNavController());
        } else {
            showMorePopup(v);
        }
    }

    public final void showMorePopup(View v) {
        // menuItems is built only in history mode, so in pending mode it is null and no popup
        // appears.
        if (CollectionUtils.isEmptyList(menuItems)) {
            return;
        }
        ListPopMenu popMenu = new ListPopMenu.Builder()
                .setItemLayout(1)
                .setItems(menuItems)
                .setOffset(R.drawable.bg_more_pop_menu)
                .setListener((window, data) ->
                        onMoreSelected(window, (ItemMore) data))
                .create(context);
        // The popup is shown 10dp to the right of the anchor with no vertical offset.
        popMenu.showAtPosition(v, DensityUtil.dp2px(context, 10.0F), 0);
    }

    public final void onMoreSelected(PopupWindow window, ItemMore data) {
        // The popup is dismissed first, so it also closes when the chosen item is null.
        window.dismiss();
        if (data == null) {
            return;
        }
        pagerViewModel.setStatusId(data.getXid());
        getTitleBar().setLeftText(data.getText().toString());
        // Set after the status, so the tabs cancel their running request while the new status is
        // already in place for the next page load.
        pagerViewModel.setReloadSignal(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            unReviewPage = getArguments().getBoolean("unReviewPage");
        }
        // Scoped to this fragment, the same owner the tab fragments resolve through
        // getParentFragment(), so all tabs share this one instance.
        pagerViewModel = new ViewModelProvider(this).get(ConvenientVisitPagerViewModel.class);
        pagerViewModel.loadResults();
        if (unReviewPage) {
            pagerViewModel.setStatusId("1");
        } else {
            buildMenuItems();
            pagerViewModel.setStatusId("2");
        }
        pagerViewModel.getResultsList().observe(this, this::applyTabs);
    }

    public final void buildMenuItems() {
        menuItems = new ArrayList<>();
        String[] ids = new String[]{"2", "3"};
        // Ids are paired with array entries by index, so the string array needs at least two
        // entries or items[i] throws.
        String[] items = getResources().getStringArray(R.array.provider_convenient_history_review_titles);
        for (int i = 0; i < ids.length; i++) {
            ItemMore more = new ItemMore(ids[i], 0, items[i], R.color.std_white, 0);
            more.setPadding(DensityUtil.dp2px(context, 10.0F));
            menuItems.add(more);
        }
    }

    private void applyTabs(List<String> tabs) {
        if (CollectionUtils.isEmptyList(tabs)) {
            showEmptyView(true);
            return;
        }
        // The tab strip shows only when there is more than one tab; for example, if the server
        // returns only the medication code, there is a single page with no tab strip.
        getTabPagerComponent().setShowTab(tabs.size() > 1);
        getTabPagerComponent().setFragmentsFactory(new ConvenientVisitReviewFactory(tabs));
    }

}
