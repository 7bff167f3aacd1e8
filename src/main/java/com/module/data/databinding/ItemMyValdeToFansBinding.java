/*
 * Declares the view fields and the watchFans variable for a swipeable fan row: an avatar, a name
 * text, a remove text and a watch button inside a swipe layout. The constructor only stores the
 * views it receives, and a subclass supplies them from the inflated layout, assigns mWatchFans and
 * binds it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.customview.SwipeItemLayout;
import com.module.data.model.health_blog.ItemValdeToWatchFans;

public abstract class ItemMyValdeToFansBinding extends ViewDataBinding {
  public final CustomCircleImage avatarImage;

  public final RelativeLayout rootLayout;

  public final SwipeItemLayout swipeLayout;

  public final AppCompatTextView nameText;

  public final TextView removeText;

  public final AppCompatTextView watchText;

  /**
   * Holds the value last stored by the subclass setter, and getWatchFans returns it unchanged,
   * possibly null.
   */
  public ItemValdeToWatchFans mWatchFans;

  public ItemMyValdeToFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleImage avatarImage, RelativeLayout rootLayout, SwipeItemLayout swipeLayout,
      AppCompatTextView nameText, TextView removeText, AppCompatTextView watchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.nameText = nameText;
    this.removeText = removeText;
    this.watchText = watchText;
  }

  public ItemValdeToWatchFans getWatchFans() {
    return mWatchFans;
  }
}
