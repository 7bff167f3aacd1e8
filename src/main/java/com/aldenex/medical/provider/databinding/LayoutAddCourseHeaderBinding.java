/*
 * Abstract binding for a header layout with a single TextView, headerText, which
 * LayoutAddCourseHeaderBindingImpl supplies and tints.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAddCourseHeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  public LayoutAddCourseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
