/*
 * Read-only rating breakdown held entirely as text: good, medium and negative counts, the rating
 * and visit counts, and a percentage and a description each for medical skill and service
 * attitude. Every value, counts and percentages alike, is a String, so arithmetic or numeric
 * sorting needs parsing first, and an unset field yields null rather than zero.
 */
package com.module.entities.rate;

public class RatingPercentage {
    private String goodRateCount;
    /**
     * Only the good rate has its own percent field; the medium and negative rates have counts
     * alone.
     */
    private String goodRatePercent;
    private String medicalSkillDescription;
    private String medicalSkillPercent;
    private String mediumRateCount;
    private String negativeRateCount;
    private String ratingCount;
    private String serviceAttitudeDescription;
    private String serviceAttitudePercent;
    private String visitCount;

    public String getGoodRateCount() {
        return goodRateCount;
    }

    public String getGoodRatePercent() {
        return goodRatePercent;
    }

    public String getMedicalSkillDescription() {
        return medicalSkillDescription;
    }

    public String getMedicalSkillPercent() {
        return medicalSkillPercent;
    }

    public String getMediumRateCount() {
        return mediumRateCount;
    }

    public String getNegativeRateCount() {
        return negativeRateCount;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public String getServiceAttitudeDescription() {
        return serviceAttitudeDescription;
    }

    public String getServiceAttitudePercent() {
        return serviceAttitudePercent;
    }

    public String getVisitCount() {
        return visitCount;
    }
}
