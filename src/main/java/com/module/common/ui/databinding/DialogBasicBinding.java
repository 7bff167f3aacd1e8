/*
 * Declares the basic dialog's nine views, stored in final fields from the constructor in parameter
 * order, plus a mutable builder reference.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.BasicDialog;

public abstract class DialogBasicBinding extends ViewDataBinding {
  /**
   * Neither final nor set by the constructor, so it stays null until other code assigns a
   * BasicDialog.Builder.
   */
  public BasicDialog.Builder builder;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  /**
   * Arguments are stored one to one, so a subclass must pass the views in this exact order: root
   * layout, left icon, right icon, frame, button row, title, message, positive button and negative
   * button.
   */
  public DialogBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView leftIcon, ImageView rightIcon, FrameLayout frameLayout,
      LinearLayout buttonLayout, TextView titleView, TextView messageView, TextView positiveButton,
      TextView negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.frameLayout = frameLayout;
    this.buttonLayout = buttonLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
