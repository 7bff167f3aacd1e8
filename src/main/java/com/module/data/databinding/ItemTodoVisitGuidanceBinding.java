/*
 * Declares the views and bindable variables of the visit guidance row layout and holds them for a
 * subclass. The constructor receives the nine views, already looked up, and passes the number of
 * observed fields to ViewDataBinding. Subclasses set the protected bindable fields and compute the
 * view contents from them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.todo.ItemTodo;
import androidx.databinding.Bindable;

public abstract class ItemTodoVisitGuidanceBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowSatisfaction;

    @Bindable
    protected ItemTodo mTodo;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView organizationView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView statusCommentView;

  @NonNull
  public final TextView daysView;

  public ItemTodo mItem;

  public boolean mFirst;

  /**
   * The views arrive already cast, in the order of the parameters, and are only stored.
   * _localFieldCount sets how many observable slots ViewDataBinding keeps for listener
   * registration.
   */
  public ItemTodoVisitGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView secondIconView, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView organizationView, TextView statusView, TextView typeView,
      TextView statusCommentView, TextView daysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.organizationView = organizationView;
    this.statusView = statusView;
    this.typeView = typeView;
    this.statusCommentView = statusCommentView;
    this.daysView = daysView;
  }
}
