package com.module.entities.continuous_care;

public class Surcharge {
    private int count;
    private Object itemId;
    private String itemName;
    private String price;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
