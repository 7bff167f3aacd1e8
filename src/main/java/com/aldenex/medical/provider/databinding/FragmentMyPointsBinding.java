/*
 * Abstract base for the points fragment binding: it holds the layout's views, the included
 * empty-state binding and the MyPointsViewModel, while a subclass sets the model and performs the
 * binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.points.MyPointsViewModel;

public abstract class FragmentMyPointsBinding extends ViewDataBinding {

  public final ImageView icPoints;
  public final TextView pointTitle;
  public final RecyclerView rvFinished;
  public final RecyclerView rvTodo;
  public final TextView tvDetail;
  public final TextView tvEmpty;
  public MyPointsViewModel mViewModel;
  public final View contentView;
  public final LayoutEmptyBinding emptyLayout;

  /**
   * Arguments are positional, so a subclass must pass views in this order; swapping two of the
   * same type, such as rvFinished and rvTodo, would still compile.
   */
  public FragmentMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, LayoutEmptyBinding emptyLayout, ImageView icPoints, TextView pointTitle,
      RecyclerView rvFinished, RecyclerView rvTodo, TextView tvDetail, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyLayout = emptyLayout;
    this.icPoints = icPoints;
    this.pointTitle = pointTitle;
    this.rvFinished = rvFinished;
    this.rvTodo = rvTodo;
    this.tvDetail = tvDetail;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation stores the model in mViewModel and requests a rebind.
   */
  public abstract void setViewModel(MyPointsViewModel viewModel);
}
