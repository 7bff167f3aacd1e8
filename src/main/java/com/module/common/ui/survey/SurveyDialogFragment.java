/*
 * Shows the options of one survey question in a bottom dialog three quarters of the screen tall,
 * with a keyword box that filters options by name. setQuestion must be called before the view is
 * created, since onViewCreated uses the question without a null check. The question type splits
 * the work into a single-choice group (radio or department, single dropdown) and a multi-choice
 * group (checkbox, multi dropdown). That group decides the adapter's variable id, the row binding
 * class and whether other answers are cleared. Each tap toggles the tapped answer and then reports
 * the question and that answer to the listener, whether it became selected or not.
 */
package com.module.common.ui.survey;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.SimpleTextWatcher;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentSurveyDialogBinding;
import com.module.data.databinding.ItemSurveyMultiOptionBinding;
import com.module.data.databinding.ItemSurveySingleOptionBinding;
import com.module.data.model.survey.ItemSurveyAnswer;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class SurveyDialogFragment extends DialogFragment {

    /**
     * Must be set before onViewCreated, which dereferences it directly.
     */
    public ItemSurveyQuestion question;
    public FragmentSurveyDialogBinding binding;
    /**
     * Its items are either the full option list or a filtered copy holding the same answer
     * objects, so selection state survives filtering.
     */
    public final RecyclerAdapter optionAdapter = new RecyclerAdapter();
    public OnAnswerSelectedListener listener;

    public static SurveyDialogFragment newInstance() {
        Bundle args = new Bundle();
        SurveyDialogFragment fragment = new SurveyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setQuestion(ItemSurveyQuestion question) {
        this.question = question;
    }

    public void setListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(ItemSurveyQuestion question, ItemSurveyAnswer answer);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.d("SurveyDialogFragment", "onCreateView");
        if (getDialog() != null) {
            // 去掉默认的标题栏
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("SurveyDialogFragment", "onStart");
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is three quarters of the screen, e.g. 2400 px gives 2400 * 3 / 4 = 1800 px;
            // multiplying before dividing keeps integer rounding small.
            lp.height = DensityUtil.getScreenHeight(window.getContext()) * 3 / 4;
            window.setAttributes(lp);  // 应用上面的系统参数，让window满足上面的设定

            window.setBackgroundDrawable(new ColorDrawable(0x00000000));

            window.setWindowAnimations(R.style.BottomSlideAnim);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("SurveyDialogFragment", "onViewCreated");

        binding.setQuestion(question);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(optionAdapter);

        final List<ItemSurveyAnswer> options = question.getOptionList();
        // The id set here and the binding class cast in bindOptionHolder follow the same two
        // question groups; a question in neither group gets no id here, and its rows later get a
        // null answer, so taps do nothing.
        if (question.isSelectRadioOrDepartment() || question.isSingleDownOption()) {
            optionAdapter.setVariableId(2);
        } else if (question.isSelectCheck() || question.isMultiDownOption()) {
            optionAdapter.setVariableId(1);
        }
        optionAdapter.setItemsAndRefresh(options);
        // The holder listener captures the full options list, so single-choice deselection scans
        // all options even while a filter is shown.
        optionAdapter.setHolderListener(holder -> bindOptionHolder(options, holder));

        binding.keywordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With no options, typing changes nothing, and the empty-state flag is not
                // updated.
                if (CollectionUtils.isEmptyList(options)) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    optionAdapter.setItemsAndRefresh(options);
                    binding.setShowEmpty(optionAdapter.getItemCount() <= 0);
                } else {
                    List<ItemSurveyAnswer> tmpAnswers = new ArrayList<>();
                    for (ItemSurveyAnswer option : options) {
                        // Case-sensitive substring match on the option name, and options with a
                        // null name never match; e.g. keyword "ab" matches "cab" but not "AB".
                        if (option.getOptionName() != null && option.getOptionName().contains(s)) {
                            tmpAnswers.add(option);
                        }
                    }
                    optionAdapter.setItemsAndRefresh(tmpAnswers);
                    binding.setShowEmpty(optionAdapter.getItemCount() <= 0);
                }
            }
        });
        binding.clearIcon.setOnClickListener(this::onClearKeywordClicked);
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
    }

    private void onClearKeywordClicked(View view) {
        binding.setKeyword(null);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Puts each row into edit mode and restyles its text field; the cast must match the row layout
     * chosen for the question group, or a ClassCastException is thrown.
     */
    public final void bindOptionHolder(List<ItemSurveyAnswer> options, RecyclerHolder holder) {
        ItemSurveyAnswer answer = null;
        if (question.isSelectRadioOrDepartment() || question.isSingleDownOption()) {
            ItemSurveySingleOptionBinding optionBinding = (ItemSurveySingleOptionBinding) holder.getBinding();
            optionBinding.setEdit(true);
            answer = optionBinding.getAnswer();
            optionBinding.commentEdit.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.std_bg_solid_4));
            optionBinding.commentEdit.setBackgroundTintList(ColorStateList.valueOf(
                    requireContext().getColor(R.color.common_content_fragment_bg)
            ));
        } else if (question.isSelectCheck() || question.isMultiDownOption()) {
            ItemSurveyMultiOptionBinding optionBinding = (ItemSurveyMultiOptionBinding) holder.getBinding();
            optionBinding.setEdit(true);
            answer = optionBinding.getAnswer();
            optionBinding.input.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.std_bg_solid_4));
            optionBinding.input.setBackgroundTintList(ColorStateList.valueOf(
                    requireContext().getColor(R.color.common_content_fragment_bg)
            ));
        }

        // Copied to an effectively final local so the lambda can capture it; it stays null when
        // the question fits neither group.
        ItemSurveyAnswer finalAnswer = answer;
        holder.itemView.setOnClickListener(view -> onAnswerClicked(finalAnswer, options, view));
    }

    public final void onAnswerClicked(ItemSurveyAnswer answer, List<ItemSurveyAnswer> options, View view) {
        if (answer == null) {
            return;
        }
        // Hides the keyboard so a tap made while typing a keyword does not leave it open.
        KeyboardUtils.hideKeyboard(view);
        // A toggle: tapping a selected answer deselects it, and the listener is still called with
        // the now unselected answer.
        answer.setSelected(!answer.isSelected());
        if (question.isSelectRadioOrDepartment() || question.isSingleDownOption()) {
            deselectOtherAnswers(options, answer);
        }
        if (listener != null) {
            listener.onAnswerSelected(question, answer);
        }
    }

    /**
     * Returns early when the tap deselected the answer; otherwise it clears the first other
     * selected option and stops, which relies on at most one being selected beforehand.
     */
    public final void deselectOtherAnswers(List<ItemSurveyAnswer> options, ItemSurveyAnswer answer) {
        if (CollectionUtils.isEmptyList(options)) {
            return;
        }
        if (!answer.isSelected()) {
            return;
        }
        for (int i = 0; i < options.size(); ++i) {
            ItemSurveyAnswer option = options.get(i);
            // Compares references, so only the tapped object itself is skipped, and null entries
            // are ignored.
            if (option == null || option == answer) {
                continue;
            }
            if (option.isSelected()) {
                option.setSelected(false);
                break;
            }
        }
    }

}
