package com.module.data.model;

import core.adapter.item.BaseItem;
import core.adapter.binding.BR2;

import com.module.data.R;
import com.module.entities.DrugDictionaryEntity;

public class ItemDrugDictionary extends DrugDictionaryEntity implements BaseItem {

    /**
     * Every view type uses one layout, bound to the same BR2.drug variable as ItemDrug.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_dictionary;
    }

    @Override
    public int getDataId(int viewType) {
        return BR2.drug;
    }
}
