/*
 * Declares the question field for a survey item layout that has no view references of its own; the
 * concrete subclass sets and observes that question.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyCurrentNotSupportBinding extends ViewDataBinding {
  public ItemSurveyQuestion mQuestion;

  public ItemSurveyCurrentNotSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
