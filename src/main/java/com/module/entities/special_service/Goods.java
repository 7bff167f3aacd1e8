/*
 * Read-only goods line with image, name, an int quantity and a double unit price; any line total
 * is left to the caller.
 */
package com.module.entities.special_service;

public class Goods {
    private String goodsImage;
    private String goodsName;
    private int num;
    private double price;

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }
}
