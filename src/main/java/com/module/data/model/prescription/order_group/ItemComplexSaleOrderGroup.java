/*
 * Models one sale order group for a patient's medication list row. It holds status ids, up to six
 * bills, drug lists, delivery details and a payment countdown. Bindable flags (refund, offline,
 * same-city delivery, Chinese order) are computed from stored ids, and each matching setter
 * notifies them. startCountdown parses the payment deadline for online orders in status 2 and
 * ticks once a second on RxJava. Each tick writes the seconds left through setEffectiveTime, which
 * also notifies the day, hour, minute, second and display text. When time runs out, the listener
 * is called and refreshed is set, and the subscription is disposed by stopCountdown or after its
 * final tick.
 */
package com.module.data.model.prescription.order_group;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.config.OrderSelectListener;

import com.module.entities.BR;

import colorbinding.BindingItem;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.util.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ItemComplexSaleOrderGroup extends BaseObservable implements BindingItem {
    public static final int TYPE_PATIENT_MEDICATION_BILL_LIST = 1;
    /**
     * isBillRefund treats payment status 4 and payment status 5 as its only refund states.
     */
    private static final int PAYMENT_PART_REFUND = 4;
    private static final int PAYMENT_REFUND = 5;

    private int medicationOrderType;//用药类型
    private int paymentStatusId;//支付状态
    private int saleOrderGroupStatusId;//用药状态
    private int medicationTotalQuantity;//总数量
    private boolean expand;//是否展开
    private ItemComplexSaleOrderBill appointmentBill;//诊费
    private ItemComplexSaleOrderBill decoctionBill;//煎药费
    private ItemComplexSaleOrderBill deliveryBill;//快递费
    private ItemComplexSaleOrderBill medicationBill;//药品
    private ItemComplexSaleOrderBill medicationInsuranceFundPaidBill;//医保支付
    private ItemComplexSaleOrderBill medicationInsurancePersonalPaidBill;//自费金额

    private boolean isInsurancePay;// 医保界面标识

    private String createDateTime;//创建时间
    private String deliveryId;//配送Id
    private String externalSourceId;//外部系统就诊ID
    private String organizationName;//医院名字（西医）
    private String saleOrderGroupId;//用药Id
    private String saleOrderGroupStatusName;//用药状态名字
    private String visitHospitalId;//所属医院
    private String visitId;//挂号id
    private String visitTypeId;//就诊类型
    private String visitTypeName;//挂号类型名字
    private String totalAmount;//总金额
    private String refundAmount;//退款金额
    private String paymentExpiredDateTime;//支付截止时间
    /**
     * Seconds left until the payment deadline, written by setEffectiveTime. The day, hour, minute
     * and second getters all derive from it.
     */
    private long effectiveTime;

    private List<ItemComplexSaleOrderDrug> medicationList;//开药列表
    private List<ItemSaleOrderMedication> medicationOrderList;// 西医医院的开药列表

    private boolean isOutpatientBillingEnabled;//门诊开单 false:不可选门诊开单 true：可选门诊开单
    private boolean isDeliveryRequired;//是否是需要配送的处方
    private String deliveryTypeId;//配送类型（需要判断是否是同城配送）
    private boolean isDeliveryFeeCollected;//是否已代收物流费
    private String deliveryFeeCollectedDescription;//代收物流费描述
    private boolean isReplaceDecoction;//是否替换了煎药服务，false:无，true：取消了煎药服务
    private String saleOrderGroupTypeId;//中药订单专用：500900003
    /**
     * Set to true only when the countdown expires and a listener has been told. Nothing in this
     * class clears it, so after that startCountdown returns at once.
     */
    private boolean refreshed;

    /**
     * 获取显示倒计时文案
     */
    @Bindable
    public String getDisplayCountTimer() {
        // The day, hour and minute parts are added only when nonzero, while seconds are always
        // added, padded to two digits. For 90061 s this gives 1天01时01分01秒…, and for 3605 s it
        // gives 01时05秒…, with the zero minutes left out.
        StringBuilder stringBuilder = new StringBuilder();
        // The ifs call the getters in order (day, then hour, then minute), and the appends read
        // the fields those getters just cached. getEffectiveHour needs effectiveDay to be fresh,
        // so this order must stay.
        if (getEffectiveDay() > 0) {
            stringBuilder.append(effectiveDay).append("天");
        }
        if (getEffectiveHour() > 0) {
            stringBuilder.append(effectiveHour > 9 ? String.valueOf(effectiveHour) : "0" + effectiveHour).append("时");
        }
        if (getEffectiveMin() > 0) {
            stringBuilder.append(effectiveMin > 9 ? String.valueOf(effectiveMin) : "0" + effectiveMin).append("分");
        }
        long effectiveSec = getEffectiveSec();
        stringBuilder.append(effectiveSec > 9 ? String.valueOf(effectiveSec) : "0" + effectiveSec).append("秒后订单将自动取消");
        return stringBuilder.toString();
    }

    /**
     * 获取金额显示内容
     */
    public SpannableString getDisplayBillAmountAndStatus(Context context, ItemComplexSaleOrderBill bill) {
        // Returns null when there is no bill or its amount is empty, so callers must handle a null
        // result.
        if (null != bill && !TextUtils.isEmpty(bill.getBillAmount())) {
            StringBuilder stringBuilder = new StringBuilder(context.getString(R.string.price_symbol_format, String.valueOf(bill.getBillAmount())));
            // Black with the paid text is the default. An unpaid bill switches to red and appends
            // the not-paid text instead.
            @ColorInt int colorResId = context.getColor(R.color.std_text_color_black_33);
            if (bill.isUnPay()) {
                colorResId = context.getColor(R.color.color_red_DE1313);
                stringBuilder.append(context.getString(R.string.medication_delivery_bill_not_pay));
            } else {
                stringBuilder.append(context.getString(R.string.medication_delivery_bill_paid));
            }
            SpannableString spannableString = new SpannableString(stringBuilder);
            // The single colour span covers the whole string, both the amount and the status text.
            spannableString.setSpan(new ForegroundColorSpan(colorResId), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return null;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public void setVisitHospitalId(String visitHospitalId) {
        this.visitHospitalId = visitHospitalId;
    }

    @Bindable
    public int getMedicationOrderType() {
        return medicationOrderType;
    }

    public void setMedicationOrderType(int medicationOrderType) {
        this.medicationOrderType = medicationOrderType;
        notifyPropertyChanged(BR.medicationOrderType);
        // isHisOffline depends only on medicationOrderType, so it is notified here.
        notifyPropertyChanged(BR.hisOffline);
    }

    @Bindable
    public int getPaymentStatusId() {
        return paymentStatusId;
    }

    public void setPaymentStatusId(int paymentStatusId) {
        this.paymentStatusId = paymentStatusId;
        notifyPropertyChanged(BR.paymentStatusId);
        // isBillRefund depends only on paymentStatusId, so it is refreshed with it.
        notifyPropertyChanged(BR.billRefund);
    }


    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }

    public int getSaleOrderGroupStatusId() {
        return saleOrderGroupStatusId;
    }

    public void setSaleOrderGroupStatusId(int saleOrderGroupStatusId) {
        this.saleOrderGroupStatusId = saleOrderGroupStatusId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public String getVisitHospitalId() {
        return visitHospitalId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getSaleOrderGroupStatusName() {
        return saleOrderGroupStatusName;
    }

    public void setSaleOrderGroupStatusName(String saleOrderGroupStatusName) {
        this.saleOrderGroupStatusName = saleOrderGroupStatusName;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public ItemComplexSaleOrderBill getDecoctionBill() {
        return decoctionBill;
    }

    public void setDecoctionBill(ItemComplexSaleOrderBill decoctionBill) {
        this.decoctionBill = decoctionBill;
    }

    public ItemComplexSaleOrderBill getDeliveryBill() {
        return deliveryBill;
    }

    public void setDeliveryBill(ItemComplexSaleOrderBill deliveryBill) {
        this.deliveryBill = deliveryBill;
    }

    public ItemComplexSaleOrderBill getMedicationBill() {
        return medicationBill;
    }

    public void setMedicationBill(ItemComplexSaleOrderBill medicationBill) {
        this.medicationBill = medicationBill;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    /**
     * 申请退款或退款状态
     */
    @Bindable
    public boolean isBillRefund() {
        // Only payment status 4 or 5 gives true.
        return paymentStatusId == PAYMENT_PART_REFUND || paymentStatusId == PAYMENT_REFUND;
    }

    public ItemComplexSaleOrderBill getMedicationInsuranceFundPaidBill() {
        return medicationInsuranceFundPaidBill;
    }

    public void setMedicationInsuranceFundPaidBill(ItemComplexSaleOrderBill medicationInsuranceFundPaidBill) {
        this.medicationInsuranceFundPaidBill = medicationInsuranceFundPaidBill;
    }

    public boolean isInsurancePay() {
        return isInsurancePay;
    }

    public void setInsurancePay(boolean insurancePay) {
        isInsurancePay = insurancePay;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getPaymentExpiredDateTime() {
        return paymentExpiredDateTime;
    }

    public void setPaymentExpiredDateTime(String paymentExpiredDateTime) {
        this.paymentExpiredDateTime = paymentExpiredDateTime;
    }

    public ItemComplexSaleOrderBill getMedicationInsurancePersonalPaidBill() {
        return medicationInsurancePersonalPaidBill;
    }

    public void setMedicationInsurancePersonalPaidBill(ItemComplexSaleOrderBill medicationInsurancePersonalPaidBill) {
        this.medicationInsurancePersonalPaidBill = medicationInsurancePersonalPaidBill;
    }

    public List<ItemComplexSaleOrderDrug> getMedicationList() {
        return medicationList;
    }

    public void setMedicationList(List<ItemComplexSaleOrderDrug> medicationList) {
        this.medicationList = medicationList;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public List<ItemSaleOrderMedication> getMedicationOrderList() {
        return medicationOrderList;
    }

    public void setMedicationOrderList(List<ItemSaleOrderMedication> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public ItemComplexSaleOrderBill getAppointmentBill() {
        return appointmentBill;
    }

    public void setAppointmentBill(ItemComplexSaleOrderBill appointmentBill) {
        this.appointmentBill = appointmentBill;
    }

    /**
     * 是否是线下系统统一的处方和配送信息
     */
    @Bindable
    public boolean isHisOffline() {
        // The order counts as offline only when medicationOrderType is exactly 1.
        return medicationOrderType == 1;
    }

    public boolean isOutpatientBillingEnabled() {
        return isOutpatientBillingEnabled;
    }

    public void setOutpatientBillingEnabled(boolean outpatientBillingEnabled) {
        isOutpatientBillingEnabled = outpatientBillingEnabled;
    }

    public int getMedicationTotalQuantity() {
        return medicationTotalQuantity;
    }

    public void setMedicationTotalQuantity(int medicationTotalQuantity) {
        this.medicationTotalQuantity = medicationTotalQuantity;
    }

    public boolean isDeliveryRequired() {
        return isDeliveryRequired;
    }

    public void setDeliveryRequired(boolean deliveryRequired) {
        isDeliveryRequired = deliveryRequired;
    }

    @Bindable
    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
        notifyPropertyChanged(BR.deliveryTypeId);
        // isSameCityDelivery is computed from deliveryTypeId, so both are notified together.
        notifyPropertyChanged(BR.sameCityDelivery);
    }

    @Bindable
    public boolean isSameCityDelivery() {
        // A fixed type id string is compared here, and a null deliveryTypeId gives false.
        return TextUtils.equals(deliveryTypeId, "503200005");
    }

    public boolean isDeliveryFeeCollected() {
        return isDeliveryFeeCollected;
    }

    public void setDeliveryFeeCollected(boolean deliveryFeeCollected) {
        isDeliveryFeeCollected = deliveryFeeCollected;
    }

    public String getDeliveryFeeCollectedDescription() {
        return deliveryFeeCollectedDescription;
    }

    public void setDeliveryFeeCollectedDescription(String deliveryFeeCollectedDescription) {
        this.deliveryFeeCollectedDescription = deliveryFeeCollectedDescription;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    @Bindable
    public boolean isReplaceDecoction() {
        return isReplaceDecoction;
    }

    public void setReplaceDecoction(boolean replaceDecoction) {
        isReplaceDecoction = replaceDecoction;
        notifyPropertyChanged(BR.replaceDecoction);
    }

    /**
     * 获取订单按钮内容
     */
    public String getOrderButtonTitle(Context context) {
        // A visitTypeId of "3" always yields null. In status 2, an offline order shows the clinic
        // text only when outpatient billing is enabled, and an online order always shows the pay
        // text. In status 5 or 6, the delivery text appears only when delivery is required, a
        // deliveryId is present and the delivery is not same-city. Every other path returns null,
        // meaning no button.
        if (TextUtils.equals(visitTypeId, "3")) {
            //do nothing
        } else {
            switch (saleOrderGroupStatusId) {
                case 2:
                    if (isHisOffline()) {
                        if (isOutpatientBillingEnabled) {
                            return context.getString(R.string.item_sale_order_group_to_clinic);
                        }
                    } else {
                        return context.getString(R.string.item_sale_order_group_to_pay);
                    }
                    break;
                case 5:
                case 6:
                    //如果配送方式是快递，订单已发货，显示跳转快递查看信息
                    if (isDeliveryRequired) {
                        if (!TextUtils.isEmpty(deliveryId)) {
                            if (!isSameCityDelivery()) {//快递配送
                                return context.getString(R.string.item_sale_order_group_delivery);
                            }
                        }
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * 是否是物流费单
     */
    public boolean isDeliveryBill() {
        // This returns false when there is no delivery bill, or while the medication bill is still
        // unpaid. Otherwise it needs delivery to be required and the delivery bill to be unpaid.
        // For example, a paid medication bill plus an unpaid delivery bill with delivery required
        // gives true.
        if (null == deliveryBill) {
            return false;
        } else if (null != medicationBill && medicationBill.isUnPay()) {//未付款或未付款过期，不需要才能弹出物流订单
            return false;
        }
        return isDeliveryRequired && deliveryBill.isUnPay();
    }

    @Bindable
    public boolean isHisChineseOrder() {
        // Compares the type id with the same fixed value that the field comment gives for Chinese
        // medicine orders, and null gives false.
        return TextUtils.equals(getSaleOrderGroupTypeId(), "500900003");
    }

    @Bindable
    public String getSaleOrderGroupTypeId() {
        return saleOrderGroupTypeId;
    }

    public void setSaleOrderGroupTypeId(String saleOrderGroupTypeId) {
        this.saleOrderGroupTypeId = saleOrderGroupTypeId;
        notifyPropertyChanged(BR.saleOrderGroupTypeId);
        notifyPropertyChanged(BR.hisChineseOrder);
    }

    /**
     * 是否刷新
     */
    public boolean isRefreshed() {
        return refreshed;
    }

    /**
     * Holds the current interval subscription, or null when no countdown is running.
     */
    private Disposable disposable;

    /**
     * 开始计时
     */
    public void startCountdown(OrderSelectListener listener) {
        // Any earlier subscription is disposed first, so two timers never write effectiveTime on
        // the same object.
        stopCountdown();
        if (refreshed) {
            return;
        }
        // The countdown runs only for status 2 orders that are not offline, and in any other case
        // no timer starts.
        if (saleOrderGroupStatusId == 2 && !isHisOffline()) {
            // When timerRange is positive, the interval emits ticks from 0 with the first one at
            // once, and take(1 + timerRange) stops it after the tick equal to timerRange. For
            // timerRange 3 this gives remaining values 3, 2, 1 and 0 on the main thread.
            long timerRange = getTimerRange();
            // A deadline that is past, now, or fails to parse (-1) is treated as expired: the
            // countdown shows 0 and the listener is told immediately. refreshed is set only when a
            // listener exists.
            if (timerRange <= 0) {
                setEffectiveTime(0);
                if (null != listener) {
                    refreshed = true;
                    listener.onComplexSaleOrderSelected(this);
                }
            } else {
                //每秒更新一次倒计时
                disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(1L + timerRange)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> updateCountdown(timerRange, listener, tick));
            }
        }
    }

    /**
     * 获取时间差
     */
    private long getTimerRange() {
        // The code treats a result of -1 from parseMillisWithZone as an unparsable deadline.
        long millis = DateUtils.parseMillisWithZone(paymentExpiredDateTime, null);
        if (millis == -1) {//时间异常
            return millis;
        } else {//截止时间-当前时间
            // Integer division cuts off partial seconds, so 2500 ms left gives 2. A deadline
            // already past gives zero or a negative value.
            return (millis - System.currentTimeMillis()) / 1000;
        }
    }

    @Bindable
    public long getEffectiveSec() {
        // Computed directly from effectiveTime, so it needs no cached field. For example, 3725 %
        // 60 gives 5.
        return effectiveTime % 60;
    }

    /**
     * These three fields are caches set as side effects of their getters. They hold stale values
     * until those getters are called again.
     */
    private long effectiveHour;
    private long effectiveDay;
    private long effectiveMin;

    private void updateCountdown(long effectiveDate, OrderSelectListener listener, Long integer) {
        // The seconds left equal the starting range minus the tick index, so the last tick gives
        // exactly 0.
        long effectiveTime = effectiveDate - integer;
        setEffectiveTime(effectiveTime);
        // With a null listener, refreshed stays false, so a later startCountdown may start the
        // timer again.
        if (effectiveTime <= 0) {//倒计时结束
            if (null != listener) {
                refreshed = true;
                listener.onComplexSaleOrderSelected(this);
            }
            // The subscription is disposed on the final tick so that disposable is reset to null
            // right away.
            stopCountdown();
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 获取倒计时分
     */
    @Bindable
    public long getEffectiveMin() {
        // Caches and returns the minutes within the hour. For example, 3725 / 60 = 62, and 62 % 60
        // = 2.
        return effectiveMin = effectiveTime / 60 % 60;
    }

    /**
     * 获取倒计时天
     */
    @Bindable
    public long getEffectiveDay() {
        // Caches and returns the whole days, so that getEffectiveHour can subtract them. For
        // example, 90061 gives 1.
        return effectiveDay = effectiveTime / 60 / 60 / 24;
    }

    /**
     * 获取倒计时时
     */
    @Bindable
    public long getEffectiveHour() {
        // This uses the effectiveDay cached by the last getEffectiveDay call, so it must be called
        // after that getter. For 90061: 90061 / 3600 = 25, minus 1 × 24, gives 1.
        return effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        // One write notifies every value derived from effectiveTime, including the display text,
        // so the whole countdown view redraws together.
        this.effectiveTime = effectiveTime;
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.displayCountTimer);
    }

    @Override
    public String toString() {
        // The output includes the cached day, hour and minute fields and the disposable, so it
        // shows the timer state at the moment of the call.
        return "ItemComplexSaleOrderGroup{" +
                "saleOrderGroupId='" + saleOrderGroupId + '\'' +
                ", saleOrderGroupStatusId=" + saleOrderGroupStatusId +
                ", saleOrderGroupStatusName='" + saleOrderGroupStatusName + '\'' +
                ", visitId='" + visitId + '\'' +
                ", visitTypeId='" + visitTypeId + '\'' +
                ", visitTypeName='" + visitTypeName + '\'' +
                ", visitHospitalId='" + visitHospitalId + '\'' +
                ", medicationOrderType=" + medicationOrderType +
                ", createDateTime='" + createDateTime + '\'' +
                ", paymentStatusId=" + paymentStatusId +
                ", deliveryBill=" + deliveryBill +
                ", appointmentBill=" + appointmentBill +
                ", medicationBill=" + medicationBill +
                ", decoctionBill=" + decoctionBill +
                ", medicationInsuranceFundPaidBill=" + medicationInsuranceFundPaidBill +
                ", medicationInsurancePersonalPaidBill=" + medicationInsurancePersonalPaidBill +
                ", isInsurancePay=" + isInsurancePay +
                ", totalAmount='" + totalAmount + '\'' +
                ", refundAmount='" + refundAmount + '\'' +
                ", paymentExpiredDateTime='" + paymentExpiredDateTime + '\'' +
                ", medicationList=" + medicationList +
                ", medicationOrderList=" + medicationOrderList +
                ", deliveryId='" + deliveryId + '\'' +
                ", externalSourceId='" + externalSourceId + '\'' +
                ", isOutpatientBillingEnabled=" + isOutpatientBillingEnabled +
                ", isDeliveryRequired=" + isDeliveryRequired +
                ", medicationTotalQuantity=" + medicationTotalQuantity +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", isDeliveryFeeCollected=" + isDeliveryFeeCollected +
                ", deliveryFeeCollectedDescription='" + deliveryFeeCollectedDescription + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", isReplaceDecoction=" + isReplaceDecoction +
                ", saleOrderGroupTypeId='" + saleOrderGroupTypeId + '\'' +
                ", expand=" + expand +
                ", effectiveTime=" + effectiveTime +
                ", effectiveDay=" + effectiveDay +
                ", effectiveHour=" + effectiveHour +
                ", effectiveMin=" + effectiveMin +
                ", disposable=" + disposable +
                ", refreshed=" + refreshed +
                '}';
    }

    @Override
    public int getDataId(int type) {
        // Every view type binds through the same variable, so the type argument is ignored.
        return BR.saleOrderGroup;
    }

    @Override
    public int getLayoutId(int type) {
        // Any type other than TYPE_PATIENT_MEDICATION_BILL_LIST returns 0, which means no layout.
        switch (type) {
            case TYPE_PATIENT_MEDICATION_BILL_LIST:
                return R.layout.item_complex_patient_sale_order_group;
        }
        return 0;
    }
}
