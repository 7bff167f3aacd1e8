package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.invoice.ItemInvoice;
import androidx.databinding.Bindable;

/**
 * Abstract binding base for an invoice item layout. It holds the views and item models that an
 * implementing class binds and contains no binding logic of its own.
 */
public abstract class ItemInvoiceBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.invoice.ItemInvoice mItem;

  @NonNull
  public final ImageView invoiceIcon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView totalText;

  public ItemInvoice mInvoice;

  public ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invoiceIcon, LinearLayout itemContainer, LinearLayout amountContainer,
      LinearLayout dateContainer, LinearLayout statusContainer, LinearLayout detailContainer,
      LinearLayout footerContainer, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceIcon = invoiceIcon;
    this.itemContainer = itemContainer;
    this.amountContainer = amountContainer;
    this.dateContainer = dateContainer;
    this.statusContainer = statusContainer;
    this.detailContainer = detailContainer;
    this.footerContainer = footerContainer;
    this.totalText = totalText;
  }
}
