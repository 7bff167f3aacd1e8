/*
 * Represents one payment record of an inpatient visit, with every value kept as a string. Two
 * display values are derived from it: getDisplayPaymentDate joins date, time and visit id into one
 * line, and getPaymentStatus maps the numeric status id to a colored label. The setters for the
 * three fields behind the display line notify both their own property and displayPaymentDate, so a
 * bound layout refreshes the combined text. The other setters send no notification. Parcel reads
 * and writes share one fixed order of eleven strings.
 */
package com.module.data.model.hospital_prepaid;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/*
 *  查询患者的住院已缴费记录response实体对象
 */

public class InpatientVisitPaidRecord extends BaseObservable implements BindingItem, Parcelable {
    /**
     * Rebuilds records through the Parcel constructor; newArray only allocates the array.
     */
    public static final Parcelable.Creator<InpatientVisitPaidRecord> CREATOR = new Parcelable.Creator<InpatientVisitPaidRecord>() {
        @Override
        public InpatientVisitPaidRecord createFromParcel(Parcel source) {
            return new InpatientVisitPaidRecord(source);
        }

        @Override
        public InpatientVisitPaidRecord[] newArray(int size) {
            return new InpatientVisitPaidRecord[size];
        }
    };

    private String  inpatientVisitId;
    private String  paymentAmount;
    private String  paymentMethodId;
    private String  paymentDate;
    private String  paymentTime;
    private String  paymentStatusId;
    private String  balance;
    private String  paymentNumber;
    private String  transactionNumber;
    private String  paymentCommont;
    private String  defPatientName;
    /**
     * Eleven string reads in the same order as writeToParcel; changing the order on one side
     * shifts every later field.
     */
    public InpatientVisitPaidRecord(Parcel in) {
        this.inpatientVisitId = in.readString();
        this.paymentAmount = in.readString();
        this.paymentMethodId = in.readString();
        this.paymentDate = in.readString();
        this.paymentTime = in.readString();
        this.paymentStatusId = in.readString();
        this.balance = in.readString();
        this.paymentNumber = in.readString();
        this.transactionNumber = in.readString();
        this.paymentCommont = in.readString();
        this.defPatientName = in.readString();
    }

    @Bindable
    public String getDisplayPaymentDate () {
        // With no date, only the visit id is shown, and a null id then yields null.
        if (TextUtils.isEmpty(this.getPaymentDate())) return this.getInpatientVisitId();

        // Date and time are joined by an ordinary space, and the visit id follows after two
        // full-width spaces. A null time would appear as the text "null".
        return this.getPaymentDate() + " " + this.getPaymentTime() + "　　" + this.getInpatientVisitId();
    }

    /**
     * 根据缴费状态编号，返回相应的带颜色的状态描述
     */
    public SpannableString getPaymentStatus(Context context) {
        // With no status id the method returns null, so the bound view must allow null text.
        String paymentStatusId = this.getPaymentStatusId();
        if (TextUtils.isEmpty(paymentStatusId)) return null;

        // std_text_color_gray_99 is the default color for every label; only status 5 switches to
        // std_red_E31818.
        int colorId = context.getColor(R.color.std_text_color_gray_99);
        String  paymentStatus = null;
        // Integer.parseInt throws NumberFormatException for a non-numeric id, and nothing here
        // catches it. Ids 3 through 12 each pick a string resource, and any other number leaves
        // paymentStatus null.
        switch (Integer.parseInt(paymentStatusId)) {
            case 3:
                paymentStatus = context.getString(R.string.bill_status_wait_pay);
                break;
            case 4:
                paymentStatus = context.getString(R.string.bill_status_payment_ing);
                break;
            case 5:
                paymentStatus = context.getString(R.string.bill_status_pay_success);
                colorId = context.getColor(R.color.std_red_E31818);
                break;
            case 6:
                paymentStatus = context.getString(R.string.bill_status_pay_fail);
                break;
            case 7:
                paymentStatus = context.getString(R.string.bill_status_pay_cancel);
                break;
            case 8:
                paymentStatus = context.getString(R.string.bill_status_request_refund);
                break;
            case 9:
                paymentStatus = context.getString(R.string.bill_status_refund_ing);
                break;
            case 10:
                paymentStatus = context.getString(R.string.bill_status_refund_success);
                break;
            case 11:
                paymentStatus = context.getString(R.string.bill_status_refund_fail);
                break;
            case 12:
                paymentStatus = context.getString(R.string.bill_status_refund_cancel);
                break;
        }
        // An id outside 3 to 12, or an empty label resource, returns null rather than an empty
        // span.
        if (TextUtils.isEmpty(paymentStatus)) return null;

        SpannableString spanPaymentStatus = new SpannableString(paymentStatus);
        // A single color span covers the whole label.
        spanPaymentStatus.setSpan(new ForegroundColorSpan(colorId), 0, paymentStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanPaymentStatus;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.inpatientVisitId);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.paymentDate);
        dest.writeString(this.paymentTime);
        dest.writeString(this.paymentStatusId);
        dest.writeString(this.balance);
        dest.writeString(this.paymentNumber);
        dest.writeString(this.transactionNumber);
        dest.writeString(this.paymentCommont);
        dest.writeString(this.defPatientName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public int getDataId(int typeInLayout) {
        // Every record binds to the BR.PAID_RECORD variable.
        return BR.PAID_RECORD;
    }

    @Override
    public int getLayoutId(int typeInLayout) {
        // Every view type uses the same recharge-record row layout; typeInLayout is ignored.
        return R.layout.item_hospital_prepaid_recharge_record;
    }

    @Bindable
    public String getInpatientVisitId() {
        return inpatientVisitId;
    }
    /**
     * Also notifies displayPaymentDate, because the visit id is part of that combined text.
     */
    public void setInpatientVisitId(String inpatientVisitId) {
        this.inpatientVisitId = inpatientVisitId;
        this.notifyPropertyChanged(BR.inpatientVisitId);
        this.notifyPropertyChanged(BR.displayPaymentDate);
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Bindable
    public String getPaymentDate() {
        return paymentDate;
    }
    /**
     * A date change refreshes both the paymentDate binding and the derived displayPaymentDate
     * binding.
     */
    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
        this.notifyPropertyChanged(BR.paymentDate);
        this.notifyPropertyChanged(BR.displayPaymentDate);
    }

    @Bindable
    public String getPaymentTime() {
        return paymentTime;
    }
    /**
     * The time is part of displayPaymentDate, so that property is notified as well.
     */
    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
        this.notifyPropertyChanged(BR.paymentTime);
        this.notifyPropertyChanged(BR.displayPaymentDate);
    }

    public String getPaymentStatusId() {
        return paymentStatusId;
    }
    public void setPaymentStatusId(String paymentStatusId) {
        this.paymentStatusId = paymentStatusId;
    }

    public String getBalance() {
        return balance;
    }
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }
    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getPaymentCommont() {
        return paymentCommont;
    }
    public void setPaymentCommont(String paymentCommont) {
        this.paymentCommont = paymentCommont;
    }

    public String getDefPatientName() {
        return defPatientName;
    }

    public void setDefPatientName(String defPatientName) {
        this.defPatientName = defPatientName;
    }
}
