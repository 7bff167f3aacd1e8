/*
 * Income list response: a total amount plus the incoming transactions, grouped under string month
 * keys.
 */
package com.module.data.model.income;

import com.module.data.model.provider.ItemTransactions;

import java.util.List;
import java.util.Map;

public class IncomeListEntity {
    /**
     * Boxed Double, so it can be null when no total is present.
     */
    private Double totalAmount;
    private Map<String, List<ItemTransactions>> walletIncomingListGroupByMonth;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Map<String, List<ItemTransactions>> getWalletIncomingListGroupByMonth() {
        return walletIncomingListGroupByMonth;
    }
}
