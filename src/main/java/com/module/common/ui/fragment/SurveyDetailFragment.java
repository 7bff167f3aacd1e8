/*
 * Shows one survey's questions in a list, lets the user answer them when opened in edit mode, and
 * posts the answers back. The launch helpers pack the ids, edit flag, user id and source into the
 * arguments of a hosting activity. onActivityCreated reads them and calls loadSurvey, whose
 * callback copies the survey's topic list into questions and refreshes the adapter. bindHolder
 * wires each row: choice questions get a nested list of option rows, and text questions get an
 * edit field that takes focus only after a tap. The submit button runs validateAnswers and asks
 * for confirmation; submitSurvey then builds the request, and submit sends it and finishes the
 * activity with RESULT_OK on success.
 */
package com.module.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.api.VisitService;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentSurveyDetailBinding;
import com.module.common.ui.dialog.BasicDialog;
import com.module.data.databinding.ItemSurveyMultiOptionBinding;
import com.module.data.databinding.ItemSurveyOptionQuestionBinding;
import com.module.data.databinding.ItemSurveyQuestionBinding;
import com.module.data.databinding.ItemSurveySingleOptionBinding;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.survey.ItemSurveyAnswer;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;
import com.module.entities.base.StringValue;
import com.module.entities.survey.SurveyOption;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

public class SurveyDetailFragment extends ContentFragment {

    private static final String KEY_EDIT = "key_edit";
    private static final String KEY_SURVEY_ID = "key_survey_id";
    private static final String KEY_BASE_SURVEY_ID = "key_base_survey_id";
    private static final String KEY_USER_XID = "key_user_xid";
    private static final String KEY_FROM = "key_from";

    /**
     * Created in onActivityCreated just before loadSurvey runs; loadSurvey passes this field, so a
     * call made before then hands the service null.
     */
    public RequestCallback<ItemSurvey> surveyCallback;
    public FragmentSurveyDetailBinding binding;

    public RecyclerAdapter<ItemSurveyQuestion> adapter;

    /**
     * Backing list of the outer adapter. refreshData clears and refills this same instance with
     * the same question objects held by the survey's topic list, so option selections toggled on
     * rows change the objects that submitSurvey sends.
     */
    public List<ItemSurveyQuestion> questions = new ArrayList<>();
    public ItemSurvey survey;

    public String surveyId;
    public String baseSurveyId;
    public String userXid;

    public boolean edit;
    /**
     * Source marker from the launch arguments. A value of 1 keeps the title set at launch, takes
     * the context entity from userXid and tags the comment; any other value uses the survey's own
     * values. The shorter launch helpers pass 0.
     */
    public int from;

    /**
     * Text field that last gained focus; another field or an option row clears its focus before
     * taking over.
     */
    public EditText focusedEditText;

    public TitleConfig titleConfig;

    public boolean isAnswerRequired() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so refreshView can put the survey name on it before calling refreshTitle.
        titleConfig = getTitleConfig();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.refreshTitle();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new RecyclerAdapter<>();
        recyclerView.setAdapter(adapter);
        // Starts with the still empty list; refreshData refills it once the survey arrives.
        adapter.setItemsAndRefresh(questions);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here, after onViewCreated and before any data arrives, so the edit
        // flag is in place before rows are bound. Without arguments every field keeps its default,
        // with edit false and from 0.
        if (getArguments() != null) {
            surveyId = getArguments().getString(KEY_SURVEY_ID, "\"\"");
            baseSurveyId = getArguments().getString(KEY_BASE_SURVEY_ID);
            edit = getArguments().getBoolean(KEY_EDIT);
            userXid = getArguments().getString(KEY_USER_XID);
            from = getArguments().getInt(KEY_FROM);
        }

        // Must come after onViewCreated, which creates adapter; every outer row is bound through
        // bindHolder.
        adapter.setHolderListener(this::bindHolder);

        binding.btnSubmit.setOnClickListener(view -> {
            // The confirmation dialog appears only when every question passes, and submitSurvey
            // runs only from its positive button.
            if (validateAnswers()) {
                new BasicDialog.Builder<>()
                        .setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.dialog_confirm_message))
                        .setPositiveListener(v -> submitSurvey())
                        .build(activity)
                        .show();
            }
        });

        surveyCallback = new RequestCallback<ItemSurvey>(activity) {
            @Override
            protected void onData(ItemSurvey item) {
                super.onData(item);
                hideLoading();

                // refreshData must follow this assignment because it reads survey; when from is 1,
                // the title is not renamed to the survey name.
                survey = item;
                refreshData();
                if (from != 1) {
                    refreshView();
                }
            }

            @Override
            protected void onFailed(String errorMsg, int errorCode) {
                super.onFailed(errorMsg, errorCode);
                hideLoading();

                ToastUtils.show(activity, errorMsg + "");
            }
        };

        loadSurvey();
    }

    public void loadSurvey() {
        // Paired with hideLoading in both branches of surveyCallback.
        showLoading();
        VisitService.getInstance().getSurveyDetail(surveyId, baseSurveyId, surveyCallback);
    }

    private void refreshData() {
        questions.clear();
        // A missing or empty topic list leaves questions empty, so no stale rows from an earlier
        // load stay on screen.
        if (!CollectionUtils.isEmpty(survey.getTopicList())) {
            questions.addAll(survey.getTopicList());
        }
        adapter.setItemsAndRefresh(questions);
    }

    protected void refreshView() {
        titleConfig.setTitle(survey.getSurveyName());
        refreshTitle();
    }

    public void bindHolder(final RecyclerHolder holder) {
        // Rows are told apart by layout id: the option question layout gets a nested option list,
        // and every other layout is treated as a text question.
        if (R.layout.item_survey_option_question == holder.getItemViewType()) {
            ItemSurveyOptionQuestionBinding questionBinding = (ItemSurveyOptionQuestionBinding) holder.getBinding();
            final ItemSurveyQuestion question = questionBinding.getQuestion();
            final RecyclerView recyclerView = questionBinding.recyclerView;
            // A new layout manager and inner adapter are made on each bind, because RecyclerView
            // reuses this holder for other questions.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setEnabled(false);
            final List<ItemSurveyAnswer> options = question.getOptionList();
            final RecyclerAdapter adapter = new RecyclerAdapter<>();
            // 2 selects the single choice option layout, 1 the multiple choice one
            adapter.setVariableId(question.isSingleOption() ? 2 : 1);
            adapter.setItemsAndRefresh(options);
            recyclerView.setAdapter(adapter);
            // In edit mode each option row becomes tappable through bindOption; otherwise rows
            // only show the stored selection.
            if (edit) {
                adapter.setHolderListener(new HolderBinder() {
                    @Override
                    public void onBindHolder(RecyclerHolder holder) {
                        bindOption(question, options, holder);
                    }
                });
            } else {
                // Scans once per question for any selected option; a null or empty option list
                // leaves it false.
                boolean selected = false;
                if (!CollectionUtils.isEmpty(options)) {
                    for (ItemSurveyAnswer option : options) {
                        if (option.isSelected()) {
                            selected = true;
                            break;
                        }
                    }
                }

                final boolean anySelected = selected;
                adapter.setHolderListener(new HolderBinder() {
                    @Override
                    public void onBindHolder(RecyclerHolder holder) {
                        ItemSurveyAnswer rowAnswer = question.isSingleOption()
                                ? ((ItemSurveySingleOptionBinding) holder.getBinding()).getAnswer()
                                : ((ItemSurveyMultiOptionBinding) holder.getBinding()).getAnswer();
                        // A row shows as selected only when its own answer is selected; a null
                        // answer shows as unselected.
                        setOptionSelected(question, anySelected && rowAnswer != null && rowAnswer.isSelected(), holder);
                    }
                });
            }
        } else {
            final ItemSurveyQuestionBinding binding = (ItemSurveyQuestionBinding) holder.getBinding();
            Question question = binding.getItem();
            // Set on every bind because a reused holder may still carry another question's key.
            binding.editText.setTag(question.getQuestionKey());
            // Fields start unfocusable so they cannot take focus or raise the keyboard until
            // tapped. The click listener below turns focus on and the focus listener turns it off
            // again; outside edit mode they stay unfocusable.
            binding.editText.setFocusable(false);
            binding.editText.setFocusableInTouchMode(false);
            binding.editText.setLongClickable(edit);
            binding.setEdit(edit);
            if (edit) {
                binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Remembered so the next tap on another field or on an option can
                            // clear it.
                            focusedEditText = (EditText) v;
                        } else {
                            // Losing focus drops focusability again, returning the field to the
                            // tap-to-edit state.
                            v.setFocusable(false);
                            v.setFocusableInTouchMode(false);
                        }

                    }
                });
                binding.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the previous field first fires its focus listener, which makes
                        // the field left behind unfocusable again.
                        if (focusedEditText != null) {
                            focusedEditText.clearFocus();
                        }

                        v.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                        v.requestFocus();
                        KeyboardUtils.showKeyboard(v);
                    }
                });
            }
        }

    }

    /**
     * Makes one option row editable and toggles its answer on tap. options is the question's full
     * option list, which is needed to clear the others for a single choice question.
     */
    public void bindOption(final ItemSurveyQuestion question, final List options, RecyclerHolder holder) {
        ItemSurveyAnswer answer;
        if (question.isSingleOption()) {
            ItemSurveySingleOptionBinding binding = (ItemSurveySingleOptionBinding) holder.getBinding();
            binding.setEdit(true);
            answer = binding.getAnswer();
        } else {
            ItemSurveyMultiOptionBinding binding = (ItemSurveyMultiOptionBinding) holder.getBinding();
            binding.setEdit(true);
            answer = binding.getAnswer();
        }

        final ItemSurveyAnswer finalAnswer = answer;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard and unfocuses any text field so that an option tap ends text
                // entry first.
                KeyboardUtils.hideKeyboard(view);
                if (focusedEditText != null) {
                    focusedEditText.clearFocus();
                }

                // Tapping flips the state, so tapping the chosen option again leaves a single
                // choice question with nothing selected.
                finalAnswer.setSelected(!finalAnswer.isSelected());
                if (question.isSingleOption()) {
                    selectExclusive(options, finalAnswer);
                }

            }
        });
    }

    /**
     * Pushes only the selected flag to the row binding; the cast follows the question type,
     * matching the row layout picked by the inner adapter's variable id.
     */
    public static void setOptionSelected(ItemSurveyQuestion question, boolean selected, RecyclerHolder holder) {
        if (question.isSingleOption()) {
            ((ItemSurveySingleOptionBinding) holder.getBinding()).setSelected(selected);
        } else {
            ((ItemSurveyMultiOptionBinding) holder.getBinding()).setSelected(selected);
        }

    }

    public final void selectExclusive(List<ItemSurveyAnswer> options, ItemSurveyAnswer finalAnswer) {
        // Does nothing when the tapped answer was just deselected or the list is null or empty.
        // For example, with options A, B and C and B selected, tapping C selects it; the loop
        // finds B, clears it and stops, leaving only C. Because of the break, only the first other
        // selected option is cleared.
        if (options != null && !options.isEmpty() && finalAnswer.isSelected()) {
            for (int i = 0; i < options.size(); ++i) {
                SurveyOption answer = options.get(i);
                if (answer != null && answer != finalAnswer && answer.isSelected()) {
                    answer.setSelected(false);
                    break;
                }
            }
        }

    }

    /**
     * Checks questions in list order and stops at the first failure, so only one toast appears,
     * naming that question's index. Questions that are neither single nor multi choice are text
     * questions, and a null, empty or blank answer such as three spaces fails. Choice questions
     * need at least one selected option. An empty question list passes.
     */
    public final boolean validateAnswers() {
        for (ItemSurveyQuestion question : questions) {
            if (!question.isSingleOption() && !question.isMultiOption()) {
                if (TextUtils.isEmpty(question.getAnswerText()) || TextUtils.isEmpty(question.getAnswerText().trim())) {
                    ToastUtils.show(activity, getString(R.string.tip_survey_question_input, question.getQuestionIndex()));
                    return false;
                }
            } else {
                boolean selected = false;
                List<ItemSurveyAnswer> options = question.getOptionList();
                for (int i = 0; i < options.size(); i++) {
                    ItemSurveyAnswer answer1 = options.get(i);
                    if (answer1.isSelected()) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    ToastUtils.show(activity, getString(R.string.tip_survey_question_select, question.getQuestionIndex()));
                    return false;
                }
            }
        }

        return true;
    }

    public final void submitSurvey() {
        // Returns silently when no survey has loaded yet.
        if (survey == null) {
            return;
        }
        // One timestamp feeds both formats so the date and time parts describe the same instant,
        // both in the device's default time zone.
        long currentTime = System.currentTimeMillis();
        CreateSurveyRequest request = new CreateSurveyRequest();
        request.setSurveyDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentTime));
        request.setSurveyTime(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(currentTime));
        request.setBaseSurveyXID(survey.getBaseSurveyXID());
        request.setSenderXID(survey.getSenderXID());
        request.setContextTypeXID(new StringValue("500500003"));
        request.setCompleted(true);
        request.setResponsed(true);
        request.setSurveyName(survey.getSurveyName());
        request.setXID(survey.getXID());
        // The topic list carries the answers, because the rows changed these same question and
        // option objects.
        request.setTopicList(survey.getTopicList());
        // When from is 1, the user id passed at launch becomes the context entity and a platform
        // suffix is appended to the comment; otherwise both come from the loaded survey.
        if (1 == from) {
            request.setContextEntityXID(new StringValue(userXid));
            request.setComment(survey.getComment() + "_Android");
        } else {
            request.setContextEntityXID(survey.getContextEntityXID());
            request.setComment(survey.getComment());
        }

        submit(request);
    }

    /**
     * Sends the request behind a loading indicator. On success the hosting activity, if still
     * attached, returns RESULT_OK and closes, so a caller using a result launcher can react. On
     * failure the message is shown as a toast and the page stays open for another try.
     */
    public void submit(CreateSurveyRequest request) {
        showLoading();
        VisitService.getInstance().createSurvey(request, new RequestCallback<ItemSurvey>(activity) {
            @Override
            protected void onData(ItemSurvey item) {
                super.onData(item);
                hideLoading();

                // getActivity returns null if the fragment was detached while the request was
                // running.
                Activity host = getActivity();
                if (host != null) {
                    host.setResult(Activity.RESULT_OK);
                    host.finish();
                }
            }

            @Override
            protected void onFailed(String errorMsg, int errorCode) {
                super.onFailed(errorMsg, errorCode);
                hideLoading();

                ToastUtils.show(activity, errorMsg + "");
            }
        });
    }

    /**
     * Read-only launch with edit false, no result launcher, no user id and from 0.
     */
    public static void launch(Context activity, String surveyId, String baseSurveyId, String title) {
        launchWithEdit(activity, surveyId, baseSurveyId, title, false);
    }

    public static void launchWithEdit(Context activity, String surveyId, String baseSurveyId, String title, boolean edit) {
        launchForResult(activity, surveyId, baseSurveyId, title, edit, null);
    }

    /**
     * Passes a null userXid and from 0; a null launcher starts the activity without waiting for a
     * result.
     */
    public static void launchForResult(Context activity, String surveyId, String baseSurveyId, String title, boolean edit, ActivityResultLauncher<Intent> launcher) {
        launchFull(activity, surveyId, baseSurveyId, title, edit, null, 0, launcher);
    }

    /**
     * Every other launch helper ends here; each value goes into the arguments under the same key
     * that onActivityCreated reads.
     */
    public static void launchFull(Context activity, String surveyId, String baseSurveyId, String title, boolean edit, String userXid, int from, ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(SurveyDetailFragment.class);
        builder.setBackgroundColor(R.color.color_white_FF);
        builder.setTitle(title);
        builder.putString(KEY_SURVEY_ID, surveyId);
        builder.putString(KEY_BASE_SURVEY_ID, baseSurveyId);
        builder.putBoolean(KEY_EDIT, edit);
        builder.putString(KEY_USER_XID, userXid);
        builder.putInt(KEY_FROM, from);
        if (launcher != null) {
            builder.launch(activity, launcher);
        } else {
            builder.start(activity);
        }

    }
}
