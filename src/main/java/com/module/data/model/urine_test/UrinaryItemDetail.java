package com.module.data.model.urine_test;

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

    public static class ItemCursor {
        private int index;

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
