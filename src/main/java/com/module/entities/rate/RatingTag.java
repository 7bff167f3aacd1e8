/*
 * A rating tag name with its count, the count held as a String rather than a number.
 */
package com.module.entities.rate;

import androidx.databinding.BaseObservable;

public class RatingTag extends BaseObservable {
    private String baseTagName;
    private String count;

    public String getBaseTagName() {
        return baseTagName;
    }

    public String getCount() {
        return count;
    }
}
