/*
 * Makes an invoice entity usable as a data-bound list item, with one invoice layout and binding
 * variable for every view type.
 */
package com.module.data.model.invoice;

import com.module.data.R;
import com.module.entities.invoice.Invoice;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemInvoice extends Invoice implements BindingItem {

    @Override
    public int getDataId(int type) {
        return BR.invoice;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_invoice;
    }
}
