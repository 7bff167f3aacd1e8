/*
 * Declares the view and the bindable input of the drop-down popup binding: the generated subclass
 * passes in the RecyclerView and implements setPopup, which stores the DownPopBuilder whose
 * settings drive the list's height ratio, background and divider.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.DownPopWindow;

public abstract class LayoutDownPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DownPopWindow.DownPopBuilder popup;

  public LayoutDownPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPopup(@Nullable DownPopWindow.DownPopBuilder popup);
}
