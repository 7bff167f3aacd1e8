/*
 * Lists the provider's follow-up plan application history page by page and opens the detail pager
 * when a row is tapped. The list base class calls onPageChanged with a zero-based page; the
 * request asks FollowUpRepository for page + 1 at the current page size and hands the result to
 * loadPagedItems. Each bound row gets a click listener that reads the plan from its binding and
 * navigates with its title, XID and plan group id. The fragment is on the default EventBus from
 * onCreate to onDestroy and ends a pending load-more on one message.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import app.followup.FollowUpRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemFollowupPlanApplyHistoryBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import java.util.List;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随访计划申请历史列表
 */
public class FollowupPlanApplyHistoryListFragment extends NavListFragment<ItemFollowUpPlan> {

    public static FollowupPlanApplyHistoryListFragment newInstance() {
        Bundle args = new Bundle();

        FollowupPlanApplyHistoryListFragment fragment = new FollowupPlanApplyHistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemFollowUpPlan.TYPE_PLAN_APPLY_HISTORY;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        // Binding goes through bindHolder, so each recycled holder gets its listener set again.
        return holder -> FollowupPlanApplyHistoryListFragment.this.bindHolder(holder);
    }

    private void bindHolder(RecyclerHolder holder) {
        final ItemFollowupPlanApplyHistoryBinding binding = (ItemFollowupPlanApplyHistoryBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> FollowupPlanApplyHistoryListFragment.this.onItemClicked(binding, v));
    }

    /**
     * The plan is read from the binding at click time, so a recycled row opens the plan it
     * currently shows.
     */
    public final void onItemClicked(ItemFollowupPlanApplyHistoryBinding binding, View v) {
        ItemFollowUpPlan item = binding.getPlan();
        FollowupPlanApplyHistoryDetailPagerFragment.navigateToDetail(getNavController(), item.getTitle(),
                item.getXID(), item.getPlanGroupID());
    }

    @Override
    public void onPageChanged(final int page) {
        super.onPageChanged(page);
        //获取全部申请记录
        FollowUpRepository.getInstance().getFollowupPlanList(page + 1, getPageSize(), new SuccessOnlyCallback() {

            @Override
            public void onStart() {
                // Refresh ends when the request starts, before any data arrives.
                onRefreshComplete();//结束刷新
                //首页时重置刷新组件
                if (ListComponent.isFirstPage(page)) {
                    // Only the first page resets the refresh state, so a pull-to-refresh starts
                    // the list afresh while later pages keep their state.
                    getListComponent().resetRefreshState();
                }
            }

            @Override
            public void onSuccess(HttpResult result) {
                //计划申请历史列表
                final List historyList = (List) result.getData();
                // The lambda decides from this response's list whether another page may follow.
                loadPagedItems(historyList, page, () -> isPageFull(historyList));
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // Lets the list base class react for this page, then keeps the default failure
                // handling.
                onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            /**
             * 列表长度是否已达到每页最大长度
             *
             * @param list 此次请求返回的列表数据
             * @return true 表示可能还有下一页
             */
            private boolean isPageFull(List list) {
                // With a page size of 20, a response of 20 items means there may be more, while 12
                // items or a null list marks the last page.
                return list != null && list.size() >= getPageSize();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            // Only arg1 equal to 1 ends load-more; any other value does nothing here.
            case 15032:
                int code = message.arg1;
                if (code == 1) {
                    finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
