/*
 * Holds a medication review's patient, visit and review-status data as an observable, parcelable
 * model for Android data binding. Callers fill it through updateBaseInfo or the individual
 * setters, and most setters fire one or more integer property ids so bound views refresh. Display
 * getters compute their text and colors from the stored fields on every call. The review status
 * string drives several of them: "4" counts as accepted, "6" as refused, and any other value, null
 * included, as requested. writeToParcel and the Parcel constructor must read and write the same
 * fields in the same order.
 */
package com.aldenex.medical.provider.medical_order.medication.review;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;

import com.module.data.common.UI;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReviewBaseInfoEntity extends BaseObservable implements Parcelable {

    public double visitAmount; // 金额
    public String patientXID; // 患者id
    public String patientPhotoUrl; // 患者头像
    public String patientName; // 患者姓名
    public String patientGender; // 患者性别
    public String patientAge; // 患者年龄
    public String patientBirthDate; // 患者出生日期
    public String createTime; // 申请时间
    public String patientTel; // 手机号码
    public boolean subsequence; // 复诊标识
    public String visitReasonPrefix; // 复诊原因前缀描述
    public String visitReason; // 复诊原因
    public String visitDescription; // 病情描述
    public boolean pictureEmpty; // 影像为空标识
    public String reviewStatusId; // 审核状态标识
    public String orderDateTime; // 就诊开始时间
    public String reviewContent; // 回复内容
    public String lastOrderTime; // 最后一次开通用药的时间
    // 就诊类型编码，"29" 表示慢病就诊
    public String visitTypeId;

    /**
     * Bulk update that goes through each setter so every matching binding notification fires.
     * patientPhotoUrl, pictureEmpty and lastOrderTime are not touched here. Most parameters are
     * Strings, so two swapped arguments such as patientTel and createTime still compile; callers
     * must keep this exact order.
     */
    public void updateBaseInfo(double visitAmount,
                               String patientXID,
                               String patientName,
                               String patientGender,
                               String patientAge,
                               String patientBirthDate,
                               String patientTel,
                               String createTime,
                               boolean subsequence,
                               String visitReasonPrefix,
                               String visitReason,
                               String visitDescription,
                               String reviewStatusId,
                               String orderDateTime,
                               String reviewContent,
                               String visitTypeId) {
        setVisitAmount(visitAmount);
        setPatientXID(patientXID);
        setPatientName(patientName);
        setPatientGender(patientGender);
        setPatientAge(patientAge);
        setPatientBirthDate(patientBirthDate);
        setPatientTel(patientTel);
        setCreateTime(createTime);
        setSubsequence(subsequence);
        setVisitReasonPrefix(visitReasonPrefix);
        setVisitReason(visitReason);
        setVisitDescription(visitDescription);
        setReviewStatusId(reviewStatusId);
        setOrderDateTime(orderDateTime);
        setReviewContent(reviewContent);
        setVisitTypeId(visitTypeId);
    }

    /**
     * Builds a styled line from a string resource with two format slots, the last order date and
     * the whole days elapsed since it. It returns null when lastOrderTime is null or empty.
     */
    public CharSequence getLastOrderDateText(Context context) {
        if (TextUtils.isEmpty(lastOrderTime)) {
            return null;
        } else {
            Calendar today = Calendar.getInstance(Locale.getDefault());
            // The current instant is captured before the same Calendar is reset to the parsed
            // date, so the two millisecond values can be subtracted.
            long todayMills = today.getTimeInMillis();
            // lastOrderTime must be in yyyy-MM-dd form to be parsed here.
            today.setTime(DateUtils.parseDate(lastOrderTime, "yyyy-MM-dd"));
            // Integer division by 86,400,000 ms truncates partial days. For example, a gap of 3.5
            // days in milliseconds gives "3".
            String dayDiff = String.valueOf((todayMills - today.getTimeInMillis()) / (24 * 60 * 60 * 1000));
            String content = String.format(context.getString(R.string.chronic_visit_prescription_last_order_date_format), lastOrderTime, dayDiff);
            SpannableString span = new SpannableString(content);
            // The red span is placed at the first place the day count appears after the date in
            // the formatted text.
            int dateEnd = content.indexOf(lastOrderTime) + lastOrderTime.length();
            // The search starts after the date because a short count such as "1" can also occur
            // among the date's own digits.
            int start = span.toString().indexOf(dayDiff, dateEnd);
            ForegroundColorSpan dateColorSpan = new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B));
            // The whole text is colored black first, then the day count is overlaid in red. The
            // spans cover the full length, so the resource's other wording is styled too.
            span.setSpan(dateColorSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan dayDiffColorSpan = new ForegroundColorSpan(context.getColor(R.color.std_red_E31818));
            span.setSpan(dayDiffColorSpan, start, start + dayDiff.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
    }

    public String getPatientTel() {
        return patientTel;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    /**
     * Returns the theme color for accepted ("4"), red for refused ("6"), and black for anything
     * else. The empty check comes before the switch because switching on a null String throws a
     * NullPointerException.
     */
    public int getReviewStatusColor(Context context) {
        if (TextUtils.isEmpty(reviewStatusId)) {
            return context.getColor(R.color.std_text_color_black_2B);
        }
        switch (reviewStatusId) {
            case "4":
                return UI.getInstance().getThemeColor();
            case "6":
                return context.getColor(R.color.std_red_E31818);
            default:
                return context.getColor(R.color.std_text_color_black_2B);
        }
    }

    public String getDisplayCreateTime() {
        return DateUtils.formatDateMinutes(createTime);
    }

    /**
     * Joins name, gender and displayed age, skipping empty parts. Each part is followed by a
     * full-width space, including the last. With name, gender and age "35" set, the result is
     * name, space, gender, space, "35岁", space; with all three empty it returns "".
     */
    public String getDisplayPatientInfo() {
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(patientName)) {
            info.append(patientName);
            info.append("　");
        }
        if (!TextUtils.isEmpty(patientGender)) {
            info.append(patientGender);
            info.append("　");
        }
        if (!TextUtils.isEmpty(getDisplayedAge())) {
            info.append(getDisplayedAge());
            info.append("　");
        }
        return info.toString();
    }

    /**
     * The checks run in order. Because isRequested is true for any status other than "4" or "6", a
     * null or unknown status shows the requested text.
     */
    public String getDisplayReviewStatus(Context context) {
        if (isRequested()) {
            return context.getString(R.string.review_requested);
        } else if (isAccepted()) {
            return context.getString(R.string.review_accept);
        } else if (isRefuse()) {
            return context.getString(R.string.review_refuse);
        } else {
            return context.getString(R.string.review_no_submit);
        }
    }

    /**
     * Appends 岁 only when the age is all ASCII digits. "35" becomes "35岁", while a value such as
     * "3个月" is returned unchanged. Null or empty gives "".
     */
    public String getDisplayedAge() {
        if (TextUtils.isEmpty(patientAge)) {
            return "";
        } else {
            // "[0-9]*" would also match an empty string, but that case has already returned above.
            Pattern p = Pattern.compile("[0-9]*");
            Matcher m = p.matcher(patientAge);
            if (m.matches()) {
                return String.format("%1$s岁", patientAge);
            } else {
                return patientAge;
            }
        }
    }

    public double getVisitAmount() {
        return visitAmount;
    }

    public boolean isChronicVisit() {
        return TextUtils.equals(getVisitTypeId(), "29");
    }

    public boolean isRefuse() {
        return TextUtils.equals(reviewStatusId, "6");
    }

    public String getVisitReasonPrefix() {
        return visitReasonPrefix;
    }

    public boolean isAccepted() {
        return TextUtils.equals(reviewStatusId, "4");
    }

    public boolean isPictureEmpty() {
        return pictureEmpty;
    }

    public boolean isSubsequence() {
        return subsequence;
    }

    /**
     * This is the fallback state: it is true whenever the status is neither accepted nor refused.
     */
    public boolean isRequested() {
        return !isAccepted() && !isRefuse();
    }

    /**
     * Stores the date read by getLastOrderDateText without firing a binding notification.
     */
    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
        // Each setter that notifies passes integer ids that the data binding layer maps to bound
        // properties. When the number or order of bindable getters changes, these ids have to be
        // updated to match.
        notifyPropertyChanged(978);
    }

    public void setPictureEmpty(boolean pictureEmpty) {
        this.pictureEmpty = pictureEmpty;
        notifyPropertyChanged(1033);
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setSubsequence(boolean subsequence) {
        this.subsequence = subsequence;
        notifyPropertyChanged(1549);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        // Two ids fire because more than one bound value is derived from createTime, for example
        // getDisplayCreateTime.
        notifyPropertyChanged(220);
        notifyPropertyChanged(320);
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(953);
        // Two ids fire because the age feeds both its own binding and derived display text such as
        // getDisplayedAge.
        notifyPropertyChanged(381);
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
        notifyPropertyChanged(955);
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
        notifyPropertyChanged(958);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(967);
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
        notifyPropertyChanged(982);
    }

    public void setReviewStatusId(String reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
        // The status feeds several derived getters: the status text, the color, and the accepted,
        // refused and requested flags. Each listener therefore gets its own notification.
        notifyPropertyChanged(1205);
        notifyPropertyChanged(1208);
        notifyPropertyChanged(1656);
        notifyPropertyChanged(4);
        notifyPropertyChanged(1154);
    }

    public void setVisitDescription(String visitDescription) {
        this.visitDescription = visitDescription;
        notifyPropertyChanged(1713);
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        notifyPropertyChanged(1728);
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
        notifyPropertyChanged(1736);
    }

    public void setVisitAmount(double visitAmount) {
        this.visitAmount = visitAmount;
        notifyPropertyChanged(1703);
    }

    @Override
    public String toString() {
        return "ReviewBaseInfoEntity{" +
                "visitAmount=" + visitAmount +
                ", patientXID='" + patientXID + '\'' +
                ", patientPhotoUrl='" + patientPhotoUrl + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientGender='" + patientGender + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", patientBirthDate='" + patientBirthDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", patientTel='" + patientTel + '\'' +
                ", subsequence=" + subsequence +
                ", visitReasonPrefix='" + visitReasonPrefix + '\'' +
                ", visitReason='" + visitReason + '\'' +
                ", visitDescription='" + visitDescription + '\'' +
                ", pictureEmpty=" + pictureEmpty +
                ", reviewStatusId='" + reviewStatusId + '\'' +
                ", orderDateTime='" + orderDateTime + '\'' +
                ", reviewContent='" + reviewContent + '\'' +
                ", lastOrderTime='" + lastOrderTime + '\'' +
                ", visitTypeId='" + visitTypeId + '\'' +
                '}';
    }

    public void setVisitReasonPrefix(String visitReasonPrefix) {
        this.visitReasonPrefix = visitReasonPrefix;
        notifyPropertyChanged(1729);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. Inserting
     * a field in only one of the two shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.visitAmount);
        dest.writeString(this.patientXID);
        dest.writeString(this.patientPhotoUrl);
        dest.writeString(this.patientName);
        dest.writeString(this.patientGender);
        dest.writeString(this.patientAge);
        dest.writeString(this.patientBirthDate);
        dest.writeString(this.createTime);
        dest.writeString(this.patientTel);
        // Booleans are written as a byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.subsequence ? (byte) 1 : (byte) 0);
        dest.writeString(this.visitReasonPrefix);
        dest.writeString(this.visitReason);
        dest.writeString(this.visitDescription);
        dest.writeByte(this.pictureEmpty ? (byte) 1 : (byte) 0);
        dest.writeString(this.reviewStatusId);
        dest.writeString(this.orderDateTime);
        dest.writeString(this.reviewContent);
        dest.writeString(this.lastOrderTime);
        dest.writeString(this.visitTypeId);
    }

    /**
     * The public no-argument constructor leaves every field null, zero or false until
     * updateBaseInfo or the setters run.
     */
    public ReviewBaseInfoEntity() {
    }

    /**
     * Restores the fields in the same sequence writeToParcel wrote them, assigning directly
     * without firing notifications.
     */
    public ReviewBaseInfoEntity(Parcel in) {
        this.visitAmount = in.readDouble();
        this.patientXID = in.readString();
        this.patientPhotoUrl = in.readString();
        this.patientName = in.readString();
        this.patientGender = in.readString();
        this.patientAge = in.readString();
        this.patientBirthDate = in.readString();
        this.createTime = in.readString();
        this.patientTel = in.readString();
        this.subsequence = in.readByte() != 0;
        this.visitReasonPrefix = in.readString();
        this.visitReason = in.readString();
        this.visitDescription = in.readString();
        this.pictureEmpty = in.readByte() != 0;
        this.reviewStatusId = in.readString();
        this.orderDateTime = in.readString();
        this.reviewContent = in.readString();
        this.lastOrderTime = in.readString();
        this.visitTypeId = in.readString();
    }

    /**
     * Android requires this static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ReviewBaseInfoEntity> CREATOR = new Parcelable.Creator<ReviewBaseInfoEntity>() {
        @Override
        public ReviewBaseInfoEntity createFromParcel(Parcel source) {
            return new ReviewBaseInfoEntity(source);
        }

        @Override
        public ReviewBaseInfoEntity[] newArray(int size) {
            return new ReviewBaseInfoEntity[size];
        }
    };

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getVisitDescription() {
        return visitDescription;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    /**
     * Unlike most setters, this one, like setReviewContent, stores the value without notifying
     * bound views.
     */
    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    private String refuseReason;

    public String getRefuseReason() {
        return refuseReason;
    }
}
