/*
 * Abstract binding for a health-knowledge pager layout. It exposes the container, three icon
 * images, the recycler view and the included empty-state binding as final references, each set
 * once in the constructor. The view model field is filled by the subclass's
 * setHealthKnowledgeViewModel, which decides what refresh the assignment triggers.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.topic.HealthKnowledgeViewModel;

public abstract class FragmentNavHealthKnowledgePagerBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public HealthKnowledgeViewModel mHealthKnowledgeViewModel;

  public final RecyclerView recyclerView;

  public final LayoutEmptyBinding layoutEmpty;

  public FragmentNavHealthKnowledgePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, FrameLayout flContainer,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
  }

  public abstract void setHealthKnowledgeViewModel(HealthKnowledgeViewModel healthKnowledgeViewModel);
}
