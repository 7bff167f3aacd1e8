/*
 * Lists provider assistant teams on the scan screen, and tapping a row opens the patient groups of
 * that team's primary provider. The patientManagerVisible argument, read in onCreate, turns off
 * refresh and nested scrolling. Each page change requests teams from PatientApi with a
 * TeamListRefresher bound to this fragment.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.bundle.ArgumentsBuilder;
import api.PatientApi;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemProviderAssistantTeamBinding;
import com.module.data.model.provider.ItemProviderAssistantTeam;
import com.module.entities.provider.ProviderAssistantTeam;
import com.aldenex.medical.provider.R;

public class ProviderAssistantTeamListFragment extends NavListFragment<ItemProviderAssistantTeam> {
    public boolean patientManagerVisible;

    public static ProviderAssistantTeamListFragment newInstance(boolean patientManagerVisible) {
        ProviderAssistantTeamListFragment fragment = new ProviderAssistantTeamListFragment();
        // The key "extra_patient_manager_visible" is the same one read in onCreate and in
        // ScanPatientFragmentFactory.restoreState.
        Bundle args = new ArgumentsBuilder().putBoolean("extra_patient_manager_visible", patientManagerVisible).getArgs();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the flag stays false, so the list remains refreshable.
        if (getArguments() != null) {
            patientManagerVisible = getArguments().getBoolean("extra_patient_manager_visible");
        }
    }

    @Override
    public int getType() {
        return ItemProviderAssistantTeam.TYPE_SCAN_PROVIDER_ASSISTANT_TEAM;
    }

    @Override
    public boolean isRefreshable() {
        // Refresh is enabled only when the patient manager flag is off.
        return !patientManagerVisible;
    }

    @Override
    public HolderBinder getPresenter() {
        // Binding a row only attaches a click handler, and the row's data comes from the item
        // binding.
        return ProviderAssistantTeamListFragment.this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderAssistantTeamBinding binding = (ItemProviderAssistantTeamBinding) holder.getBinding();
        // The team is read from the binding when the row is clicked, not when it is bound.
        holder.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    public final void onItemClicked(ItemProviderAssistantTeamBinding binding, View v) {
        ProviderAssistantTeam team = binding.getAssistantTeam();
        ScanPatientGroupFragment.openPatientGroups(activity, team.getPrimaryProviderId(), team.getAssistantTeamName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nested scrolling is turned off only when the flag is set.
        if (patientManagerVisible) {
            getListComponent().getRecyclerView().setNestedScrollingEnabled(false);
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Every page change issues a new request, and the refresher holds this fragment to read
        // its flag.
        PatientApi.getInstance().listProviderAssistantTeams(new TeamListRefresher(this));
    }
}
