/*
 * Pages through consultation providers and care teams matching a keyword, and returns the chosen
 * one to the previous screen. onCreate reads the keyword and visit arguments. Each onPageChanged
 * call refills the shared request and fetches that page, counting non-care-team items into
 * privateOffset so the next request sends that count. Items whose ID appears in
 * selectedProviderIdList are flagged already selected before the page is loaded. A click passes
 * the item to selectTeam, which stores selectedTeams in the previous entry's
 * CreateConsultationVisitViewModel, posts requestConsultationProviderSearchResult and pops.
 */
package com.aldenex.medical.provider.visit.consultation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemConsultationSearchProviderBinding;
import com.module.data.databinding.ItemConsultationSearchTeamBinding;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 咨询会诊医生列表
 */
public class SearchConsultationProviderResultFragment extends NavTitleListFragment<ItemConsultationProviderAndTeam> {
    public String keyword;
    public String preVisitId;
    public String appointmentDate;
    public int appointmentLength;
    /**
     * IDs from the arguments; when null or empty, no item is flagged already selected.
     */
    public ArrayList selectedProviderIdList;
    /**
     * Reused for every page; onPageChanged sets each field it relies on before every call.
     */
    public final SearchConsultationProviderRequest request = new SearchConsultationProviderRequest();
    /**
     * Grows with each accepted pick, and the whole list is published each time.
     */
    public final List selectedTeams = new ArrayList();
    /**
     * Counts non-care-team items in the pages loaded so far. It is sent as the private
     * offset of the next request.
     */
    public int privateOffset = 0;

    @Override
    public int getType() {
        return ItemConsultationProviderAndTeam.TYPE_CONSULTATION_SEARCH;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getTitleConfig().setTitle(this.getString(R.string.consultation_search_provider));
        if (this.getArguments() != null) {
            this.keyword = this.getArguments().getString("keyword");
            this.appointmentDate = this.getArguments().getString("appointmentDate");
            this.appointmentLength = this.getArguments().getInt("appointmentLength");
            this.preVisitId = this.getArguments().getString("preVisitId");
            this.selectedProviderIdList = this.getArguments().getStringArrayList("selectedProviderIdList");
        }

    }

    @Override
    public HolderBinder getPresenter() {
        // Each holder the list binds gets its click listener from bindItemHolder.
        return (holder) -> {
            this.bindItemHolder(holder);
        };
    }

    /**
     * An unknown view type logs an error and binds a null item, which selectTeam ignores.
     */
    private void bindItemHolder(RecyclerHolder holder) {
        ItemConsultationProviderAndTeam team;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_consultation_search_provider) {
            team = ((ItemConsultationSearchProviderBinding) holder.getBinding()).getData();
        } else if (viewType == R.layout.item_consultation_search_team) {
            team = ((ItemConsultationSearchTeamBinding) holder.getBinding()).getData();
        } else {
            Log.e("NavListFragment", "getItemBindListener: viewType is unknown");
            team = null;
        }

        ItemConsultationProviderAndTeam finalTeam = team;
        holder.itemView.setOnClickListener((v) -> {
            this.selectTeam(finalTeam, v);
        });
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Page 0 starts a new sequence, so the count is reset; later pages send the total
        // collected so far. Example: page 0 returns 10 items, 3 of them care teams, so page 1 is
        // requested with private offset 7.
        if (page == 0) {
            privateOffset = 0;
        }
        this.request.setQueryCriteria(this.keyword);
        this.request.setPageIndex(page);
        this.request.setPrivateOffset(privateOffset);
        this.request.setPageSize(this.getPageSize());
        this.request.setAppointmentDateTime(this.appointmentDate);
        this.request.setAppointmentLength(this.appointmentLength);
        VisitRepository.getInstance().searchConsultationProvider(this.request, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                // Ends the list's refresh indicator for this request.
                SearchConsultationProviderResultFragment.this.onRefreshComplete();
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                List results;
                // An empty or null page loads no items and reports that no further pages exist.
                if (CollectionUtils.isEmptyList((List) httpResult.getData())) {
                    SearchConsultationProviderResultFragment.this.loadPagedItems(null, page, () -> {
                        return hasMorePages();
                    });
                } else {
                    results = (List) httpResult.getData();
                    // Only non-care-team items are counted, adding to the total carried over from
                    // earlier pages.
                    for (Object item : results) {
                        if (!((ItemConsultationProviderAndTeam) item).isCareTeam()) {
                            privateOffset++;
                        }
                    }
                    // For each selected ID, flags the first item on this page with that ID; IDs on
                    // other pages are handled when those pages arrive.
                    if (!CollectionUtils.isEmptyList(selectedProviderIdList)) {
                        Iterator idIterator = selectedProviderIdList.iterator();
                        idLoop:
                        while (true) {
                            String selectedProviderId;
                            do {
                                if (!idIterator.hasNext()) {
                                    break idLoop;
                                }
                                selectedProviderId = (String) idIterator.next();
                            } while (!(results instanceof List));
                            Iterator itemIterator = results.iterator();
                            while (itemIterator.hasNext()) {
                                ItemConsultationProviderAndTeam visit = (ItemConsultationProviderAndTeam) itemIterator.next();
                                // Items are scanned once per selected ID, up to that ID's first
                                // match.
                                if (!TextUtils.isEmpty(selectedProviderId) && selectedProviderId.equals(visit.getId())) {
                                    visit.setAlreadySelected(true);
                                    break;
                                }
                            }
                        }
                    }
                    // More pages are expected only when this page was full. With a page size of
                    // 20, 20 items lead to another request and 13 items end paging.
                    SearchConsultationProviderResultFragment.this.loadPagedItems(results, page, () -> {
                                    return isFullPage(results);
                                }
                    );
                }
            }

            private boolean isFullPage(List allVisitResults) {
                return allVisitResults.size() >= SearchConsultationProviderResultFragment.this.getPageSize();
            }

            private static boolean hasMorePages() {
                return false;
            }
        });
    }

    public static void open(NavController controller, String keyword, String preVisitId, String appointmentDate, int appointmentLength, ArrayList selectedIdList, Bundle bundle) {
        // Stores the keyword and visit arguments under the keys that onCreate reads back.
        NavFragment.navigateToWithArgs(controller, R.id.searchConsultationProviderResultFragment, (new ArgumentsBuilder()).putString("keyword", keyword).putString("preVisitId", preVisitId).putString("appointmentDate", appointmentDate).putInt("appointmentLength", appointmentLength).putStringArrayList("selectedProviderIdList", selectedIdList).setOrganizationBundle(bundle).getArgs());
    }

    /**
     * Null or already selected items are ignored. When opened from
     * SearchConsultationProviderFragment, the previous entry is that screen, whose listener for
     * this key forwards the pick further back and pops as well.
     */
    public final void selectTeam(ItemConsultationProviderAndTeam team, View v) {
        if (team != null && !team.isAlreadySelected()) {
            team.setSelected(true);
            selectedTeams.add(team);
            NavBackStackEntry backStackEntry = this.getNavController().getPreviousBackStackEntry();
            if (backStackEntry != null) {
                CreateConsultationVisitViewModel viewModel = (new ViewModelProvider(backStackEntry)).get(CreateConsultationVisitViewModel.class);
                List selected = this.selectedTeams;
                viewModel.setSelectedProviders(selected);
            }
            this.getParentFragmentManager().setFragmentResult("requestConsultationProviderSearchResult", new Bundle());
            this.popBackOrExit();
        }

    }

}
