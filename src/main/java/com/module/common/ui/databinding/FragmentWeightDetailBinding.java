/*
 * Declares the typed view references and the record variable for the weight detail layout's
 * binding. A concrete subclass passes the views to the constructor and implements setRecord. Each
 * view field is final and assigned once in the constructor, so callers read views straight from
 * the binding instead of searching the hierarchy. getRecord returns mRecord as it is, which stays
 * null until something assigns it.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_record.ItemWeightRecord;

public abstract class FragmentWeightDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final TextView bodyFatView;

  @NonNull
  public final TextView weightView;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final AddImageRecyclerView imageRecyclerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView emptyPicView;

  /**
   * Holds the record most recently passed to setRecord. It is public so the subclass's bind step
   * can read it directly.
   */
  public ItemWeightRecord mRecord;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest are stored as given in
   * final fields, so every view must be supplied here and cannot be swapped later.
   */
  public FragmentWeightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, TextView heightView,
      TextView bodyFatView, TextView weightView, LinearLayout heightLayout,
      LinearLayout imageLayout, LinearLayout rateLayout, LinearLayout timeLayout,
      LinearLayout weightLayout, AddImageRecyclerView imageRecyclerView, TextView timeView,
      TextView emptyPicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.heightView = heightView;
    this.bodyFatView = bodyFatView;
    this.weightView = weightView;
    this.heightLayout = heightLayout;
    this.imageLayout = imageLayout;
    this.rateLayout = rateLayout;
    this.timeLayout = timeLayout;
    this.weightLayout = weightLayout;
    this.imageRecyclerView = imageRecyclerView;
    this.timeView = timeView;
    this.emptyPicView = emptyPicView;
  }

  /**
   * The implementation shown stores the record and schedules a rebind. Null is accepted and leads
   * to the fallback texts during the bind.
   */
  public abstract void setRecord(@Nullable ItemWeightRecord record);

  @Nullable
  public ItemWeightRecord getRecord() {
    return mRecord;
  }
}
