/*
 * Declares the drug-row binding: it holds the drug variable plus a header view and a RecyclerView
 * named factoryList, with both views passed in by the constructor from an implementation.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.prescription.hospital_shop.ItemHospitalShopDrug;

public abstract class ItemHospitalShopDrugBinding extends ViewDataBinding {

    public final View headerView;
    public final RecyclerView factoryList;
    public ItemHospitalShopDrug drug;

    public ItemHospitalShopDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, RecyclerView factoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.factoryList = factoryList;
    }

}
