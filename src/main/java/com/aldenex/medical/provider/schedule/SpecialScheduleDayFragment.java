/*
 * Shows the signed-in provider's special-date schedules as a paged list in which each date row
 * holds its own nested list of plans. onCreate marks the header plan as a special date, reads the
 * provider id from the session, creates the view model and starts its load. It also observes
 * submit results and provider changes and listens for a fragment result; each of these calls
 * finishLoadMore. Tapping the header, a plan row or its edit button opens the schedule setting
 * screen. Cancel asks for confirmation first and then passes the plan's XID to the view model.
 */
package com.aldenex.medical.provider.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.HolderBinder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemScheduleBinding;
import com.module.data.databinding.ItemScheduleDateBinding;
import com.module.data.model.schedule.ItemSchedule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.provider.Provider;
import com.module.entities.provider.schedule.ScheduleEntity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutSpecialScheduleHeaderBinding;

import session.UserSession;

import app.visit.VisitRepository;

public class SpecialScheduleDayFragment extends NavTitleListFragment<ItemSchedule> {
    /**
     * A new plan flagged as a special date in onCreate. Only the header click passes it on, so
     * that path opens the settings screen with an empty special-date plan rather than an existing
     * row.
     */
    public final ItemSchedulePlan schedulePlan = new ItemSchedulePlan();

    /**
     * The provider XID from the session. It is set in onCreate and used both for the view model
     * load and for the calendar request.
     */
    public String visitId;

    public VisitScheduleViewModel viewModel;

    @Override
    public void onInflateHeader(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is true, so the header is added to viewGroup here and nothing needs to be
        // returned.
        LayoutSpecialScheduleHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_special_schedule_header, viewGroup, true);
        binding.addSpecialText.setOnClickListener(this::onHeaderClick);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public HolderBinder getPresenter() {
        // Runs once for each date row the list binds.
        return this::bindDateItem;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Every page change, the first one included, reloads the special dates of visitId (the
        // provider) through the base list callback. The page number is not passed to the request.
        VisitRepository.getInstance()
                .getVisitCalendarList(visitId, new NavListFragment.ListCallback());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before any header click can hand the plan to the settings screen.
        schedulePlan.setSpecialDate(true);
        visitId = UserSession.getInstance().getProviderXid();
        getTitleConfig().setTitle(getString(R.string.schedule_special_date));
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(VisitScheduleViewModel.class);
        viewModel.loadAll(visitId);

        viewModel.getSubmitResult()
                .observe(this, this::onRefreshFlag);

        viewModel.getProviderLiveData()
                .observe(this, this::onProviderChanged);

        // When a screen posts a result under this key to the parent fragment manager,
        // onFragmentResult runs.
        getParentFragmentManager()
                .setFragmentResultListener("requestRefreshSpecialDaySchedule", this, this::onFragmentResult);
    }

    private void bindDateItem(RecyclerHolder holder) {
        ItemScheduleDateBinding binding = (ItemScheduleDateBinding) holder.getBinding();
        ScheduleEntity schedule = binding.getSchedule();
        RecyclerView recyclerView = binding.recyclerSchedule;
        // Each bind builds a new layout manager and adapter, so a recycled holder has its previous
        // nested list replaced.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemSchedulePlan> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        adapter.setItemList(schedule.getSchedulePlanList());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindPlanItem);
    }

    private void bindPlanItem(RecyclerHolder holder) {
        ItemScheduleBinding binding = (ItemScheduleBinding) holder.getBinding();
        // This local shadows the header plan field, so the click lambdas below capture this row's
        // plan.
        ItemSchedulePlan schedulePlan = binding.getSchedulePlan();
        // Services come from the view model, so every plan row shows the same ones; times come
        // from the row's plan.
        binding.setVideoService(viewModel.getService500500001());
        binding.setAudioService(viewModel.getService500500002());
        binding.setTcmService(viewModel.getService500500006());
        binding.editButton.setOnClickListener(view -> onEditClick(schedulePlan, view));
        binding.cancelButton.setOnClickListener(view -> showCancelDialog(schedulePlan, view));
        binding.planLayout.setOnClickListener(view -> onPlanClick(schedulePlan, view));
    }

    private void onHeaderClick(View view) {
        openScheduleSetting(schedulePlan);
    }

    public final void onPlanClick(ItemSchedulePlan schedulePlan, View view) {
        openScheduleSetting(schedulePlan);
    }

    public final void onEditClick(ItemSchedulePlan schedulePlan, View view) {
        openScheduleSetting(schedulePlan);
    }

    public final void showCancelDialog(ItemSchedulePlan schedulePlan, View view) {
        // Only the neutral button leads to the cancel request; closing the dialog any other way
        // cancels nothing.
        new StdDialogBuilder(context)
                .setContentRes(R.string.provider_cancel_schedule)
                .setNeutralClickListener(v -> onCancelConfirmed(schedulePlan, v))
                .show();
    }

    public final void onCancelConfirmed(ItemSchedulePlan schedulePlan, View view) {
        viewModel.cancelSchedule(context, schedulePlan.getXID());
    }

    public final void openScheduleSetting(ItemSchedulePlan schedulePlan) {
        ScheduleSettingFragment.start(getNavController(), schedulePlan);
    }

    private void onFragmentResult(String requestKey, Bundle data) {
        finishLoadMore();
    }

    private void onRefreshFlag(Boolean flag) {
        // Null marks a result that has already been handled.
        if (flag == null) return;
        if (Boolean.TRUE.equals(flag)) {
            finishLoadMore();
        }
        // Resetting to null means the observer ignores the same result when it fires again. A
        // false result is only reset and triggers nothing.
        viewModel.getSubmitResult().setValue(null);
    }

    public final void onProviderChanged(Provider provider) {
        finishLoadMore();
    }

    public static void navigate(NavController navController) {
        // No arguments are passed because the fragment reads the provider id from the session
        // itself.
        NavFragment.navigateTo(navController, R.id.specialScheduleDayFragment);
    }
}
