/*
 * Declares the six views of a note row (a root frame, a cover image, title and content texts, and
 * comment-count and like-count texts) together with the note variable. The constructor stores the
 * views that a subclass passes in after inflation. getNote returns whatever value a subclass last
 * stored in mNote, which is null until one does.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_blog.ItemValdeToNote;

public abstract class ItemMyValdeToNoteBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final AppCompatImageView coverImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView contentText;

  public final AppCompatTextView commentCountText;

  public final AppCompatTextView likeCountText;

  public ItemValdeToNote mNote;

  public ItemMyValdeToNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, AppCompatImageView coverImage, AppCompatTextView titleText,
      AppCompatTextView contentText, AppCompatTextView commentCountText,
      AppCompatTextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.commentCountText = commentCountText;
    this.likeCountText = likeCountText;
  }

  public ItemValdeToNote getNote() {
    return mNote;
  }
}
