/*
 * Declares the handles and bindable values for a layout with a title, a list and a comment text.
 * The title, the comment and the expanded switch are stored in public fields and changed through
 * abstract setters. A subclass implements those setters to refresh both texts and to choose
 * whether the list or the comment is visible.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutTitleCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView commentView;

  @Bindable
  public String title;

  @Bindable
  public String comment;

  @Bindable
  public boolean expanded;

  public LayoutTitleCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commentView = commentView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setComment(@Nullable String comment);

  public abstract void setExpanded(boolean expanded);
}
