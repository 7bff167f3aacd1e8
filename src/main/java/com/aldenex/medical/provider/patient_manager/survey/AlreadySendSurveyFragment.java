/*
 * Shows a paged, refreshable list of surveys that were sent to groups, and routes taps on each
 * row. Paging runs through onPageChanged, which asks PatientApi for the requested page and passes
 * the reply to a ListCallback built with that page index. A tap on the row itself opens the
 * survey's detail. Both the senders label and the feedback label open the same patient pager for
 * the survey's base id and group id.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.databinding.ItemAlreadySendSurveyBinding;
import com.module.data.model.survey.ItemSurvey;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class AlreadySendSurveyFragment extends NavTitleListFragment<ItemSurvey> {

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemHolder;
    }

    /**
     * Each listener reads the survey from the binding when the click happens, so a recycled holder
     * acts on the item bound to it at that moment, not on the item bound when the listener was
     * set.
     */
    private void bindItemHolder(RecyclerHolder holder) {
        ItemAlreadySendSurveyBinding b = (ItemAlreadySendSurveyBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onSurveyItemClick(b, view));
        b.sendersText.setOnClickListener(view -> onOpenButtonClick(b, view));
        b.feedbackText.setOnClickListener(view -> onOpenListButtonClick(b, view));
    }

    @Override
    public int getType() {
        return ItemSurvey.TYPE_ALREADY_SEND_SURVEY;
    }

    /**
     * Opens this fragment inside NavActivity using the group-send navigation graph, with the
     * already-sent-survey string as its title.
     */
    public static void launch(Context context) {
        NavActivity.start(context, R.navigation.nav_group_send_survey, R.id.alreadySendSurveyFragment,
                new ArgumentsBuilder().setTitleResId(R.string.already_send_survey).getArgs());
    }

    public final void openPatientList(ItemSurvey survey) {
        AlreadySendSurveyPatientPagerFragment.launch(context, survey.getBaseSurveyID(), survey.getSurveyGroupID());
    }

    /**
     * Rows that have no base survey id do nothing when tapped. TextUtils.isEmpty treats null and
     * "" the same way.
     */
    public final void onSurveyItemClick(ItemAlreadySendSurveyBinding b, View view) {
        ItemSurvey survey = b.getSurvey();
        if (!TextUtils.isEmpty(survey.getBaseSurveyID())) {
            SurveyDetailFragment.startSurvey(context, survey.getSurveyID(), survey.getBaseSurveyID(), survey.getSurveyName());
        }
    }

    public final void onOpenButtonClick(ItemAlreadySendSurveyBinding b, View view) {
        openPatientList(b.getSurvey());
    }

    public final void onOpenListButtonClick(ItemAlreadySendSurveyBinding b, View view) {
        openPatientList(b.getSurvey());
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * The pager counts pages from 0 but the request counts from 1, so index 0 fetches page 1 and
     * index 2 fetches page 3. The callback is built with the zero-based index.
     */
    @Override
    public void onPageChanged(int index) {
        super.onPageChanged(index);
        PatientApi.getInstance().listGroupSendSurveys(index + 1, getPageSize(), new NavListFragment.ListCallback(index));
    }
}
