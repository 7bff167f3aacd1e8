/*
 * Lists a patient's past health management plans as the last page of the intervention pager.
 * newInstance stores the patient id in the arguments, and onCreate reads it back. Each page change
 * requests the history for that id, and tapping a row opens the history detail list for that row's
 * care team plan.
 */
package com.aldenex.medical.provider.health_center;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemHistoryManagementPlanBinding;
import com.module.data.model.health_center.ItemHealthManagementPlan;
import com.module.entities.health_center.HealthManagementPlan;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class HistoryHealthInterventionListFragment extends NavListFragment<ItemHealthManagementPlan> {
    public String patientId;

    private void bindItem(RecyclerHolder holder) {
        ItemHistoryManagementPlanBinding binding = (ItemHistoryManagementPlanBinding) holder.getBinding();
        // The plan is read from the binding at click time, so a recycled holder opens whichever
        // plan it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public static HistoryHealthInterventionListFragment newInstance(String patientId) {
        HistoryHealthInterventionListFragment fragment = new HistoryHealthInterventionListFragment();
        fragment.setArguments(new ArgumentsBuilder().putString("extra_patient_id", patientId).getArgs());
        return fragment;
    }

    public final void onItemClick(ItemHistoryManagementPlanBinding binding, View v) {
        HealthManagementPlan source = binding.getPlan();
        HistoryInterventionDetailListFragment.navigate(getNavController(), source.getPatientCareTeamPlanId());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // The page position is not sent; ListCallback from the base list class receives the
        // result.
        PatientApi.getInstance().listHistoryManagementPlans(patientId, new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null if no arguments were set, as happens when the fragment is not built
            // through newInstance.
            patientId = getArguments().getString("extra_patient_id");
        }
    }
}
