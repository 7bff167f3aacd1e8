/*
 * Binding base for a layout with an ImageView and a RelativeLayout, holding a nullable selected
 * flag whose setter the subclass implements to update those views.
 */
package com.module.agoralite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WindowVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  public Boolean mSelected;

  public WindowVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setSelected(@Nullable Boolean selected);
}
