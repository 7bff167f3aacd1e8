/*
 * Abstract binding for the media chat fragment layout. It stores the located views and the
 * included reply-bar binding passed in by a subclass. It also declares two model slots, ItemVisit
 * and TitleConfig, each held in both a @Bindable protected field and a public m-prefixed field.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.view.NavRootConstraintLayout;
import com.module.data.model.ItemVisit;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;
import androidx.databinding.Bindable;

public abstract class FragmentMediaImBinding extends ViewDataBinding {
    @Bindable
    protected ItemVisit itemVisit;

    @Bindable
    protected TitleConfig titleConfig;

  @NonNull
  public final EmoticonPickerView emoticonPicker;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * This is an included layout's binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final NimMessageActivityReplyLayoutBinding replyBinding;

  @NonNull
  public final MsgBkImageView backgroundImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final NavRootConstraintLayout navRoot;

  @NonNull
  public final FrameLayout recordFrame;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout cancelFrame;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout recordLayout;

  public ItemVisit mItemVisit;

  public TitleConfig mTitleConfig;

  /**
   * Every view arrives already located and the constructor only stores it. _localFieldCount tells
   * the base class how many observables may be registered.
   */
  public FragmentMediaImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonPickerView emoticonPicker, FrameLayout bottomFrame,
      NimMessageActivityReplyLayoutBinding replyBinding, MsgBkImageView backgroundImage,
      LinearLayout bottomBar, NavRootConstraintLayout navRoot, FrameLayout recordFrame,
      RecyclerView messageList, FrameLayout cancelFrame, Chronometer timer, TextView hintText,
      LinearLayout recordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPicker = emoticonPicker;
    this.bottomFrame = bottomFrame;
    this.replyBinding = replyBinding;
    this.backgroundImage = backgroundImage;
    this.bottomBar = bottomBar;
    this.navRoot = navRoot;
    this.recordFrame = recordFrame;
    this.messageList = messageList;
    this.cancelFrame = cancelFrame;
    this.timer = timer;
    this.hintText = hintText;
    this.recordLayout = recordLayout;
  }
}
