/*
 * Makes a ward entity a bindable list row with one layout and one binding variable, whatever view
 * type the adapter passes.
 */
package com.module.data.model.accompany_card;

import com.module.data.R;
import com.module.entities.accompany_card.AccompanyCardWard;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
* <p>
* 陪诊卡-所属机构-所属科室
* </p>
*
*/
public class ItemAccompanyCardWard extends AccompanyCardWard implements BindingItem {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_accompany_card_ward;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.accompanyCardWard;
    }
}
