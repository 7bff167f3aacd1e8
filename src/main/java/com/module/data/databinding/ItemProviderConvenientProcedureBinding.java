/*
 * Base type for a procedure order row: it stores the container, title and divider views passed in,
 * and declares two ItemProcedureOrder variables, mOrder and procedureOrder, with no getter or
 * setter for either.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;
import androidx.databinding.Bindable;

public abstract class ItemProviderConvenientProcedureBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.procedure.ItemProcedureOrder mOrder;


    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    // variables
    public ItemProcedureOrder procedureOrder;


    public ItemProviderConvenientProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout container
        ,TextView titleText
        ,View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
    }

}
