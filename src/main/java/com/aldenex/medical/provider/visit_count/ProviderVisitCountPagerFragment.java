/*
 * Hosts one tab page per visit status for a year and month passed in the navigation arguments,
 * with a title-bar menu that filters all pages by visit type. The tab data source reads year and
 * month in restoreState and builds a ProviderVisitListFragment for each status. The view model is
 * created here. Child lists that look it up from their parent fragment share it: they publish
 * their tab label through selectedTab, which onTabSelected applies, and they read the visitTypeId
 * that onMenuItemSelected writes.
 */
package com.aldenex.medical.provider.visit_count;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.ui.ListPopMenu;
import ui.base.TabDataSource;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.common.AliasConfigModule;
import com.module.data.model.base.ItemMore;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderVisitCountPagerFragment extends NavTitleTabPagerFragment {
    public List menuItems;
    public VisitCountViewModel viewModel;

    /**
     * The argument keys "year" and "month" must match the keys that restoreState and onCreate read
     * back.
     */
    public static void navigateToPager(NavController navController, int year, int month) {
        NavFragment.navigateToWithArgs(navController, R.id.providerVisitCountPagerFragment,
                new ArgumentsBuilder().putInt("year", year).putInt("month", month).getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            // Both stay 0 until restoreState gets a bundle that is not null, so pages built before
            // that get 0 for year and month.
            public int year;
            public int month;

            @Override
            public List createItems(Context context) {
                // The labels come from the provider_visit_count string resource array, in resource
                // order.
                return Arrays.asList(context.getResources().getStringArray(R.array.provider_visit_count));
            }

            @Override
            public List getTitles() {
                ArrayList titles = new ArrayList();
                // Visit status ids, one page each
                int[] kinds = {5, 4, 3};
                // Returns list fragments rather than strings; kinds 5, 4 and 3 build pages whose
                // own tab indexes are 0, 1 and 2, matching their position here.
                for (int i = 0; i < kinds.length; i++) {
                    titles.add(ProviderVisitListFragment.newInstance(kinds[i], year, month));
                }
                return titles;
            }

            @Override
            public void restoreState(Bundle args) {
                if (args != null) {
                    year = args.getInt("year");
                    month = args.getInt("month");
                }
            }
        };
    }

    @Override
    public void showMoreMenu(View anchor) {
        // Shows menuItems, which onCreate builds once; each pick is routed to onMenuItemSelected.
        new ListPopMenu.Builder().setItemLayout(1).setItems(menuItems)
                .setOffset(R.drawable.bg_more_pop_menu)
                .setListener((window, item) -> onMenuItemSelected(window, (ItemMore) item))
                .create(context).showAtPosition(anchor, DensityUtil.dp2px(context, 10f), 0);
    }

    public final void onMenuItemSelected(PopupWindow window, ItemMore item) {
        // Dismisses first so the menu closes even when the item is null.
        window.dismiss();
        if (item == null) {
            return;
        }
        // "all" clears the visit type filter
        String typeId = TextUtils.equals(item.getXid(), "all") ? null : item.getXid();
        // A null label shows as empty left text instead of throwing.
        getTitleConfig().setLeftText(item.getText() == null ? "" : item.getText().toString());
        // Writing the id notifies the child lists that observe visitTypeId; their next request
        // sends it as the visit type.
        viewModel.setVisitTypeId(typeId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays 0 without arguments or a month key, and a 0 puts an empty string into the title
        // format.
        int month = 0;
        if (getArguments() != null) {
            month = getArguments().getInt("month");
        }
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(String.format(context.getString(R.string.provider_visit_list_title),
                        month == 0 ? "" : month))
                .setLeftText(context.getString(R.string.all))
                .setShowLeftText(true)
                .build());
        viewModel = new ViewModelProvider(this).get(VisitCountViewModel.class);
        buildMenuItems();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed on the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getSelectedTabData().observe(getViewLifecycleOwner(), tab -> onTabSelected((ProviderVisitCountTab) tab));
    }

    public final void buildMenuItems() {
        menuItems = new ArrayList();
        // typeIds and texts are parallel arrays read with the same index, so they must keep the
        // same length and order.
        String[] typeIds = new String[]{"all", "8", "7", "6"};
        String[] texts = new String[]{getString(R.string.all), AliasConfigModule.getInstance().getNarrativeAlias(),
                AliasConfigModule.getInstance().getAudioAlias(), AliasConfigModule.getInstance().getVideoAlias()};
        for (int i = 0; i < typeIds.length; i++) {
            ItemMore item = new ItemMore(typeIds[i], 0, texts[i], R.color.std_white, 0);
            item.setPadding(DensityUtil.dp2px(context, 10f));
            menuItems.add(item);
        }
    }

    public final void onTabSelected(ProviderVisitCountTab tab) {
        if (tab == null) {
            return;
        }
        // The tab's kind field carries the page index that the child list computed, so it names
        // both the title to set and the page to select.
        getTabPagerComponent().setTabTitle(tab.getKind(), tab.getLabel());
        getTabPagerComponent().selectPage(tab.getKind());
    }
}
