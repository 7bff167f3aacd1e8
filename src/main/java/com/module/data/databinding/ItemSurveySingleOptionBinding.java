/*
 * Declares the views and variables of a single survey option row: a dummy TextView, a comment
 * EditText, a check icon and an answer description. It also holds the bound answer and the edit
 * and selected flags that the implementation class sets and reads.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyAnswer;

public abstract class ItemSurveySingleOptionBinding extends ViewDataBinding {
  public ItemSurveyAnswer surveyAnswer;

  public boolean edit;

  public boolean selected;

  public final TextView dummyView;

  public final EditText commentEdit;

  public final AppCompatImageView checkIcon;

  public final TextView answerDescText;

  public ItemSurveySingleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dummyView, EditText commentEdit, AppCompatImageView checkIcon, TextView answerDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.commentEdit = commentEdit;
    this.checkIcon = checkIcon;
    this.answerDescText = answerDescText;
  }

  /**
   * Returns the surveyAnswer field as stored by setAnswer in the implementation class.
   */
  public ItemSurveyAnswer getAnswer() {
    return this.surveyAnswer;
  }

  public abstract void setEdit(boolean edit);

  public abstract void setSelected(boolean selected);
}
