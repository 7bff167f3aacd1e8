/*
 * Shows a provider's visit counts for one chosen year as a refreshable list of months, under a
 * header of counts. onCreate stores the current calendar year in the view model. The year LiveData
 * then sets the header title, and the filter button opens a picker that writes a new year back to
 * it. onPageChanged asks VisitRepository for that year's summary, appends the sorted month list
 * and fills the header counts. Tapping a month row opens the pager screen for that year and month.
 */
package com.aldenex.medical.provider.visit_count;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.visit.VisitRepository;
import colorbinding.HolderBinder;
import session.UserSession;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemVisitCountBinding;
import com.module.data.model.provider.ItemVisitCount;
import com.module.entities.visit.VisitCountSummary;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutProviderVisitCountListHeaderBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ProviderVisitCountListFragment extends NavTitleListFragment<ItemVisitCount> {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is not the instance the pager
     * screen creates for itself.
     */
    public VisitCountViewModel viewModel;
    /**
     * Fixed when the fragment is created; both the "this year" title test and the picker's range
     * of years are measured from it.
     */
    public int currentYear;

    public static void navigateToList(NavController navController) {
        // Opens this screen with a title bar whose left button shows the filter icon; onViewClick
        // handles that button.
        NavFragment.navigateToWithArgs(navController, R.id.providerVisitCountListFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowLeftButton(true).setLeftIconRes(R.drawable.icon_filter).setTitleTextSize(R.string.provider_visit_count_analysis_title).build())
                        .getArgs());
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VisitCountViewModel.class);
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Set before observing so the first observed value already sets the title, and so
        // onPageChanged finds a year that is not null.
        viewModel.setYear(currentYear);
        viewModel.getYearData().observe(this, year -> updateYearTitle((Integer) year));
    }

    private void updateYearTitle(Integer year) {
        // Unboxes the year to compare it: with a currentYear of 2024, a year of 2024 gets the
        // localized "this year" text and 2022 gets "2022".
        if (year == currentYear) {
            viewModel.setTitle(getString(R.string.provider_visit_count_this_year));
        } else {
            viewModel.setTitle(String.valueOf(year));
        }
        finishLoadMore();
    }

    @Override
    public void onPageChanged(int newPageCode) {
        super.onPageChanged(newPageCode);
        String providerXid = UserSession.getInstance().getProviderXid();
        // Without a provider id or a year there is nothing to request, so the else branch only
        // ends the refresh indicator.
        if (!TextUtils.isEmpty(providerXid) && viewModel.getYear() != null) {
            VisitRepository.getInstance().getServiceSummary(String.valueOf(viewModel.getYear()), providerXid, new BaseErrorHandler(context) {
                // Kept on the callback so onStart can fill the header counts from whatever
                // onSuccess stored; while it is still null, onStart clears both counts.
                public VisitCountSummary summary = null;

                @Override
                public void onSuccess(HttpResult result) {
                    summary = (VisitCountSummary) result.getData();
                    List visitMonthList = summary.getCurrentYearVisitMonthList();
                    if (!CollectionUtils.isEmptyList(visitMonthList)) {
                        // Sorts the service's list in place into natural order, which needs its
                        // elements to be mutually comparable; an empty or null list is passed on
                        // unsorted.
                        Collections.sort(visitMonthList);
                    }
                    appendItems(visitMonthList);
                }

                @Override
                public void onStart() {
                    if (summary == null) {
                        viewModel.setTotalCount(null);
                        viewModel.setCurrentYearCount(null);
                    } else {
                        viewModel.setTotalCount(String.valueOf(summary.getVisitTotalCount()));
                        viewModel.setCurrentYearCount(String.valueOf(summary.getCurrentYearVisitCount()));
                    }
                    // Both branches end the refresh, so the indicator stops whether or not a
                    // summary is present.
                    onRefreshComplete();
                }
            });
        } else {
            onRefreshComplete();
        }
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup root) {
        // Inflated straight into root (last argument true); the lifecycle owner lets the header's
        // LiveData bindings update while the view exists.
        LayoutProviderVisitCountListHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_provider_visit_count_list_header, root, true);
        headerBinding.setViewModel(viewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onViewClick(View view) {
        // Opens the year picker preselected on the view model's year; a pick goes through setYear,
        // and the year observer then retitles the list.
        new StdWheelPickerPopWindow.Builder<>()
                .setItems(buildYearList())
                .setInitialSelection(viewModel.getYear())
                .setListener(year -> setYear((Integer) year))
                .build(context).show();
    }

    // The current year followed by the four years before it
    private List buildYearList() {
        List years = new ArrayList();
        // Counts down from the current year, so 2024 gives 2024, 2023, 2022, 2021 and 2020.
        for (int i = currentYear, limit = currentYear - 4; i >= limit; i--) {
            years.add(i);
        }
        return years;
    }

    private void setYear(Integer year) {
        viewModel.setYear(year);
    }


    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder recyclerHolder) {
        ItemVisitCountBinding itemBinding = (ItemVisitCountBinding) recyclerHolder.getBinding();
        itemBinding.setMonth(String.valueOf(viewModel.getYear()));
        ItemVisitCount item = itemBinding.getCount();
        // The item is read once when the row is bound, so a click opens the pager with that row's
        // month and the view model's year at click time.
        recyclerHolder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    public final void onItemClick(ItemVisitCount item, View v) {
        ProviderVisitCountPagerFragment.navigateToPager(getNavController(), viewModel.getYear(), item.getMonth());
    }

    @Override
    public String getEmptyText(Context context) {
        return context.getString(R.string.recycler_empty);
    }
}
