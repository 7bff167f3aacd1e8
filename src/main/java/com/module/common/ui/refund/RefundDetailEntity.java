/*
 * Wraps either a patient bill or a refund record in one observable model for refund detail
 * display. Each constructor copies only the fields its source provides and records the source in
 * refundType, 1 for a bill and 2 for a refund record; a null source leaves every field unset and
 * refundType 0. The getters then choose display values by that type. When no payment method name
 * is present, the name is looked up from the method ID instead.
 */
package com.module.common.ui.refund;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;
import com.module.entities.base.StringValue;
import com.module.entities.order.RefundInfoEntity;
import com.module.entities.order.bill.PatientBill;

public class RefundDetailEntity extends BaseObservable {
    public static final String TAG = RefundDetailEntity.class.getSimpleName();

    public StringValue statusXID;
    public String paymentMethodName;
    public String paymentMethodXID;
    public double paidAmount;
    public double discountAmount;
    public String billNumber;
    public String refundUserXID;
    public String refundUserName;
    public String applyDateTime;
    public String comment;
    public String XID;

    /**
     * Set to 1 when built from a PatientBill, 2 when built from a RefundInfoEntity, and left at 0
     * when the source was null; getDisplayTotalAmount switches on it.
     */
    public int refundType;
    /**
     * Set only from a PatientBill.
     */
    public double displayedRefundAmount;

    public RefundDetailEntity(PatientBill patientBill) {
        // A null bill leaves every field at its default, including refundType 0.
        if (patientBill == null) {
            return;
        }
        refundType = 1;
        statusXID = patientBill.getStatusXID();
        paymentMethodXID = patientBill.getPaymentMethodXID();
        paidAmount = patientBill.getPaidAmount();
        discountAmount = patientBill.getDiscountAmount();
        displayedRefundAmount = patientBill.getDisplayedRefundAmount();
        billNumber = patientBill.getBillNumber();
        applyDateTime = patientBill.getBillTimestamp();
        XID = patientBill.getXID();
    }

    public RefundDetailEntity(RefundInfoEntity refundInfo) {
        if (refundInfo == null) {
            return;
        }
        refundType = 2;
        statusXID = refundInfo.getStatusXID();
        // Refund records supply a payment method name but no ID, while bills supply the ID but no
        // name.
        paymentMethodName = refundInfo.getPaymentMethodName();
        paidAmount = refundInfo.getPaidAmount();
        billNumber = refundInfo.getBillNumber();
        refundUserName = refundInfo.getRefundUserName();
        refundUserXID = refundInfo.getRefundUserXID();
        applyDateTime = refundInfo.getApplyDateTime();
        comment = refundInfo.getComment();
        XID = refundInfo.getXID();
    }

    /**
     * 获取支付方式展示文案
     *
     * @return 支付方式
     */
    public String getPaymentMethodDisplayName(Context context) {
        // 没有支付方式名称时，通过支付方式ID判断
        if (TextUtils.isEmpty(paymentMethodName)) {
            if (TextUtils.isEmpty(paymentMethodXID)) {
                return "";
            }
            // IDs 5 and 6 map to the ali_pay string and 3 and 4 map to we_chat; any other ID
            // yields an empty string.
            switch (paymentMethodXID) {
                case "5":
                case "6":
                    return context.getString(R.string.ali_pay);

                case "3":
                case "4":
                    return context.getString(R.string.we_chat);

                default:
                    return "";
            }
        } else {
            return paymentMethodName;
        }
    }

    public String getRefundUserXID() {
        return refundUserXID;
    }

    public String getRefundUserName() {
        return refundUserName;
    }

    /**
     * 备注、[refundUserName] 和 [refundUserXID] 是否都为空
     *
     * @return 都为空时返回 true
     */
    public boolean isRefundUserMissing() {
        // An entity built from a bill never sets any of these three fields, so for it this always
        // returns true.
        return TextUtils.isEmpty(comment) && TextUtils.isEmpty(refundUserName) && TextUtils.isEmpty(refundUserXID);
    }

    public String getComment() {
        return comment;
    }

    public String getApplyDateTime() {
        return applyDateTime;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getDisplayTotalAmount() {
        // Refund records show the paid amount and bills show displayedRefundAmount; for example, a
        // bill with paidAmount 50 and displayedRefundAmount 30 shows 30.
        if (refundType == 2) {
            return paidAmount;
        } else if (refundType == 1) {
            return displayedRefundAmount;
        } else {
            // Reached only for an entity built from a null source, which then reports 0.
            Log.e(TAG, "getDisplayTotalAmount: type is unknown");
        }
        return 0;
    }

    @Override
    public String toString() {
        // refundType and displayedRefundAmount are left out of this string.
        return "RefundDetailModel{" +
                "statusXID=" + statusXID +
                ", paymentMethodName='" + paymentMethodName + '\'' +
                ", paymentMethodXID='" + paymentMethodXID + '\'' +
                ", paidAmount=" + paidAmount +
                ", discountAmount=" + discountAmount +
                ", billNumber='" + billNumber + '\'' +
                ", refundUserXID='" + refundUserXID + '\'' +
                ", refundUserName='" + refundUserName + '\'' +
                ", applyDateTime='" + applyDateTime + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                '}';
    }
}
