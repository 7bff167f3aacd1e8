/*
 * Carries extra details of an order and lets it travel in Android Intents and Bundles through
 * Parcelable. It holds a list of HisProcess steps plus text fields for type, description,
 * specification, exam items, body part and two times. The Parcel constructor and writeToParcel
 * must handle fields in the same order, because parcel data carries no field names. Only
 * labPerformedTime is reformatted when read through its getter; reportTime and the rest come back
 * exactly as stored.
 */
package com.module.data.model.data_platform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.module.util.DateUtils;

import java.util.List;

public class HisOrderExtension implements Parcelable {
    /**
     * Android looks up CREATOR by name to rebuild instances, including when this object sits
     * inside another parcel.
     */
    public static final Creator<HisOrderExtension> CREATOR = new Creator<HisOrderExtension>() {
        @Override
        public HisOrderExtension createFromParcel(Parcel in) {
            return new HisOrderExtension(in);
        }

        @Override
        public HisOrderExtension[] newArray(int size) {
            return new HisOrderExtension[size];
        }
    };
    /**
     * On read, list entries are rebuilt through HisProcess.CREATOR, so each must have been written
     * by HisProcess.writeToParcel.
     */
    private List<HisProcess> processlist;
    private String specification;
    private String orderTypeDescription;
    private String examItems;
    private String orderType;
    private String bodyPart;
    private String labPerformedTime;
    private String reportTime;

    /**
     * The read order mirrors writeToParcel exactly. In both methods orderTypeDescription comes
     * before specification, which differs from the field declaration order. A new field must go in
     * at the same position in both methods.
     */
    public HisOrderExtension(Parcel in) {
        // createTypedArrayList returns null when writeTypedList wrote a null list, so a null
        // processlist stays null after a round trip.
        processlist = in.createTypedArrayList(HisProcess.CREATOR);
        orderTypeDescription = in.readString();
        specification = in.readString();
        examItems = in.readString();
        orderType = in.readString();
        bodyPart = in.readString();
        labPerformedTime = in.readString();
        reportTime = in.readString();
    }

    public String getLabPerformedTime() {
        // The raw value is kept as received, and only this getter formats it with a
        // seconds-precision pattern. writeToParcel writes the raw field, so parceling never stores
        // the formatted text.
        return DateUtils.formatIsoDateTime(labPerformedTime, "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(processlist);
        dest.writeString(orderTypeDescription);
        dest.writeString(specification);
        dest.writeString(examItems);
        dest.writeString(orderType);
        dest.writeString(bodyPart);
        dest.writeString(labPerformedTime);
        dest.writeString(reportTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getBodyPart() {
        return bodyPart;
    }

    public String getExamItems() {
        return examItems;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeDescription() {
        return orderTypeDescription;
    }

    public List<HisProcess> getProcesslist() {
        return processlist;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getSpecification() {
        return specification;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setExamItems(String examItems) {
        this.examItems = examItems;
    }

    public void setLabPerformedTime(String labPerformedTime) {
        this.labPerformedTime = labPerformedTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeDescription(String orderTypeDescription) {
        this.orderTypeDescription = orderTypeDescription;
    }

    public void setProcesslist(List<HisProcess> processlist) {
        this.processlist = processlist;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

}
