/*
 * Declares the bill-row binding: an abstract holder of the drug variable and the divider view,
 * which the constructor receives from the implementation's mapped views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.hospital_shop.ItemHospitalShopDrug;

public abstract class ItemHospitalShopBillBinding extends ViewDataBinding {

    public final View viewDivider;
    public ItemHospitalShopDrug drug;

    public ItemHospitalShopBillBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
    }

}
