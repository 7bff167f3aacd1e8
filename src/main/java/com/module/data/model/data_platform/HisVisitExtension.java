/*
 * Holds extra visit details (department, diagnosis, bed, pay code and description) plus a nested
 * HisVisitHomePage, and parcels them in a fixed order. The nested page is written with
 * writeParcelable, which records its class name. Reading it back therefore needs a class loader
 * that can resolve that class, which the constructor supplies.
 */
package com.module.data.model.data_platform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class HisVisitExtension implements Parcelable {
    public static final Creator<HisVisitExtension> CREATOR = new Creator<HisVisitExtension>() {
        @Override
        public HisVisitExtension createFromParcel(Parcel in) {
            return new HisVisitExtension(in);
        }

        @Override
        public HisVisitExtension[] newArray(int size) {
            return new HisVisitExtension[size];
        }
    };
    private String assignedDepartment;
    private String diagnosis;
    private String payCode;
    private String assignedBed;
    private String payDescription;
    private HisVisitHomePage homePage;

    /**
     * homePage is read first because writeToParcel writes it first. A null homePage written by
     * writeParcelable comes back as null.
     */
    public HisVisitExtension(Parcel in) {
        // Passing HisVisitHomePage's own class loader lets the framework resolve the class name
        // stored in the parcel. The default loader may not find app classes.
        homePage = in.readParcelable(HisVisitHomePage.class.getClassLoader());
        payCode = in.readString();
        diagnosis = in.readString();
        assignedBed = in.readString();
        assignedDepartment = in.readString();
        payDescription = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Passing flags through gives the nested object the same write context as this one.
        dest.writeParcelable(homePage, flags);
        dest.writeString(payCode);
        dest.writeString(diagnosis);
        dest.writeString(assignedBed);
        dest.writeString(assignedDepartment);
        dest.writeString(payDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssignedBed() {
        return assignedBed;
    }

    /**
     * This department is separate from the assignedDepartment field in HisVisitHomePage; each
     * class parcels its own copy.
     */
    public String getAssignedDepartment() {
        return assignedDepartment;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public HisVisitHomePage getHomePage() {
        return homePage;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayDescription() {
        return payDescription;
    }

    public void setAssignedBed(String assignedBed) {
        this.assignedBed = assignedBed;
    }

    public void setAssignedDepartment(String assignedDepartment) {
        this.assignedDepartment = assignedDepartment;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setHomePage(HisVisitHomePage homePage) {
        this.homePage = homePage;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }
}
