/*
 * Holds a visit's payment way, wards, departments and in, out and realIn times as plain strings,
 * and is parceled as a nested field of HisVisitExtension. Here the field declarations, the read
 * order and the write order all match, and all three must stay aligned when a field is added.
 * Every getter returns the stored text unchanged, with no date formatting.
 */
package com.module.data.model.data_platform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class HisVisitHomePage implements Parcelable {
    public static final Creator<HisVisitHomePage> CREATOR = new Creator<HisVisitHomePage>() {
        @Override
        public HisVisitHomePage createFromParcel(Parcel in) {
            return new HisVisitHomePage(in);
        }

        @Override
        public HisVisitHomePage[] newArray(int size) {
            return new HisVisitHomePage[size];
        }
    };
    private String payWay;
    private String dischargeWard;
    private String realIn;
    private String outTime;
    private String inTime;
    private String assignedWard;
    private String assignedDepartment;
    private String dischargeDepartment;

    /**
     * Each readString takes the next string in the parcel, whatever its name. Swapping two lines
     * here would silently swap values such as inTime and outTime rather than fail.
     */
    public HisVisitHomePage(Parcel in) {
        payWay = in.readString();
        dischargeWard = in.readString();
        realIn = in.readString();
        outTime = in.readString();
        inTime = in.readString();
        assignedWard = in.readString();
        assignedDepartment = in.readString();
        dischargeDepartment = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must stay the same as in the Parcel constructor, or reads shift every
        // later field.
        dest.writeString(payWay);
        dest.writeString(dischargeWard);
        dest.writeString(realIn);
        dest.writeString(outTime);
        dest.writeString(inTime);
        dest.writeString(assignedWard);
        dest.writeString(assignedDepartment);
        dest.writeString(dischargeDepartment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssignedDepartment() {
        return assignedDepartment;
    }

    public String getAssignedWard() {
        return assignedWard;
    }

    public String getDischargeDepartment() {
        return dischargeDepartment;
    }

    public String getDischargeWard() {
        return dischargeWard;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getRealIn() {
        return realIn;
    }

    public void setAssignedDepartment(String assignedDepartment) {
        this.assignedDepartment = assignedDepartment;
    }

    public void setAssignedWard(String assignedWard) {
        this.assignedWard = assignedWard;
    }

    public void setDischargeDepartment(String dischargeDepartment) {
        this.dischargeDepartment = dischargeDepartment;
    }

    public void setDischargeWard(String dischargeWard) {
        this.dischargeWard = dischargeWard;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setRealIn(String realIn) {
        this.realIn = realIn;
    }
}
