/*
 * Holds the views of one chat session entry on top of ViewDataBinding: avatar, mute icon, badge,
 * name, time, message and count. It also keeps a public mSession field. All eight views come from
 * the constructor, and the class declares no setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.aldenex.medical.provider.model.ItemIMSession;

public abstract class ItemImSessionBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final HeadImageView avatarImage;

  public final ImageView muteImage;

  public final FrameLayout badgeLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView messageText;

  public final TextView countText;

  /**
   * mSession is a plain public field that this class never reads or writes, so any value it holds
   * is put there from outside.
   */
  public ItemIMSession mSession;

  /**
   * Four of the arguments are TextView, so swapping two of them at the call site still compiles
   * and, for example, puts the time in the name slot.
   */
  public ItemImSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, HeadImageView avatarImage, ImageView muteImage,
      FrameLayout badgeLayout, TextView nameText, TextView timeText, TextView messageText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.muteImage = muteImage;
    this.badgeLayout = badgeLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.countText = countText;
  }
}
