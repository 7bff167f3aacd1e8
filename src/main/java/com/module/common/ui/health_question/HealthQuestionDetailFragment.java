/*
 * Shows a health survey either for answering (edit mode) or for reading a finished one, and
 * branches on the survey code: GHQ, LHQ or any other code. onCreate fills the patient, survey and
 * business fields from navigation arguments, and loadSurvey, doSubmit and the footer builders all
 * consult them. Submitting picks one of three PatientApi calls. The LHQ path feeds
 * getSubmitResult, which opens the grading result screen. The remaining non-GHQ path feeds
 * getRecordList, which either finishes the survey or calls provideEntryHolder. A physical-exam
 * appointment (code CRA plus that business type) hides the standard submit button and uses its own
 * footer with a toggle, a cancel action and a confirm action.
 */
package com.module.common.ui.health_question;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.net.DefaultHttpCallback;
import app.net.HttpResult;
import app.api.HealthRecordService;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.HealthQuestionTopViewResultBinding;
import com.module.common.ui.databinding.LayoutRcaSurveyBottomBinding;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.http.request.CreateHealthSurveyRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.health_management.HealthQuestionResult;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.LevelHealthSurveyResult;
import com.module.entities.survey.Survey;
import com.module.util.CollectionUtils;

import java.util.List;

public class HealthQuestionDetailFragment extends SurveyDetailFragment {
    public HealthQuestionViewModel viewModel;
    public LayoutRcaSurveyBottomBinding bottomBinding;

    public String patientId;

    public String surveyCode;
    public String surveyGroupId;

    public String baseSurveyId;
    public String physicalExamOrderDetailId;
    /**
     * Compared with "physicalExamAppointment" in finishSurvey and isPhysicalExamAppointment. It
     * stays null when the screen is opened through navigateToDetail or navigateToDetailCurrent,
     * which do not put it.
     */
    public String businessTypeId;

    @Override
    public boolean needsConfirmDialog() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    private void onToggleBottomClick(View view) {
        // Flips the footer checkbox. In submitSurvey2 the checked state decides whether the
        // never-notify request is sent.
        bottomBinding.setChecked(!bottomBinding.getChecked());
    }

    private void onSubmitClick(View view) {
        submitSurvey2();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        popBackOrExit();
    }

    public final void submitSurvey2() {
        // When the box is checked, finishSurvey runs from the request callback's onStart hook
        // rather than at once. When it is unchecked, or no appointment footer was inflated,
        // finishSurvey runs immediately.
        if (bottomBinding != null && bottomBinding.getChecked()) {
            HealthRecordService.getInstance().isReminderInfoNeverNotify(patientId, new DefaultHttpCallback() {
                @Override
                public void onStart() {
                    finishSurvey();
                }
            });
        } else {
            finishSurvey();
        }
    }

    public final void finishSurvey() {
        // Only the business type is checked here, not the survey code, so a non-CRA survey with
        // this business type also calls provideValueSource before leaving.
        if (TextUtils.equals(businessTypeId, "physicalExamAppointment")) {
            HealthManagementProvider.provideValueSource();
        }
        popBackOrExit();
    }

    public final boolean isPhysicalExamAppointment() {
        // Both conditions must hold. Code CRA with business type "physicalExamAppointment" gives
        // true, while code CRA with a null business type, as navigateToDetail leaves it, gives
        // false.
        return "CRA".equals(surveyCode) && "physicalExamAppointment".equals(businessTypeId);
    }

    public final void showGradingResult(LevelHealthSurveyResult result) {
        // A null result, such as an LHQ submit response that held no data, opens nothing.
        if (result == null) {
            return;
        }
        HealthQuestionGradingResultFragment.navigateToResult(getNavController(), getTitleConfig().getTitle(), result.getPatientSurveyId(), result.getPatientBaseSurveyReportName(), result.getPatientBaseSurveyReportConclusion(), physicalExamOrderDetailId, getOrganizationBundle());
    }

    private void observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.getSubmitResult().observe(this, this::showGradingResult);
        viewModel.getRecordList().observe(this, this::onSurveyResult);
    }

    public final void onSurveyResult(HealthQuestionResult healthQuestionResult) {
        if (healthQuestionResult == null) {
            return;
        }
        // After a submit for a code other than GHQ or LHQ, an appointment survey goes through
        // submitSurvey2, which honours the checkbox. Every other survey calls provideEntryHolder.
        if (isPhysicalExamAppointment()) {
            submitSurvey2();
        } else {
            HealthManagementProvider.provideEntryHolder();
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // The appointment footer exists only while answering, and the LHQ results button only
        // while viewing. Every other case adds nothing beyond the base footer.
        if (editMode) {
            if (isPhysicalExamAppointment()) {
                bottomBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rca_survey_bottom, container, true);
                bottomBinding.checkedText.setOnClickListener(this::onToggleBottomClick);
                bottomBinding.cancelText.setOnClickListener(this::onCancelClick);
                bottomBinding.confirmText.setOnClickListener(this::onSubmitClick);
            }
        } else {
            if ("LHQ".equals(surveyCode)) {
                //拿LHQ的时候出问卷详情，需要展示底部按钮
                StdLayoutBottomButtonBinding bottomViewBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
                // The colour is resolved with the fragment's context field. The button opens the
                // grading result for the loaded survey.
                bottomViewBinding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.std_white));
                bottomViewBinding.setText(getString(R.string.view_health_question_grading_result));
                bottomViewBinding.button.setOnClickListener(this::onGradingResultClick);
            }
        }
    }

    private void onGradingResultClick(View v) {
        Survey survey = getSurvey();
        // Does nothing until the survey has loaded.
        if (survey == null) {
            return;
        }
        // Unlike showGradingResult, the conclusion here comes from the loaded survey's evaluation
        // result.
        HealthQuestionGradingResultFragment.navigateToResult(getNavController(), getTitleConfig().getTitle(), survey.getPatientSurveyId(), survey.getPatientBaseSurveyReportName(), survey.getEvaluationResult(), physicalExamOrderDetailId, getOrganizationBundle());
    }

    @Override
    public View createFooterView(ViewGroup container) {
        // No result header is shown while answering or for LHQ, which shows its result through the
        // footer button instead.
        if (editMode || "LHQ".equals(surveyCode)) {
            return null;
        } else {
            HealthQuestionTopViewResultBinding healthQuestionTopViewResultBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.health_question_top_view_result, container, false);
            healthQuestionTopViewResultBinding.setLifecycleOwner(getViewLifecycleOwner());
            healthQuestionTopViewResultBinding.setViewModel(viewModel);
            return healthQuestionTopViewResultBinding.getRoot();
        }
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            //非编辑状态下,显示评分结果header
            viewModel.getPatientInfo().setValue(getSurvey().getEvaluationResult());
            setHeaderVisible(!"GHQ".equals(getSurvey().getBaseHealthSurveyCode()));
        }
    }

    @Override
    public void setSurveyTitle(String titleString) {
        // A title passed through navigation always wins, and the titleString argument is never
        // used. The default health-question title is set only in edit mode when no title was
        // passed.
        if (TextUtils.isEmpty(getTitleConfig().getTitle())) {
            if (editMode) {
                super.setSurveyTitle(getString(R.string.health_question));
            }
        } else {
            Log.i("HealthQuestionDetailFragment", "setTitle: title: " + getTitleConfig().getTitle());
        }
    }

    @Override
    public void setTopicList(List topicList) {
        //问卷可编辑，并且是筛查题，自动选中
        if (isSurveyEditable() && !CollectionUtils.isEmptyList(topicList)) {
            // Unchecked cast: every element must be an ItemSurveyQuestion, or a ClassCastException
            // is thrown during iteration.
            for (ItemSurveyQuestion item : (List<ItemSurveyQuestion>) topicList) {
                if (item.isLogicSelectRadio() || item.isLogicSelectCheck()) {
                    item.setSelected(true);
                }
            }
        }
        super.setTopicList(topicList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments every field stays null, so the code checks in loadSurvey and doSubmit
        // fall through to their last branches.
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            surveyCode = getArguments().getString("extra_survey_code");
            surveyGroupId = getArguments().getString("key_survey_group_id");

            //问卷id，编辑时是BaseHealthSurveyId
            //详情时是patientHealthSurveyId
            baseSurveyId = getArguments().getString("extra_base_or_patient_survey_id");
            physicalExamOrderDetailId = getArguments().getString("physicalExamOrderDetailId");
            businessTypeId = getArguments().getString("extra_business_type_id");
        }
        viewModel = new ViewModelProvider(this).get(HealthQuestionViewModel.class);
        // Reads surveyCode and businessTypeId, so it must follow the argument parsing above.
        setHideSubmitButton(isPhysicalExamAppointment());
        observeViewModel();
        // super.onCreate is called last, after the view model and its observers are set up.
        super.onCreate(savedInstanceState);
    }

    public static void navigateToDetailWithId(NavController navController, String patientId, String title, String baseSurveyId, String surveyGroupId, String surveyCode, String businessTypeId, boolean readOnly, String physicalExamOrderDetailId, Bundle param, int destinationId) {
        // The readOnly flag is stored under "key_edit", and destinationId is passed to
        // navigateUriAndPopUpTo. This is the only builder here that puts extra_business_type_id.
        Bundle args = new ArgumentsBuilder().setTitle(title).putString("extra_patient_id", patientId).putString("extra_base_or_patient_survey_id", baseSurveyId).putString("key_survey_group_id", surveyGroupId).putString("extra_survey_code", surveyCode).putString("extra_business_type_id", businessTypeId).putBoolean("key_edit", readOnly).putString("physicalExamOrderDetailId", physicalExamOrderDetailId).setOrganizationBundle(param).getArgs();
        NavFragment.navigateUriAndPopUpTo(navController, Uri.parse("nav://healthQuestion/detail"), destinationId, args);
    }

    public static void navigateToDetailCurrent(NavController navController, String patientId, String title, String baseSurveyId, String surveyGroupId, String surveyCode, boolean readOnly, String physicalExamOrderDetailId, Bundle param) {
        // -1 is passed on when there is no current destination.
        int destinationId = -1;
        if (navController.getCurrentDestination() != null) {
            destinationId = navController.getCurrentDestination().getId();
        }
        // The business type is null, so isPhysicalExamAppointment is false on the opened screen.
        navigateToDetailWithId(navController, patientId, title, baseSurveyId, surveyGroupId, surveyCode, null, readOnly, physicalExamOrderDetailId, param, destinationId);
    }

    public static void navigateToDetail(NavController navController, String patientId, String title, String baseSurveyId, String surveyGroupId, String surveyCode, boolean readOnly, String physicalExamOrderDetailId, Bundle param) {
        // Same arguments as navigateToDetailWithId without the business type, and navigation is
        // done without any pop-up target.
        Bundle args = new ArgumentsBuilder().setTitle(title).putString("extra_patient_id", patientId).putString("extra_base_or_patient_survey_id", baseSurveyId).putString("key_survey_group_id", surveyGroupId).putString("extra_survey_code", surveyCode).putBoolean("key_edit", readOnly).putString("physicalExamOrderDetailId", physicalExamOrderDetailId).setOrganizationBundle(param).getArgs();
        NavFragment.navigateToUri(navController, Uri.parse("nav://healthQuestion/detail"), args);
    }


    public void createHealthSurvey(CreateSurveyRequest createSurveyRequest) {
        CreateHealthSurveyRequest request = new CreateHealthSurveyRequest();
        request.setPatientId(patientId);
        request.setHealthBaseSurveyId(baseSurveyId);
        request.setTopicList(createSurveyRequest.getTopicList());

        // Used for codes other than GHQ and LHQ. The LiveData update happens in onStart and passes
        // whatever onSuccess stored in healthQuestionResult, or null if it stored nothing.
        // onSurveyResult ignores null.
        PatientApi.getInstance().updateHealthSurvey(request, new BaseErrorHandler(context) {

            public HealthQuestionResult healthQuestionResult;

            @Override
            public void onSuccess(HttpResult data) {
                // On each successful submit path the parent fragment manager receives an empty
                // result bundle under this key.
                getParentFragmentManager().setFragmentResult("request_key_create_health_survey_success", new Bundle());
                healthQuestionResult = (HealthQuestionResult) data.getData();
            }

            @Override
            public void onStart() {
                viewModel.getRecordList().setValue(healthQuestionResult);
                hideLoading();
            }
        });
    }

    public void createGhqSurvey(CreateSurveyRequest createSurveyRequest) {
        CreateHealthSurveyRequest request = new CreateHealthSurveyRequest();
        request.setPatientId(patientId);
        // GHQ takes its base survey id from the loaded survey rather than from baseSurveyId, so
        // getSurvey() must be non-null.
        request.setBaseHealthSurveyId(getSurvey().getBaseHealthSurveyId());
        request.setTopicList(createSurveyRequest.getTopicList());
        PatientApi.getInstance().createHealthSurvey(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult data) {
                getParentFragmentManager().setFragmentResult("request_key_create_health_survey_success", new Bundle());
                // GHQ leaves the screen directly instead of going through a LiveData observer.
                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void createLhqSurvey(CreateSurveyRequest createSurveyRequest) {
        CreateHealthSurveyRequest request = new CreateHealthSurveyRequest();
        request.setPatientId(patientId);
        // LHQ is identified by its group id and also carries the physical exam order detail id.
        request.setHealthSurveyGroupId(surveyGroupId);
        request.setTopicList(createSurveyRequest.getTopicList());
        request.setPhysicalExamOrderDetailId(physicalExamOrderDetailId);
        PatientApi.getInstance().submitHealthSurvey(request, new BaseErrorHandler(context) {

            public LevelHealthSurveyResult levelHealthSurveyResult;

            @Override
            public void onSuccess(HttpResult data) {
                getParentFragmentManager().setFragmentResult("request_key_create_health_survey_success", new Bundle());
                levelHealthSurveyResult = (LevelHealthSurveyResult) data.getData();
            }

            @Override
            public void onStart() {
                // As in createHealthSurvey, the value comes from the field set in onSuccess. A
                // null value reaching showGradingResult opens nothing.
                viewModel.getSubmitResult().setValue(levelHealthSurveyResult);
                hideLoading();
            }
        });
    }

    @Override
    public void doSubmit(CreateSurveyRequest createSurveyRequest) {
        // Each create method hides this loading indicator in its handler's onStart hook.
        showLoading();
        if ("GHQ".equals(surveyCode)) {
            createGhqSurvey(createSurveyRequest);
        } else if ("LHQ".equals(surveyCode)) {
            createLhqSurvey(createSurveyRequest);
        } else {
            createHealthSurvey(createSurveyRequest);
        }
    }

    @Override
    public void loadSurvey() {
        showLoading();
        // In edit mode the survey template is fetched by code: GHQ by organization and patient,
        // LHQ by group id, and any other code by base survey id. When viewing, the patient's
        // filled-in survey is fetched using the same baseSurveyId field.
        if (editMode) {
            if ("GHQ".equals(surveyCode)) {
                PatientApi.getInstance().getGeneralHealthSurveyDetail(getOrganizationId(), patientId, surveyLoadCallback);
            } else if ("LHQ".equals(surveyCode)) {
                PatientApi.getInstance().getLevelHealthSurveyDetail(surveyGroupId, surveyLoadCallback);
            } else {
                PatientApi.getInstance().getBaseHealthSurveyDetail(baseSurveyId, surveyLoadCallback);
            }
        } else {
            PatientApi.getInstance().getPatientHealthSurveyDetail(baseSurveyId, surveyLoadCallback);
        }
    }
}
