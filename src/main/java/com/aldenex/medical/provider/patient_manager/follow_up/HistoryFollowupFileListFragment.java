/*
 * Lists a patient's earlier follow-up files as a paged list. navigateTo puts the patient id and
 * context entity id into the arguments, and onCreate reads them back. Each page change requests
 * the files by patient id and passes the result to the base list's callback. A row click stores
 * the survey in FollowupRegistry before opening the detail page. The fragment stays registered
 * with EventBus from onCreate to onDestroy and refreshes on one message code.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.follow_up.FollowUpFileDetailFragment;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.databinding.ItemFollowupFileBinding;
import com.module.data.model.survey.ItemSurvey;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 历史随访List
 */

public class HistoryFollowupFileListFragment extends NavTitleListFragment<ItemSurvey> {
    /**
     * Both fields stay null when no arguments were given.
     */
    public String patientId;
    public String contextEntityId;

    /**
     * The navigation call carries only the survey name, the context entity id and two flags, so
     * the survey object itself goes through the registry singleton.
     */
    public final void onSurveyClick(ItemSurvey survey, View view) {
        FollowupRegistry.getInstance().setSurvey(survey);
        FollowUpFileDetailFragment.navigateToFollowUpFile(context, survey.getSurveyName(),
                false, contextEntityId, true);
    }

    public static void navigateTo(NavController controller, int actionId, String patientId, String contextEntityId) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .setTitleResId(R.string.history_followup_file)
                .putString("extra_patient_id", patientId)
                .putString("extra_context_entity_id", contextEntityId);
        NavFragment.navigateToWithArgs(controller, actionId, builder.getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (null != getArguments()) {
            patientId = getArguments().getString("extra_patient_id");
            contextEntityId = getArguments().getString("extra_context_entity_id");
        }
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收这个事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only this code triggers a refresh; every other message is ignored.
        if (msg.what == 22002) {
            refresh();
        }
    }

    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        // The request carries only the patient id; pageNumber reaches the base class alone.
        FollowUpRepository.getInstance().getHistoryFollowupFiles(patientId, new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        // The method reference serves as the HolderBinder, so bindItemClick runs for each bound
        // row.
        return this::bindItemClick;
    }

    private void bindItemClick(RecyclerHolder holder) {
        // The survey is read at bind time, so the click opens whichever item the row showed when
        // it was last bound.
        ItemSurvey item = ((ItemFollowupFileBinding) holder.getBinding()).getSurvey();
        holder.itemView.setOnClickListener(v -> onSurveyClick(item, v));
    }
}
