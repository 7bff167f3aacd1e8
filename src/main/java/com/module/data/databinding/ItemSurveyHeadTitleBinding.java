/*
 * Abstract base for the survey heading row's binding; it passes construction to the data-binding
 * base and keeps the bound question in mQuestion.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyHeadTitleBinding extends ViewDataBinding {

  public ItemSurveyQuestion mQuestion;

  public ItemSurveyHeadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
