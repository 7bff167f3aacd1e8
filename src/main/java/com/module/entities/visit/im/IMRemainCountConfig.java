/*
 * Holds the IM reply-count settings as strings, exposing them to Android data binding through
 * BaseObservable and passing them between components as a Parcelable. Each bindable setter calls
 * notifyPropertyChanged so bound views refresh. The count limit is stored as text: getLimit parses
 * it, and adjustConfig uses that result to replace any missing, unparsable or out-of-range value
 * with DEFAULT_COUNT. The boolean limitOpen has no field of its own and is derived from the
 * "1"/"0" flag string.
 */
package com.module.entities.visit.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class IMRemainCountConfig extends BaseObservable implements Parcelable {

    private static final String TAG = "IMRemainCountConfig";

    /**
     * isLimitOpen compares against OPEN, so any value other than exactly "1", including null,
     * reads as closed.
     */
    public static final String OPEN = "1";
    public static final String CLOSE = "0";

    /**
     * Both bounds are inclusive: 5 and 500 are kept, while 4 or 501 are reset to 50.
     */
    public static final int DEFAULT_COUNT = 50;
    public static final int MIN_COUNT = 5;
    public static final int MAX_COUNT = 500;

    /**
     * 需要显示给患者端的回复条数
     */
    private String providerResponseMaximum;
    /**
     * 条数限制，超出 MIN_COUNT~MAX_COUNT 范围时由 adjustConfig 重置为 DEFAULT_COUNT
     */
    private String patientNarrativeVisitNoteCountForProvider;
    /**
     * 是否开启医生每日病程记录条数限制(取值：1-开启，0-不开启)
     */
    private String isOpenPatientNarrativeVisitNoteCountLimit;


    private String isProviderReceiveContinuityNursingMobileMessageEnabled;



    /**
     * getLimit returns -1 for null or non-numeric text, so such values also fall below MIN_COUNT
     * and are replaced. For example, "abc" gives -1 and becomes "50", while "500" is kept. Valid
     * values are left as they are and fire no notification.
     */
    public void adjustConfig() {
        int limit = getLimit();
        if (limit < MIN_COUNT || limit > MAX_COUNT) {
            setPatientNarrativeVisitNoteCountForProvider(String.valueOf(DEFAULT_COUNT));
        }
    }

    public int getLimit() {
        int limit;
        try {
            // parseInt throws NumberFormatException for null, an empty string or text like "12a",
            // so each of these cases ends in the catch.
            limit = Integer.parseInt(patientNarrativeVisitNoteCountForProvider);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getLimit: e " + e);
            // -1 lies below MIN_COUNT, so adjustConfig treats unparsable input as out of range.
            limit = -1;
        }
        return limit;
    }

    public
    @Bindable
    boolean isLimitOpen() {
        return OPEN.equals(isOpenPatientNarrativeVisitNoteCountLimit);
    }

    /**
     * Copies only the count and the open flag, going through the setters so bound views are
     * notified. This object's providerResponseMaximum and nursing-message flag are left untouched.
     * A null config throws on the first getter call.
     */
    public void setConfig(IMRemainCountConfig config) {
        setPatientNarrativeVisitNoteCountForProvider(config.getPatientNarrativeVisitNoteCountForProvider());
        setIsOpenPatientNarrativeVisitNoteCountLimit(config.getIsOpenPatientNarrativeVisitNoteCountLimit());
    }

    public void setIsOpenPatientNarrativeVisitNoteCountLimit(String isOpenPatientNarrativeVisitNoteCountLimit) {
        this.isOpenPatientNarrativeVisitNoteCountLimit = isOpenPatientNarrativeVisitNoteCountLimit;
        notifyPropertyChanged(BR.isOpenPatientNarrativeVisitNoteCountLimit);
        // limitOpen is computed from this field, so it must be notified here too, or a view bound
        // to isLimitOpen would keep showing the old state.
        notifyPropertyChanged(BR.limitOpen);
    }

    /**
     * Lets two-way binding write the derived boolean back: true stores "1" and false stores "0".
     */
    public void setLimitOpen(boolean open) {
        setIsOpenPatientNarrativeVisitNoteCountLimit(open ? OPEN : CLOSE);
    }

    public void setPatientNarrativeVisitNoteCountForProvider(String patientNarrativeVisitNoteCountForProvider) {
        this.patientNarrativeVisitNoteCountForProvider = patientNarrativeVisitNoteCountForProvider;
        notifyPropertyChanged(BR.patientNarrativeVisitNoteCountForProvider);
    }

    public void setProviderResponseMaximum(String providerResponseMaximum) {
        this.providerResponseMaximum = providerResponseMaximum;
        notifyPropertyChanged(BR.providerResponseMaximum);
    }

    @Override
    public String toString() {
        return "IMRemainCountConfig{" +
                "providerResponseMaximum='" + providerResponseMaximum + '\'' +
                ", patientNarrativeVisitNoteCountForProvider='" + patientNarrativeVisitNoteCountForProvider + '\'' +
                ", isOpenPatientNarrativeVisitNoteCountLimit='" + isOpenPatientNarrativeVisitNoteCountLimit + '\'' +
                '}';
    }

    public IMRemainCountConfig() {

    }

    /**
     * Reads the four strings in the same order that writeToParcel writes them. Reordering either
     * side would shift values into the wrong fields.
     */
    public IMRemainCountConfig(Parcel in) {
        providerResponseMaximum = in.readString();
        patientNarrativeVisitNoteCountForProvider = in.readString();
        isOpenPatientNarrativeVisitNoteCountLimit = in.readString();
        isProviderReceiveContinuityNursingMobileMessageEnabled = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(providerResponseMaximum);
        dest.writeString(patientNarrativeVisitNoteCountForProvider);
        dest.writeString(isOpenPatientNarrativeVisitNoteCountLimit);
        dest.writeString(isProviderReceiveContinuityNursingMobileMessageEnabled);
    }

    public static final Creator<IMRemainCountConfig> CREATOR = new Creator<IMRemainCountConfig>() {
        @Override
        public IMRemainCountConfig createFromParcel(Parcel in) {
            return new IMRemainCountConfig(in);
        }

        @Override
        public IMRemainCountConfig[] newArray(int size) {
            return new IMRemainCountConfig[size];
        }
    };

    public
    @Bindable
    String getIsOpenPatientNarrativeVisitNoteCountLimit() {
        return isOpenPatientNarrativeVisitNoteCountLimit;
    }

    public String getIsProviderReceiveContinuityNursingMobileMessageEnabled() {
        return isProviderReceiveContinuityNursingMobileMessageEnabled;
    }

    public
    @Bindable
    String getPatientNarrativeVisitNoteCountForProvider() {
        return patientNarrativeVisitNoteCountForProvider;
    }

    public
    @Bindable
    String getProviderResponseMaximum() {
        return providerResponseMaximum;
    }

    public void setIsProviderReceiveContinuityNursingMobileMessageEnabled(String isProviderReceiveContinuityNursingMobileMessageEnabled) {
        this.isProviderReceiveContinuityNursingMobileMessageEnabled = isProviderReceiveContinuityNursingMobileMessageEnabled;
    }
}
