/*
 * Shows a tabbed picker of follow-up surveys for one context entity. A search header hands off to
 * the search screen, and for follow-up type 3 a left title action opens the history file list.
 * Static launchers build the title and arguments and start the picker inside the follow-up
 * navigation graph. onCreate reads the same argument keys back into the public fields. Tabs come
 * from a new factory on each getDataSource call, and EventBus messages 22001 or 22002 swap in a
 * fresh factory, with the bus registration made in onCreate dropped in onDestroy.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.TabDataSource;
import ui.base.ViewEventListener;

public class SelectFollowupSurveyPagerFragment extends NavTitleTabPagerFragment implements ViewEventListener {
    /**
     * Null when started through launch, which passes no patient; it is forwarded unchanged to the
     * history file list.
     */
    public String patientId;
    public String contextEntityId;
    public String healthInterventionId;
    /**
     * Read with Bundle.getInt, so it is 0 when the argument is absent. It chooses the title,
     * whether the left action shows, and what the search screen does with a picked survey.
     */
    public int followupType;

    /**
     * Opens the picker with no patient and no health intervention id.
     */
    public static void launch(Context context, int followupType, String id) {
        navigateToSurveyPager(context, followupType, id, null, null);
    }

    public static void launchWithPatient(Context context, int followupType, String id, String patientId) {
        navigateToSurveyPager(context, followupType, id, patientId, null);
    }

    /**
     * Type 2 and type 3 each get their own title string, and every other value keeps
     * select_follow_up_survey. The left text is always set but shown only for type 3, so
     * onLeftTextClick can only be reached from the title bar in that case.
     */
    public static void navigateToSurveyPager(Context context, int followupType, String contextEntityId,
            String patientId, String healthInterventionId) {
        String title = context.getString(R.string.select_follow_up_survey);
        if (followupType == 2) {
            title = context.getString(R.string.select_second_follow_up_survey);
        } else if (followupType == 3) {
            title = context.getString(R.string.select_follow_up_file);
        }
        NavActivity.start(context, R.navigation.nav_followup, R.id.selectFollowupSurveyPagerFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.Builder()
                                .setTitleText(title)
                                .setLeftText(context.getString(R.string.history_followup_file))
                                .setShowLeftText(followupType == 3)
                                .build())
                        .putInt("extra_followup_type", followupType)
                        .putString("extra_context_entity_id", contextEntityId)
                        .putString("extra_patient_id", patientId)
                        .putString("extra_health_intervention_id", healthInterventionId)
                        .getArgs());
    }

    /**
     * The search screen receives the type, context entity and intervention id, but not the patient
     * id.
     */
    private void openSearch(View view) {
        SelectFollowupSurveySearchFragment.launch(context, followupType, contextEntityId, healthInterventionId);
    }

    @Override
    public TabDataSource getDataSource() {
        return new SelectFollowupSurveyFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent true, so the search bar goes straight into the header
        // container and the binding root is the clickable bar.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_common_search, container, true);
        binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
        binding.setHint(getString(R.string.search_followup_survey_hint));
        binding.getRoot().setOnClickListener(view -> openSearch(view));
    }


    @Override
    public void onLeftTextClick(View view) {
        super.onLeftTextClick(view);

        // Uses an in-graph action, so the history list is pushed onto this fragment's own back
        // stack instead of a new activity.
        HistoryFollowupFileListFragment.navigateTo(getNavController(),
                R.id.action_selectFollowupSurveyPagerFragment_to_historyFollowupFileListFragment,
                patientId, contextEntityId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, whose argument reads set the fields that later events rely on;
        // onDestroy removes this registration.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            contextEntityId = getArguments().getString("extra_context_entity_id");
            followupType = getArguments().getInt("extra_followup_type");
            healthInterventionId = getArguments().getString("extra_health_intervention_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refreshData() {
        // Replacing the factory rebuilds every tab from a new data source instead of reloading a
        // single page.
        getTabPagerComponent().setFragmentsFactory(getDataSource());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only the two listed codes trigger a rebuild; every other message on the bus is ignored
        // here.
        if (message != null) {
            if (message.what == 22001
                    || message.what == 22002) {
                refreshData();
            }
        }
    }
}
