/*
 * Holds one overall rating: a score and a total score, free text, create and update timestamps,
 * anonymity and reply state with the reply text and time, a list of rating items of type T and a
 * list of untyped tags. Bindable on isAnonymous only lets data binding generate an id for it,
 * because nothing in the class raises change events.
 */
package com.module.entities.rate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class RatingOverall<T> extends BaseObservable {
    private String createTimestamp;
    private List<T> ratingItemList;
    /**
     * Tags are held as plain Objects, so consumers must cast each element before use.
     */
    private List<Object> ratingTagsList;
    private String replyDateTime;
    private String replyText;
    private float score;
    private String text;
    private String updateTimestamp;
    /**
     * totalScore is stored beside score, and the class does not derive one from the other.
     */
    private float totalScore;
    private boolean isAnonymous;
    private boolean isReplied;

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public List<T> getRatingItemList() {
        return ratingItemList;
    }

    public List<Object> getRatingTagsList() {
        return ratingTagsList;
    }

    public String getReplyDateTime() {
        return replyDateTime;
    }

    public String getReplyText() {
        return replyText;
    }

    public float getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public float getTotalScore() {
        return totalScore;
    }

    @Bindable
    public boolean isAnonymous() {
        return isAnonymous;
    }

    public boolean isReplied() {
        return isReplied;
    }
}
