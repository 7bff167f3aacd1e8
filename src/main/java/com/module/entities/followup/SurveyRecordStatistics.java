/*
 * Holds five survey counts as independent read-only ints: abnormal, current, expired,
 * pending-record and pending.
 */
package com.module.entities.followup;

public class SurveyRecordStatistics {
    /**
     * No count is derived from another here, and each reads 0 when unassigned, so their sum need
     * not match any total.
     */
    private int abnormalSurveyTotalCount;
    private int currentSurveyTotalCount;
    private int expiredSurveyTotalCount;
    private int pendingRecordSurveyTotalCount;
    private int pendingSurveyTotalCount;

    public int getAbnormalSurveyTotalCount() {
        return abnormalSurveyTotalCount;
    }

    public int getCurrentSurveyTotalCount() {
        return currentSurveyTotalCount;
    }

    public int getExpiredSurveyTotalCount() {
        return expiredSurveyTotalCount;
    }

    public int getPendingRecordSurveyTotalCount() {
        return pendingRecordSurveyTotalCount;
    }

    public int getPendingSurveyTotalCount() {
        return pendingSurveyTotalCount;
    }
}
