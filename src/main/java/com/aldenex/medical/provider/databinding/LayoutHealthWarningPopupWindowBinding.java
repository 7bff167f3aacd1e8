/*
 * Declares the view references and the two ItemFilter variables, a type filter and a team filter,
 * for a health warning popup layout. The concrete subclass supplies the setters that store a
 * filter, watch it for changes and schedule a rebind, while the getters here only return the
 * stored value.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.base.ItemFilter;

public abstract class LayoutHealthWarningPopupWindowBinding extends ViewDataBinding {
  public final LinearLayout operateLayout;

  public final RecyclerView teamList;

  public final TextView confirmText;

  public final TextView typeLabel;

  public final TextView resetText;

  public final TextView teamLabel;

  /**
   * Stays null until setTypeFilter runs; the implementation treats a null filter as not selected.
   */
  public ItemFilter mTypeFilter;

  public ItemFilter mTeamFilter;

  public LayoutHealthWarningPopupWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout operateLayout, RecyclerView teamList,
      TextView confirmText, TextView typeLabel, TextView resetText, TextView teamLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operateLayout = operateLayout;
    this.teamList = teamList;
    this.confirmText = confirmText;
    this.typeLabel = typeLabel;
    this.resetText = resetText;
    this.teamLabel = teamLabel;
  }

  public abstract void setTypeFilter(ItemFilter typeFilter);

  public ItemFilter getTypeFilter() {
    return mTypeFilter;
  }

  public abstract void setTeamFilter(ItemFilter teamFilter);

  public ItemFilter getTeamFilter() {
    return mTeamFilter;
  }
}
