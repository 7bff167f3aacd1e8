/*
 * Builds a follow-up record screen on the shared survey detail screen. It adds a top section, an
 * optional provider and next-date section and a two-button footer, all bound to one
 * CreateFollowupViewModel that holds the form state. Launch arguments read in onCreate decide
 * which sections appear and which context type the survey carries. A footer button runs
 * validateInput, then opens either a finish confirmation or a not-finished reason dialog fed by
 * loadSelectors, and then hands off to the inherited trySubmit. This class supplies the request
 * through buildSurveyRequest and sends it in doSubmit, and saveSucceeded then drives the refresh
 * messages and the exit.
 */
package com.module.common.ui.follow_up;

import static java.lang.Boolean.TRUE;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.databinding.FollowUpRecordBottomBinding;
import com.module.common.ui.databinding.FollowUpRecordFooterLayoutBinding;
import com.module.common.ui.databinding.FollowUpRecordTopBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.provider.ProviderSearchFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.provider.SelectProvider;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.ItemResult;
import com.module.entities.base.StringValue;
import com.module.entities.survey.Survey;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.bundle.ArgumentsBuilder;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ui.base.ViewEventListener;

public class CreateFollowUpFragment extends SurveyDetailFragment implements ViewEventListener {

    /**
     * Created in onCreate. Every binding and listener below dereferences it, so they rely on
     * onCreate having run first, which the fragment lifecycle gives before any view is created.
     */
    public CreateFollowupViewModel followupViewModel;

    public boolean secondFollowUpEnabled;
    /**
     * When true, no provider or date section is built, validateInput skips the provider and
     * next-date checks, and populateSurvey picks the other context type literal.
     */
    public boolean addHealthManagementFollowup;
    public String contextEntityId;
    public String healthInterventionId;
    /**
     * Set by saveSurvey before any dialog opens, so buildSurveyRequest sees the button the user
     * chose: true for finish, false for the not-finished path.
     */
    public boolean completed;
    /**
     * statusCommentId and comment are filled only by onReasonConfirmed. On the finish path they
     * keep whatever an earlier not-finished attempt left, or null.
     */
    public String statusCommentId;
    public String comment;

    /**
     * Registered in onCreate; onSelectProviderClick launches through it and the result returns to
     * onProviderResult via resultCallback.
     */
    public ActivityResultLauncher providerLauncher;
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onProviderResult;
    /**
     * Raw list of reason selectors. loadSelectors rebuilds it before each not-finished dialog, and
     * the same list object is handed to that dialog.
     */
    public final List selectors = new ArrayList();

    public boolean showEditButton() {
        return false;
    }

    @Override
    public View createFooterView(ViewGroup container) {
        // Inflates the follow_up_record_top layout for the footer slot. Setting the lifecycle
        // owner lets the layout's LiveData expressions update while the view lives.
        FollowUpRecordTopBinding binding = (FollowUpRecordTopBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_up_record_top, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(followupViewModel);
        return binding.getRoot();
    }

    @Override
    public View createHeaderView(ViewGroup container) {
        // Health-management follow-ups get no header, so none of the switch and picker listeners
        // below are attached.
        if (addHealthManagementFollowup) {
            return null;
        }
        FollowUpRecordBottomBinding binding = (FollowUpRecordBottomBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_up_record_bottom, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(followupViewModel);
        // secondLayout opens the date picker, and secondSwitch drives fulfilled through an
        // inversion. firstSwitch drives secondFollowUp, and firstLayout opens provider search.
        binding.secondLayout.setOnClickListener(this::onPickDateClick);
        binding.secondSwitch.setOnCheckedChangeListener(this::onFulfilledToggled);
        binding.firstSwitch.setOnCheckedChangeListener(this::onSecondProviderToggled);
        binding.firstLayout.setOnClickListener(this::onSelectProviderClick);
        // Each new next-date value makes the label text bold; the date string itself is not used
        // by setBoldLabel.
        followupViewModel.getNextFollowupDate().observe(getViewLifecycleOwner(), date -> setBoldLabel(binding, date));
        return binding.getRoot();
    }

    public static void setBoldLabel(FollowUpRecordBottomBinding binding, String date) {
        binding.secondText.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        // Passing true attaches the footer straight to parent. The left button saves as finished,
        // and the right button saves as not finished.
        FollowUpRecordFooterLayoutBinding binding = (FollowUpRecordFooterLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.follow_up_record_footer_layout, parent, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(followupViewModel);
        binding.leftButton.setOnClickListener(this::onFinishClick);
        binding.rightButton.setOnClickListener(this::onSaveClick);
    }

    // 切换常用问卷
    @Override
    public void onMenuClick(View view) {
        // The current menu text chooses the request: the "set" text marks the survey as frequently
        // used, and the "remove" text unmarks it.
        super.onMenuClick(view);
        showLoading();
        if (getString(R.string.set_frequently_used_survey).equals(getTitleConfig().getMenuText())) {
            FollowUpRepository.getInstance().updateFrequentlyUsedSurvey(true, getSurvey().getBaseSurveyID(), frequentlyUsedCallback(true));
        } else if (getString(R.string.remove_frequently_used_survey).equals(getTitleConfig().getMenuText())) {
            FollowUpRepository.getInstance().updateFrequentlyUsedSurvey(false, getSurvey().getBaseSurveyID(), frequentlyUsedCallback(false));
        }
    }

    /**
     * Builds the response handler for the frequently-used toggle. onStart hides the loading
     * indicator. onSuccess acts only when the data is Boolean TRUE: it swaps the menu text to the
     * opposite action, updates the survey flag and posts message 22018 on EventBus.
     */
    public final BaseErrorHandler frequentlyUsedCallback(boolean frequentlyUsed) {
        return new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                // TRUE.equals also returns false for null or non-Boolean data, so those responses
                // change nothing.
                if (!TRUE.equals(response.getData())) {
                    return;
                }
                if (frequentlyUsed) {
                    getTitleConfig().setMenuText(getString(R.string.remove_frequently_used_survey));
                    getSurvey().setFrequentlyUsed(true);
                } else {
                    getTitleConfig().setMenuText(getString(R.string.set_frequently_used_survey));
                    getSurvey().setFrequentlyUsed(false);
                }
                Message message = Message.obtain();
                message.what = 22018;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        };
    }

    @Override
    public void onEditModeChanged(boolean editing) {
        // Editing means a new record. populateSurvey stamps it, the button reads "create", and
        // fulfilled starts true, so a next date is required unless the switch is turned on. The
        // menu offers the opposite of the survey's current frequently-used state. A non-editing
        // view shows "finish" for completed surveys. Otherwise it shows "not finish" with the
        // stored reason and comment, clears the questions and sets the content flag to false.
        setFooterVisible(editing);
        followupViewModel.getEditing().setValue(editing);
        ItemSurvey survey = getSurvey();
        if (editing) {
            populateSurvey();
            followupViewModel.getButtonText().setValue(getString(R.string.create));
            followupViewModel.getFulfilled().setValue(true);
            if (survey.isFrequentlyUsed()) {
                getTitleConfig().setMenuText(getString(R.string.remove_frequently_used_survey));
            } else {
                getTitleConfig().setMenuText(getString(R.string.set_frequently_used_survey));
            }
            getTitleConfig().setMenuVisible(true);
        } else if (survey.isCompleted()) {
            followupViewModel.getButtonText().setValue(getString(R.string.finish));
            followupViewModel.getReasonVisible().setValue(false);
        } else {
            followupViewModel.getButtonText().setValue(getString(R.string.not_finish));
            followupViewModel.getReasonVisible().setValue(true);
            followupViewModel.getComment().setValue(survey.getComment());
            followupViewModel.getStatusComment().setValue(survey.getSurveyStatusComment());
            clearQuestions();
            getContentViewModel().setFlag(false);
        }
        // The survey date and time are joined by one space. In edit mode this runs after
        // populateSurvey has set the date to today.
        followupViewModel.getDateTime().setValue(survey.getSurveyDate() + " " + survey.getTime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment. With no arguments, the flags stay false and
        // the IDs stay null.
        followupViewModel = new ViewModelProvider(this).get(CreateFollowupViewModel.class);
        if (getArguments() != null) {
            secondFollowUpEnabled = getArguments().getBoolean("secondFollowUpEnabled");
            addHealthManagementFollowup = getArguments().getBoolean("extra_add_health_management_followup");
            contextEntityId = getArguments().getString("extra_context_entity_id");
            healthInterventionId = getArguments().getString("extra_health_intervention_id");
        }
        followupViewModel.getSecondFollowUpEnabled().setValue(secondFollowUpEnabled);
        // Hides the inherited submit button, because this screen's own footer buttons start every
        // save.
        setHideSubmitButton(true);
        // Activity result launchers must be registered before the fragment is started, so this
        // cannot move into a click handler.
        providerLauncher = registerForResult(resultCallback);
        followupViewModel.getSaveSucceeded().observe(this, this::onSaveResult);
    }

    /**
     * The checks run in order and stop at the first failure, so only one message is shown. The
     * answers come first. Then, outside health management, a second follow-up needs a provider
     * (dialog), and a fulfilled state needs a next date (toast).
     */
    public boolean validateInput() {
        if (!validateAnswers()) {
            return false;
        }

        if (!addHealthManagementFollowup) {
            if (TRUE.equals(followupViewModel.getSecondFollowUp().getValue())) {
                if (followupViewModel.getProvider().getValue() == null) {
                    new StdDialogBuilder(context)
                            .setTitle(context.getString(R.string.hint))
                            .setShowClose(false)
                            .setContentText(getString(R.string.please_select_second_follow_up_provider)).show();
                    return false;
                }
            }

            if (TRUE.equals(followupViewModel.getFulfilled().getValue())) {
                if (TextUtils.isEmpty(followupViewModel.getNextFollowupDate().getValue())) {
                    ToastUtils.show(context, R.string.select_next_follow_up_date);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fills in the survey date, time, context and sender.
     */
    public void populateSurvey() {
        // One timestamp feeds both formats, so the date and the time always describe the same
        // instant.
        long timestamp = System.currentTimeMillis();
        Survey survey = getSurvey();
        survey.setSurveyDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timestamp));
        survey.setSurveyTime(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(timestamp));
        survey.setResponsed(true);
        survey.setContextEntityXID(new StringValue(contextEntityId));
        if (addHealthManagementFollowup) {
            // The context type literal depends only on addHealthManagementFollowup.
            survey.setContextTypeXID(new StringValue("500500010"));
        } else {
            survey.setContextTypeXID(new StringValue("500500005"));
        }
        // The sender is set only when a key provider is registered; otherwise the survey keeps its
        // existing sender.
        if (FollowupRegistry.getKeyProvider() != null) {
            survey.setSenderXID(new StringValue(FollowupRegistry.getKeyProvider().getKey()));
        }
    }

    @Override
    public CreateSurveyRequest buildSurveyRequest() {
        Survey survey = getSurvey();
        CreateSurveyRequest request = new CreateSurveyRequest();
        request.setSurveyDate(survey.getSurveyDate());
        request.setSurveyTime(survey.getSurveyTime());
        request.setBaseSurveyXID(survey.getBaseSurveyXID());
        request.setSenderXID(survey.getSenderXID());
        request.setContextTypeXID(survey.getContextTypeXID());
        request.setContextEntityXID(survey.getContextEntityXID());
        request.setComment(survey.getComment());
        request.setResponsed(true);
        request.setSurveyName(survey.getSurveyName());
        request.setXID(survey.getXID());
        request.setTopicList(survey.getTopicList());
        request.setNextFollowupDate(followupViewModel.getNextFollowupDate().getValue());
        request.setCompleted(completed);
        // The request's fulfilled flag is the inverse of the view model value, which is itself the
        // inverse of the switch. For example, switch on → fulfilled false → request fulfilled
        // true.
        request.setFulfilled(!TRUE.equals(followupViewModel.getFulfilled().getValue()));
        boolean secondFollowUp = TRUE.equals(followupViewModel.getSecondFollowUp().getValue());
        request.setSecondaryFollowupRequired(secondFollowUp);
        // The provider ID is sent only for a second follow-up, and it is null if no provider was
        // chosen.
        if (secondFollowUp) {
            String entityId = followupViewModel.getProvider().getValue() != null ? followupViewModel.getProvider().getValue().getProviderId() : null;
            request.setSecondaryFollowupProviderXID(entityId);
        }
        request.setSurveyStatusCommentId(statusCommentId);
        request.setComment(comment);
        request.setHealthInterventionId(healthInterventionId);
        return request;
    }

    @Override
    public void doSubmit(CreateSurveyRequest request) {
        // onStart hides the loading indicator. onSuccess only flips saveSucceeded, and its
        // observer registered in onCreate then runs finishWithSuccess.
        showLoading();
        FollowUpRepository.getInstance().createChronicFollowup(request, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult response) {
                followupViewModel.getSaveSucceeded().setValue(true);
            }
        });
    }

    /**
     * The observed value is ignored; any emitted value ends the screen.
     */
    private void onSaveResult(Boolean success) {
        finishWithSuccess();
    }

    public final void finishWithSuccess() {
        // Posts 22001 to every EventBus subscriber. 35000 is also posted, but only when the screen
        // was opened for a health intervention. Then the screen closes.
        ToastUtils.show(context, getString(R.string.save_success));

        // 通知其他页面刷新数据
        Message message = Message.obtain();
        message.what = 22001;
        EventBus.getDefault().post(message);

        if (!TextUtils.isEmpty(healthInterventionId)) {
            Message refreshAll = Message.obtain();
            refreshAll.what = 35000;
            EventBus.getDefault().post(refreshAll);
        }

        popBackOrExit();
    }

    private void onSaveClick(View view) {
        saveSurvey(false);
    }

    private void onFinishClick(View view) {
        saveSurvey(true);
    }

    public final void saveSurvey(boolean finish) {
        // Validation runs before completed is recorded, so a rejected save leaves the previous
        // value. The not-finished path fetches reasons first; the finish path asks for
        // confirmation, and its neutral button submits.
        if (!validateInput()) {
            return;
        }
        completed = finish;
        if (!finish) {
            loadSelectors();
        } else {
            new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.current_follow_up_finish))
                    .setContentText(context.getString(R.string.current_follow_up_finish_msg))
                    .setNeutralClickListener(this::onFinishConfirmed)
                    .show();
        }
    }

    public final boolean onReasonConfirmed(
            AppCompatDialog dialog,
            StdDialogConfig config,
            ItemRecyclerSelector selector) {
        // Accepts either a selected reason or non-empty typed text. For example, no reason chip
        // and empty text gives a toast and returns true. statusCommentId is taken whenever the
        // selector is non-null, even if only text was entered.
        String comment = config.getInputTextString();
        if ((selector != null && selector.isSelected()) || !TextUtils.isEmpty(comment)) {
            if (selector != null) {
                this.statusCommentId = selector.getDefId();
            }
            this.comment = comment;
            submitFollowUp();
            return false;
        }
        ToastUtils.show(context, R.string.please_input_follow_up_not_finish_reason);
        return true;
    }

    public final void onFinishConfirmed(View neutralButton) {
        submitFollowUp();
    }

    public final void submitFollowUp() {
        trySubmit();
    }

    private void showNotFinishDialog() {
        // Flexbox lets the reason chips wrap across lines. The input box takes free text, and the
        // positive-button interceptor casts the tapped item back to ItemRecyclerSelector.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.current_follow_up_not_finish))
                .setShowTitle(false)
                .setShowSubtitle(true)
                .setLayoutManager(new FlexboxLayoutManager(context))
                .setItems(selectors)
                .setItemType(ItemRecyclerSelector.TYPE_SELECTOR2)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.follow_up_not_finish_reason_hint))
                .setCanceledOnTouchOutside(true)
                .setHint(getString(R.string.follow_up_not_finish_hint))
                .setDefaultDismissRules()
                .setPositiveClickInterceptor((dialog, config, item) -> onReasonConfirmed(dialog, config, (ItemRecyclerSelector) item))
                .show();
    }

    public final void loadSelectors() {
        showLoading();
        // onSuccess clears selectors and rebuilds one entry per ItemResult from its id and name;
        // null or empty data leaves the list empty. onStart hides the loading indicator and opens
        // the dialog with whatever selectors holds at that moment.
        FollowUpRepository.getInstance().getSurveyStatusComments(new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
                showNotFinishDialog();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List reasons = (List) result.getData();
                selectors.clear();
                if (!CollectionUtils.isEmptyList(reasons)) {
                    for (ItemResult reason : (List<ItemResult>) reasons) {
                        ItemRecyclerSelector selector = new ItemRecyclerSelector(reason.getItemId(), reason.getItemName());
                        selectors.add(selector);
                    }
                }
            }
        });
    }

    private void onProviderResult(ActivityResult result) {
        // Only a RESULT_OK result with data replaces the provider, so cancelling the search keeps
        // the earlier choice.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            SelectProvider provider = result.getData().getParcelableExtra("selectedProvider");
            followupViewModel.getProvider().setValue(provider);
        }
    }

    public final void onFulfilledToggled(CompoundButton button, boolean checked) {
        // Clears focus from any answer field before the form state changes.
        if (getFocusedEditText() != null) {
            getFocusedEditText().clearFocus();
        }
        // The switch on means not fulfilled, so the view model stores the opposite of checked.
        boolean fulfilled = !checked;
        followupViewModel.getFulfilled().setValue(fulfilled);
    }

    public final void onPickDateClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker() {
        // The minimum date is now, so past dates cannot be picked.
        new DatePickerBuilder(context, this::onNextDateSelected)
                .setMinDateIfPresent(Calendar.getInstance().getTime())
                .setTitle(getString(R.string.follow_up_info_next_date))
                .build()
                .show();
    }

    public final void onNextDateSelected(String date) {
        followupViewModel.getNextFollowupDate().setValue(date);
    }

    public final void onSecondProviderToggled(CompoundButton button, boolean checked) {
        if (getFocusedEditText() != null) {
            getFocusedEditText().clearFocus();
        }
        followupViewModel.getSecondFollowUp().setValue(checked);
    }

    public final void onSelectProviderClick(View view) {
        ProviderSearchFragment.startProviderSearch(context, providerLauncher);
    }

    /**
     * Opens the screen for a regular follow-up: no health-management mode and no intervention ID.
     */
    public static void launchFollowUp(
            Context context,
            boolean editMode,
            boolean secondFollowUpEnabled,
            String contextEntityId,
            String surveyId,
            String baseSurveyId) {
        navigateToFollowUp(
                context,
                editMode,
                secondFollowUpEnabled,
                false,
                contextEntityId,
                surveyId,
                baseSurveyId,
                null);
    }

    /**
     * Opens the screen for a health intervention; the second follow-up option is always off.
     */
    public static void launchFollowUpWithIntervention(
            Context context,
            boolean editMode,
            boolean addHealthManagementFollowup,
            String contextEntityId,
            String surveyId,
            String baseSurveyId,
            String healthInterventionId) {
        navigateToFollowUp(
                context,
                editMode,
                false,
                addHealthManagementFollowup,
                contextEntityId,
                surveyId,
                baseSurveyId,
                healthInterventionId);
    }

    public static void navigateToFollowUp(
            Context context,
            boolean editMode,
            boolean secondFollowUpEnabled,
            boolean addHealthManagementFollowup,
            String contextEntityId,
            String surveyId,
            String baseSurveyId,
            String healthInterventionId) {
        // These keys must match the names read in onCreate. key_edit, key_survey_id and
        // key_base_survey_id are not read in this class. The bundle starts NavActivity at the
        // createFollowUpFragment destination of the follow-up graph.
        Bundle args = new ArgumentsBuilder()
                .putBoolean("key_edit", editMode)
                .putString("key_survey_id", surveyId)
                .putString("key_base_survey_id", baseSurveyId)
                .putBoolean("secondFollowUpEnabled", secondFollowUpEnabled)
                .putBoolean("extra_add_health_management_followup", addHealthManagementFollowup)
                .putString("extra_context_entity_id", contextEntityId)
                .putString("extra_health_intervention_id", healthInterventionId)
                .getArgs();
        NavActivity.start(context, R.navigation.nav_common_followup, R.id.createFollowUpFragment, args);
    }
}
