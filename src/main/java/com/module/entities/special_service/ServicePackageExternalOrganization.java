/*
 * Carries an external organization's id and name, and lets Android pass them between components as
 * a Parcelable. The parcel constructor and writeToParcel must handle the two strings in the same
 * order, id first and then name, or the values swap on read. Its setters do not call
 * notifyPropertyChanged.
 */
package com.module.entities.special_service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ServicePackageExternalOrganization extends BaseObservable implements Parcelable {


    /**
     * externalOrganizationId : string
     * externalOrganizationName : string
     */

    private String externalOrganizationId;
    private String externalOrganizationName;

    /**
     * Reads the strings in the order writeToParcel wrote them; a field that was null when written
     * comes back null.
     */
    public ServicePackageExternalOrganization(Parcel in) {
        externalOrganizationId = in.readString();
        externalOrganizationName = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances; newArray only allocates an array of the requested
     * size, filled with nulls.
     */
    public static final Creator<ServicePackageExternalOrganization> CREATOR = new Creator<ServicePackageExternalOrganization>() {
        @Override
        public ServicePackageExternalOrganization createFromParcel(Parcel in) {
            return new ServicePackageExternalOrganization(in);
        }

        @Override
        public ServicePackageExternalOrganization[] newArray(int size) {
            return new ServicePackageExternalOrganization[size];
        }
    };

    public String getExternalOrganizationId() {
        return externalOrganizationId;
    }

    public String getExternalOrganizationName() {
        return externalOrganizationName;
    }

    public void setExternalOrganizationId(String externalOrganizationId) {
        this.externalOrganizationId = externalOrganizationId;
    }

    public void setExternalOrganizationName(String externalOrganizationName) {
        this.externalOrganizationName = externalOrganizationName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalOrganizationId);
        dest.writeString(externalOrganizationName);
    }

}
