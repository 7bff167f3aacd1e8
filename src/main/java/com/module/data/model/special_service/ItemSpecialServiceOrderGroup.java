/*
 * Wraps one special-service order group as a data-binding list item, turning its bill status id,
 * bill amounts, visit patient and first order into display text, flags, icons and action labels.
 * Every status check compares getBillStatusId() with fixed ids, and the display methods combine
 * those checks, so one changed id alters several outputs at once. While an order awaits payment,
 * startCountdown feeds the seconds left into setEffectiveTime on the main thread. That setter
 * notifies the day, hour, minute, second and timer-text properties, which bound views read back
 * through the effective getters. stopCountdown disposes the timer; otherwise it keeps running
 * until it reaches zero.
 */
package com.module.data.model.special_service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.order.SpecialServiceOrderEntity;
import com.module.entities.order.bill.PatientBill;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.NumberFormatUtils;
import com.module.util.SpannableUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import colorbinding.BindingItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.DialogCallback;
import app.config.RoleUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ItemSpecialServiceOrderGroup extends SpecialServiceOrderGroupList<ItemSpecialServiceOperate, ItemSpecialServiceRefund> implements BindingItem {

    /**
     * This is the only view type getLayoutId recognises; any other type gets layout 0.
     */
    public static final int TYPE_MY_SPECIAL_SERVICE_LIST = 1;
    
    /**
     * expire() matches this id as well as status 13.
     */
    private static final int SPECIAL_SERVICE_STATUS_EXPIRE = 14;

    private static final int SPECIAL_SERVICE_CANCEL = 15;

    private static final int SPECIAL_SERVICE_USED = 16;

    /**
     * Day, hour and minute parts are rewritten by their getters on every read. getEffectiveHour
     * uses effectiveDay, so getEffectiveDay must run first on the same effectiveTime, as it does
     * in getDisplayCountTimer.
     */
    private long effectiveDay;

    private long effectiveHour;

    private long effectiveMin;

    /**
     * Holds the seconds left before the unpaid order is cancelled, and is the only countdown state
     * the split getters derive from.
     */
    private long effectiveTime;

    /**
     * Holds the subscription of the running countdown, or null when no countdown is running.
     */
    private Disposable disposable;

    public String getSaleOrderGroupXID() {
        // Returns an empty string when no sale order group is set.
        return getSaleOrderGroup() != null ? getSaleOrderGroup().getXID() : "";
    }

    public boolean purchaseAgain() {
        // True for paid, expired or used orders; getActionText offers purchase-again only after
        // its earlier cases fail.
        return paySuccess() || expire() || hasUsed();
    }

    public boolean hasUsed() {
        return SPECIAL_SERVICE_USED == getBillStatusId();
    }

    public boolean refund() {
        return 10 == getBillStatusId();
    }

    public boolean refundFailed() {
        return 11 == getBillStatusId();
    }

    public boolean paySuccess() {
        return 5 == getBillStatusId();
    }

    public boolean waitingPay() {
        return 3 == getBillStatusId();
    }

    /**
     * 展示患者名称，有身份证号时一并展示
     */
    public String getPatientInfo(Context context) {
        // Returns an empty string when the visit or its patient info is missing.
        if (getVisit() != null && getVisit().getDisplayPatientInfo() != null) {
            return TextUtils.isEmpty(getVisit().getDisplayPatientInfo().getPatientResidentID()) ? getVisit().getDisplayPatientInfo().getNameCN() : context.getString(R.string.patient_name_resident_id_s, getVisit().getDisplayPatientInfo().getNameCN(), getVisit().getDisplayPatientInfo().getPatientResidentID());
        }
        return "";
    }

    public Drawable getStatusDrawable(Context context) {
        // Only the awaiting-payment and failed-refund statuses get a mark; every other status gets
        // null.
        if (waitingPay()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_special_service_mark_waiting_pay);
        } else if (refundFailed()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_special_service_mark_refund_failed);
        }
        return null;
    }

    /**
     * 服务时间
     * 30天
     */
    public String getServiceTime(Context context) {
        String serviceUnit = "";
        if (getOrder() != null) {
            // Unit codes 7 to 10 pick a day, week, month or year label. A missing or unknown code
            // leaves the unit empty, but the duration count is still formatted.
            if (getOrder().getDurationUnitXID() != null && getOrder().getDurationUnitXID().getStringValue() != null) {
                switch (getOrder().getDurationUnitXID().getStringValue()) {
                    case "7":
                        serviceUnit = context.getString(R.string.time_unit_day);
                        break;
                    case "8":
                        serviceUnit = context.getString(R.string.time_unit_week);
                        break;
                    case "9":
                        serviceUnit = context.getString(R.string.time_unit_month_duration);
                        break;
                    case "10":
                        serviceUnit = context.getString(R.string.time_unit_year);
                        break;
                }
            }
            return context.getString(R.string.service_time_with_blank_s, getOrder().getDurationCount(), serviceUnit);
        }
        return "";
    }

    /**
     * 服务价格
     */
    public CharSequence getPriceText(Context context) {
        // Without a procedure bill there is no price to show, so the text is empty.
        if (getProcedureBill() == null) {
            return "";
        }
        // With no discount, only the paid amount is shown; otherwise the total, discount and paid
        // amounts go into one string, each formatted by formatOptionalDecimals.
        if (getProcedureBill().getDiscountAmount() == 0) {
            String actualPrice = context.getString(R.string.pay_amount_s, NumberFormatUtils.formatOptionalDecimals(getProcedureBill().getPaidAmount()));
            return SpannableUtils.formatAmount(context, actualPrice, context.getString(R.string.pay_amount_with_coupon));
        } else {
            String priceTotal = NumberFormatUtils.formatOptionalDecimals(getProcedureBill().getAmount());
            String actualPrice = NumberFormatUtils.formatOptionalDecimals(getProcedureBill().getPaidAmount());
            String displayPrice = context.getString(R.string.total_discount_paid_price_s, priceTotal, NumberFormatUtils.formatOptionalDecimals(getProcedureBill().getDiscountAmount()), actualPrice);
            return SpannableUtils.formatAmount(context, displayPrice, context.getString(R.string.paid_price_with_coupon));
        }
    }

    @Bindable
    public String getDisplayCountTimer() {
        // Builds the text from the largest unit down. Day, hour and minute are skipped when zero,
        // but seconds always appear, and hour, minute and second values under 10 get a leading
        // zero. Example: 90061 seconds gives day 1, hour 25-24=1, minute 1501%60=1 and second 1,
        // producing "1天01时01分01秒后订单将自动取消". A zero middle part is dropped, so 86405 gives
        // "1天05秒后订单将自动取消".
        StringBuilder builder = new StringBuilder();
        if (getEffectiveDay() > 0) {
            builder.append(effectiveDay).append("天");
        }
        if (getEffectiveHour() > 0) {
            builder.append(effectiveHour > 9 ? String.valueOf(effectiveHour) : 0 + String.valueOf(effectiveHour)).append("时");
        }
        if (getEffectiveMin() > 0) {
            builder.append(effectiveMin > 9 ? String.valueOf(effectiveMin) : 0 + String.valueOf(effectiveMin)).append("分");
        }
        long sec = getEffectiveSec();
        builder.append(sec > 9 ? String.valueOf(sec) : 0 + String.valueOf(sec)).append("秒后订单将自动取消");
        return builder.toString();
    }

    /**
     * 实付金额
     */
    public boolean showPaidAmount() {
        // Shows the paid amount for the paid, used, refund and failed-refund statuses and for ids
        // 14, 8, 9 and 12.
        return paySuccess() || hasUsed() || refund() || refundFailed()
                || 14 == getBillStatusId() || 8 == getBillStatusId()
                || 9 == getBillStatusId() || 12 == getBillStatusId();
    }

    public boolean canCancel() {
        return waitingPay() || paySuccess();
    }

    public boolean canUpdateServiceTime() {
        // Requires both the patient role and an unpaid or paid status.
        return RoleUtils.isPatient() && (waitingPay() || paySuccess());
    }

    public boolean expire() {
        return 13 == getBillStatusId() || SPECIAL_SERVICE_STATUS_EXPIRE == getBillStatusId();
    }

    public String getActionText(Context context) {
        // The order of checks sets precedence. Physical VAS items never get an action, and
        // benefits orders get appointment-again whatever their status. After those come refund,
        // awaiting payment and purchase-again; anything else returns null.
        if (isPhysicalVAS()) {
            return null;
        } else if (isBenefits()) {
            return context.getString(R.string.appointment_again);
        } else if (refund()) {
            return context.getString(R.string.see_refund_amount);
        } else if (waitingPay()) {
            return context.getString(R.string.to_pay);
        } else if (purchaseAgain()) {
            return context.getString(R.string.purchase_again);
        }
        return null;
    }

    /**
     * 总价
     */
    public CharSequence getTotalPriceDisplay2(Context context) {
        if (getProcedureBill() != null) {
            String formatPrice = context.getString(R.string.total_price_with_blank_s, NumberFormatUtils.formatOptionalDecimals(getProcedureBill().getAmount()));
            return SpannableUtils.formatAmount(context, formatPrice, context.getString(R.string.total_calculation));
        }
        return "";
    }

    /**
     * Returns the bare total in the price-symbol format, unlike getTotalPriceDisplay2, which
     * passes a labelled total through SpannableUtils.formatAmount.
     */
    public CharSequence getTotalPriceDisplay1(Context context) {
        if (getProcedureBill() != null) {
            String totalPrice = NumberFormatUtils.formatOptionalDecimals(getProcedureBill().getAmount());
            return context.getString(R.string.price_symbol_format, totalPrice);
        }
        return "";
    }

    /**
     * 有取件码且已支付或已使用时展示二维码
     */
    public boolean showQrCode() {
        return !TextUtils.isEmpty(getPickupCode()) && (paySuccess() || hasUsed());
    }

    /**
     * 开始倒计时
     *
     * @param callback 倒计时结束或失败时的回调
     */
    public void startCountdown(DialogCallback callback) {
        // Disposes any earlier timer first, so repeated calls never leave two subscriptions
        // updating the same item.
        stopCountdown();
        PatientBill procedureBill = getProcedureBill();
        // A missing bill or expiration date is reported through onMessage, and effectiveTime stays
        // unchanged.
        if (procedureBill == null || procedureBill.isExpireDateEmpty()) {
            if (callback != null) {
                callback.onMessage("the expiration date of patient bill is null");
            }
            return;
        }
        // Only orders awaiting payment count down; for any other status the call only stops the
        // old timer.
        if (waitingPay()) {
            // Joins the date and time with a space and parses them with a null zone argument. A
            // result of -1 makes the method return without calling back.
            long expirationMillis = DateUtils.parseMillisWithZone(procedureBill.getExpirationDate().getStringValue() + " " + procedureBill.getExpirationTime().getStringValue(), null);
            if (expirationMillis == -1) {
                return;
            }

            // Gives the whole seconds until the deadline; integer division drops the leftover
            // milliseconds.
            final long effectiveTime = (expirationMillis - System.currentTimeMillis()) / 1000;
            // When the deadline has already passed, the item shows zero and the caller gets
            // onMessage("1") instead of a timer.
            if (effectiveTime <= 0) {
                setEffectiveTime(0);
                if (callback != null) {
                    callback.onMessage("1");
                }
                return;
            }
            // interval emits 0, 1, 2 and so on once a second, starting now. take(effectiveTime +
            // 1) keeps ticks 0 through effectiveTime, so the value counts down to exactly 0; for
            // example, 3 gives 3, 2, 1, 0. Ticks are observed on the main thread, so
            // setEffectiveTime and its binding notifications run there.
            disposable =
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(effectiveTime + 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                final long time = effectiveTime - aLong;
                                setEffectiveTime(time);
                                // On the final tick the caller gets onDismiss, and the
                                // subscription is then disposed.
                                if (time <= 0) {
                                    if (callback != null) {
                                        callback.onDismiss();
                                    }
                                    stopCountdown();
                                }
                            });
        }
    }

    public void stopCountdown() {
        // Does nothing when no countdown is running.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
        // Every split getter and the timer text derive from effectiveTime, so each is notified to
        // make bound views read it again.
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.displayCountTimer);
    }

    @Bindable
    public long getEffectiveDay() {
        // Example: 90061 / 60 / 60 / 24 = 1 day.
        effectiveDay = effectiveTime / 60 / 60 / 24;
        return effectiveDay;
    }

    @Bindable
    public long getEffectiveHour() {
        // Total hours minus those in whole days, giving the hours within the current day. Example:
        // 90061 gives 25 - 1*24 = 1.
        effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
        return effectiveHour;
    }

    @Bindable
    public long getEffectiveMin() {
        // Gives minutes within the hour: 90061 / 60 = 1501, and 1501 % 60 = 1.
        effectiveMin = effectiveTime / 60 % 60;
        return effectiveMin;
    }

    @Bindable
    public long getEffectiveSec() {
        return effectiveTime % 60;
    }

    /**
     * 开始时间
     */
    public String[] getStartTime() {
        // Splits the start timestamp at each space, so a date-and-time value yields two parts.
        // Returns null when there is no order or no start timestamp.
        return getOrder() != null && getOrder().getStartTimestamp() != null ? getOrder().getStartTimestamp().split(" ") : null;
    }

    /**
     * 到期时间
     */
    public String[] getEndTime() {
        return getOrder() != null && getOrder().getEndTimestamp() != null ? getOrder().getEndTimestamp().split(" ") : null;
    }

    /**
     * The display methods use only the first order in the list; returns null when the list is
     * empty.
     */
    public SpecialServiceOrderEntity getOrder() {
        List<SpecialServiceOrderEntity> orderList = getOrderList();
        if (!CollectionUtils.isEmptyList(orderList)) {
            return orderList.get(0);
        }
        return null;
    }

    /**
     * 已取消
     */
    public boolean cancelled() {
        return SPECIAL_SERVICE_CANCEL == getBillStatusId();
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_MY_SPECIAL_SERVICE_LIST) {
            // Any other type falls through to layout 0.
            return R.layout.item_my_special_service_list;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        // Every view type binds this object to the same group variable.
        return BR.group;
    }
}
