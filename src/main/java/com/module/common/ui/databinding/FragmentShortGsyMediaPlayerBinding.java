/*
 * Declares the typed view handles and the two bindable variables for the short-video player
 * layout, so callers reach views and set the topic and delete flag without casting. A subclass
 * passes in every view through the constructor and implements the two setters. The fields are
 * final, so each handle stays fixed for the life of the binding, while mTopic and mShowDelete hold
 * the last values the setters received.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.video.MultiSampleVideo;
import com.module.data.model.health_topic.ItemObmeRo;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentShortGsyMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final TextView optionsView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final AppCompatImageView likeButton;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final TextView viewCountView;

  @NonNull
  public final MultiSampleVideo playerView;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final TextView shareView;

  /**
   * Last topic given to setTopic and read on each rebind; it may be null, in which case the title
   * falls back to an empty string and the liked count to "0".
   */
  @Bindable
  public ItemObmeRo mTopic;

  /**
   * Requested visibility of the options control; it only takes effect for provider users, because
   * the rebind forces it to false for everyone else.
   */
  @Bindable
  public boolean mShowDelete;

  /**
   * Receives each view already resolved from the inflated root and stores it; the local field
   * count tells the base class how many observable objects the subclass may watch, which is three
   * in FragmentShortGsyMediaPlayerBindingImpl.
   */
  public FragmentShortGsyMediaPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteButton, ImageView coverImage, FrameLayout moreLayout,
      TextView optionsView, TextView titleView, AppCompatImageView likeIcon,
      ShapeableImageView avatarView, TextView nameView, TextView likeCountView,
      AppCompatImageView likeButton, ConstraintLayout controlLayout, View shadowView,
      ImageView pauseIcon, TextView viewCountView, MultiSampleVideo playerView,
      SmoothProgressBar progressBar, TextView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.coverImage = coverImage;
    this.moreLayout = moreLayout;
    this.optionsView = optionsView;
    this.titleView = titleView;
    this.likeIcon = likeIcon;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.likeCountView = likeCountView;
    this.likeButton = likeButton;
    this.controlLayout = controlLayout;
    this.shadowView = shadowView;
    this.pauseIcon = pauseIcon;
    this.viewCountView = viewCountView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.shareView = shareView;
  }

  /**
   * In FragmentShortGsyMediaPlayerBindingImpl the topic is registered as observed field 0, stored
   * and a rebind requested; null is accepted.
   */
  public abstract void setTopic(@Nullable ItemObmeRo topic);

  /**
   * Stores the flag and requests a rebind; unlike setTopic nothing is registered for observation,
   * since a plain boolean raises no change events.
   */
  public abstract void setShowDelete(boolean showDelete);
}
