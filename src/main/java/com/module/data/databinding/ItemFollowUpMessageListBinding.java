/*
 * Declares the views and variables of a follow-up message list row binding. A subclass constructor
 * hands over the six located views, and that subclass also provides the setters for the item and
 * the collapsed flag.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.ItemFollowUpMessage;

public abstract class ItemFollowUpMessageListBinding extends ViewDataBinding {

  public ItemFollowUpMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicatorView, TextView hospitalDepartment, TextView status,
      TextView provider, TextView timeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.hospitalDepartment = hospitalDepartment;
    this.status = status;
    this.provider = provider;
    this.timeView = timeView;
    this.title = title;
  }

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView hospitalDepartment;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView title;

  /**
   * The binding pass reads its row texts from this field; assigning it directly, without the
   * subclass setter, schedules no rebind.
   */
  public ItemFollowUpMessage mItem;

  public boolean mCollapsed;
}
