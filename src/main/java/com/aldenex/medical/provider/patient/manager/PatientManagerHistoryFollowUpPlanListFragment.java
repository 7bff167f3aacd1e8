/*
 * Lists one patient's follow-up plans one page at a time. The patient ID is read from the
 * arguments in onCreate. On each page change the repository is asked for that page and page size.
 * An anonymous callback ends the refresh state when the call starts, hands the rows to
 * loadPagedItems together with a more-data test, and reports any failure for that page. Tapping a
 * row opens the plan's apply detail. While the fragment is created it listens on EventBus for one
 * message code that carries an edited plan, and replaces the matching loaded row in place.
 */
package com.aldenex.medical.provider.patient.manager;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.follow_up.plan.FollowupPlanApplyDetailFragment;
import com.module.data.databinding.ItemPatientManagerHistoryFollowUpPlanBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.entities.followup.plan.FollowUpPlan;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientManagerHistoryFollowUpPlanListFragment
        extends NavListFragment<ItemFollowUpPlan> {
    /**
     * Null if the fragment was created without arguments. It is then sent as null with every page
     * request.
     */
    public String patientId;

    /**
     * The plan is read from the holder's binding at click time. A row with no bound plan ignores
     * the tap.
     */
    private void onItemClick(RecyclerHolder holder, View view) {
        FollowUpPlan item = ((ItemPatientManagerHistoryFollowUpPlanBinding)
                holder.getBinding()).getPlan();
        if (item != null) {
            // The organization bundle comes from the base fragment and travels with the plan XID
            // to the detail screen.
            FollowupPlanApplyDetailFragment.launchPlanApplyDetail(context,
                    item.getXID(), getOrganizationBundle());
        }
    }

    private void bindHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
    }

    public static PatientManagerHistoryFollowUpPlanListFragment newInstance(String patientId) {
        PatientManagerHistoryFollowUpPlanListFragment fragment =
                new PatientManagerHistoryFollowUpPlanListFragment();
        Bundle args = new Bundle();
        // This key is read back in onCreate and must stay the same.
        args.putString("extra_patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemFollowUpPlan.TYPE_PLAN_PATIENT_MANAGER;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The server page is one more than the page index, so index 0 is sent as "1" and index 2
        // as "3". The size is sent as text too.
        FollowUpRepository.getInstance()
                .getPatientFollowupPlans(
                        patientId,
                        String.valueOf(page + 1),
                        String.valueOf(getPageSize()),
                        new SuccessOnlyCallback<List<ItemFollowUpPlan>>() {
                            @Override
                            public void onStart() {
                                // The pull-to-refresh state ends when the call starts, not when it
                                // finishes.
                                onRefreshComplete();
                            }

                            // Only a full page means more may follow. With page size 20, a result
                            // of 20 rows allows another load, 12 rows marks the end, and null
                            // counts as no more. When the total is an exact multiple, the extra
                            // request comes back short and ends paging.
                            private boolean hasMoreData(List<ItemFollowUpPlan> data) {
                                return data != null && data.size() == getPageSize();
                            }

                            @Override
                            public void onSuccess(HttpResult<List<ItemFollowUpPlan>> result) {
                                List<ItemFollowUpPlan> data = result.getData();
                                // The lambda captures this page's data. loadPagedItems decides
                                // when to evaluate it.
                                loadPagedItems(data, page, () -> hasMoreData(data));
                            }

                            @Override
                            public boolean handleFailure(HttpResult<List<ItemFollowUpPlan>> result, Throwable throwable) {
                                // The failed page index is reported first, then the default
                                // handling runs and its return value is passed through.
                                onRequestFailed(page);
                                return SuccessOnlyCallback.super.handleFailure(result, throwable);
                            }
                        });
    }

    @Override
    public boolean isRefreshable() {
        // Turns on pull-to-refresh, which works together with onRefreshComplete in onStart.
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.what == 15012) {
            // Code 15012 must carry an ItemFollowUpPlan in obj, otherwise this cast throws. A null
            // obj is ignored below.
            ItemFollowUpPlan newPlan = (ItemFollowUpPlan) message.obj;
            if (newPlan == null) {
                return;
            }
            // Swap in the updated plan and refresh its row.
            List<ItemFollowUpPlan> plans = getListComponent().getAdapter().getItems();
            // A linear search by XID. Only the first match is replaced before the loop stops. If
            // the plan is not among the loaded rows, nothing changes.
            for (int i = 0; i < plans.size(); i++) {
                ItemFollowUpPlan oldPlan = plans.get(i);
                // Each loaded plan must have a non-null XID, since equals is called on it.
                if (oldPlan.getXID().equals(newPlan.getXID())) {
                    plans.set(i, newPlan);
                    getListComponent().getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
