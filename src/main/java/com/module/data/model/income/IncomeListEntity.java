package com.module.data.model.income;

import com.module.data.model.provider.ItemTransactions;

import java.util.List;
import java.util.Map;

public class IncomeListEntity {
    private Object totalAmount;
    private Map<String, List<ItemTransactions>> walletIncomingListGroupByMonth;

    public Object getTotalAmount() {
        return totalAmount;
    }

    public Map<String, List<ItemTransactions>> getWalletIncomingListGroupByMonth() {
        return walletIncomingListGroupByMonth;
    }
}
