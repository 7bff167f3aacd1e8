/*
 * Represents one step in a process list: a status number and name, who carried it out and when. It
 * parcels these four strings in a fixed order. Only the execution time is formatted on the way
 * out; the other getters return stored values.
 */
package com.module.data.model.data_platform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.util.DateUtils;

public class HisProcess extends BaseObservable implements Parcelable {
    public static final String PROCESS_START = "1";
    public static final String PROCESS_END = "5";
    public static final Creator<HisProcess> CREATOR = new Creator<HisProcess>() {
        @Override
        public HisProcess createFromParcel(Parcel in) {
            return new HisProcess(in);
        }

        @Override
        public HisProcess[] newArray(int size) {
            return new HisProcess[size];
        }
    };
    private String executor;
    private String excutionTime;
    private String statusName;
    private String statusNumber;

    /**
     * Reads statusNumber, excutionTime, executor and statusName in that order, which must stay
     * identical to writeToParcel.
     */
    public HisProcess(Parcel in) {
        statusNumber = in.readString();
        excutionTime = in.readString();
        executor = in.readString();
        statusName = in.readString();
    }

    public String getExcutionTime() {
        // Formats to minute precision, unlike the seconds pattern HisOrderExtension uses for lab
        // times. The field stays raw, so parceling keeps the original text.
        return DateUtils.formatIsoDateTime(excutionTime, "yyyy-MM-dd HH:mm");
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Reordering these writes without matching the constructor would put, for example, the
        // executor into excutionTime on read.
        dest.writeString(statusNumber);
        dest.writeString(excutionTime);
        dest.writeString(executor);
        dest.writeString(statusName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExecutor() {
        return executor;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusNumber() {
        return statusNumber;
    }

    public void setExcutionTime(String excutionTime) {
        this.excutionTime = excutionTime;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusNumber(String statusNumber) {
        this.statusNumber = statusNumber;
    }

}
