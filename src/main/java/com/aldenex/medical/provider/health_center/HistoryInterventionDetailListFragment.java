/*
 * Shows the history entries of one health intervention plan as a list. navigate stores the plan id
 * under an argument key, and onCreate reads it back into planId and sets the title. Every page
 * change fetches the history detail for that id through PatientApi, and a ListCallback feeds the
 * results into the list. Each row is bound in history mode, and a tap opens the preview screen for
 * that row's item.
 */
package com.aldenex.medical.provider.health_center;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemHealthInterventionPlanBinding;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class HistoryInterventionDetailListFragment
        extends NavTitleListFragment<ItemHealthInterventionPlan> {
    /**
     * Stays null when the fragment has no arguments; onPageChanged then sends it as it is.
     */
    public String planId;

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthInterventionPlanBinding binding = (ItemHealthInterventionPlanBinding) holder.getBinding();
        binding.setIsHistory(true);
        // binding.getItem() is read when the tap happens, not at bind time, so a recycled holder
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public final void onItemClick(ItemHealthInterventionPlanBinding binding, View v) {
        //打开预览
        EditOrPreviewHealthInterventionPlanFragment.openEditOrPreview(getNavController(), false, false, binding.getItem());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.history_intervention_detail));
        if (getArguments() != null) {
            // The key must match the one written by navigate, or planId stays null.
            planId = getArguments().getString("extra_patient_care_team_plan_id");
        }
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // pageNo is not passed on, so each page change requests the same detail for planId.
        PatientApi.getInstance().getHistoryHealthPlanDetail(planId, new NavListFragment.ListCallback());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    public static void navigate(NavController navController, String planId) {
        NavFragment.navigateToWithArgs(navController, R.id.historyInterventionDetailListFragment,
                new ArgumentsBuilder()
                        .putString("extra_patient_care_team_plan_id", planId).getArgs());
    }

}
