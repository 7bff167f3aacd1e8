/*
 * Base for accompany-card list screens that adds a header with a time filter, a ward selector and
 * a search entry. initFilters builds the time filters in onCreate. Picking a preset from the
 * drop-down sets startDate and endDate through computeDateRange, while the custom entry opens a
 * date picker whose result arrives in onFilterResult. Each path updates the header and calls
 * finishLoadMore, and onPageChanged copies the page and the date range into the request.
 * Subclasses supply the ward name and the search reaction, and the instance stays registered with
 * EventBus from onCreate to onDestroy.
 */
package com.module.common.ui.accompany_card;

import app.bundle.OrganizationInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutAccompanyListHeaderBinding;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.model.accompany_card.ItemAccompanyCard;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;
import com.module.data.model.base.ItemFilter;
import com.module.entities.base.TimeSelectIds;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.FilterItem2;

import api.UserSession;

import app.config.RoleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public abstract class AccompanyCardListFragment extends NavTitleListFragment<ItemAccompanyCard> {

    /**
     * Uses the runtime subclass name, so log lines name the concrete screen.
     */
    public final String tag = getClass().getSimpleName();

    public LayoutAccompanyListHeaderBinding headerBinding;

    public AccompanyCardRequest request = new AccompanyCardRequest();

    public final List filters = new ArrayList();//筛选数据源

    public final MutableLiveData filterLiveData = new MutableLiveData();

    public ItemFilter selectedFilter;

    /**
     * Set as yyyy-MM-dd strings by computeDateRange or taken as the picker returns them, and null
     * until one of those runs.
     */
    public String startDate, endDate;

    public ActivityResultLauncher filterLauncher;

    public final ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) this::onFilterResult;

    public boolean hasHeader() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.onInflateHeader(layoutInflater, viewGroup);

        headerBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_accompany_list_header,
                viewGroup, true);

        // With no filters the time part of the header stays unset; otherwise the first filter is
        // the default when none was chosen yet.
        if (!CollectionUtils.isEmptyList(filters)) {
            if (selectedFilter == null)
                selectedFilter = (ItemFilter) filters.get(0);

            if (selectedFilter.isCustom()) {
                // A custom range of one day shows a single date, and a longer range shows start
                // and end on two lines.
                if (TextUtils.equals(startDate, endDate))
                    headerBinding.setTime(startDate);
                else
                    headerBinding.setTime(String.format("%s\n%s", startDate, endDate));
            } else {
                headerBinding.setTime(selectedFilter.getText());
            }
            headerBinding.setFilter(selectedFilter);
        }

        headerBinding.setWardName(getWardName());
        headerBinding.setSortAsc(isWardSelectable());
        headerBinding.flFilterTime.setOnClickListener(this::onFilterClick);
        headerBinding.flFilterStatus.setOnClickListener(this::onWardClickView);
        headerBinding.search.getRoot().setOnClickListener(this::onSelectClick);
    }

    public boolean isWardSelectable() {
        return false;
    }

    public final void onFilterClick(View view) {
        if (getListComponent().getRefreshLayout().isRefreshing())
            return;
        showFilterPopup();
    }

    public final void onWardClickView(View view) {
        onWardClick();
    }

    public abstract String getWardName();

    public abstract void onSelectedChanged();

    public final void onSelectClick(View view) {
        onSelectedChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        filterLauncher = registerForResult(resultCallback);
        initFilters();
        onRequestReady(new AccompanyCardRequest());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onRequestReady(AccompanyCardRequest request) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null)
            return;

        switch (msg.what) {
            // Both message codes only end the load-more state, and every other code is ignored.
            case 50001:
            case 50002:
                finishLoadMore();
                break;
            default:
                break;
        }
    }

    public void initFilters() {
        final String[] titles = context.getResources().getStringArray(R.array.accompany_card_time_select_titles);
        final String[] ids = TimeSelectIds.TIME_ALL_IDS;
        // ids is indexed alongside titles, so TIME_ALL_IDS needs at least as many entries as the
        // string array. The first filter starts selected and the one with id "4" is marked custom.
        for (int i = 0; i < titles.length; i++) {
            ItemFilter filter = new ItemFilter(titles[i], ids[i], i == 0, false);
            filter.setCustom("4".equals(ids[i]));
            filters.add(filter);
        }
    }

    private void showFilterPopup() {
        if (filters.isEmpty()) {
            return;
        }
        // The header's current filter is preselected, and dismissing the popup clears that
        // filter's show flag.
        new DownPopWindow.DownPopBuilder()
                .setSelectedItem(headerBinding.getFilter(), true)
                .setItems(filters)
                .setListener(new DownPopWindow.DownPopListener() {
                    @Override
                    public void onItemSelected(PopupWindow popupWindow, FilterItem2 filterItem) {
                        onFilterSelected(popupWindow, (ItemFilter) filterItem);
                    }

                    @Override
                    public boolean dismiss() {
                        headerBinding.getFilter().setShow(false);
                        return true;
                    }

                    public void onFilterSelected(PopupWindow popupWindow, ItemFilter filter) {
                        popupWindow.dismiss();
                        selectedFilter = filter;
                        // The custom entry is deselected here and reselected in onFilterResult
                        // only on RESULT_OK with data, so after a cancel the header keeps its
                        // previous filter.
                        if ("4".equals(filter.getFilter())) {
                            filter.setSelected(false);
                            DateFilterFragment.launch(context, getString(R.string.select_time), filterLauncher);
                        } else {
                            headerBinding.setFilter(filter);
                            headerBinding.setTime(filter.getText());
                            // Preset ids yield the range at once, with no picker round trip.
                            computeDateRange(filter.getFilter());

                            finishLoadMore();
                        }
                    }
                })
                .build(context)
                .showAsDropDown(headerBinding.sortLayout);
    }

    public final void onFilterResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            final Intent data = activityResult.getData();
            // A missing intent leaves the dates and the header unchanged.
            if (data == null)
                return;

            startDate = data.getStringExtra("extraStartDate");
            endDate = data.getStringExtra("extraEndDate");

            if (selectedFilter != null)
                selectedFilter.setSelected(true);

            if (TextUtils.equals(startDate, endDate))
                headerBinding.setTime(startDate);
            else
                headerBinding.setTime(String.format("%s\n%s", startDate, endDate));
            headerBinding.setFilter(selectedFilter);

            finishLoadMore();
        }
    }

    public void onWardClick() {
        // The sortAsc flag, set from isWardSelectable() during header inflation, decides whether
        // the picker opens, and when it is true the click is ignored.
        if (headerBinding.getSortAsc())
            return;

        openWardPicker();
    }

    public void openWardPicker() {
        // Providers choose from their session's context organization, and other roles use the
        // bundle the base class supplies.
        final Bundle bundle = RoleUtils.isProvider() ?
                new OrganizationInfo().setOrganizationId(UserSession.getInstance().getContextOrganizationId()).toBundle() :
                getOrganizationBundle();

        SelectAccompanyCardWardFragment.navigate(getNavController(), bundle);
    }

    public final void computeDateRange(String timeSelectId) {
        final Calendar calendar = Calendar.getInstance();
        // The end date is always today, and only the start moves back.
        endDate = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
        Log.d(tag, "endDate:" + endDate);
        // Relative to today, "1" starts seven days earlier, "2" one month earlier and "3" three
        // months earlier, while "5" resets year, month and day to the first day of 1970. Any other
        // id, including the custom "4", leaves start equal to end. Calendar.add clamps the day, so
        // one month back from a 31st lands on the last day of a shorter month.
        switch (timeSelectId) {
            case "1":
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                break;
            case "2":
                calendar.add(Calendar.MONTH, -1);
                break;
            case "3":
                calendar.add(Calendar.MONTH, -3);
                break;
            case "5":
                calendar.set(Calendar.YEAR, 1970);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        startDate = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
        Log.d(tag, "startDate:" + startDate);
    }

    @Override
    public void onPageChanged(int newPage) {
        super.onPageChanged(newPage);
        // Pages are zero-based here and one-based in the request, so page 0 is sent as page index
        // 1.
        request.setPageIndex(newPage + 1);
        request.setPageSize(getPageSize());
        request.setStartDate(startDate);
        request.setEndDate(endDate);
    }

    public MutableLiveData<List<ItemAccompanyCardOrganization>> getFilterLiveData() {
        // Returns the raw field under the typed signature, so any value posted to it must be a
        // list of organizations.
        return filterLiveData;
    }
}
