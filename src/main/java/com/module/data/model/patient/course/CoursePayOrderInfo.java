/*
 * Holds a course bill and runs its payment countdown for data binding. startCountdown checks the
 * expiry date, the expiry time and the payable status, then works out the seconds left and ticks
 * once a second. Each tick goes through setEffectiveTime, which stores the seconds and notifies
 * every derived bindable property, so the day, hour, minute, second and countdown-text getters are
 * read again. The fields cross a Parcel in one fixed order, while the running subscription belongs
 * only to this instance and ends through stopCountdown or when the count reaches zero.
 */
package com.module.data.model.patient.course;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.util.DateUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.DialogCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CoursePayOrderInfo extends BaseObservable implements Parcelable {

    private String billNumber;
    private String billXID;
    private String title;
    private String amount;
    private String paidAmount;
    private String expirationDate;
    private String expirationTime;
    private String createDateTime;
    private String statusXID;
    private boolean billExpired;
    /**
     * Seconds left until the bill expires. The day, hour and minute fields are caches that the
     * matching getters overwrite each time they run.
     */
    private long effectiveTime;
    private long effectiveDay;
    private long effectiveHour;
    private long effectiveMin;


    /**
     * Not written to a Parcel, so an instance rebuilt from a Parcel starts with no countdown
     * running.
     */
    private Disposable disposable;

    public static final Parcelable.Creator<CoursePayOrderInfo> CREATOR = new Parcelable.Creator<CoursePayOrderInfo>() {
        @Override
        public CoursePayOrderInfo createFromParcel(Parcel source) {
            return new CoursePayOrderInfo(source);
        }

        @Override
        public CoursePayOrderInfo[] newArray(int size) {
            return new CoursePayOrderInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. The expiry flag travels as one
     * byte, nonzero meaning true, and changing either side alone shifts every later field.
     */
    public CoursePayOrderInfo(Parcel in) {
        this.billNumber = in.readString();
        this.billXID = in.readString();
        this.title = in.readString();
        this.amount = in.readString();
        this.paidAmount = in.readString();
        this.expirationDate = in.readString();
        this.expirationTime = in.readString();
        this.createDateTime = in.readString();
        this.statusXID = in.readString();
        this.billExpired = in.readByte() != 0;
        this.effectiveTime = in.readLong();
        this.effectiveDay = in.readLong();
        this.effectiveHour = in.readLong();
        this.effectiveMin = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billNumber);
        dest.writeString(this.billXID);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeString(this.paidAmount);
        dest.writeString(this.expirationDate);
        dest.writeString(this.expirationTime);
        dest.writeString(this.createDateTime);
        dest.writeString(this.statusXID);
        dest.writeByte(this.billExpired ? (byte) 1 : (byte) 0);
        dest.writeLong(this.effectiveTime);
        dest.writeLong(this.effectiveDay);
        dest.writeLong(this.effectiveHour);
        dest.writeLong(this.effectiveMin);
    }


    public String getAmount() {
        return amount;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillXID() {
        return billXID;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getStatusXID() {
        return statusXID;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBillExpired() {
        return billExpired;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillExpired(boolean billExpired) {
        this.billExpired = billExpired;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillXID(String billXID) {
        this.billXID = billXID;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setStatusXID(String statusXID) {
        this.statusXID = statusXID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return 有效时间s（秒）
     */
    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * @return 有效时间天
     */
    @Bindable
    public long getEffectiveDay() {
        // Stores whole days into the effectiveDay field as a side effect; for example 90061
        // seconds gives 1.
        return effectiveDay = effectiveTime / 60 / 60 / 24;
    }

    /**
     * @return 有效时间小时
     */
    @Bindable
    public long getEffectiveHour() {
        // Subtracts the effectiveDay field as last stored by getEffectiveDay, so the hour is right
        // only after that getter has run for the current time: 90061 seconds gives 25 total hours
        // minus 24, which is 1.
        return effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
    }

    /**
     * @return 有效时间分钟
     */
    @Bindable
    public long getEffectiveMin() {
        // The modulo keeps only minutes within the hour: 90061 seconds is 1501 minutes, and 1501 %
        // 60 is 1.
        return effectiveMin = effectiveTime / 60 % 60;
    }

    /**
     * @return 有效时间秒数
     */
    @Bindable
    public long getEffectiveSec() {
        return effectiveTime % 60;
    }

    @Bindable
    public String getDisplayCountTimer() {
        StringBuilder stringBuilder = new StringBuilder();
        // Zero day, hour and minute parts are skipped, and hours and minutes are padded to two
        // digits, so 90061 seconds reads "1天01时01分01秒…" and 65 seconds reads "01分05秒…".
        if (getEffectiveDay() > 0) {
            stringBuilder.append(effectiveDay).append("天");
        }
        if (getEffectiveHour() > 0) {
            stringBuilder.append(effectiveHour > 9 ? effectiveHour : "0" + effectiveHour).append("时");
        }
        if (getEffectiveMin() > 0) {
            stringBuilder.append(effectiveMin > 9 ? effectiveMin : "0" + effectiveMin).append("分");
        }
        // Seconds are always shown and padded, so a count of 0 still produces "00秒…".
        stringBuilder.append(getEffectiveSec() > 9 ? getEffectiveSec() : "0" + getEffectiveSec()).append("秒后订单将自动取消");
        return stringBuilder.toString();
    }

    public boolean isExpireDateEmpty() {
        // True when either the expiry date or the expiry time is null or empty, because both are
        // needed to build the full expiry timestamp.
        return expirationDate == null || expirationTime == null || TextUtils.isEmpty(expirationDate) || TextUtils.isEmpty(expirationTime);
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
        // Every property derived from effectiveTime is notified as well, because their getters
        // compute from it and bound views would otherwise keep stale values.
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.displayCountTimer);

    }

    public void startCountdown(final DialogCallback callback) {
        // Any earlier subscription is disposed first, so calling this again never leaves two
        // timers updating the same fields.
        stopCountdown();
        if (isExpireDateEmpty()) {
            if (callback != null) {
                callback.onMessage("the expiration date of patient bill is null");
            }
            return;
        }
        // Only status "3" starts a countdown; any other status reports through onMessage and
        // returns.
        if (!TextUtils.equals("3", statusXID)) {
            if (callback != null) {
                callback.onMessage("bill is not payable");
            }
            return;
        }
        String allExpireTime = getExpirationDate() + " " + getExpirationTime();
        // Date and time are joined with a space before parsing, and the code treats -1 as an
        // unparseable timestamp.
        long expireMillis = DateUtils.parseMillisWithZone(allExpireTime, null);
        if (expireMillis == -1) {
            if (callback != null) {
                callback.onMessage("bill is not payable");
            }
            return;
        }
        // Integer division drops the leftover milliseconds, so 2500 ms remaining becomes 2
        // seconds.
        final long time = (expireMillis - System.currentTimeMillis()) / 1000;

        if (time <= 0) {
            // When the bill has already expired, the count is set to zero and onMessage receives
            // "1" in place of starting a timer.
            setEffectiveTime(0);

            if (callback != null) {
                callback.onMessage("1");
            }
            return;
        }
        // tick once per second on a background scheduler, deliver on the main thread
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval emits 0, 1, 2 and so on, starting immediately, and take(time + 1)
                    // keeps emissions 0 through time, so for time 3 the values set are 3, 2, 1 and
                    // 0.
                    long temp = time - aLong;
                    setEffectiveTime(temp);
                    // At zero, onDismiss is called and the subscription is disposed. Without that,
                    // the timer would only end once take completes.
                    if (temp <= 0) {
                        if (callback != null) {
                            callback.onDismiss();
                        }
                        stopCountdown();
                    }
                });
    }

    public void stopCountdown() {
        // Clearing the reference makes repeated calls harmless and lets startCountdown tell that
        // no timer is running.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
