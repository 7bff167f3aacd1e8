/*
 * Holds the bound survey question for a subtitle row; the constructor only forwards the binding
 * component, root view and local field count.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveySubTitleBinding extends ViewDataBinding {
  public ItemSurveyQuestion question;

  public ItemSurveySubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
