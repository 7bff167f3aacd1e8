/*
 * Turns a symptom question into a selectable, bindable list row that always uses item_question.
 */
package com.module.data.model.guide;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.guide.SymptomQuestions;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemQuestion extends SymptomQuestions.Question implements BindingItem {

    private boolean selected;

    /**
     * Copies only the id and the name from the source question. Other inherited fields keep their
     * defaults, and selected starts false.
     */
    public ItemQuestion(SymptomQuestions.Question question) {
        setQuestionId(question.getQuestionId());
        setQuestionName(question.getQuestionName());
    }

    /**
     * Firing BR.selected makes the bound row redraw its selection state as soon as the flag
     * changes.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        // The row binds this item under the id variable for every type.
        return BR.id;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_question;
    }
}
