/*
 * Holds one bill of a sale order group as an observable data-binding model. It stores the amounts
 * as strings, plus the payment type, the paid status and a coupon flag. Setting the paid status
 * also notifies the derived unpaid flag, so bound views refresh together.
 */
package com.module.data.model.prescription.order_group;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class ItemComplexSaleOrderBill extends BaseObservable {
    private int paidStatusId;

    private int paymentType;
    private String billAmount;//订单金额
    private String paidAmount;//已支付金额
    private String discountComment;//折扣说明
    private boolean isUseCoupon;//是否使用优惠券

    @Bindable
    public int getPaidStatusId() {
        return paidStatusId;
    }

    public void setPaidStatusId(int paidStatusId) {
        this.paidStatusId = paidStatusId;
        notifyPropertyChanged(BR.paidStatusId);
        // isUnPay is computed from paidStatusId, so it must be notified here as well, or views
        // bound to unPay would keep showing the old state.
        notifyPropertyChanged(BR.unPay);
    }

    @Bindable
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }

    /**
     * None of the amount, comment or coupon setters call notifyPropertyChanged, so changes made
     * after binding do not reach bound views.
     */
    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public boolean isUseCoupon() {
        return isUseCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        isUseCoupon = useCoupon;
    }

    public String getDiscountComment() {
        return discountComment;
    }

    public void setDiscountComment(String discountComment) {
        this.discountComment = discountComment;
    }

    /**
     * 未支付
     */
    @Bindable
    public boolean isUnPay() {
        // True only for the status ids 3, 4, 6, 7 and 13. Any other id, including the default 0,
        // counts as not unpaid. For example, status 5 gives false.
        return paidStatusId == 3 ||
                paidStatusId == 4 ||
                paidStatusId == 7 ||
                paidStatusId == 6 ||
                paidStatusId == 13;
    }

    @Override
    public String toString() {
        return "ItemComplexSaleOrderBill{" +
                "paymentType=" + paymentType +
                ", paidStatusId=" + paidStatusId +
                ", billAmount='" + billAmount + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                ", discountComment='" + discountComment + '\'' +
                ", isUseCoupon=" + isUseCoupon +
                '}';
    }
}
