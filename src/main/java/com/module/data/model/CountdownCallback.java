package com.module.data.model;

/**
 * Told when an order's payment countdown has run out.
 */
public interface CountdownCallback {

    void onCountdownFinished(ItemSaleOrderGroup group);
}
