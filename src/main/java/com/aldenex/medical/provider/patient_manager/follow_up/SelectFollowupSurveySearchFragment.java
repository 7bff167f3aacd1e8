/*
 * Searches follow-up surveys by keyword and opens the next screen for a tapped result, chosen by
 * follow-up type. onCreate reads the arguments passed by launch and maps the type to a survey type
 * code. Each page change then queries FollowUpRepository with that code and the current keyword,
 * so onCreate must run before the first page loads. Row clicks are wired through the presenter,
 * and EventBus messages 22001 or 22002 call refreshData while the fragment is registered between
 * onCreate and onDestroy.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.follow_up.CreateFollowUpFragment;
import com.module.common.ui.follow_up.FollowUpFileDetailFragment;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemSelectFollowUpSurveyBinding;
import com.module.data.model.survey.ItemSurvey;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFollowupSurveySearchFragment extends NavTitleSearchListFragment<ItemSurvey> {
    public String contextEntityId;
    public int followupType;
    public String healthInterventionId;

    /**
     * Set once in onCreate from followupType and sent with every page request.
     */
    public String surveyTypeCode;

    /**
     * Type 3 stores the survey in FollowupRegistry and opens the file detail by name, and type 4
     * opens creation with the health intervention id. Any other type opens creation with
     * viewingOnly true unless the type is 2, so type 1 gives true and type 2 gives false.
     */
    private void onSurveyClicked(RecyclerHolder holder, View view) {
        ItemSurvey item = ((ItemSelectFollowUpSurveyBinding) holder.getBinding()).getSurvey();
        final boolean viewingOnly;
        if (followupType == 3) {
            // Stored before the launch, so the registry already holds this survey when the detail
            // screen starts.
            FollowupRegistry.getInstance().setSurvey(item);
            FollowUpFileDetailFragment.launchFollowUpFile(context, item.getSurveyName(), true, contextEntityId);
        } else if (followupType == 4) {
            CreateFollowUpFragment.launchFollowUpWithIntervention(context, true, true, contextEntityId,
                    item.getSurveyID(), item.getBaseSurveyID(), healthInterventionId);
        } else {
            viewingOnly = followupType != 2;
            CreateFollowUpFragment.launchFollowUp(context, true, viewingOnly, contextEntityId, item.getSurveyID(),
                    item.getBaseSurveyID());
        }
    }

    public static void launch(Context context, int followupType, String contextEntityId, String healthInterventionId) {
        NavActivity.start(context, R.navigation.nav_followup, R.id.selectFollowupSurveySearchFragment,
                new ArgumentsBuilder()
                        .putInt("extra_followup_type", followupType)
                        .putString("extra_context_entity_id", contextEntityId)
                        .putString("extra_health_intervention_id", healthInterventionId)
                        .getArgs());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The second query argument is always null here; the page index goes into ListCallback so
        // results land on the page that asked for them.
        FollowUpRepository.getInstance().getChronicFollowups(surveyTypeCode, null, getKeyword(),
                new NavListFragment.ListCallback(page));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemClick;
    }

    private void bindItemClick(RecyclerHolder item) {
        // The listener captures the holder and reads the survey from its binding at click time, so
        // a rebound row reports its current item.
        item.itemView.setOnClickListener(v -> onSurveyClicked(item, v));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            contextEntityId = getArguments().getString("extra_context_entity_id");
            followupType = getArguments().getInt("extra_followup_type");
            healthInterventionId = getArguments().getString("extra_health_intervention_id");
        }

        // Any type other than 2 or 3, including 0 from missing arguments, gets the last code.
        if (followupType == 2) {
            surveyTypeCode = "301900006";
        } else if (followupType == 3) {
            surveyTypeCode = "301900003";
        } else {
            surveyTypeCode = "301900004";
        }

        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_followup_survey_hint))
                .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Both listed codes share one branch that reloads the list; other codes fall through to
        // default and do nothing.
        switch (message.what) {
            case 22001:
            case 22002:
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public int getType() {
        return 8;
    }
}
