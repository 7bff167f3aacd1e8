package com.module.entities.rate;

public class RatingItem {
    private Object itemType;
    private float score;

    public Object getItemType() {
        return itemType;
    }

    public float getScore() {
        return score;
    }
}
