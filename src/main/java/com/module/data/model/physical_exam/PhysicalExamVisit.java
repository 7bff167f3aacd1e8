/*
 * Extends the shared visit data with the exam status, as a numeric code and a display name; both
 * are plain fields with no notification.
 */
package com.module.data.model.physical_exam;

import com.module.data.model.visit.Visit;

/**
 * @description 体检就诊信息数据
 */
public class PhysicalExamVisit extends Visit {
    /**
     * Defaults to 0 when never set. The code and the name are set independently, so nothing here
     * keeps them consistent.
     */
    private int physicalExamStatusCode;
    private String physicalExamStatusNameCN;

    public int getPhysicalExamStatusCode() {
        return physicalExamStatusCode;
    }

    public String getPhysicalExamStatusNameCN() {
        return physicalExamStatusNameCN;
    }

    public void setPhysicalExamStatusCode(int physicalExamStatusCode) {
        this.physicalExamStatusCode = physicalExamStatusCode;
    }

    public void setPhysicalExamStatusNameCN(String physicalExamStatusNameCN) {
        this.physicalExamStatusNameCN = physicalExamStatusNameCN;
    }
}
