/*
 * Carries one day's inpatient expense view and moves it between components as a Parcelable. It
 * holds patient header text, admission and ward details, and the prepayment, balance and total
 * amounts kept as strings. It also holds the day's total, a flat item list, a grouped item list
 * and a flag for grouping by expense type. The Parcel constructor and writeToParcel share one
 * field order. It builds two display values, a styled total amount and a one-line patient summary,
 * and only the name, gender and age setters notify bound views, each also notifying that summary.
 */
package com.module.data.model.hospital_prepaid;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * 住院每日费用
 */
public class InpatientVisitDailyExpense extends BaseObservable implements BindingItem, Parcelable {
    /**
     * 费用日期
     */
    private String expenseDate;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 患者性别
     */
    private String patientGenderName;
    /**
     * 患者年龄
     */
    private String patientAge;
    /**
     * 住院号
     */
    private String inpatientVisitId;
    /**
     * 入院日期
     */
    private String admissionDate;
    /**
     * 病区名称
     */
    private String wardName;
    /**
     * 预交金总额
     */
    private String prepaymentAmount;
    /**
     * 当前账户余额
     */
    private String accountBalance;
    /**
     * 住院花费总金额
     */
    private String totalAmount;
    /**
     * 是否按费用分类分组展示
     */
    private boolean isGroupByExpenseType;
    /**
     * 每日费用总金额
     */
    private String dailyTotalAmount;
    /**
     * 每日费用列表
     */
    private List<InpatientVisitDailyExpenseItem> expenseItemList;
    /**
     * 每日费用分类分组列表
     */
    private List<InpatientVisitDailyExpenseGroup> expenseItemGroupList;

    /**
     * Reads ten strings in written order, then the group flag as a byte, then dailyTotalAmount,
     * then the two lists through their element CREATORs. A list written as null reads back as
     * null.
     */
    public InpatientVisitDailyExpense(Parcel in) {
        this.expenseDate = in.readString();
        this.patientName = in.readString();
        this.patientGenderName = in.readString();
        this.patientAge = in.readString();
        this.inpatientVisitId = in.readString();
        this.admissionDate = in.readString();
        this.wardName = in.readString();
        this.prepaymentAmount = in.readString();
        this.accountBalance = in.readString();
        this.totalAmount = in.readString();
        this.isGroupByExpenseType = in.readByte() != 0;
        this.dailyTotalAmount = in.readString();
        this.expenseItemList = in.createTypedArrayList(InpatientVisitDailyExpenseItem.CREATOR);
        this.expenseItemGroupList = in.createTypedArrayList(InpatientVisitDailyExpenseGroup.CREATOR);
    }

    /**
     * Returns null when totalAmount is empty, so callers must handle a null result. The amount
     * actually displayed is totalAmount, passed through SpannableUtils.toIntegerIfWhole.
     */
    public SpannableString getDisplayExpenseTotalAmount(Context context) {
        if (TextUtils.isEmpty(getTotalAmount())) {
            return null;
        }
        String totalAmountLabel = context.getString(R.string.inpatient_total_amount_prefix);
        String displayAmount = String.format(context.getString(R.string.price_symbol_format), SpannableUtils.toIntegerIfWhole(getTotalAmount()));
        SpannableString spannableText = new SpannableString(totalAmountLabel + displayAmount);
        // As in the admission total, the 14dp span runs one character past the label and the 24dp
        // span starts there. For a label of length 4, the small span covers indices 0 to 4 and the
        // large one covers index 5 to the end. The formatted amount needs at least one character
        // for that end index to stay in range.
        spannableText.setSpan(new AbsoluteSizeSpan(14, true), 0, totalAmountLabel.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new AbsoluteSizeSpan(24, true), totalAmountLabel.length() + 1, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours split at the label's end, so the first amount character is red but small and
        // regular weight. Here the label uses the plain black colour.
        spannableText.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_black)), 0, totalAmountLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), totalAmountLabel.length(), spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), totalAmountLabel.length() + 1, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * Joins name, gender and age, skipping any that is null or empty, with an ideographic space
     * U+3000 after name and after gender. With name A, gender B and age C the result is A, space,
     * B, space, C. With the age empty it ends in a trailing space, and with all three empty it is
     * the empty string.
     */
    @Bindable
    public String getDisplayPatientInfo() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(getPatientName())) {
            builder.append(getPatientName()).append("\u3000");
        }
        if (!TextUtils.isEmpty(getPatientGenderName())) {
            builder.append(getPatientGenderName()).append("\u3000");
        }
        if (!TextUtils.isEmpty(getPatientAge())) {
            builder.append(getPatientAge());
        }
        return builder.toString();
    }

    /**
     * Notifies displayPatientInfo as well as patientAge, because getDisplayPatientInfo reads this
     * field; the gender and name setters below do the same for their fields.
     */
    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(BR.patientAge);
        notifyPropertyChanged(BR.displayPatientInfo);
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
        notifyPropertyChanged(BR.patientGenderName);
        notifyPropertyChanged(BR.displayPatientInfo);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
        notifyPropertyChanged(BR.displayPatientInfo);
    }

    /**
     * Must write fields in exactly the order the Parcel constructor reads them; the boolean goes
     * out as byte 1 or 0.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.expenseDate);
        dest.writeString(this.patientName);
        dest.writeString(this.patientGenderName);
        dest.writeString(this.patientAge);
        dest.writeString(this.inpatientVisitId);
        dest.writeString(this.admissionDate);
        dest.writeString(this.wardName);
        dest.writeString(this.prepaymentAmount);
        dest.writeString(this.accountBalance);
        dest.writeString(this.totalAmount);
        dest.writeByte((byte) (this.isGroupByExpenseType ? 1 : 0));
        dest.writeString(this.dailyTotalAmount);
        dest.writeTypedList(this.expenseItemList);
        dest.writeTypedList(this.expenseItemGroupList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used to rebuild instances from a parcel and to allocate arrays of this type.
     */
    public static final Creator<InpatientVisitDailyExpense> CREATOR = new Creator<InpatientVisitDailyExpense>() {
        @Override
        public InpatientVisitDailyExpense createFromParcel(Parcel in) {
            return new InpatientVisitDailyExpense(in);
        }

        @Override
        public InpatientVisitDailyExpense[] newArray(int size) {
            return new InpatientVisitDailyExpense[size];
        }
    };

    /**
     * Amounts here are strings, unlike the doubles in InpatientVisitBaseInfo, so they are
     * parcelled as the text received, with no numeric rounding.
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public String getDailyTotalAmount() {
        return dailyTotalAmount;
    }

    @Override
    public int getDataId(int itemViewType) {
        return 0;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    /**
     * Both list getters return the stored lists themselves, so edits by a caller show up in later
     * parcels.
     */
    public List<InpatientVisitDailyExpenseGroup> getExpenseItemGroupList() {
        return expenseItemGroupList;
    }

    public List<InpatientVisitDailyExpenseItem> getExpenseItemList() {
        return expenseItemList;
    }

    public String getInpatientVisitId() {
        return inpatientVisitId;
    }

    @Override
    public int getLayoutId(int itemViewType) {
        return 0;
    }

    @Bindable
    public String getPatientAge() {
        return patientAge;
    }

    @Bindable
    public String getPatientGenderName() {
        return patientGenderName;
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public String getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWardName() {
        return wardName;
    }

    public boolean isGroupByExpenseType() {
        return isGroupByExpenseType;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public void setDailyTotalAmount(String dailyTotalAmount) {
        this.dailyTotalAmount = dailyTotalAmount;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setExpenseItemGroupList(List<InpatientVisitDailyExpenseGroup> expenseItemGroupList) {
        this.expenseItemGroupList = expenseItemGroupList;
    }

    public void setExpenseItemList(List<InpatientVisitDailyExpenseItem> expenseItemList) {
        this.expenseItemList = expenseItemList;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier; no
     * change notification is sent.
     */
    public void setGroupByExpenseType(boolean groupByExpenseType) {
        isGroupByExpenseType = groupByExpenseType;
    }

    public void setInpatientVisitId(String inpatientVisitId) {
        this.inpatientVisitId = inpatientVisitId;
    }

    public void setPrepaymentAmount(String prepaymentAmount) {
        this.prepaymentAmount = prepaymentAmount;
    }

    /**
     * No notification is sent; the styled total reflects the new value only when
     * getDisplayExpenseTotalAmount is called again.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
