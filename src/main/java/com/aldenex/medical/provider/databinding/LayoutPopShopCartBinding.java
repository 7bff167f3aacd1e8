/*
 * Holds references to the shopping cart popup's seven views and a public cartTitle value. The
 * constructor takes the views in an order different from their declarations: selectedListLayout,
 * shopCartLayout, cartRecyclerView, rootLayout, cartTitleView, clearCartView, backgroundView. A
 * subclass must pass them in exactly that order, because several share a type and a swap would
 * still compile.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPopShopCartBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView cartTitleView;
    @NonNull
    public final LinearLayout selectedListLayout;
    @NonNull
    public final LinearLayout shopCartLayout;
    @NonNull
    public final TextView clearCartView;
    @NonNull
    public final RecyclerView cartRecyclerView;
    @NonNull
    public final RelativeLayout rootLayout;

    public String cartTitle;

    public LayoutPopShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout selectedListLayout, LinearLayout shopCartLayout, RecyclerView cartRecyclerView, RelativeLayout rootLayout, TextView cartTitleView
        , TextView clearCartView, View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedListLayout = selectedListLayout;
        this.shopCartLayout = shopCartLayout;
        this.cartRecyclerView = cartRecyclerView;
        this.rootLayout = rootLayout;
        this.cartTitleView = cartTitleView;
        this.clearCartView = clearCartView;
        this.backgroundView = backgroundView;
    }

}
