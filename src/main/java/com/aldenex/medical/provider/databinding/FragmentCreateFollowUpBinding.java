/*
 * Declares the views and bindable flags of the follow-up creation screen and fixes how they are
 * filled. The constructor stores the views handed to it, registers the empty-state and loading
 * includes as contained bindings, and looks up three more views by id from the root. Subclasses
 * must provide the four flag setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class FragmentCreateFollowUpBinding extends ViewDataBinding {
    @Bindable
    protected boolean mCreateFlag;
    @Bindable
    protected boolean mSelectingDate;
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;
  public final android.view.View dateLayout;
  public final android.view.View complete;
  public final android.view.View save;

  /**
   * Unlike mCreateFlag and mSelectingDate, these two flags are public, so callers can read them
   * directly.
   */
  @Bindable
  public boolean mIsCompleted;

  @Bindable
  public boolean mIsUrgent;

  /**
   * Stores the views a subclass found for this layout. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  public FragmentCreateFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, LayoutEmptyBinding emptyLayout,
      FrameLayout contentFrame, LinearLayout footerLayout, LinearLayout bottomLayout,
      LoadingLayoutBinding loadingLayout, RecyclerView recyclerView,
      RelativeLayout headerLayout, NestedScrollView scrollView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.emptyLayout = emptyLayout;
    // Registering each include as contained links it to this binding, so its rebinds are driven
    // through this one.
    setContainedBinding(this.emptyLayout);
    this.contentFrame = contentFrame;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Runs after the super call, so lookups search the final root view.
    this.dateLayout = _root.findViewById(com.aldenex.medical.provider.R.id.date_layout);
    this.complete = _root.findViewById(com.aldenex.medical.provider.R.id.complete);
    this.save = _root.findViewById(com.aldenex.medical.provider.R.id.save);
  }

  public abstract void setIsCompleted(boolean isCompleted);

  public abstract void setIsUrgent(boolean isUrgent);

  public abstract void setCreateFlag(boolean createFlag);

  public abstract void setSelectingDate(boolean selectingDate);
}
