/*
 * Models one survey entry for a data-binding list. One instance can carry a physical-type label
 * and description, a nested list of instances of its own class, and a question's id, text and
 * answer options. getText builds the styled question label, and getDataId and getLayoutId supply
 * the fixed binding variable and layout that the BindingItem contract asks for.
 */
package com.module.data.model.survey.chinese_identification;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemChineseMedicineSurvey implements BindingItem {
    private String chineseMedicinePhysicalDescription;
    /**
     * Holds further instances of this same class, so one object can act as a group whose entries
     * are themselves questions.
     */
    private List<ItemChineseMedicineSurvey> chineseMedicinePhysicalQuestionList;
    private String chineseMedicinePhysicalType;
    private int questionId;
    private List<ItemChineseMedicineSurveyAnswer> questionOptionList;
    private String questionText;

    /**
     * Puts a red, 16dp asterisk before the question text. Both spans are set over 0..length while
     * only the asterisk is in the builder, so they cover just that text. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps them from growing over the text appended after them. If the asterisk resource is one
     * character and questionText is "Sleep well?", the spans cover index 0 only and the question
     * keeps its default style.
     */
    public SpannableStringBuilder getText(Context context) {
        SpannableStringBuilder builder=new SpannableStringBuilder();
        builder.append(context.getString(R.string.asterisk));
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_red_EB1D1D)),0,builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(16,true),0,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(questionText);
        return builder;
    }

    public String getChineseMedicinePhysicalDescription() {
        return chineseMedicinePhysicalDescription;
    }

    public List<ItemChineseMedicineSurvey> getChineseMedicinePhysicalQuestionList() {
        return chineseMedicinePhysicalQuestionList;
    }

    public String getChineseMedicinePhysicalType() {
        return chineseMedicinePhysicalType;
    }

    /**
     * Ignores viewType and always returns the same binding variable id.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.id;
    }

    /**
     * Ignores viewType, so every instance renders with the single option-question layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_chinese_medicine_survey_option_question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public List<ItemChineseMedicineSurveyAnswer> getQuestionOptionList() {
        return questionOptionList;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setChineseMedicinePhysicalDescription(String chineseMedicinePhysicalDescription) {
        this.chineseMedicinePhysicalDescription = chineseMedicinePhysicalDescription;
    }

    public void setChineseMedicinePhysicalQuestionList(List<ItemChineseMedicineSurvey> chineseMedicinePhysicalQuestionList) {
        this.chineseMedicinePhysicalQuestionList = chineseMedicinePhysicalQuestionList;
    }

    public void setChineseMedicinePhysicalType(String chineseMedicinePhysicalType) {
        this.chineseMedicinePhysicalType = chineseMedicinePhysicalType;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionOptionList(List<ItemChineseMedicineSurveyAnswer> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }
}
