/*
 * Declares the binding for the visit variant of the media IM fragment layout, which exposes one
 * FrameLayout container and offers static inflate helpers for that layout resource.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class FragmentMediaImVisitBinding extends ViewDataBinding {

  public final FrameLayout container;

  public FragmentMediaImVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Uses the default binding component that is registered with DataBindingUtil.
   */
  public static FragmentMediaImVisitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMediaImVisitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates R.layout.fragment_media_im_visit and returns the binding created for it, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMediaImVisitBinding>inflateInternal(inflater, R.layout.fragment_media_im_visit, root, attachToRoot, component);
  }
}
