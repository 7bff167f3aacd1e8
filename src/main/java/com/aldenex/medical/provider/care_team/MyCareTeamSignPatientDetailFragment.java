/*
 * Reads the plan id from the arguments, creates the view model and loads the plan at once, storing
 * the result in the view model's plan LiveData. The layout binds that model with the view
 * lifecycle owner, so a plan that arrives before or after the view exists is shown once the view
 * is bound.
 */
package com.aldenex.medical.provider.care_team;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.careteam.CareTeamRepository;
import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyCareTeamSignPatientDetailBinding;

/**
 * The detail of one patient care team plan, opened from the patient's plan list.
 */
public class MyCareTeamSignPatientDetailFragment extends NavTitleFragment {

    public FragmentMyCareTeamSignPatientDetailBinding binding;

    public ProviderCareTeamViewModel viewModel;

    public String planId;

    public static void navigateToDetail(NavController controller, String planId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://team").buildUpon().appendPath("signPatientDetail").build(),
                new ArgumentsBuilder().putString("extra_plan_id", planId).getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadPlan, because its callback writes into this view model.
        viewModel = new ViewModelProvider(this).get(ProviderCareTeamViewModel.class);
        if (getArguments() != null) {
            planId = getArguments().getString("extra_plan_id");
        }
        loadPlan();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_care_team_sign_patient_detail, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(viewModel);
        return binding.getRoot();
    }

    public final void loadPlan() {
        showLoading();
        CareTeamRepository.getInstance().getPatientCareTeamPlan(planId, new BaseErrorHandler<ItemPatientCareTeamPlan>(hostContext) {
            @Override
            public void onSuccess(HttpResult<ItemPatientCareTeamPlan> result) {
                // Setting the LiveData is what updates the screen; loading is hidden here after
                // the value is set.
                viewModel.getPlan().setValue(result.getData());
                hideLoading();
            }
        });
    }
}
