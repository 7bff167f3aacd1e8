/*
 * One page of entities of type T with a total count, plus meal buy class, count and price. The
 * price is held as text, while the counts are ints that read 0 until assigned.
 */
package com.module.entities;

import java.util.List;

public class ServicePackageBasePager<T> {
    private List<T> entityList;
    private int mealBuyClass;
    private int mealBuyCount;
    private String mealPrice;
    private int totalCount;

    public List<T> getEntityList() {
        return entityList;
    }

    public int getMealBuyClass() {
        return mealBuyClass;
    }

    public int getMealBuyCount() {
        return mealBuyCount;
    }

    public String getMealPrice() {
        return mealPrice;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
