/*
 * Declares the container layout's views: a root ConstraintLayout, title and content FrameLayouts,
 * and an included loading layout binding, all fixed at construction. It also holds a
 * ContentFragmentConfig variable that a subclass fills in and applies to those views.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.ContentFragmentConfig;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final FrameLayout contentFrame;

  /**
   * mConfig is not final because it can be replaced after construction, unlike the view fields.
   */
  public ContentFragmentConfig mConfig;

  public final LoadingLayoutBinding loadingLayout;

  public final FrameLayout titleFrame;

  public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout contentFrame, LoadingLayoutBinding loadingLayout,
      FrameLayout titleFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contentFrame = contentFrame;
    this.loadingLayout = loadingLayout;
    this.titleFrame = titleFrame;
  }
}
