/*
 * Holds one visit record as a data-binding observable: plain fields for the visit, patient, bill
 * and providers, plus an appointment countdown whose values push change notifications to bound
 * views. Status is derived on demand. getStatus sends consultation visits to
 * getConsultationStatus, which maps the status id string, and every other visit to
 * getCommonVisitStatus, which walks the payment, completion and media-room flags. isVisitEnd reads
 * that result. startCountdown parses appointmentTimestamp, picks a minute or second level from the
 * time left, and runs a CountDownTimer that writes the remain fields; the level must be set before
 * those fields so each setter notifies the right display slot. defaultComparator orders lists
 * newest first using getVisitTimestamp.
 */
package com.module.entities;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.visit.VisitCareTeamInfo;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.base.StringValue;
import com.module.entities.base.Information;
import com.module.entities.base.DateValue;

public class Visit extends BaseObservable {
    /**
     * Countdown display levels. LEVEL_MINUTE shows days, hours and minutes in the left, mid and
     * right slots; LEVEL_SECOND shows hours, minutes and seconds. Any other countdownLevel, such
     * as the initial 0, makes every slot read 0.
     */
    public static final int LEVEL_MINUTE = 1;
    public static final int LEVEL_SECOND = 2;
    /**
     * Millisecond spans, used both to choose the countdown level and to split the time left into
     * units: one day is 86,400,000 ms and one hour is 3,600,000 ms. The INTERVAL values are the
     * tick periods of the timer at each level.
     */
    public final static long LIMIT_DAY = 24 * 60 * 60 * 1000;
    public static final long INTERVAL_MINUTE = 60 * 1000;
    public static final long INTERVAL_SECOND = 1000;
    public static final long LIMIT_HOUR = 60 * 60 * 1000;
    public static final long LIMIT_MINUTE = 60 * 1000;
    public static final long LIMIT_SECOND = 1000;

    public StringValue typeXID;
    public StringValue statusXID;
    public StringValue patientXID;
    public boolean consultationVisit;      //是否是会诊
    public DateValue startDate;
    public StringValue primaryProviderXID;
    public StringValue triageProviderXID;
    public boolean subsequentVisit;        //是否是复诊
    public StringValue providerXID;
    public StringValue appointmentStartTime;
    public StringValue appointmentEndTime;
    public DateValue appointmentStartDate;
    public int appointmentLength;
    public StringValue organizationUnitXID;
    public boolean patientNotEngaged;
    public boolean remoteVisitCompleted;
    public boolean timeOutForEnterRoom;
    public boolean paid;           //是否已支付完成
    /**
     * Parsed by startCountdown with the pattern yyyy-MM-dd HH:mm in the default locale.
     * getVisitTimestamp also uses it as the sort time of audio, video and consultation visits.
     */
    public String appointmentTimestamp;
    public boolean payable;
    public boolean remoteNarrativeVisit;
    public boolean remoteAudioVisit;
    public boolean remoteVideoVisit;
    public boolean patientAccessible;      //表示患者是否可见
    public boolean couponPaymentMethod;
    public PatientBill patientBill;
    public boolean refundCanceled;         //退款是否取消
    public boolean refundRequested;        //退款已请求
    public boolean chartingCompleted;
    public boolean rated;
    public boolean refunded;               //退款是否完成
    public boolean appointment;            //是否为预约
    public StringValue patientBillXID;
    public boolean billExpired;
    public boolean visitCanceled;          //就诊是否已取消
    public String endTimestamp;
    public List<StringValue> providerXIDList;
    public String appointmentStartedTimestamp;
    public String statusNameCN;
    public String statusNameEN;
    public String createTimestamp;
    public String startTimestamp;
    public String appointmentTimestampDisplay;
    public boolean allowedToEnterRoom;
    public boolean notTimeForEnterRoom;
    public String displayedAmountCN;
    public String displayedAmountEN;
    public StringValue paymentMethodXID;
    public String paymentMethodCN;
    public String paymentMethodEN;
    public String patientNameCN;
    public String patientNameEN;
    public Information type;
    public long updateToken;
    public StringValue updateUserXID;
    public String updateTimestamp;
    public String comment;
    public String XID;
    public String organizationUnitNameCN;
    public String departmentNameCN;
    public String subdepartmentNameCN;
    public VisitChat visitChat;
    public String baseCancellationReasonName;
    public boolean offlineVisitRecommended;
    public boolean fastVisitReceived;          //是否已接单
    public boolean fastVisit;                  //是否是快速就诊
    public Patient displayPatientInfo;         //展示用患者信息
    /**
     * getProviderChatId and getProviderId read only the first entry, while getAssistantProvider
     * searches the whole list by id.
     */
    public List<Provider<ProviderService, StaffOrganizationUnit>> providerList;
    public Provider<ProviderService, StaffOrganizationUnit> refuseFastVisitProvider;  //接单就诊拒绝的医生信息
    public Map<String, String> diagnosisInfo;
    public Information visitCompositeStatus;
    public String visitOrigin;
    public String lastChangeTimestamp;
    public boolean visitHasBeenReceived;
    public VisitCareTeamInfo visitCareTeamInfo;
    public int loginProviderStatus;
    //region 倒计时显示
    public static final String TAG = "Visit";
    /**
     * Set by startCountdown before the timer starts. Decides which remain field feeds each of the
     * left, mid and right slots.
     */
    public int countdownLevel;
    /**
     * Created by startCountdown, and cancelled by stopCountDown or by the minute-level timer when
     * it hands over to the second level. Being transient keeps it out of Java serialization.
     */
    public transient CountDownTimer countDownTimer = null;
    /**
     * True from the moment a timer starts until it finishes or stopCountDown runs.
     */
    public boolean countingDown;
    /**
     * Sorts visits newest first by getVisitTimestamp(). Visits whose timestamp is null or empty
     * sort after all visits that have one.
     */
    public static Comparator<Visit> defaultComparator = new Comparator<Visit>() {
        @Override
        public int compare(Visit v1, Visit v2) {
            String timestamp1 = v1.getVisitTimestamp();
            String timestamp2 = v2.getVisitTimestamp();
            if (TextUtils.isEmpty(timestamp1) || TextUtils.isEmpty(timestamp2)) {
                return Boolean.compare(TextUtils.isEmpty(timestamp1), TextUtils.isEmpty(timestamp2));
            }
            // Keeps only ASCII digits, so separators fall away, for example 12:30 becomes 1230. A
            // value with no digits at all becomes empty and, after padding, twelve zeros, which
            // places it after every value whose digits are not all zero.
            timestamp1 = timestamp1.replaceAll("[^0-9]", "");
            timestamp2 = timestamp2.replaceAll("[^0-9]", "");
            try {
                // Both strings are padded with zeros and cut to exactly 12 digits. Two
                // 14-digit values that differ only in their last two digits therefore compare
                // equal. Twelve digits always fit in a long.
                timestamp1 = (timestamp1 + "000000000000").substring(0, 12);
                timestamp2 = (timestamp2 + "000000000000").substring(0, 12);
                // Negating the comparison puts the larger number first, so 123400000000 sorts
                // before 123300000000.
                return -Long.compare(Long.parseLong(timestamp1), Long.parseLong(timestamp2));
            } catch (NumberFormatException e) {
                // When parsing fails, the error is logged and the pair is treated as equal by the
                // return of 0 below.
                Log.e(TAG, "compare: ", e);
            }
            return 0;
        }
    };

    @Bindable
    public int getCountdownLevel() {
        return countdownLevel;
    }

    /**
     * Notifies all three slots as well as the level itself, because changing the level changes
     * which remain field each slot reads.
     */
    public void setCountdownLevel(int countdownLevel) {
        this.countdownLevel = countdownLevel;
        notifyPropertyChanged(BR.countdownLevel);
        notifyPropertyChanged(BR.leftTimer);
        notifyPropertyChanged(BR.midTimer);
        notifyPropertyChanged(BR.rightTimer);
    }

    @Bindable
    public boolean isCountingDown() {
        return countingDown;
    }

    public void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
        notifyPropertyChanged(BR.countingDown);
    }

    @Bindable
    public int getRemainDay() {
        return remainDay;
    }

    /**
     * Days appear only at LEVEL_MINUTE, in the left slot, yet leftTimer is notified at either
     * level; at LEVEL_SECOND getLeftTimer ignores remainDay and the refresh just rereads the hour.
     */
    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
        notifyPropertyChanged(BR.remainDay);
        notifyPropertyChanged(BR.leftTimer);
    }

    @Bindable
    public int getRemainHour() {
        return remainHour;
    }

    /**
     * Hours sit in the mid slot at LEVEL_MINUTE and in the left slot at LEVEL_SECOND, so only that
     * slot is notified; with any other level no slot is refreshed. This is why countdownLevel has
     * to be set before the remain fields change.
     */
    public void setRemainHour(int remainHour) {
        this.remainHour = remainHour;
        notifyPropertyChanged(BR.remainHour);
        if (LEVEL_MINUTE == countdownLevel) {
            notifyPropertyChanged(BR.midTimer);
        } else if (LEVEL_SECOND == countdownLevel) {
            notifyPropertyChanged(BR.leftTimer);
        }
    }

    @Bindable
    public int getRemainMinute() {
        return remainMinute;
    }

    /**
     * Minutes move from the right slot at LEVEL_MINUTE to the mid slot at LEVEL_SECOND, and only
     * the matching slot is notified.
     */
    public void setRemainMinute(int remainMinute) {
        this.remainMinute = remainMinute;
        notifyPropertyChanged(BR.remainMinute);
        if (LEVEL_MINUTE == countdownLevel) {
            notifyPropertyChanged(BR.rightTimer);
        } else if (LEVEL_SECOND == countdownLevel) {
            notifyPropertyChanged(BR.midTimer);
        }
    }

    @Bindable
    public int getRemainSecond() {
        return remainSecond;
    }

    /**
     * Seconds appear only at LEVEL_SECOND, in the right slot, but the right slot is notified at
     * either level.
     */
    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
        notifyPropertyChanged(BR.remainSecond);
        notifyPropertyChanged(BR.rightTimer);
    }

    /**
     * Written through the setters above so that notifications fire; startCountdown derives them
     * from the milliseconds left on each tick.
     */
    public int remainDay;
    public int remainHour;
    public int remainMinute;
    public int remainSecond;

    @Bindable
    public int getLeftTimer() {
        // Returns the largest unit of the current level: days at LEVEL_MINUTE, hours at
        // LEVEL_SECOND, and 0 otherwise.
        if (LEVEL_MINUTE == countdownLevel) {
            return getRemainDay();
        } else if (LEVEL_SECOND == countdownLevel) {
            return getRemainHour();
        }
        return 0;
    }

    /**
     * Takes the level as a parameter instead of reading countdownLevel, so the caller must supply
     * the level that matches the value shown; an unknown level yields null.
     */
    public String getLeftUnit(Context context, int level) {
        if (LEVEL_MINUTE == level) {
            return context.getString(R.string.unit_day);
        } else if (LEVEL_SECOND == level) {
            return context.getString(R.string.unit_hour);
        }
        return null;
    }

    @Bindable
    public int getMidTimer() {
        // Middle unit: hours at LEVEL_MINUTE, minutes at LEVEL_SECOND, and 0 otherwise.
        if (LEVEL_MINUTE == countdownLevel) {
            return getRemainHour();
        } else if (LEVEL_SECOND == countdownLevel) {
            return getRemainMinute();
        }
        return 0;
    }

    /**
     * Unit string for the mid slot, matching getMidTimer when given the same level; null for an
     * unknown level.
     */
    public String getMidUnit(Context context, int level) {
        if (LEVEL_MINUTE == level) {
            return context.getString(R.string.unit_hour);
        } else if (LEVEL_SECOND == level) {
            return context.getString(R.string.unit_min);
        }
        return null;
    }

    @Bindable
    public int getRightTimer() {
        // Smallest unit: minutes at LEVEL_MINUTE, seconds at LEVEL_SECOND, and 0 otherwise, so
        // seconds are never shown at the minute level.
        if (LEVEL_MINUTE == countdownLevel) {
            return getRemainMinute();
        } else if (LEVEL_SECOND == countdownLevel) {
            return getRemainSecond();
        }
        return 0;
    }

    /**
     * Unit string for the right slot; null for an unknown level.
     */
    public String getRightUnit(Context context, int level) {
        if (LEVEL_MINUTE == level) {
            return context.getString(R.string.unit_min);
        } else if (LEVEL_SECOND == level) {
            return context.getString(R.string.unit_sec);
        }
        return null;
    }
    //endregion

    /**
     * 用于排序的就诊时间
     */
    public String getVisitTimestamp() {
        // Audio, video and consultation visits sort by appointment time and every other visit by
        // creation time. The result may be null or empty, and defaultComparator places such visits
        // last.
        if (remoteAudioVisit || remoteVideoVisit || consultationVisit) {
            return appointmentTimestamp;
        }
        return createTimestamp;
    }

    public boolean isRemoteNarrativeVisit() {
        return remoteNarrativeVisit;
    }

    public boolean isRemoteVisitCompleted() {
        return remoteVisitCompleted;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isPayable() {
        return payable;
    }

    public boolean isRemoteAudioVisit() {
        return remoteAudioVisit;
    }

    public boolean isRemoteVideoVisit() {
        return remoteVideoVisit;
    }

    public boolean isConsultationVisit() {
        return consultationVisit;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public boolean isBillExpired() {
        return billExpired;
    }

    public boolean isVisitCanceled() {
        return visitCanceled;
    }

    public boolean isAllowedToEnterRoom() {
        return allowedToEnterRoom;
    }

    public void setAllowedToEnterRoom(boolean allowedToEnterRoom) {
        this.allowedToEnterRoom = allowedToEnterRoom;
    }

    public boolean isNotTimeForEnterRoom() {
        return notTimeForEnterRoom;
    }

    public void setNotTimeForEnterRoom(boolean notTimeForEnterRoom) {
        this.notTimeForEnterRoom = notTimeForEnterRoom;
    }

    public boolean isTimeOutForEnterRoom() {
        return timeOutForEnterRoom;
    }

    public void setTimeOutForEnterRoom(boolean timeOutForEnterRoom) {
        this.timeOutForEnterRoom = timeOutForEnterRoom;
    }

    public boolean isPatientNotEngaged() {
        return patientNotEngaged;
    }

    /**
     * Returns NONE for any visit that is not a consultation or has no status id, so callers
     * normally reach it through getStatus. Otherwise the id string is matched exactly, and three
     * codes are refined by a flag: 101 gives EXPIRED when the bill has expired and NOT_PAY
     * otherwise, 105 gives REFUND or CANCEL by the refunded flag, and 108 gives FINISH or
     * COMPLETED by chartingCompleted. An unlisted code such as 103 gives NONE.
     */
    public VisitStatusEnum getConsultationStatus() {
        String statusId = getStatusXIDValue();
        if (TextUtils.isEmpty(statusId) || !isConsultationVisit()) {
            return VisitStatusEnum.NONE;
        }
        switch (statusId) {
            case "101":
                if (isBillExpired()) {
                    return VisitStatusEnum.EXPIRED;
                } else {
                    return VisitStatusEnum.NOT_PAY;
                }
            case "102":
                return VisitStatusEnum.APPOINTMENT;
            case "105":
                if (isRefunded()) {
                    return VisitStatusEnum.REFUND;
                } else {
                    return VisitStatusEnum.CANCEL;
                }
            case "106":
                return VisitStatusEnum.NOT_START;
            case "107":
                return VisitStatusEnum.STARTED;
            case "108":
                if (isChartingCompleted()) {
                    return VisitStatusEnum.FINISH;
                } else {
                    return VisitStatusEnum.COMPLETED;
                }
            default:
                return VisitStatusEnum.NONE;

        }
    }

    /**
     * Works from flags rather than the status id, except that narrative visits use isStarted and
     * isUnStarted. Paid visits check remoteVisitCompleted before the visit type, so a completed
     * visit of any type reports FINISH or COMPLETED. A paid audio or video visit with none of the
     * three room flags set, or a paid visit of none of the three remote types, falls through to
     * NONE.
     */
    public VisitStatusEnum getCommonVisitStatus() {
        if (isPaid()) {
            if (isRemoteVisitCompleted()) {
                if (isChartingCompleted()) {
                    return VisitStatusEnum.FINISH;
                } else {
                    return VisitStatusEnum.COMPLETED;
                }
            } else if (isRemoteNarrativeVisit()) {
                if (isStarted()) {
                    return VisitStatusEnum.STARTED;
                } else if (isUnStarted()) {
                    return VisitStatusEnum.NOT_START;
                } else {
                    return VisitStatusEnum.NONE;
                }
            } else if (isRemoteAudioVisit() || isRemoteVideoVisit()) {
                if (isAllowedToEnterRoom()) {
                    return VisitStatusEnum.STARTED;
                } else if (isNotTimeForEnterRoom()) {
                    return VisitStatusEnum.MEDIA_NOT_TIME;
                } else if (isTimeOutForEnterRoom()) {
                    return VisitStatusEnum.MEDIA_TIME_OUT;
                }
            }
        } else {
            // For unpaid visits, cancellation wins over expiry and expiry wins over payability: a
            // visit that is both canceled and billExpired reports CANCEL or REFUND, never EXPIRED.
            // An unpaid visit with none of these flags set gives NONE.
            if (isVisitCanceled()) {
                if (isRefunded()) {
                    return VisitStatusEnum.REFUND;
                } else {
                    return VisitStatusEnum.CANCEL;
                }
            } else if (isBillExpired()) {
                return VisitStatusEnum.EXPIRED;
            } else if (isPayable()) {
                return VisitStatusEnum.NOT_PAY;
            }
        }
        return VisitStatusEnum.NONE;
    }

    /**
     * Looks only at the status id and ignores the visit type and every flag. 107 gives STARTED,
     * 108 gives COMPLETED even when charting is done, and anything else, including a null
     * statusXID, gives NONE.
     */
    public VisitStatusEnum getIMVisitStatus() {
        String statusId = statusXID == null ? null : statusXID.getStringValue();
        if (TextUtils.isEmpty(statusId)) {
            return VisitStatusEnum.NONE;
        }
        if ("107".equals(statusId)) {
            return VisitStatusEnum.STARTED;
        }
        if ("108".equals(statusId)) {
            return VisitStatusEnum.COMPLETED;
        } else {
            return VisitStatusEnum.NONE;
        }
    }

    /**
     * Compares the raw status id; a null statusXID makes this check and the two below return
     * false.
     */
    public boolean isUnStarted() {
        return TextUtils.equals(getStatusXIDValue(), "106");
    }

    public boolean isStarted() {
        return TextUtils.equals(getStatusXIDValue(), "107");
    }

    /**
     * True only for status id 102, the same id that getConsultationStatus maps to APPOINTMENT.
     */
    public boolean isConsultationNotConfirm() {
        return TextUtils.equals(getStatusXIDValue(), "102");
    }

    public boolean isRefunded() {
        return refunded;
    }

    @Bindable
    public boolean isChartingCompleted() {
        return chartingCompleted;
    }

    /**
     * Notifies the chartingCompleted property. Both status methods choose between FINISH and
     * COMPLETED from this flag.
     */
    public void setChartingCompleted(boolean chartingCompleted) {
        this.chartingCompleted = chartingCompleted;
        notifyPropertyChanged(BR.chartingCompleted);
    }

    /**
     * Single entry point for the derived status. A consultation visit never reaches the flag-based
     * rules, and any other visit never reaches the id mapping.
     */
    public VisitStatusEnum getStatus() {
        return isConsultationVisit() ? getConsultationStatus() : getCommonVisitStatus();
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
    }

    /**
     * Null-safe read of the status id; returns null when statusXID is unset.
     */
    public String getStatusXIDValue() {
        return statusXID == null ? null : statusXID.getStringValue();
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public DateValue getStartDate() {
        return startDate;
    }

    public void setStartDate(DateValue startDate) {
        this.startDate = startDate;
    }

    /**
     * A visit counts as connected once startDate carries a non-empty string; startCountdown uses
     * this to skip the countdown.
     */
    public boolean hasConnected() {
        return startDate != null && !TextUtils.isEmpty(startDate.getStringValue());
    }

    public StringValue getPrimaryProviderXID() {
        return primaryProviderXID;
    }

    public StringValue getTriageProviderXID() {
        return triageProviderXID;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    public DateValue getAppointmentStartDate() {
        return appointmentStartDate;
    }

    public StringValue getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public String getAppointmentTimestamp() {
        return appointmentTimestamp;
    }

    /**
     * Falls back to 0 when no bill is attached, so a return of 0 does not tell a zero-amount bill
     * from a missing one.
     */
    public double getAmount() {
        if (null != patientBill) {
            return patientBill.getAmount();
        }
        return 0;
    }

    public PatientBill getPatientBill() {
        return patientBill;
    }

    public void setPatientBill(PatientBill patientBill) {
        this.patientBill = patientBill;
    }

    public StringValue getPatientBillXID() {
        return patientBillXID;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public List<StringValue> getProviderXIDList() {
        return providerXIDList;
    }

    public void setProviderXIDList(List<StringValue> providerXIDList) {
        this.providerXIDList = providerXIDList;
    }

    public String getAppointmentStartedTimestamp() {
        return appointmentStartedTimestamp;
    }

    public String getStatusNameCN() {
        return statusNameCN;
    }

    public String getStatusNameEN() {
        return statusNameEN;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getAppointmentTimestampDisplay() {
        return appointmentTimestampDisplay;
    }

    public String getDisplayedAmountCN() {
        return displayedAmountCN;
    }

    public String getDisplayedAmountEN() {
        return displayedAmountEN;
    }

    public StringValue getPaymentMethodXID() {
        return paymentMethodXID;
    }

    public String getPaymentMethodCN() {
        return paymentMethodCN;
    }

    public String getPaymentMethodEN() {
        return paymentMethodEN;
    }

    public String getPatientNameCN() {
        return patientNameCN;
    }

    public void setPatientNameCN(String patientNameCN) {
        this.patientNameCN = patientNameCN;
    }

    public String getPatientNameEN() {
        return patientNameEN;
    }

    public void setPatientNameEN(String patientNameEN) {
        this.patientNameEN = patientNameEN;
    }

    public Information getType() {
        return type;
    }

    public void setType(Information type) {
        this.type = type;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getXID() {
        return XID;
    }

    /**
     * Returns an empty string instead of null so callers can concatenate or display it directly;
     * the two department getters below follow the same rule.
     */
    public String getOrganizationUnitNameCN() {
        if (organizationUnitNameCN == null) {
            return "";
        }
        return organizationUnitNameCN;
    }

    /*
     * 不可为null
     */
    public String getDepartmentNameCN() {
        if (departmentNameCN == null) {
            return "";
        }
        return departmentNameCN;
    }

    public String getSubdepartmentNameCN() {
        if (subdepartmentNameCN == null) {
            return "";
        }
        return subdepartmentNameCN;
    }

    public VisitChat getVisitChat() {
        return visitChat;
    }

    public void setVisitChat(VisitChat visitChat) {
        this.visitChat = visitChat;
    }

    /**
     * Null when no chat is attached.
     */
    public String getChatId() {
        if (visitChat != null) {
            return visitChat.getChatId();
        }
        return null;
    }

    /**
     * Reads only the first provider. If that entry is null the method returns null even when later
     * providers exist, and a null or empty list also gives null.
     */
    public String getProviderChatId() {
        if (providerList != null && providerList.size() > 0) {
            Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(0);
            if (provider != null) {
                return provider.getChatAccountId();
            }
        }
        return null;
    }

    /**
     * Same lookup as getProviderChatId, but returns the id of the first provider.
     */
    public String getProviderId() {
        if (providerList != null && providerList.size() > 0) {
            Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(0);
            if (provider != null) {
                return provider.getXID();
            }
        }
        return null;
    }


    /**
     * Null when no display patient info is set.
     */
    public String getPatientChatId() {
        if (this.displayPatientInfo != null) {
            return displayPatientInfo.getChatAccountId();
        }
        return null;
    }

    public String getPaymentMethodID() {
        return paymentMethodXID == null ? null : paymentMethodXID.getStringValue();
    }

    public String getBaseCancellationReasonName() {
        return baseCancellationReasonName;
    }

    public String getPatientID() {
        return patientXID == null ? null : patientXID.getStringValue();
    }

    public String getPatientBillID() {
        return patientBillXID == null ? null : patientBillXID.getStringValue();
    }

    /**
     * Treats the id "0" the same as a missing id, so callers get null for both. Any other id,
     * including an empty string, is returned as it is.
     */
    public String getPrimaryProviderID() {
        if (primaryProviderXID == null) {
            return null;
        } else if (TextUtils.equals("0", primaryProviderXID.getStringValue())) {
            return null;
        }
        return primaryProviderXID.getStringValue();
    }

    public String getTriageProviderId() {
        return triageProviderXID == null ? null : triageProviderXID.getStringValue();
    }

    public String getUpdateUserID() {
        return updateUserXID == null ? null : updateUserXID.getStringValue();
    }

    /**
     * Always returns a new list, never null, so changing it does not change providerXIDList. Null
     * entries are skipped, while an entry whose string value is null is still added as null.
     */
    public List<String> getProviderIDList() {
        List<String> result = new ArrayList<>();
        if (providerXIDList != null) {
            for (StringValue providerXID : providerXIDList) {
                if (providerXID != null) {
                    result.add(providerXID.getStringValue());
                }
            }
        }
        return result;
    }

    /**
     * Returns the first provider whose id equals the triage provider id, or null. TextUtils.equals
     * treats two nulls as equal, so a null triage id matches a provider whose id is null.
     */
    public Provider<ProviderService, StaffOrganizationUnit> getAssistantProvider() {
        if (providerList != null && triageProviderXID != null) {
            String assistantId = triageProviderXID.getStringValue();
            for (Provider<ProviderService, StaffOrganizationUnit> provider : providerList) {
                if (provider != null) {
                    if (TextUtils.equals(assistantId, provider.getXID())) {
                        return provider;
                    }
                }
            }
        }
        return null;
    }

    /**
     * With showFull the stored number is returned unchanged, even when null or empty. Otherwise an
     * empty number gives null, and each group of eleven consecutive digits is masked in the
     * middle, so 12345678901 becomes 123****8901. A string with fewer than eleven digits in a row
     * comes back unmasked.
     */
    public String getDisplayContactPhone(boolean showFull) {
        if (displayPatientInfo == null) {
            return null;
        }
        String phoneData = displayPatientInfo.getContactNumber();
        if (showFull) {
            return phoneData;
        }
        if (TextUtils.isEmpty(phoneData)) {
            return null;
        }
        // 隐藏号码中间四位
        return phoneData.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public void setBaseCancellationReasonName(String baseCancellationReasonName) {
        this.baseCancellationReasonName = baseCancellationReasonName;
    }

    public boolean isOfflineVisitRecommended() {
        return offlineVisitRecommended;
    }

    public void setOfflineVisitRecommended(boolean offlineVisitRecommended) {
        this.offlineVisitRecommended = offlineVisitRecommended;
    }

    public boolean isRated() {
        return rated;
    }

    /**
     * Calls getStatus once per comparison, so the status may be derived up to seven times. NONE
     * counts as ended, so a visit whose status cannot be derived also reads as ended, while
     * STARTED, NOT_START, APPOINTMENT, NOT_PAY and MEDIA_NOT_TIME give false.
     */
    @Bindable
    public boolean isVisitEnd() {
        return (VisitStatusEnum.COMPLETED == getStatus() ||
                VisitStatusEnum.FINISH == getStatus() ||
                VisitStatusEnum.CANCEL == getStatus() ||
                VisitStatusEnum.EXPIRED == getStatus() ||
                VisitStatusEnum.MEDIA_TIME_OUT == getStatus() ||
                VisitStatusEnum.REFUND == getStatus() ||
                VisitStatusEnum.NONE == getStatus());
    }

    public void setFastVisitReceived(boolean fastVisitReceived) {
        this.fastVisitReceived = fastVisitReceived;
    }

    public boolean isFastVisitReceived() {
        return fastVisitReceived;
    }

    public void setFastVisit(boolean fastVisit) {
        this.fastVisit = fastVisit;
    }

    public boolean isFastVisit() {
        return fastVisit;
    }

    public Patient getDisplayPatientInfo() {
        return displayPatientInfo;
    }

    public void setDisplayPatientInfo(Patient displayPatientInfo) {
        this.displayPatientInfo = displayPatientInfo;
    }

    public List<Provider<ProviderService, StaffOrganizationUnit>> getProviderList() {
        return providerList;
    }

    public void setProviderList(List<Provider<ProviderService, StaffOrganizationUnit>> providerList) {
        this.providerList = providerList;
    }

    public Provider<ProviderService, StaffOrganizationUnit> getRefuseFastVisitProvider() {
        return refuseFastVisitProvider;
    }

    public void setRefuseFastVisitProvider(Provider<ProviderService, StaffOrganizationUnit> refuseFastVisitProvider) {
        this.refuseFastVisitProvider = refuseFastVisitProvider;
    }

    public Map<String, String> getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public void setDiagnosisInfo(Map<String, String> diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    /**
     * A visit is a care-team visit exactly when visitCareTeamInfo is set; no separate flag is
     * stored.
     */
    public boolean isCareTeamVisit() {
        return visitCareTeamInfo != null;
    }

    public Information getVisitCompositeStatus() {
        return visitCompositeStatus;
    }

    public void setVisitCompositeStatus(Information visitCompositeStatus) {
        this.visitCompositeStatus = visitCompositeStatus;
    }

    public String getVisitOrigin() {
        return visitOrigin;
    }

    public void setVisitOrigin(String visitOrigin) {
        this.visitOrigin = visitOrigin;
    }

    public String getLastChangeTimestamp() {
        return lastChangeTimestamp;
    }

    public void setLastChangeTimestamp(String lastChangeTimestamp) {
        this.lastChangeTimestamp = lastChangeTimestamp;
    }

    public int getLoginProviderStatus() {
        return loginProviderStatus;
    }

    public void setLoginProviderStatus(int loginProviderStatus) {
        this.loginProviderStatus = loginProviderStatus;
    }

    /**
     * Unlike most setters here, it notifies the property, so a view bound to
     * isVisitHasBeenReceived updates at once.
     */
    public void setVisitHasBeenReceived(boolean visitHasBeenReceived) {
        this.visitHasBeenReceived = visitHasBeenReceived;
        notifyPropertyChanged(BR.visitHasBeenReceived);
    }

    @Bindable
    public boolean isVisitHasBeenReceived() {
        return visitHasBeenReceived;
    }

    public VisitCareTeamInfo getVisitCareTeamInfo() {
        return visitCareTeamInfo;
    }

    public void setVisitCareTeamInfo(VisitCareTeamInfo visitCareTeamInfo) {
        this.visitCareTeamInfo = visitCareTeamInfo;
    }

    public boolean isCouponPaymentMethod() {
        return couponPaymentMethod;
    }

    public void setCouponPaymentMethod(boolean couponPaymentMethod) {
        this.couponPaymentMethod = couponPaymentMethod;
    }

    public boolean isPatientAccessible() {
        return patientAccessible;
    }

    public boolean isRefundCanceled() {
        return refundCanceled;
    }

    public boolean isRefundRequested() {
        return refundRequested;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public void setConsultationVisit(boolean consultationVisit) {
        this.consultationVisit = consultationVisit;
    }

    public void setPrimaryProviderXID(StringValue primaryProviderXID) {
        this.primaryProviderXID = primaryProviderXID;
    }

    public void setTriageProviderXID(StringValue triageProviderXID) {
        this.triageProviderXID = triageProviderXID;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public StringValue getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(StringValue appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public StringValue getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(StringValue appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public void setAppointmentStartDate(DateValue appointmentStartDate) {
        this.appointmentStartDate = appointmentStartDate;
    }

    public int getAppointmentLength() {
        return appointmentLength;
    }

    public void setAppointmentLength(int appointmentLength) {
        this.appointmentLength = appointmentLength;
    }

    public void setOrganizationUnitXID(StringValue organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientNotEngaged(boolean patientNotEngaged) {
        this.patientNotEngaged = patientNotEngaged;
    }

    public void setRemoteVisitCompleted(boolean remoteVisitCompleted) {
        this.remoteVisitCompleted = remoteVisitCompleted;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setAppointmentTimestamp(String appointmentTimestamp) {
        this.appointmentTimestamp = appointmentTimestamp;
    }

    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    public void setRemoteNarrativeVisit(boolean remoteNarrativeVisit) {
        this.remoteNarrativeVisit = remoteNarrativeVisit;
    }

    public void setRemoteAudioVisit(boolean remoteAudioVisit) {
        this.remoteAudioVisit = remoteAudioVisit;
    }

    public void setRemoteVideoVisit(boolean remoteVideoVisit) {
        this.remoteVideoVisit = remoteVideoVisit;
    }

    public void setPatientAccessible(boolean patientAccessible) {
        this.patientAccessible = patientAccessible;
    }

    public void setPatientBillXID(StringValue patientBillXID) {
        this.patientBillXID = patientBillXID;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public void setBillExpired(boolean billExpired) {
        this.billExpired = billExpired;
    }

    public void setRefundCanceled(boolean refundCanceled) {
        this.refundCanceled = refundCanceled;
    }

    public void setRefundRequested(boolean refundRequested) {
        this.refundRequested = refundRequested;
    }

    public void setVisitCanceled(boolean visitCanceled) {
        this.visitCanceled = visitCanceled;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public void setEndTimestamp(String endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setAppointmentStartedTimestamp(String appointmentStartedTimestamp) {
        this.appointmentStartedTimestamp = appointmentStartedTimestamp;
    }

    public void setStatusNameCN(String statusNameCN) {
        this.statusNameCN = statusNameCN;
    }

    public void setStatusNameEN(String statusNameEN) {
        this.statusNameEN = statusNameEN;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setAppointmentTimestampDisplay(String appointmentTimestampDisplay) {
        this.appointmentTimestampDisplay = appointmentTimestampDisplay;
    }

    public void setDisplayedAmountCN(String displayedAmountCN) {
        this.displayedAmountCN = displayedAmountCN;
    }

    public void setDisplayedAmountEN(String displayedAmountEN) {
        this.displayedAmountEN = displayedAmountEN;
    }

    public void setPaymentMethodXID(StringValue paymentMethodXID) {
        this.paymentMethodXID = paymentMethodXID;
    }

    public void setPaymentMethodCN(String paymentMethodCN) {
        this.paymentMethodCN = paymentMethodCN;
    }

    public void setPaymentMethodEN(String paymentMethodEN) {
        this.paymentMethodEN = paymentMethodEN;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public void setOrganizationUnitNameCN(String organizationUnitNameCN) {
        this.organizationUnitNameCN = organizationUnitNameCN;
    }

    public void setDepartmentNameCN(String departmentNameCN) {
        this.departmentNameCN = departmentNameCN;
    }

    public void setSubdepartmentNameCN(String subdepartmentNameCN) {
        this.subdepartmentNameCN = subdepartmentNameCN;
    }

    /**
     * Returns without starting a timer when the visit is already connected, has no appointment
     * time, the time fails to parse, or the time has been reached. With more than a day left it
     * counts at LEVEL_MINUTE with one tick per minute, and otherwise at LEVEL_SECOND with one tick
     * per second; the level is set before the timer so the remain setters notify the right slots.
     */
    public void startCountdown() {
        if (hasConnected()) {
            Log.d(TAG, "startCountdown: visit connected so do not show");
            return;
        }
        long d;
        if (TextUtils.isEmpty(appointmentTimestamp)) {
            return;
        }
        // A string that does not begin in the year-month-day hours:minutes form throws
        // ParseException, and no countdown starts. SimpleDateFormat reads the time in the device's
        // default time zone.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date end;
        try {
            end = format.parse(appointmentTimestamp);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (end == null) {
            return;
        }
        // Milliseconds left until the appointment; zero or less means the time has passed and
        // nothing is shown.
        d = end.getTime() - System.currentTimeMillis();
        Log.d(TAG, "startCountdown: d " + d);
        if (d <= 0) {
            return;
        }
        // Exactly one day left, with d equal to LIMIT_DAY, goes to the second level.
        if (d > LIMIT_DAY) {
            setCountdownLevel(LEVEL_MINUTE);
            countDownTimer = new CountDownTimer(d, INTERVAL_MINUTE) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 不足一天时切换为按秒倒计时
                    if (millisUntilFinished < LIMIT_DAY) {
                        // The old timer is cancelled before startCountdown recomputes the time
                        // left from the clock, builds a new second-level timer and sets
                        // countingDown again.
                        countDownTimer.cancel();
                        startCountdown();
                        return;
                    }
                    // Example: 183,900,000 ms left gives 2 days; the 11,100,000 ms remainder gives
                    // 3 hours; the 300,000 ms after that gives 5 minutes. Seconds are not tracked
                    // at this level.
                    setRemainDay((int) (millisUntilFinished / (LIMIT_DAY)));
                    setRemainHour((int) (millisUntilFinished % (LIMIT_DAY) / LIMIT_HOUR));
                    setRemainMinute((int) (millisUntilFinished % LIMIT_HOUR / LIMIT_MINUTE));
                }

                @Override
                public void onFinish() {
                    // Normally the tick that drops below a day cancels this timer first; if the
                    // timer does finish, countingDown is still cleared.
                    Log.e(TAG, "onFinish: impossible");
                    setCountingDown(false);
                }
            };
        } else {
            setCountdownLevel(LEVEL_SECOND);
            countDownTimer = new CountDownTimer(d, INTERVAL_SECOND) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3,725,000 ms left gives 1 hour, then 2 minutes from the 125,000 ms
                    // remainder, then 5 seconds. The modulo by LIMIT_DAY keeps hours under 24, and
                    // remainDay keeps whatever value it had.
                    setRemainHour((int) (millisUntilFinished % (LIMIT_DAY) / LIMIT_HOUR));
                    setRemainMinute((int) (millisUntilFinished % LIMIT_HOUR / LIMIT_MINUTE));
                    setRemainSecond((int) (millisUntilFinished % LIMIT_MINUTE / LIMIT_SECOND));
                }

                @Override
                public void onFinish() {
                    // When the appointment time arrives the countdown flag is cleared, and the
                    // remain fields keep the values of the last tick.
                    setCountingDown(false);
                }
            };
        }
        // Set before start so bound views switch to the countdown by the time the first tick
        // arrives.
        setCountingDown(true);
        countDownTimer.start();
    }

    /**
     * Cancels any running timer and clears countingDown but keeps the timer reference. When no
     * countdown was started, it only clears the flag.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setCountingDown(false);
    }

    @Override
    public String toString() {
        // Lists most fields for logging, including the timer object and the countdown values.
        // String fields are quoted, and object fields use their own toString.
        return "Visit{" +
                "typeXID=" + typeXID +
                ", statusXID=" + statusXID +
                ", patientXID=" + patientXID +
                ", consultationVisit=" + consultationVisit +
                ", startDate=" + startDate +
                ", primaryProviderXID=" + primaryProviderXID +
                ", triageProviderXID=" + triageProviderXID +
                ", subsequentVisit=" + subsequentVisit +
                ", providerXID=" + providerXID +
                ", appointmentStartTime=" + appointmentStartTime +
                ", appointmentEndTime=" + appointmentEndTime +
                ", appointmentStartDate=" + appointmentStartDate +
                ", appointmentLength=" + appointmentLength +
                ", organizationUnitXID=" + organizationUnitXID +
                ", patientNotEngaged=" + patientNotEngaged +
                ", remoteVisitCompleted=" + remoteVisitCompleted +
                ", timeOutForEnterRoom=" + timeOutForEnterRoom +
                ", paid=" + paid +
                ", appointmentTimestamp='" + appointmentTimestamp + '\'' +
                ", payable=" + payable +
                ", remoteNarrativeVisit=" + remoteNarrativeVisit +
                ", remoteAudioVisit=" + remoteAudioVisit +
                ", remoteVideoVisit=" + remoteVideoVisit +
                ", patientAccessible=" + patientAccessible +
                ", couponPaymentMethod=" + couponPaymentMethod +
                ", patientBill=" + patientBill +
                ", refundCanceled=" + refundCanceled +
                ", refundRequested=" + refundRequested +
                ", chartingCompleted=" + chartingCompleted +
                ", rated=" + rated +
                ", refunded=" + refunded +
                ", appointment=" + appointment +
                ", patientBillXID=" + patientBillXID +
                ", billExpired=" + billExpired +
                ", visitCanceled=" + visitCanceled +
                ", endTimestamp='" + endTimestamp + '\'' +
                ", providerXIDList=" + providerXIDList +
                ", appointmentStartedTimestamp='" + appointmentStartedTimestamp + '\'' +
                ", statusNameCN='" + statusNameCN + '\'' +
                ", statusNameEN='" + statusNameEN + '\'' +
                ", createTimestamp='" + createTimestamp + '\'' +
                ", startTimestamp='" + startTimestamp + '\'' +
                ", appointmentTimestampDisplay='" + appointmentTimestampDisplay + '\'' +
                ", allowedToEnterRoom=" + allowedToEnterRoom +
                ", notTimeForEnterRoom=" + notTimeForEnterRoom +
                ", displayedAmountCN='" + displayedAmountCN + '\'' +
                ", displayedAmountEN='" + displayedAmountEN + '\'' +
                ", paymentMethodXID=" + paymentMethodXID +
                ", paymentMethodCN='" + paymentMethodCN + '\'' +
                ", paymentMethodEN='" + paymentMethodEN + '\'' +
                ", patientNameCN='" + patientNameCN + '\'' +
                ", patientNameEN='" + patientNameEN + '\'' +
                ", type=" + type +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", organizationUnitNameCN='" + organizationUnitNameCN + '\'' +
                ", departmentNameCN='" + departmentNameCN + '\'' +
                ", subdepartmentNameCN='" + subdepartmentNameCN + '\'' +
                ", visitChat=" + visitChat +
                ", baseCancellationReasonName='" + baseCancellationReasonName + '\'' +
                ", offlineVisitRecommended=" + offlineVisitRecommended +
                ", displayPatientInfo=" + displayPatientInfo +
                ", providerList=" + providerList +
                ", diagnosisInfo=" + diagnosisInfo +
                ", visitCompositeStatus=" + visitCompositeStatus +
                ", visitOrigin='" + visitOrigin + '\'' +
                ", lastChangeTimestamp='" + lastChangeTimestamp + '\'' +
                ", visitHasBeenReceived=" + visitHasBeenReceived +
                ", visitCareTeamInfo=" + visitCareTeamInfo +
                ", loginProviderStatus=" + loginProviderStatus +
                ", fastVisit=" + fastVisit +
                ", countdownLevel=" + countdownLevel +
                ", countDownTimer=" + countDownTimer +
                ", countingDown=" + countingDown +
                ", remainDay=" + remainDay +
                ", remainHour=" + remainHour +
                ", remainMinute=" + remainMinute +
                ", remainSecond=" + remainSecond +
                '}';
    }
}
