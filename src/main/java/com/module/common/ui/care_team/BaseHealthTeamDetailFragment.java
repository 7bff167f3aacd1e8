/*
 * Shows the detail of one health team plan and runs its confirmation flow. onCreateView inflates
 * the binding and onViewCreated builds the horizontal provider list and the vertical service list.
 * onActivityCreated then wires the click handlers, reads the plan id from the arguments and calls
 * loadPlan, whose success fills both lists through refreshPlanViews. Confirming goes through up to
 * two dialogs, an optional agreement-text dialog and the service agreement dialog, before the
 * empty onPlanAction hook runs. onProviderSelected and onExtraAction are further empty hooks for
 * subclasses.
 */
package com.module.common.ui.care_team;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentHealthTeamDetailBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.data.databinding.ItemCareTeamProviderBinding;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.health_team.ItemHealthTeamPlan;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import app.config.RoleUtils;
import com.module.common.RecyclerHolder;

public class BaseHealthTeamDetailFragment extends ContentFragment {

    public String planId;
    public ItemHealthTeamPlan plan;
    public RecyclerAdapter providerAdapter;
    public RecyclerAdapter careTeamAdapter;
    public FragmentHealthTeamDetailBinding binding;
    public View agreementCheckBox;
    public TextView serviceNoticeText;
    public String agreementText;
    public boolean requireAgreement;
    public boolean agreed;

    /**
     * Opens SecondActivity hosting this fragment; the plan id travels under key_plan_id, the key
     * that onActivityCreated reads back.
     */
    public static void start(Context context, String planId, Bundle extras) {
        new SecondActivity.Builder()
                .fragment(BaseHealthTeamDetailFragment.class)
                .title(context.getString(R.string.detail))
                .putString("key_plan_id", planId)
                .extras(extras)
                .start(context);
    }

    /**
     * Confirm handler of the agreement-text dialog. It goes on to confirmation only when
     * requireAgreement is set; otherwise it goes to the host's provideTrendSource hook instead.
     */
    public final void onRequireAgreementClick(View view) {
        if (requireAgreement) {
            onConfirmPlan();
        } else {
            HealthManagementProvider.provideTrendSource();
        }
    }

    public void onPlanAction(String planId) {
    }

    /**
     * Gates on the binding's agreed flag, which the check box toggles, not on the agreed field.
     * When it is unchecked, the service agreement dialog is shown, and its accept sets the flag
     * and runs onPlanAction itself.
     */
    public final void onConfirmPlan() {
        if (!binding.getAgreed()) {
            showAgreementDialog();
        } else {
            onPlanAction(planId);
        }
    }

    public void onExtraAction() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These calls use providerAdapter, agreementCheckBox and serviceNoticeText, which
        // onViewCreated assigns; onViewCreated runs before onActivityCreated, so the fields are
        // set by now.
        providerAdapter.setHolderListener(this::bindProviderHolder);
        binding.confirmButton.setOnClickListener(this::onAgreementClick);
        agreementCheckBox.setOnClickListener(this::onCheckChanged);
        serviceNoticeText.setOnClickListener(this::onServiceNoticeClick);
        binding.morePatientLayout.warningAction.setOnClickListener(this::onExtraClick);
        // Without arguments planId stays null and loadPlan still sends a request with it.
        if (getArguments() != null) {
            planId = getArguments().getString("key_plan_id");
        }
        loadPlan();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, which reads its recyclers and views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_team_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        RecyclerView providerList = binding.providerRecycler;
        providerList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        providerAdapter = new RecyclerAdapter<>();
        providerAdapter.setVariableId(3);
        providerList.setAdapter(providerAdapter);

        RecyclerView careTeamList = binding.serviceRecycler;
        careTeamList.setNestedScrollingEnabled(false);
        careTeamList.setLayoutManager(new LinearLayoutManager(context));
        careTeamAdapter = new RecyclerAdapter<>();
        careTeamAdapter.setVariableId(7);
        careTeamList.setAdapter(careTeamAdapter);
        agreementCheckBox = binding.toggleView;
        serviceNoticeText = binding.footerText;
    }

    public final void bindProviderHolder(RecyclerHolder holder) {
        ItemCareTeamProviderBinding itemBinding = (ItemCareTeamProviderBinding) holder.getBinding();
        itemBinding.setFirst(holder.getAdapterPosition() == 0);
        // Marks edge items for the item layout: with three providers, position 0 gets first and
        // position 2 gets last; a single provider gets both.
        itemBinding.setLast(holder.getAdapterPosition() == providerAdapter.getItemCount() - 1);
        holder.itemView.setOnClickListener(v -> onProviderItemClick(itemBinding, v));
    }

    public final void onProviderItemClick(ItemCareTeamProviderBinding itemBinding, View v) {
        // Only patients can open a provider.
        if (!RoleUtils.isPatient()) {
            return;
        }
        ItemCareTeamProvider provider = itemBinding.getProvider();
        // A provider without an id is ignored, so onProviderSelected only receives a non-empty id.
        if (TextUtils.isEmpty(provider.getProviderID())) {
            return;
        }
        onProviderSelected(provider.getProviderID());
    }

    public final void onAgreementClick(View v) {
        // Example of the full flow with agreementText set, the agreed field false and
        // requireAgreement true. The single-button, non-cancelable dialog confirms into
        // onRequireAgreementClick and then onConfirmPlan. If the box is unchecked, the service
        // agreement dialog follows, and finally onPlanAction(planId) runs. An empty or null
        // agreementText skips straight to onConfirmPlan.
        if (agreed || TextUtils.isEmpty(agreementText)) {
            onConfirmPlan();
            return;
        }

        new DialogBuilder(context)
                .cancelable(false)
                .singleButton(true)
                .message(agreementText)
                .onConfirm(this::onRequireAgreementClick)
                .showDialog();
    }

    public final void onCheckChanged(View v) {
        // Flips the binding flag that onConfirmPlan checks; the agreed field is left unchanged.
        binding.setAgreed(!binding.getAgreed());
    }

    public final void onServiceNoticeClick(View v) {
        // plan is null until loadPlan succeeds, so taps before then do nothing.
        if (plan == null) {
            return;
        }
        CareTeamPlanServiceNoticeWebTextFragment.navigateToServiceNotice(context, plan.getServiceAgreement());
    }

    public final void onExtraClick(View v) {
        onExtraAction();
    }

    public final void showAgreementDialog() {
        // Before the plan has loaded, the dialog shows an empty message.
        new DialogBuilder(context)
                .title(getString(R.string.service_agreement))
                .message(plan != null ? plan.getServiceAgreement() : "")
                .positiveButton(getString(R.string.reading_and_agreed), v -> onAgreementAccepted(v))
                .showDialog();
    }

    public final void onAgreementAccepted(View v) {
        binding.setAgreed(true);
        onPlanAction(planId);
    }

    public void onProviderSelected(String providerId) {
    }

    public final void loadPlan() {
        showLoading();
        ApiClient.getInstance().getHealthTeamPlan(planId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Null data leaves plan and the views as they were; onComplete still hides the
                // loading indicator.
                if (response.getData() == null) {
                    return;
                }
                plan = (ItemHealthTeamPlan) response.getData();
                refreshPlanViews();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void refreshPlanViews() {
        // Requires plan to be non-null; loadPlan calls this only after its null check.
        binding.setPlan(plan);
        providerAdapter.setItemsAndRefresh(plan.getCareTeamMemberJavaList());

        List<ItemCareTeamPlanService> services = plan.getPlanItemVoList();
        List<ItemCareTeamPlanService> list = new ArrayList<>();
        // Visit services are only listed while they still have a count left
        for (ItemCareTeamPlanService itemService : services) {
            // Example: a video visit with count 0 is dropped, one with count 2 is kept, and a
            // service of any other kind is kept whatever its count.
            if (itemService.narrativeVisit() || itemService.videoVisit() || itemService.audioVisit()) {
                if (itemService.getCount() > 0) {
                    list.add(itemService);
                }
            } else {
                list.add(itemService);
            }
        }
        careTeamAdapter.setItemsAndRefresh(list);
    }
}
