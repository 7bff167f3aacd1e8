/*
 * A total score with the count of entries behind it.
 */
package com.module.entities;

public class Rating {
    private int totalCount;
    private double totalScore;

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalScore() {
        return totalScore;
    }
}
