package com.aldenex.medical.provider.visit.consultation.fragment;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.provider.ProviderSessionHolder;
import com.module.data.databinding.ItemConsultationSearchProviderBinding;
import com.module.data.databinding.ItemConsultationSearchTeamBinding;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import api.ApiCallback;

import com.module.util.CollectionUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * Searches providers and care teams for a consultation. Picking one finishes with RESULT_OK. The
 * choice travels through ProviderSessionHolder, not the result intent.
 */
public class SearchConsultationProviderFragment extends CommonDataListFragment<ItemConsultationProviderAndTeam> {
    public String keyword;
    public final SearchConsultationProviderRequest request = new SearchConsultationProviderRequest();
    public int privateOffset;
    public List selectedTeams;
    public final List selectedItems = new ArrayList();
    public String appointmentDate;
    public String preVisitId;
    public int appointmentLength;

    public SearchConsultationProviderFragment() {
    }

    public static void launch(Context context, String keyword, String preVisitId, String appointmentDate, int sessionLength,
                              Bundle extra, ActivityResultLauncher launcher) {
        // onCreate reads these back with the same keys. The extra bundle is merged into the same
        // arguments.
        new SecondActivity.Builder()
                .setTitle(context.getString(R.string.consultation_search_provider))
                .setFragmentClass(SearchConsultationProviderFragment.class)
                .putString("keyword", keyword)
                .putString("preVisitId", preVisitId)
                .putString("appointmentDate", appointmentDate)
                .putInt("appointmentLength", sessionLength)
                .putExtras(extra)
                .startForResult(context, launcher);
    }

    /**
     * Rows use two layouts. An unknown view type logs an error and leaves the item null, so its
     * click does nothing.
     */
    private void bindItem(RecyclerHolder holder) {
        int viewType = holder.getItemViewType();
        ItemConsultationProviderAndTeam providerOrTeam = null;
        if (viewType == R.layout.item_consultation_search_provider) {
            ItemConsultationSearchProviderBinding binding = (ItemConsultationSearchProviderBinding) holder.getBinding();
            providerOrTeam = binding.getItem();
        } else if (viewType == R.layout.item_consultation_search_team) {
            ItemConsultationSearchTeamBinding binding = (ItemConsultationSearchTeamBinding) holder.getBinding();
            providerOrTeam = binding.getItem();
        } else {
            Log.e("CommonDataListFragment", "getItemBindListener: viewType is unknown");
        }
        ItemConsultationProviderAndTeam finalProviderOrTeam = providerOrTeam;
        holder.itemView.setOnClickListener(v -> onTeamClick(finalProviderOrTeam, v));
    }

    public final void onTeamClick(ItemConsultationProviderAndTeam providerOrTeam, View v) {
        if (providerOrTeam == null) {
            return;
        }
        // Rows already chosen earlier cannot be picked again, so no duplicate is added.
        if (providerOrTeam.isAlreadySelected()) {
            return;
        }
        providerOrTeam.setSelected(true);
        selectedItems.add(providerOrTeam);
        // The shared holder carries the chosen items. setResult is called without an intent.
        ProviderSessionHolder.getInstance().setSelectedItems(selectedItems);
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }


    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.keyword = getArguments().getString("keyword");
            this.appointmentDate = getArguments().getString("appointmentDate");
            // Defaults to 0 when the argument is absent.
            this.appointmentLength = getArguments().getInt("appointmentLength");
            this.preVisitId = getArguments().getString("preVisitId");
        }
        // Ids chosen earlier. Matching rows are marked already selected when pages load.
        selectedTeams = ProviderSessionHolder.getInstance().getSelectedIds();
    }

    @Override
    public void onLoadPage(int pageNumber, Page.PageRequest pageRequest) {
        super.onLoadPage(pageNumber, pageRequest);
        request.setQueryCriteria(keyword);
        request.setPageIndex(pageNumber);
        // privateOffset lives on the fragment and carries over between page requests; the first
        // page (a refresh) counts afresh.
        if (pageNumber == 0) {
            privateOffset = 0;
        }
        request.setPrivateOffset(privateOffset);
        request.setPageSize(getPageSize());
        request.setAppointmentDateTime(appointmentDate);
        request.setAppointmentLength(appointmentLength);

        ApiClient.getInstance().searchConsultationProviders(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    // Null or empty data is passed as an empty page with no further pages.
                    SearchConsultationProviderFragment.this.onPageLoaded(null, pageNumber, () -> false);
                    return;
                }
                List<ItemConsultationProviderAndTeam> list = (List<ItemConsultationProviderAndTeam>) response.getData();
                if (CollectionUtils.isEmpty(list)) {
                    SearchConsultationProviderFragment.this.onPageLoaded(null, pageNumber, () -> false);
                    return;
                }
                for (ItemConsultationProviderAndTeam l : list) {
                    if (!l.isCareTeam()) {
                        privateOffset += 1;
                    }
                }
                if (!CollectionUtils.isEmpty(selectedTeams)) {
                    for (String teamId : (List<String>) selectedTeams) {
                        for (ItemConsultationProviderAndTeam l : list) {
                            // Each selected id marks at most one row, the first with an equal id,
                            // and then moves to the next id.
                            if (!TextUtils.isEmpty(teamId) && teamId.equals(l.getId())) {
                                l.setAlreadySelected(true);
                                break;
                            }
                        }
                    }
                }
                // More pages are expected only when this one is full. With a page size of 20, 20
                // rows allow load-more and 19 rows stop it.
                SearchConsultationProviderFragment.this.onPageLoaded(list, pageNumber, () -> isFullPage(list));
            }

            @Override
            public void onError() {
                SearchConsultationProviderFragment.this.refreshPage(pageRequest);
            }

            public final boolean isFullPage(List<ItemConsultationProviderAndTeam> providerTeams) {
                return providerTeams.size() >= getPageSize();
            }
        });
    }
}
