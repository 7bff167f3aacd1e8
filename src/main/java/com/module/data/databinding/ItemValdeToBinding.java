/*
 * Declares the views and bindable state for a blog list item built around an ItemValdeTo: action
 * rows, image lists, counters, tags and avatars. A generated subclass supplies the views through
 * the constructor, except watch, which is looked up on the root by id. Display flags are exposed
 * as abstract setters for the subclass to implement, and the model is read back through getBlog.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_blog.ItemValdeTo;
import androidx.databinding.Bindable;

public abstract class ItemValdeToBinding extends ViewDataBinding {
    @Bindable
    protected boolean mSelf;
    @Bindable
    protected boolean mShowStats;
    @Bindable
    protected boolean mShowButtons;
    @Bindable
    protected boolean mShowMedia;
    @Bindable
    protected boolean mShowParentMedia;
    @Bindable
    protected boolean mShowImages;
    @Bindable
    protected boolean mShowParentImages;
    @Bindable
    protected com.module.data.model.health_blog.ItemValdeTo blog;

    @Bindable
    protected boolean collected;

    @Bindable
    protected boolean liked;

    @Bindable
    protected boolean selected;

    @Bindable
    protected boolean showAll;

    @Bindable
    protected boolean showMore;

  /**
   * View references are final and set once in the constructor.
   */
  public final FlexboxLayout tagFlexbox;

  public final FlexboxLayout imageFlexbox;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final FrameLayout thirdFrame;

  public final CustomCircleImage authorAvatar;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView collectIcon;

  public final CustomCircleImage secondAvatar;

  public final LinearLayoutCompat firstActionLayout;

  public final LinearLayoutCompat secondActionLayout;

  public final AddImageRecyclerView firstImageList;

  public final AddImageRecyclerView secondImageList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView contentText;

  public final AppCompatTextView likeCountText;

  public final AppCompatTextView collectCountText;

  public final AppCompatTextView commentCountText;

  public final AppCompatTextView tagText;

  public final AppCompatTextView moreText;

  public final AppCompatTextView footerText;
  /**
   * Not a constructor argument; findViewById returns null when the root has no view with this id,
   * so watch may be null.
   */
  public final android.view.View watch;

  /**
   * Boxed, so it stays null until a count is assigned.
   */
  public Integer mCount;

  public boolean mSelected;

  public boolean mLiked;

  public boolean mCollected;

  public boolean mShowMore;

  public boolean mShowAll;

  /**
   * Model returned by getBlog.
   */
  public ItemValdeTo mBlog;

  public ItemValdeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagFlexbox, FlexboxLayout imageFlexbox, FrameLayout firstFrame,
      FrameLayout secondFrame, FrameLayout thirdFrame, CustomCircleImage authorAvatar,
      AppCompatImageView likeIcon, AppCompatImageView collectIcon, CustomCircleImage secondAvatar,
      LinearLayoutCompat firstActionLayout, LinearLayoutCompat secondActionLayout,
      AddImageRecyclerView firstImageList, AddImageRecyclerView secondImageList,
      AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatTextView contentText, AppCompatTextView likeCountText,
      AppCompatTextView collectCountText, AppCompatTextView commentCountText,
      AppCompatTextView tagText, AppCompatTextView moreText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlexbox = tagFlexbox;
    this.imageFlexbox = imageFlexbox;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.authorAvatar = authorAvatar;
    this.likeIcon = likeIcon;
    this.collectIcon = collectIcon;
    this.secondAvatar = secondAvatar;
    this.firstActionLayout = firstActionLayout;
    this.secondActionLayout = secondActionLayout;
    this.firstImageList = firstImageList;
    this.secondImageList = secondImageList;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.collectCountText = collectCountText;
    this.commentCountText = commentCountText;
    this.tagText = tagText;
    this.moreText = moreText;
    this.footerText = footerText;
    // Searched under the root, so any descendant with the watch id is found.
    this.watch = _root.findViewById(com.module.data.R.id.watch);
  }

  public ItemValdeTo getBlog() {
    return mBlog;
  }

  /**
   * The generated subclass implements each setter and decides which views that flag refreshes.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setLiked(boolean liked);

  public abstract void setCollected(boolean collected);

  public abstract void setShowMore(boolean showMore);

  public abstract void setShowAll(boolean showAll);

  public abstract void setSelf(boolean self);

  public abstract void setShowStats(boolean showStats);

  public abstract void setShowButtons(boolean showButtons);

  public abstract void setShowMedia(boolean showMedia);

  public abstract void setShowParentMedia(boolean showParentMedia);

  public abstract void setShowImages(boolean showImages);

  public abstract void setShowParentImages(boolean showParentImages);
}
