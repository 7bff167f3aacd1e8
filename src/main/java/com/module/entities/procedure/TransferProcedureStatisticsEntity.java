/*
 * Read-only counters for transfer procedures: an ordering count, a paid ordering count and a paid
 * amount, all ints that default to zero.
 */
package com.module.entities.procedure;

public class TransferProcedureStatisticsEntity {
    private int orderingCount;
    private int paidAmount;
    private int paidOrderingCount;

    public int getOrderingCount() {
        return orderingCount;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public int getPaidOrderingCount() {
        return paidOrderingCount;
    }
}
