/*
 * Holds the views of a message session screen: a message list, an emoticon picker, an audio panel,
 * a timer with a tip, and an included reply bar with its own binding. It also declares three bound
 * variables, which are a visit, a remaining-count model and a show-timer flag. The concrete
 * subclass implements their setters to store the value and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.visit.im.IMRemainCount;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;

public abstract class FragmentPatientImSessionBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonPickerView emoticonPicker;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * This is a nested binding for the included reply bar, not a view; the concrete subclass runs
   * its pass at the end of each of its own passes.
   */
  @NonNull
  public final NimMessageActivityReplyLayoutBinding reply;

  @NonNull
  public final MsgBkImageView temp;

  @NonNull
  public final LinearLayout timerPanel;

  @NonNull
  public final LinearLayout textMessageLayout;

  @NonNull
  public final FrameLayout layoutMessageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  /**
   * No value is bound into this view; the bound data switches only timerPanel's visibility.
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  /**
   * This is the current visit. Its status decides whether the timer panel and the remaining-count
   * row can be shown.
   */
  public ItemIMVisit mImVisit;

  /**
   * The flag is a primitive, so unlike the other two variables it cannot notify of changes, and it
   * defaults to false.
   */
  public boolean mShowTimer;

  /**
   * The total and remaining numbers of this model feed the count text, and a null model or a total
   * of 0 hides the count row.
   */
  public IMRemainCount mRemainCount;

  public FragmentPatientImSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmoticonPickerView emoticonPicker, FrameLayout layoutPlayAudio,
      NimMessageActivityReplyLayoutBinding reply, MsgBkImageView temp, LinearLayout timerPanel,
      LinearLayout textMessageLayout, FrameLayout layoutMessageActivityListViewContainer,
      RecyclerView messageListView, FrameLayout teamNotifyBarPanel, Chronometer timer,
      TextView timerTip, LinearLayout timerTipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPicker = emoticonPicker;
    this.layoutPlayAudio = layoutPlayAudio;
    this.reply = reply;
    this.temp = temp;
    this.timerPanel = timerPanel;
    this.textMessageLayout = textMessageLayout;
    this.layoutMessageActivityListViewContainer = layoutMessageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  public abstract void setImVisit(@Nullable ItemIMVisit imVisit);

  public abstract void setShowTimer(boolean showTimer);

  public abstract void setRemainCount(@Nullable IMRemainCount remainCount);
}
