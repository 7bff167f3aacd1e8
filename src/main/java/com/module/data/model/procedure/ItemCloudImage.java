/*
 * List-item model for a patient's cloud-imaging record that gives data binding a masked name,
 * operation visibility by source type and a payment countdown. startCountdown reads the expiration
 * time, then an RxJava interval pushes the remaining seconds through setEffectiveTime once a
 * second on the main thread. Each tick notifies the derived day, hour, minute, second and
 * countdown-text properties. The countdown stops itself at zero after calling the callback's
 * onDismiss; otherwise stopCountdown ends it. startCountdown calls stopCountdown first, so at most
 * one countdown runs per item.
 */
package com.module.data.model.procedure;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;
import colorbinding.BindingItem;
import com.module.data.R;
import com.module.util.DateUtils;

import app.config.DialogCallback;
import app.config.RoleUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ItemCloudImage extends BaseObservable implements BindingItem {
    private String procedureOrderId;
    private String sourceTypeId;
    private String billId;
    private String cloudImagingFilmUrl;
    private String patientName;
    private String procedureTypeId;
    private String procedureTypeName;
    private String typeName;
    private String procedureSubtypeName;
    private String procedureName;
    private String organizationUnitName;
    private String price;
    private String reportDate;
    private String reportTime;
    private String expirationDateTime;
    private String billCreateDateTime;
    private boolean isPaid;
    private boolean isObservationDataQueryable;
    private List<String> reportUrlList;

    /**
     * Remaining seconds until the bill expires; the day, hour and minute fields below are caches
     * refreshed by their getters and are not set independently.
     */
    private long effectiveTime;
    private long effectiveDay;
    private long effectiveHour;
    private long effectiveMin;
    /**
     * Subscription of the running countdown, or null when none runs.
     */
    private Disposable disposable;

    /**
     * Item types for getLayoutId; other values yield layout 0.
     */
    public final static int TYPE_PATIENT_CLOUD_IMAGE_LIST = 1;
    public final static int TYPE_UNION_HEALTH_FILE_CLOUD_IMAGE = 2;
    /**
     * Source type values compared with sourceTypeId by isGenertecCloudImg and isShowOperate.
     */
    public final static String CLOUT_IMG_TYPE_GENERTEC = "Genertec";
    public final static String CLOUT_IMG_TYPE_DEFAULT = "General";

    @Override
    public int getDataId(int itemType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_PATIENT_CLOUD_IMAGE_LIST:
                return R.layout.item_patient_cloud_image;
            case TYPE_UNION_HEALTH_FILE_CLOUD_IMAGE:
                return R.layout.item_union_health_file_cloud_image;
            default:
                return 0;
        }
    }

    /**
     * Masks the name by length. One character stays as is, "AB" becomes "A*" and "ABC" becomes
     * "A*C". Four or more keep the first character and everything from index 3, so "ABCDE" becomes
     * "A**DE". Null or empty gives null.
     */
    @Bindable
    public String getDisplayPatientName() {
        if (TextUtils.isEmpty(patientName))
            return null;
        int length = patientName.length();
        if (length == 1)
            return patientName;
        if (length == 2)
            return patientName.charAt(0) + "*";
        if (length == 3)
            return patientName.charAt(0) + "*" + patientName.charAt(2);
        return patientName.charAt(0) + "**" + patientName.substring(3, length);
    }

    @Bindable
    public String getDisplayReportDate() {
        return reportDate;
    }

    @Bindable
    public String getSourceTypeId() {
        return sourceTypeId;
    }

    /**
     * Notifies showOperate and genertecCloudImg because both are computed from this value.
     */
    public void setSourceTypeId(String sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
        notifyPropertyChanged(BR.sourceTypeId);
        notifyPropertyChanged(BR.showOperate);
        notifyPropertyChanged(BR.genertecCloudImg);
    }

    /**
     * Hidden for any provider role regardless of source type; otherwise shown only for the default
     * source type.
     */
    @Bindable
    public boolean isShowOperate() {
        if (RoleUtils.isProvider()) return false;
        return TextUtils.equals(getSourceTypeId(), CLOUT_IMG_TYPE_DEFAULT);
    }

    @Bindable
    public boolean isGenertecCloudImg() {
        return TextUtils.equals(getSourceTypeId(), CLOUT_IMG_TYPE_GENERTEC);
    }

    /**
     * Payable only while unpaid and with an expiration time that parses to a positive millisecond
     * value; this check does not compare that value against the current time.
     */
    public boolean isCloudImageCanPay() {
        return !isPaid && expirationDateTime != null && DateUtils.parseMillisWithZone(expirationDateTime, null) > 0;
    }

    @Bindable
    public long getEffectiveDay() {
        effectiveDay = effectiveTime / 60 / 60 / 24;
        return effectiveDay;
    }

    /**
     * Reads the effectiveDay field cached by the last getEffectiveDay call, so getEffectiveDay
     * must run first or a stale day count is subtracted. With 90061 seconds, the day count is 1,
     * and 25 total hours minus 24 gives 1.
     */
    @Bindable
    public long getEffectiveHour() {
        effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
        return effectiveHour;
    }

    /**
     * Minutes within the hour: 90061 / 60 = 1501, and 1501 % 60 = 1.
     */
    @Bindable
    public long getEffectiveMin() {
        effectiveMin = effectiveTime / 60 % 60;
        return effectiveMin;
    }

    @Bindable
    public long getEffectiveSec() {
        return effectiveTime % 60;
    }

    /**
     * Omits the day, hour and minute parts when they are zero, pads hours, minutes and seconds
     * below 10 with a leading zero, and always ends with the seconds text. 90061 seconds gives
     * "1天01时01分01秒后订单将自动取消". The day is computed before the hour to keep the cache order that
     * getEffectiveHour needs.
     */
    @Bindable
    public String getDisplayCountTimer() {
        StringBuilder builder = new StringBuilder();
        if (getEffectiveDay() > 0)
            builder.append(effectiveDay).append("天");
        if (getEffectiveHour() > 0) {
            long effectiveHour = this.effectiveHour;
            builder.append(effectiveHour > 9 ? String.valueOf(effectiveHour) : "0" + effectiveHour).append("时");
        }
        if (getEffectiveMin() > 0) {
            long effectiveMin = this.effectiveMin;
            builder.append(effectiveMin > 9 ? String.valueOf(effectiveMin) : "0" + effectiveMin).append("分");
        }
        long effectiveSec = getEffectiveSec();
        builder.append(effectiveSec > 9 ? String.valueOf(effectiveSec) : "0" + effectiveSec).append("秒后订单将自动取消");
        return builder.toString();
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Notifies every property derived from the remaining time so that one tick refreshes the whole
     * countdown display.
     */
    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.displayCountTimer);
    }

    /**
     * Reports through the optional callback's onMessage and returns without counting when the
     * expiration is missing, the bill is paid, or the time parses to -1. An already expired bill
     * sets the remaining time to 0 and sends "1" instead of starting a timer.
     */
    public void startCountdown(DialogCallback dialogCallback) {
        stopCountdown();
        if (expirationDateTime == null) {
            if (dialogCallback != null) dialogCallback.onMessage("expirationDateTime is null");
            return;
        }
        if (isPaid) {
            if (dialogCallback != null) dialogCallback.onMessage("bill is paid");
            return;
        }
        long expireLong = DateUtils.parseMillisWithZone(expirationDateTime, null);
        if (expireLong == -1) {
            if (dialogCallback != null) dialogCallback.onMessage("bill expire time is empty");
            return;
        }
        final long currentLong = System.currentTimeMillis();
        // Remaining whole seconds, truncated, so an expiry 90.5 s away gives 90.
        final long time = (expireLong - currentLong) / 1000;
        if (time <= 0) {
            setEffectiveTime(0);
            if (dialogCallback != null) {
                dialogCallback.onMessage("1");
            }
            return;
        }
        // Ticks once per second on a background scheduler and updates the remaining time on the main thread
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // t counts 0, 1, 2 and so on; take(time + 1) yields exactly time + 1 ticks, so
                    // the shown value runs from time down to 0 inclusive, and the zero tick
                    // triggers onDismiss and disposal.
                    long time1 = time - t;
                    setEffectiveTime(time1);
                    if (time1 <= 0) {
                        if (dialogCallback != null) dialogCallback.onDismiss();
                        stopCountdown();
                    }
                });
    }

    /**
     * Can be called repeatedly: nulling the field after dispose lets startCountdown and the zero
     * tick both call it without disposing twice.
     */
    public void stopCountdown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getCloudImagingFilmUrl() {
        return cloudImagingFilmUrl;
    }

    public void setCloudImagingFilmUrl(String cloudImagingFilmUrl) {
        this.cloudImagingFilmUrl = cloudImagingFilmUrl;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getProcedureTypeId() {
        return procedureTypeId;
    }

    public void setProcedureTypeId(String procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }

    public String getProcedureTypeName() {
        return procedureTypeName;
    }

    public void setProcedureTypeName(String procedureTypeName) {
        this.procedureTypeName = procedureTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProcedureSubtypeName() {
        return procedureSubtypeName;
    }

    public void setProcedureSubtypeName(String procedureSubtypeName) {
        this.procedureSubtypeName = procedureSubtypeName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getExpirationDateTime() {
        return expirationDateTime;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    public String getBillCreateDateTime() {
        return billCreateDateTime;
    }

    public void setBillCreateDateTime(String billCreateDateTime) {
        this.billCreateDateTime = billCreateDateTime;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public boolean isObservationDataQueryable() {
        return isObservationDataQueryable;
    }

    public void setObservationDataQueryable(boolean observationDataQueryable) {
        isObservationDataQueryable = observationDataQueryable;
    }

    public List<String> getReportUrlList() {
        return reportUrlList;
    }

    public void setReportUrlList(List<String> reportUrlList) {
        this.reportUrlList = reportUrlList;
    }
}
