/*
 * Lists a patient's care-team plans. The patient id arrives as the extra_patient_id argument, and
 * each page change requests the plans for that id through CareTeamRepository with the base list's
 * ListCallback. Tapping a row opens that plan's detail screen by its XID.
 * navigateToPatientCareTeamList builds the deep-link route and the arguments that onCreate reads
 * back.
 */
package com.aldenex.medical.provider.patient;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.careteam.CareTeamRepository;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemPatientCareTeamListBinding;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.module.entities.care_team.PatientCareTeamPlan;
import com.aldenex.medical.provider.care_team.MyCareTeamSignPatientDetailFragment;

public class PatientCareTeamListFragment extends NavTitleListFragment<ItemPatientCareTeamPlan> {

    public String patientId;

    @Override
    public HolderBinder getPresenter() {
        // Runs for each bound holder and attaches a click listener that reads the plan from that
        // holder's binding.
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemPatientCareTeamListBinding binding = (ItemPatientCareTeamListBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public final void onItemClick(ItemPatientCareTeamListBinding binding, View v) {
        // Read at click time, so a recycled row opens the plan it currently shows.
        PatientCareTeamPlan plan = binding.getPlan();
        MyCareTeamSignPatientDetailFragment.navigateToDetail(getNavController(), plan.getXID());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were passed, and the plan request then receives that
            // null.
            patientId = getArguments().getString("extra_patient_id");
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number is not passed to the repository, so every call makes the same request
        // for patientId.
        CareTeamRepository.getInstance().getPatientCareTeamPlans(patientId, new NavListFragment.ListCallback());
    }

    //region //##################Navigation###################

    public static void navigateToPatientCareTeamList(NavController controller, String title, String patientId) {
        // Appends the patientCareTeamList path segment to the team URI. The key extra_patient_id
        // must match the one read in onCreate, and the title goes through
        // ArgumentsBuilder.setTitle.
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://team")
                        .buildUpon()
                        .appendPath("patientCareTeamList").build(),
                new ArgumentsBuilder()
                        .setTitle(title)
                        .putString("extra_patient_id", patientId)
                        .getArgs()
        );
    }


    //endregion
}
