/*
 * Extends Information with pricing and stock data for a procedure resource. It holds an original
 * and an actual price as doubles, a discount note as text, a duration made of a count plus a unit
 * name, and a stock quantity. The accessors only copy values. Nothing here derives the discount
 * from the two prices or checks the stock.
 */
package com.module.entities;

import com.module.entities.base.Information;

/**
 * 处置项目资源
 */
public class BaseProcedureResource extends Information{

    // 优惠说明
    public String discountAmount;
    // 时长单位
    public String displayedDurationUnitName;
    // 时长数量
    public int durationCount;
    // 原价
    public double originalPrice;
    // 实际价格
    public double price;
    // 库存数量
    public int stockQuantity;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDisplayedDurationUnitName() {
        return displayedDurationUnitName;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    /**
     * An unset quantity reads as 0, the same as an explicit zero stock.
     */
    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDisplayedDurationUnitName(String displayedDurationUnitName) {
        this.displayedDurationUnitName = displayedDurationUnitName;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }
}
