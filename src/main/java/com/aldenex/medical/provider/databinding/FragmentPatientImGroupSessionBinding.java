/*
 * Base binding for the patient IM group session screen. It exposes the message list, audio, timer,
 * emoticon picker and background views, plus the included reply layout as a child binding. It has
 * no view model variable; the constructor only stores the references that the generated subclass
 * resolves.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.NavRootConstraintLayout;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;

public abstract class FragmentPatientImGroupSessionBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout playAudioLayout;

  /**
   * The child binding of the included reply layout. The subclass forwards invalidation, lifecycle
   * and pending-binding checks to it.
   */
  @NonNull
  public final NimMessageActivityReplyLayoutBinding replyLayoutBinding;

  @NonNull
  public final MsgBkImageView backgroundImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NavRootConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout listViewContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  /**
   * Arguments are stored unchanged. _localFieldCount sizes the observer slots in ViewDataBinding.
   */
  public FragmentPatientImGroupSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmoticonPickerView emoticonPickerView, FrameLayout playAudioLayout,
      NimMessageActivityReplyLayoutBinding replyLayoutBinding, MsgBkImageView backgroundImage,
      LinearLayout contentLayout, NavRootConstraintLayout rootLayout, FrameLayout listViewContainer,
      RecyclerView messageList, FrameLayout teamNotifyBarPanel, Chronometer timer, TextView timerTip,
      LinearLayout timerTipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPickerView = emoticonPickerView;
    this.playAudioLayout = playAudioLayout;
    this.replyLayoutBinding = replyLayoutBinding;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.listViewContainer = listViewContainer;
    this.messageList = messageList;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }
}
