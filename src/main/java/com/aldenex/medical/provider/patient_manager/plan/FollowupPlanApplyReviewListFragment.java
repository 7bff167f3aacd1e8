/*
 * Lists follow-up plan applications waiting for review and opens the shared application detail
 * page when one is tapped. Each page change fetches all unverified plans through
 * FollowUpRepository into a ListCallback, without passing the page. From onCreate to onDestroy it
 * is on the default EventBus. On message 15032 it drops the application whose XID comes with the
 * message, and it turns refresh back on once the list is empty.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.followup.FollowUpRepository;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.follow_up.plan.FollowupPlanApplyDetailFragment;
import com.module.data.databinding.ItemFollowupPlanApplyReviewBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.entities.followup.plan.FollowUpPlan;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随访计划申请待审核列表
 */
public class FollowupPlanApplyReviewListFragment extends NavListFragment<ItemFollowUpPlan> {
    public static FollowupPlanApplyReviewListFragment newInstance() {
        Bundle args = new Bundle();

        FollowupPlanApplyReviewListFragment fragment = new FollowupPlanApplyReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemFollowUpPlan.TYPE_PLAN_APPLY_REVIEW;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> FollowupPlanApplyReviewListFragment.this.bindHolder(holder);
    }

    private void bindHolder(RecyclerHolder holder) {
        final ItemFollowupPlanApplyReviewBinding binding = (ItemFollowupPlanApplyReviewBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> FollowupPlanApplyReviewListFragment.this.onItemClicked(binding, v));
    }

    /**
     * The plan is read from the binding at click time, so recycled rows open the plan they
     * currently show.
     */
    public final void onItemClicked(ItemFollowupPlanApplyReviewBinding binding, View v) {
        FollowUpPlan plan = binding.getPlan();
        // The detail page gets this page's organization extras.
        FollowupPlanApplyDetailFragment.launchPlanApplyDetail(context, plan.getXID(), getNavBundle());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number is not sent, so the request is the same for every page.
        FollowUpRepository.getInstance().getUnverifiedPlans(new ListCallback());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 15032:
                // The message object carries the XID of the handled application as a String.
                String xid = (String) message.obj;
                int index = -1;
                //查找对应的申请项
                for (int i = 0, max = getListComponent().getAdapter().getItemCount(); i < max; i++) {
                    ItemFollowUpPlan item = getListComponent().getAdapter().getItems().get(i);
                    if (TextUtils.equals(xid, item.getXID())) {
                        index = i;
                        break;
                    }
                }
                if (index > -1) {
                    //移除该申请项
                    getListComponent().getAdapter().removeItem(index);
                    // Refresh is enabled only once the last item is gone: removing one of 3 items
                    // leaves it disabled, and removing the only item enables it.
                    setRefreshEnabled(getListComponent().getAdapter().getItemCount() == 0);
                }
                break;
        }
    }
}
