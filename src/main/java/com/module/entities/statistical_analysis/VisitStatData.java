/*
 * One visit statistics point covering two visit kinds, audio-and-video and narrative, each with a
 * count, a paid amount and a received rate. Counts and rates each appear as a number and as a
 * display string, and paid amounts appear as two strings. Nothing here derives one form from the
 * other, so each pair is only as consistent as the values stored.
 */
package com.module.entities.statistical_analysis;

public class VisitStatData {
    private int audioAndVideoVisitCount;
    private String audioAndVideoVisitCountStr;
    private String audioAndVideoVisitPaidAmount;
    private String audioAndVideoVisitPaidAmountStr;
    /**
     * The float rate and its percentage string are stored separately, and changing one does not
     * update the other.
     */
    private float audioAndVideoVisitReceivedRate;
    private String audioAndVideoVisitReceivedRatePercentage;
    private String date;
    /**
     * markerDate has a setter, so a caller can attach a marker label to a point after it is built,
     * while date stays read-only.
     */
    private String markerDate;
    /**
     * The narrative fields mirror the audio-and-video fields one for one, with the same types in
     * the same order.
     */
    private int narrativeVisitCount;
    private String narrativeVisitCountStr;
    private String narrativeVisitPaidAmount;
    private String narrativeVisitPaidAmountStr;
    private float narrativeVisitReceivedRate;
    private String narrativeVisitReceivedRatePercentage;

    public int getAudioAndVideoVisitCount() {
        return audioAndVideoVisitCount;
    }

    public String getAudioAndVideoVisitCountStr() {
        return audioAndVideoVisitCountStr;
    }

    public String getAudioAndVideoVisitPaidAmount() {
        return audioAndVideoVisitPaidAmount;
    }

    public String getAudioAndVideoVisitPaidAmountStr() {
        return audioAndVideoVisitPaidAmountStr;
    }

    public float getAudioAndVideoVisitReceivedRate() {
        return audioAndVideoVisitReceivedRate;
    }

    public String getAudioAndVideoVisitReceivedRatePercentage() {
        return audioAndVideoVisitReceivedRatePercentage;
    }

    public String getDate() {
        return date;
    }

    public String getMarkerDate() {
        return markerDate;
    }

    public void setMarkerDate(String markerDate) {
        this.markerDate = markerDate;
    }

    public int getNarrativeVisitCount() {
        return narrativeVisitCount;
    }

    public String getNarrativeVisitCountStr() {
        return narrativeVisitCountStr;
    }

    public String getNarrativeVisitPaidAmount() {
        return narrativeVisitPaidAmount;
    }

    public String getNarrativeVisitPaidAmountStr() {
        return narrativeVisitPaidAmountStr;
    }

    public float getNarrativeVisitReceivedRate() {
        return narrativeVisitReceivedRate;
    }

    public String getNarrativeVisitReceivedRatePercentage() {
        return narrativeVisitReceivedRatePercentage;
    }
}
