/*
 * Declares the views and state for a note review item showing an ItemValdeToNote: avatar, tag,
 * image and footer rows, like and comment counts, and two buttons. A generated subclass supplies
 * every view through the constructor. Only selection has a setter here, and the note is read back
 * through getNote.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.health_blog.ItemValdeToNote;
import androidx.databinding.Bindable;

public abstract class ItemValdeToNoteReviewBinding extends ViewDataBinding {
    @Bindable
    protected ItemValdeToNote note;

    @Bindable
    protected boolean selected;

  public final Button firstButton;

  public final Button secondButton;

  public final FrameLayout imageFrame;

  public final CustomCircleImage authorAvatar;

  public final LinearLayoutCompat tagLayout;

  public final LinearLayoutCompat imageLayout;

  public final LinearLayoutCompat footerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView contentText;

  public final AppCompatTextView likeCountText;

  public final AppCompatTextView commentCountText;

  /**
   * Public selection state, with the abstract setSelected as its setter.
   */
  public boolean mSelected;

  public ItemValdeToNote mNote;

  public ItemValdeToNoteReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, FrameLayout imageFrame,
      CustomCircleImage authorAvatar, LinearLayoutCompat tagLayout, LinearLayoutCompat imageLayout,
      LinearLayoutCompat footerLayout, AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatTextView contentText, AppCompatTextView likeCountText,
      AppCompatTextView commentCountText) {
    // Views are assigned once here and, being final, never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageFrame = imageFrame;
    this.authorAvatar = authorAvatar;
    this.tagLayout = tagLayout;
    this.imageLayout = imageLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
  }

  /**
   * Returns mNote, which stays null until a note is assigned.
   */
  public ItemValdeToNote getNote() {
    return mNote;
  }

  /**
   * The subclass implements this and applies the selection to its views.
   */
  public abstract void setSelected(boolean selected);
}
