/*
 * Extends Visit with the latest overall rating. Its type is parameterized by the rating item class
 * T, so callers get RatingOverall<T> back without casts. It is null until setLastRating is called.
 */
package com.module.data.model.rate;

import com.module.data.model.visit.Visit;
import com.module.entities.rate.RatingItem;
import com.module.entities.rate.RatingOverall;

public class RatingVisit<T extends RatingItem> extends Visit {

    private RatingOverall<T> lastRating;

    public RatingOverall<T> getLastRating() {
        return lastRating;
    }

    public void setLastRating( RatingOverall<T> last) {
        lastRating = last;
    }
}
