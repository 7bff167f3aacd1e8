/*
 * Holds a parking reservation that is passed between screens as a Parcelable and observed through
 * data binding. parkAvailable is derived from the serial number and the order ID, so setOrderId
 * and setSerialNumber also notify it. The plate number and appointment date setters fire no event,
 * so bound views show their changes only after a rebind.
 */
package com.module.data.model.physical_exam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class ItemParkSpace extends BaseObservable implements Parcelable {
    private String serialNumber;
    private String orderId;
    private String plateNumber;
    private String appointmentDate;

    /**
     * Reads the four strings in the order that writeToParcel writes them: serial number, order ID,
     * plate number, appointment date.
     */
    public ItemParkSpace(Parcel in) {
        this.serialNumber = in.readString();
        this.orderId = in.readString();
        this.plateNumber = in.readString();
        this.appointmentDate = in.readString();
    }

    @Bindable
    public boolean isParkAvailable() {
        // True only when both values are non-empty; for example, serial number A1 with a null or
        // empty order ID gives false.
        return !TextUtils.isEmpty(getSerialNumber()) && !TextUtils.isEmpty(getOrderId());
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
        // parkAvailable reads orderId, so it is notified too, or its bound views would stay stale.
        notifyPropertyChanged(BR.parkAvailable);
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        notifyPropertyChanged(BR.serialNumber);
        notifyPropertyChanged(BR.parkAvailable);
    }

    /**
     * Keep this order in step with the Parcel constructor, since values are read back by position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.serialNumber);
        dest.writeString(this.orderId);
        dest.writeString(this.plateNumber);
        dest.writeString(this.appointmentDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemParkSpace> CREATOR = new Creator<ItemParkSpace>() {
        @Override
        public ItemParkSpace createFromParcel(Parcel source) {
            return new ItemParkSpace(source);
        }

        @Override
        public ItemParkSpace[] newArray(int size) {
            return new ItemParkSpace[size];
        }
    };

    public String getAppointmentDate() {
        return appointmentDate;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    @Bindable
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
