/*
 * Search screen started in its own NavActivity that forwards each query to a keyword-mode
 * PatientManagementPlanTemplateListFragment, passing patientId and assessmentId along. It listens
 * on EventBus from onCreate to onDestroy, and when a template has been applied (Message what
 * 70005) it returns to its search view.
 */
package com.module.common.ui.patient.health_plan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SearchPatientManagementPlanTemplateFragment extends NavTitleSearchFragment {

    public static void open(Context context, String patientId, String assessmentId) {
        NavActivity.start(context, R.navigation.nav_patient_health_plan, R.id.searchPatientManagementPlanTemplateFragment,
                new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putString("assessmentId", assessmentId)
                .getArgs());
    }

    public String patientId;
    public String assessmentId;

    @Override
    public void onQueryChanged(Fragment fragment, String keyword) {
        // The new list takes getKeyword() as its keyword and title, so it shows no search header.
        PatientManagementPlanTemplateListFragment.open(this.getNavController(), patientId, assessmentId, this.getKeyword());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            assessmentId = getArguments().getString("assessmentId");
        }
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.health_plan_template_search))
                .withShowEmptyHint(true)
                .withHintColor("health_management_plan_template_search_recent")
                .build());
        // Paired with unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event != null && event.what == 70005) {
            // The result lists close themselves on this same message, while this screen shows its
            // search view again.
            this.getSearchViewModel().showSearch();
        }
    }
}
