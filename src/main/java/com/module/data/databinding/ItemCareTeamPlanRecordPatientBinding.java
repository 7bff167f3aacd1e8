/*
 * Declares the handles for an icon, a top RelativeLayout and a name text, plus a bindable
 * ItemTransactions variable. The constructor takes the three views, and a subclass must implement
 * setTransactions.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemTransactions;

/**
 * Views and variables of the layout that ItemCareTeamPlanRecordPatientBindingImpl binds.
 */
public abstract class ItemCareTeamPlanRecordPatientBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout rlTop;
    public final TextView nameView;

    /**
     * Returned unchanged by getTransactions, and null until assigned.
     */
    @Bindable
    protected ItemTransactions transactions;

    public ItemCareTeamPlanRecordPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , RelativeLayout rlTop
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rlTop = rlTop;
        this.nameView = nameView;
    }

    /**
     * Abstract: the subclass decides how setting the transactions updates the views.
     */
    public abstract void setTransactions(ItemTransactions transactions);

    public ItemTransactions getTransactions() {
        return transactions;
    }
}
