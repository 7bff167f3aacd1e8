/*
 * Wraps one double, read-only, which is 0.0 unless assigned.
 */
package com.module.entities.coupon;

public class FloatingPointNumber {
    private double value;

    public double getValue() {
        return value;
    }
}
