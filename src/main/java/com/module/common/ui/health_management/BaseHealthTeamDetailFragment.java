/*
 * Shows a health team plan's details: a horizontal list of care team providers, a vertical list of
 * plan services, and a service-agreement flow that comes before loading the plan. onCreate reads
 * the plan id from the arguments, asks BaseHealthTeamDetailViewModel for the plan and renders each
 * plan it publishes. createContentView and onViewCreated then inflate the layout and wire its
 * views. The bottom action checks the warning, then login, then agreement state before calling
 * loadPlan. onProviderSelected, onExtraAction and loadPlan are empty hooks here, so those actions
 * do something only where a subclass overrides them.
 */
package com.module.common.ui.health_management;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.care_team.CareTeamPlanServiceNoticeWebTextFragment;
import com.module.common.ui.databinding.FragmentHealthTeamDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemCareTeamProviderBinding;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.health_team.ItemHealthTeamPlan;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.config.RoleUtils;

public class BaseHealthTeamDetailFragment extends NavTitleFragment {
    public BaseHealthTeamDetailViewModel viewModel;
    public FragmentHealthTeamDetailBinding binding;
    public final RecyclerAdapter providerAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter serviceAdapter = new RecyclerAdapter<>();

    public String planId;
    /**
     * Nothing here assigns isSigned, isLoggedIn or warningMessage, so by default they are false,
     * false and null.
     */
    public boolean isSigned;
    public boolean isLoggedIn;
    public String warningMessage;

    // ---------------------------------- Click listener -----------------------------------------
    public final void onProviderClick(ItemCareTeamProviderBinding binding, View v) {
        // Provider taps respond only for the patient role, and then only when the provider has a
        // non-empty id.
        if (!RoleUtils.isPatient()) {
            return;
        }

        ItemCareTeamProvider provider = binding.getProvider();
        if (!TextUtils.isEmpty(provider.getProviderID())) {
            onProviderSelected(provider.getProviderID());
        }
    }

    public final void toggleAgreementState(View v) {
        // Sets accepted to true only when the current value is exactly FALSE; TRUE or null both
        // become false, so the toggle flips a known value.
        viewModel.setAgreementAccepted(Boolean.FALSE.equals(viewModel.getAgreementLiveData().getValue()));
    }

    public final void openServiceNotice(View view) {
        // The service text is null until a plan has been published.
        String service = viewModel.getPlanLiveData().getValue() == null ? null : ((ItemHealthTeamPlan) viewModel.getPlanLiveData().getValue()).getServiceAgreement();
        CareTeamPlanServiceNoticeWebTextFragment.navigateToServiceNotice(hostContext, service);
    }

    private void showServiceAgreement() {
        String service = viewModel.getPlanLiveData().getValue() == null ? null : ((ItemHealthTeamPlan) viewModel.getPlanLiveData().getValue()).getServiceAgreement();
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.service_agreement))
                .setContentText(service)
                .setNegativeButton(getString(R.string.reading_and_agreed), this::agreeAndProceed)
                .show();
    }

    public final void onTopActionClick(View view) {
        onExtraAction();
    }

    private void onBottomButtonClick(View view) {
        // A signed plan or an empty warning skips the warning dialog and goes straight to the
        // agreement check.
        if (isSigned || TextUtils.isEmpty(warningMessage)) {
            checkAndProceed();
            return;
        }

        new StdDialogBuilder(hostContext)
                .setShowNegative(false)
                .setShowPositive(true)
                .setContentText(warningMessage)
                .setNeutralClickListener(this::onConfirmClick)
                .show();
    }

    private void onConfirmClick(View view) {
        // Only a logged-in user moves on to the agreement check; otherwise provideTrendSource is
        // called instead.
        if (isLoggedIn) {
            checkAndProceed();
        } else {
            HealthManagementProvider.provideTrendSource();
        }
    }

    public final void agreeAndProceed(View view) {
        viewModel.setAgreementAccepted(true);
        loadPlan(planId);
    }

    public final void checkAndProceed() {
        // The agreement starts as false in the view model, so the first attempt shows the
        // agreement dialog; its button calls agreeAndProceed, which records acceptance and then
        // loads the plan.
        if (Boolean.FALSE.equals(viewModel.getAgreementLiveData().getValue())) {
            showServiceAgreement();
        } else {
            loadPlan(planId);
        }
    }

    // ---------------------------------- Holder binder ------------------------------------------
    private void bindProviderHolder(RecyclerHolder holder) {
        ItemCareTeamProviderBinding binding = (ItemCareTeamProviderBinding) holder.getBinding();
        // The provider marker is visible only on the first row, and the last flag marks the final
        // row: with three providers, row 0 is visible and row 2 is last; a single provider is
        // both.
        binding.setVisible(holder.getBindingAdapterPosition() == 0);
        binding.setLast(holder.getBindingAdapterPosition() == providerAdapter.getItemCount() - 1);
        holder.itemView.setOnClickListener(v -> onProviderClick(binding, v));
    }

    // ------------------------------------- Handle data -----------------------------------------
    public void onProviderSelected(String providerId) {
    }

    public void onExtraAction() {
    }

    public final void renderPlan(ItemHealthTeamPlan plan) {
        providerAdapter.setItemsAndRefresh(plan.getCareTeamMemberJavaList());
        List<ItemCareTeamPlanService> services = plan.getPlanItemVoList();
        List<ItemCareTeamPlanService> actual = new ArrayList<>();
        for (ItemCareTeamPlanService service : services) {
            // Narrative, video and audio visit services are kept only when their count is above
            // zero; every other service is kept whatever its count. For example, a video visit
            // with count 0 is dropped and one with count 2 is kept.
            if (service.narrativeVisit() || service.videoVisit() || service.audioVisit()) {
                if (service.getCount() > 0) {
                    actual.add(service);
                }
            } else {
                actual.add(service);
            }
        }
        serviceAdapter.setItemsAndRefresh(actual);
    }

    // ---------------------------------------- Launcher -----------------------------------------
    public static void startHealthTeamDetail(Context context, String planId, Bundle orgBundle) {
        // The plan id goes under key_plan_id, the key onCreate reads back; this variant starts a
        // new activity on the health team graph.
        Bundle args = new ArgumentsBuilder().putString("key_plan_id", planId).setOrganizationBundle(orgBundle).getArgs();
        NavActivity.startForGraph(context, R.navigation.nav_common_health_team, args);
    }

    public static void navigateToHealthTeamDetail(NavController controller, String planId, Bundle orgBundle) {
        Bundle args = new ArgumentsBuilder().putString("key_plan_id", planId).setOrganizationBundle(orgBundle).getArgs();
        // Same arguments, but this variant navigates within the existing controller.
        NavFragment.navigateToWithArgs(controller, R.id.nav_common_health_team, args);
    }

    public void initViews() {
        RecyclerView firstList = binding.firstList;
        firstList.setLayoutManager(new LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false));
        firstList.setAdapter(providerAdapter);
        RecyclerView secondList = binding.secondList;
        secondList.setNestedScrollingEnabled(false);
        secondList.setLayoutManager(new LinearLayoutManager(hostContext));
        secondList.setAdapter(serviceAdapter);
        // These handlers use binding and the view model, so initViews must run after
        // createContentView has set binding.
        binding.headerText.setOnClickListener(this::onBottomButtonClick);
        binding.toggleView.setOnClickListener(this::toggleAgreementState);
        binding.footerText.setOnClickListener(this::openServiceNotice);
        binding.morePatientLayout.warningAction.setOnClickListener(this::onTopActionClick);
    }

    public void loadPlan(String plan) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(hostContext.getString(R.string.detail));
        viewModel = new ViewModelProvider(this).get(BaseHealthTeamDetailViewModel.class);
        if (getArguments() != null) {
            // planId stays null when the fragment has no arguments, and requestPlan is still
            // called with it.
            planId = getArguments().getString("key_plan_id");
        }
        providerAdapter.setVariableId(3);
        providerAdapter.setHolderListener(this::bindProviderHolder);
        serviceAdapter.setVariableId(7);
        viewModel.requestPlan(planId);
        // Each plan the view model publishes, including the one from requestPlan, replaces the
        // contents of both adapters through renderPlan.
        viewModel.getPlanLiveData().observe(this, plan -> renderPlan((ItemHealthTeamPlan) plan));
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_team_detail, container, false);
        // The view lifecycle owner lets layout expressions bound to the view model's LiveData
        // update while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setTeamViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
