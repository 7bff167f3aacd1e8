/*
 * Base type for a progress row. It holds the RecyclerView and the bound progress item, which
 * getProgress returns as last stored by ItemPkgPhysicalActivityProgressBindingImpl.setProgress.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_plan.ItemPkgPhysicalActivityProgress;

public abstract class ItemPkgPhysicalActivityProgressBinding extends ViewDataBinding {
  public final RecyclerView rvProgress;

  /**
   * Null until setProgress is called, and not observed for changes inside the object.
   */
  public ItemPkgPhysicalActivityProgress mProgress;

  public ItemPkgPhysicalActivityProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProgress = rvProgress;
  }

  public ItemPkgPhysicalActivityProgress getProgress() {
    return mProgress;
  }
}
