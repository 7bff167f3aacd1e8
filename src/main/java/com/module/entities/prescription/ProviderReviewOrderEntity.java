/*
 * Read-only review record holding review text, a visit id and a separate reviewing-visit id; the
 * two ids are distinct fields and may differ.
 */
package com.module.entities.prescription;

public class ProviderReviewOrderEntity {
    private String reviewInfo;
    private String reviewingVisitId;
    private String visitId;

    public String getReviewInfo() {
        return reviewInfo;
    }

    public String getReviewingVisitId() {
        return reviewingVisitId;
    }

    public String getVisitId() {
        return visitId;
    }
}
