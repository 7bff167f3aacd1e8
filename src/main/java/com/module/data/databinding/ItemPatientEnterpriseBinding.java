/*
 * Declares the views of an enterprise list item: logo, title icon, arrow, name, address and a
 * nested RecyclerView. The bindable mExpand and mItem are protected and have no setters here.
 * mEnterpriseInfo, mSelected and mExpanded are public fields that callers assign directly.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.enterprise.ItemPatientEnterpriseInfo;
import androidx.databinding.Bindable;

public abstract class ItemPatientEnterpriseBinding extends ViewDataBinding {
    @Bindable
    protected boolean mExpand;

    @Bindable
    protected ItemPatientEnterpriseInfo mItem;

  /**
   * A plain public field, separate from the bindable mItem. Assigning it does not notify the
   * binding.
   */
  public ItemPatientEnterpriseInfo mEnterpriseInfo;

  public boolean mSelected;

  /**
   * Distinct from the bindable mExpand. Nothing in this class links the two.
   */
  public boolean mExpanded;

  public final Barrier barrier;

  public final ImageView ivArrow;

  public final ImageView ivLogo;

  public final ImageView ivTitleIcon;

  public final RecyclerView recyclerView;

  public final TextView tvAddress;

  public final TextView tvName;

  public ItemPatientEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivArrow, ImageView ivLogo,
      ImageView ivTitleIcon, RecyclerView recyclerView, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivTitleIcon = ivTitleIcon;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }
}
