/*
 * Lists frequently used surveys for one follow-up type and opens the matching follow-up screen
 * when a survey is tapped. onCreate reads the arguments and maps the follow-up type to a survey
 * category code, and each page request sends that code to the repository. Unlike
 * SelectAllFollowupSurveyFragment, this fragment has no sub-department filter or header. An
 * event-bus message carrying the fixed finish code ends load-more, and the bus registration made
 * in onCreate is released in onDestroy.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.follow_up.CreateFollowUpFragment;
import com.module.common.ui.follow_up.FollowUpFileDetailFragment;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.databinding.ItemSelectFollowUpSurveyBinding;
import com.module.data.model.survey.ItemSurvey;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCommonFollowupSurveyFragment extends NavListFragment<ItemSurvey> {

    /**
     * The what value that onEventMainThread requires before it ends load-more. It matches the
     * value in SelectAllFollowupSurveyFragment.
     */
    private static final int MSG_LOAD_FINISH = 22018;

    public int followupType;
    public String contextEntityId;
    public String patientId;
    public String surveyCategoryCode;
    public String healthInterventionId;

    public static SelectCommonFollowupSurveyFragment newInstance(int followupType, String contextEntityId, String patientId, String interventionId) {
        Bundle args = new Bundle();
        SelectCommonFollowupSurveyFragment fragment = new SelectCommonFollowupSurveyFragment();
        args.putInt("extra_followup_type", followupType);
        args.putString("extra_context_entity_id", contextEntityId);
        args.putString("extra_patient_id", patientId);
        args.putString("extra_health_intervention_id", interventionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. The registration covers the fragment's whole
        // created lifetime, not only the time its view exists.
        EventBus.getDefault().register(this);
        followupType = requireArguments().getInt("extra_followup_type");
        contextEntityId = requireArguments().getString("extra_context_entity_id");
        patientId = requireArguments().getString("extra_patient_id");
        healthInterventionId = requireArguments().getString("extra_health_intervention_id");
        // Survey category code for the chosen follow-up type
        if (followupType == 2) {
            surveyCategoryCode = "301900006";
        } else if (followupType == 3) {
            surveyCategoryCode = "301900003";
        } else {
            // Every type other than 2 or 3 uses this code, including type 4.
            surveyCategoryCode = "301900004";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // The default bus delivers every posted Message here, so this checks for null and filters
        // on what.
        if (msg != null && msg.what == MSG_LOAD_FINISH) {
            finishLoadMore();
        }
    }

    @Override
    public void onPageChanged(int curPage) {
        super.onPageChanged(curPage);
        // Sends only the category code, and the page number is not part of the request. The
        // results reach the list through a plain ListCallback.
        FollowUpRepository.getInstance().getFrequentlyUsedSurveys(surveyCategoryCode, new ListCallback());
    }

    @Override
    public int getType() {
        // The same row type as SelectAllFollowupSurveyFragment, so both fragments bind
        // ItemSelectFollowUpSurveyBinding rows.
        return 8;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> setupItemClick(holder);
    }

    private void setupItemClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            onSurveyClicked(holder, v);
        });
    }

    private void onSurveyClicked(RecyclerHolder holder, View v) {
        ItemSelectFollowUpSurveyBinding binding = (ItemSelectFollowUpSurveyBinding) holder.getBinding();
        ItemSurvey itemSurvey = binding.getSurvey();
        // Type 3 stores the survey in the registry before opening the file-detail screen. Type 4
        // adds the intervention id. Other types open the plain create screen.
        if (followupType == 3) {
            FollowupRegistry.getInstance().setSurvey(itemSurvey);
            FollowUpFileDetailFragment.launchFollowUpFile(context, itemSurvey.getSurveyName(), true, contextEntityId);
        } else if (followupType == 4) {
            CreateFollowUpFragment.launchFollowUpWithIntervention(context, true, true,
                    contextEntityId, itemSurvey.getXID(), itemSurvey.getBaseSurveyID(), healthInterventionId);
        } else {
            // False only for type 2. For example, type 1 passes true.
            boolean startService = followupType != 2;
            CreateFollowUpFragment.launchFollowUp(context, true, startService,
                    contextEntityId, itemSurvey.getXID(), itemSurvey.getBaseSurveyID());
        }
    }
}
