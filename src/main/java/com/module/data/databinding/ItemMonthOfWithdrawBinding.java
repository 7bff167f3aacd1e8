/*
 * Declares the view holders and the withdraw variable for a withdraw row; a subclass fills them
 * and writes the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.income.ItemWithDraw;

public abstract class ItemMonthOfWithdrawBinding extends ViewDataBinding {
  public final android.view.View withdrawButton;

    /**
     * Held here for getWithdraw and assigned by the subclass's setter.
     */
    public ItemWithDraw mWithdraw;
    public final AppCompatTextView labelView;
    public final AppCompatTextView tipView;
    public final AppCompatTextView nameView;

    public ItemMonthOfWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelView, AppCompatTextView tipView, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.tipView = tipView;
        this.nameView = nameView;
        // Found by id on the root rather than from the mapped bindings, so it is null if the root
        // has no view with that id.
        this.withdrawButton = _root.findViewById(com.module.data.R.id.withdraw_button);
  }

    public ItemWithDraw getWithdraw() {
        return mWithdraw;
    }
}
