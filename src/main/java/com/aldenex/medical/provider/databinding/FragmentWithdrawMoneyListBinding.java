/*
 * Holds the views of a withdrawal list layout: a base container, an included empty-state binding,
 * a refresh layout, a list and an error text. It also keeps total amount, title and hint values,
 * of which only the total amount is bindable and has a setter declared.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawMoneyListBinding extends ViewDataBinding {
    @Bindable
    protected String mTotalAmount;
  /**
   * Looked up by id on the root after super(), unlike the other views; findViewById returns null
   * when the root holds no view with the recycler_view id.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public String mTitle;
    public String mHint;
    public final ConstraintLayout clBase;
    public final LayoutEmptyBinding layoutEmpty;
    public final RecyclerView rvList;
    public final SmartRefreshLayout srl;
    public final AppCompatTextView tvError;
    public FragmentWithdrawMoneyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBase
        , LayoutEmptyBinding layoutEmpty
        , RecyclerView rvList
        , SmartRefreshLayout srl
        , AppCompatTextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBase = clBase;
        this.layoutEmpty = layoutEmpty;
        this.rvList = rvList;
        this.srl = srl;
        this.tvError = tvError;
        this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
  }

  /**
   * Implementations receive the bindable total amount.
   */
  public abstract void setTotalAmount(String totalAmount);
}
