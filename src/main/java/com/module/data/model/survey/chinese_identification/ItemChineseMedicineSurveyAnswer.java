/*
 * Models one selectable answer option shown in a survey list. It extends BaseObservable so that
 * changes to its selected flag can update bound views, and it may hold a nested option list of its
 * own type.
 */
package com.module.data.model.survey.chinese_identification;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;
import colorbinding.SelectableBindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemChineseMedicineSurveyAnswer extends BaseObservable implements BindingItem,SelectableBindingItem {
    private int optionId;
    private String optionText;
    private List<ItemChineseMedicineSurveyAnswer> questionOptionList;

    private boolean selected;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag and then notifies BR.selected. Without the notify, views bound to isSelected
     * would keep showing the old state.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Ignores viewType and always returns the same variable id. The layout below is likewise the
     * single-option layout for any viewType.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.answer;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_chinese_medicine_survey_single_option;
    }

    public int getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
    }

    public List<ItemChineseMedicineSurveyAnswer> getQuestionOptionList() {
        return questionOptionList;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setQuestionOptionList(List<ItemChineseMedicineSurveyAnswer> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }
}
