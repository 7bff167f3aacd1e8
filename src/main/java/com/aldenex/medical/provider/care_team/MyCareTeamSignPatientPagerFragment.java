package com.aldenex.medical.provider.care_team;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.careteam.CareTeamRepository;

import colorbinding.HolderBinder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.aldenex.medical.provider.R;

import session.UserSession;

/**
 * The patients who signed a care team plan with this provider (workbench menu 5026_1).
 */
public class MyCareTeamSignPatientPagerFragment extends NavTitleListFragment<ItemPatientCareTeamPlan> {

    // Type segment of the plan list: plans signed with the provider himself.
    public static final String SIGNED_TYPE = "1";

    public static void navigateToSignPatients(NavController controller) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://team").buildUpon().appendPath("signPatients").build(),
                new ArgumentsBuilder().getArgs());
    }

    @Override
    public HolderBinder getPresenter() {
        // Rows only show the plan, which ItemPatientCareTeamPlan binds through BR.plan.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.my_sign_care_team_patient));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        CareTeamRepository.getInstance().getPatientCareTeamPlansByType(UserSession.getInstance().getProviderXid(), SIGNED_TYPE,
                new NavListFragment.ListCallback());
    }
}
