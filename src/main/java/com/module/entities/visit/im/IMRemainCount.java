/*
 * Observable pair of a remaining count and a total count. The setters only assign, so this class
 * enforces no relation between the two numbers.
 */
package com.module.entities.visit.im;

import androidx.databinding.BaseObservable;

public class IMRemainCount extends BaseObservable {
    private int remainingCount;
    private int totalCount;

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
