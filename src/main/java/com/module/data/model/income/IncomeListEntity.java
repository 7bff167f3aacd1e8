package com.module.data.model.income;

import java.util.Map;

public class IncomeListEntity {
    private Object totalAmount;
    private Map<String, Object> walletIncomingListGroupByMonth;

    public Object getTotalAmount() {
        return totalAmount;
    }

    public Map<String, Object> getWalletIncomingListGroupByMonth() {
        return walletIncomingListGroupByMonth;
    }
}
