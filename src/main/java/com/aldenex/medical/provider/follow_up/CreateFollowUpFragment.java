/*
 * Lets a provider fill in a follow-up survey: either a new one whose questions come from the
 * server, or an existing one taken from DataCache for editing. onCreate reads the createFlag
 * argument to choose the mode and the ItemSurvey. onCreateView builds the views, and onViewCreated
 * binds the survey and, in create mode only, requests the questions. Choice questions get a nested
 * option list handled by bindOption and clearOtherSelections, while text questions get an answer
 * field whose focus and keyboard are managed by hand. Answers are written into the survey's own
 * objects and sent by submitSurvey, and leaving without saving puts the JSON backup back into
 * DataCache.
 */
package com.aldenex.medical.provider.follow_up;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.common.ui.base.navigation.NavigationHelper;
import com.module.util.ToastUtils;
import app.provider.module.followup.cache.DataCache;
import app.provider.module.followup.component.CreateSurveyCallback;
import app.provider.module.followup.component.FollowUpStatusCallback;
import app.provider.module.followup.component.SurveyDateDialog;
import app.provider.module.followup.component.SurveyDateListener;
import app.provider.module.followup.component.SurveyQuestionsCallback;
import app.provider.module.followup.component.SurveyStatusCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemSurveyMultiOptionBinding;
import com.module.data.databinding.ItemSurveyOptionQuestionBinding;
import com.module.data.databinding.ItemSurveyQuestionBinding;
import com.module.data.databinding.ItemSurveySingleOptionBinding;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.ItemRecyclerSelector;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.survey.ItemSurveyAnswer;
import com.module.data.model.ItemSurveyQuestion;
import com.module.entities.survey.Question;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateFollowUpBinding;

import java.util.List;
import com.module.common.RecyclerHolder;

public class CreateFollowUpFragment extends SingleFragment {

    private FragmentCreateFollowUpBinding binding;
    private RecyclerAdapter<ItemSurveyQuestion> topicAdapter;

    /**
     * True when starting a blank survey, false when editing the survey held in DataCache; read
     * once from the arguments in onCreate.
     */
    private boolean createFlag;
    private SurveyDateDialog dialog;
    /**
     * Survey being edited; never null after onCreate, and answer changes are made directly on the
     * objects in its topic list.
     */
    private ItemSurvey survey;
    private TextView dateText;
    /**
     * Answer field that last gained focus, kept so a later tap elsewhere can clear its focus
     * first.
     */
    private EditText focusedEdit;
    private ItemRecyclerSelector selector;

    /**
     * Opens this fragment in a SecondActivity titled with the patient name and waits for a result
     * under requestCode; createFlag is the only argument passed.
     */
    public static void startCreateFollowUp(Fragment fragment, String patientName, boolean createFlag, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("createFlag", createFlag);

        SecondActivity.Builder builder = new SecondActivity.Builder<>();
        builder.setFragmentClass(CreateFollowUpFragment.class);
        builder.setTitle(patientName);
        builder.setArguments(bundle);
        builder.startForResult(fragment, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            createFlag = getArguments().getBoolean("createFlag");
        }

        // In edit mode the survey comes from the cache. If nothing is cached, or in create mode,
        // an empty ItemSurvey is used, so later code can assume a non-null survey.
        if (!createFlag) {
            survey = DataCache.getInstance().getSurvey();
        }

        if (survey == null) {
            survey = new ItemSurvey();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_follow_up, container, false);
        // This must run before bindData in onViewCreated, because bindData uses the dateText and
        // topicAdapter set here.
        initViews();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // ADJUST_RESIZE shrinks the window above the keyboard so answer fields can stay
            // visible, and STATE_HIDDEN keeps the keyboard closed when the screen opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        binding.setCreateFlag(createFlag);
        bindData();
        // Only a new survey needs its questions fetched, because an edited survey already carries
        // its topic list.
        if (createFlag) {
            loadData();
        }
    }

    private void loadData() {
        showDialog2();

        ApiClient.getInstance().getSurveyQuestions(new SurveyQuestionsCallback(this, context));
    }

    @Override
    public boolean onBackPressed() {
        // 从备份恢复问卷
        String content = DataCache.getInstance().getSurveyBackup();
        // The backup is the JSON copy stored when the record was opened. Making it the cached
        // survey again drops any answers changed here without saving, while an empty backup leaves
        // the cache unchanged.
        if (!TextUtils.isEmpty(content)) {
            Gson gson = new Gson();
            ItemSurvey item = gson.fromJson(content, new TypeToken<ItemSurvey>(){}.getType());
            DataCache.getInstance().setSurvey(item);
        }

        if (getActivity() != null) {
            // RESULT_OK is set even when nothing was saved, so the calling screen reloads either
            // way.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onNavigationClick(Activity activity, View v) {

        // 从备份恢复问卷
        String content = DataCache.getInstance().getSurveyBackup();
        // Same restore as onBackPressed, but closing the screen is left to NavigationHelper
        // instead of calling finish().
        if (!TextUtils.isEmpty(content)) {
            Gson gson = new Gson();
            ItemSurvey item = gson.fromJson(content, new TypeToken<ItemSurvey>(){}.getType());
            DataCache.getInstance().setSurvey(item);
        }
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        NavigationHelper.onNavigationClick(this, activity, v);
    }

    private void initViews() {
        dateText = binding.surveyDate;
        binding.dateLayout.setOnClickListener(v -> showDialog());

        RecyclerView topic = binding.recyclerView;
        topic.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling and focus are turned off so the list scrolls with its parent and does
        // not take focus itself.
        topic.setNestedScrollingEnabled(false);
        topic.setFocusable(false);
        topic.setFocusableInTouchMode(false);
        topicAdapter = new RecyclerAdapter<>();
        topic.setAdapter(topicAdapter);
    }

    private void bindData() {
        if (!createFlag) {
            String date = survey.getSurveyDate() + " " + survey.getTime();
            dateText.setText(date);
            topicAdapter.setItemsAndRefresh(survey.getTopicList());

            // saveSurveyEmpty is told whether the edited survey has any questions; zero items
            // passes true.
            if (topicAdapter.getItemCount() > 0) {
                saveSurveyEmpty(false);
            } else {
                saveSurveyEmpty(true);
            }
        }

        // Every row the adapter binds, in either mode, goes through bindHolder.
        topicAdapter.setHolderListener(this::bindHolder);

        // Both buttons send the same request and differ only in the completed flag.
        binding.complete.setOnClickListener(v -> {
            // 完成按钮
            submitSurvey(true);
        });
        binding.save.setOnClickListener(v -> {
            // 保存按钮
            submitSurvey(false);
        });
    }

    private void showDialog() {
        // The dialog is created once and kept in the field, so later taps reuse it; the isShowing
        // check stops a second tap from displaying it again.
        if (dialog == null) {
            SurveyDateDialog sex = new SurveyDateDialog();
            sex.setTitle(getString(R.string.input_survey_date));
            sex.setListener(new SurveyDateListener(this));
            sex.create(context);
            dialog = sex;
        }
        if (!dialog.isShowing()) {
            binding.setSelectingDate(true);
            dialog.display();
        }
    }

    private void bindHolder(RecyclerHolder holder) {
        int layoutId = holder.getItemViewType();
        // Rows are told apart by layout id: the option-question layout holds a choice question,
        // and any other layout is treated as a text question.
        if (R.layout.item_survey_option_question == layoutId) {
            ItemSurveyOptionQuestionBinding binding = (ItemSurveyOptionQuestionBinding) holder.getBinding();
            ItemSurveyQuestion item = binding.getQuestion();
            RecyclerView recycler = binding.recyclerView;
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setNestedScrollingEnabled(false);
            recycler.setFocusable(false);
            recycler.setFocusableInTouchMode(false);
            recycler.setEnabled(false);

            List<ItemSurveyAnswer> list = item.getOptionList();
            // A fresh option adapter is made on every bind, with a different variable id for
            // single-choice and multi-choice layouts.
            RecyclerAdapter<ItemSurveyAnswer> adapter = new RecyclerAdapter<>();
            if (item.isSingleOption()) {
                adapter.setVariableId(2);
            } else {
                adapter.setVariableId(1);
            }
            adapter.setItemsAndRefresh(list);
            recycler.setAdapter(adapter);
            // The question and its option list are captured so each option's click can check the
            // question type and reach the sibling options.
            adapter.setHolderListener(optionHolder -> bindOption(item, list, optionHolder));
        } else {
            ItemSurveyQuestionBinding editBinding = (ItemSurveyQuestionBinding) holder.getBinding();
            Question item = editBinding.getItem();
            editBinding.answerEdit.setTag(item.getQuestionKey());
            // Fields start out unfocusable, so scrolling or rebinding does not give one focus and
            // raise the keyboard; only a tap makes a field focusable.
            editBinding.answerEdit.setFocusable(false);
            editBinding.answerEdit.setFocusableInTouchMode(false);
            editBinding.setEdit(true);

            // 软键盘 展示处理  软键盘隐藏时   编辑区域无焦点
            editBinding.answerEdit.setOnFocusChangeListener((v, hasFocus) -> {
                // A field that gains focus becomes focusedEdit, and one that loses focus goes back
                // to unfocusable, so a field is focusable only while it is being edited.
                if (hasFocus) {
                    focusedEdit = (EditText) v;
                } else {
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(false);
                }
            });

            editBinding.answerEdit.setOnClickListener(v -> {
                // The previous field is cleared first, so its focus listener makes it unfocusable
                // before this field takes focus.
                if (focusedEdit != null) {
                    focusedEdit.clearFocus();
                }
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                showKeyboard((EditText) v);// 再显示键盘
            });
        }
    }

    private void bindOption(ItemSurveyQuestion item, List<ItemSurveyAnswer> list,
                            RecyclerHolder holder) {
        ItemSurveyAnswer itemSurveyAnswer;
        if (item.isSingleOption()) {
            ItemSurveySingleOptionBinding binding = (ItemSurveySingleOptionBinding) holder.getBinding();
            binding.setEdit(true);
            itemSurveyAnswer = binding.getAnswer();
        } else {
            ItemSurveyMultiOptionBinding binding = (ItemSurveyMultiOptionBinding) holder.getBinding();
            binding.setEdit(true);
            itemSurveyAnswer = binding.getAnswer();
        }

        // A tap closes the keyboard and drops text focus before toggling, so choosing an option
        // ends any text entry in progress.
        holder.itemView.setOnClickListener(v -> {
            hideKeyboard();
            if (focusedEdit != null) {
                focusedEdit.clearFocus();
            }
            // Toggling writes straight into the ItemSurveyAnswer held in the survey, which is what
            // submitSurvey later sends.
            itemSurveyAnswer.setSelected(!itemSurveyAnswer.isSelected());

            if (item.isSingleOption()) { // 过滤掉其它选项
                // Example: with A selected in a single-choice question, tapping B selects B and
                // clears A; tapping B again only clears B, which leaves nothing selected.
                clearOtherSelections(list, itemSurveyAnswer);
            }
        });
    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Nothing happens when no view has focus, because the window token is taken from the
            // focused view.
            if (imm != null && getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void clearOtherSelections(List<ItemSurveyAnswer> list, ItemSurveyAnswer current) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only a newly selected answer clears the others. The loop stops at the first other
        // selected answer, since a single-choice list holds at most one selected answer before the
        // tap.
        if (current.isSelected()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ItemSurveyAnswer item = list.get(i);
                if (item != null && item != current && item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
        }
    }

    private void showKeyboard(EditText v) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getActivity().getCurrentFocus() != null) {
                imm.showSoftInput(v, 0);
            }
        }
    }

    private void submitSurvey(boolean completed) {
        // Copies the survey's identifying fields, comment and topic list into a new request;
        // responsed is always true, and completed depends on which button was pressed.
        CreateSurveyRequest note = new CreateSurveyRequest();
        note.setSurveyDate(survey.getSurveyDate());
        note.setSurveyTime(survey.getSurveyTime());
        note.setBaseSurveyXID(survey.getBaseSurveyXID());
        note.setSenderXID(survey.getSenderXID());
        note.setContextTypeXID(survey.getContextTypeXID());
        note.setContextEntityXID(survey.getContextEntityXID());
        note.setComment(survey.getComment());
        note.setResponsed(true);
        note.setSurveyName(survey.getSurveyName());
        note.setXID(survey.getXID());
        note.setTopicList(survey.getTopicList());
        note.setCompleted(completed);

        ApiClient.getInstance().createSurvey(note, new CreateSurveyCallback(this, context));
    }

    private void saveSurvey(ItemSurvey survey) {
        // Without a cached follow-up there is no visit to update, so the screen closes straight
        // away with the survey.
        ItemFollowUp item = DataCache.getInstance().getFollowUp();
        if (item == null) {
            finishWithSurvey(survey);
            return;
        }
        // Otherwise the visit's survey status is first set to "4", and FollowUpStatusCallback
        // receives both the follow-up and the survey.
        ApiClient.getInstance().updateSurveyStatus(item.getXidVisit(), String.valueOf(4), new FollowUpStatusCallback(this, item, survey));
    }

    private void uploadSurvey(ItemSurvey item) {
        ApiClient.getInstance().getSurveyStatusList(new SurveyStatusCallback(this, item));
    }

    private void finishWithSurvey(ItemSurvey complete) {
        ToastUtils.show(context, getString(R.string.save_selected));
        if (getActivity() != null) {
            // The cache is updated and the activity finished only while the fragment is still
            // attached; the toast is shown either way.
            DataCache.getInstance().setSurvey(complete);

            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
