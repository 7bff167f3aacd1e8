/*
 * Shows a hospital ranking list and a header card with the user's own hospital entry, and reloads
 * both whenever the statistic type changes. onCreate fills the statistic options and builds a Page
 * whose loadPage calls loadRankItems. onCreateView creates the binding, and onViewCreated then
 * attaches the list and refresh views to that page. Choosing an option in the bottom dialog stores
 * its id in statisticalValueTypeId and refreshes, and each load sends that value in both of its
 * requests.
 */
package com.aldenex.medical.provider.rank;

import colorbinding.SelectableBindingItem;

import api.ApiClient;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.fragment.Page;
import com.module.data.model.base.ItemMap;
import com.module.data.model.rank.ItemRegistrationRank;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentHospitalRegistrationRankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import api.ApiCallback2;

import session.UserSession;

import api.ApiCallback;

public class HospitalRankFragment extends ContentFragment {
    public RecyclerView recyclerView;
    public FragmentHospitalRegistrationRankBinding binding;
    public RecyclerAdapter adapter = new RecyclerAdapter();
    public Page page;
    /**
     * Serves as the data list of volumeDialog and is filled once in onCreate.
     */
    public List volumeItems = new ArrayList();
    /**
     * Starts at 3 to match the option pre-selected in volumeItems.
     */
    public int statisticalValueTypeId = 3;
    public BottomRecyclerSelectorDialog volumeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            // Ids are kept as strings and turned back into ints by Integer.parseInt when chosen,
            // so "3" becomes 3.
            ItemMap itemMap = new ItemMap(String.valueOf(3), getString(R.string.reception_volume));
            itemMap.setSelected(true);
            volumeItems.add(itemMap);
            itemMap = new ItemMap(String.valueOf(4), getString(R.string.registration_volume));
            volumeItems.add(itemMap);
        }

        // Built before onViewCreated attaches views to it. Refresh animation is off, and each
        // loadPage call ends in loadRankItems.
        page = new Page<ItemRegistrationRank>(activity, this, this, adapter) {

            public void jumpToIndex(int index) {
            }

            @Override
            public boolean shouldAnimateRefresh() {
                return false;
            }

            @Override
            public void reset() {
                super.reset();
            }

            @Override
            public void loadPage(int pageIndex, PageRequest request) {
                // The base step runs before this page's requests are sent.
                super.loadPage(pageIndex, request);
                loadRankItems(pageIndex, request);
            }
        };
    }

    /**
     * Sends two independent requests on each load, and both read statisticalValueTypeId at call
     * time.
     */
    private void loadRankItems(int pageIndex, Page.PageRequest request) {
        {
            Map params = new HashMap();
            params.put("statisticalValueTypeId", statisticalValueTypeId);
            // Carries only the statistic type, with no count or organization filter.
            ApiClient.getInstance().requestList(
                    "getHospitalRankItemList",
                    params,
                    new ApiCallback(context) {

                        @Override
                        public void onSuccess(ApiResponse response) {
                            List items = (List) response.getData();
                            // The request returns the whole list, so no further page follows.
                            // A null list also stops paging.
                            page.onDataLoaded(
                                    items,
                                    pageIndex,
                                    () -> false
                            );
                        }

                        @Override
                        public void onComplete() {
                            // Only a first-page load ends the pull-to-refresh animation.
                            if (Page.isFirstPage(pageIndex)) {
                                page.finishRefreshSmooth();
                            }
                            // Placed in onComplete so the page's request is finished on failure as
                            // well as on success.
                            page.finishLoad(request);
                        }


                    }
            );
        }
        {
            Map params = new HashMap();
            // Looks up the entry for the session's organization, which the header card displays.
            params.put("organizationId", UserSession.getInstance().getOrganizationId());
            params.put("statisticalValueTypeId", statisticalValueTypeId);
            ApiClient.getInstance().request(
                    "getSingleHospitalRankItem",
                    params,
                    new ApiCallback2() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            ItemRegistrationRank item = (ItemRegistrationRank) response.getData();
                            // Stored as the binding's rank so the header click can read its
                            // number.
                            HospitalRankFragment.this.binding.setRank(item);
                        }
                    }
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_hospital_registration_rank,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        recyclerView = binding.rankList;
        adapter.setVariableId(3);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Needs the page from onCreate and the views that exist only after onCreateView.
        page.attachViews(refreshLayout, recyclerView, getEmptyView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(
                context
        ).setAccentColor(context.getColor(R.color.std_white)));
        binding.levelText.setOnClickListener(this::onVolumeClick);
        binding.emptyLayout.textView.setText(getString(R.string.consultation_media_empty));
        // scroll the list to the own rank entry
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ranks start at 1 and positions at 0, so rank 5 scrolls to position 4. A missing
                // entry or a rank of 0 or less does nothing.
                if (binding.getRank() != null && binding.getRank().getNumber() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rankList.getLayoutManager();
                    if (layoutManager != null) {
                        // The offset is half the list's width, measured from the list's start
                        // edge.
                        layoutManager.scrollToPositionWithOffset(binding.getRank().getNumber() - 1, recyclerView.getWidth() / 2);
                    }
                }
            }
        });
    }

    private void onVolumeClick(View view) {
        showVolumeDialog();
    }

    /**
     * Clears any no-more-data state, then reloads with the current statistic type. The null check
     * covers a call before onCreate.
     */
    private void refreshPage() {
        if (page != null) {
            page.setNoMoreData(false);
            page.refresh();
        }
    }

    public void showVolumeDialog() {

        // Built on first use and reused afterwards, keeping the same items and their selection.
        if (volumeDialog == null) {
            volumeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(volumeItems)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                                @Override
                                public void onItemSelected(Dialog dialog, ItemMap item) {
                                    // A null item only closes the dialog and keeps the current
                                    // statistic type.
                                    if (item == null) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    binding.rankText.setText(item.getName());
                                    // Choosing the item built from String.valueOf(4) sets the
                                    // field to 4, and refreshPage then reloads both requests with
                                    // it.
                                    statisticalValueTypeId = Integer.parseInt(item.getId());
                                    dialog.dismiss();
                                    refreshPage();
                                }
                            }

                    ).create(context);
        }
        volumeDialog.show();
    }
}
