/*
 * Declares the views and state shared by the review-procedure row binding. The subclass passes in
 * the root layout, the price and department TextViews and a divider, and a department selector is
 * looked up by id from the root. The order shown is kept in the public order field and read
 * through getOrder, while getItem returns the separate bindable mItem.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

public abstract class ItemProviderConvenientReviewProcedureBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.procedure.ItemProcedureOrder mItem;
  public final android.view.View departmentSelector;

    @Nullable
    public final TextView departmentText;
    @Nullable
    public final View divider;
    @Nullable
    public final TextView priceText;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemProcedureOrder order;

    public ItemProviderConvenientReviewProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView priceText, TextView departmentText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.departmentText = departmentText;
        this.divider = divider;
        // findViewById returns null when the inflated layout has no department_selector view.
        this.departmentSelector = _root.findViewById(com.module.data.R.id.department_selector);
  }

    @Nullable
    public ItemProcedureOrder getOrder() {
        return this.order;
    }

  public com.module.data.model.procedure.ItemProcedureOrder getItem() {
    return mItem;
  }
}
