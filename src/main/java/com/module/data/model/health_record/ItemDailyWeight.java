/*
 * One day's weight records as a list item, with one layout and binding variable for every view
 * type; the records are typed only as Object and both fields are read-only.
 */
package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemDailyWeight implements BindingItem {
    private String date;
    private List<Object> records;

    public String getDate() {
        return date;
    }

    public List<Object> getRecords() {
        return records;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_weight_layout;
    }

    @Override
    public int getDataId(int type) {
        return BR.weight;
    }
}
