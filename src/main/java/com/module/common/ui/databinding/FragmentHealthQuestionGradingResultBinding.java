/*
 * Declares the binding for the health-question grading result layout. It keeps its button, frame
 * layout and image view as final references and holds a HealthQuestionViewModel variable.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_question.HealthQuestionViewModel;

public abstract class FragmentHealthQuestionGradingResultBinding extends ViewDataBinding {

  @NonNull public final Button button;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final AppCompatImageView imageView;

  public HealthQuestionViewModel viewModel;

  public FragmentHealthQuestionGradingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, FrameLayout frameLayout,
      AppCompatImageView imageView) {
    // The local field count passed up tells the base class how many observables the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  /**
   * Implementations supply the setter for the view model variable.
   */
  public abstract void setViewModel(HealthQuestionViewModel viewModel);
}
