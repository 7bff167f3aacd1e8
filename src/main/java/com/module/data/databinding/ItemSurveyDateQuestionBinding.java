/*
 * Declares the answer EditText and the three inputs of a date survey question item: the question,
 * whether it is the last item, and whether it is editable. The subclass supplies the setters for
 * last and edit.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyDateQuestionBinding extends ViewDataBinding {
  public final EditText answerEdit;

  public ItemSurveyQuestion mQuestion;

  public boolean mLast;

  public boolean mEdit;

  public ItemSurveyDateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText answerEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEdit = answerEdit;
  }

  public abstract void setLast(boolean last);

  public abstract void setEdit(boolean edit);

  /**
   * Returns the bound question, or null before one is set.
   */
  public ItemSurveyQuestion getQuestion() {
    return mQuestion;
  }
}
