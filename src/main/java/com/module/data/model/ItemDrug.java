/*
 * Binds a drug entity as BR.drug in a prescription row; isShowField tells the layout whether any
 * of route, dose or frequency has text.
 */
package com.module.data.model;

import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.DrugEntity;

public class ItemDrug extends DrugEntity implements BindingItem {

    public static final int TYPE_PRESCRIBTION = 1;

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_PRESCRIBTION:
                return R.layout.item_drug;
            default:
                // Any view type except TYPE_PRESCRIBTION yields 0 instead of a layout.
                return 0;
        }
    }

    @Override
    public int getDataId(int viewType) {
        return BR.drug;
    }

    public boolean isShowField() {
        return !TextUtils.isEmpty(getRoute()) || !TextUtils.isEmpty(getDose()) ||
                !TextUtils.isEmpty(getFrequency());
    }
}
