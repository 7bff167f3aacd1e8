/*
 * A special-service procedure row for the main-page and full list layouts, with an observable
 * selection flag and a display string for stock.
 */
package com.module.data.model.special_service;

import android.content.Context;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.BaseProcedure;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

public class ItemSpecialService extends BaseProcedure implements BindingItem, DiffItemCallback {
    public static final int TYPE_LIST_SPECIAL_SERVICE = 2;
    public static final int TYPE_MAIN_SPECIAL_SERVICE = 1;
    private boolean selected;

    /**
     * 获取库存
     */
    public String getStockQuantity(Context context) {
        // Returns "0" when there is no procedure resource. Otherwise counts up to 999 are shown as
        // digits, and larger counts use the over-one-thousand string resource, so 1200 gives that
        // resource text while 999 gives "999". The context is read only in the over-999 branch.
        String stockQuantity = "0";
        if (getBaseProcedureResource() != null) {
            int quantity = getBaseProcedureResource().getStockQuantity();
            if (quantity > 999) {
                stockQuantity = context.getString(R.string.max_count_over_one_thousand_display);
            } else {
                stockQuantity = String.valueOf(quantity);
            }
        }
        return stockQuantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires a change for selected so that views bound to the @Bindable isSelected refresh.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.specialService;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 uses the main layout, type 2 the list layout, and any other type gets 0.
        if (viewType == TYPE_MAIN_SPECIAL_SERVICE) {
            return R.layout.item_main_special_service_list;
        } else if (viewType == TYPE_LIST_SPECIAL_SERVICE) {
            return R.layout.item_special_service_list;
        }
        return 0;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    private int quantitySold;

    public int getQuantitySold() {
        return quantitySold;
    }
}
