/*
 * Declares the typed handle to one session screen layout. Each public final field is a view, or
 * for includeEmpty a nested binding, taken from the inflated hierarchy and fixed at construction.
 * mViewModel is the one mutable input, and a subclass decides in setViewModel how its values reach
 * these views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.patient.im.SessionVM;

public abstract class FragmentSessionVisitImBinding extends ViewDataBinding {
  /**
   * Current view model. It is null until setViewModel is called, and each rebind reads the views'
   * values from it.
   */
  public SessionVM mViewModel;

  public final ImageView back;

  public final RelativeLayout hint;

  /**
   * Holds the binding of an included layout rather than a plain view, so it carries its own views
   * and its own pending-update state.
   */
  public final LayoutEmptyBinding includeEmpty;

  public final RelativeLayout head;

  public final TextView hintText;

  public final FrameLayout messageContainer;

  public final TextView tvVisitStatus;

  public final RelativeLayout rlCancelVisitTimer;

  public final Button btnAction;

  public final TextView tvOnlineStatus;

  public final TextView tvTypingStatus;

  public final TextView tvAutoCancelVisitTimer;

  public final TextView tvAutoCancelVisitTimerSuffix;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * exactly as given. The caller decides which inflated view goes into which slot.
   */
  public FragmentSessionVisitImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout hint, LayoutEmptyBinding includeEmpty, RelativeLayout head,
      TextView hintText, FrameLayout messageContainer, TextView tvVisitStatus,
      RelativeLayout rlCancelVisitTimer, Button btnAction, TextView tvOnlineStatus,
      TextView tvTypingStatus, TextView tvAutoCancelVisitTimer,
      TextView tvAutoCancelVisitTimerSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint = hint;
    this.includeEmpty = includeEmpty;
    this.head = head;
    this.hintText = hintText;
    this.messageContainer = messageContainer;
    this.tvVisitStatus = tvVisitStatus;
    this.rlCancelVisitTimer = rlCancelVisitTimer;
    this.btnAction = btnAction;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTypingStatus = tvTypingStatus;
    this.tvAutoCancelVisitTimer = tvAutoCancelVisitTimer;
    this.tvAutoCancelVisitTimerSuffix = tvAutoCancelVisitTimerSuffix;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(SessionVM viewModel);
}
