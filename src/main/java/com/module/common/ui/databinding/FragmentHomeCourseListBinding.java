/*
 * Declares a course list screen binding that exposes only its RecyclerView; the constructor
 * forwards the binding component, root and field count, then stores the list.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeCourseListBinding extends ViewDataBinding {
  public final RecyclerView courseRecyclerView;

  public FragmentHomeCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecyclerView = courseRecyclerView;
  }
}
