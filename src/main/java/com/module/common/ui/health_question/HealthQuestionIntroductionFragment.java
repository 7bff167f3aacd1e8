/*
 * Shows a survey group's introduction text over a full-screen background, and its action button
 * moves on to the survey detail screen. navigateToIntroduction packs the patient, survey and
 * organization values into the argument bundle under string keys. onViewCreated and startSurvey
 * read those same keys back, so both sides must change together. Opening this page pops the screen
 * that opened it, so the introduction takes that screen's place on the back stack. When a result
 * arrives under the survey-created request key, the page pops itself or exits.
 */
package com.module.common.ui.health_question;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHealthQuestionIntroductionBinding;

/**
 * 健康问卷简介页面
 */
public class HealthQuestionIntroductionFragment extends NavTitleFragment {

    /**
     * Set in createContentView and read by onViewCreated and the insets listener, so it is null
     * until the content view has been inflated.
     */
    public FragmentHealthQuestionIntroductionBinding binding;

    /**
     * Entry point for the list and record screens; it passes every value straight to
     * navigateToIntroduction.
     */
    public static void openIntroduction(NavController navController,
                                        String patientId,
                                        String surveyGroupTitle,
                                        String surveyGroupId,
                                        String code,
                                        String surveyIntroduction,
                                        String physicalExamOrderDetailId,
                                        Bundle organizationBundle) {
        navigateToIntroduction(navController, patientId, surveyGroupTitle, surveyGroupId, code, surveyIntroduction, physicalExamOrderDetailId, organizationBundle);
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.bg_satisfaction_introduction)
                .withBgTintAccent(true)
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }

    @Override
    public void setupWindowInsets(View rootView) {
        // The listener sits on the content component's view but pads two other views. The top and
        // side insets go on the root, and the bottom inset goes on bottomLayout, which keeps the
        // action area above the navigation bar. For example, insets of left 0, top 63, right 0 and
        // bottom 126 give the root a top padding of 63 and bottomLayout a bottom padding of 126.
        ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets windowInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                rootView.setPadding(windowInset.left, windowInset.top, windowInset.right, 0);
                getBinding(HealthQuestionIntroductionFragment.this).bottomLayout.setPadding(0, 0, 0, windowInset.bottom);
                return insets;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this fragment is passed as the lifecycle owner, results are delivered only while
        // it is at least started, and the listener is cleared when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("request_key_create_health_survey_success", this, (requestKey, result) -> this.handleSurveyCreated(requestKey, result));
    }

    private void handleSurveyCreated(String requestKey, Bundle result) {
        // Once the survey has been created, the introduction has nothing left to show, so it
        // leaves the screen.
        if ("request_key_create_health_survey_success".equals(requestKey)) {
            popBackOrExit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // With no arguments there is no text and no survey identity, so the text stays unset and
        // the button gets no click listener.
        if (getArguments() == null) {
            return;
        }
        binding.setSurveyIntroduction(getArguments().getString("extra_survey_introduction"));
        binding.actionButton.setOnClickListener(v -> startSurvey(v));
    }

    /**
     * Only reachable through the button listener, which is set only after onViewCreated found
     * arguments, so getArguments() is non-null here. Null goes where the list screen passes a base
     * survey id, and true is passed as the edit flag.
     */
    private void startSurvey(View v) {
        HealthQuestionDetailFragment.navigateToDetail(getNavController(),
                getArguments().getString("extra_patient_id"),
                getArguments().getString("extra_survey_name"),
                null,
                getArguments().getString("key_survey_group_id"),
                getArguments().getString("extra_survey_code"),
                true,
                getArguments().getString("physicalExamOrderDetailId"),
                getOrganizationBundle());
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating here fills the binding field that onViewCreated and the insets listener depend
        // on.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_question_introduction, container, false);
        return binding.getRoot();
    }

    /**
     * Static accessor that lets the anonymous insets listener reach the binding through the
     * enclosing fragment.
     */
    public static FragmentHealthQuestionIntroductionBinding getBinding(HealthQuestionIntroductionFragment fragment) {
        return fragment.binding;
    }

    public static void navigateToIntroduction(NavController controller, String patientId, String surveyGroupTitle, String surveyGroupId, String code, String surveyIntroduction, String physicalExamOrderDetailId, Bundle organizationBundle) {
        // 打开简介页时移除当前页面
        NavOptions navOptions = controller.getCurrentDestination() == null ? null : new NavOptions.Builder().setPopUpTo(controller.getCurrentDestination().getId(), true).build();
        // The title bar is transparent, with white text and a white back icon, so it sits over the
        // background image. These keys must match the ones read in onViewCreated and startSurvey.
        Bundle arguments = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setBackgroundRes(R.drawable.std_bg_transparent)
                        .setTitleText(surveyGroupTitle)
                        .setTitleTextColor(R.color.white)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .build())
                .putString("extra_patient_id", patientId)
                .putString("extra_survey_name", surveyGroupTitle)
                .putString("key_survey_group_id", surveyGroupId)
                .putString("extra_survey_code", code)
                .putString("extra_survey_introduction", surveyIntroduction)
                .putBoolean("key_edit", true)
                .putString("physicalExamOrderDetailId", physicalExamOrderDetailId)
                .setOrganizationBundle(organizationBundle)
                .getArgs();
        NavFragment.navigateWithOptions(controller, R.id.nav_common_health_question, arguments, navOptions);
    }
}
