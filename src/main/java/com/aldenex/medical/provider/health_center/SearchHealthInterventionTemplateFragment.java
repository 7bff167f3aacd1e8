/*
 * Search page for intervention plan templates, opened with a patient id and an assessment id.
 * onCreate reads both ids, applies the search component config and registers with EventBus, and
 * onDestroy unregisters. Each query change opens the template list with the two ids and the
 * keyword from getKeyword3(). While the page is registered, onEventMainThread can close the search
 * overlay.
 */
package com.aldenex.medical.provider.health_center;

import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SearchHealthInterventionTemplateFragment extends NavTitleSearchFragment {

    public String patientId;
    public String assessmentId;

    public static void navigate(NavController controller, String patientId, String assessmentId) {
        // The argument keys must match those read in onCreate; a null id is stored as it is.
        NavFragment.navigateToWithArgs(controller, R.id.searchHealthInterventionTemplateFragment, new ArgumentsBuilder().putString("patientId", patientId).putString("assessmentId", assessmentId).getArgs());
    }

    /**
     * The keyword comes from getKeyword3(), not from the query parameter.
     */
    @Override
    public void onQueryChanged(Fragment searchPopup, String query) {
        //打开列表
        HealthInterventionTemplateListFragment.navigateTo(getNavController(), patientId, assessmentId, getKeyword3());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            assessmentId = getArguments().getString("assessmentId");
        }
        // The config is applied after the ids are read; the placeholder comes from a string
        // resource and the empty hint is turned on.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.health_plan_template_search))
                .withShowEmptyHint(true)
                .withHintColor("health_intervention_plan_template_recent_search")
                .build());
        // Registration lasts from onCreate to onDestroy, so events arrive for the fragment's whole
        // life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the EventBus default instance would keep a reference to the destroyed
        // fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only a non-null Message whose what is 70004 (a template applied)
     * acts: showSearch sets the overlay flag, which closes this search page.
     * Everything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (null != msg && msg.what == 70004) {
            getSearchViewModel().showSearch();
        }
    }
}
