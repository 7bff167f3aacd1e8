/*
 * Models one answer option of a survey question, with its key, name, score, comment and selection
 * state, for use in data-bound views. Only the selection and the comment are observable: their
 * setters raise change notices that match the @Bindable getters, so a new check state or comment
 * reaches bound views. The other setters just store values.
 */
package com.module.entities.survey;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class SurveyOption extends BaseObservable {

    private String answerScore;

    private String departmentId;

    private String optionComment;

    private boolean optionCommentRequired;

    private String optionIndex;

    private String optionKey;

    private String optionName;

    /**
     * Read through isRightAnswer and written through setRightAnswer, both of which drop the is
     * prefix of the field name.
     */
    private boolean isRightAnswer;

    private boolean selected;

    private String targetQuestionKey;

    public void setOptionComment(String optionComment) {
        this.optionComment = optionComment;
        notifyPropertyChanged(BR.optionComment);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Returned as text, not a number; any sum of scores has to parse it first.
     */
    public String getAnswerScore() {
        return answerScore;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    @Bindable
    public String getOptionComment() {
        return optionComment;
    }

    public String getOptionIndex() {
        return optionIndex;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getTargetQuestionKey() {
        return targetQuestionKey;
    }

    public boolean isOptionCommentRequired() {
        return optionCommentRequired;
    }

    public boolean isRightAnswer() {
        return isRightAnswer;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setAnswerScore(String answerScore) {
        this.answerScore = answerScore;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Plain store with no change notice, as with every setter below.
     */
    public void setOptionCommentRequired(boolean optionCommentRequired) {
        this.optionCommentRequired = optionCommentRequired;
    }

    public void setOptionIndex(String optionIndex) {
        this.optionIndex = optionIndex;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setRightAnswer(boolean isRightAnswer) {
        this.isRightAnswer = isRightAnswer;
    }

    public void setTargetQuestionKey(String targetQuestionKey) {
        this.targetQuestionKey = targetQuestionKey;
    }
}
