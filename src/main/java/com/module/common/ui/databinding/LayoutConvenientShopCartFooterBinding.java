/*
 * Abstract base for the shop-cart footer binding. It holds the seven footer views, fixed at
 * construction, and the amount, item count and checked state that a subclass turns into text,
 * visibility and enablement when it rebinds.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConvenientShopCartFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkoutIcon;
    @NonNull
    public final TextView cartSummaryView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView checkoutText;
    public double amount;
    public int totalCount;
    public boolean checked;

    /**
     * The parameter order differs from the field order, and several parameters share the TextView
     * type, so a subclass must pass its views in exactly this order or they land in the wrong
     * fields.
     */
    public LayoutConvenientShopCartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkoutIcon, RelativeLayout footerLayout
        , TextView amountText, TextView amountLabel
        , TextView countText, TextView checkoutText
        , TextView cartSummaryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutIcon = checkoutIcon;
        this.footerLayout = footerLayout;
        this.amountText = amountText;
        this.amountLabel = amountLabel;
        this.countText = countText;
        this.checkoutText = checkoutText;
        this.cartSummaryView = cartSummaryView;
    }
    /**
     * Only the amount and count setters are declared here; checked is set through the concrete
     * class.
     */
    public abstract void setAmount(double amount);
    public abstract void setTotalCount(int totalCount);
}
