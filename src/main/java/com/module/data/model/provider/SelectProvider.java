/*
 * Carries a chosen provider's name, ids, photo URL and sub-department id between components as a
 * Parcelable. writeToParcel and the parcel constructor must keep the same field order (name,
 * providerId, photographUrl, staffId, currentSubdepartmentXID) because Parcel reads are
 * positional. Adding a field means changing both.
 */
package com.module.data.model.provider;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectProvider implements Parcelable {
    private String name;
    private String providerId;
    private String photographUrl;
    private String staffId;
    private String currentSubdepartmentXID;

    /**
     * Reads the fields back in exactly the order writeToParcel writes them; any mismatch shifts
     * values into the wrong fields without an error.
     */
    public SelectProvider(Parcel in) {
        name = in.readString();
        providerId = in.readString();
        photographUrl = in.readString();
        staffId = in.readString();
        currentSubdepartmentXID = in.readString();
    }

    public static final Creator<SelectProvider> CREATOR = new Creator<SelectProvider>() {
        @Override
        public SelectProvider createFromParcel(Parcel in) {
            return new SelectProvider(in);
        }

        @Override
        public SelectProvider[] newArray(int size) {
            return new SelectProvider[size];
        }
    };

    public String getCurrentSubdepartmentXID() {
        return currentSubdepartmentXID;
    }

    public String getName() {
        return name;
    }


    public String getPhotographUrl() {
        return photographUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setCurrentSubdepartmentXID(String currentSubdepartmentXID) {
        this.currentSubdepartmentXID = currentSubdepartmentXID;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPhotographUrl(String photographUrl) {
        this.photographUrl = photographUrl;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }


    /**
     * No-argument constructor for building an instance with the setters instead of from a parcel.
     */
    public SelectProvider() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel.writeString records them, and readString returns null
        // for them.
        dest.writeString(name);
        dest.writeString(providerId);
        dest.writeString(photographUrl);
        dest.writeString(staffId);
        dest.writeString(currentSubdepartmentXID);
    }
}
