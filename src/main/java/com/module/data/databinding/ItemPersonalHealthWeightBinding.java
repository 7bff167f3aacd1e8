/*
 * Holds references to the weight row's views — an ArcProgress in its FrameLayout, icon and panel
 * containers, and the text views for the title, value, unit and the other labels — along with the
 * bound health item. The constructor only stores the views that a subclass finds in the inflated
 * layout and passes in. No text, colour or progress is set here.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.ArcProgress;
import com.module.data.model.health_management.ItemPersonalHealth;

public abstract class ItemPersonalHealthWeightBinding extends ViewDataBinding {
  public final ArcProgress progressView;

  public final FrameLayout progressContainer;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RelativeLayout topPanel;

  public final RelativeLayout bottomPanel;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView subtitleText;

  public final TextView noteText;

  public final TextView hintText;

  public final TextView summaryText;

  public final TextView minText;

  public final TextView maxText;

  public final TextView statusText;

  public ItemPersonalHealth mHealth;

  /**
   * Many parameters share a type, so the argument order a subclass uses must match this list
   * exactly. Swapping two TextViews would still compile but would wire the wrong view to a field.
   */
  public ItemPersonalHealthWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgress progressView, FrameLayout progressContainer,
      ImageView leftIcon, ImageView rightIcon, LinearLayout leftPanel, LinearLayout rightPanel,
      RelativeLayout topPanel, RelativeLayout bottomPanel, TextView titleText, TextView valueText,
      TextView unitText, TextView subtitleText, TextView noteText, TextView hintText,
      TextView summaryText, TextView minText, TextView maxText, TextView statusText) {
    // _localFieldCount sizes the base class's table of observed fields, so it must equal the
    // number of local field ids that a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.progressContainer = progressContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.summaryText = summaryText;
    this.minText = minText;
    this.maxText = maxText;
    this.statusText = statusText;
  }
}
