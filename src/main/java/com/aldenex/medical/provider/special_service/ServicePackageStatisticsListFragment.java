/*
 * Lists service-package statistics for the signed-in user's shop, one month at a time. onCreate
 * selects the current month, and the list header shows its title and opens a year-month picker.
 * Each page request sends yearMonth, shopId and a 1-based page number. The first page gets a
 * summary row in front, plus an empty hint row when there are no entries. hasMore counts that
 * extra row when deciding whether another page exists.
 */
package com.aldenex.medical.provider.special_service;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.ServicePackageBasePager;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutServicePackageStatisticsListHeaderBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.servicepackage.ServicePackageManager;

import session.UserSession;

import app.ui.DatePickerBuilder;

public class ServicePackageStatisticsListFragment extends NavTitleListFragment<ItemServicePackage> {

    /**
     * Month in the range 1 to 12, from Calendar.MONTH + 1. It appears in the header title and in
     * the summary row.
     */
    public int selectedMonth;
    /**
     * A "yyyy-MM" string sent as the month filter on every statistics request.
     */
    public String yearMonth;
    /**
     * The user's xid, sent as the shop id.
     */
    public String shopId;
    public DatePickerBuilder datePicker;
    public ServicePackageViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ServicePackageViewModel.class);
        shopId = UserSession.getInstance().getUserXid();
        // Sets the month fields and the header title before any page is requested or the header is
        // bound.
        applyDate(Calendar.getInstance());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @Nullable ViewGroup listHeader) {
        super.onInflateHeader(inflater, listHeader);
        // The header is inflated attached to listHeader, and a tap anywhere on its root opens the
        // date picker.
        final LayoutServicePackageStatisticsListHeaderBinding headerBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_service_package_statistics_list_header, listHeader, true);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.setViewModel(viewModel);
        headerBinding.getRoot().setOnClickListener(this::onDatePickerClick);
    }



    @Override
    public void onViewDetached(@NonNull View content) {
        super.onViewDetached(content);
        MyServicePackageManagerListFragment.open(getNavController());
    }

    private void onDatePickerClick(View view) {
        showDatePicker();
    }

    private static void bindStatisticsItem(RecyclerHolder holder) {
        if (R.layout.item_service_package_statistics_list != holder.getItemViewType()) {
            holder.getItemViewType();
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return ServicePackageStatisticsListFragment::bindStatisticsItem;
    }

    /**
     * The picker returns a "yyyy-MM-dd" string, which is parsed back into a Calendar. applyDate
     * then updates yearMonth, so later page requests use the new month.
     */
    public final void onDateSelected(String date) {
        Log.e("NavListFragment", "onSelectedDate date:" + date);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.parseMillisWithPattern(date, "yyyy-MM-dd"));
        applyDate(calendar);

        finishLoadMore();
    }

    @Override
    public int getType() {
        return 1;
    }

    public final void applyDate(Calendar calendar) {
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the third month yields 2 + 1 = 3.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        yearMonth = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM");
        viewModel.getYearMonthTitle().setValue(getString(R.string.year_month_d, year, selectedMonth));
        Log.e("NavListFragment", "setDate year:" + year + "-" + selectedMonth);
    }

    public final void showDatePicker() {
        // The picker is built once and reused. It shows the year and month fields and hides the
        // day field.
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, "yyyy-MM-dd", this::onDateSelected)
                    .setVisibleFields(true, true, false)
                    .setTitle(getString(R.string.select_time))
                    .build();
        }

        datePicker.show();
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Pages in the list component start at 0, while the server counts from 1, hence page + 1.
        ServicePackageManager.getInstance().getStatistics(yearMonth, shopId, page + 1, getPageSize(), new SuccessOnlyCallback() {

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // The list is told this page failed before the default failure handling runs.
                ServicePackageStatisticsListFragment.this.onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                final ServicePackageBasePager v = (ServicePackageBasePager) result.getData();
                // A missing pager or a missing entity list becomes an empty list, so the
                // first-page steps below still run.
                List<ItemServicePackage> items = v == null ? null : v.getEntityList();
                if (items == null) {
                    items = new ArrayList<>();
                }

                if (ListComponent.isFirstPage(page)) {

                    // An empty first page gets a CARD_SERVICE_PACKAGE_EMPTY row, so the list is never blank
                    // under the header.
                    if (items.isEmpty()) {
                        final ItemServicePackage emptyHint = new ItemServicePackage();
                        emptyHint.setCardType(ItemServicePackage.CARD_SERVICE_PACKAGE_EMPTY);
                        items.add(emptyHint);
                    }

                    // The CARD_SERVICE_PACKAGE_STATISTICS summary row always goes first on page one.
                    if (v != null) {
                        // Built only when the pager exists. It carries selectedMonth and the
                        // pager's meal buy count, class and price. With no pager, page one shows
                        // only the empty hint.
                        items.add(0, new ItemServicePackage(ItemServicePackage.CARD_SERVICE_PACKAGE_STATISTICS, selectedMonth,
                                v.getMealBuyCount(), v.getMealBuyClass(), v.getMealPrice()));
                    }
                }

                final List<ItemServicePackage> finalItems = items;
                // loadPagedItems receives hasMore as a deferred check on this page's items.
                loadPagedItems(items, page, () -> this.hasMore(finalItems, page, v));
            }

            // Page one is full at pageSize + 1 rows because of the summary row, and the adapter
            // total is compared with totalCount + 1 for the same reason. With pageSize 20 and
            // totalCount 45, a first page of 21 rows and a second of 20 allow more loading. A
            // third page of 5 rows stops it.
            public final boolean hasMore(List<ItemServicePackage> items, int page, ServicePackageBasePager v) {
                final int itemsSize = items.size();
                final boolean firstPageResult = ListComponent.isFirstPage(page);
                if (itemsSize < (firstPageResult ? getPageSize() + 1 : getPageSize()) ||
                        getListComponent().getAdapter().getItemCount() >= v.getTotalCount() + 1L) {
                    return false;
                }
                return true;
            }

            @Override
            public void onStart() {
                // Ends the refresh state for both successful and failed requests.
                ServicePackageStatisticsListFragment.this.onRefreshComplete();
            }
        });
    }

    /**
     * Navigates to the nav_service_package destination with a title built from two string
     * resources and the left text shown.
     */
    public static void navigateToStatistics(NavController controller) {
        NavFragment.navigateToWithArgs(controller, R.id.nav_service_package, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleTextSize(R.string.home_distributed_goods_title)
                        .setLeftTextSize(R.string.distributed_goods_manager)
                        .setShowLeftText(true)
                        .build())
                .getArgs());
    }
}
