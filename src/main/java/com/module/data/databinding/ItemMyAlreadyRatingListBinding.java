/*
 * Holds typed references to the views of one rating list row: a divider, a circular avatar, a
 * rating icon, two linear layouts, a nested list for tags, and text fields for name, date, comment
 * and score. The constructor stores each view once in a final field after passing the binding
 * component, root and local field count to ViewDataBinding. The ItemRatingList model is kept in
 * @Bindable fields that this class never assigns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.module.data.model.rate.ItemRatingList;

public abstract class ItemMyAlreadyRatingListBinding extends ViewDataBinding {
    @Bindable
    protected ItemRatingList mItemRatingList;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomCircleImage avatarImage;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached to it, which
   * this binding does not do.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView scoreText;

  @Bindable
  public ItemRatingList mRatingList;

  /**
   * Arguments arrive in the same order as the fields are assigned below; swapping two views of the
   * same type, such as two TextViews, still compiles but binds the wrong widget.
   */
  public ItemMyAlreadyRatingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomCircleImage avatarImage, ImageView ratingIcon, LinearLayout infoLayout,
      LinearLayout contentLayout, RecyclerView tagList, TextView nameText, TextView dateText,
      TextView commentText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.ratingIcon = ratingIcon;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.tagList = tagList;
    this.nameText = nameText;
    this.dateText = dateText;
    this.commentText = commentText;
    this.scoreText = scoreText;
  }
}
