/*
 * Wraps a survey question as a data-binding list item, choosing its row layout from the question
 * type and building a styled heading. The type string is matched case-insensitively against three
 * codes for single choice, multiple choice and free text. getQuestionDesc formats the heading from
 * string resources, then sizes and colours three back-to-back ranges: name, required marker and
 * type label.
 */
package com.module.data.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.survey.Question;
import com.module.data.model.survey.ItemSurveyAnswer;

/**
 * 调查问卷问题
 */

@SuppressWarnings("all")
public class ItemSurveyQuestion extends Question<ItemSurveyAnswer> implements BindingItem {

    public transient boolean isNecessary;//是否必填

    @Override
    public int getDataId(int type) {
        return BR.surveyQuestion;
    }

    @Override
    public int getLayoutId(int type) {

        // Only free-text questions use item_survey_question; choice questions and a null, empty or
        // unknown type all get the option layout.
        if (isEssay()) {//问答
            return R.layout.item_survey_question;
        } else {
            return R.layout.item_survey_option_question;
        }
    }

    /**
     * 题目类型: 单选:sSel  多选: mSel  问答: text
     */
    public boolean isSingleOption() {
        // A null or empty type gives false, and lowercasing both sides lets "SSEL" or "ssel" match
        // too.
        return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), "sSel".toLowerCase());
    }

    public boolean isMultiOption() {
        return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), "mSel".toLowerCase());
    }

    public boolean isEssay() {
        return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), "text".toLowerCase());
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public void setNecessary(boolean necessary) {
        isNecessary = necessary;
    }

    public SpannableString getQuestionDesc(Context context) {

        String title;
        if (isSingleOption()) {
            title = context.getString(R.string.survey_single_option);
        } else if (isMultiOption()) {
            title = context.getString(R.string.survey_multi_option);
        } else {
            // Also reached for a null or unrecognised type, which is then labelled as free text.
            title = context.getString(R.string.survey_essay);
        }

        String index = this.getQuestionIndex();
        // A null name becomes empty so the length arithmetic below still works.
        String name = this.getQuestionName() != null ? this.getQuestionName() : "";
        String necessary = isNecessary ? " * " : ""; //是否必填

        String stem;
        int nameStart;
        int nameEnd;
        if (!TextUtils.isEmpty(index)) {
            stem = context.getString(R.string.survey_question_stem_index, index, name, necessary, title);
            nameStart = 0;
            // Assumes the formatted stem begins with the index, two separator characters and the
            // name; index "3" and name "Pain" give nameEnd 7.
            nameEnd = index.length() + name.length() + 2;
        } else {
            stem = context.getString(R.string.survey_question_stem, name, necessary, title);
            nameStart = 0;
            nameEnd = name.length();
        }

        // The ranges are contiguous: with " * " and nameEnd 7 the marker spans 7 to 10 and the
        // label 10 to the end; a question that is not required gets a zero-width marker range.
        int necessaryStart = nameEnd;
        int necessaryEnd = necessaryStart + necessary.length();

        int titleStart = necessaryEnd;
        int titleEnd = stem.length();

        SpannableString sp = new SpannableString(stem);
        // The second argument true makes each size density-independent pixels: 16 for the name, 18
        // for the marker and 12 for the label.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_33)), nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(16, true), nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_red_EB1D1D)), necessaryStart, necessaryEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(18, true), necessaryStart, necessaryEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_gray_BA)), titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(12, true), titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

}
