/*
 * Carries the identifying details of one survey plus whether it was submitted, and can be passed
 * between Android components as a Parcelable. It can be filled from a SatisfactionSurveyConfig,
 * built empty, or rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the
 * four strings and the submit byte in the same order, starting with surveyId, or the values end up
 * in the wrong fields.
 */
package com.module.entities.survey;

import android.os.Parcel;
import android.os.Parcelable;

/*问卷信息*/

public class SurveyInfo implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; each entry point
     * forwards to the Parcel constructor or allocates an empty array.
     */
    public static final Creator<SurveyInfo> CREATOR = new Creator<SurveyInfo>() {
        @Override
        public SurveyInfo createFromParcel(Parcel in) {
            return new SurveyInfo(in);
        }

        @Override
        public SurveyInfo[] newArray(int size) {
            return new SurveyInfo[size];
        }
    };
    private String baseSurveyId;
    private String surveyGroupId;
    private String surveyName;
    private boolean submit;// 是否提交了
    private String surveyId;

    /**
     * A null config leaves every field null; submit is never taken from the config, so it always
     * starts false here.
     */
    public SurveyInfo(SatisfactionSurveyConfig config) {
        if (config == null) return;
        setSurveyId(config.getSurveyId());
        setBaseSurveyId(config.getBaseSurveyId());
        setSurveyGroupId(config.getSurveyGroupId());
        setSurveyName(config.getSurveyName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyId);
        dest.writeString(this.baseSurveyId);
        dest.writeString(this.surveyGroupId);
        dest.writeString(this.surveyName);
        // The boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.submit ? (byte) 1 : (byte) 0);
    }

    public SurveyInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: surveyId, baseSurveyId, surveyGroupId,
     * surveyName, then the submit byte.
     */
    public SurveyInfo(Parcel in) {
        this.surveyId = in.readString();
        this.baseSurveyId = in.readString();
        this.surveyGroupId = in.readString();
        this.surveyName = in.readString();
        this.submit = in.readByte() != 0;
    }


    public String getBaseSurveyId() {
        return baseSurveyId;
    }

    public String getSurveyGroupId() {
        return surveyGroupId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setBaseSurveyId(String baseSurveyId) {
        this.baseSurveyId = baseSurveyId;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public void setSurveyGroupId(String surveyGroupId) {
        this.surveyGroupId = surveyGroupId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

}
