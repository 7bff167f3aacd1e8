/*
 * Declares the binding for an order detail edit screen. It holds the layout's button, frame
 * container, two RecyclerView lists and scroll view, plus an observable order variable. The
 * concrete subclass resolves these views and supplies setOrder. getOrder returns whatever is
 * currently held in the order field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;

public abstract class FragmentConvenientVisitOrderDetailEdit2Binding extends ViewDataBinding {
  /**
   * Unlike the annotated fields below, these four views are looked up by id from the root in the
   * constructor. Each one is null when the inflated layout has no view with that id.
   */
  public final android.view.View btnAddDiagnosis;
  public final android.view.View btnSubmit;
  public final androidx.recyclerview.widget.RecyclerView recyclerMedication;
  public final androidx.recyclerview.widget.RecyclerView recyclerDiagnosis;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView orderItems;
    @NonNull
    public final RecyclerView orderDetails;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public ItemSaleOrderGroup order;

    /**
     * Receives views the subclass has already resolved, in this order: button, container, item
     * list, details list, scroll view. _localFieldCount is passed through to ViewDataBinding as
     * the number of observable slots it tracks.
     */
    public FragmentConvenientVisitOrderDetailEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          Button actionButton, FrameLayout container, RecyclerView orderItems, RecyclerView orderDetails,
                                                          NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.orderItems = orderItems;
        this.orderDetails = orderDetails;
        this.scrollView = scrollView;
        this.btnAddDiagnosis = _root.findViewById(com.aldenex.medical.provider.R.id.btn_add_diagnosis);
        this.btnSubmit = _root.findViewById(com.aldenex.medical.provider.R.id.btn_submit);
        this.recyclerMedication = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_medication);
        this.recyclerDiagnosis = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_diagnosis);
  }

    /**
     * The subclass decides what setting an order does beyond storing it, such as marking bits or
     * requesting a rebind.
     */
    public abstract void setOrder(@Nullable ItemSaleOrderGroup order);

    @Nullable
    public ItemSaleOrderGroup getOrder() {
        return order;
    }
}
