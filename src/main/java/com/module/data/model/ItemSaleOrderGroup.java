/*
 * Wraps a sale order group as a data-bound list row: it picks a row layout for each screen type,
 * derives payment and order states from the medication bill, delivery bill and delivery record,
 * and turns them into labels, icons, colored spans and amounts. calculationPrice fills the display
 * amount fields from the bill items, and the text and total methods read those fields, so it has
 * to run before them. getComplexBillStatus feeds getComplexSaleOrderStatusId, and that code drives
 * most of the buttons, icons and titles. startCountdown updates effectiveTime once a second on the
 * main thread until the medication bill expires, which refreshes the bound timer properties, and
 * stopCountdown disposes that subscription.
 */
package com.module.data.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;
import com.module.util.CollectionUtils;

import com.module.data.R;
import com.module.entities.PatientBill;
import com.module.entities.order.bill.PatientBillItem;
import com.module.entities.SaleOrderGroupEntity;
import com.module.entities.SaleOrderMedicationEntity;
import com.module.util.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ItemSaleOrderGroup extends SaleOrderGroupEntity<ItemSaleOrderMedication> implements BindingItem,
        Comparable<ItemSaleOrderGroup> {

    /**
     * Row type codes passed to getLayoutId to choose which layout the same item is bound into.
     */
    public static final int TYPE_PROVIDER_CONVENIENT_VISIT = 1;

    public static final int TYPE_PROVIDER_HISTORY_PRESCRIPTION = 2;

    public static final int TYPE_PATIENT_MEDICATION_LIST = 3;

    public static final int TYPE_VISIT_DETAIL = 4;

    /**
     * Filled by splitMedicationOrder from the medication group map and read by
     * getConvenientReviewDisplayDrugs; it starts empty, never null, unless replaced through the
     * setter.
     */
    public List<ItemSaleOrderMedication> medicationOrderList = new ArrayList<>();

    /**
     * Display amounts below are written by calculationPrice, rounded to two decimals, and keep
     * their previous value when a matching bill item is absent.
     */
    public double displayMedicationAmount;

    /**
     * Bill item whose type value is 3; calculationPrice keeps the last such item seen.
     */
    public PatientBillItem displayVisitBillItem;

    public double displayVisitAmount;

    /**
     * Delivery amount after any coupon: the parsed discount postage when a coupon is used,
     * otherwise equal to displayDeliveryOriginalAmount.
     */
    public double displayDeliveryRealAmount;

    public double displayDeliveryOriginalAmount;

    public PatientBillItem displayDeliveryBillItem;

    /**
     * Sum of the displayed refund amounts of the medication bill and, when it is a separate bill,
     * the delivery bill.
     */
    public double displayActualRefundAmount;

    /**
     * Keys of the medication group map in the map's iteration order, set by splitMedicationOrder;
     * null until that runs.
     */
    public List<String> medicationOrderGroupXIDList;

    public boolean expand;

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // Notifying BR.expand lets the binding re-read isExpand so the row can show or hide its
        // expanded part.
        notifyPropertyChanged(BR.expand);
    }

    public List<ItemSaleOrderMedication> getMedicationOrderList() {
        return medicationOrderList;
    }

    public void setMedicationOrderList(List<ItemSaleOrderMedication> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_PROVIDER_CONVENIENT_VISIT:
                return R.layout.item_provider_convenient_visit;
            case TYPE_PROVIDER_HISTORY_PRESCRIPTION:
                return R.layout.item_provider_prescription_bill;
            case TYPE_PATIENT_MEDICATION_LIST:
                return R.layout.item_patient_sale_order_group;
            case TYPE_VISIT_DETAIL:
                return R.layout.item_visit_detail_prescription_group;
            default:
                return 0;
        }
    }

    @Override
    public int getDataId(int type) {
        // Every row type binds the item under the same variable, so the layouts differ but the
        // binding name does not.
        return BR.item;
    }

    @Bindable
    public double getDisplayMedicationAmount() {
        return displayMedicationAmount;
    }

    public void setDisplayMedicationAmount(double displayMedicationAmount) {
        this.displayMedicationAmount = displayMedicationAmount;
        notifyPropertyChanged(BR.displayMedicationAmount);
    }

    @Bindable
    public double getDisplayVisitAmount() {
        return displayVisitAmount;
    }

    public void setDisplayVisitAmount(double displayVisitAmount) {
        this.displayVisitAmount = displayVisitAmount;
        notifyPropertyChanged(BR.displayVisitAmount);
    }

    @Bindable
    public double getDisplayDeliveryRealAmount() {
        return displayDeliveryRealAmount;
    }

    public void setDisplayDeliveryRealAmount(double displayDeliveryRealAmount) {
        this.displayDeliveryRealAmount = displayDeliveryRealAmount;
        notifyPropertyChanged(BR.displayDeliveryRealAmount);
    }

    @Bindable
    public double getDisplayDeliveryOriginalAmount() {
        return displayDeliveryOriginalAmount;
    }

    public void setDisplayDeliveryOriginalAmount(double displayDeliveryOriginalAmount) {
        this.displayDeliveryOriginalAmount = displayDeliveryOriginalAmount;
        notifyPropertyChanged(BR.displayDeliveryOriginalAmount);
    }

    public double getDisplayActualRefundAmount() {
        return displayActualRefundAmount;
    }

    public void setDisplayActualRefundAmount(double displayActualRefundAmount) {
        this.displayActualRefundAmount = displayActualRefundAmount;
    }

    /**
     * 计算显示的各项费用
     */
    public void calculationPrice() {
        // Without a medication bill nothing is recomputed and all display amounts keep their
        // current values.
        if (getMedicationBill() == null) {
            return;
        }
        PatientBill medicationBill = getMedicationBill();
        PatientBill deliveryBill = getDeliveryBill();

        double refund = 0.0;
        refund = add(refund, medicationBill.getDisplayedRefundAmount());
        // A delivery bill that has the same XID as the medication bill is the same merged bill, so
        // its refund is not added a second time.
        if (deliveryBill != null && !TextUtils.equals(medicationBill.getXID(), deliveryBill.getXID())) {
            refund = add(refund, deliveryBill.getDisplayedRefundAmount());
        }
        // The refund is stored before the item check below, so it is set even when the bill has no
        // items.
        displayActualRefundAmount = BigDecimal.valueOf(refund).setScale(2, RoundingMode.HALF_UP).doubleValue();
        if (CollectionUtils.isEmpty(medicationBill.getPatientBillItemList())) {
            return;
        }
        List<PatientBillItem> billItemList = medicationBill.getPatientBillItemList();
        double medicationAmount = 0.0;
        // Items are sorted by the string value of their type: 3 feeds the visit fields, 6 the
        // delivery fields, 5 the medication total; other or missing types are skipped.
        for (PatientBillItem billItem : billItemList) {
            if (billItem == null || billItem.getTypeXID() == null) {
                continue;
            }
            if (TextUtils.isEmpty(billItem.getTypeXID().getStringValue())) {
                continue;
            }
            String type = billItem.getTypeXID().getStringValue();
            if (type.equals(String.valueOf(3))) {
                displayVisitAmount = BigDecimal.valueOf(billItem.getUnitPrice()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                displayVisitBillItem = billItem;
            } else if (type.equals(String.valueOf(6))) {
                displayDeliveryOriginalAmount = BigDecimal.valueOf(billItem.getUnitPrice()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                displayDeliveryBillItem = billItem;
            } else if (type.equals(String.valueOf(5))) {
                // For example type 5 items of 12.5 x 2 and 3.1 x 1 give 25.0 + 3.1 = 28.1, stored
                // below as 28.1 after scaling to two places.
                double itemAmount = mul(billItem.getUnitPrice(), billItem.getCount());
                medicationAmount = add(medicationAmount, itemAmount);
            }
        }
        displayMedicationAmount = BigDecimal.valueOf(medicationAmount).setScale(2, RoundingMode.HALF_UP).doubleValue();
        // When the bill has no type 6 item, the original delivery amount falls back to the whole
        // delivery bill amount.
        if (displayDeliveryBillItem == null && deliveryBill != null) {
            displayDeliveryOriginalAmount = deliveryBill.getAmount();
        }
        if (isCouponUsed()) {
            try {
                // A null or non-numeric discount postage throws NumberFormatException here, which
                // leaves the real delivery amount at 0.
                displayDeliveryRealAmount = Double.parseDouble(getDiscountPostage());
            } catch (NumberFormatException e) {
                displayDeliveryRealAmount = 0;
            }
        } else {
            displayDeliveryRealAmount = displayDeliveryOriginalAmount;
        }
    }

    /**
     * Adds through BigDecimal.valueOf so decimal values such as 0.1 + 0.2 give 0.3 instead of
     * binary rounding noise.
     */
    private double add(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * Multiplies a unit price by an integer count with the same BigDecimal approach, so 3.3 x 3
     * gives 9.9.
     */
    private double mul(double v1, int v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 订单操作按钮的描述
     * @param context
     * @return {@link String}
     */
    public String getOrderButtonTitle(Context context) {
        // The delivery check comes first, so an order whose delivery can be viewed gets the
        // delivery title even if its complex status is 104.
        if (isCanCheckDeliveryStatus()) {
            return context.getString(R.string.item_sale_order_group_delivery);
        } else {
            int complexStatus = getComplexSaleOrderStatusId();
            if (complexStatus == 104) {
                return context.getString(R.string.item_sale_order_group_to_pay);
            } else {
                return context.getString(R.string.item_sale_order_group_detail);
            }
        }
    }

    /**
     * Complex status 103 and 104 get their own titles; every other status shows the detail title.
     */
    public String getPrescriptionDetailButtonTitle(Context context) {
        int complexStatus = getComplexSaleOrderStatusId();
        switch (complexStatus) {
            case 103:
                return context.getString(R.string.item_sale_order_group_to_create);
            case 104:
                return context.getString(R.string.item_sale_order_group_to_pay);
            default:
                return context.getString(R.string.item_sale_order_group_detail);
        }
    }

    /**
     * 患者处方列表中，该订单状态的描述
     * @param context
     * @return {@link String}
     */
    public String getPatientOrderStatusDescription(Context context) {
        // Only complex codes 101 and 102, which come from sale order status 7 and 6 or an expired
        // unpaid bill, differ from the normal text.
        int complexStatus = getComplexSaleOrderStatusId();
        switch (complexStatus) {
            case 101:
                return context.getString(R.string.medication_delivery_sale_order_status_cancel);
            case 102:
                return context.getString(R.string.medication_delivery_sale_order_status_expired);
            default:
                return context.getString(R.string.medication_delivery_sale_order_status_normal);
        }
    }

    /**
     * 处方账单的状态描述
     * @param context
     * @return {@link String}
     */
    public String getBillStatusDescription(Context context) {
        // Reads the merged bill state from getComplexBillStatus, so 1 (no medication bill) falls
        // to the unknown text.
        int complexBillStatus = getComplexBillStatus();
        switch (complexBillStatus) {
            case 3:
                return context.getString(R.string.medication_delivery_bill_status_wait_to_pay);
            case 5:
                return context.getString(R.string.medication_delivery_bill_status_pay);
            case 10:
                return context.getString(R.string.medication_delivery_bill_status_refund);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * 配送订单的付款信息描述
     * @param context
     * @return {@link SpannableString}
     */
    public SpannableString getMedicationBillStatusDescription(Context context) {
        // The amount is appended as a plain double, so 28.1 shows as "28.1" after the prefix
        // rather than "28.10".
        StringBuilder builder = new StringBuilder(context.getString(R.string.price_prefix));
        int colorId = context.getResources().getColor(R.color.color_black_33);
        builder.append(displayMedicationAmount);
        // With no medication bill status the amount is shown in the default dark color with no
        // paid or unpaid suffix.
        if (getMedicationBill() == null || TextUtils.isEmpty(getMedicationBill().getStatusXIDValue())) {
            SpannableString string = new SpannableString(builder);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
            string.setSpan(colorSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return string;
        }
        // Bill status 3, 4, 6, 7 and 13 are the same set that getComplexBillStatus maps to 3;
        // those turn the whole text red with the not-paid suffix, all others get the paid suffix.
        int medicationBillStatus = Integer.parseInt(getMedicationBill().getStatusXIDValue());
        if (3 == medicationBillStatus || 4 == medicationBillStatus || 7 == medicationBillStatus
                || 6 == medicationBillStatus || 13 == medicationBillStatus) {
            colorId = context.getResources().getColor(R.color.color_red_DE1313);
            builder.append(context.getString(R.string.medication_delivery_bill_not_pay));
        } else {
            builder.append(context.getString(R.string.medication_delivery_bill_paid));
        }
        SpannableString string = new SpannableString(builder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
        string.setSpan(colorSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * 就诊费状态信息描述
     * @param context
     * @return {@link SpannableString}
     */
    public SpannableString getVisitBillStatusDescription(Context context) {
        // Same paid or unpaid rule as getMedicationBillStatusDescription, but the visit amount is
        // formatted through the price symbol string and the status still comes from the medication
        // bill.
        StringBuilder builder = new StringBuilder(context.getString(R.string.price_symbol,
                String.valueOf(displayVisitAmount)));
        int colorId = context.getResources().getColor(R.color.color_black_33);
        if (getMedicationBill() == null || TextUtils.isEmpty(getMedicationBill().getStatusXIDValue())) {
            SpannableString string = new SpannableString(builder);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
            string.setSpan(colorSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return string;
        }
        int medicationBillStatus = Integer.parseInt(getMedicationBill().getStatusXIDValue());
        if (3 == medicationBillStatus || 4 == medicationBillStatus || 7 == medicationBillStatus
                || 6 == medicationBillStatus || 13 == medicationBillStatus) {
            colorId = context.getResources().getColor(R.color.color_red_DE1313);
            builder.append(context.getString(R.string.medication_delivery_bill_not_pay));
        } else {
            builder.append(context.getString(R.string.medication_delivery_bill_paid));
        }
        SpannableString string = new SpannableString(builder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
        string.setSpan(colorSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * 处方总额信息
     * @param context
     * @return {@link SpannableString}
     */
    public SpannableString getMedicationTotalAmount(Context context) {
        // Two spans per part: the prefix is dark at 14dp and the amount red at 16dp;
        // AbsoluteSizeSpan with true measures in density-independent pixels.
        String prefix = context.getString(R.string.medication_delivery_bill_amount_prefix);
        String amountString = String.format(context.getString(R.string.price_symbol),
                String.valueOf(displayMedicationAmount));
        SpannableString string = new SpannableString(prefix + amountString);
        // 阴影字体的
        string.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_33)), 0,
                prefix.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(
                new AbsoluteSizeSpan(14, true),
                0                                                                , prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 强调显示费用
        string.setSpan(
                new ForegroundColorSpan(
                        context.getResources().getColor(R.color.color_red_DE1313)), prefix.length(),
                string.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(
                new AbsoluteSizeSpan(16, true), prefix.length(), string.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    public List<String> getMedicationOrderGroupXIDList() {
        return medicationOrderGroupXIDList;
    }

    /**
     * 按处方组的顺序合并各组的药品
     */
    public void splitMedicationOrder() {
        // Appends to medicationOrderList rather than replacing it, so a second call adds the same
        // medications again.
        if (getMedicationOrderGroupMap() == null) {
            return;
        }
        Map<String, List<ItemSaleOrderMedication>> medicationOrderGroupMap = getMedicationOrderGroupMap();
        // The XID list and the merged medication list follow the same key order, which is whatever
        // order the map's key set gives.
        medicationOrderGroupXIDList = new ArrayList<>(medicationOrderGroupMap.keySet());
        Set<String> keySet = medicationOrderGroupMap.keySet();
        for (String key : keySet) {
            List<ItemSaleOrderMedication> medicationOrders = medicationOrderGroupMap.get(key);
            if (CollectionUtils.isEmpty(medicationOrders)) {
                continue;
            }
            medicationOrderList.addAll(medicationOrders);
        }
    }


    @Bindable
    public int getOrderDetailStatusIcon() {
        // Maps the complex status code to a detail-page drawable; codes without an icon return 0.
        switch (getComplexSaleOrderStatusId()) {
            case 105:
            case 110:
                // 审核中
                return R.drawable.ic_sale_order_review;
            case 106:
                // 配送中
                return R.drawable.ic_sale_order_receiving;
            case 107:
                // 审核拒绝
                // 审核不通过
                return R.drawable.ic_sale_order_refuse;
            case 108:
                // 已完成
                return R.drawable.ic_sale_order_complete;
            default:
                return 0;
        }
    }

    /**
     * 便民门诊处方审核状态的描述
     * @param context
     * @return {@link String}
     */
    public String getConvenientReviewDescription(Context context, String orderStatus) {
        // Takes the order status string directly, not the complex code; values other than "3", "4"
        // and "6" return null.
        switch (orderStatus) {
            case "3":
                return context.getString(R.string.item_convenient_visit_prescription_group_status_review_ing);
            case "4":
                return context.getString(R.string.item_convenient_visit_prescription_group_status_reviewed);
            case "6":
                return context.getString(R.string.item_convenient_visit_prescription_group_status_review_rejected);
            default:
                return null;
        }
    }

    /**
     * 审核展示的药品：药品名x数量，以顿号分隔
     * @return {@link String}
     */
    @Bindable
    public String getConvenientReviewDisplayDrugs() {
        // For medications named A with quantity 2 and B with quantity 1 the loop builds "Ax2、Bx1、"
        // and the trailing separator is cut to give "Ax2、Bx1".
        if (CollectionUtils.isEmpty(medicationOrderList)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < medicationOrderList.size(); i++) {
            SaleOrderMedicationEntity medication = medicationOrderList.get(i);
            if (medication != null && !TextUtils.isEmpty(medication.getMedicationName())) {
                builder.append(medication.getMedicationName());
                builder.append("x");
                builder.append(medication.getQuantity());
                builder.append("、");
            }
        }
        // An empty builder means no entry had a name, so null is returned instead of an empty
        // string.
        if (TextUtils.isEmpty(builder.toString())) {
            return null;
        }
        // 去掉末尾的顿号
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * 就诊购药中，处方药品图标的展示
     * @return
     */
    @Bindable
    public int getOrderStatusIcon() {
        int icon;
        // Same status codes as getOrderDetailStatusIcon but with the smaller list-row drawables;
        // unmatched codes give 0.
        switch (getComplexSaleOrderStatusId()) {
            case 106:
                // 配送中
                icon = R.drawable.icon_delivery_status_receiving;
                break;
            case 107:
                // 审核拒绝
                // 审核不通过
                icon = R.drawable.icon_delivery_status_refuse;
                break;
            case 105:
            case 110:
                // 审核中
                icon = R.drawable.icon_delivery_status_review;
                break;
            case 108:
                // 已完成
                icon = R.drawable.icon_delivery_status_complete;
                break;
            default:
                icon = 0;
                break;
        }
        return icon;
    }

    /**
     * 自取信息展示
     * @param context
     * @return {@link SpannableString}
     */
    public SpannableString getSelfDeliveryCode(Context context) {
        // An empty pickup code hides the line by returning null.
        if (TextUtils.isEmpty(getPickupCode())) {
            return null;
        }
        String prefix = context.getString(R.string.delivery_self_prefix);
        String codeString = String.format(context.getString(R.string.delivery_self_code_prefix), getPickupCode());
        SpannableString string = new SpannableString(prefix + codeString);
        // The prefix is dark and the formatted code is red; both spans cover adjacent ranges of
        // the joined string.
        string.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_33)),
                0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(
                new ForegroundColorSpan(
                        context.getResources().getColor(R.color.color_red_DE1313)), prefix.length(),
                string.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * 订单综合状态的判断
     * @return {@link int}
     */
    @Bindable
    public int getComplexSaleOrderStatusId() {
        // Visit type "15" switches on the extra review branches below.
        String visitType = getVisitTypeId();
        boolean isConvenientVisit = !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType,
                "15");
        String saleOrderStatus = getSaleOrderStatusId();
        int saleOrderStatusId = 0;
        if (!TextUtils.isEmpty(saleOrderStatus)) {
            // A non-numeric sale order status throws NumberFormatException; an empty one counts as
            // 0.
            saleOrderStatusId = Integer.parseInt(saleOrderStatus);
        }
        int status = getComplexBillStatus();
        String deliveryStatus = null;
        if (isDeliveredRequired() && getDelivery() != null) {
            deliveryStatus = getDelivery().getStatusXIDValue();
        }
        String orderStatus = getOrderStatusId();
        // Sale order status 7 and 6 are checked before any bill state, so they win over paid or
        // refunded bills.
        if (saleOrderStatusId == 7) {
            return 101;
        } else if (saleOrderStatusId == 6) {
            return 102;
        }
        // For an unpaid bill, a negative remaining time or an expired order gives 102; otherwise
        // sale order status 5 gives 103 only outside visit type 15, and everything else gives 104.
        if (status == 3) {
            // 未支付
            // 已经过期
            if (getTimerRange() < 0 || isMedicationOrderExpired()) {
                return 102;
            } else {
                if (!isConvenientVisit && saleOrderStatusId == 5) {
                    return 103;
                }
                return 104;
            }
        } else if (status == 10) {
            if (TextUtils.equals(orderStatus, "6")) {
                return 107;
            } else {
                return 109;
            }
        } else if (status == 5) {
            // For a paid bill, delivery status "7" or sale order status 4 gives 108 first; visit
            // type 15 then maps sale order status 5 to 110, order status "3" to 105 and "6" to
            // 107, and anything left falls through to 106.
            if (TextUtils.equals(deliveryStatus, "7") || saleOrderStatusId == 4) {
                // 订单配送状态已完成
                return 108;
            } else if (isConvenientVisit) {
                // 是否已被审核
                if (saleOrderStatusId == 5) {
                    return 110;
                } else  {
                    if (TextUtils.equals(orderStatus, "3")) {
                        return 105;
                    } else if (TextUtils.equals(orderStatus, "6")) {
                        return 107;
                    }
                }
            }
            return 106;
        } else {
            // Reached for bill state 1, which means no medication bill status.
            return 100;
        }
    }
    
    @Bindable
    public boolean isShowDetailOperateButton() {
        // The complex status is recomputed on each call, so this reflects the current bills and
        // delivery.
        return getComplexSaleOrderStatusId() == 104 || isCanCheckDeliveryStatus();
    }

    /**
     * 是否允许取消订单
     * @return {@link boolean}
     */
    @Bindable
    public boolean isShowCancelButton() {
        return  isRefundRequired();
    }

    /**
     * 账单是否已退款
     * @return {@link boolean}
     */
    public boolean isBillRefund() {
        PatientBill medicationBill = getMedicationBill();
        // Bill status 10 on either the medication bill or the delivery bill counts as refunded.
        if (medicationBill != null && TextUtils.equals(medicationBill.getStatusXIDValue(), String.valueOf(10))) {
            return true;
        }
        PatientBill deliveryBill = getDeliveryBill();
        return deliveryBill != null && TextUtils.equals(deliveryBill.getStatusXIDValue(), String.valueOf(10));
    }

    /**
     * 允许用户主动查看配送状态的判断
     * @return {@link boolean}
     */
    public boolean isCanCheckDeliveryStatus() {
        // Orders that need no delivery never offer the delivery view.
        if (!isDeliveredRequired()) {
            return false;
        }
        int complexStatusId = getComplexSaleOrderStatusId();
        if (complexStatusId == 106 || complexStatusId == 108) {
            // 配送中 或者 已收货
            return true;
        } else {
            String deliveryStatus = null;
            if (getDelivery() != null) {
                deliveryStatus = getDelivery().getStatusXIDValue();
            }
            // 当审查通过，且订单状态为已审核时
            return complexStatusId == 109
                    && TextUtils.equals(getOrderStatusId(), "4")
                    && !TextUtils.equals(deliveryStatus, "7");
        }
    }

    /**
     * 订单支付状态的判断
     * @return {@link int}
     */
    public int getComplexBillStatus() {
        // With no medication bill status the result is 1, which getComplexSaleOrderStatusId turns
        // into 100.
        if (getMedicationBill() == null || TextUtils.isEmpty(getMedicationBill().getStatusXIDValue())) {
            return 1;
        }
        int medicationBillStatus = Integer.parseInt(getMedicationBill().getStatusXIDValue());
        int deliveryBillStatus = -1;
        // The delivery bill is only read when delivery is required and it is separate from the
        // medication bill; otherwise the delivery state stays -1 and only the medication bill
        // decides.
        if (isDeliveredRequired() && !isMergePay() && !TextUtils.isEmpty(getDeliveryBill().getStatusXIDValue())) {
            deliveryBillStatus = Integer.parseInt(getDeliveryBill().getStatusXIDValue());
        }
        // The medication bill is checked first: unpaid states give 3 and refund gives 10 before
        // the delivery bill is looked at, so medication 5 with delivery 3 gives 3, and medication
        // 5 with delivery 10 gives 10.
        if (medicationBillStatus == 3 || medicationBillStatus == 4 || medicationBillStatus == 6
                || medicationBillStatus == 7 ||medicationBillStatus == 13) {
            return 3;
        }
        if (medicationBillStatus == 10) {
            return 10;
        }
        if (deliveryBillStatus == -1) {
            return 5;
        }
        if (deliveryBillStatus == 3 || deliveryBillStatus == 4 || deliveryBillStatus == 6
                || deliveryBillStatus == 7 || deliveryBillStatus == 13) {
            return 3;
        }
        if (deliveryBillStatus == 10) {
            return 10;
        }
        return 5;
    }

    @Bindable
    public String getDisplayCountTimer() {
        StringBuilder timerString = new StringBuilder();
        // Calls getEffectiveDay before getEffectiveHour because the hour getter subtracts the
        // effectiveDay field that the day getter stores.
        if (getEffectiveDay() > 0) {
            timerString.append(effectiveDay);
            timerString.append("天");
        }
        if (getEffectiveHour() > 0) {
            timerString.append(effectiveHour > 9 ? String.valueOf(effectiveHour) : "0" + effectiveHour);
            timerString.append("时");
        }
        if (getEffectiveMin() > 0) {
            timerString.append(effectiveMin > 9 ? String.valueOf(effectiveMin) : "0" + effectiveMin);
            timerString.append("分");
        }
        // Seconds are always shown and zero padded; for effectiveTime 90061 the result is
        // "1天01时01分01秒后订单将自动取消", and for 5 it is "05秒后订单将自动取消".
        timerString.append(getEffectiveSec() > 9 ? String.valueOf(getEffectiveSec()) : "0" + getEffectiveSec());
        timerString.append("秒后订单将自动取消");
        return timerString.toString();
    }

    public boolean isRefreshed() {
        return refreshed;
    }

    /**
     * Subscription of the running countdown; null when no countdown runs.
     */
    public Disposable disposable;

    /**
     * Day, hour and minute fields are caches written by their getters, not independent state.
     */
    public long effectiveDay;

    public long effectiveHour;

    public long effectiveMin;

    /**
     * Remaining seconds until the medication bill expires, set by the countdown.
     */
    public long effectiveTime;

    /**
     * Set once the countdown finish callback has fired; startCountdown then returns early so the
     * callback is not repeated.
     */
    public boolean refreshed;

    @Override
    public int compareTo(ItemSaleOrderGroup target) {
        String curGroupId = getSaleOrderGroupId();
        String targetGroupId = target.getSaleOrderGroupId();
        // Items with an empty group id compare as equal, so they keep their relative place in a
        // stable sort.
        if (TextUtils.isEmpty(curGroupId) || TextUtils.isEmpty(targetGroupId)) {
            return 0;
        }
        // 倒序
        try {
            long curId = Long.parseLong(curGroupId);
            long targetId = Long.parseLong(targetGroupId);
            // Negating the comparison sorts larger ids first: "20" against "10" gives -1, so 20
            // comes before 10.
            return -Long.compare(curId, targetId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Non-numeric ids also compare as equal.
            return 0;
        }
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
        // All derived timer properties are recomputed from effectiveTime, so each one has to be
        // notified when the base value changes.
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.displayCountTimer);
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    @Bindable
    public long getEffectiveDay() {
        // For 90061 seconds: 90061 / 86400 = 1 day.
        effectiveDay = effectiveTime / 60 / 60 / 24;
        return effectiveDay;
    }

    @Bindable
    public long getEffectiveHour() {
        // For 90061 seconds: 90061 / 3600 = 25 hours, minus 1 x 24 gives 1; this uses the stored
        // effectiveDay, so getEffectiveDay must run first.
        effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
        return effectiveHour;
    }

    @Bindable
    public long getEffectiveMin() {
        // For 90061 seconds: 90061 / 60 = 1501 minutes, and 1501 % 60 = 1.
        effectiveMin = effectiveTime / 60 % 60;
        return effectiveMin;
    }

    @Bindable
    public long getEffectiveSec() {
        return effectiveTime % 60;
    }

    /**
     * 获取配送单的支付状态信息
     *
     * @return boolean
     */
    @Bindable
    public boolean isDeliveryUnPay() {
        int status;
        // With merged payment the medication bill stands in for delivery; otherwise the separate
        // delivery bill is read. A missing status counts as not unpaid.
        if (isMergePay()) {
            if (getMedicationBill() == null || TextUtils.isEmpty(getMedicationBill().getStatusXIDValue())) {
                return false;
            }
            status = Integer.parseInt(getMedicationBill().getStatusXIDValue());
        } else {
            if (getDeliveryBill() == null || TextUtils.isEmpty(getDeliveryBill().getStatusXIDValue())) {
                return false;
            }
            status = Integer.parseInt(getDeliveryBill().getStatusXIDValue());
        }
        // The same unpaid set of 3, 4, 6, 7 and 13 used by the other status checks.
        if (status == 3 || status == 4 || status == 7 || status == 6 || status == 13) {
            return true;
        }
        return false;

    }

    @Bindable
    public boolean isMergePay() {
        PatientBill delivery = getDeliveryBill();
        // No separate delivery bill, or a delivery bill with the same XID as the medication bill,
        // both count as one merged payment.
        if (delivery == null) {
            return true;
        }
        PatientBill bill = getMedicationBill();
        return bill != null && TextUtils.equals(bill.getXID(), delivery.getXID());
    }

    /**
     * 处方总费用
     * @return
     */
    @Bindable
    public double getCalculationMedicationAndVisit() {
        // Adds the rounded medication and visit amounts from calculationPrice and rounds again to
        // two places, e.g. 28.1 + 15.0 = 43.1.
        return BigDecimal.valueOf(displayMedicationAmount).add(BigDecimal.valueOf(displayVisitAmount))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * 实付总费用
     * @return {@link double}
     */
    @Bindable
    public double getOrderRealPayAmount() {
        // Uses the delivery amount after coupon, so a coupon postage of 0 drops delivery from the
        // total.
        return BigDecimal.valueOf(displayMedicationAmount)
                .add(BigDecimal.valueOf(displayDeliveryRealAmount))
                .add(BigDecimal.valueOf(displayVisitAmount))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 格式化时间
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @return yyyy-MM-dd HH:mm
     */
    public String getDisplayTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        // Parses with seconds and reformats without them; a string in any other shape fails to
        // parse and yields null.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date sourceDate = null;
        try {
            sourceDate = sourceFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (sourceDate == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(sourceDate);
    }

    public void startCountdown(final CountdownCallback callback) {
        // Any earlier subscription is disposed first, so at most one countdown runs per item.
        stopCountdown();
        if (refreshed) {
            return;
        }
        // Only an unpaid, unexpired order (complex status 104) counts down.
        if (getComplexSaleOrderStatusId() != 104 || isMedicationOrderExpired()) {
            return;
        }
        final long timerRange = getTimerRange();
        // An already passed or unparseable expiry sets the timer to 0 and fires the callback at
        // once, but only marks the item refreshed when a callback exists.
        if (timerRange <= 0) {
            setEffectiveTime(0);
            if (callback != null) {
                refreshed = true;
                callback.onCountdownFinished(this);
            }
            return;
        }
        // interval emits 0, 1, 2 and so on; take(timerRange + 1) stops after the tick that reaches
        // 0, so for timerRange 3 the shown values are 3, 2, 1, 0.
        disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(timerRange + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) elapsed -> {
                    long rangeTime = timerRange - elapsed;
                    setEffectiveTime(rangeTime);
                    // At 0 the finish callback runs before the subscription is disposed.
                    if (rangeTime <= 0) {
                        if (callback != null) {
                            refreshed = true;
                            callback.onCountdownFinished(this);
                        }
                        stopCountdown();
                    }
                });
    }

    public void stopCountdown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private long getTimerRange() {
        PatientBill bill = getMedicationBill();
        // Joins the expiry date and time strings of the medication bill with a space and parses
        // them.
        String date = bill.getExpirationDate().getStringValue() + " " + bill.getExpirationTime().getStringValue();
        long timerLong = DateUtils.parseMillisDefault(date);
        // A parse result of -1 is returned as -1, which callers treat like an expired bill.
        if (timerLong == -1) {
            return -1;
        }
        // Integer division drops partial seconds, so 1500 ms remaining gives 1, and a past expiry
        // gives a negative value.
        return (timerLong - System.currentTimeMillis()) / 1000L;
    }

}
