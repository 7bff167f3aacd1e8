/*
 * Abstract binding for a sale order group row. It keeps final references to nine views, among them
 * a RecyclerView for medications, two plain line views and a countdown text view, plus one
 * bindable ItemSaleOrderGroup. A subclass supplies setSaleOrderGroup and passes the views to the
 * constructor in the order declared here.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemSaleOrderGroup;

/**
 * Views and variables of the layout that ItemPatientSaleOrderGroupBindingImpl binds.
 */
public abstract class ItemPatientSaleOrderGroupBinding extends ViewDataBinding {
    public final android.view.View lineFirst;
    public final android.view.View lineSecond;
    /**
     * Only a reference is kept here; nothing in this class sets an adapter or items, so callers
     * must fill this list themselves.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerMedication;
    public final android.widget.Button mButton;
    public final android.widget.TextView mTextView3;
    public final android.widget.Button mTextView8;
    public final android.widget.TextView mTextView9;
    public final android.widget.TextView textView3;
    public final android.widget.TextView tvCountTimer;

    @Bindable
    protected ItemSaleOrderGroup mSaleOrderGroup;

    /**
     * Each view argument is stored unchanged in the field of the same name. Four of the parameters
     * share the TextView type, so a caller that swaps two of them still compiles but writes text
     * into the wrong view.
     */
    public ItemPatientSaleOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View lineFirst
        , android.view.View lineSecond
        , androidx.recyclerview.widget.RecyclerView recyclerMedication
        , android.widget.Button mButton
        , android.widget.TextView mTextView3
        , android.widget.Button mTextView8
        , android.widget.TextView mTextView9
        , android.widget.TextView textView3
        , android.widget.TextView tvCountTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineFirst = lineFirst;
        this.lineSecond = lineSecond;
        this.recyclerMedication = recyclerMedication;
        this.mButton = mButton;
        this.mTextView3 = mTextView3;
        this.mTextView8 = mTextView8;
        this.mTextView9 = mTextView9;
        this.textView3 = textView3;
        this.tvCountTimer = tvCountTimer;
    }

    public abstract void setSaleOrderGroup(ItemSaleOrderGroup saleOrderGroup);

    /**
     * Returns mSaleOrderGroup as last stored, or null before any value is stored.
     */
    public ItemSaleOrderGroup getSaleOrderGroup() {
        return mSaleOrderGroup;
    }
}
