/*
 * Pages through the visit records of one visit status for a provider, year and month, taken from
 * the arguments that newInstance sets. onCreate maps the status to a tab index and title. When
 * there is a parent fragment, it also uses that fragment's VisitCountViewModel. Each page request
 * carries the provider, the view model's visit type filter, the status and the period. The
 * callback publishes the first page's total count as the tab label.
 */
package com.aldenex.medical.provider.visit_count;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.visit.VisitRepository;
import colorbinding.HolderBinder;
import session.UserSession;

import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;

public class ProviderVisitListFragment extends NavListFragment<ItemComplexVisit> {
    public int kind;
    public int year;
    public int month;
    public int tabIndex;
    public String tabTitle;
    public VisitCountViewModel viewModel;

    public static ProviderVisitListFragment newInstance(int kind, int year, int month) {
        ProviderVisitListFragment fragment = new ProviderVisitListFragment();
        Bundle args = new ArgumentsBuilder().putInt("kind", kind)
                .putInt("year", year)
                .putInt("month", month)
                .getArgs();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kind = getArguments().getInt("kind");
            year = getArguments().getInt("year");
            month = getArguments().getInt("month");
        }
        // Map the visit status to its tab position and title
        switch (kind) {
            case 3:
                tabIndex = 2;
                tabTitle = getString(R.string.provider_visit_cancel_tab);
                break;
            case 4:
                tabIndex = 1;
                tabTitle = getString(R.string.provider_visit_completed_tab);
                break;
            // Any kind other than 3 or 4, including 5, lands on index 0, so the pager's order 5,
            // 4, 3 maps to indexes 0, 1, 2.
            default:
                tabIndex = 0;
                tabTitle = getString(R.string.provider_visit_uncompleted_tab);
                break;
        }
        if (getParentFragment() != null) {
            viewModel = new ViewModelProvider(getParentFragment()).get(VisitCountViewModel.class);
            // Observed with this fragment as lifecycle owner; a new visit type only calls
            // finishLoadMore here.
            viewModel.getVisitTypeIdData().observe(this, typeId -> onSelectionChanged((String) typeId));
        }
    }

    private void onSelectionChanged(String typeId) {
        finishLoadMore();
    }

    @Override
    public void onPageChanged(int newPageCode) {
        super.onPageChanged(newPageCode);
        ProviderVisitRequest request = new ProviderVisitRequest();
        request.setProviderXID(UserSession.getInstance().getProviderXid());
        request.setVisitTypeId(viewModel.getVisitTypeId());
        request.setVisitStatusId(kind);
        // The page code is zero-based and the request is one-based, so code 0 is sent as "1".
        request.setPageIndex(String.valueOf(newPageCode + 1));
        request.setPageSize(String.valueOf(getPageSize()));
        // A year or month of 0 means none was given, and it is sent as null instead of "0".
        request.setYear(year == 0 ? null : String.valueOf(year));
        request.setMonth(month == 0 ? null : String.valueOf(month));
        // The page code goes in twice: once as the base class's page code and once as the page
        // that onStart checks.
        VisitRepository.getInstance().getProviderVisitRecords(request, new TotalCountCallback(this, newPageCode, newPageCode));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    /**
     * Extends the outer class's inner PagerRequestCallback, hence the qualified owner.super(...)
     * call that binds it to the given fragment.
     */
    private static class TotalCountCallback extends PagerRequestCallback {
        private final ProviderVisitListFragment owner;
        private final int page;
        public long totalCount = 0;

        protected TotalCountCallback(ProviderVisitListFragment owner, int newPageCode, int page) {
            owner.super(newPageCode);
            this.owner = owner;
            this.page = page;
        }

        @Override
        public void onSuccess(HttpResult result) {
            super.onSuccess(result);
            if (result.getData() != null) {
                BasePager<ItemComplexVisit> pager = (BasePager<ItemComplexVisit>) result.getData();
                // Stays 0 when the result has no data.
                totalCount = pager.getTotalCount();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            // Only the first page updates the tab title with the total count
            if (ListComponent.isFirstPage(page)) {
                // Caps the label: a total of 150 fills the tab title's format with "99+", and a
                // total of 42 fills it with "42".
                owner.viewModel.setSelectedTab(new ProviderVisitCountTab(
                        String.format(owner.tabTitle, totalCount > 99 ? "99+" : String.valueOf(totalCount)),
                        owner.tabIndex));
            }
        }
    }
}
