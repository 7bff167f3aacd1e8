/*
 * Declares the view references and the item field for a subsequent check-in record row: an image,
 * four linear layouts and a title text. The constructor stores the views that a concrete subclass
 * passes in from its mapped layout.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn;

public abstract class ItemSubsequentCheckRecordBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final TextView titleText;

  public ItemSubsequentCheckIn mItem;

  public ItemSubsequentCheckRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, TextView titleText) {
    // The local field count sizes the observer registrations that ViewDataBinding keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.titleText = titleText;
  }
}
