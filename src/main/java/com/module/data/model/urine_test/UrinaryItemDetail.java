/*
 * Detail of one urine test item: its name, descriptions of the item, its data and its result, a
 * normal flag, an indicator-type flag and a list of ItemCursor rows. UrinaryItemDetail is not
 * itself a BindingItem; only its nested ItemCursor rows are.
 */
package com.module.data.model.urine_test;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class UrinaryItemDetail {
    private List<UrinaryItemDetail.ItemCursor> itemCursorList;
    private String itemDataDescribe;
    private String itemDescribe;
    private String itemName;
    private String itemResultDescribe;
    private boolean isNormal;
    private boolean isTypeIndicator;

    public List<UrinaryItemDetail.ItemCursor> getItemCursorList() {
        return itemCursorList;
    }

    public String getItemDataDescribe() {
        return itemDataDescribe;
    }

    public String getItemDescribe() {
        return itemDescribe;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemResultDescribe() {
        return itemResultDescribe;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public boolean isTypeIndicator() {
        return isTypeIndicator;
    }

    /**
     * A bindable row that holds only an int index, which can be assigned after creation through
     * setIndex.
     */
    public static class ItemCursor implements BindingItem {
        /**
         * Stays 0 until setIndex runs.
         */
        private int index;

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_urine_test_indicator;
        }

        @Override
        public int getDataId(int type) {
            return BR.item;
        }
    }
}
