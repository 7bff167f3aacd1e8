/*
 * Parcelable record tying a user id and an organization id to a timestamp string. Equality and
 * hashing use only the combined "userId-organizationId" key, so sets and maps hold one record per
 * pair, and lastTimestamp never affects a match. The Parcel constructor reads the three strings in
 * the same order that writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.module.entities.patient;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientClinicRequiredDialog implements Parcelable {

    private String userId;//用户ID

    private String organizationId;//组织ID

    private String lastTimestamp;//上次时间戳

    public PatientClinicRequiredDialog() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check keeps subclasses from comparing equal to this class.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        } else {
            String another = ((PatientClinicRequiredDialog) obj).getCombineId();
            return TextUtils.equals(this.getCombineId(), another);
        }
    }

    public String getCombineId(){
        // String concatenation turns a null id into the text null; for example, userId "7" with no
        // organization gives "7-null", so hashCode never throws.
        return this.getUserId()+"-"+this.getOrganizationId();
    }

    @Override
    public int hashCode() {
        // Depends on the mutable userId and organizationId, so changing them while the object is
        // in a hash set or used as a map key leaves it under the old hash.
        return this.getCombineId().hashCode();
    }

    public PatientClinicRequiredDialog(Parcel in) {
        userId = in.readString();
        organizationId = in.readString();
        lastTimestamp = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(organizationId);
        dest.writeString(lastTimestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PatientClinicRequiredDialog> CREATOR = new Creator<PatientClinicRequiredDialog>() {
        @Override
        public PatientClinicRequiredDialog createFromParcel(Parcel in) {
            return new PatientClinicRequiredDialog(in);
        }

        @Override
        public PatientClinicRequiredDialog[] newArray(int size) {
            return new PatientClinicRequiredDialog[size];
        }
    };

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLastTimestamp(String lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
