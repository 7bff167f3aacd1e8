/*
 * Holds one prescription sale-order group for list and detail rows bound through Android data
 * binding, combining visit, patient, bill, delivery and medication data. Callers set the fields
 * and then call requirePageData, which flattens the per-prescription medication lists, picks a
 * default pharmacy and computes the display amounts that the total and status-description getters
 * read. Raw status strings from the order, review, bill and delivery records are folded into
 * composite codes (review 0 or 101–107, bill 0–3, sale order 100–108), and these codes drive the
 * status labels, buttons and payment countdown. startCountdown runs a one-second RxJava interval
 * delivered on the main thread that updates effectiveTime until the bill expires, then tells the
 * listener once and marks the item refreshed. Setters of properties that other bindables derive
 * from fire notifyPropertyChanged for each dependent property.
 */
package com.module.data.model.prescription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.module.entities.BR;
import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.Delivery;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.order.bill.PatientBillItem;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.config.OrderSelectListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * BindingItem lets a recycler adapter ask for a layout and binding variable per item type;
 * Comparable orders groups by descending numeric saleOrderGroupId.
 */
public class ItemMedicationOrderGroup extends BaseObservable implements BindingItem, Comparable<ItemMedicationOrderGroup> {

    /**
     * Item types accepted by getLayoutId and getDataId; any other value gets layout id 0.
     */
    public static final int TYPE_PROVIDER_CONVENIENT_VISIT = 1;
    public static final int TYPE_PROVIDER_HISTORY_PRESCRIPTION = 2;
    public static final int TYPE_VISIT_DETAIL = 4;
    public static final int TYPE_PROVIDER_CHRONIC_VISIT = 5;

    // his 离线模式
    private static final int MEDICATION_ORDER_TYPE_HIS_OFFLINE = 1;
    // 外商 在线 HIS 离线
    private static final int MEDICATION_ORDER_TYPE_EXTERNAL_SHOP_ONLINE = 2;

    /** 物流记录 已签收 */
    private static final String DELIVERY_RECORD_SIGNED = "7";



    private String visitId;
    private String visitTypeId;
    private String visitTypeName;
    // 是否已接诊
    private boolean visitHasBeenReceived;
    private String visitHospital;
    private String visitHospitalId;
    private String visitOrganization;
    private String visitDateTime;
    private String visitReason;
    /**
     * Seconds left before the medication bill expires, written on each countdown tick and split
     * into day, hour, minute and second parts by the effective getters.
     */
    private long effectiveTime;
    /**
     * Cache written by getEffectiveDay and read by getEffectiveHour, so the hour part matches
     * effectiveTime only after getEffectiveDay has run for the current value.
     */
    private long effectiveDay;
    private String diagnosisList;
    private String instruction;
    private String visitDescription;
    private boolean subsequentVisit;

    private String orderProviderId;
    private String orderProviderName;
    private String orderDateTime;

    private String reviewProviderName;

    private String patientId;
    private String patientBirthDate;
    private String patientPhotoUrl;
    private String patientName;
    private String patientGender;
    private String patientAge;
    private String patientContactNumber;

    private String medicationSourceId;

    /**
     * When true, several composite status checks treat the order as expired even if the bill timer
     * has time left.
     */
    private boolean medicationOrderExpired;

    /**
     * The value 6 counts as a failed sync and makes getComplexSaleOrderStatusId return 102.
     */
    private int synHisStatusId;

    private boolean outpatientBillingEnabled;

    /**
     * Compared with the two private type constants: 1 is HIS offline, 2 is the external-shop
     * order; 0 combined with billPaymentType 0 shows the online payment type.
     */
    private int medicationOrderType;

    private boolean isReplaceDecoction;

    /**
     * getDisplayBillPaymentType maps 1, 2 and 3 to labels; any other value falls back to what
     * medicationOrderType says.
     */
    private int billPaymentType;
    private String billStatusName;

    private String saleOrderGroupId;
    private String saleOrderGroupTypeId;
    private boolean deliveredRequired;
    /**
     * Parsed as an integer by getComplexSaleOrderStatusId, with null or empty read as 0, so it
     * must hold digits when set.
     */
    private String saleOrderStatusId;
    private String orderStatusId;
    private String reviewStatusId;
    private String orderStatusComment;
    private String pickupAddress;
    private String pickupCode;

    /**
     * The display amounts below are filled by calculationPrice and rounded to two decimals; they
     * stay 0 until requirePageData runs with a medication bill present.
     */
    private double displayDeliveryOriginalAmount;
    private double displayDeliveryRealAmount;
    private double displayVisitAmount;
    private double displayMedicationAmount;
    private double displayDecoctionAmount;

    private double displayDecoctionRealAmount;
    private double displayActualRefundAmount;

    private String medicationSaleOrderCancellationReason;
    private Delivery delivery;

    /**
     * Set when the countdown reaches zero and the listener is told; afterwards startCountdown only
     * reports "bill is refreshed" instead of starting a new timer.
     */
    private boolean refreshed;
    /**
     * The running interval subscription, or null when no countdown is active; stopCountdown
     * disposes it and clears the reference.
     */
    private Disposable disposable;

    private String createDateTime;
    private String lastOrderDate;
    private PatientBill deliveryBill;
    private PatientBill medicationBill;
    /**
     * Keyed by prescription id; the keys feed getPrescriptionIdList and the lists are concatenated
     * into defMedicationOrderList.
     */
    private Map<String, List<ItemSaleOrderMedication>> medicationOrderGroupMap;

    /**
     * Appended to by every requirePageData call and not cleared anywhere in this class, so a
     * second call adds each medication again.
     */
    private final List<ItemSaleOrderMedication> defMedicationOrderList = new ArrayList<>();
    private String defPharmacyId;
    private String defPharmacyName;
    private String defPharmacyPhoneNumber;


    private String visitStatusId;

    private boolean couponUsed;
    private String discountPostage;
    private String discountDesc;

    /**
     * The delivery line found inside the medication bill; when none is found calculationPrice
     * falls back to the separate delivery bill's amount.
     */
    private PatientBillItem displayDeliveryBillItem;

    private boolean refundRequired;
    /**
     * When true, calculationPrice zeroes both delivery amounts even if delivery is required.
     */
    private boolean isDeliveryFeeCollected;
    private String deliveryFeeCollectedDescription;
    private boolean invoiceRequired;
    /** 院外代配贴士 */
    private String outOfHospitalPharmacyDeliveryToHospitalWarmTips;

    // item展开标记
    private boolean expand;

    private int medicationCount;

    /**
     * One countdown tick: the tick index it counts 0, 1, 2 … from the interval, so remaining
     * seconds are timerRange minus it; with timerRange 90, tick 90 gives 0. At zero the listener
     * is told once, the item is marked refreshed, and the subscription is disposed. A null
     * listener leaves refreshed false, so a later startCountdown recomputes instead of reporting a
     * refreshed bill.
     */
    public static void runCountdownStep(ItemMedicationOrderGroup item, long timerRange, OrderSelectListener listener, Long it) throws Throwable {
        long effectiveTime = timerRange - it;
        item.setEffectiveTime(effectiveTime);

        if (effectiveTime <= 0) {
            if (listener != null) {
                item.refreshed = true;
                listener.onMedicationOrderSelected(item);
            }
            item.stopCountdown();
        }
    }

    /**
     * Concatenates every non-empty prescription list into defMedicationOrderList and takes
     * pharmacy id, name and phone from the first element of the first list whose first element is
     * non-null. Which list counts as first depends on the key order of the map implementation that
     * was set.
     */
    private void buildMedicationOrderAndPharmacyInfo() {
        if (!preCheckMedicationOrderGroupEnabled()) {
            return;
        }

        Map<String, List<ItemSaleOrderMedication>> medicationOrderMap = getMedicationOrderGroupMap();
        // The loop iterates the field's key set but reads lists through the getter; both refer to
        // the same map object here.
        for (String medicationOrderId : medicationOrderGroupMap.keySet()) {
            List<ItemSaleOrderMedication> medicationList = medicationOrderMap.get(medicationOrderId);
            if (CollectionUtils.isEmptyList(medicationList)) {
                continue;
            }
            // The pharmacy is taken only while defPharmacyId is still empty, so if the first
            // chosen element has an empty pharmacy id, a later list's first element replaces the
            // name and phone as well.
            if (TextUtils.isEmpty(defPharmacyId) && medicationList.get(0) != null) {
                ItemSaleOrderMedication itemSaleOrderMedication = medicationList.get(0);
                defPharmacyId = itemSaleOrderMedication.getPharmacyId();
                defPharmacyName = itemSaleOrderMedication.getPharmacyName();
                defPharmacyPhoneNumber = itemSaleOrderMedication.getPharmacyContactPhone();
            }
            defMedicationOrderList.addAll(medicationList);
        }
    }

    /**
     * Must run after the bills, medication map, delivery, coupon and decoction flags are set,
     * because both steps read those fields and the amount and list getters read what they produce.
     */
    public void requirePageData() {
        buildMedicationOrderAndPharmacyInfo();
        calculationPrice();
    }

    /**
     * Fills the display amounts from the medication bill. Refunds from the medication bill, plus a
     * separate delivery bill, are summed first. Line items are then read by type code: "3" visit,
     * "6" delivery, "5" medication summed as unit price times count, "16" decoction. Visit,
     * delivery and decoction keep the last matching line, while medication lines accumulate.
     * Example: two type "5" lines of 3.335×3 and 2.00×1 sum to 12.005, which the DOWN rounding
     * turns into 12.00.
     */
    private void calculationPrice() {
        // Without a medication bill nothing is recomputed, so every display amount keeps its
        // previous value, which is 0 on a new instance.
        if (medicationBill == null) {
            return;
        }
        double refundMedicationAmount = 0;
        refundMedicationAmount = add(refundMedicationAmount, medicationBill.getDisplayedRefundAmount());
        // isSingleBill is true when delivery is not required, either bill is missing, or both
        // share one id, so the delivery refund is added only for a distinct second bill.
        if (!isSingleBill() && deliveryBill != null) {
            refundMedicationAmount = add(refundMedicationAmount, deliveryBill.getDisplayedRefundAmount());
        }
        displayActualRefundAmount = BigDecimal.valueOf(refundMedicationAmount).setScale(2, RoundingMode.HALF_UP).doubleValue();

        // With no line items the method stops after the refund, leaving the visit, medication,
        // delivery and decoction amounts unchanged.
        if (CollectionUtils.isEmptyList(medicationBill.getPatientBillItemList())) {
            return;
        }
        double medicationItemAmount = 0;
        for (PatientBillItem item : medicationBill.getPatientBillItemList()) {
            // Lines without a type code cannot be classified and are ignored.
            if (item == null || TextUtils.isEmpty(item.getTypeIdValue())) {
                continue;
            }
            String typeId = item.getTypeIdValue();
            if (TextUtils.equals(typeId, "3")) {
                displayVisitAmount = BigDecimal.valueOf(item.getItemTotalAmountValue()).setScale(2, RoundingMode.HALF_UP).doubleValue();
            } else if (TextUtils.equals(typeId, "6")) {
                displayDeliveryOriginalAmount = BigDecimal.valueOf(item.getItemTotalAmountValue()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                displayDeliveryBillItem = item;
            } else if (TextUtils.equals(typeId, "5")) {
                medicationItemAmount = add(medicationItemAmount, mul(item.getUnitPrice(), item.getCount()));
            } else if (TextUtils.equals(typeId, "16")) {
                // 代煎费
                displayDecoctionAmount = BigDecimal.valueOf(item.getItemTotalAmountValue()).setScale(2, RoundingMode.HALF_UP).doubleValue();
            }

        }
        // Medication is truncated rather than rounded, e.g. 12.349 becomes 12.34 while the other
        // amounts round half up.
        this.displayMedicationAmount = BigDecimal.valueOf(medicationItemAmount).setScale(2, RoundingMode.DOWN).doubleValue();

        // No type "6" line was found, so the delivery amount comes from the separate delivery bill
        // when one exists; this value is not rounded.
        if (displayDeliveryBillItem == null) {
            if (deliveryBill != null) {
                displayDeliveryOriginalAmount = deliveryBill.getAmount();
            }
        }

        // No delivery or an already collected fee means nothing is charged for delivery; otherwise
        // a used coupon replaces the charge with the parsed discountPostage, and text that is not
        // a number gives a 0 charge.
        if (!deliveredRequired || isDeliveryFeeCollected) {
            displayDeliveryOriginalAmount = 0;
            displayDeliveryRealAmount = 0;
        } else {
            // 需要配送，且未收取配送费
            if (couponUsed) {
                try {
                    displayDeliveryRealAmount = Double.parseDouble(discountPostage);
                } catch (NumberFormatException e) {
                    displayDeliveryRealAmount = 0;
                }
            } else {
                displayDeliveryRealAmount = displayDeliveryOriginalAmount;
            }
        }

        // The decoction fee counts toward the totals only when decoction is requested; the raw
        // amount stays in displayDecoctionAmount either way.
        if (isReplaceDecoction) {
            displayDecoctionRealAmount = displayDecoctionAmount;
        } else {
            displayDecoctionRealAmount = 0;
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 yields 0.3 instead of the raw
     * double sum 0.30000000000000004.
     */
    private double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * Same decimal path as add, so 0.1 × 3 yields 0.3.
     */
    private double mul(double a, int b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * Picks the row layout for the item type; unknown types return 0.
     */
    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_PROVIDER_CONVENIENT_VISIT:
                return R.layout.item_provider_convenient_visit_medication;
            case TYPE_PROVIDER_HISTORY_PRESCRIPTION:
                return R.layout.item_provider_prescription_bill;
            case TYPE_VISIT_DETAIL:
                return R.layout.item_visit_detail_prescription_group;
            case TYPE_PROVIDER_CHRONIC_VISIT:
                return R.layout.item_provider_chronic_visit_review;
            default:
                return 0;
        }
    }

    /**
     * Every item type other than the chronic review row binds the group to the layout's dataId
     * variable.
     */
    @Override
    public int getDataId(int itemType) {
        // The chronic review row reads the group back as its orderGroup.
        return itemType == TYPE_PROVIDER_CHRONIC_VISIT ? BR.orderGroup : BR.dataId;
    }

    /**
     * Reads the passed status id, not the field. "3" yields the reviewing label only while the
     * visit has started (visitStatusId "107"), otherwise null; "4" accepted; "5" and "6" refused;
     * any other value null. The id must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public String getOrderStatusNameForProvider(Context context, String saleOrderStatusId) {
        switch (saleOrderStatusId) {
            case "3":
                if (isVisitStarted()) {
                    return context.getString(R.string.convenient_visit_review_ing);
                }
                break;
            case "4":
                return context.getString(R.string.convenient_visit_review_accept);
            case "5":
            case "6":
                return context.getString(R.string.convenient_visit_review_refuse);
        }
        return null;
    }

    /**
     * Order status "4" means accepted; setOrderStatusId notifies this and the other order-status
     * bindables together.
     */
    @Bindable
    public boolean isOrderAccept() {
        return TextUtils.equals(orderStatusId, "4");
    }

    /**
     * Order status "5" or "6" counts as refused.
     */
    @Bindable
    public boolean isOrderRefuse() {
        return TextUtils.equals(orderStatusId, "5") ||
                TextUtils.equals(orderStatusId, "6");
    }

    /**
     * Order status "3" counts as awaiting review.
     */
    @Bindable
    public boolean isOrderUnReview() {
        return TextUtils.equals(orderStatusId, "3");
    }

    /**
     * True for any of "4", "5" or "6".
     */
    @Bindable
    public boolean isOrderReviewedStatus() {
        return isOrderAccept() || isOrderRefuse();
    }


    public String getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(String diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getVisitDescription() {
        return visitDescription;
    }

    public void setVisitDescription(String visitDescription) {
        this.visitDescription = visitDescription;
    }

    public String getVisitOrganization() {
        return visitOrganization;
    }

    public String getVisitDateTime() {
        return visitDateTime;
    }

    /**
     * Builds up to three lines: drug amount always, visit amount only when above 0, and the
     * decoction amount when the argument is above -1, so callers pass -1 to omit it while 0 shows
     * a zero line. Amounts are inserted with String.valueOf, so 12.0 appears as "12.0". Labels are
     * gray and amounts red.
     */
    public CharSequence getDisplayAmountForPatientConfirm(Context context, double decoctionAmount) {
        String drugAmountPrefix = context.getString(R.string.drug_amount_with_space);
        String drugAmount = context.getString(R.string.price_symbol_format, String.valueOf(displayMedicationAmount));
        String visitAmountPrefix = context.getString(R.string.visit_amount_with_space);
        String visitAmount = context.getString(R.string.price_symbol_format, String.valueOf(displayVisitAmount));
        String decoctionAmountPrefix = context.getString(R.string.decoction_amount_with_space);
        String decoctionAmountText = context.getString(R.string.price_symbol_format, String.valueOf(decoctionAmount));

        final SpannableStringBuilder sb = new SpannableStringBuilder();

        sb.append(drugAmountPrefix);
        // Each span covers exactly the text just appended, measured by sb.length() before and
        // after the append.
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int from = sb.length();
        sb.append(drugAmount);
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), from, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (displayVisitAmount > 0) {

            int visitAmountFrom = sb.length();
            // The leading newline falls inside the gray label span, which does not change how it
            // looks.
            sb.append("\n").append(visitAmountPrefix);
            sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), visitAmountFrom, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int visitAmountFrom2 = sb.length();
            sb.append(visitAmount);
            sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), visitAmountFrom2, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        if (decoctionAmount > -1) {
            int visitAmountFrom = sb.length();
            sb.append("\n").append(decoctionAmountPrefix);
            sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), visitAmountFrom, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int decoctionAmountFrom = sb.length();
            sb.append(decoctionAmountText);
            sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), decoctionAmountFrom, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sb;
    }

    /**
     * An explicit payment type 1, 2 or 3 wins; otherwise HIS offline is checked before the
     * external shop type, and anything else reads as online.
     */
    public String getDisplayBillPaymentType(Context context) {
        switch (billPaymentType) {
            case 1:
                return context.getString(R.string.sale_order_group_bill_payment_online);
            case 2:
                return context.getString(R.string.sale_order_group_bill_payment_his_offline);
            case 3:
                return context.getString(R.string.sale_order_group_bill_payment_external_offline);
            default:
                if (isHisOffline()) {
                    return context.getString(R.string.sale_order_group_bill_payment_his_offline);
                }
                if (isExternalShopOrder()) {
                    return context.getString(R.string.sale_order_group_bill_payment_external_offline);
                }
                return context.getString(R.string.sale_order_group_bill_payment_online);
        }
    }

    public String getDisplaySubsequentVisit(Context context) {
        return subsequentVisit ? context.getString(R.string.subsequent_visit) : context.getString(R.string.first_visit);
    }

    /**
     * Zero unless the bill is insurance-paid; isMedicationInsurancePaid also checks that
     * medicationBill is non-null before it is dereferenced here.
     */
    private double getMedicationInsurancePaidAmount() {
        if (isMedicationInsurancePaid()) {
            return BigDecimal.valueOf(medicationBill.getInsurancePaidAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        return 0;
    }

    private double getMedicationPersonalPaidAmount() {
        if (isMedicationInsurancePaid()) {
            return BigDecimal.valueOf(medicationBill.getPersonalPaidAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        return 0;
    }

    /**
     * Compares the medication bill's payment method id with the code "14".
     */
    public boolean isMedicationInsurancePaid() {
        return medicationBill != null && TextUtils.equals(medicationBill.getPaymentMethodXID(), "14");
    }

    public String getBillStatusName() {
        return billStatusName;
    }

    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }

    public PatientBill getMedicationBill() {
        return medicationBill;
    }

    public PatientBill getDeliveryBill() {
        return deliveryBill;
    }

    public String getMedicationBillId() {
        return medicationBill == null ? null : medicationBill.getXID();
    }

    public String getExternalHisBillId() {
        return medicationBill == null ? null : medicationBill.getExternalSourceId();
    }

    public String getDeliveryBillId() {
        return deliveryBill == null ? null : deliveryBill.getXID();
    }

    /**
     * Gray 13sp label followed by a red 15sp total; the text from the first "." in the whole
     * string to the end is then shrunk to 11sp, so the decimal digits of the amount are drawn
     * smaller.
     */
    public CharSequence getDisplayTotalAmountForPatient(Context context) {
        String totalAmountPrefix = context.getString(R.string.medication_bill_detail_total_amount_prefix);
        String totalAmountText = String.format(context.getString(R.string.price_symbol_double_format), getTotalAmount());

        final SpannableStringBuilder sb = new SpannableStringBuilder();

        sb.append(totalAmountPrefix);
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(13, true), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        final int start = sb.length();
        sb.append(totalAmountText);
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(15, true), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int contactIndex = sb.toString().indexOf(".");
        sb.setSpan(new AbsoluteSizeSpan(11, true), contactIndex, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Without delivery this equals getMedicationBillRealAmount; with delivery it adds the delivery
     * charge computed by calculationPrice, e.g. 12.00 + 5.00 + 0 + 8.00 = 25.00.
     */
    public double getTotalAmount() {
        if (!deliveredRequired) {
            return getMedicationBillRealAmount();
        }

        return BigDecimal.valueOf(displayMedicationAmount)
                .add(BigDecimal.valueOf(displayVisitAmount))
                .add(BigDecimal.valueOf(displayDecoctionRealAmount))
                .add(BigDecimal.valueOf(displayDeliveryRealAmount))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * Medication, visit and charged decoction amounts, excluding delivery.
     */
    public double getMedicationBillRealAmount() {
        return BigDecimal.valueOf(displayMedicationAmount)
                .add(BigDecimal.valueOf(displayVisitAmount))
                .add(BigDecimal.valueOf(displayDecoctionRealAmount))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * Only medication and visit amounts, without decoction or delivery.
     */
    public double getDrugAndVisitAmount() {
        return BigDecimal.valueOf(displayMedicationAmount)
                .add(BigDecimal.valueOf(displayVisitAmount))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * The visit fee is a line of the medication bill, so its paid state comes from the medication
     * bill's status.
     */
    public CharSequence getVisitBillStatusDescription(Context context) {
        return getDisplayAmountWithBillStatus(context, displayVisitAmount, getMedicationBillStatusId());
    }

    /**
     * For insurance-paid bills the insurance portion is shown instead of the line-item medication
     * amount.
     */
    public CharSequence getMedicationBillStatusDescription(Context context) {
        if (isMedicationInsurancePaid()) {
            return getDisplayAmountWithBillStatus(context, getMedicationInsurancePaidAmount(), getMedicationBillStatusId());
        }
        return getDisplayAmountWithBillStatus(context, displayMedicationAmount, getMedicationBillStatusId());
    }

    /**
     * Null when the bill is not insurance-paid, so the personal-share row has no text.
     */
    public CharSequence getMedicationPersonalBillStatusDescription(Context context) {
        if (isMedicationInsurancePaid()) {
            return getDisplayAmountWithBillStatus(context, getMedicationPersonalPaidAmount(), getMedicationBillStatusId());
        }
        return null;
    }

    public CharSequence getDecoctionBillStatusDescription(Context context) {
        return getDisplayAmountWithBillStatus(context, displayDecoctionRealAmount, getMedicationBillStatusId());
    }

    /**
     * Gray 14sp label followed by a red 16sp medication amount.
     */
    public CharSequence getMedicationTotalAmount(Context context) {
        String medicationAmountPrefix = context.getString(R.string.medication_delivery_bill_amount_prefix);
        String totalAmountText = String.format(context.getString(R.string.price_symbol_double_format), displayMedicationAmount);

        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(medicationAmountPrefix);
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(14, true), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final int start = sb.length();
        sb.append(totalAmountText);
        sb.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(16, true), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Status 1, which is also the fallback for a missing or non-numeric status, shows just the
     * gray amount. The awaiting-payment codes 3, 4, 6, 7 and 13 turn it red with the not-paid
     * suffix. Every other code, including 10, gets the paid suffix.
     */
    private CharSequence getDisplayAmountWithBillStatus(Context context, double amount, int billStatusId) {
        StringBuilder totalAmountText = new StringBuilder(context.getString(R.string.price_symbol_double_format, amount));
        int color = context.getColor(R.color.std_text_color_black_33);
        if (billStatusId == 1) {
            // 状态为 1 时只显示金额
        } else if (isBillWaitToPayStatus(billStatusId)) {
            color = context.getColor(R.color.std_red_E31818);
            totalAmountText.append(context.getString(R.string.medication_delivery_bill_not_pay));
        } else {
            totalAmountText.append(context.getString(R.string.medication_delivery_bill_paid));
        }
        final SpannableString totalAmount = new SpannableString(totalAmountText);
        totalAmount.setSpan(new ForegroundColorSpan(color), 0, totalAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return totalAmount;
    }

    /**
     * An expired order still at status "3" in either the order or the review field shows the
     * expired icon first; otherwise a composite review status of 105 shows the refused icon, and
     * anything else the default icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable getPrescriptionReviewStatusIcon(Context context) {
        int reviewStatus = getComplexPrescriptionReviewStatusId();
        if (medicationOrderExpired && (TextUtils.equals(orderStatusId, "3") || TextUtils.equals(reviewStatusId, "3"))) {
            return context.getDrawable(R.drawable.ic_review_expire);
        } else if (reviewStatus == 105) {
            return context.getDrawable(R.drawable.ic_review_refuse);
        }
        return context.getDrawable(R.drawable.ic_medication_order_default);
    }


    // 获取处方审核状态显示
    public String getDisplayPrescriptionReviewStatus(Context context) {
        // Composite 0, for an unknown order status, and 107, for order "4" with an unmatched
        // review status, both return null.
        int reviewStatus = getComplexPrescriptionReviewStatusId();
        switch (reviewStatus) {
            case 101:
                return context.getString(R.string.prescription_provider_wait_to_review);
            case 102:
                return context.getString(R.string.medication_provider_wait_to_review);
            case 103:
                return context.getString(R.string.provider_wait_to_second_review);
            case 104:
                return context.getString(R.string.prescription_review_accept);
            case 105:
                return context.getString(R.string.prescription_review_refuse);
            case 106:
                return context.getString(R.string.prescription_review_cancel);
        }
        return null;
    }

    // 获取订单状态显示
    public String getDisplaySaleOrderStatus(Context context) {
        // The composite bill status decides refund wording: cancelled (101, 103) or expired (102)
        // orders read as refunded when the bill composite is 2. The fallback 100 returns null.
        int billStatusId = getComplexBillStatus();
        int saleOrderStatusId = getComplexSaleOrderStatusId();
        switch (saleOrderStatusId) {
            case 105:
                return context.getString(R.string.sale_order_group_wait_to_pay);
            case 106:
                return context.getString(R.string.sale_order_group_wait_to_send);
            case 107:
                if (deliveredRequired) {
                    return context.getString(R.string.sale_order_group_wait_to_delivery);
                }
                return context.getString(R.string.sale_order_group_wait_to_self);
            case 104:
                return context.getString(R.string.sale_order_group_complete);
            case 101:
            case 103:
                if (billStatusId == 2) {
                    return context.getString(R.string.sale_order_group_refund);
                } else {
                    return context.getString(R.string.sale_order_group_cancel);
                }
            case 102:
                if (billStatusId == 2) {
                    return context.getString(R.string.sale_order_group_refund);
                } else {
                    return context.getString(R.string.sale_order_group_expire);
                }
            case 108:
                return context.getString(R.string.sale_order_group_not_exist);
        }
        return null;
    }

    /**
     * Joins each entry as drug name, "X", quantity, separated by "、", and drops the trailing
     * separator, e.g. "AX2、BX1". Null entries or entries without a name are skipped, and null is
     * returned when nothing remains. The list is filled by requirePageData, so before that it
     * returns null.
     */
    public String getDisplayMedicationOrderForProvider() {
        if (CollectionUtils.isEmptyList(defMedicationOrderList)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (ItemSaleOrderMedication item : defMedicationOrderList) {
            if (item == null || TextUtils.isEmpty(item.getDisplayDrugName())) {
                continue;
            }
            sb.append(item.getDisplayDrugName());
            sb.append("X");
            sb.append(item.getQuantity());
            sb.append("、");
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            // Removes the single trailing "、" appended after the last drug.
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        } else {
            return null;
        }

        return sb.toString();
    }

    /**
     * With no pharmacy name only the pickup address is returned; otherwise name and address are
     * joined by a newline.
     */
    public String getDisplayPharmacyInfo() {
        if (TextUtils.isEmpty(defPharmacyName)) {
            return pickupAddress;
        }
        return defPharmacyName + "\n" + pickupAddress;
    }

    /**
     * For delivered orders a method name on the delivery record wins, then the two delivery type
     * codes, then the default postal label. For self pickup without a code only the label is
     * returned; with a code, the label stays gray and the code part is colored #7CAAFA.
     */
    public CharSequence getDisplayDeliveryMethod(Context context) {
        if (deliveredRequired) {
            if (delivery != null && !TextUtils.isEmpty(delivery.getDeliveryMethodName())) {
                return delivery.getDeliveryMethodName();
            }
            if (isSameCityDistribution()) {
                return context.getString(R.string.delivery_same_city_post);
            } else if (isDeliveryToHospital()) {
                return context.getString(R.string.delivery_to_hospital);
            }
            return context.getString(R.string.delivery_post);
        } else {
            if (TextUtils.isEmpty(pickupCode)) {
                return context.getString(R.string.delivery_self_prefix);
            }
            // A full-width space separates the pickup label from the code text.
            String delivery_self_prefix = context.getString(R.string.delivery_self_prefix) + "　";
            String delivery_self_code_prefix = String.format(context.getString(R.string.delivery_self_code_prefix), pickupCode);

            SpannableString spannableString = new SpannableString(delivery_self_prefix + delivery_self_code_prefix);
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, delivery_self_prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7CAAFA")), delivery_self_prefix.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    /**
     * Counts whole days from lastOrderDate, parsed as yyyy-MM-dd at the device's default calendar,
     * to now, truncated; a date 3 days and 10 hours back gives 3. The whole tip is gray and the
     * first occurrence of the day count's digits in the formatted text is turned red.
     */
    public CharSequence getDisplayLastPrescriptionDate(Context context) {
        if (TextUtils.isEmpty(lastOrderDate)) {
            return null;
        }
        Calendar c = Calendar.getInstance(Locale.getDefault());
        long nowTime = c.getTimeInMillis();
        c.setTime(DateUtils.parseDate(lastOrderDate, "yyyy-MM-dd"));
        long lastOrderLongTime = c.getTimeInMillis();

        // 86,400,000 ms per day fits in an int, so the divisor does not overflow before it is
        // widened for the long division.
        long day = (nowTime - lastOrderLongTime) / (1000 * 60 * 60 * 24);


        String days = String.valueOf(day);

        String tips = String.format(context.getString(R.string.chronic_visit_prescription_last_order_date_format), lastOrderDate, String.valueOf(day));
        SpannableString tipSpan = new SpannableString(tips);
        int dayIndex = tipSpan.toString().indexOf(days);

        int grayColor = context.getColor(R.color.std_text_color_black_2B);
        tipSpan.setSpan(new ForegroundColorSpan(grayColor), 0, tipSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int redColor = context.getColor(R.color.std_red_E31818);
        tipSpan.setSpan(new ForegroundColorSpan(redColor), dayIndex, dayIndex + days.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return tipSpan;
    }

    /**
     * True only when a delivery record exists and its type code equals this fixed value.
     */
    public boolean isDeliveryToHospital() {
        return delivery != null && TextUtils.equals("503200008", delivery.getTypeIdValue());
    }

    /**
     * True only when a delivery record exists and its type code equals this fixed value; it
     * excludes the order from logistics tracking in isCanCheckDeliveryInfo.
     */
    public boolean isSameCityDistribution() {
        return delivery != null && TextUtils.equals("503200005", delivery.getTypeIdValue());
    }

    public String getDeliveryAddress() {

        if (deliveredRequired) {
            StringBuilder address = new StringBuilder();
            if (delivery != null) {
                if (isDeliveryToHospital()) {
                    address.append(delivery.getDisplayedRecipientAddress());
                } else {
                    if (!TextUtils.isEmpty(delivery.getRecipientName())) {
                        address.append(delivery.getRecipientName()).append("　");
                    }
                    if (!TextUtils.isEmpty(delivery.getRecipientPhone())) {
                        address.append(delivery.getRecipientPhone());
                    }

                    if (!TextUtils.isEmpty(address)) {
                        address.append("\n");
                    }

                    address.append(delivery.getDisplayedRecipientAddress());
                }
            }
            return address.toString();
        } else {
            return pickupAddress;
        }
    }

    public String getDeliveryId() {
        return delivery == null ? null : delivery.getXID();
    }

    public String getDeliveryPersonName() {
        return delivery == null ? null : delivery.getDispatcherName();
    }

    public String getDeliveryPersonPhone() {
        return delivery == null ? null : delivery.getDispatcherPhone();
    }

    // 距离账单过期的剩余秒数，无法计算时返回 -1
    private long getTimerRange() {
        if (medicationBill == null || medicationBill.getExpirationDate() == null || medicationBill.getExpirationTime() == null) {
            return -1;
        }
        long expirationDateTime = DateUtils.parseMillisWithZone(medicationBill.getExpirationDate().getStringValue() + " " + medicationBill.getExpirationTime().getStringValue(), null);
        if (expirationDateTime == -1) {
            return -1;
        }
        return (expirationDateTime - System.currentTimeMillis()) / 1000;
    }

    @Bindable
    public String getDisplayCountTimer() {
        StringBuilder timerSb = new StringBuilder();
        if (getEffectiveDay() > 0) {
            timerSb.append(getEffectiveDay()).append("天");
        }
        if (getEffectiveHour() > 0) {
            String eHour = getEffectiveHour() > 9 ? String.valueOf(getEffectiveHour()) : ("0" + getEffectiveHour());
            timerSb.append(eHour).append("时");
        }
        if (getEffectiveMin() > 0) {
            String eMin = getEffectiveMin() > 9 ? String.valueOf(getEffectiveMin()) : ("0" + getEffectiveMin());
            timerSb.append(eMin).append("分");
        }

        long sec = getEffectiveSec();

        String eSec = sec > 9 ? String.valueOf(sec) : ("0" + sec);

        timerSb.append(eSec).append("秒后订单将自动取消");
        return timerSb.toString();
    }

    /**
     * Accepted orders ("4") offer checking the prescription. Otherwise, outside the cancelled
     * (101), expired (102) and refused (103) statuses, an order awaiting review ("3") whose bill
     * composite is 3, or 1 under HIS offline, offers the detail action. Anything else yields null.
     */
    public String getPatientAvailableOperate(Context context) {
        if (TextUtils.equals(orderStatusId, "4")) {
            return context.getString(R.string.item_sale_order_group_to_check_prescription);
        }

        int saleOrderStatusId = getComplexSaleOrderStatusId();
        if (saleOrderStatusId == 102 ||
                saleOrderStatusId == 101 ||
                saleOrderStatusId == 103) {
        } else {
            int billStatusId = getComplexBillStatus();
            if ((billStatusId == 3 || (billStatusId == 1 && isHisOffline())) && TextUtils.equals(orderStatusId, "3")) {
                return context.getString(R.string.sale_order_group_available_to_detail);
            }
        }
        return null;
    }

    /**
     * Branches in order: refused review or status 103 shows the refusal comment, 101 shows the
     * cancellation reason, 102 shows nothing, 106 or 107 with warm tips shows the tips. Remaining
     * cases show a waiting-for-review text when the order is at "3" and the bill composite is 3,
     * or 1 under HIS offline, with separate wording for HIS offline. Empty comments or reasons
     * return null.
     */
    public String getPatientBillDescription(Context context) {
        int saleOrderStatusId = getComplexSaleOrderStatusId();
        if (getComplexPrescriptionReviewStatusId() == 105 || saleOrderStatusId == 103) {
            if (!TextUtils.isEmpty(orderStatusComment)) {
                return String.format(context.getString(R.string.convenient_medication_bill_detail_refuse), orderStatusComment);
            }
        } else if (saleOrderStatusId == 101) {
            if (!TextUtils.isEmpty(getMedicationSaleOrderCancellationReason())) {
                return String.format(context.getString(R.string.convenient_medication_bill_detail_cancel), getMedicationSaleOrderCancellationReason());
            }
        } else if (saleOrderStatusId == 102) {
            // 已过期不显示说明
        } else if (!TextUtils.isEmpty(outOfHospitalPharmacyDeliveryToHospitalWarmTips)
                && (saleOrderStatusId == 106 || saleOrderStatusId == 107)) {
            return outOfHospitalPharmacyDeliveryToHospitalWarmTips;
        } else {
            int billStatusId = getComplexBillStatus();
            if ((billStatusId == 3 || (billStatusId == 1 && isHisOffline())) && TextUtils.equals(orderStatusId, "3")) {
                if (isHisOffline()) {
                    // HIS 离线需要接诊
                    return context.getString(R.string.sale_order_group_wait_to_review_his_offline_desc);
                }
                return context.getString(R.string.sale_order_group_wait_to_review_desc);
            }
        }
        return null;
    }

    /**
     * Tracking logistics takes priority; then a delivered order at 107 offers receipt. At 105 only
     * non-external orders get an action: HIS offline ones go to the clinic when outpatient billing
     * is enabled, and others are offered payment unless the visit type is outpatient ("3").
     * Everything else returns null.
     */
    public String getMedicationOrderBtnForPatient(Context context) {
        if (isCanCheckDeliveryInfo()) {
            return context.getString(R.string.item_sale_order_group_delivery);
        }

        int saleOrderStatusId = getComplexSaleOrderStatusId();

        if (deliveredRequired && saleOrderStatusId == 107) {
            return context.getString(R.string.item_sale_order_group_receive);
        } else if (saleOrderStatusId == 105) {
            if (isHisOffline()) {
                if (outpatientBillingEnabled) {
                    return context.getString(R.string.item_sale_order_group_to_clinic);
                }
            } else if (isExternalShopOrder()) {
                // 外商在线，HIS离线 无法【去缴费】
            } else if (!isOutpatientVisit()) {
                return context.getString(R.string.item_sale_order_group_to_pay);
            }
        }

        return null;
    }

    // 是否可以查看物流信息
    public boolean isCanCheckDeliveryInfo() {
        // Requires delivery that is not same-city, a delivery record id and a completed composite
        // status 104.
        int saleOrderStatusId = getComplexSaleOrderStatusId();
        return deliveredRequired && !isSameCityDistribution() && !TextUtils.isEmpty(getDeliveryId()) && saleOrderStatusId == 104;
    }


    /**
     * A missing or unparsable bill status reads as 1, so only an actual status 10 on either bill
     * counts.
     */
    public boolean isBillRefund() {
        return getMedicationBillStatusId() == 10 || getDeliveryBillStatusId() == 10;
    }

    /**
     * Only chronic visits get a button: review while the order is at "3", otherwise the visit
     * detail once it has been received; all other cases return null.
     */
    public String getChronicReviewBtnForProvider(Context context) {
        if (isChronicVisit()) {
            if (TextUtils.equals(orderStatusId, "3")) {
                return context.getString(R.string.item_convenient_visit_review);
            } else if (visitHasBeenReceived) {
                return context.getString(R.string.check_visit_detail);
            }
        }
        return null;
    }

    public String getPrescriptionGroupDetailBtn(Context context, boolean isProvider) {
        // Checks run in order: refused orders, and expired orders whose review is not approved
        // (104), get no button; then a provider's pending medication review, then payment (105),
        // then 108; all others get the detail button.
        int saleOrderStatusId = getComplexSaleOrderStatusId();
        int reviewStatusId = getComplexPrescriptionReviewStatusId();

        if (saleOrderStatusId == 103 ||
                (medicationOrderExpired && reviewStatusId != 104)
        ) {
            return null;
        } else if (isMedicationProviderUnReview(isProvider)) {
            return context.getString(R.string.item_sale_order_group_wait_to_review);
        } else if (saleOrderStatusId == 105) {
            return context.getString(R.string.item_sale_order_group_to_pay);
        } else if (saleOrderStatusId == 108) {
            return context.getString(R.string.sale_order_group_online);
        }
        return context.getString(R.string.item_sale_order_group_detail);
    }

    /**
     * @param showHisPay 是否显示 HIS 支付方式
     */
    public boolean isShowPrescriptionGroupHisPayBtn(boolean isProvider, boolean showHisPay) {
        // Uses the same exclusions as getPrescriptionGroupDetailBtn and returns showHisPay only at
        // composite status 108; every other status returns false.
        int saleOrderStatusId = getComplexSaleOrderStatusId();
        int reviewStatusId = getComplexPrescriptionReviewStatusId();

        if (saleOrderStatusId == 103 ||
                (medicationOrderExpired && reviewStatusId != 104) ||
                isMedicationProviderUnReview(isProvider)) {
            return false;
        } else if (saleOrderStatusId == 108) {
            return showHisPay;
        }
        return false;
    }

    /**
     * True only for a provider view while the composite review status is 102.
     */
    public boolean isMedicationProviderUnReview(boolean isProvider) {
        return isProvider && getComplexPrescriptionReviewStatusId() == 102;
    }

    // 综合医生审核状态与 HIS 审核状态得到处方审核状态
    private int getComplexPrescriptionReviewStatusId() {
        // Null ids are read as empty strings so the switch does not throw. Order "3" gives 101,
        // order "5" or "6" gives 105, and order "4" maps review "1" or "4" to 104, "3" to 102, "5"
        // to 105, "6" to 106 and anything else to 107. Example: order "4" with review null gives
        // 107; any other order status leaves 0.
        int reviewStatus = 0;
        switch (orderStatusId == null ? "" : orderStatusId) {
            case "3":
                reviewStatus = 101;
                break;
            case "4":
                switch (reviewStatusId == null ? "" : reviewStatusId) {
                    case "1":
                    case "4":
                        reviewStatus = 104;
                        break;
                    case "3":
                        reviewStatus = 102;
                        break;
                    case "5":
                        reviewStatus = 105;
                        break;
                    case "6":
                        reviewStatus = 106;
                        break;
                    default:
                        reviewStatus = 107;
                }


                break;
            case "5":
            case "6":
                reviewStatus = 105;
                break;
        }

        return reviewStatus;
    }

    /**
     * A missing or status-1 medication bill gives 0. Awaiting-payment codes on the medication bill
     * give 1 and 10 gives 2; only then is a separate delivery bill checked the same way, and a
     * single bill uses -1 so it matches nothing. Any other combination gives 3. Example:
     * medication status 5 with a separate delivery bill at 4 gives 1.
     */
    public int getComplexBillStatus() {
        if (getMedicationBillStatusId() == 1) {
            return 0;
        }

        int deliveryBillStatusId = isSingleBill() ? -1 : getDeliveryBillStatusId();

        int medicationBillStatusId = getMedicationBillStatusId();

        if (medicationBillStatusId == 3 ||
                medicationBillStatusId == 4 ||
                medicationBillStatusId == 6 ||
                medicationBillStatusId == 7 ||
                medicationBillStatusId == 13
        ) {
            return 1;
        } else if (medicationBillStatusId == 10) {
            return 2;
        } else if (deliveryBillStatusId == 3 ||
                deliveryBillStatusId == 4 ||
                deliveryBillStatusId == 6 ||
                deliveryBillStatusId == 7 ||
                deliveryBillStatusId == 13
        ) {
            return 1;
        } else if (deliveryBillStatusId == 10) {
            return 2;
        }

        return 3;
    }

    // 综合订单、账单、处方审核及物流状态得到订单显示状态
    public int getComplexSaleOrderStatusId() {
        // Integer.parseInt throws NumberFormatException here for non-numeric text, so only empty
        // or digit strings may be stored.
        int saleOrderStatusId = TextUtils.isEmpty(this.saleOrderStatusId) ? 0 : Integer.parseInt(this.saleOrderStatusId);
        int enquiryComplexBillStatusID = getComplexBillStatus();
        int enquiryComplexPrescriptionReviewStatusID = getComplexPrescriptionReviewStatusId();

        // The delivery record status is consulted only for orders that require delivery.
        String deliveryRecordStatusCode = null;
        if (deliveredRequired && delivery != null) {
            deliveryRecordStatusCode = delivery.getStatusXIDValue();
        }

        // Completion comes first: sale status 4 or a signed delivery record wins over every later
        // rule.
        if (saleOrderStatusId == 4 || TextUtils.equals(deliveryRecordStatusCode, DELIVERY_RECORD_SIGNED)) {
            // Sale status 6, an expired order still awaiting review (101 or 102), or a failed HIS
            // sync all read as expired.
            return 104;
        } else if (saleOrderStatusId == 6 || (medicationOrderExpired && (enquiryComplexPrescriptionReviewStatusID == 101 || enquiryComplexPrescriptionReviewStatusID == 102)) || isSynFail()) {
            return 102;
        } else if (saleOrderStatusId == 8 || enquiryComplexPrescriptionReviewStatusID == 105) {
            return 103;
        } else if (saleOrderStatusId == 7) {
            return 101;
        }


        // A bill awaiting payment with no time left, with no parsable expiry (getTimerRange -1),
        // or flagged expired reads as expired; otherwise sale status 5 gives 108 and anything else
        // 105. Example: sale "2", medication bill status 3, not expired, 600 seconds left gives
        // 105.
        if (enquiryComplexBillStatusID == 1) {
            if (getTimerRange() < 0 || medicationOrderExpired) {
                return 102;
            } else {
                if (saleOrderStatusId == 5) {
                    return 108;
                }
                return 105;
            }
        } else if (enquiryComplexBillStatusID == 3) {
            // A bill in no pending or refund state but with review not approved gives 106.
            if (enquiryComplexPrescriptionReviewStatusID != 104) {
                return 106;
            } else {
                // An approved delivered order waits at 106 until its delivery record status is one
                // of "3" to "6"; a null record status also gives 106. Self-pickup orders go
                // straight to 107.
                if (deliveredRequired && delivery != null && !TextUtils.equals(deliveryRecordStatusCode, "3") && !TextUtils.equals(deliveryRecordStatusCode, "4") && !TextUtils.equals(deliveryRecordStatusCode, "5") && !TextUtils.equals(deliveryRecordStatusCode, "6")) {
                    return 106;
                } else {
                    return 107;
                }
            }
        }


        // Reached when the bill composite is 0 or 2 and no earlier rule matched.
        return 100;
    }


    /**
     * A missing bill, empty status or non-numeric status all read as 1, the same value
     * getComplexBillStatus treats as no bill.
     */
    private int getMedicationBillStatusId() {
        if (medicationBill == null || TextUtils.isEmpty(medicationBill.getStatusXIDValue())) {
            return 1;
        }

        try {
            return Integer.parseInt(medicationBill.getStatusXIDValue());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * A missing bill, empty status or non-numeric status all read as 1.
     */
    private int getDeliveryBillStatusId() {
        if (deliveryBill == null || TextUtils.isEmpty(deliveryBill.getStatusXIDValue())) {
            return 1;
        }

        try {
            return Integer.parseInt(deliveryBill.getStatusXIDValue());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * The same five codes getComplexBillStatus reads as awaiting payment.
     */
    private boolean isBillWaitToPayStatus(int billStatusId) {
        return billStatusId == 3 ||
                billStatusId == 4 ||
                billStatusId == 7 ||
                billStatusId == 6 ||
                billStatusId == 13;
    }

    public boolean isShowSameCityDeliveryInfo() {
        // Same-city details show only for delivered same-city orders at composite status 107.
        return deliveredRequired && isSameCityDistribution() && getComplexSaleOrderStatusId() == 107;
    }

    public boolean isShowReviewDeliveryInfoForProvider() {
        // 审核状态判断
        if (!isOrderAccept()) {
            return false;
        }
        if (isHisOffline()) {
            return false;
        }

        // 付款状态判断
        int billStatus = getComplexBillStatus();
        // Only a refunded (2) or otherwise settled (3) bill composite lets the delivery info show.
        if (billStatus != 3 && billStatus != 2) {
            return false;
        }

        // Delivered orders need a recipient address on the delivery record; self-pickup orders
        // need a pickup address.
        if (deliveredRequired) {
            return delivery!=null&&!TextUtils.isEmpty(delivery.getDisplayedRecipientAddress());
        }
        return !TextUtils.isEmpty(pickupAddress);
    }

    public boolean isPayDeliveryBill() {
        // True when a separate delivery bill is still awaiting payment while the medication bill
        // no longer is.
        return !isSingleBill() && !isBillWaitToPayStatus(getMedicationBillStatusId()) && isDeliveryBillUnPay();
    }

    public boolean isDeliveryBillUnPay() {
        return isBillWaitToPayStatus(getDeliveryBillStatusId());
    }

    public boolean isSingleBill() {
        // Any one condition means a single bill covers the order, e.g. a delivery bill whose id
        // equals the medication bill's id.
        return !deliveredRequired || deliveryBill == null || medicationBill == null || TextUtils.equals(deliveryBill.getXID(), medicationBill.getXID());
    }

    public List<String> getPrescriptionIdList() {
        // Returns a new list of the map's keys, in the map's iteration order, or null when the map
        // is null or empty.
        if (preCheckMedicationOrderGroupEnabled()) {
            return new ArrayList<>(medicationOrderGroupMap.keySet());
        }
        return null;
    }

    public boolean isCanExpand() {
        // More than two medications, e.g. three, allows the row to expand.
        return getDefMedicationOrderList() != null && getDefMedicationOrderList().size() > 2;
    }

    private boolean preCheckMedicationOrderGroupEnabled() {
        return medicationOrderGroupMap != null && !medicationOrderGroupMap.isEmpty();
    }

    @Bindable
    public String getSaleOrderGroupTypeId() {
        return saleOrderGroupTypeId;
    }

    public void startCountdown(OrderSelectListener listener) {
        // Any running timer is disposed first, so at most one subscription drives this item.
        stopCountdown();

        // Once expiry has been reported the timer is not restarted; the listener gets a text
        // reason instead.
        if (refreshed) {
            if (listener != null) listener.onItemSelected("bill is refreshed");
            return;
        }
        int status = getComplexSaleOrderStatusId();

        // Only an order at composite status 105 that is not flagged expired and not HIS offline
        // counts down.
        if (status != 105
                || medicationOrderExpired
                || isHisOffline()) {
            if (listener != null) listener.onItemSelected("bill is not payable");
            return;
        }

        final long timerRange = getTimerRange();
        // Already expired, or no parsable expiry: the display shows zero and the listener is told
        // immediately, without a timer.
        if (timerRange <= 0) {
            setEffectiveTime(0);
            if (listener != null) {
                refreshed = true;
                listener.onMedicationOrderSelected(ItemMedicationOrderGroup.this);
            }
        } else {

            // Emits 0, 1, 2 … starting at once and one second apart; take(timerRange + 1) stops
            // after tick timerRange, e.g. timerRange 3 shows 3, 2, 1, 0. Ticks are observed on the
            // main thread, so setEffectiveTime's binding notifications run there.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(timerRange + 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> runCountdownStep(ItemMedicationOrderGroup.this, timerRange, listener, it));
        }
    }

    public void stopCountdown() {
        // Calling this again, or with no timer running, does nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }

    @Override
    public int compareTo(ItemMedicationOrderGroup item2) {
        String medicationOrderGroupId1 = saleOrderGroupId;
        String medicationOrderGroupId2 = item2.saleOrderGroupId;
        if (TextUtils.isEmpty(medicationOrderGroupId1) || TextUtils.isEmpty(medicationOrderGroupId2)) {
            return 0;
        }

        try {
            return -Long.compare(Long.parseLong(medicationOrderGroupId1), Long.parseLong(medicationOrderGroupId2));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //------------------------------------------------------------ get set------------------------//

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    @Bindable
    public String getVisitTypeId() {
        return visitTypeId;
    }

    // 慢病评估
    @Bindable
    public boolean isChronicVisit() {
        return TextUtils.equals(visitTypeId, "29");
    }

    // 方便复诊
    @Bindable
    public boolean isConvenientVisit() {
        return TextUtils.equals(visitTypeId, "15");
    }

    // 门诊
    @Bindable
    public boolean isOutpatientVisit() {
        return TextUtils.equals(visitTypeId, "3");
    }

    /**
     * Notifies the visit-type bindables as well, since they derive from this id.
     */
    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
        notifyPropertyChanged(BR.visitTypeId);
        notifyPropertyChanged(BR.convenientVisit);
        notifyPropertyChanged(BR.chronicVisit);
        notifyPropertyChanged(BR.outpatientVisit);
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public String getVisitHospital() {
        return visitHospital;
    }

    public void setVisitHospital(String visitHospital) {
        this.visitHospital = visitHospital;
    }

    public String getVisitHospitalId() {
        return visitHospitalId;
    }

    public void setVisitHospitalId(String visitHospitalId) {
        this.visitHospitalId = visitHospitalId;
    }

    public void setVisitOrganization(String visitOrganization) {
        this.visitOrganization = visitOrganization;
    }

    public void setVisitDateTime(String visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Notifies every timer-derived bindable so the countdown text updates on each tick.
     */
    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
        notifyPropertyChanged(BR.effectiveTime);
        notifyPropertyChanged(BR.effectiveDay);
        notifyPropertyChanged(BR.effectiveHour);
        notifyPropertyChanged(BR.effectiveMin);
        notifyPropertyChanged(BR.effectiveSec);
        notifyPropertyChanged(BR.displayCountTimer);
    }

    @Bindable
    public long getEffectiveDay() {
        effectiveDay = effectiveTime / 60L / 60L / 24L;
        return effectiveDay;
    }

    // 除去天后剩的小时
    @Bindable
    public long getEffectiveHour() {
        // Total hours minus the whole days taken from the effectiveDay cache, e.g. 90061 s gives
        // 25 − 24 = 1.
        return effectiveTime / 60L / 60L - 24 * effectiveDay;
    }

    // 除去天数+小时剩的分钟
    @Bindable
    public long getEffectiveMin() {
        // Total minutes modulo 60, e.g. 90061 s gives 1501 % 60 = 1.
        return effectiveTime / 60L % 60L;
    }

    // 除去天数、小时、分钟后剩的秒数
    @Bindable
    public long getEffectiveSec() {
        // Remainder after whole minutes, e.g. 90061 s gives 1.
        return effectiveTime % 60L;
    }

    public String getOrderProviderName() {
        return orderProviderName;
    }

    public void setOrderProviderName(String orderProviderName) {
        this.orderProviderName = orderProviderName;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public String getReviewProviderName() {
        return reviewProviderName;
    }

    public void setReviewProviderName(String reviewProviderName) {
        this.reviewProviderName = reviewProviderName;
    }

    @Bindable
    public String getMedicationSourceId() {
        return medicationSourceId;
    }

    public void setMedicationSourceId(String medicationSourceId) {
        // Also notifies externalPharmacyOrder, which is derived from this id.
        this.medicationSourceId = medicationSourceId;
        notifyPropertyChanged(BR.medicationSourceId);
        notifyPropertyChanged(BR.externalPharmacyOrder);
    }

    @Bindable
    public boolean isExternalPharmacyOrder() {
        // True only when the source id equals this fixed code.
        return TextUtils.equals(medicationSourceId, "501700004");
    }

    public int getMedicationCount() {
        return medicationCount;
    }

    public void setMedicationCount(int medicationCount) {
        this.medicationCount = medicationCount;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public String getPatientPhotoUrl() {
        return patientPhotoUrl;
    }

    public void setPatientPhotoUrl(String patientPhotoUrl) {
        this.patientPhotoUrl = patientPhotoUrl;
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    /**
     * Name, gender and age setters each also notify displayPatientInfo, which combines the three.
     */
    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
        notifyPropertyChanged(BR.displayPatientInfo);
    }

    @Bindable
    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
        notifyPropertyChanged(BR.patientGender);
        notifyPropertyChanged(BR.displayPatientInfo);
    }

    @Bindable
    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(BR.patientAge);
        notifyPropertyChanged(BR.displayPatientInfo);
    }

    // haveDesensitize 为 true 时返回原号码，否则隐藏中间四位
    public String getDisplayPatientContactPhone(boolean haveDesensitize) {
        if (TextUtils.isEmpty(patientContactNumber) || haveDesensitize) {
            return patientContactNumber;
        }
        // Replaces each run of 3 + 4 + 4 digits, keeping the outer groups, e.g. "12345678901"
        // becomes "123****8901"; text without such a run is returned unchanged.
        return patientContactNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Bindable
    public String getDisplayPatientInfo() {
        // Each present part is followed by a full-width space, including the last one; an empty
        // string results when all three are absent.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(patientName)) {
            sb.append(patientName).append("　");
        }
        if (!TextUtils.isEmpty(patientGender)) {
            sb.append(patientGender).append("　");
        }
        if (!TextUtils.isEmpty(patientAge)) {
            sb.append(patientAge).append("　");
        }
        return sb.toString();
    }

    public String getPatientContactNumber() {
        return patientContactNumber;
    }

    public void setPatientContactNumber(String patientContactNumber) {
        this.patientContactNumber = patientContactNumber;
    }

    @Bindable
    public int getSynHisStatusId() {
        return synHisStatusId;
    }

    public void setSynHisStatusId(int synHisStatusId) {
        this.synHisStatusId = synHisStatusId;
        notifyPropertyChanged(BR.synHisStatusId);
        notifyPropertyChanged(BR.synFail);
    }

    @Bindable
    public boolean isSynFail() {
        return synHisStatusId == 6;
    }

    @Bindable
    public int getMedicationOrderType() {
        return medicationOrderType;
    }

    public void setMedicationOrderType(int medicationOrderType) {
        // Also notifies the three bindables derived from the order type.
        this.medicationOrderType = medicationOrderType;
        notifyPropertyChanged(BR.medicationOrderType);
        notifyPropertyChanged(BR.hisOffline);
        notifyPropertyChanged(BR.externalShopOrder);
        notifyPropertyChanged(BR.showPaymentTypeOnline);
    }

    @Bindable
    public boolean isHisOffline() {
        return medicationOrderType == MEDICATION_ORDER_TYPE_HIS_OFFLINE;
    }

    @Bindable
    public boolean isExternalShopOrder() {
        return medicationOrderType == MEDICATION_ORDER_TYPE_EXTERNAL_SHOP_ONLINE;
    }

    public boolean isOutpatientBillingEnabled() {
        return outpatientBillingEnabled;
    }

    public void setOutpatientBillingEnabled(boolean outpatientBillingEnabled) {
        this.outpatientBillingEnabled = outpatientBillingEnabled;
    }

    @Bindable
    public boolean isHisChineseOrder() {
        return TextUtils.equals(getSaleOrderGroupTypeId(), "500900003");
    }

    @Bindable
    public int getBillPaymentType() {
        return billPaymentType;
    }

    @Bindable
    public boolean isShowPaymentTypeOnline() {
        // Shown for explicit online payment, or when neither payment type nor order type has been
        // set; e.g. payment type 0 with order type 2 gives false.
        return billPaymentType == 1 || (billPaymentType == 0 && medicationOrderType == 0);
    }

    public void setBillPaymentType(int paymentType) {
        this.billPaymentType = paymentType;
        notifyPropertyChanged(BR.billPaymentType);
        notifyPropertyChanged(BR.showPaymentTypeOnline);
    }

    public boolean isMedicationOrderExpired() {
        return medicationOrderExpired;
    }

    public void setMedicationOrderExpired(boolean medicationOrderExpired) {
        this.medicationOrderExpired = medicationOrderExpired;
    }

    public void setSaleOrderGroupTypeId(String saleOrderGroupTypeId) {
        this.saleOrderGroupTypeId = saleOrderGroupTypeId;
        notifyPropertyChanged(BR.saleOrderGroupTypeId);
        notifyPropertyChanged(BR.hisChineseOrder);
    }

    public boolean isDeliveredRequired() {
        return deliveredRequired;
    }

    public void setDeliveredRequired(boolean deliveredRequired) {
        // Read by calculationPrice and by most status getters, so it must be set before
        // requirePageData.
        this.deliveredRequired = deliveredRequired;
    }

    public String getSaleOrderStatusId() {
        return saleOrderStatusId;
    }

    public void setSaleOrderStatusId(String saleOrderStatusId) {
        this.saleOrderStatusId = saleOrderStatusId;
    }

    @Bindable
    public String getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        // Also notifies the four order-status booleans derived from this id.
        this.orderStatusId = orderStatusId;
        notifyPropertyChanged(BR.orderStatusId);
        notifyPropertyChanged(BR.orderReviewedStatus);
        notifyPropertyChanged(BR.orderRefuse);
        notifyPropertyChanged(BR.orderUnReview);
        notifyPropertyChanged(BR.orderAccept);
    }

    @Bindable
    public boolean isReplaceDecoction() {
        return isReplaceDecoction;
    }

    public void setReplaceDecoction(boolean replaceDecoction) {
        // Decides in calculationPrice whether the decoction fee is charged, so set it before
        // requirePageData.
        isReplaceDecoction = replaceDecoction;
        notifyPropertyChanged(BR.replaceDecoction);
    }

    public String getReviewStatusId() {
        return reviewStatusId;
    }

    public void setReviewStatusId(String reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
    }

    public String getOrderStatusComment() {
        return orderStatusComment;
    }

    public void setOrderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
    }

    public String getOrderProviderId() {
        return orderProviderId;
    }

    public void setOrderProviderId(String orderProviderId) {
        this.orderProviderId = orderProviderId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    @Bindable
    public double getDisplayDeliveryOriginalAmount() {
        return displayDeliveryOriginalAmount;
    }

    public void setDisplayDeliveryOriginalAmount(double displayDeliveryOriginalAmount) {
        this.displayDeliveryOriginalAmount = displayDeliveryOriginalAmount;
        notifyPropertyChanged(BR.displayDeliveryOriginalAmount);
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
    public double getDisplayVisitAmount() {
        return displayVisitAmount;
    }

    public void setDisplayVisitAmount(double displayVisitAmount) {
        this.displayVisitAmount = displayVisitAmount;
        notifyPropertyChanged(BR.displayVisitAmount);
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
    public double getDisplayDecoctionRealAmount() {
        return displayDecoctionRealAmount;
    }

    public void setDisplayDecoctionRealAmount(double displayDecoctionRealAmount) {
        this.displayDecoctionRealAmount = displayDecoctionRealAmount;
        notifyPropertyChanged(BR.displayDecoctionRealAmount);
    }

    @Bindable
    public double getDisplayActualRefundAmount() {
        return displayActualRefundAmount;
    }

    public void setDisplayActualRefundAmount(double displayActualRefundAmount) {
        this.displayActualRefundAmount = displayActualRefundAmount;
        notifyPropertyChanged(BR.displayActualRefundAmount);
    }

    @Bindable
    public String getMedicationSaleOrderCancellationReason() {
        return medicationSaleOrderCancellationReason;
    }

    public void setMedicationSaleOrderCancellationReason(String medicationSaleOrderCancellationReason) {
        this.medicationSaleOrderCancellationReason = medicationSaleOrderCancellationReason;
        notifyPropertyChanged(BR.medicationSaleOrderCancellationReason);
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getLastOrderDate() {
        return lastOrderDate;
    }

    public void setLastOrderDate(String lastOrderDate) {
        this.lastOrderDate = lastOrderDate;
    }

    public void setDeliveryBill(PatientBill deliveryBill) {
        // Bills are read by calculationPrice and the status getters; changing one afterwards does
        // not recompute the display amounts until requirePageData runs again.
        this.deliveryBill = deliveryBill;
    }

    public void setMedicationBill(PatientBill medicationBill) {
        this.medicationBill = medicationBill;
    }

    public Map<String, List<ItemSaleOrderMedication>> getMedicationOrderGroupMap() {
        return medicationOrderGroupMap;
    }

    public void setMedicationOrderGroupMap(Map<String, List<ItemSaleOrderMedication>> medicationOrderGroupMap) {
        // Not flattened here; requirePageData builds defMedicationOrderList from it.
        this.medicationOrderGroupMap = medicationOrderGroupMap;
    }

    public boolean isCouponUsed() {
        return couponUsed;
    }

    public void setCouponUsed(boolean couponUsed) {
        this.couponUsed = couponUsed;
    }

    public String getDiscountPostage() {
        return discountPostage;
    }

    public void setDiscountPostage(String discountPostage) {
        this.discountPostage = discountPostage;
    }

    public List<ItemSaleOrderMedication> getDefMedicationOrderList() {
        // Returns the internal list itself, so changes made by the caller affect this item.
        return defMedicationOrderList;
    }

    @Bindable
    public String getDefPharmacyId() {
        return defPharmacyId;
    }

    public void setDefPharmacyId(String defPharmacyId) {
        this.defPharmacyId = defPharmacyId;
        notifyPropertyChanged(BR.defPharmacyId);
    }

    @Bindable
    public String getDefPharmacyName() {
        return defPharmacyName;
    }

    public void setDefPharmacyName(String defPharmacyName) {
        this.defPharmacyName = defPharmacyName;
        notifyPropertyChanged(BR.defPharmacyName);
    }

    @Bindable
    public String getDefPharmacyPhoneNumber() {
        return defPharmacyPhoneNumber;
    }

    public void setDefPharmacyPhoneNumber(String defPharmacyPhoneNumber) {
        this.defPharmacyPhoneNumber = defPharmacyPhoneNumber;
        notifyPropertyChanged(BR.defPharmacyPhoneNumber);
    }

    @Bindable
    public String getVisitStatusId() {
        return visitStatusId;
    }

    public void setVisitStatusId(String visitStatusId) {
        // Also notifies visitStarted, which checks for status "107".
        this.visitStatusId = visitStatusId;
        notifyPropertyChanged(BR.visitStatusId);
        notifyPropertyChanged(BR.visitStarted);
    }

    @Bindable
    public boolean isVisitStarted() {
        return TextUtils.equals(visitStatusId, "107");
    }

    public boolean isRefundRequired() {
        return refundRequired;
    }

    public void setRefundRequired(boolean refundRequired) {
        this.refundRequired = refundRequired;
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

    public boolean isInvoiceRequired() {
        return invoiceRequired;
    }

    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    @Bindable
    public String getOutOfHospitalPharmacyDeliveryToHospitalWarmTips() {
        return outOfHospitalPharmacyDeliveryToHospitalWarmTips;
    }

    public void setOutOfHospitalPharmacyDeliveryToHospitalWarmTips(String outOfHospitalPharmacyDeliveryToHospitalWarmTips) {
        this.outOfHospitalPharmacyDeliveryToHospitalWarmTips = outOfHospitalPharmacyDeliveryToHospitalWarmTips;
        notifyPropertyChanged(BR.outOfHospitalPharmacyDeliveryToHospitalWarmTips);
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        // Notifies the expand bindable so the row can toggle its collapsed medication list.
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    public boolean isVisitHasBeenReceived() {
        return visitHasBeenReceived;
    }

    public void setVisitHasBeenReceived(boolean visitHasBeenReceived) {
        this.visitHasBeenReceived = visitHasBeenReceived;
    }
}
