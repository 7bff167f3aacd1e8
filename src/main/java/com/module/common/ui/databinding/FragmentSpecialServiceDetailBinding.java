/*
 * Declares the typed view handles of the special-service detail layout and its one bindable
 * variable, a SpecialServiceViewModel. The banner, avatar, price texts, info layout, two lists and
 * action view are passed in through the constructor and stay fixed for the binding's life.
 * Subclasses must implement setViewModel, which is how the view model reaches the views.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.special_service.SpecialServiceViewModel;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.customview.std.KeyValueLayout;

public abstract class FragmentSpecialServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final KeyValueLayout infoView;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final DeleteLineTextView originalPriceView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView actionView;

  /**
   * View model as last set; setViewModel's parameter is nullable, so this may be null.
   */
  @Bindable
  public SpecialServiceViewModel mViewModel;

  /**
   * Stores each resolved view; the local field count tells the base class how many observable
   * objects a subclass may watch.
   */
  public FragmentSpecialServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, ShapeableImageView avatarView, ImageView closeIcon,
      KeyValueLayout infoView, RecyclerView recommendList, RecyclerView timeList,
      RelativeLayout bannerLayout, TextView titleView, TextView subtitleView, TextView priceView,
      DeleteLineTextView originalPriceView, TextView descriptionView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarView = avatarView;
    this.closeIcon = closeIcon;
    this.infoView = infoView;
    this.recommendList = recommendList;
    this.timeList = timeList;
    this.bannerLayout = bannerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable SpecialServiceViewModel viewModel);
}
