/*
 * A Parcelable holder for a lab result item's report status, test type and qualitative result.
 * ItemHisProcedureResultItem reads reportStatus here to decide whether its value is high, low or
 * normal. The Parcel constructor and writeToParcel handle the same three strings in the same
 * order. A field added or moved in one must be matched in the other, or values land in the wrong
 * fields.
 */
package com.module.data.model.data_platform.procedure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class HisInspectionResultItemExtension implements Parcelable {
    /**
     * 报告状态
     */
    private String reportStatus;
    /**
     * 检验类型
     */
    private String testType;
    /**
     * 定性结果
     */
    private String qualitativeResult;

    /**
     * This is the only constructor, so a new instance is built from a Parcel, for example through
     * CREATOR.
     */
    public HisInspectionResultItemExtension(Parcel in) {
        // The read order reportStatus, testType, qualitativeResult must match the write order
        // below.
        reportStatus = in.readString();
        testType = in.readString();
        qualitativeResult = in.readString();
    }

    public static final Creator<HisInspectionResultItemExtension> CREATOR = new Creator<HisInspectionResultItemExtension>() {
        @Override
        public HisInspectionResultItemExtension createFromParcel(Parcel in) {
            return new HisInspectionResultItemExtension(in);
        }

        @Override
        public HisInspectionResultItemExtension[] newArray(int size) {
            return new HisInspectionResultItemExtension[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(reportStatus);
        dest.writeString(testType);
        dest.writeString(qualitativeResult);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    /**
     * @return 获取定性结果
     */
    public String getQualitativeResult() {
        return qualitativeResult;
    }

    /**
     * @return 获取报告状态
     */
    public String getReportStatus() {
        return reportStatus;
    }

    /**
     * @return 获取检验类型
     */
    public String getTestType() {
        return testType;
    }

    /**
     * @param qualitativeResult 定性结果
     */
    public void setQualitativeResult(String qualitativeResult) {
        this.qualitativeResult = qualitativeResult;
    }

    /**
     * @param reportStatus 报告状态
     */
    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * @param testType 检验类型
     */
    public void setTestType(String testType) {
        this.testType = testType;
    }
}
