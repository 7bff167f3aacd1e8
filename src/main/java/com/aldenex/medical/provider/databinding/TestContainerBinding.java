/*
 * Base binding for a layout whose root is a ConstraintLayout; it only stores that container, which
 * the implementation's constructor passes in.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestContainerBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public TestContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
