/*
 * Shows an appointment survey through the inherited survey detail screen and adds a header toggle
 * that fills in expected answers. Clicking the header flips the binding's checked flag.
 * updateOptionSelection then works on each single- or multi-option question that has an expected
 * answer: it selects only the option whose key equals that answer, or clears them all.
 * onAnswerChanged works the other way, recomputing the flag from the current selections. onCreate
 * must create viewModel before fetchAnswer and createHeaderView use it. Submitting parks the
 * request in AppointmentSession, posts an empty fragment result and leaves the screen.
 */
package com.module.common.ui.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.AppointmentSurveyDetailBottomBinding;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.survey.ItemSurveyAnswer;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.SurveyOption;
import com.module.util.CollectionUtils;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

public class AppointmentSurveyFragment extends SurveyDetailFragment {
    public AppointmentSurveyViewModel viewModel;
    public AppointmentSurveyDetailBottomBinding binding;

    /**
     * Opens this screen with key_edit set to true and the caller's organization bundle as its
     * arguments.
     */
    public static void navigateToSurvey(NavController navController, Bundle businessBundle) {
        NavFragment.navigateToWithArgs(navController, R.id.appointmentSurveyFragment, new ArgumentsBuilder()
                .putBoolean("key_edit", true)
                .setOrganizationBundle(businessBundle)
                .getArgs());
    }

    @Override
    public void loadSurvey() {
        // The inherited surveyLoadCallback receives this organization's survey; the loading
        // indicator is shown before the request starts.
        showLoading();
        PatientApi.getInstance().getAppointmentSurvey(getOrganizationId(), surveyLoadCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.appointment_survey_title));
        viewModel = new ViewModelProvider(this).get(AppointmentSurveyViewModel.class);
        fetchAnswer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding already having been inflated by createHeaderView when this runs.
        binding.container.setOnClickListener(v -> {
            // The flag is flipped before it is read back, so updateOptionSelection receives the
            // new state.
            binding.setChecked(!binding.getChecked());
            updateOptionSelection(binding.getChecked());
        });
    }

    /**
     * Example: a question with expected answer B and options A, B, C ends with only B selected
     * when checked, and with none selected when unchecked. Unchecking therefore also drops choices
     * the user made in such questions. Questions of other kinds, or without an expected answer,
     * are left as they are.
     */
    public final void updateOptionSelection(boolean isChecked) {
        if (getSurvey() == null) {
            return;
        }
        List<ItemSurveyQuestion> topicList = getSurvey().getTopicList();
        if (CollectionUtils.isEmptyList(topicList)) {
            return;
        }
        for (ItemSurveyQuestion topic : topicList) {
            if ((topic.isSingleOption() || topic.isMultiOption()) && !TextUtils.isEmpty(topic.getExpectedAnswer())) {
                List<ItemSurveyAnswer> optionList = topic.getOptionList();
                if (CollectionUtils.isEmptyList(optionList)) {
                    continue;
                }
                for (SurveyOption option : optionList) {
                    if (isChecked) {
                        option.setSelected(option.getOptionKey().equals(topic.getExpectedAnswer()));
                    } else {
                        option.setSelected(false);
                    }
                }
            }
        }
    }

    public final void fetchAnswer() {
        PatientApi.getInstance().getOneClickExpectedValueButtonName("1", getOrganizationId(), new SuccessOnlyCallback() {
            // Carries the response string from onSuccess to onStart, which is where it is
            // published to viewModel.getAnswer().
            public String answer;

            @Override
            public void onSuccess(HttpResult result) {
                answer = (String) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getAnswer().setValue(answer);
            }
        });
    }

    @Override
    public View createHeaderView(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.appointment_survey_detail_bottom, container, false);
        binding.setViewModel(viewModel);
        // Gives the header a lifecycle owner so that changes to the answer LiveData reach the
        // bound views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void doSubmit(CreateSurveyRequest surveyRequest) {
        // When the fragment is detached, nothing is stored or posted and the request is dropped.
        if (getActivity() != null) {
            AppointmentSession.getInstance().setSurveyRequest(surveyRequest);
            // The bundle is empty; the listener gets the request only through AppointmentSession,
            // so the session must be set before this result is posted.
            getParentFragmentManager().setFragmentResult("request_key_appointment_survey", new Bundle());
            popBackOrExit();
        }
    }

    @Override
    public void onAnswerChanged() {
        // Nothing is recomputed until a non-empty answer string has been fetched; the cast is
        // needed because the LiveData is untyped.
        if (TextUtils.isEmpty((CharSequence) viewModel.getAnswer().getValue())) {
            return;
        }
        boolean added = true;
        // checked only while every option is selected exactly when it is the expected answer
        for (ItemSurveyQuestion topic : getSurvey().getTopicList()) {
            if ((topic.isSingleOption() || topic.isMultiOption()) && !TextUtils.isEmpty(topic.getExpectedAnswer())) {
                List<ItemSurveyAnswer> optionList = topic.getOptionList();
                if (CollectionUtils.isEmptyList(optionList)) {
                    continue;
                }
                for (SurveyOption option : optionList) {
                    if (option.isSelected()) {
                        if (!option.getOptionKey().equals(topic.getExpectedAnswer())) {
                            added = false;
                            break;
                        }
                    } else {
                        if (option.getOptionKey().equals(topic.getExpectedAnswer())) {
                            added = false;
                            break;
                        }
                    }
                }
            }
        }
        binding.setChecked(added);
    }
}
