/*
 * One rating entry, an item type and a float score; it is observable for data binding, though no
 * property here raises change events.
 */
package com.module.entities.rate;

import androidx.databinding.BaseObservable;

import com.module.entities.base.Information;

public class RatingItem extends BaseObservable {
    private Information itemType;
    private float score;

    public Information getItemType() {
        return itemType;
    }

    public float getScore() {
        return score;
    }
}
