/*
 * Shows a paged list of medication order groups filtered by a review status. It runs either as the
 * first tab of the convenient-visit pager or alone in a SecondActivity opened through openHistory.
 * The status comes from setInitialStatusId, or from the "statusId" argument when that is empty,
 * and is held in both statusId and the shared request. It changes through EventBus message 1302 or
 * through the menu popup, and every change clears and reloads the list. Each page load also drives
 * medicationLoaded on the activity-scoped ViewModel, which the pager fragment checks before
 * opening its menu.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.ApiCallback;
import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProviderConvenientVisitMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.base.ItemMore;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import api.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.MorePopup;

import search.SearchLauncher;

import com.module.util.CollectionUtils;
import util.DensityUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ConvenientVisitMedicationListFragment extends CommonDataListFragment<ItemMedicationOrderGroup> {

    /**
     * Current status filter, which can change after creation. initialStatusId keeps the first
     * value and decides whether status-change events are honoured.
     */
    public String statusId;
    public ProviderConvenientVisitListRequest request;
    public String initialStatusId;
    public ConvenientVisitViewModel viewModel;
    /**
     * True only when "singlePage" is in the arguments, as openHistory sets it. When true, this
     * fragment handles the title-bar menu itself.
     */
    public boolean isSinglePage = false;
    public TitleConfig titleConfig;
    /**
     * Built on the first showMorePopup and reused after that.
     */
    public List<ItemMore> moreMenuItems;

    /**
     * Must run before onCreate, because onCreate copies statusId into the request. Once this has
     * set a status, the "statusId" argument is ignored.
     */
    public void setInitialStatusId(String initialStatusId) {
        this.statusId = initialStatusId;
        this.initialStatusId = initialStatusId;
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup parent) {
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setPaddingStart(DensityUtils.dp2px(mContext, 14));
        binding.setPaddingEnd(DensityUtils.dp2px(mContext, 14));
        binding.setBackground(ContextCompat.getDrawable(mContext, R.color.std_white));
        binding.setHint(getString(R.string.provider_narrative_search_hint));
        binding.getRoot().setOnClickListener(this::onSearchClick);
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isSinglePage = getArguments().getBoolean("singlePage");
            // A status set through setInitialStatusId wins; only an empty one falls back to the
            // argument.
            if (TextUtils.isEmpty(statusId)) {
                initialStatusId = getArguments().getString("statusId");
                statusId = getArguments().getString("statusId");
            }
            titleConfig = getArguments().getParcelable("extra_title");
        }
        // The request is built once and then only edited, so every later status change must also
        // call request.setStatusId.
        request = new ProviderConvenientVisitListRequest();
        request.setStatusId(statusId);
        EventBus.getDefault().register(this);
        if (isSinglePage) {
            // Only the standalone screen wires the title-bar menu here; as a pager tab the menu is
            // handled by ConvenientVisitPagerFragment.
            new TitleDispatcher(mTitleBar) {
                @Override
                public void onMenuClick(View v) {
                    // With status "1" the button opens a new standalone screen filtered to "2".
                    // Any other status shows the popup for choosing between "2" and "3".
                    if (TextUtils.equals(statusId, "1")) {
                        openHistory(mContext, getString(R.string.provider_convenient_history_title), getString(R.string.provider_convenient_review_accept), "2");
                    } else {
                        showMorePopup(v);
                    }
                }
            };
        }
        // Scoped to the activity so the pager fragment and the other tabs share the same LiveData
        // instances.
        viewModel = new ViewModelProvider(requireActivity()).get(ConvenientVisitViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // 1302：切换审核状态
        if (msg.what == 1302) {
            // A fragment created with status "1" keeps its filter and only reloads. Any other
            // fragment adopts msg.obj; for example "3" becomes both statusId and the request
            // filter before the reload.
            if (msg.obj != null && !TextUtils.equals(initialStatusId, "1")) {
                statusId = (String) msg.obj;
                request.setStatusId(statusId);
            }
            refreshList();
        }
        // 1404：刷新列表
        if (msg.what == 1404) {
            refreshList();
        }
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    /**
     * Flips medicationLoaded to false for the length of the request; the pager menu ignores clicks
     * until onComplete sets it back to true.
     */
    @Override
    public void onLoadPage(int page, Page.PageRequest loadCallback) {
        super.onLoadPage(page, loadCallback);
        viewModel.getMedicationLoaded().setValue(false);
        // Server pages are numbered one above the list page, so page 0 is requested as pageIndex 1
        // with pageSize 10.
        request.setPageSize(getPageSize());
        request.setPageIndex(page + 1);

        HealthApi.getInstance().getConvenientVisitMedicationOrders(request, new ApiCallback<BasePager<ItemMedicationOrderGroup>>(mContext) {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemMedicationOrderGroup>> response) {
                if (response.getData() == null) {
                    // When there is no data, the supplier reports that no more pages follow.
                    setPageData(null, page, () -> hasMore());
                    return;
                }

                List<ItemMedicationOrderGroup> entityList = response.getData().getEntityList();
                // The supplier is true only for a full page: 10 items give true, while 7 items or
                // a null list give false.
                setPageData(entityList, page, () -> isFullPage(entityList));
            }

            private boolean isFullPage(List<ItemMedicationOrderGroup> entityList) {
                return entityList != null && entityList.size() >= getPageSize();
            }

            private static boolean hasMore() {
                return false;
            }

            @Override
            public void onComplete() {
                viewModel.getMedicationLoaded().setValue(true);
                refreshPage(loadCallback);
                // Scrolls to the top only after a first-page load, so loading more pages keeps the
                // user's position.
                if (Page.isFirstPage(page)) {
                    scrollToTop();
                }
            }
        });
    }

    private void onSearchClick(View v) {
        SearchLauncher.open(mContext, false, null);
    }

    private void onOrderGroupClick(ItemMedicationOrderGroup orderGroup, View v) {
        openOrderDetail(orderGroup);
    }

    private void onItemClick(ItemMedicationOrderGroup orderGroup, View v) {
        openOrderDetail(orderGroup);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderConvenientVisitMedicationBinding binding = (ItemProviderConvenientVisitMedicationBinding) holder.getBinding();
        // Only the row at adapter position 0 is marked as first.
        int position = holder.getAbsoluteAdapterPosition();
        binding.setIsFirst(position == 0);
        // The group is read once and captured by the listeners below, so clicks act on the group
        // bound at this moment.
        ItemMedicationOrderGroup orderGroup = binding.getItem();
        binding.btnDetail.setOnClickListener(v -> onOrderGroupClick(orderGroup, v));
        // The chat button goes straight to the visit's IM screen, while the detail button and the
        // whole row both open the order detail.
        binding.btnChat.setOnClickListener(v -> openVisitIm(orderGroup, v));
        holder.itemView.setOnClickListener(v -> onItemClick(orderGroup, v));
    }

    private void onMoreSelected(PopupWindow popupWindow, ItemMore item) {
        // The popup is dismissed first, even when no item was chosen.
        popupWindow.dismiss();
        if (item == null) {
            return;
        }
        // The chosen entry's xid, "2" or "3" from showMorePopup, becomes the new filter.
        statusId = item.getXid();
        request.setStatusId(statusId);
        // titleConfig is set only when the arguments carried "extra_title".
        if (titleConfig != null) {
            titleConfig.setMenuText(item.getText().toString());
        }
        refreshList();
    }

    private void refreshList() {
        // Clears the rows and resets the no-more and load-more state before reloadData, so rows
        // from the old filter are not shown during the reload.
        mAdapter.setItems(null);
        mRefreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(false);
        reloadData();
    }

    private void showMorePopup(View v) {
        if (CollectionUtils.isEmpty(moreMenuItems)) {
            moreMenuItems = new ArrayList<>();
            // Each type is paired with the title at the same index, so the string array must hold
            // at least two entries.
            String[] types = {"2", "3"};
            String[] titles = getResources().getStringArray(R.array.provider_convenient_history_review_titles);
            for (int i = 0; i < types.length; i++) {
                ItemMore item = new ItemMore(types[i], 0, titles[i], R.color.std_white, 0);
                item.setPadding(DensityUtils.dp2px(mContext, 10));
                moreMenuItems.add(item);
            }
        }
        new MorePopup.Builder()
                .setStyle(1)
                .setItems(moreMenuItems)
                .setBackground(R.drawable.bg_more_pop_menu)
                .setOnItemClickListener((popupWindow, item) -> onMoreSelected(popupWindow, (ItemMore) item))
                .build(mContext)
                .showAsDropDown(v, DensityUtils.dp2px(mContext, 10), 0);
    }

    /**
     * Hosts a new instance of this fragment with no setter call, so its onCreate reads statusId
     * from the "statusId" argument. The "singlePage" argument makes that instance handle its own
     * title-bar menu.
     */
    public static void openHistory(Context context, String title, String leftBtnTitle, String statusId) {
        new SecondActivity.Builder()
                .setFragmentClass(ConvenientVisitMedicationListFragment.class)
                .putBoolean("singlePage", true)
                .putString("statusId", statusId)
                .setTitleConfig(SecondActivity.titleConfigBuilder()
                        .setTitle(title)
                        .setMenuVisible(true)
                        .setMenuText(leftBtnTitle)
                        .build())
                .start(context);
    }

    public final void openVisitIm(ItemMedicationOrderGroup group, View view) {
        NarrativeVisitIMActivity.start(mContext, group.getVisitId());
    }

    public final void openOrderDetail(ItemMedicationOrderGroup group) {
        // A group with no sale order group id cannot open a detail and is only logged.
        if (group == null || TextUtils.isEmpty(group.getSaleOrderGroupId())) {
            Log.e("CommonDataListFragment", "openNextPage: order or saleOrderGroupId is null");
            return;
        }

        // A started visit opens the same IM screen as the chat button. Otherwise the drug order
        // detail opens for the sale order group id.
        if (group.isVisitStarted()) {
            NarrativeVisitIMActivity.start(mContext, group.getVisitId());
        } else {
            ConvenientDrugOrderDetailFragment.open(mContext, getString(R.string.provider_convenient_visit_apply_title),
                    group.getSaleOrderGroupId(), 8);
        }
    }

}
