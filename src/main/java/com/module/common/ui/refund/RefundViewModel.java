/*
 * Holds the state of the refund detail screen: it fetches either a visit's bill or a refund record
 * and publishes the raw object through billLiveData or entityLiveData. When the fragment passes
 * that object back, it turns it into the display strings and flags that the layout binds to.
 * showBillInfo and showRefundInfo write the same payment, amount, paid, discount, bill number and
 * apply time fields, so the later call wins. Only showRefundInfo fills the approver and comment
 * fields and can turn hasRemark on. Amounts are formatted with the price_symbol_double_format
 * string resource.
 */
package com.module.common.ui.refund;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;
import com.module.entities.order.RefundInfoEntity;
import com.module.entities.order.bill.PatientBill;

import app.visit.VisitRepository;

import app.net.HttpResult;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RefundViewModel extends NavBaseViewModel {
    /**
     * Raw result objects observed by the fragment; they are set by the loaders below or, for a
     * passed-in bill, directly by the fragment.
     */
    public final MutableLiveData<PatientBill> billLiveData = new MutableLiveData<>();
    public final MutableLiveData<RefundInfoEntity> entityLiveData = new MutableLiveData<>();
    //是否展示审批信息
    public final MutableLiveData<Boolean> hasRemark = new MutableLiveData<>();

    //---- 退费支付信息 ----//
    //(支付方式)
    public final MutableLiveData<String> paymentMethodText = new MutableLiveData<>();

    //(退款金额)
    public final MutableLiveData<String> amountText = new MutableLiveData<>();

    //(实际支付金额)
    public final MutableLiveData<String> paidText = new MutableLiveData<>();

    //(优惠)
    public final MutableLiveData<String> discountText = new MutableLiveData<>();
    /**
     * True only when showBillInfo sees a discount above zero; showRefundInfo always sets it to
     * false.
     */
    public final MutableLiveData<Boolean> hasDiscount = new MutableLiveData<>();

    //订单号
    public final MutableLiveData<String> billNumber = new MutableLiveData<>();

    //申请时间
    public final MutableLiveData<String> applyTime = new MutableLiveData<>();
    //审批人
    public final MutableLiveData<String> refundUserXid = new MutableLiveData<>();
    /**
     * Together with refundUserXid and comment, a non-empty value here makes showRefundInfo set
     * hasRemark to true.
     */
    public final MutableLiveData<String> refundUserName = new MutableLiveData<>();
    //备注
    public final MutableLiveData<String> comment = new MutableLiveData<>();

    public RefundViewModel(@NonNull Application application) {
        super(application);
    }

    //---- 接口调用 ----//
    //获取退费单
    public void loadRefundInfo(Context context, String billItemId, String billEntityId) {
        // An empty item id skips the request and publishes a null bill on billLiveData, not
        // entityLiveData, so the fragment reaches its empty state through showBill.
        if (TextUtils.isEmpty(billItemId)) {
            getBillLiveData().setValue(null);
            return;
        }
        // Paired with hideLoading in the handler's onStart below.
        showLoading();
        InvoiceService.getInstance()
                .getRefundInfo(billItemId, billEntityId, new BaseErrorHandler(context) {
                    // Carries the result from onSuccess to onStart; if onSuccess has not assigned
                    // it when onStart runs, null is published and the screen shows its empty
                    // state.
                    public RefundInfoEntity refundInfo;

                    @Override
                    public void onSuccess(HttpResult result) {
                        // The response data is expected to be a RefundInfoEntity; any other type
                        // makes this cast throw ClassCastException.
                        refundInfo = (RefundInfoEntity) result.getData();
                    }

                    @Override
                    public void onStart() {
                        // The screen gets its data here: loading ends and whatever refundInfo
                        // holds at this moment is published.
                        hideLoading();
                        getEntityLiveData().setValue(refundInfo);
                    }
                });
    }

    //获取visit单
    public void loadVisitBill(Context context, String visitId) {
        // Same empty-id rule as loadRefundInfo: the fragment gets a null bill and shows the empty
        // state without a request.
        if (TextUtils.isEmpty(visitId)) {
            getBillLiveData().setValue(null);
            return;
        }

        showLoading();
        VisitRepository.getInstance()
                .fetchVisitInfoStream(visitId, new BaseErrorHandler(context) {
                    public PatientBill patientBill;

                    @Override
                    public void onSuccess(HttpResult result) {
                        Visit visit = (Visit) result.getData();
                        // A response without a visit leaves patientBill null, so onStart publishes
                        // null.
                        if (visit == null) return;
                        patientBill = visit.getPatientBill();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // Publishes the bill found on the visit, or null; the fragment's showBill
                        // observer reacts either way.
                        getBillLiveData().setValue(patientBill);
                    }
                });
    }

    /**
     * The name argument to resolvePaymentMethod is null, so only the bill's xid picks the method.
     * With a discount, the amount line shows discount plus paid and the paid line carries the
     * method in parentheses. Without one, the method gets its own line, the amount comes from
     * getDisplayedRefundAmount and the paid line is cleared. Example: discount 5.00, paid 20.00,
     * xid "3" give an amount of 25.00 and a paid text of the formatted 20.00 followed by the
     * we_chat string in parentheses.
     */
    public void showBillInfo(Context context, PatientBill bill) {
        //支付方式
        String paymentMethod = resolvePaymentMethod(context, null, bill.getPaymentMethodXID());
        //优惠
        double discountPrice = bill.getDiscountAmount();
        // The discount text is set even when it is zero; hasDiscount decides whether it is shown.
        getDiscountText().setValue(context.getString(R.string.price_symbol_double_format, discountPrice));
        getHasDiscount().setValue(discountPrice > 0);

        Log.e("refundInfo", "setInfoByBill: " + String.valueOf(Boolean.TRUE.equals(getHasDiscount().getValue())));
        if (discountPrice > 0) {
            //(支付方式)
            getPaymentMethodText().setValue(null);
            //(退款金额) 优惠 + 实际支付
            double paidPrice = bill.getPaidAmount();
            // The two doubles are added as BigDecimal and rounded half-up to two places before
            // formatting, e.g. 0.1 and 0.2 give 0.30.
            getAmountText().setValue(context.getString(R.string.price_symbol_double_format,
                    new BigDecimal(discountPrice)
                            .add(new BigDecimal(paidPrice))
                            .setScale(2, RoundingMode.HALF_UP)
                            .doubleValue()));
            //(实际支付)
            if (TextUtils.isEmpty(paymentMethod)) {
                getPaidText().setValue(context.getString(R.string.price_symbol_double_format, paidPrice));
            } else {
                StringBuilder sb = new StringBuilder(context.getString(R.string.price_symbol_double_format, paidPrice));
                sb.append("(").append(paymentMethod).append(")");
                getPaidText().setValue(sb.toString());
            }
        } else {
            // Without a discount the paid line is cleared and the method is shown on its own line.
            getPaymentMethodText().setValue(paymentMethod);
            getAmountText().setValue(context.getString(R.string.price_symbol_double_format, bill.getDisplayedRefundAmount()));
            getPaidText().setValue(null);
        }
        //订单号
        getBillNumber().setValue(bill.getBillNumber());
        //申请时间
        getApplyTime().setValue(bill.getBillTimestamp());
        // A bill carries no approver or comment, so the approval section is hidden for this path.
        getHasRemark().setValue(false);
    }

    /**
     * A refund record supplies its own payment method name and no discount split, so the amount
     * line is the record's paid amount and the paid and discount lines are cleared.
     */
    public void showRefundInfo(Context context, RefundInfoEntity entity) {
        //(支付方式)
        getPaymentMethodText().setValue(entity.getPaymentMethodName());
        //(退款金额)
        getAmountText().setValue(context.getString(R.string.price_symbol_double_format, entity.getPaidAmount()));
        //(实际支付)
        getPaidText().setValue(null);
        //(优惠)
        getDiscountText().setValue(null);
        getHasDiscount().setValue(false);
        //订单号
        getBillNumber().setValue(entity.getBillNumber());
        //申请时间
        getApplyTime().setValue(entity.getApplyDateTime());
        //审批人
        getRefundUserXid().setValue(entity.getRefundUserXID());
        getRefundUserName().setValue(entity.getRefundUserName());
        //备注
        getComment().setValue(entity.getComment());

        //是否显示审批信息
        getHasRemark().setValue(!TextUtils.isEmpty(entity.getRefundUserXID()) ||
                !TextUtils.isEmpty(entity.getRefundUserName()) ||
                !TextUtils.isEmpty(entity.getComment()));
    }

    /**
     * 根据付款方式xid和付款方式name获取付款方式
     *
     * @param paymentMethodName 付款方式名称
     * @param paymentMethodXid  付款方式id
     * @return 付款方式
     */
    public final String resolvePaymentMethod(Context context, String paymentMethodName, String paymentMethodXid) {
        // A non-empty name wins over the xid. Otherwise xid "3" or "4" yields the we_chat string,
        // "5" or "6" the ali_pay string, and any other xid, or none, yields "", never null.
        String paymentMethod;
        if (TextUtils.isEmpty(paymentMethodName)) {
            if (TextUtils.isEmpty(paymentMethodXid)) {
                paymentMethod = "";
            } else {
                //3,4-微信  5,6-支付宝
                switch (paymentMethodXid) {
                    case "3":
                    case "4":
                        paymentMethod = context.getString(R.string.we_chat);
                        break;
                    case "5":
                    case "6":
                        paymentMethod = context.getString(R.string.ali_pay);
                        break;
                    default:
                        paymentMethod = "";
                        break;
                }
            }
        } else {
            paymentMethod = paymentMethodName;
        }
        return paymentMethod;
    }

    /**
     * The getters return the same MutableLiveData instances as the public fields, so writes
     * through either reach the layout.
     */
    public MutableLiveData<PatientBill> getBillLiveData() {
        return billLiveData;
    }

    public MutableLiveData<RefundInfoEntity> getEntityLiveData() {
        return entityLiveData;
    }

    public MutableLiveData<String> getPaidText() {
        return paidText;
    }

    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }

    public MutableLiveData<Boolean> getHasDiscount() {
        return hasDiscount;
    }

    public MutableLiveData<String> getBillNumber() {
        return billNumber;
    }

    public MutableLiveData<String> getApplyTime() {
        return applyTime;
    }

    public MutableLiveData<String> getComment() {
        return comment;
    }

    public MutableLiveData<String> getPaymentMethodText() {
        return paymentMethodText;
    }

    public MutableLiveData<String> getAmountText() {
        return amountText;
    }

    public MutableLiveData<String> getRefundUserXid() {
        return refundUserXid;
    }

    public MutableLiveData<String> getRefundUserName() {
        return refundUserName;
    }

    public MutableLiveData<Boolean> getHasRemark() {
        return hasRemark;
    }
}
