/*
 * Builds a rating to submit. It holds score and totalScore, a text, an anonymous flag, and the
 * level, rater, service, service type and update user as StringValue wrappers. Each wrapped field
 * has a void setter taking a StringValue and a String overload that wraps the value in a new
 * StringValue and returns this, so calls can be chained. Only text takes part in data binding.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.base.StringValue;

import com.module.entities.BR;

public class OverallRatingRequest extends BaseObservable {

    private boolean isAnonymous;
    private StringValue level;
    private StringValue rater;
    private float score;
    private StringValue service;
    private StringValue serviceType;
    private String text;
    private float totalScore;
    private StringValue updateUserXID;
    private String XID;

    /**
     * Reads the visit id back from service and returns null, instead of throwing, when service was
     * never set.
     */
    public String getVisitID() {
        if (service != null) {
            return service.getStringValue();
        }
        return null;
    }

    public void setLevel(StringValue level) {
        this.level = level;
    }

    public void setRater(StringValue rater) {
        this.rater = rater;
    }

    public void setService(StringValue service) {
        this.service = service;
    }

    public void setServiceType(StringValue serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Raises BR.text so views bound to getText refresh, then returns this for chaining.
     */
    public OverallRatingRequest setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        return this;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    /**
     * Leaves out score and XID; every other field is printed, with StringValue fields shown
     * through their own toString.
     */
    @Override
    public String toString() {
        return "OverallRatingRequest{" +
                "isAnonymous=" + isAnonymous +
                ", level=" + level +
                ", rater=" + rater +
                ", service=" + service +
                ", serviceType=" + serviceType +
                ", text='" + text + '\'' +
                ", totalScore=" + totalScore +
                ", updateUserXID=" + updateUserXID +
                '}';
    }

    /**
     * Wraps the String in a fresh StringValue on each call and delegates to the void overload, so
     * the previous wrapper is replaced rather than changed.
     */
    public OverallRatingRequest setLevel(String level) {
        setLevel(new StringValue(level));
        return this;
    }

    public OverallRatingRequest setRater(String rater) {
        setRater(new StringValue(rater));
        return this;
    }

    /**
     * The parameter is a visit id, which getVisitID reads back from the same service field.
     */
    public OverallRatingRequest setService(String visitId) {
        setService(new StringValue(visitId));
        return this;
    }

    public OverallRatingRequest setServiceType(String serviceType) {
        setServiceType(new StringValue(serviceType));
        return this;
    }

    public OverallRatingRequest setUpdateUserXID(String updateUserXID) {
        setUpdateUserXID(new StringValue(updateUserXID));
        return this;
    }

    public StringValue getLevel() {
        return level;
    }

    public StringValue getRater() {
        return rater;
    }

    public float getScore() {
        return score;
    }

    public StringValue getService() {
        return service;
    }

    public StringValue getServiceType() {
        return serviceType;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    /**
     * Like the other scalar setters, returns this, so a chain such as
     * setScore(4f).setTotalScore(5f).setAnonymous(true) builds the request in one expression.
     */
    public OverallRatingRequest setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
        return this;
    }

    public OverallRatingRequest setScore(float score) {
        this.score = score;
        return this;
    }

    public OverallRatingRequest setTotalScore(float totalScore) {
        this.totalScore = totalScore;
        return this;
    }

    public String getXID() {
        return XID;
    }

    public OverallRatingRequest setXID(String XID) {
        this.XID = XID;
        return this;
    }
}
