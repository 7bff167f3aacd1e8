/*
 * Carries a rating score together with ids for the rating, the rated item type and the updating
 * user, each wrapped in a StringValue. Only score is observable through data binding. The String
 * overloads and setScore return this, so a request can be built in one chained expression.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.base.StringValue;

import com.module.entities.BR;

public class ItemRatingRequest extends BaseObservable {

    private StringValue itemTypeXID;
    private StringValue ratingXID;
    private float score;
    private StringValue updateUserXID;

    public void setItemTypeXID(StringValue itemTypeXID) {
        this.itemTypeXID = itemTypeXID;
    }

    public void setRatingXID(StringValue ratingXID) {
        this.ratingXID = ratingXID;
    }

    /**
     * Stores the score, then notifies BR.score so a bound view refreshes. It returns this, e.g.
     * new ItemRatingRequest().setScore(4.5f).setRatingXID("r1").
     */
    public ItemRatingRequest setScore(float score) {
        this.score = score;
        notifyPropertyChanged(BR.score);
        return this;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    @Override
    public String toString() {
        return "ItemRatingRequest{" +
                "score=" + score +
                ", updateUserXID=" + updateUserXID +
                ", ratingXID=" + ratingXID +
                ", itemTypeXID=" + itemTypeXID +
                '}';
    }

    /**
     * Wraps the text in a new StringValue and delegates to the StringValue setter, which returns
     * void. This overload returns this for chaining.
     */
    public ItemRatingRequest setItemTypeXID(String value) {
        this.setItemTypeXID(new StringValue(value));
        return this;
    }

    public ItemRatingRequest setRatingXID(String value) {
        this.setRatingXID(new StringValue(value));
        return this;
    }

    public ItemRatingRequest setUpdateUserXID(String value) {
        this.setUpdateUserXID(new StringValue(value));
        return this;
    }

    public StringValue getItemTypeXID() {
        return itemTypeXID;
    }

    public StringValue getRatingXID() {
        return ratingXID;
    }

    @Bindable
    public float getScore() {
        return score;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }
}
