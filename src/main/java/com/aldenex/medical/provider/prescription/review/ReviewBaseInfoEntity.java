/*
 * Holds the header data for reviewing one patient visit as an observable object for Android data
 * binding: patient identity and age, visit reason, amount, creation and order times, and the
 * review status. Callers fill it through setBaseInfo or the single setters. Most setters store the
 * field and then raise one or more numeric property-change ids so bound views re-read it. The
 * display getters turn the raw fields into UI values: a patient summary line, an age with a unit
 * suffix, a formatted creation time, a status label and color chosen from the status id, and a
 * styled line about the last order.
 */
package com.aldenex.medical.provider.prescription.review;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.module.util.DateUtils;

public class ReviewBaseInfoEntity extends BaseObservable {

    public double visitAmount;
    public String patientXID;
    public String patientPhotoUrl;
    public String patientName;
    public String patientGender;
    public String patientAge;
    public String patientBirthDate;
    public String createTime;
    public String patientTel;
    public boolean subsequence;
    public String visitReasonPrefix;
    public String visitReason;
    public String visitDescription;
    public boolean pictureEmpty;
    /**
     * Compared as a string: "4" counts as accepted and "6" as refused; any other value, including
     * null or empty, counts as requested.
     */
    public String reviewStatusId;
    public String orderDateTime;
    public String reviewContent;
    /**
     * Read by buildLastOrderText, which parses it as yyyy-MM-dd. It is not part of setBaseInfo and
     * has to be set separately through setLastOrderTime.
     */
    public String lastOrderTime;
    // 29-慢病随访
    public String visitTypeId;

    /**
     * Routes every value through its setter so each field raises its own change ids; calling it
     * re-fires notifications for all sixteen fields. lastOrderTime, pictureEmpty and
     * patientPhotoUrl are left untouched.
     */
    public void setBaseInfo(double visitAmount, String patientXID, String patientName, String patientGender,
                            String patientAge, String patientBirthDate, String patientTel, String createTime, boolean subsequence,
                            String visitReasonPrefix, String visitReason, String visitDescription, String reviewStatusId,
                            String orderDateTime, String reviewContent, String visitTypeId) {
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
     * Returns null when no last order time is set, so callers must handle a missing line.
     * Otherwise it fills the format string with the raw date and the day count, colors the whole
     * text black and then the day count red.
     */
    public CharSequence buildLastOrderText(Context context) {
        if (TextUtils.isEmpty(lastOrderTime)) {
            return null;
        }
        Calendar todayCalendar = Calendar.getInstance(Locale.getDefault());
        long todayMillis = todayCalendar.getTimeInMillis();
        Calendar lastCalendar = Calendar.getInstance(Locale.getDefault());
        lastCalendar.setTime(DateUtils.parseDate(this.lastOrderTime, "yyyy-MM-dd"));
        long lastMills = lastCalendar.getTimeInMillis();
        // Measures from the current instant to the parsed date, which falls at the start of that
        // day, and integer division truncates. For example, 3.5 days is 302,400,000 ms, and
        // dividing by 86,400,000 gives 3.
        long intervalDays = (todayMillis - lastMills) / (1000L * 60 * 60 * 24);
        String intervalDayText = String.valueOf(intervalDays);
        String text = String.format(
                context.getString(R.string.chronic_visit_prescription_last_order_date_format),
                this.lastOrderTime, intervalDayText);
        SpannableString ss = new SpannableString(text);
        // Searches only after the end of the date inside the text, so a day count such as 3 is not
        // matched against a digit inside the date itself.
        int start = ss.toString().indexOf(intervalDayText,
                text.indexOf(this.lastOrderTime) + this.lastOrderTime.length());
        ForegroundColorSpan defaultColor = new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B));
        // The full-length black span is set first and the red span second, over the day count
        // only. Both spans cover those characters, and the red one is attached later.
        ss.setSpan(defaultColor, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan daySpan = new ForegroundColorSpan(context.getColor(R.color.std_red_E31818));
        ss.setSpan(daySpan, start, start + intervalDayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    /**
     * The empty check must come first because a switch on a null String throws
     * NullPointerException. Status "4" uses the app theme color, "6" uses red, and everything else
     * uses the default black.
     */
    public int getReviewStatusColor(Context context) {
        if (TextUtils.isEmpty(reviewStatusId)) {
            return context.getColor(R.color.std_text_color_black_2B);
        } else {
            switch (reviewStatusId) {
                case "4":
                    return UI.getInstance().getThemeColor();
                case "6":
                    return context.getColor(R.color.std_red_E31818);
                default:
                    return context.getColor(R.color.std_text_color_black_2B);
            }
        }
    }

    public String getDisplayCreateTime() {
        return DateUtils.formatDateMinutes(this.createTime);
    }

    /**
     * Each non-empty part is followed by a full-width space, so the result keeps a trailing
     * separator, and an all-empty entity yields "".
     */
    public String getDisplayPatientInfo() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(patientName)) {
            builder.append(patientName).append("　");
        }
        if (!TextUtils.isEmpty(patientGender)) {
            builder.append(patientGender).append("　");
        }
        String displayedAge = getDisplayedAge();
        if (!TextUtils.isEmpty(displayedAge)) {
            builder.append(displayedAge).append("　");
        }
        return builder.toString();
    }

    /**
     * The checks run in order, and isRequested is true for any status other than "4" or "6".
     */
    public String getDisplayReviewStatus(Context context) {
        if (isRequested()) {
            return context.getString(R.string.review_requested);
        } else if (isAccepted()) {
            return context.getString(R.string.review_accept);
        } else if (isRefuse()) {
            return context.getString(R.string.review_refuse);
        }
        return context.getString(R.string.review_no_submit);
    }

    /**
     * A purely numeric age such as "35" becomes "35岁". Any other text, for example a value that
     * already carries a unit, is returned unchanged, and null or empty gives "".
     */
    public String getDisplayedAge() {
        if (TextUtils.isEmpty(patientAge)) {
            return "";
        }
        // With matches(), "[0-9]*" must cover the whole string, so a single non-digit character
        // makes the value pass through as it is.
        Pattern fullNumberPattern = Pattern.compile("[0-9]*");
        Matcher matcher = fullNumberPattern.matcher(patientAge);
        if (!matcher.matches()) {
            return patientAge;
        }
        return String.format("%1$s岁", patientAge);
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
     * Defined as the complement of the two known outcomes, so null, empty or any unknown status id
     * counts as requested.
     */
    public boolean isRequested() {
        return !isAccepted() && !isRefuse();
    }

    /**
     * Stores the value without raising a change id, so bound views that depend on it refresh only
     * when something else triggers a rebind.
     */
    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
        notifyPropertyChanged(1025);
    }

    public void setPictureEmpty(boolean pictureEmpty) {
        this.pictureEmpty = pictureEmpty;
        notifyPropertyChanged(1072);
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    /**
     * Raises two ids. The formatted value from getDisplayCreateTime is derived from this field.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(236);
        notifyPropertyChanged(346);
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(1001);
        notifyPropertyChanged(400);
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
        notifyPropertyChanged(1003);
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
        notifyPropertyChanged(1007);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(1015);
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
        notifyPropertyChanged(1028);
    }

    /**
     * Raises five ids because several getters derive from the status: the label, the color and the
     * three boolean checks.
     */
    public void setReviewStatusId(String reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
        notifyPropertyChanged(1283);
        notifyPropertyChanged(1286);
        notifyPropertyChanged(1802);
        notifyPropertyChanged(3);
        notifyPropertyChanged(1224);
    }

    public void setVisitDescription(String visitDescription) {
        this.visitDescription = visitDescription;
        notifyPropertyChanged(1865);
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        notifyPropertyChanged(1883);
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
        notifyPropertyChanged(1894);
    }

    public void setSubsequence(boolean subsequence) {
        this.subsequence = subsequence;
        notifyPropertyChanged(1693);
    }

    /**
     * Lists every field, including lastOrderTime and patientPhotoUrl, which setBaseInfo does not
     * set.
     */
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

    public void setVisitAmount(double visitAmount) {
        this.visitAmount = visitAmount;
        notifyPropertyChanged(1855);
    }

    public void setVisitReasonPrefix(String visitReasonPrefix) {
        this.visitReasonPrefix = visitReasonPrefix;
        notifyPropertyChanged(1884);
    }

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
     * Like setReviewContent, this stores the value without a property-change notification.
     */
    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

}
