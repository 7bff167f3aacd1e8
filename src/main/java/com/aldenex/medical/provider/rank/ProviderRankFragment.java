/*
 * Shows a provider ranking list with the provider's own rank on top, filtered by a statistic type
 * and a ranking scope the user picks in two bottom selector dialogs. The Page created in onCreate
 * drives loading: each refresh calls loadRankList, which sends two requests built from the current
 * statisticType and rankScope, one for the list and one for the logged-in provider's own rank
 * item. A dialog choice updates those two fields and calls resetPage, so the next load uses the
 * new filters. onCreate must run before onViewCreated, which attaches the Page to the refresh
 * layout and list.
 */
package com.aldenex.medical.provider.rank;

import colorbinding.SelectableBindingItem;

import api.ApiClient;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import com.aldenex.medical.provider.databinding.FragmentProviderRegistrationRankBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback2;
import api.ApiResponse;

import session.UserSession;

/**
 * description:
 * 排行榜
 */

public class ProviderRankFragment extends ContentFragment {

    private RecyclerAdapter adapter = new RecyclerAdapter();
    private Page page;
    private RecyclerView recyclerView;
    private List<SelectableBindingItem> typeItems = new ArrayList<>();
    private BottomRecyclerSelectorDialog typeDialog;
    /**
     * Statistic type sent as statisticalValueTypeId; it starts at 3 to match the item preselected
     * in typeItems, and after that it is parsed from the id of the item picked in the type dialog.
     */
    private int statisticType = 3;
    /**
     * Ranking scope, 5, 6 or 7 as set up in scopeItems; it starts at 5 to match the preselected
     * global item and decides which organization and subdepartment ids go into both requests.
     */
    private int rankScope = 5;
    private List<SelectableBindingItem> scopeItems = new ArrayList<>();
    private BottomRecyclerSelectorDialog scopeDialog;
    private FragmentProviderRegistrationRankBinding binding;

    public ProviderRankFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Item ids are the numeric filter values as strings, so the dialogs can turn a picked item
        // back into statisticType or rankScope with Integer.parseInt.
        ItemMap itemMap = new ItemMap(String.valueOf(3), getString(R.string.reception_volume));
        itemMap.setSelected(true);
        typeItems.add(itemMap);
        itemMap = new ItemMap(String.valueOf(4), getString(R.string.registration_volume));
        typeItems.add(itemMap);
        itemMap = new ItemMap(String.valueOf(5), getString(R.string.rank_global));
        itemMap.setSelected(true);
        scopeItems.add(itemMap);
        itemMap = new ItemMap(String.valueOf(6), getString(R.string.rank_hospital));
        scopeItems.add(itemMap);
        itemMap = new ItemMap(String.valueOf(7), getString(R.string.rank_department));
        scopeItems.add(itemMap);
        // The Page owns refresh and empty-state handling; only loadPage is customised, so that
        // every load goes through loadRankList.
        page = new Page<ItemRegistrationRank>(pageHost, this, this, adapter) {

            public void onPageLoaded(int pageIndex) {

            }

            @Override
            public boolean isLoadMoreEnabled() {
                // Load-more is off because the whole ranking arrives in one request, up to the
                // count of 100 set in loadRankList.
                return false;
            }

            @Override
            public void refresh() {
                super.refresh();
            }

            @Override
            public void loadPage(int pageIndex, PageRequest request) {
                super.loadPage(pageIndex, request);
                // super.loadPage runs first so the Page can do its own bookkeeping before the
                // requests are sent.
                loadRankList(pageIndex, request);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_registration_rank, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        adapter.setVariableId(1);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(HOST));
        recyclerView.setAdapter(adapter);
        // Must follow setAdapter so the Page works on the configured list; it also takes the empty
        // view shown when a load returns nothing.
        page.attachViews(refreshLayout, recyclerView, getEmptyView());
        refreshLayout.setRefreshHeader(new ClassicsHeader(HOST).setAccentColor(HOST.getColor(R.color.std_white)));
        binding.switchFilter.setOnClickListener(this::onTypeFilterClick);
        binding.emptyLayout.emptyText.setText(getString(R.string.consultation_media_empty));
        binding.rankBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own rank item arrives separately and may be missing, and a number of 0 or
                // below has no list row to jump to.
                if (binding.getRankItem() != null && binding.getRankItem().getNumber() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Rank numbers start at 1 and adapter positions at 0, so rank 12 scrolls
                        // to position 11; the offset is half the list's width.
                        layoutManager.scrollToPositionWithOffset(binding.getRankItem().getNumber() - 1, recyclerView.getWidth() / 2);
                    }
                }
            }
        });
        // The selectType view opens the scope dialog, and its text is replaced with the chosen
        // scope name.
        binding.selectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScopeDialog();
            }
        });
    }

    private void onTypeFilterClick(View view) {
        //切换接待与挂号数量
        showTypeDialog();
    }
    private void loadRankList(int pageIndex, Page.PageRequest request) {
        Map<String, Object> params = new HashMap<>();
        // Asks the server for at most 100 entries, which is why the Page never requests a second
        // page.
        params.put("count", 100);
        params.put("statisticalValueTypeId", statisticType);
        // Empty strings mean no filter: scope 5 clears both ids, 6 sends only the session's
        // organization id, 7 sends only the session's subdepartment id. Any other value adds
        // neither key.
        if (rankScope == 5) {
            //全国
            params.put("subdepartmentId", "");
            params.put("organizationId", "");
        } else if(rankScope == 6) {
            //某个医院
            params.put("subdepartmentId", "");
            params.put("organizationId", UserSession.getInstance().getOrganizationId());
        } else if (rankScope == 7) {
            //某个科室
            params.put("subdepartmentId", UserSession.getInstance().getSubdepartmentId());
            params.put("organizationId", "");
        }
        // This callback takes HOST; onComplete ends the refresh animation and the load only after
        // the request finishes, whether or not it succeeded.
        ApiClient.getInstance().requestList("getProviderRankItemList", params, new ApiCallback<List<ItemRegistrationRank>>(HOST) {

            @Override
            public void onSuccess(ApiResponse<List<ItemRegistrationRank>> response) {
                List<ItemRegistrationRank> data = response.getData();
                // The ranking list is not paged, so one load returns all of it and no further
                // page is requested.
                page.onDataLoaded(data, pageIndex, () -> false);
            }

            @Override
            public void onComplete() {
                // Only a load of the first page was started by a pull-to-refresh, so only then is
                // the refresh header closed.
                if (page.isFirstPage(pageIndex)) {
                    page.finishRefreshSmooth();
                }
                page.finishLoad(request);
            }
        }) ;
        //获取自己的排行信息

        Map<String, Object> rankParams = new HashMap<>();
        // The own-rank request uses the same type and scope rules as the list so both show the
        // same ranking, plus the session's provider id.
        rankParams.put("providerXID", UserSession.getInstance().getProviderXid());
        rankParams.put("statisticalValueTypeId", statisticType);
        if (rankScope == 5) {
            //全国
            rankParams.put("subdepartmentId", "");
            rankParams.put("organizationId", "");
        } else if(rankScope == 6) {
            //某个医院
            rankParams.put("subdepartmentId", "");
            rankParams.put("organizationId", UserSession.getInstance().getOrganizationId());
        } else if (rankScope == 7) {
            //某个科室
            rankParams.put("subdepartmentId", UserSession.getInstance().getSubdepartmentId());
            rankParams.put("organizationId", "");
        }
        // This request is sent in parallel with the list request and updates only the header
        // binding, not the Page.
        ApiClient.getInstance().requestObject("getSingleProviderRankItem", rankParams, new ApiCallback2<ItemRegistrationRank>() {
            @Override
            public void onSuccess(ApiResponse<ItemRegistrationRank> response) {
                //获取自己的排行数据
                ItemRegistrationRank rank = response.getData();
                // The bound item is read later by the rankBackground click handler to scroll to
                // the provider's row.
                binding.setRankItem(rank);
            }
        });
    }

    /** 重置page, 重新刷新*/
    private void resetPage() {
        // Clearing the no-more-data flag and starting a refresh makes the Page load again from its
        // first page with the changed filter fields.
        if (page != null) {
            page.setNoMoreData(false);
            page.setRefreshing(true);
        }
    }

    //筛选类型 接待量(3) or 挂号量(4)
    public void showTypeDialog() {
        // Built once and reused, so the selection state kept in typeItems survives between
        // openings.
        if (typeDialog == null) {
            typeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.please_select))
                    .setItems(typeItems)
                    .setChoiceMode(1)
                    .setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnItemSelectedListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap item) {
                            if (item != null) {
                                //修改类型
                                binding.selectText.setText(item.getName());
                                // The id is one of the strings created in onCreate, so parsing
                                // gives 3 or 4.
                                statisticType = Integer.parseInt(item.getId());
                                dialog.dismiss();
                                resetPage();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    })
                    .build(HOST);
        }
        typeDialog.show();
    }

    //筛选类型 全国(5) or 医院(6) or 科室(7)
    public void showScopeDialog() {
        // Built lazily once, like the type dialog, over scopeItems.
        if (scopeDialog == null) {
            scopeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.please_select))
                    .setItems(scopeItems)
                    .setChoiceMode(1)
                    .setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnItemSelectedListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap item) {
                            if (item != null) {
                                //修改类型
                                binding.selectType.setText(item.getName());
                                // Gives 5, 6 or 7, which loadRankList turns into organization and
                                // subdepartment filters on the next load.
                                rankScope = Integer.parseInt(item.getId());
                                dialog.dismiss();
                                resetPage();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    })
                    .build(HOST);
        }
        scopeDialog.show();
    }
}
