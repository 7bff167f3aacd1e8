/*
 * Carries the number of free parking spaces and the user's current parking order between Android
 * components as a Parcelable. The only constructor reads from a Parcel, and writeToParcel writes
 * the same two fields in the same order. getLicensePlateNumber reads the plate number through the
 * order and returns null when there is no order.
 */
package com.module.data.model.physical_exam;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class ParkSpaceStatus extends BaseObservable implements Parcelable {

    /**
     * Used by Android to recreate instances from a Parcel. It calls the Parcel constructor for a
     * single object and allocates an empty array for newArray.
     */
    public static final Creator<ParkSpaceStatus> CREATOR = new Creator<ParkSpaceStatus>() {
        @Override
        public ParkSpaceStatus createFromParcel(Parcel in) {
            return new ParkSpaceStatus(in);
        }

        @Override
        public ParkSpaceStatus[] newArray(int size) {
            return new ParkSpaceStatus[size];
        }
    };

    public String getLicensePlateNumber() {
        if (getParkingSpaceOrder() == null) {
            return null;
        }
        return getParkingSpaceOrder().getPlateNumber();
    }

    private int availableParkingSpaceCount;

    private ItemParkSpace parkingSpaceOrder;

    public ParkSpaceStatus(Parcel in) {
        // The read order has to match writeToParcel, int first and then the order. Reordering only
        // one side corrupts both fields.
        availableParkingSpaceCount = in.readInt();
        // Uses ItemParkSpace's class loader so the nested Parcelable can be found. A null order
        // written by writeParcelable comes back as null.
        parkingSpaceOrder = in.readParcelable(ItemParkSpace.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(availableParkingSpaceCount);
        parcel.writeParcelable(parkingSpaceOrder, i);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public int getAvailableParkingSpaceCount() {
        return availableParkingSpaceCount;
    }

    public ItemParkSpace getParkingSpaceOrder() {
        return parkingSpaceOrder;
    }

    public void setAvailableParkingSpaceCount(int availableParkingSpaceCount) {
        this.availableParkingSpaceCount = availableParkingSpaceCount;
    }

    public void setParkingSpaceOrder(ItemParkSpace parkingSpaceOrder) {
        this.parkingSpaceOrder = parkingSpaceOrder;
    }
}
