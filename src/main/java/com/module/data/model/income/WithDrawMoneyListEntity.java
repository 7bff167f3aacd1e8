/*
 * List of withdrawal details with a total amount, which is kept as a string rather than a number.
 */
package com.module.data.model.income;

import java.util.List;

public class WithDrawMoneyListEntity {
    private List<ItemWithDraw> amountDetail;
    private String totalAmount;

    public List<ItemWithDraw> getAmountDetail() {
        return amountDetail;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
