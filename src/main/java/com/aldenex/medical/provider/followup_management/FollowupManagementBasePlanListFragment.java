/*
 * Shows a paged list of template ("base") follow-up plans for one patient's plan. Tapping a row
 * opens the plan editor/preview, seeded with that template. The fragment stays registered on the
 * default EventBus from onCreate until onDestroy. While registered, message 29100 closes the
 * screen and 29101 ends a load-more.
 */
package com.aldenex.medical.provider.followup_management;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemFollowupManagementBasePlanBinding;
import com.module.data.model.followup.management.ItemFollowupManagementBasePlan;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import followup.management.FollowupManagementManager;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowupManagementBasePlanListFragment extends NavTitleListFragment<ItemFollowupManagementBasePlan> {

    /**
     * Patient and plan ids come from the arguments; they are passed on unchanged when a template
     * is opened.
     */
    public String patientId;
    public String planId;

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            planId = getArguments().getString("extra_followup_management_plan_id");
        }
    }

    private void bindItem(RecyclerHolder holder) {
        ItemFollowupManagementBasePlanBinding binding = (ItemFollowupManagementBasePlanBinding) holder.getBinding();
        // The whole row is clickable, and the click reads the plan from the binding at click time.
        holder.itemView.setOnClickListener(v -> onPlanClick(binding, v));
    }

    public final void onPlanClick(ItemFollowupManagementBasePlanBinding binding, View v) {
        ItemFollowupManagementBasePlan plan = binding.getPlan();
        // Sends the template title and base plan id with the patient and plan ids, plus mode value
        // 3, to the editor.
        FollowupManagementPlanEditOrPreviewFragment.navigateWithBasePlan(
                getNavController(), plan.getTitle(), patientId, planId, plan.getBaseFollowupPlanId(), 3);
    }

    public static void navigate(NavController navController, String patientId, String planId) {
        // Opens the template_library titled screen. The argument keys must match those read in
        // onCreate.
        NavFragment.navigateToWithArgs(navController, R.id.followupManagementBasePlanListFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.template_library)
                        .putString("extra_patient_id", patientId)
                        .putString("extra_followup_management_plan_id", planId)
                        .getArgs());
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // pageIndex counts from zero while the manager is given a page number counting from one;
        // for example, pageIndex 0 requests page 1 with getPageSize() rows.
        FollowupManagementManager.getInstance().loadBasePlanList(pageIndex + 1, getPageSize(),
                new NavListFragment.PagerRequestCallback(pageIndex));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the register call in onCreate, so the bus drops its
        // reference to this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so popBackOrExit and finishLoadMore touch the UI safely; any other
     * message code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 29100:
                popBackOrExit();
                break;
            case 29101:
                finishLoadMore();
                break;
        }
    }
}
