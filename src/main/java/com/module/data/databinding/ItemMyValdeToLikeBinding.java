/*
 * Declares the title, content and time text views and the like variable for a liked-topic row, and
 * the constructor only stores the views that a subclass supplies.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_blog.ItemValdeToLike;

public abstract class ItemMyValdeToLikeBinding extends ViewDataBinding {
  public final AppCompatTextView contentText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  /**
   * Assigned by the subclass setter and returned unchanged by getLike.
   */
  public ItemValdeToLike mLike;

  public ItemMyValdeToLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView timeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public ItemValdeToLike getLike() {
    return mLike;
  }
}
