/*
 * Declares the views and state for a satisfaction item binding: a RecyclerView of options, plus
 * the question, edit, listVisible, summaryVisible and last fields. The subclass implements the
 * three abstract setters, and getQuestion returns whichever question was last stored.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveySatisfactionBinding extends ViewDataBinding {
  public final RecyclerView rvSatisfaction;

  public ItemSurveyQuestion question;
  public boolean edit;
  public boolean listVisible;
  public boolean summaryVisible;
  public boolean last;

  public ItemSurveySatisfactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSatisfaction = rvSatisfaction;
  }

  public ItemSurveyQuestion getQuestion() {
    return question;
  }

  public abstract void setListVisible(boolean listVisible);

  public abstract void setSummaryVisible(boolean summaryVisible);

  public abstract void setLast(boolean last);
}
