/*
 * Pairs one schedule plan with a price and a count. Values start at null, 0.0 and 0, and the
 * setters assign them with no checks or observer notification.
 */
package com.module.entities.physical_exam;

import androidx.databinding.BaseObservable;

public class PhysicalExamTimeSlot extends BaseObservable {
    private PhysicalExamSchedulePlan physicalExamSchedulePlan;
    private double price;
    /**
     * Zero is also the default, so an unset slot and one whose count was set to 0 read the same.
     */
    private int remainCount;

    public PhysicalExamSchedulePlan getPhysicalExamSchedulePlan() {
        return physicalExamSchedulePlan;
    }

    public double getPrice() {
        return price;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setPhysicalExamSchedulePlan(PhysicalExamSchedulePlan physicalExamSchedulePlan) {
        this.physicalExamSchedulePlan = physicalExamSchedulePlan;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }
}
