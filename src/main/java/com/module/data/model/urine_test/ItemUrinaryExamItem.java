/*
 * One item of a urine exam, a code and a name, shown as a list row. It uses one fixed layout bound
 * under the item variable for any list type.
 */
package com.module.data.model.urine_test;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemUrinaryExamItem implements BindingItem {
    private String itemCode;
    private String itemName;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_urine_test_item;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
