/*
 * Holds the view references and variables for a detail layout: one ItemValdeTo object, four
 * boolean flags and twenty-one views, among them corner frames, images, avatars, three lists, a
 * refresh layout and text fields. Only the object has a getter. The flags are public fields whose
 * abstract setters the concrete binding implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_blog.ItemValdeTo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentValdeToDetailBinding extends ViewDataBinding {
  /**
   * The bound object; it is null until setBlog stores one, and getBlog returns it unchanged.
   */
  public ItemValdeTo mBlog;

  /**
   * The four flags start false, Java's default for fields, and have no getters, so readers use the
   * fields directly.
   */
  public boolean mLiked;

  public boolean mFavorite;

  public boolean mFollowed;

  public boolean mSelf;

  @NonNull
  public final FrameLayout bottomLeftFrame;

  @NonNull
  public final FrameLayout bottomRightFrame;

  @NonNull
  public final FrameLayout topLeftFrame;

  @NonNull
  public final FrameLayout topRightFrame;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final CustomCircleImage avatarImage;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final CustomCircleImage authorAvatar;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AddImageRecyclerView imageList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AddImageRecyclerView photoList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView viewCountText;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Stores the twenty-one views in parameter order; the caller must pass each already resolved and
   * of the declared type, such as AddImageRecyclerView for the image and photo lists.
   */
  public FragmentValdeToDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLeftFrame, FrameLayout bottomRightFrame,
      FrameLayout topLeftFrame, FrameLayout topRightFrame,
      AppCompatImageView coverImage, CustomCircleImage avatarImage, AppCompatImageView likeIcon,
      AppCompatImageView shareIcon, CustomCircleImage authorAvatar,
      LinearLayoutCompat contentLayout, SmartRefreshLayout refreshLayout,
      AddImageRecyclerView imageList, RecyclerView commentList, AddImageRecyclerView photoList,
      AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView authorText,
      AppCompatTextView viewCountText, AppCompatTextView likeCountText,
      AppCompatTextView commentCountText, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftFrame = bottomLeftFrame;
    this.bottomRightFrame = bottomRightFrame;
    this.topLeftFrame = topLeftFrame;
    this.topRightFrame = topRightFrame;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.authorAvatar = authorAvatar;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.imageList = imageList;
    this.commentList = commentList;
    this.photoList = photoList;
    this.titleText = titleText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.viewCountText = viewCountText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.contentText = contentText;
  }

  /**
   * A plain read of mBlog that schedules no binding.
   */
  @Nullable
  public ItemValdeTo getBlog() {
    return mBlog;
  }

  /**
   * The object setter accepts null, while the four flag setters take primitives and so can never
   * receive null.
   */
  public abstract void setBlog(@Nullable ItemValdeTo blog);

  public abstract void setLiked(boolean liked);

  public abstract void setFavorite(boolean favorite);

  public abstract void setFollowed(boolean followed);

  /**
   * Each flag setter takes one primitive value; this class leaves storing it and marking views for
   * rebind to the implementation.
   */
  public abstract void setSelf(boolean self);
}
