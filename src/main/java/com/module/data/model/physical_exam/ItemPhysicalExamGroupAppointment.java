/*
 * Holds one physical-exam appointment record for a data-bound list row and derives the row's text,
 * colours and button visibility from its status code, exam type, payment category and reschedule
 * counters. Through BindingItem, the list binds every row to the same layout variable and picks
 * one of two layouts by view type. Many derived boolean getters are @Bindable, and the setters of
 * the fields they read call notifyPropertyChanged for them so bound views refresh. Setters that do
 * not notify only show their change when the row is bound again. Money amounts are kept as decimal
 * strings and parsed or formatted only when display text is built.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.module.entities.BR;

public class ItemPhysicalExamGroupAppointment extends BaseObservable implements BindingItem {

    private String physicalExamAppointmentId;

    private String physicalExamOrganizationId;

    private String physicalExamOrganizationName;

    private String physicalExamAddressText;

    private String physicalExamGroupName;

    private String physicalExamOrderGroupId;

    private String physicalExamGroupId;

    private String physicalExamStartDateTime;

    private String physicalExamEndDateTime;

    /**
     * Integer status code that drives most display rules here: isWaitToPay reads 1 and 9,
     * isPhysicalSchedule reads 2 and 3, isShowCheckReport reads 8, isCannotSchedule reads 12, and
     * the colour switches group the other codes.
     */
    private int physicalExamStatusId;

    private String physicalExamStatusName;

    /**
     * Decimal string shown by getAmountStr, and by getDisplayPackageAmount when there are no
     * additional projects.
     */
    private String billAmount;

    private String billId;

    /**
     * Compared as the string "10" in getDisplayAdditionalAmountDetail to pick refund wording
     * instead of paid wording.
     */
    private String billStatusId;

    private String paymentMethodId;

    /**
     * A value of zero hides the reschedule button. isShowAvailableCountTip also requires it to be
     * positive.
     */
    private int availableRescheduleCount;

    /**
     * Read by isTeamCanReSchedule, which requires it to be non-zero, and by
     * isShowAvailableCountTip, which requires it to be positive.
     */
    private int availableReappointmentCount;

    private String patientId;

    private String patientName;

    private String patientAge;

    private String patientResidentId;

    private String patientGenderName;

    private String patientMobileNumber;

    private String patientBirthDate;

    private String patientPhotoUrl;

    /**
     * One of the four conditions in isShowBottomOperateBtn. No setter here notifies a change to
     * it.
     */
    private boolean isCancellable;

    private String patientOrganizationName;

    private List<ItemCategoryProject> physicalExamList;

    /**
     * Compared as a string: "3" is read by isPersonalAppointment and "4" by isTeamAppointment, so
     * a numeric-looking value with padding or a decimal point matches neither.
     */
    private String physicalExamTypeId;

    /**
     * When true, isPersonalAppointment is false, isHidePrice is true and getDisplayPaymentType
     * returns null, whatever the type id is.
     */
    private boolean isFromShop;

    //体检预约创建时间
    private String createDateTime;

    private String procedureOrderGroupResultId;

    /**
     * Returned by getPaymentOrganizationId, which does not use physicalExamOrganizationId.
     */
    private String organizationId;

    private boolean isConsultationEnabled;


    //付款类型： 0 为线上支付（默认）， 1 为线下支付
    private int paymentCategoryId;

    private String purchaseDateTime;

    private String expirationDateTime;

    /**
     * Preferred over physicalExamOrganizationName by getDisplayPhysicalOrganizationName whenever
     * it is non-empty.
     */
    private String organizationName;

    private String displayedPhysicalExamGroupName;

    /**
     * A non-empty list makes getDisplayPackageAmount show the group amount instead of the bill
     * amount, and turns on isShowAdditionalAmount.
     */
    private List<ItemAdditionalProject> additionalPhysicalExamList;

    //套餐金额
    private String physicalExamGroupAmount;

    /**
     * Compared with unpaidAdditionalPhysicalExamAmount, both as text and as a number, to decide
     * whether an unpaid note is shown.
     */
    private String additionalPhysicalExamAmount;

    //是否必选
    private boolean isMustSelected;

    //会员Id
    private String genericProcedurePlanMemberId;

    //保险支付金额
    private String healthBenefitPaidAmount;

    private String selfPaidAmount;

    //报告显示的类型
    private String reportDisplayedTypeId;

    /**
     * Stored and notified for binding. Nothing in this class reads it.
     */
    private int unpaidBillCount;

    /**
     * Trimmed before it is checked and before it is displayed in the wait-to-pay branch of
     * getDisplayAdditionalAmountDetail.
     */
    private String unpaidAdditionalPhysicalExamAmount;

    private String unpaidBillAmount;

    /**
     * The string "25" switches on isPhysicalExamGroupSourceCiMing.
     */
    private String physicalExamGroupSourceId;


    /**
     * View type passed to getLayoutId for the ordinary appointment list row.
     */
    public static final int TYPE_PHYSICAL_EXAM_GROUP_APPOINTMENT_LIST = 1;

    /**
     * View type passed to getLayoutId for the team appointment row. Any other value gives layout
     * id 0.
     */
    public static final int TYPE_PHYSICAL_EXAM_TEAM_APPOINTMENT = 2;


    /**
     * Plain stored value. It is not used by any derived getter or by toString.
     */
    private int appointmentIdTypeId;

    private String customerTeamId;

    /**
     * The string "4" marks bus travel for isTravelBus and for the fallback name in
     * getDisplayTravelModeName.
     */
    private String travelModeId;

    private String customerTeamBusScheduleTime;

    private String travelModeName;

    private String customerTeamBusScheduleId;

    private String departureLocation;


    /**
     * Builds the text "<price label> <formatted bill amount>" and passes the label prefix
     * separately, so SpannableUtils can style the amount apart from the label using the given
     * colour and the final argument of 1.
     */
    public CharSequence getAmountStr(Context context) {
        String pre = context.getString(R.string.price) + " ";
        return SpannableUtils.formatAmountWithSize(context,
                pre + context.getString(R.string.price_symbol_format, getBillAmount()),
                pre, context.getColor(R.color.std_text_color_black_2B), 1);
    }

    /**
     * Returns a parenthesised note, or null when there is nothing to add. Rows waiting for payment
     * (status 1 or 9) show the unpaid additional amount. Other rows show the insurance and
     * self-paid split. For example, if unpaid is "50" and additional is "120", the result is
     * "(<wait-pay label> <price prefix>50)".
     */
    public CharSequence getDisplayAdditionalAmountDetail(Context context) {
        StringBuilder displayAdditionalAmountDetail = new StringBuilder();
        displayAdditionalAmountDetail.append("(");
        if (isWaitToPay()) {
            // No note when there is no unpaid additional amount, whether it is null or only
            // whitespace.
            if (getUnpaidAdditionalPhysicalExamAmount() == null || TextUtils.isEmpty(getUnpaidAdditionalPhysicalExamAmount().trim())) {
                return null;
            }
            // The text comparison catches identical strings cheaply, and the numeric comparison
            // below catches equal values written differently. For example, "100" and "100.00" both
            // parse to 100.0, so no note is shown. A value that is not numeric makes
            // Double.parseDouble throw NumberFormatException.
            if (TextUtils.equals(getUnpaidAdditionalPhysicalExamAmount(), getAdditionalPhysicalExamAmount())) {
                return null;
            }
            if ((Double.parseDouble(getUnpaidAdditionalPhysicalExamAmount()) == Double.parseDouble(getAdditionalPhysicalExamAmount()))) {
                return null;
            }
            displayAdditionalAmountDetail
                    .append(context.getString(R.string.bill_status_wait_pay)).append(" ")
                    .append(context.getString(R.string.price_prefix))
                    .append(getUnpaidAdditionalPhysicalExamAmount().trim());
        } else {
            // Outside the wait-to-pay statuses, the note only exists when an insurance-paid amount
            // is present.
            if (getHealthBenefitPaidAmount() == null || TextUtils.isEmpty(getHealthBenefitPaidAmount().trim())) {
                return null;
            }

            // BigDecimal rejects non-numeric text with NumberFormatException. A zero amount, in
            // any form such as "0" or "0.00", suppresses the note.
            BigDecimal healthBenefitPaidAmount = new BigDecimal(getHealthBenefitPaidAmount());
            if (healthBenefitPaidAmount.doubleValue() == 0) {
                return null;
            }

            // Bill status "10" switches both prefixes below to their refund strings.
            boolean billRefund = TextUtils.equals(getBillStatusId(), String.valueOf(10));

            if (!TextUtils.isEmpty(getHealthBenefitPaidAmount())) {
                displayAdditionalAmountDetail
                        .append(billRefund ? context.getString(R.string.payment_health_benefit_refund_prefix) : context.getString(R.string.payment_health_benefit_paid_prefix))
                        .append(context.getString(R.string.price_prefix)).append(getHealthBenefitPaidAmount());
            }

            // The self-paid part is appended straight after the insurance part with nothing in
            // between, so any spacing must come from the prefix strings themselves.
            if (!TextUtils.isEmpty(getSelfPaidAmount())) {
                displayAdditionalAmountDetail
                        .append(billRefund ? context.getString(R.string.payment_personal_refund_prefix) : context.getString(R.string.payment_personal_paid_prefix))
                        .append(context.getString(R.string.price_prefix)).append(getSelfPaidAmount());
            }
        }


        // The closing bracket is added only on the paths that did not return null, so a non-null
        // result always has both brackets.
        displayAdditionalAmountDetail.append(")");
        return displayAdditionalAmountDetail;
    }

    /**
     * Drops the seconds from the creation time, for example "08:30:00" becomes "08:30". It returns
     * null for a null or empty value without calling DateUtils.
     */
    public String getDisplayCreateTime() {
        if (TextUtils.isEmpty(getCreateDateTime())) {
            return null;
        }
        return DateUtils.convertDateFormat(getCreateDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
    }

    /**
     * Payments use organizationId, not physicalExamOrganizationId.
     */
    public String getPaymentOrganizationId() {
        return getOrganizationId();

    }

    public String getDisplayExpiredTime() {
        if (TextUtils.isEmpty(getExpirationDateTime())) {
            return null;
        }
        return DateUtils.convertDateFormat(getExpirationDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
    }

    /**
     * Returns the online or offline label only for individual, non-shop rows whose status is not
     * 1, 6, 9, 10 or 16. Any payment category other than 0 or 1 falls out of the inner switch to
     * the final null.
     */
    public String getDisplayPaymentType(Context context) {
        if (isTeamAppointment() || isFromShop()) {
            return null;
        }
        switch (physicalExamStatusId) {
            case 1:
            case 9:
            case 10:
            case 6:
            case 16:
                return null;

            default:
                switch (paymentCategoryId) {
                    case 0:
                        return context.getString(R.string.bill_online);
                    case 1:
                        return context.getString(R.string.bill_offline);
                }
        }
        return null;
    }

    /**
     * Chooses the package price text. With additional projects, a team row shows "0" followed by
     * the struck-through group price, and other rows show the group price. Without additional
     * projects, the bill amount is shown. toIntegerIfWhole is applied on the non-team paths only.
     */
    public CharSequence getDisplayPackageAmount(Context context) {
        if (hasAdditionalProject()) {
            if (isTeamAppointment()) {
                // A missing or non-positive group amount leaves nothing to strike through, so
                // plain "0" in price format is returned. For example, "0.00" is caught by the <= 0
                // test. Non-numeric text throws NumberFormatException from BigDecimal.
                if (TextUtils.isEmpty(getPhysicalExamGroupAmount())
                        || new BigDecimal(getPhysicalExamGroupAmount()).doubleValue() <= 0) {
                    return context.getString(R.string.price_symbol_format, "0");
                }

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The two trailing spaces are appended before the spans are set, so they share the
                // black 16dp styling. The true flag makes the size density-independent.
                builder.append(context.getString(R.string.price_symbol_format, "0")).append("  ");
                builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_form_black_2B)),
                        0, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(16, true),
                        0, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Marks where the original price starts, so the grey colour, 14dp size and
                // strikethrough below cover only that price and not the leading "0".
                final int index = builder.length();
                builder.append(context.getString(R.string.price_symbol_format, getPhysicalExamGroupAmount()));
                builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)),
                        index, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(14, true),
                        index, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StrikethroughSpan(),
                        index, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return builder;
            }

            return TextUtils.isEmpty(getPhysicalExamGroupAmount()) ? null :
                    context.getString(R.string.price_symbol_format, SpannableUtils.toIntegerIfWhole(getPhysicalExamGroupAmount()));

        } else {
            return TextUtils.isEmpty(getBillAmount()) ? null :
                    context.getString(R.string.price_symbol_format, SpannableUtils.toIntegerIfWhole(getBillAmount()));
        }
    }

    /**
     * Falls back to the exam organization's name when organizationName is null or empty.
     */
    public String getDisplayPhysicalOrganizationName() {
        return TextUtils.isEmpty(getOrganizationName()) ? getPhysicalExamOrganizationName() : getOrganizationName();
    }

    /**
     * Uses the start time, or the end time when the start is missing. DateFormat.parse reads only
     * the leading "yyyy-MM-dd" and ignores the time that follows, so formatting the result back
     * gives the date alone. An unparseable value is logged and gives null.
     */
    @Bindable
    public String getDisplayAppointmentDate() {
        String dateTime = TextUtils.isEmpty(physicalExamStartDateTime) ? physicalExamEndDateTime : physicalExamStartDateTime;
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date startDate = sdf.parse(dateTime);
            return startDate == null ? null : sdf.format(startDate);
        } catch (ParseException e) {
            Log.e("ItemPhysicalExamGroupAppointment", "getDisplayAppointmentDate: " + e.getMessage());
        }
        return null;
    }

    /**
     * When the start is empty, the raw end value is returned unformatted, and it may be null.
     * Otherwise the start is normalised to "yyyy-MM-dd HH:mm" and joined with "-" to the end time
     * in HH:mm.
     */
    @Bindable
    public String getDisplayAppointmentTime() {
        String time = TextUtils.isEmpty(physicalExamStartDateTime) ? physicalExamEndDateTime :
                DateUtils.normalizeDate(physicalExamStartDateTime, "yyyy-MM-dd HH:mm")
                        + "-"
                        + getDisplayAppointmentEndTime();
        return time;
    }

    /**
     * A null or empty start is returned as it is, so callers may get either null or "". Otherwise
     * only HH:mm is kept from a "yyyy-MM-dd HH:mm:ss" value.
     */
    @Bindable
    public String getDisplayAppointmentStartTime() {
        String startTime = TextUtils.isEmpty(physicalExamStartDateTime) ? physicalExamStartDateTime :
                DateUtils.convertDateFormat(
                        physicalExamStartDateTime
                        , "yyyy-MM-dd HH:mm:ss"
                        , "HH:mm");
        return startTime;
    }

    /**
     * Works the same way as the start-time getter, but for the end time. getDisplayAppointmentTime
     * uses it for the part after the dash.
     */
    @Bindable
    public String getDisplayAppointmentEndTime() {
        String endTime = TextUtils.isEmpty(physicalExamEndDateTime) ? physicalExamEndDateTime :
                DateUtils.convertDateFormat(
                        physicalExamEndDateTime
                        , "yyyy-MM-dd HH:mm:ss"
                        , "HH:mm");
        return endTime;
    }

    /**
     * Shows the remaining-count tip for either of two cases: a reschedulable individual status
     * with a positive reschedule count, or a team re-schedule with a positive reappointment count.
     * The > 0 tests exclude negative counts, which pass the != 0 checks in the helpers.
     */
    @Bindable
    public boolean isShowAvailableCountTip() {
        return (isShowRescheduleBtn() && getAvailableRescheduleCount() > 0)
                || (isTeamCanReSchedule() && getAvailableReappointmentCount() > 0);
    }

    /**
     * Status 11 never shows a time. Otherwise all three formatted parts must be non-empty, which
     * makes this return false as soon as either the start or the end time is missing.
     */
    public boolean isShowAppointmentTime() {
        return getPhysicalExamStatusId() != 11
                && !TextUtils.isEmpty(getDisplayAppointmentDate())
                && !TextUtils.isEmpty(getDisplayAppointmentStartTime())
                && !TextUtils.isEmpty(getDisplayAppointmentEndTime());
    }

    /**
     * Team rows in status 6 with reappointments left. getTeamItemOperateButton uses this for its
     * third-priority button.
     */
    public boolean isTeamCanReSchedule() {
        return isTeamAppointment()
                && physicalExamStatusId == 6
                && getAvailableReappointmentCount() != 0;
    }

    /**
     * Statuses 2 and 3 count as paid only when online payment (category 0) is in use, so offline
     * rows in those statuses report false.
     */
    @Bindable
    public boolean isPaid() {
        return (physicalExamStatusId == 2 || physicalExamStatusId == 3)
                && isOnlinePayEnabled();
    }

    @Bindable
    public boolean isPersonalAppointment() {
        // Shop items with type "3" are excluded here, so isShowPayBtn handles them through its
        // non-individual branch, where they only qualify if they are also team rows.
        return TextUtils.equals(getPhysicalExamTypeId(), String.valueOf(3)) && !isFromShop();
    }

    @Bindable
    public boolean isTeamAppointment() {
        return TextUtils.equals(getPhysicalExamTypeId(), String.valueOf(4));
    }

    @Bindable
    public boolean isTeamAppointmentUnPay() {
        return isTeamAppointment() && isWaitToPay();
    }

    @Bindable
    public boolean isTeamAppointmentUnSchedule() {
        return isTeamAppointment() && getPhysicalExamStatusId() == 11;
    }

    /**
     * Joins gender and age with a space when both exist. Otherwise it returns whichever one is
     * non-empty. When both are empty, it returns the age as it is, which may be null or "".
     */
    @Bindable
    public String getDisplayTeamPatientInfo() {
        if (TextUtils.isEmpty(getPatientGenderName())) {
            return getPatientAge();
        } else if (TextUtils.isEmpty(getPatientAge())) {
            return getPatientGenderName();
        }
        return getPatientGenderName() + " " + getPatientAge();
    }

    @Bindable
    public boolean isPhysicalSchedule() {
        return getPhysicalExamStatusId() == 2 || getPhysicalExamStatusId() == 3;
    }

    /**
     * Individual rows need status 1 or 9 and online payment (category 0). Team rows need only a
     * wait-to-pay status, with no payment-category check. Every other row shows no pay button.
     */
    @Bindable
    public boolean isShowPayBtn() {
        boolean isPersonalAppointment = isPersonalAppointment();
        if (isPersonalAppointment) {
            return (getPhysicalExamStatusId() == 1 || getPhysicalExamStatusId() == 9) && getPaymentCategoryId() == 0;
        } else {
            if (isTeamAppointmentUnPay()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The value-added operations are shown for statuses 2, 3, 7 and 8.
     */
    @Bindable
    public boolean isShowVASOperate() {
        return getPhysicalExamStatusId() == 2 || getPhysicalExamStatusId() == 3
                || getPhysicalExamStatusId() == 7 || getPhysicalExamStatusId() == 8;
    }

    /**
     * Requires both status 8 and a report display type of "2". setReportDisplayedTypeId and
     * setPhysicalExamStatusId each notify the properties they affect.
     */
    @Bindable
    public boolean isShowCheckReport() {
        return getPhysicalExamStatusId() == 8 && isStructureReportEnabled();
    }

    @Bindable
    public boolean isCannotSchedule() {
        return getPhysicalExamStatusId() == 12;
    }

    /**
     * A count of exactly zero hides the button before the status is checked. A negative count
     * still reaches the status test.
     */
    @Bindable
    public boolean isShowRescheduleBtn() {
        if (getAvailableRescheduleCount() == 0) {
            return false;
        }

        // Reschedulable statuses are 1, 2, 3, 9 and 13.
        return physicalExamStatusId == 2
                || physicalExamStatusId == 3
                || physicalExamStatusId == 9
                || physicalExamStatusId == 1
                || physicalExamStatusId == 13;
    }

    public boolean isShowBottomOperateBtn() {
        return isShowPayBtn()
                || isShowRescheduleBtn()
                || isShowCheckReport()
                || isCancellable;
    }

    /**
     * Performs the same list test as hasAdditionalProject, exposed to bindings.
     * setAdditionalPhysicalExamAmount notifies this property, and setAdditionalPhysicalExamList
     * does not.
     */
    @Bindable
    public boolean isShowAdditionalAmount() {
        return !CollectionUtils.isEmptyList(getAdditionalPhysicalExamList());
    }

    public boolean hasAdditionalProject() {
        return !CollectionUtils.isEmptyList(getAdditionalPhysicalExamList());
    }

    @Bindable
    public boolean isPhysicalExamGroupSourceCiMing() {
        return TextUtils.equals(getPhysicalExamGroupSourceId(), "25");
    }

    /**
     * Team rows and shop rows hide their price. This reads the field directly, which gives the
     * same value as isFromShop().
     */
    public boolean isHidePrice() {
        return isTeamAppointment() || isFromShop;
    }

    /**
     * Performs the same seconds-dropping conversion as getDisplayCreateTime, applied to the
     * purchase time.
     */
    public String getDisplayPurchaseTime() {
        if (TextUtils.isEmpty(getPurchaseDateTime())) {
            return null;
        }
        return DateUtils.convertDateFormat(getPurchaseDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
    }

    /**
     * Keep the status groups in step with getStatusBgColor. The two differ only for 2, 3 and 11,
     * which take the theme colour as text color.
     */
    public int getStatusTextColor(Context context) {
        switch (this.physicalExamStatusId) {
            case 1:
            case 16:
            case 9:
                return context.getColor(R.color.std_red_E31818);
            case 6:
            case 4:
            case 5:
            case 10:
            case 12:
                return context.getColor(R.color.std_text_color_gray_99);
            case 2:
            case 3:
            case 11:
                // The theme colour comes from the UI singleton on each call, so a status of 2, 3
                // or 11 follows the current theme.
                return UI.getInstance().getThemeColor();
            default:
                return context.getColor(R.color.std_text_color_black_33);
        }
    }

    /**
     * Statuses outside the red and grey groups, including 0, use the theme colour's light shade.
     */
    public int getStatusBgColor(Context context) {
        switch (this.physicalExamStatusId) {
            case 1:
            case 9:
            case 16:
                return context.getColor(R.color.physical_appointment_bg_red);
            case 6:
            case 4:
            case 5:
            case 10:
            case 12:
                return context.getColor(R.color.color_gray_EDEBEB);
            default:
                // The light theme shade is looked up on each call, like the text colour in
                // getStatusTextColor.
                return UI.getInstance().getThemeLightColor();
        }
    }

    /**
     * Statuses 1 and 9 count as waiting for payment. This decides the pay button, the unpaid note
     * and isTeamAppointmentUnPay.
     */
    @Bindable
    public boolean isWaitToPay() {
        return physicalExamStatusId == 1 || physicalExamStatusId == 9;
    }

    public boolean isFromShop() {
        return isFromShop;
    }

    public String getPatientPhotoUrl() {
        return patientPhotoUrl;
    }

    @Bindable
    public String getBillStatusId() {
        return billStatusId;
    }

    /**
     * Appends the project count through a format string only when the project list is non-empty. A
     * null list counts as zero and leaves only the name.
     */
    public String getDisplayPhysicalGroupNameAndCount(Context context) {
        if (getPhysicalExamListSize() > 0) {
            return getDisplayedPhysicalExamGroupName()
                    + String.format(context.getString(R.string.physical_appointment_team_project_count_format),
                    getPhysicalExamListSize());
        }
        return getDisplayedPhysicalExamGroupName();
    }

    /**
     * A null list is treated as size 0, so callers never need their own null check.
     */
    public int getPhysicalExamListSize() {
        return getPhysicalExamList() == null ? 0 : getPhysicalExamList().size();
    }

    /**
     * Checks run in priority order (pay, book, book again, view report) and the first match wins,
     * so a row that qualifies for several gets only the earliest one. null means no button.
     */
    public String getTeamItemOperateButton(Context context) {
        if (isTeamAppointmentUnPay()) {
            return context.getString(R.string.btn_pay);
        } else if (isTeamAppointmentUnSchedule()) {
            return context.getString(R.string.btn_appointment);
        } else if (isTeamCanReSchedule()) {
            return context.getString(R.string.physical_appointment_team_again);
        } else if (isShowCheckReport()) {
            return context.getString(R.string.physical_appointment_team_check_report);
        }
        return null;
    }

    /**
     * The pay button takes precedence over the report button for non-team rows.
     */
    public String getItemDisplayButton(Context context) {
        if (isShowPayBtn()) {
            return context.getString(R.string.pay);
        } else if (isShowCheckReport()) {
            return context.getString(R.string.item_medical_report_check);
        }
        return null;
    }

    /**
     * True only when all seven values are null or empty, including the order group id, so any one
     * of them being present makes the team info block non-empty.
     */
    public boolean isAppointmentTeamBaseInfoEmpty() {
        return TextUtils.isEmpty(patientName)
                && TextUtils.isEmpty(patientGenderName)
                && TextUtils.isEmpty(patientAge)
                && TextUtils.isEmpty(patientOrganizationName)
                && TextUtils.isEmpty(patientResidentId)
                && TextUtils.isEmpty(patientMobileNumber)
                && TextUtils.isEmpty(physicalExamOrderGroupId);
    }

    @Bindable
    public boolean isOnlinePayEnabled() {
        return paymentCategoryId == 0;
    }

    /**
     * True only for offline payment (category 1) on a row still waiting for payment (status 1 or
     * 9).
     */
    @Bindable
    public boolean isOnlinePaymentDisabled() {
        return paymentCategoryId == 1 && (physicalExamStatusId == 1 || physicalExamStatusId == 9);
    }

    @Bindable
    public boolean isTravelBus() {
        return TextUtils.equals(getTravelModeId(), "4");
    }

    /**
     * A non-empty mode name from the record is shown as it is. Otherwise a local string is chosen
     * by isTravelBus.
     */
    public String getDisplayTravelModeName(Context context) {
        if (TextUtils.isEmpty(getTravelModeName())) {
            return context.getString(isTravelBus() ? R.string.item_physical_appointment_travel_bus
                    : R.string.item_physical_appointment_travel_default);
        }
        return getTravelModeName();
    }

    public String getCustomerTeamBusScheduleTime() {
        return customerTeamBusScheduleTime;
    }

    public String getTravelModeName() {
        return travelModeName;
    }

    public String getCustomerTeamBusScheduleId() {
        return customerTeamBusScheduleId;
    }

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getDepartureLocation() {
        return departureLocation;
    }

    public void setCustomerTeamBusScheduleTime(String customerTeamBusScheduleTime) {
        this.customerTeamBusScheduleTime = customerTeamBusScheduleTime;
    }

    public void setTravelModeName(String travelModeName) {
        this.travelModeName = travelModeName;
    }

    public void setCustomerTeamBusScheduleId(String customerTeamBusScheduleId) {
        this.customerTeamBusScheduleId = customerTeamBusScheduleId;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setDepartureLocation(String departureLocation) {
        this.departureLocation = departureLocation;
    }

    /**
     * Lists the fields up to unpaidBillCount. The unpaid amounts, the source id,
     * appointmentIdTypeId and the team travel fields are not included. The output contains patient
     * name, resident id and mobile number, so any log of it records those values.
     */
    @Override
    public String toString() {
        return "ItemPhysicalExamGroupAppointment{" +
                "physicalExamAppointmentId='" + physicalExamAppointmentId + '\'' +
                ", physicalExamOrganizationId='" + physicalExamOrganizationId + '\'' +
                ", physicalExamOrganizationName='" + physicalExamOrganizationName + '\'' +
                ", physicalExamAddressText='" + physicalExamAddressText + '\'' +
                ", physicalExamGroupName='" + physicalExamGroupName + '\'' +
                ", physicalExamOrderGroupId='" + physicalExamOrderGroupId + '\'' +
                ", physicalExamGroupId='" + physicalExamGroupId + '\'' +
                ", physicalExamStartDateTime='" + physicalExamStartDateTime + '\'' +
                ", physicalExamEndDateTime='" + physicalExamEndDateTime + '\'' +
                ", physicalExamStatusId=" + physicalExamStatusId +
                ", physicalExamStatusName='" + physicalExamStatusName + '\'' +
                ", billAmount='" + billAmount + '\'' +
                ", billId='" + billId + '\'' +
                ", billStatusId='" + billStatusId + '\'' +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", availableRescheduleCount=" + availableRescheduleCount +
                ", availableReappointmentCount=" + availableReappointmentCount +
                ", patientId='" + patientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", patientResidentId='" + patientResidentId + '\'' +
                ", patientGenderName='" + patientGenderName + '\'' +
                ", patientMobileNumber='" + patientMobileNumber + '\'' +
                ", patientBirthDate='" + patientBirthDate + '\'' +
                ", patientPhotoUrl='" + patientPhotoUrl + '\'' +
                ", isCancellable=" + isCancellable +
                ", patientOrganizationName='" + patientOrganizationName + '\'' +
                ", physicalExamList=" + physicalExamList +
                ", physicalExamTypeId='" + physicalExamTypeId + '\'' +
                ", isFromShop=" + isFromShop +
                ", createDateTime='" + createDateTime + '\'' +
                ", procedureOrderGroupResultId='" + procedureOrderGroupResultId + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", isConsultationEnabled=" + isConsultationEnabled +
                ", paymentCategoryId=" + paymentCategoryId +
                ", purchaseDateTime='" + purchaseDateTime + '\'' +
                ", expirationDateTime='" + expirationDateTime + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", displayedPhysicalExamGroupName='" + displayedPhysicalExamGroupName + '\'' +
                ", additionalPhysicalExamList=" + additionalPhysicalExamList +
                ", physicalExamGroupAmount='" + physicalExamGroupAmount + '\'' +
                ", additionalPhysicalExamAmount='" + additionalPhysicalExamAmount + '\'' +
                ", isMustSelected=" + isMustSelected +
                ", genericProcedurePlanMemberId='" + genericProcedurePlanMemberId + '\'' +
                ", healthBenefitPaidAmount='" + healthBenefitPaidAmount + '\'' +
                ", selfPaidAmount='" + selfPaidAmount + '\'' +
                ", reportDisplayedTypeId='" + reportDisplayedTypeId + '\'' +
                ", unpaidBillCount=" + unpaidBillCount +
                '}';
    }

    public String getSelfPaidAmount() {
        return selfPaidAmount;
    }

    public void setSelfPaidAmount(String selfPaidAmount) {
        this.selfPaidAmount = selfPaidAmount;
    }

    public String getUnpaidBillAmount() {
        return unpaidBillAmount;
    }

    @Bindable
    public int getUnpaidBillCount() {
        return unpaidBillCount;
    }

    @Bindable
    public String getUnpaidAdditionalPhysicalExamAmount() {
        return unpaidAdditionalPhysicalExamAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * Also refreshes showAdditionalAmount, even though that flag is computed from the additional
     * project list.
     */
    public void setAdditionalPhysicalExamAmount(String additionalPhysicalExamAmount) {
        this.additionalPhysicalExamAmount = additionalPhysicalExamAmount;
        notifyPropertyChanged(BR.additionalPhysicalExamAmount);
        notifyPropertyChanged(BR.showAdditionalAmount);
    }

    public boolean isMustSelected() {
        return isMustSelected;
    }

    public void setMustSelected(boolean mustSelected) {
        isMustSelected = mustSelected;
    }

    public String getGenericProcedurePlanMemberId() {
        return genericProcedurePlanMemberId;
    }

    public void setGenericProcedurePlanMemberId(String genericProcedurePlanMemberId) {
        this.genericProcedurePlanMemberId = genericProcedurePlanMemberId;
    }

    /**
     * Notifies only its own property. getDisplayAdditionalAmountDetail takes a Context, so it is
     * not a bindable property and is recomputed when its caller asks.
     */
    public void setHealthBenefitPaidAmount(String healthBenefitPaidAmount) {
        this.healthBenefitPaidAmount = healthBenefitPaidAmount;
        notifyPropertyChanged(BR.healthBenefitPaidAmount);
    }

    @Bindable
    public String getPhysicalExamGroupSourceId() {
        return physicalExamGroupSourceId;
    }

    /**
     * Also refreshes the derived "25" source flag so views bound to it update together.
     */
    public void setPhysicalExamGroupSourceId(String physicalExamGroupSourceId) {
        this.physicalExamGroupSourceId = physicalExamGroupSourceId;
        notifyPropertyChanged(BR.physicalExamGroupSourceId);
        notifyPropertyChanged(BR.physicalExamGroupSourceCiMing);
    }

    @Bindable
    public String getReportDisplayedTypeId() {
        return reportDisplayedTypeId;
    }

    /**
     * Also refreshes structureReportEnabled, which compares this value with "2".
     */
    public void setReportDisplayedTypeId(String reportDisplayedTypeId) {
        this.reportDisplayedTypeId = reportDisplayedTypeId;
        notifyPropertyChanged(BR.reportDisplayedTypeId);
        notifyPropertyChanged(BR.structureReportEnabled);
    }

    @Bindable
    public boolean isStructureReportEnabled() {
        return TextUtils.equals(getReportDisplayedTypeId(), String.valueOf(2));
    }

    public void setUnpaidBillCount(int unpaidBillCount) {
        this.unpaidBillCount = unpaidBillCount;
        notifyPropertyChanged(BR.unpaidBillCount);
    }

    /**
     * Ignores its argument and always returns the same variable id, so every layout chosen by
     * getLayoutId must declare the itemData variable.
     */
    @Override
    public int getDataId(int dataId) {
        return BR.itemData;
    }

    /**
     * Any view type other than the two constants falls out of the switch and gets 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_PHYSICAL_EXAM_GROUP_APPOINTMENT_LIST:
                return R.layout.item_physical_exam_group_appointment;
            case TYPE_PHYSICAL_EXAM_TEAM_APPOINTMENT:
                return R.layout.item_physical_exam_team_appointment;
        }
        return 0;
    }

    @Bindable
    public int getPaymentCategoryId() {
        return paymentCategoryId;
    }

    /**
     * Payment category feeds isOnlinePayEnabled, isOnlinePaymentDisabled, isPaid and isShowPayBtn,
     * so each is notified here. A new derived property that reads this field needs its
     * notification added here too.
     */
    public void setPaymentCategoryId(int paymentCategoryId) {
        this.paymentCategoryId = paymentCategoryId;
        notifyPropertyChanged(BR.paymentCategoryId);
        notifyPropertyChanged(BR.onlinePaymentDisabled);
        notifyPropertyChanged(BR.onlinePayEnabled);
        notifyPropertyChanged(BR.paid);
        notifyPropertyChanged(BR.showPayBtn);
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }


    @Bindable
    public String getDisplayedPhysicalExamGroupName() {
        return displayedPhysicalExamGroupName;
    }

    public void setDisplayedPhysicalExamGroupName(String displayedPhysicalExamGroupName) {
        this.displayedPhysicalExamGroupName = displayedPhysicalExamGroupName;
        notifyPropertyChanged(BR.displayedPhysicalExamGroupName);
    }


    public void setPhysicalExamGroupId(String physicalExamGroupId) {
        this.physicalExamGroupId = physicalExamGroupId;
    }


    @Bindable
    public String getPhysicalExamTypeId() {
        return physicalExamTypeId;
    }

    /**
     * The type id decides team and individual rows, so every bindable flag built on those is
     * notified. isTeamAppointmentUnSchedule also depends on the type and is not in this list.
     */
    public void setPhysicalExamTypeId(String physicalExamTypeId) {

        this.physicalExamTypeId = physicalExamTypeId;
        notifyPropertyChanged(BR.physicalExamTypeId);
        notifyPropertyChanged(BR.teamAppointment);
        notifyPropertyChanged(BR.personalAppointment);
        notifyPropertyChanged(BR.teamAppointmentUnPay);
        notifyPropertyChanged(BR.showPayBtn);
        notifyPropertyChanged(BR.showAvailableCountTip);
    }

    public String getPhysicalExamOrderGroupId() {
        return physicalExamOrderGroupId;
    }


    @Bindable
    public int getPhysicalExamStatusId() {
        return physicalExamStatusId;
    }

    public void setPhysicalExamStatusId(int physicalExamStatusId) {
        this.physicalExamStatusId = physicalExamStatusId;
        notifyPropertyChanged(BR.physicalExamStatusId);
        notifyPropertyChanged(BR.showPayBtn);
        notifyPropertyChanged(BR.showCheckReport);
        notifyPropertyChanged(BR.showRescheduleBtn);
        notifyPropertyChanged(BR.onlinePaymentDisabled);
        notifyPropertyChanged(BR.paid);
        notifyPropertyChanged(BR.waitToPay);
        notifyPropertyChanged(BR.teamAppointmentUnPay);
        notifyPropertyChanged(BR.cannotSchedule);
        notifyPropertyChanged(BR.physicalSchedule);
        notifyPropertyChanged(BR.showAvailableCountTip);
        notifyPropertyChanged(BR.showVASOperate);
    }

    public String getPhysicalExamGroupName() {
        return physicalExamGroupName;
    }

    public String getPhysicalExamAddressText() {
        return physicalExamAddressText;
    }

    public List<ItemCategoryProject> getPhysicalExamList() {
        return physicalExamList;
    }

    /**
     * Does not notify, so a bound name-and-count text changes only when the row is bound again.
     */
    public void setPhysicalExamList(List<ItemCategoryProject> physicalExamList) {
        this.physicalExamList = physicalExamList;
    }

    public void setPhysicalExamOrderGroupId(String physicalExamOrderGroupId) {
        this.physicalExamOrderGroupId = physicalExamOrderGroupId;
    }

    public void setPhysicalExamStatusName(String physicalExamStatusName) {
        this.physicalExamStatusName = physicalExamStatusName;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Bindable
    public int getAvailableRescheduleCount() {
        return availableRescheduleCount;
    }

    /**
     * Refreshes the reschedule button and the count tip, both of which read this counter.
     */
    public void setAvailableRescheduleCount(int availableRescheduleCount) {
        this.availableRescheduleCount = availableRescheduleCount;
        notifyPropertyChanged(BR.availableRescheduleCount);
        notifyPropertyChanged(BR.showRescheduleBtn);
        notifyPropertyChanged(BR.showAvailableCountTip);
    }

    @Bindable
    public int getAvailableReappointmentCount() {
        return availableReappointmentCount;
    }

    public void setAvailableReappointmentCount(int availableReappointmentCount) {
        this.availableReappointmentCount = availableReappointmentCount;
        notifyPropertyChanged(BR.availableReappointmentCount);
        notifyPropertyChanged(BR.showAvailableCountTip);
    }

    @Bindable
    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    @Bindable
    public String getPatientGenderName() {
        return patientGenderName;
    }

    /**
     * The combined gender-and-age text is notified alongside the raw gender.
     */
    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
        notifyPropertyChanged(BR.patientGenderName);
        notifyPropertyChanged(BR.displayTeamPatientInfo);
    }

    /**
     * The combined gender-and-age text is notified alongside the raw age.
     */
    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(BR.patientAge);
        notifyPropertyChanged(BR.displayTeamPatientInfo);
    }

    @Bindable
    public String getAdditionalPhysicalExamAmount() {
        return additionalPhysicalExamAmount;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public String getPhysicalExamOrganizationName() {
        return physicalExamOrganizationName;
    }

    public String getPhysicalExamOrganizationId() {
        return physicalExamOrganizationId;
    }

    public String getPhysicalExamAppointmentId() {
        return physicalExamAppointmentId;
    }

    public String getPhysicalExamStartDateTime() {
        return physicalExamStartDateTime;
    }

    public String getPhysicalExamEndDateTime() {
        return physicalExamEndDateTime;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillId() {
        return billId;
    }

    public String getPatientOrganizationName() {
        return patientOrganizationName;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getPhysicalExamStatusName() {
        return physicalExamStatusName;
    }

    public void setPhysicalExamOrganizationId(String physicalExamOrganizationId) {
        this.physicalExamOrganizationId = physicalExamOrganizationId;
    }

    public void setPhysicalExamOrganizationName(String physicalExamOrganizationName) {
        this.physicalExamOrganizationName = physicalExamOrganizationName;
    }

    public String getProcedureOrderGroupResultId() {
        return procedureOrderGroupResultId;
    }


    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPhysicalExamAppointmentId(String physicalExamAppointmentId) {
        this.physicalExamAppointmentId = physicalExamAppointmentId;
    }

    public void setPhysicalExamGroupName(String physicalExamGroupName) {
        this.physicalExamGroupName = physicalExamGroupName;
    }


    /**
     * Does not notify, so bound appointment date and time text updates only when the row is bound
     * again. The end-time setter behaves the same way.
     */
    public void setPhysicalExamStartDateTime(String physicalExamStartDateTime) {
        this.physicalExamStartDateTime = physicalExamStartDateTime;
    }


    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }


    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public void setPatientOrganizationName(String patientOrganizationName) {
        this.patientOrganizationName = patientOrganizationName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPhysicalExamGroupId() {
        return physicalExamGroupId;
    }

    public String getExpirationDateTime() {
        return expirationDateTime;
    }

    public void setProcedureOrderGroupResultId(String procedureOrderGroupResultId) {
        this.procedureOrderGroupResultId = procedureOrderGroupResultId;
    }


    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setUnpaidBillAmount(String unpaidBillAmount) {
        this.unpaidBillAmount = unpaidBillAmount;
    }

    public void setPatientPhotoUrl(String patientPhotoUrl) {
        this.patientPhotoUrl = patientPhotoUrl;
    }


    /**
     * Notifies only the raw bill status. The refund wording that reads this value is rebuilt
     * whenever getDisplayAdditionalAmountDetail is called.
     */
    public void setBillStatusId(String billStatusId) {
        this.billStatusId = billStatusId;
        notifyPropertyChanged(BR.billStatusId);
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public boolean isConsultationEnabled() {
        return isConsultationEnabled;
    }

    public List<ItemAdditionalProject> getAdditionalPhysicalExamList() {
        return additionalPhysicalExamList;
    }

    public String getPurchaseDateTime() {
        return purchaseDateTime;
    }

    public String getPhysicalExamGroupAmount() {
        return physicalExamGroupAmount;
    }

    public void setPhysicalExamGroupAmount(String physicalExamGroupAmount) {
        this.physicalExamGroupAmount = physicalExamGroupAmount;
    }

    /**
     * Does not notify, although isPersonalAppointment, isShowPayBtn and isHidePrice depend on this
     * flag.
     */
    public void setFromShop(boolean fromShop) {
        isFromShop = fromShop;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPhysicalExamAddressText(String physicalExamAddressText) {
        this.physicalExamAddressText = physicalExamAddressText;
    }

    public void setConsultationEnabled(boolean consultationEnabled) {
        isConsultationEnabled = consultationEnabled;
    }

    public void setPurchaseDateTime(String purchaseDateTime) {
        this.purchaseDateTime = purchaseDateTime;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    /**
     * Does not notify. hasAdditionalProject and getDisplayPackageAmount read the new list on their
     * next call.
     */
    public void setAdditionalPhysicalExamList(List<ItemAdditionalProject> additionalPhysicalExamList) {
        this.additionalPhysicalExamList = additionalPhysicalExamList;
    }

    @Bindable
    public String getHealthBenefitPaidAmount() {
        return healthBenefitPaidAmount;
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public void setPhysicalExamEndDateTime(String physicalExamEndDateTime) {
        this.physicalExamEndDateTime = physicalExamEndDateTime;
    }

    public int getAppointmentIdTypeId() {
        return appointmentIdTypeId;
    }

    public void setAppointmentIdTypeId(int appointmentIdTypeId) {
        this.appointmentIdTypeId = appointmentIdTypeId;
    }


    @Bindable
    public String getTravelModeId() {
        return travelModeId;
    }

    /**
     * The bus flag is derived from this id, so both are notified together.
     */
    public void setTravelModeId(String travelModeId) {
        this.travelModeId = travelModeId;
        notifyPropertyChanged(BR.travelModeId);
        notifyPropertyChanged(BR.travelBus);
    }


    /**
     * Notifies only the raw value. The unpaid note is recomputed when
     * getDisplayAdditionalAmountDetail is next called.
     */
    public void setUnpaidAdditionalPhysicalExamAmount(String unpaidAdditionalPhysicalExamAmount) {
        this.unpaidAdditionalPhysicalExamAmount = unpaidAdditionalPhysicalExamAmount;
        notifyPropertyChanged(BR.unpaidAdditionalPhysicalExamAmount);
    }
}
