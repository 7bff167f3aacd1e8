/*
 * An observable data-binding model of an outpatient bill, holding patient, visit, payment and
 * refund details and a generic list of bill items. Only patientName, visitId, visitDepartmentName,
 * billStatusId, paymentDateTime and the derived displayPaidTime are bindable. Their setters raise
 * change events through BR ids so bound views refresh. Every other setter only assigns, and so
 * does any write to a public field, so no event is raised for those changes. getDisplayPaidTime
 * reformats the stored payment date-time string for display.
 */
package com.module.entities;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 就诊发票
 */
public class ClinicBill<T> extends BaseObservable {

    //门诊患者id类型
    public int patientIdTypeId;
    //门诊患者id
    public String patientId;
    //患者姓名
    public String patientName;
    //就诊id
    public String visitId;
    //就诊科室
    public String visitDepartmentId;
    //科室名称
    public String visitDepartmentName;
    //就诊类型
    public String visitTypeId;
    //就诊日期
    public String visitDate;
    //就诊时间
    public String visitTime;
    //更新日期
    public String updateDate;
    //更新时间
    public String updateTime;
    //门诊发票id
    public String billId;
    //门诊发票编号
    public String billNumber;
    //门诊发票金额
    public double billAmount;
    //门诊发票状态id
    public int billStatusId;
    //支付方式id
    public int paymentMethodId;
    //开票日期
    public String billDate;
    //开票时间
    public String billTime;
    //是否可支付
    public boolean payable;
    //是否可退款
    public boolean refundable;
    //支付截止日期
    public String paymentExpirationDate;
    //支付截止时间
    public String paymentExpirationTime;
    //是否过期
    public boolean expired;
    //支付日期时间
    public String paymentDateTime;

    //发票明细
    public List<T> billItemList;

    //退款金额
    public double refundAmount;

    /**
     * billAmount and refundAmount are doubles set separately; the class neither compares them nor
     * derives one from the other.
     */
    public double getBillAmount() {
        return billAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillId() {
        return billId;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it changes this bill's
     * items.
     */
    public List<T> getBillItemList() {
        return billItemList;
    }

    public String getBillNumber() {
        return billNumber;
    }

    @Bindable
    public int getBillStatusId() {
        return billStatusId;
    }

    public String getBillTime() {
        return billTime;
    }

    /**
     * A derived, read-only property with no backing field. It is re-read only because
     * setPaymentDateTime also raises BR.displayPaidTime.
     */
    @Bindable
    public String getDisplayPaidTime() {
        // Null or empty input returns null at once, so nothing is parsed and nothing is logged.
        if (TextUtils.isEmpty(paymentDateTime)) {
            return null;
        }
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            // Input whose start does not match the pattern throws ParseException. The exception is
            // only printed, which leaves date null.
            date = format.parse(paymentDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On success the value is rendered again without seconds; for example, a stored time part
        // of 09:30:45 is shown as 09:30 after the same date part.
        if (date != null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return format.format(date);
        }
        // When parsing failed, the raw stored string is returned unchanged, so the view still has
        // text to show.
        return paymentDateTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getPatientIdTypeId() {
        return patientIdTypeId;
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    @Bindable
    public String getPaymentDateTime() {
        return paymentDateTime;
    }

    public String getPaymentExpirationDate() {
        return paymentExpirationDate;
    }

    public String getPaymentExpirationTime() {
        return paymentExpirationTime;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitDepartmentId() {
        return visitDepartmentId;
    }

    @Bindable
    public String getVisitDepartmentName() {
        return visitDepartmentName;
    }

    @Bindable
    public String getVisitId() {
        return visitId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    /**
     * expired, payable and refundable are stored independently; nothing here keeps them consistent
     * with each other or with the payment expiration fields.
     */
    public boolean isExpired() {
        return expired;
    }

    public boolean isPayable() {
        return payable;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillItemList(List<T> billItemList) {
        this.billItemList = billItemList;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillStatusId(int billStatusId) {
        this.billStatusId = billStatusId;
        notifyPropertyChanged(BR.billStatusId);
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(int patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }

    /**
     * Notifies BR.patientName, while the patient id and id type setters only assign.
     */
    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    /**
     * Both notifications fire on every call, even when the new value equals the old one.
     */
    public void setPaymentDateTime(String paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
        // displayPaidTime is derived from this field, so it is raised here as well.
        notifyPropertyChanged(BR.paymentDateTime);
        notifyPropertyChanged(BR.displayPaidTime);
    }

    public void setPaymentExpirationDate(String paymentExpirationDate) {
        this.paymentExpirationDate = paymentExpirationDate;
    }

    public void setPaymentExpirationTime(String paymentExpirationTime) {
        this.paymentExpirationTime = paymentExpirationTime;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitDepartmentId(String visitDepartmentId) {
        this.visitDepartmentId = visitDepartmentId;
    }

    /**
     * Notifies BR.visitDepartmentName; setting visitDepartmentId raises no event.
     */
    public void setVisitDepartmentName(String visitDepartmentName) {
        this.visitDepartmentName = visitDepartmentName;
        notifyPropertyChanged(BR.visitDepartmentName);
    }

    /**
     * Notifies BR.visitId, while the visitDate, visitTime and visitTypeId setters only assign.
     */
    public void setVisitId(String visitId) {
        this.visitId = visitId;
        notifyPropertyChanged(BR.visitId);
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    /**
     * Lists every stored field, including billItemList, whose elements print through their own
     * toString. displayPaidTime is not included because it has no field.
     */
    @Override
    public String toString() {
        return "ClinicBill{" +
                "patientIdTypeId=" + patientIdTypeId +
                ", patientId='" + patientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", visitId='" + visitId + '\'' +
                ", visitDepartmentId='" + visitDepartmentId + '\'' +
                ", visitDepartmentName='" + visitDepartmentName + '\'' +
                ", visitTypeId='" + visitTypeId + '\'' +
                ", visitDate='" + visitDate + '\'' +
                ", visitTime='" + visitTime + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", billId='" + billId + '\'' +
                ", billNumber='" + billNumber + '\'' +
                ", billAmount=" + billAmount +
                ", billStatusId=" + billStatusId +
                ", paymentMethodId=" + paymentMethodId +
                ", billDate='" + billDate + '\'' +
                ", billTime='" + billTime + '\'' +
                ", payable=" + payable +
                ", refundable=" + refundable +
                ", paymentExpirationDate='" + paymentExpirationDate + '\'' +
                ", paymentExpirationTime='" + paymentExpirationTime + '\'' +
                ", expired=" + expired +
                ", paymentDateTime='" + paymentDateTime + '\'' +
                ", billItemList=" + billItemList +
                ", refundAmount=" + refundAmount +
                '}';
    }
}
