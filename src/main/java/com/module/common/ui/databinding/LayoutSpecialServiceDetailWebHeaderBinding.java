/*
 * Base binding for the web page header. It holds the SpecialServiceViewModel and references to the
 * back, share and left icons and the middle title. setViewModel is left to the subclass, which
 * shows or hides the back icon and the header row from the model's live data.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.special_service.SpecialServiceViewModel;

public abstract class LayoutSpecialServiceDetailWebHeaderBinding extends ViewDataBinding {
  public SpecialServiceViewModel mViewModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvMiddleTitle;

  public LayoutSpecialServiceDetailWebHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivShare, ImageView ivLeftIcon,
      TextView tvMiddleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivLeftIcon = ivLeftIcon;
    this.tvMiddleTitle = tvMiddleTitle;
  }

  public abstract void setViewModel(@Nullable SpecialServiceViewModel viewModel);
}
