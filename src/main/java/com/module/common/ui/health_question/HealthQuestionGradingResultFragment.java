/*
 * Shows the grading outcome of a health survey, with its report name and conclusion taken from
 * navigation arguments, plus a button that reloads the survey to continue. The button fetches the
 * patient survey by patientSurveyId, and the result lands in the view model's getSurveyList
 * LiveData. That LiveData's observer navigates either to the introduction screen or to the detail
 * screen. navigateToResult is the entry point other screens use, and it pops the calling
 * destination off the back stack.
 */
package com.module.common.ui.health_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHealthQuestionGradingResultBinding;
import com.module.data.model.survey.ItemSurvey;

public class HealthQuestionGradingResultFragment extends NavTitleFragment {
    public FragmentHealthQuestionGradingResultBinding binding;
    public HealthQuestionViewModel viewModel;

    public String patientSurveyId;//查看单个问卷时，使用此id获取问卷详情

    public String physicalExamOrderDetailId;

    private void onBackClick(View v) {
        // Fetches the survey; showSurveyIntroOrDetail then decides which screen follows.
        loadSurvey();
    }

    @Override
    public void setupWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Pads the root by the system bar insets on all four sides and returns the insets
                // unconsumed.
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HealthQuestionViewModel.class);
        if (getArguments() != null) {
            getTitleConfig().setTitle(getArguments().getString("extra_survey_name"));
            // The report name and conclusion go into the view model's getLoadingState and
            // getErrorMessage LiveData. The layout receives the view model through setViewModel in
            // createContentView.
            viewModel.getLoadingState().setValue(getArguments().getString("extra_survey_report_name"));
            viewModel.getErrorMessage().setValue(getArguments().getString("extra_survey_report_conclusion"));
            patientSurveyId = getArguments().getString("extra_patient_survey_id");
            physicalExamOrderDetailId = getArguments().getString("physicalExamOrderDetailId");
        }
        // Observes with the fragment as owner, so navigation is triggered each time loadSurvey
        // sets a non-null survey.
        viewModel.getSurveyList().observe(this, this::showSurveyIntroOrDetail);
    }

    public final void showSurveyIntroOrDetail(ItemSurvey item) {
        // A null value, such as a fetch that returned no data, leaves the user on this screen.
        if (item == null) {
            return;
        }

        if (item.isHealthSurveyIntroductionMustRead()) {
            //显示问卷介绍
            HealthQuestionIntroductionFragment.navigateToIntroduction(getNavController(), item.getPatientId(), item.getHealthSurveyGroupTitle(), item.getHealthSurveyGroupId(), item.getBaseHealthSurveyCode(), item.getHealthSurveyIntroduction(), physicalExamOrderDetailId, getOrganizationBundle());
        } else {
            //显示问卷详情
            HealthQuestionDetailFragment.navigateToDetailCurrent(getNavController(), item.getPatientId(), item.getHealthSurveyGroupTitle(), null, item.getHealthSurveyGroupId(), item.getBaseHealthSurveyCode(), true, physicalExamOrderDetailId, getOrganizationBundle());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in createContentView, which must have run before this point.
        binding.button.setOnClickListener(this::onBackClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_question_grading_result, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public static void navigateToResult(NavController navController, String title, String patientSurveyId, String reportName, String reportConclusion, String physicalExamOrderDetailId, Bundle param) {
        NavOptions navOptions = null;
        // With a current destination, that destination is popped inclusively, so going back skips
        // the survey screen. Without one, navOptions stays null.
        if (navController.getCurrentDestination() != null) {
            navOptions = new NavOptions.Builder().setPopUpTo(navController.getCurrentDestination().getId(), true).build();
        }
        // Navigates by destination id rather than by URI. The argument keys must match those read
        // in onCreate.
        NavFragment.navigateWithOptions(navController, R.id.healthQuestionGradingResultFragment, new ArgumentsBuilder().putString("extra_survey_name", title).putString("extra_patient_survey_id", patientSurveyId).putString("extra_survey_report_name", reportName).putString("extra_survey_report_conclusion", reportConclusion).putString("physicalExamOrderDetailId", physicalExamOrderDetailId).setOrganizationBundle(param).getArgs(), navOptions);
    }

    public final void loadSurvey() {
        showLoading();
        // hideLoading and the LiveData update run in onStart, using whatever onSuccess stored in
        // mSurvey, or null if it stored nothing.
        PatientApi.getInstance().getPatientHealthSurveyDetail(patientSurveyId, new SuccessOnlyCallback() {

            public ItemSurvey mSurvey;

            @Override
            public void onSuccess(HttpResult data) {
                mSurvey = (ItemSurvey) data.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                viewModel.getSurveyList().setValue(mSurvey);
            }
        });
    }
}
