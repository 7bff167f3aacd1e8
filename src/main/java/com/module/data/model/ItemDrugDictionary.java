package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.DrugDictionaryEntity;

public class ItemDrugDictionary extends DrugDictionaryEntity implements BindingItem {

    /**
     * Every view type uses one layout, bound to the same BR.drug variable as ItemDrug.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_dictionary;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.drug;
    }
}
