/*
 * Holds the content attached to a report, meaning its texts, media reference, URL and a list of
 * lab result items of the generic type T, and derives a few display checks from them.
 * getReportCheckHint picks a trimmed hint text, preferring the displayed impression over the
 * displayed report text. isProcedureImgEmpty builds on that hint and the displayed observation
 * text, while isAttachmentMediaEmpty looks only at the media and URL fields. Every other member
 * plainly reads or assigns one field.
 */
package com.module.entities.report;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.base.StringValue;

import java.util.List;

/**
 * T is unbounded, so nothing here constrains what the lab result list holds.
 */
public class ReportAttachment<T> extends BaseObservable {
    /**
     * Only the displayed texts feed getReportCheckHint and isProcedureImgEmpty; the plain
     * impression, observation and report texts are stored but not read by any method here.
     */
    private String displayedImpression;
    private String displayedObservationText;
    private String displayedReportText;

    private String id;
    private String impression;
    private List<T> labResultItemList;
    private String observationData;
    private String observationText;
    private StringValue organizationGroupXID;
    private StringValue organizationUnitXID;
    private String reportMedia;
  /**
   * Named with an is prefix, but its getter is isReportMediaAbnormal and its setter
   * setReportMediaAbnormal, so the bean property name is reportMediaAbnormal.
   */
  private boolean isReportMediaAbnormal;
    private String reportMediaAbnormalText;
    private String reportMediaType;
    private String reportText;
    private String reportURL;

    /**
     * 返回去除首尾空白的显示印象，为空时返回显示报告文本
     */
    public String getReportCheckHint() {
        // The impression wins only when it has non-whitespace content: "  ok " returns "ok", while
        // "   " falls through to the report text. With that fallback a null report text returns
        // null and a blank one returns an empty string, so callers must handle both.
        if (displayedImpression != null && !TextUtils.isEmpty(displayedImpression.trim())) {
            return displayedImpression.trim();
        } else {
            if (displayedReportText == null) {
                return null;
            }
            return displayedReportText.trim();
        }
    }




    /**
     * TextUtils.isEmpty counts only null and "" as empty, so a media value or URL of " " counts as
     * present and makes this return false.
     */
    public boolean isAttachmentMediaEmpty() {
        return TextUtils.isEmpty(reportMedia) && TextUtils.isEmpty(reportURL);
    }

    @Bindable
    public boolean isProcedureImgEmpty() {
        if (getDisplayedObservationText() == null && getReportCheckHint() == null) {
            return true;
        } else {
            // getReportCheckHint runs again on each call here and already trims its result, so the
            // extra trim leaves the hint unchanged.
            return (getDisplayedObservationText() == null || TextUtils.isEmpty(getDisplayedObservationText().trim()))
                    && (getReportCheckHint() == null || TextUtils.isEmpty(getReportCheckHint().trim()));
        }
    }


    @Override
    public String toString() {
        // Covers every field; labResultItemList is printed by List.toString, which calls each
        // element's own toString.
        return "ReportAttachment{" +
                "reportText='" + reportText + '\'' +
                ", reportMedia='" + reportMedia + '\'' +
                ", reportMediaType='" + reportMediaType + '\'' +
                ", reportURL='" + reportURL + '\'' +
                ", id='" + id + '\'' +
                ", organizationGroupXID=" + organizationGroupXID +
                ", organizationUnitXID=" + organizationUnitXID +
                ", observationText='" + observationText + '\'' +
                ", observationData='" + observationData + '\'' +
                ", impression='" + impression + '\'' +
                ", displayedImpression='" + displayedImpression + '\'' +
                ", displayedObservationText='" + displayedObservationText + '\'' +
                ", displayedReportText='" + displayedReportText + '\'' +
                ", labResultItemList=" + labResultItemList +
                ", isReportMediaAbnormal=" + isReportMediaAbnormal +
                ", reportMediaAbnormalText='" + reportMediaAbnormalText + '\'' +
                '}';
    }

    public String getDisplayedImpression() {
        return displayedImpression;
    }

    public String getDisplayedObservationText() {
        return displayedObservationText;
    }

    public String getDisplayedReportText() {
        return displayedReportText;
    }

    public String getId() {
        return id;
    }

    public String getImpression() {
        return impression;
    }

    /**
     * Returns the stored list itself, so changes made through it change this attachment's list.
     */
    public List<T> getLabResultItemList() {
        return labResultItemList;
    }

    public String getObservationData() {
        return observationData;
    }

    public String getObservationText() {
        return observationText;
    }

    public StringValue getOrganizationGroupXID() {
        return organizationGroupXID;
    }

    public StringValue getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public String getReportMedia() {
        return reportMedia;
    }

    public String getReportMediaAbnormalText() {
        return reportMediaAbnormalText;
    }

    public String getReportMediaType() {
        return reportMediaType;
    }

    public String getReportText() {
        return reportText;
    }

    public String getReportURL() {
        return reportURL;
    }

    public boolean isReportMediaAbnormal() {
        return isReportMediaAbnormal;
    }

    public void setDisplayedImpression(String displayedImpression) {
        this.displayedImpression = displayedImpression;
    }

    public void setDisplayedObservationText(String displayedObservationText) {
        this.displayedObservationText = displayedObservationText;
    }

    public void setDisplayedReportText(String displayedReportText) {
        this.displayedReportText = displayedReportText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public void setLabResultItemList(List<T> labResultItemList) {
        this.labResultItemList = labResultItemList;
    }

    public void setObservationData(String observationData) {
        this.observationData = observationData;
    }

    public void setObservationText(String observationText) {
        this.observationText = observationText;
    }

    public void setOrganizationGroupXID(StringValue organizationGroupXID) {
        this.organizationGroupXID = organizationGroupXID;
    }

    public void setOrganizationUnitXID(StringValue organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setReportMedia(String reportMedia) {
        this.reportMedia = reportMedia;
    }

    public void setReportMediaAbnormal(boolean reportMediaAbnormal) {
        isReportMediaAbnormal = reportMediaAbnormal;
    }

    public void setReportMediaAbnormalText(String reportMediaAbnormalText) {
        this.reportMediaAbnormalText = reportMediaAbnormalText;
    }

    public void setReportMediaType(String reportMediaType) {
        this.reportMediaType = reportMediaType;
    }

    public void setReportText(String reportText) {
        this.reportText = reportText;
    }

    public void setReportURL(String reportURL) {
        this.reportURL = reportURL;
    }
}
