/*
 * Declares the base binding for the provider-side transaction record row, holding five TextViews
 * handed in by the subclass constructor and the transactions variable that the subclass sets and
 * binds. The local field count passes straight to ViewDataBinding, which uses it to size its
 * observer slots.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemTransactions;

public abstract class ItemCareTeamPlanRecordProviderBinding extends ViewDataBinding {
    public final TextView nameTextView;
    public final TextView providerTextView;
    public final TextView timeTextView;
    public final TextView typeTextView;
    public final TextView typeTitleView;
    /**
     * Written by the subclass's setTransactions and read by its executeBindings.
     */
    public ItemTransactions transactions;
    public ItemCareTeamPlanRecordProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView, TextView providerTextView, TextView typeTextView, TextView timeTextView, TextView typeTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
        this.providerTextView = providerTextView;
        this.typeTextView = typeTextView;
        this.timeTextView = timeTextView;
        this.typeTitleView = typeTitleView;
    }

}
