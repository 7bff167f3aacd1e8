package com.module.data.model.todo;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.util.DateUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.module.entities.BR;

import app.config.DialogCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the visit part of a to-do item and runs a one-second countdown until its bill expires. The
 * countdown sets effectiveTime each tick, and the bindable getters derive day, hour, minute and
 * second values from it for display. startCountdown and stopCountdown share the single disposable,
 * so only one countdown runs per visit at a time. stopCountdown should be called when the view
 * goes away so the ticks stop.
 */
public class TodoVisit extends BaseObservable {
    private String appointmentId, billAmount, billExpirationDateTime, daysToAppointment, departmentName, organizationName, patientName, physicalExamPlanName, providerName, statusComment, visitChatId, visitId, visitReason;
    /**
     * effectiveTime is the number of seconds remaining. The day, hour and minute fields are caches
     * written by their getters.
     */
    private long effectiveDay, effectiveHour, effectiveMin, effectiveTime;
    private boolean subsequentVisit;
    private Disposable disposable;



    @Bindable
    public String getDisplayCountTimer() {
        // Day, hour and minute parts are left out when they are zero, but seconds are always
        // shown. For example, 90061 s gives 1 day, 01 hours, 01 minutes, 01 seconds, and 61 s
        // gives only 01 minutes, 01 seconds.
        StringBuilder builder = new StringBuilder();
        // getEffectiveDay runs first, so it refreshes the effectiveDay field that getEffectiveHour
        // subtracts.
        if (getEffectiveDay() > 0) {
            builder.append(effectiveDay).append("天");
        }

        if (getEffectiveHour() > 0) {
            builder.append(effectiveHour > 9 ? String.valueOf(effectiveHour) : "0" + effectiveHour).append("时");
        }

        if (getEffectiveMin() > 0) {
            builder.append(effectiveMin > 9 ? String.valueOf(effectiveMin) : "0" + effectiveMin).append("分");
        }

        builder.append(getEffectiveSec() > 9 ? String.valueOf(getEffectiveSec()) : "0" + getEffectiveSec()).append("秒后订单将自动取消");

        return builder.toString();
    }

    @Bindable
    public long getEffectiveDay() {
        return effectiveDay = effectiveTime / 60 / 60 / 24;
    }

    @Bindable
    public long getEffectiveHour() {
        // Uses the cached effectiveDay, so it is only right after getEffectiveDay has run for the
        // current effectiveTime. For example, 90061 s gives 25 total hours minus 24, which is 1.
        return effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
    }

    @Bindable
    public long getEffectiveMin() {
        return effectiveMin = (effectiveTime / 60) % 60;
    }

    @Bindable
    public long getEffectiveSec() {
        return effectiveTime % 60;
    }

    public void setEffectiveTime(long effectiveTime) {
        // Notifies every derived property as well, because the derived values are computed in
        // getters and have no setters of their own.
        this.effectiveTime = effectiveTime;
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.displayCountTimer);
    }


    public void startCountdown(final DialogCallback callback) {
        // Any running countdown is cancelled first, so calling this again restarts the timer
        // instead of adding a second one.
        stopCountdown();
        if (TextUtils.isEmpty(getBillExpirationDateTime())) {
            // A missing expiration is reported through onMessage and no timer starts.
            if (callback != null) callback.onMessage("the expiration date of patient bill is null");
            return;
        }

        long millis = DateUtils.parseMillisWithPattern(getBillExpirationDateTime(), "yyyy-MM-dd HH:mm:ss");
        // A parse result of -1 ends the call silently, without any callback.
        if (millis == -1) return;
        // Whole seconds until expiry; any part of a second is dropped by the integer division.
        final long currentTime = (millis - System.currentTimeMillis()) / 1000;
        if (currentTime <= 0) {
            setEffectiveTime(0L);
            if (callback != null) {
                // An already-expired bill sets the display to zero and sends "1" through onMessage
                // instead of starting the timer.
                callback.onMessage("1");
            }

            return;
        }

        // one tick per second until the remaining seconds are used up
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(currentTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long effectiveTime = currentTime - aLong;
                    setEffectiveTime(effectiveTime);
                    // The last tick reaches 0, which fires onDismiss and releases the
                    // subscription.
                    if (effectiveTime <= 0) {
                        if (callback != null) {
                            callback.onDismiss();
                        }

                        stopCountdown();
                    }
                });
    }

    /**
     * Safe to call when nothing is running; the disposable is cleared so the next start begins
     * from a clean state.
     */
    public void stopCountdown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    public String getAppointmentId() {
        return appointmentId;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillExpirationDateTime() {
        return billExpirationDateTime;
    }

    public String getDaysToAppointment() {
        return daysToAppointment;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhysicalExamPlanName() {
        return physicalExamPlanName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getStatusComment() {
        return statusComment;
    }

    public String getVisitChatId() {
        return visitChatId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillExpirationDateTime(String billExpirationDateTime) {
        this.billExpirationDateTime = billExpirationDateTime;
    }

    public void setDaysToAppointment(String daysToAppointment) {
        this.daysToAppointment = daysToAppointment;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhysicalExamPlanName(String physicalExamPlanName) {
        this.physicalExamPlanName = physicalExamPlanName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setStatusComment(String statusComment) {
        this.statusComment = statusComment;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setVisitChatId(String visitChatId) {
        this.visitChatId = visitChatId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }
}
