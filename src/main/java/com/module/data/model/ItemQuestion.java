/*
 * Adapts a symptom question into a selectable list row whose selection state is observable by data
 * binding.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.guide.SymptomQuestions;

public class ItemQuestion extends SymptomQuestions.Question implements BindingItem {

    public boolean selected;

    /**
     * Copies only the question id and name, so the argument must be non-null.
     */
    public ItemQuestion(SymptomQuestions.Question question) {
        setQuestionId(question.getQuestionId());
        setQuestionName(question.getQuestionName());
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifying BR.selected makes bound views re-read isSelected, so the checked state updates
     * without rebinding the row.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_question;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.question;
    }
}
