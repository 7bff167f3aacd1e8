/*
 * Shows a subdepartment ranking list under pull-to-refresh, plus a header card with the user's own
 * subdepartment entry; each load sends two requests filtered by a statistic type and a rank scope.
 * onCreate builds both option lists and a Page whose loadPage forwards to loadRankItems.
 * onCreateView then creates the binding, and onViewCreated attaches the list and refresh views to
 * that page, so the page must already exist. Choosing an option in either bottom dialog stores its
 * id in statisticalValueTypeId or rankScopeId and refreshes the page, and the next load reads both
 * fields when it builds its requests.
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
import com.aldenex.medical.provider.databinding.FragmentDepartmentRegistrationRankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiResponse;
import api.ApiCallback2;

import session.UserSession;

import api.ApiCallback;

public class DepartmentRankFragment extends ContentFragment {
    public RecyclerView recyclerView;
    public FragmentDepartmentRegistrationRankBinding binding;
    public RecyclerAdapter adapter = new RecyclerAdapter();
    public Page page;
    /**
     * Serves as the item list of volumeDialog and is filled once in onCreate, so the dialog shows
     * and keeps the same ItemMap objects.
     */
    public List volumeItems = new ArrayList();
    /**
     * Starts at 3, the id of the item pre-selected in volumeItems, so the first load matches what
     * the dialog marks as chosen.
     */
    public int statisticalValueTypeId = 3;
    public BottomRecyclerSelectorDialog volumeDialog;
    public BottomRecyclerSelectorDialog rankScopeDialog;
    public List rankScopeItems = new ArrayList();
    /**
     * Starts at 5, the id of the pre-selected rank scope item.
     */
    public int rankScopeId = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            // Ids are stored as strings and parsed back with Integer.parseInt on selection, so
            // String.valueOf(3) becomes 3 again in statisticalValueTypeId.
            ItemMap itemMap = new ItemMap(String.valueOf(3), getString(R.string.reception_volume));
            itemMap.setSelected(true);
            volumeItems.add(itemMap);
            itemMap = new ItemMap(String.valueOf(4), getString(R.string.registration_volume));
            volumeItems.add(itemMap);
        }


        {
            ItemMap itemMap = new ItemMap(String.valueOf(5), getString(R.string.rank_global));
            itemMap.setSelected(true);
            rankScopeItems.add(itemMap);
            itemMap = new ItemMap(String.valueOf(6), getString(R.string.rank_hospital));
            rankScopeItems.add(itemMap);
        }
        // The anonymous Page turns off refresh animation and routes each loadPage call to
        // loadRankItems. It needs the adapter created with the field, and it is built here before
        // onViewCreated attaches views to it.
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
                // The base step runs first, then the fragment's own requests for this page index.
                super.loadPage(pageIndex, request);
                loadRankItems(pageIndex, request);
            }
        };
    }

    /**
     * Sends the list request and the own-rank request side by side. Both read
     * statisticalValueTypeId and rankScopeId at call time, so a changed filter only takes effect
     * through a new load.
     */
    public final void loadRankItems(int pageIndex, Page.PageRequest request) {
        Map params = new HashMap();
        // Asks for up to 100 entries in a single request.
        params.put("count", 100);
        params.put("statisticalValueTypeId", statisticalValueTypeId);
        // Scopes 5 and 7 send an empty organizationId, and scope 6 sends the session's
        // organization. An id outside 5, 6 and 7 leaves the key out.
        if (rankScopeId == 5) {
            params.put("organizationId", "");

        } else if (rankScopeId == 6) {
            params.put("organizationId", UserSession.getInstance().getOrganizationId());

        } else if (rankScopeId == 7) {
            params.put("organizationId", "");

        }
        ApiClient.getInstance().requestList("getSubdepartmentRankItemList", params, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                List items = (List) response.getData();
                // The ranking list is not paged, so one load returns all of it and no further
                // page is requested.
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
                // Kept in onComplete rather than onSuccess so the request is released whether or not
                // data arrived.
                page.finishLoad(request);
            }


        });
        // Fetches the logged-in subdepartment's own entry for the header card, separately from the
        // list callback.
        Map ownRankParams = new HashMap();
        ownRankParams.put("subdepartmentId", UserSession.getInstance().getSubdepartmentId());
        ownRankParams.put("statisticalValueTypeId", statisticalValueTypeId);

        // Unlike the list request, only scopes 5 and 6 set organizationId here.
        if (rankScopeId == 5) {
            ownRankParams.put("organizationId", "");
        } else if (rankScopeId == 6) {
            ownRankParams.put("organizationId", UserSession.getInstance().getOrganizationId());

        }
        ApiClient.getInstance().request(
                "getSingleSubdepartmentRankItem",
                ownRankParams,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ItemRegistrationRank item = (ItemRegistrationRank) response.getData();
                        // The header click handler later reads this entry back through getRankItem
                        // to find its position.
                        DepartmentRankFragment.this.binding.setRankItem(item);
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_department_registration_rank,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        adapter.setVariableId(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Links the page's refresh and empty states to these views, which exist only after
        // onCreateView.
        page.attachViews(refreshLayout, recyclerView, getEmptyView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(
                context
        ).setAccentColor(context.getColor(R.color.std_white)));
        binding.switchFilterView.setOnClickListener(this::onVolumeClick);
        binding.emptyLayout.emptyText.setText(getString(R.string.consultation_media_empty));

        // scroll the list to the own rank entry
        binding.rankBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ranks start at 1 and adapter positions at 0, so rank 12 scrolls to position 11.
                // A missing entry or a rank of 0 or less leaves the list where it is.
                if (binding.getRankItem() != null && binding.getRankItem().getNumber() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // The offset is half the list's width, measured from the list's start
                        // edge.
                        layoutManager.scrollToPositionWithOffset( binding.getRankItem().getNumber() - 1,   recyclerView.getWidth() / 2);
                    }
                }

            }
        });
        binding.selectTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRankScopeDialog();
            }
        });
    }

    private void onVolumeClick(View view) {
        showVolumeDialog();
    }

    /**
     * Clears any no-more-data state before reloading with the current filter fields. The null
     * check covers a call before onCreate has built the page.
     */
    private void refreshPage() {
        if (page != null) {
            page.setNoMoreData(false);
            page.refresh();
        }
    }

    public void showVolumeDialog() {

        // Built on first use and then reused, so later opens show the same items and their
        // selection state.
        if (volumeDialog == null) {
            volumeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.please_select))
                    .setItems(volumeItems)
                    .setSelectionMode(1)
                    .setListener(new BottomRecyclerSelectorDialog.OnSelectListener() {
                                public void select(Dialog dialog, ItemMap item) {
                                    // A null selection only closes the dialog and keeps the
                                    // current filter.
                                    if (item == null) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    binding.selectTextView.setText(item.getName());
                                    // Picking the item built with String.valueOf(4) sets the field
                                    // to 4 before refreshPage triggers the next load.
                                    statisticalValueTypeId = Integer.parseInt(item.getId());
                                    dialog.dismiss();
                                    refreshPage();
                                }

                                @Override
                                public void onSelect(Dialog dialog, SelectableBindingItem selectableItem) {
                                    select(dialog, (ItemMap) selectableItem);
                                }
                            }

                    ).build(context);
        }
        volumeDialog.show();
    }

    public void showRankScopeDialog() {

        // Uses the same lazy build as volumeDialog, over rankScopeItems.
        if (rankScopeDialog == null) {
            rankScopeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.please_select))
                    .setItems(rankScopeItems)
                    .setSelectionMode(1)
                    .setListener(new BottomRecyclerSelectorDialog.OnSelectListener() {
                                public void select(Dialog dialog, ItemMap item) {
                                    if (item == null) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    binding.selectTypeView.setText(item.getName());
                                    // Choosing id 6 makes the next load send the session's
                                    // organizationId in both requests.
                                    rankScopeId = Integer.parseInt(item.getId());
                                    dialog.dismiss();
                                    refreshPage();
                                }

                                @Override
                                public void onSelect(Dialog dialog, SelectableBindingItem selectableItem) {
                                    select(dialog, (ItemMap) selectableItem);
                                }
                            }

                    ).build(context);
        }
        rankScopeDialog.show();
    }
}
