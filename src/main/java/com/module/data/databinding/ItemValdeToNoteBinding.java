/*
 * Declares the views and state for a note item built around an ItemValdeToNote: header and footer
 * rows, two buttons, tag and image flex layouts, and like and collect icons. A generated subclass
 * passes every view into the constructor. State changes go through the abstract setters, and the
 * note is read through getNote.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.data.model.health_blog.ItemValdeToNote;

public abstract class ItemValdeToNoteBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsAuthor;
    @Bindable
    protected boolean mIsSelf;
  public final Button firstButton;

  public final Button secondButton;

  public final RelativeLayout headerLayout;

  public final FlexboxLayout tagFlexbox;

  public final FlexboxLayout imageFlexbox;

  public final FrameLayout imageFrame;

  public final CustomCircleImage authorAvatar;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView collectIcon;

  public final LinearLayoutCompat actionLayout;

  public final RelativeLayout footerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView contentText;

  public boolean mSelected;

  public boolean mLiked;

  /**
   * Returned by getNote; null until a note is assigned.
   */
  public ItemValdeToNote mNote;

  public ItemValdeToNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, RelativeLayout headerLayout,
      FlexboxLayout tagFlexbox, FlexboxLayout imageFlexbox, FrameLayout imageFrame,
      CustomCircleImage authorAvatar, AppCompatImageView likeIcon, AppCompatImageView collectIcon,
      LinearLayoutCompat actionLayout, RelativeLayout footerLayout, AppCompatTextView nameText,
      AppCompatTextView timeText, AppCompatTextView contentText) {
    // _localFieldCount is passed through so the base class knows how many observed objects this
    // binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerLayout = headerLayout;
    this.tagFlexbox = tagFlexbox;
    this.imageFlexbox = imageFlexbox;
    this.imageFrame = imageFrame;
    this.authorAvatar = authorAvatar;
    this.likeIcon = likeIcon;
    this.collectIcon = collectIcon;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public ItemValdeToNote getNote() {
    return mNote;
  }

  /**
   * The subclass implements each setter and decides which views it updates.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setLiked(boolean liked);

  public abstract void setIsAuthor(boolean isAuthor);

  public abstract void setIsSelf(boolean isSelf);
}
