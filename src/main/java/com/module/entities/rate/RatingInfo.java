/*
 * Extends Information with a maximum rating score, an int that stays 0 when never set.
 */
package com.module.entities.rate;

import com.module.entities.base.Information;

public class RatingInfo extends Information {
    public int maxScore;

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }
}
