/*
 * Base binding for a standard dialog laid out in a ConstraintLayout. It keeps three Barrier
 * references alongside the top and bottom frames, the button row with its positive, negative,
 * cancel and confirm texts, an input field, a height-limited list and a height-limited web view.
 * The constructor only stores each view. getConfig returns whatever was last stored in mConfig.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.view.MaxHeightRecyclerView;
import com.module.common.ui.view.MaxHeightWebView;

/**
 * Binding for the standard dialog that exposes every part as a view: title, message, input, list,
 * web content and the button row. mConfig holds the StdDialogConfig that setConfig binds.
 */
public abstract class LayoutStdDialogBinding extends ViewDataBinding {
  public StdDialogConfig mConfig;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MaxHeightWebView wvContent;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is passed to
   * ViewDataBinding unchanged, so the argument order must match the subclass's call.
   */
  public LayoutStdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, Barrier barrierBottom, ConstraintLayout clRoot, EditText etInput,
      FrameLayout flTop, FrameLayout flBottom, LinearLayoutCompat llButtons, Barrier barrierButtons,
      MaxHeightRecyclerView rvList, TextView tvTitle, TextView tvMessage, TextView tvPositive,
      TextView tvNegative, TextView tvCancel, TextView tvConfirm, MaxHeightWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.flTop = flTop;
    this.flBottom = flBottom;
    this.llButtons = llButtons;
    this.barrierButtons = barrierButtons;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvPositive = tvPositive;
    this.tvNegative = tvNegative;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvContent = wvContent;
  }

  public abstract void setConfig(StdDialogConfig config);

  /**
   * Returns the field directly, so the result is null until a config has been stored.
   */
  public StdDialogConfig getConfig() {
    return mConfig;
  }
}
