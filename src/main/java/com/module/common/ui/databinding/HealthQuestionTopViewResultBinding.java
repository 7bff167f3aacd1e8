/*
 * Declares a binding with no typed view fields and a single HealthQuestionViewModel variable,
 * which the subclass sets through setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_question.HealthQuestionViewModel;

public abstract class HealthQuestionTopViewResultBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each bind. When it is null, the text takes its empty fallback.
   */
  public HealthQuestionViewModel mViewModel;

  public HealthQuestionTopViewResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HealthQuestionViewModel viewModel);
}
