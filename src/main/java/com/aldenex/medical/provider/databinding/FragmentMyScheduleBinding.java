/*
 * Holds the fixed views of a schedule screen and the slot-length model bound to them. A concrete
 * subclass passes in three of the views and implements the setter that stores the model and
 * schedules a rebind. slotLengthView is looked up by id under the root.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView validationTextView;
  public final android.view.View slotLengthView;

  public ItemScheduleSlotLength mScheduleSlotLength;

  public FragmentMyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView validationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.validationTextView = validationTextView;
    this.slotLengthView = _root.findViewById(com.aldenex.medical.provider.R.id.slot_length_view);
  }

  public abstract void setScheduleSlotLength(@Nullable ItemScheduleSlotLength scheduleSlotLength);
}
