/*
 * Declares the header of an accompany list: two filter FrameLayouts, an included search layout
 * binding, a sort row with ward and time text views, and a popup background view. Five variables
 * drive it: the sort and ward order flags, an ItemFilter, a time string and a ward name. Each is
 * written through an abstract setter, and only sortAsc and filter have getters, which return the
 * stored field.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemFilter;

public abstract class LayoutAccompanyListHeaderBinding extends ViewDataBinding {
  public final FrameLayout flFilterStatus;

  public final FrameLayout flFilterTime;

  /**
   * Binding of the included search layout, so its views are reached through this object rather
   * than as direct fields here.
   */
  public final StdLayoutCommonSearchBinding search;

  public final LinearLayout sortLayout;

  public final TextView wardView;

  public final TextView timeView;

  public final View popBackground;

  public boolean mSortAsc;

  public boolean mWardAsc;

  public ItemFilter mFilter;

  public String mTime;

  public String mWardName;

  public LayoutAccompanyListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFilterStatus, FrameLayout flFilterTime,
      StdLayoutCommonSearchBinding search, LinearLayout sortLayout, TextView wardView,
      TextView timeView, View popBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilterStatus = flFilterStatus;
    this.flFilterTime = flFilterTime;
    this.search = search;
    this.sortLayout = sortLayout;
    this.wardView = wardView;
    this.timeView = timeView;
    this.popBackground = popBackground;
  }

  public abstract void setSortAsc(boolean sortAsc);

  public boolean getSortAsc() {
    return mSortAsc;
  }

  public abstract void setWardAsc(boolean wardAsc);

  public abstract void setFilter(ItemFilter filter);

  public abstract void setTime(String time);

  public ItemFilter getFilter() {
    return mFilter;
  }

  public abstract void setWardName(String wardName);
}
