/*
 * Wraps one Visit record as an observable list item for data binding, together with optional
 * provider, patient, reason, diagnosis, rating and IM-contact data. Each getter works out its
 * display text, flag or styled price from the wrapped visit when it is called. Most getters fall
 * back to a default when visit is null, because getStatus then reports NONE. Setters store a value
 * and then announce every bindable property derived from it, so bound views recompute. An RxJava
 * interval started by startCountdown updates effectiveTime once per second until an unpaid bill
 * expires, and stopCountdown disposes it. Static comparators order lists newest first by rating
 * time, IM activity, cancellation time or creation time.
 */
package com.module.data.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import colorbinding.BindingItem;
import countdown.CountdownListener;
import app.config.RoleUtils;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.NumberFormatUtils;

import com.module.data.R;
import com.module.data.model.rate.ItemRatingElement;
import com.module.entities.visit.ConsultationConfirmStatusEntity;
import com.module.entities.visit.DiagnosisEntity;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.entities.base.Information;
import com.module.entities.patient.Patient;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.base.PersonDetail;
import com.module.entities.provider.Provider;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.provider.ProviderService;
import com.module.entities.rate.RatingOverall;
import com.module.entities.visit.Reason;
import com.module.data.model.visit.Visit;
import com.module.entities.VisitChat;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.DateUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.im.IMRecentContact;

/**
 * getLayoutId and getDataId implement BindingItem, so one instance can be rendered by several list
 * layouts. compareTo gives the natural order through Visit's default comparator, and the static
 * comparators near the end give the other orders.
 */
public class ItemVisit extends BaseObservable implements BindingItem, Comparable<ItemVisit> {

    /**
     * Item-type codes that callers pass to getLayoutId to pick a row layout. The codes are not in
     * numeric order, and value 4 has no constant or layout branch.
     */
    public static final int TYPE_PATIENT = 1;   // Patient 首页 问诊信息（已预约、进行中、已完成）
    public static final int TYPE_PROVIDER = 2;  // Provider 首页 问诊信息
    public static final int TYPE_PROVIDER_CONSULTATION = 6;  // provider 会诊列表
    public static final int TYPE_PROVIDER_VISIT_COUNT = 3;    // 问诊总数量
    public static final int TYPE_PATIENT_UN_CONSULTATION = 5;   // 患者未会诊的条目
    public static final int TYPE_MY_UN_RATED_LIST = 7;        // 我的未评价列表
    public static final int TYPE_MY_ALREADY_RATING_LIST = 8; // 我的已评价列表
    public static final String TAG = "ItemVisit";
    /**
     * Source of almost every derived value. It is public and can be assigned directly, but a
     * direct assignment skips the long list of notifications that setVisit fires.
     */
    public Visit visit;
    /**
     * 最新评价信息
     */
    public RatingOverall<ItemRatingElement> lastRating;

    // ********************** Patient Pay Section Start ****************** //

    public long effectiveTime; // 有效时间，单位是秒
    /**
     * Day, hour and minute parts of effectiveTime, cached by their getters. Each getter overwrites
     * its own field on every call. getEffectiveHour reads the effectiveDay field, so
     * getEffectiveDay must run before it for the hour to be current.
     */
    public long effectiveDay;
    public long effectiveHour;
    public long effectiveMin;
    /**
     * Subscription of the running countdown. It is non-null only while the interval from
     * startCountdown is active, and stopCountdown resets it to null.
     */
    public Disposable disposable;

    // ********************** Patient Pay Section End ****************** //

    public Provider<ProviderService, StaffOrganizationUnit> provider;

    /**
     * Raw provider list, used only by getProviderNames. It is separate from
     * visit.getProviderList(), which the count, photo and more-members getters read.
     */
    public List<Provider> providers;

    /**
     * IM session summary that supplies the unread count and the last received time. Whether it is
     * null decides which branch narrativeComparator takes.
     */
    public IMRecentContact recentContact;
    /**
     * provider 列表 登录人的会诊确认状态
     */
    public String loginProviderConfirmStatus;
    /**
     * 问诊详情界面 登录人id
     */
    public String loginProviderId;
    /**
     * 问诊详情展示用的患者对象
     */
    public Patient patient;
    /**
     * Refusal confirmation data for a consultation, exposed as a bindable property through
     * getRefuseEntity.
     */
    public ConsultationConfirmStatusEntity refuseEntity;

    /**
     * Only the first element is displayed: getFirstReason, getReason and getMainAppeal all read
     * index 0.
     */
    public List<Reason> reasons;

    /**
     * A non-empty list turns on isShowDiagnosis and feeds getDisplayDiagnosisName.
     */
    public List<ItemDiagnosis> diagnosisList;
    /**
     * 问诊详情图片列表
     */
    public List<ItemImage> images;

    /**
     * Maps an item-type code to its row layout resource. Any code without a branch, such as 4,
     * returns 0.
     */
    @Override
    public int getLayoutId(int itemType) {

        if (TYPE_PATIENT == itemType) {
            return R.layout.item_visit_patient;
        } else if (TYPE_PROVIDER == itemType) {
            return R.layout.item_visit_provider;
        } else if (TYPE_PROVIDER_CONSULTATION == itemType) {
            return R.layout.item_visit_provider_consultation;
        } else if (TYPE_PROVIDER_VISIT_COUNT == itemType) {
            return R.layout.item_provider_visit_count;
        } else if (TYPE_PATIENT_UN_CONSULTATION == itemType) {
            return R.layout.item_visit_patient_un_consultation;
        } else if (TYPE_MY_UN_RATED_LIST == itemType) {
            return R.layout.item_my_un_rated_list;
        } else if (TYPE_MY_ALREADY_RATING_LIST == itemType) {
            return R.layout.item_my_already_rating_list;
        }
        return 0;
    }

    /**
     * Every layout binds the same variable, so the item type does not affect the result.
     */
    @Override
    public int getDataId(int itemType) {
        return BR.itemVisit;
    }

    /**
     * Raw visit amount, ignoring any sale price on the bill; 0 when visit is null.
     */
    public double getPrice() {
        double price = 0;
        if (visit != null) {
            price = visit.getAmount();
        }
        return price;
    }

    /**
     * Uses the bill's sale price when a sale type is set, and otherwise the visit amount, then
     * prefixes the currency string resource. Returns null when the visit or its bill is missing.
     * String.valueOf prints a double with a fraction part, so 12.5 becomes prefix plus "12.5" and
     * 100 becomes "100.0". An exact zero is special-cased to print "0".
     */
    public String getTotalPrice(Context context) {
        String priceStr = null;
        if (visit != null) {
            double price = 0;
            if (visit.getPatientBill() == null) {
                return null;
            }

            if (TextUtils.isEmpty(visit.getPatientBill().getSaleType())) {
                price = visit.getAmount();
            } else {
                price = visit.getPatientBill().getSalePrice();
            }
            String priceString = price == 0 ? "0" : String.valueOf(price);
            priceStr = String.format(Locale.getDefault(), "%s%s", context.getString(R.string.price_prefix), priceString);
        }
        return priceStr;
    }

    /**
     * True only for a bill with a sale type and a positive discount. freeClinic() short-circuits
     * first, so the visit and bill are known to be non-null before the discount is read.
     */
    public boolean showTopFreeClinicTag() {
        return freeClinic() && visit.getPatientBill().getDiscountAmount() > 0;
    }

    /**
     * 总价：xxx， 优惠：xxx， 支付：xxx
     */
    public CharSequence getPriceText(Context context) {

        // Returns an empty string when there is no bill. With zero discount, only the paid amount
        // is shown, labelled with the sale type for sale-type bills. Otherwise the text lists the
        // total, discount and paid amounts, each formatted to two decimals. In both branches the
        // label string goes to handleTextStyle, which searches for it to find where the styled
        // amounts start.
        String priceStr = "";
        if (getVisit() != null && getVisit().getPatientBill() != null) {
            PatientBill patientBill = getVisit().getPatientBill();

            // The comparison with zero is exact, so any nonzero discount, however small, takes the
            // total/discount/paid branch.
            if (patientBill.getDiscountAmount() == 0.00) {

                String paidAmount = NumberFormatUtils.formatTwoDecimals(patientBill.getPaidAmount());
                String priceWithCoupon;
                if (freeClinic()) {
                    priceStr = context.getString(R.string.pay_amount_prefix_s, freeClinicText(), paidAmount);
                    priceWithCoupon = context.getString(R.string.pay_amount_prefix_with_coupon, freeClinicText());
                } else {
                    priceStr = context.getString(R.string.pay_amount_s, paidAmount);
                    priceWithCoupon = context.getString(R.string.pay_amount_with_coupon);
                }
                return handleTextStyle(context, priceStr, priceWithCoupon);
            } else {
                // getAmount gives the sale price for sale-type bills and the visit amount
                // otherwise, so the total follows the same rule as getTotalPrice.
                String totalAmount = NumberFormatUtils.formatTwoDecimals(getAmount());
                String paidAmount = NumberFormatUtils.formatTwoDecimals(patientBill.getPaidAmount());
                String discountAmount = NumberFormatUtils.formatTwoDecimals(patientBill.getDiscountAmount());
                priceStr = context.getString(R.string.total_discount_paid_price_s, totalAmount, discountAmount, paidAmount);
                String priceWithCoupon = context.getString(R.string.paid_price_with_coupon);
                return handleTextStyle(context, priceStr, priceWithCoupon);
            }
        }
        return priceStr;
    }

    /**
     * Builds a price line and colours the part after priceStrPrefix with a fixed colour parsed
     * from the hex literal. Returns null when visit is null. For a sale-type bill the prefix ends
     * at the price unit, and the sale type in full-width parentheses follows and is coloured.
     * Otherwise prefix and full text are identical, so the span covers zero characters and nothing
     * is coloured.
     */
    public SpannableString getPriceWithFreeClinic(Context context) {

        String priceStrPrefix = "";
        String priceStr = "";
        if (visit != null) {
            // A missing bill and a bill with an empty sale type both fall through to the plain
            // visit amount.
            if (visit.getPatientBill() != null && !TextUtils.isEmpty(visit.getPatientBill().getSaleType())) {
                priceStrPrefix = context.getString(R.string.visit_price_title) +
                        String.format(Locale.getDefault(), "%s%s",
                                visit.getPatientBill().getSalePrice() == 0 ? "0" : visit.getPatientBill().getSalePrice(),
                                context.getString(R.string.price_unit));
                priceStr = priceStrPrefix + "（" + visit.getPatientBill().getSaleType() + "）";
            } else {
                priceStr = context.getString(R.string.visit_price_title) + String.format(Locale.getDefault(), "%s%s",
                        visit.getAmount(),
                        context.getString(R.string.price_unit));
                priceStrPrefix = priceStr;
            }
        } else {
            return null;
        }

        SpannableString sp = new SpannableString(priceStr);
        // The span covers the range [prefix length, text length). For example, an 8-character
        // prefix followed by a 6-character suffix colours indices 8 to 13.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6799")), priceStrPrefix.length(), priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 处理可能的样式信息
     */
    private CharSequence handleTextStyle(Context context, String text1, String text2) {

        // 查找text2的起始索引
        int startIndex = text1.indexOf(text2);
        // If the label does not occur in text1, the plain string is returned with no styling at
        // all.
        if (startIndex < 0) {
            return text1;
        }
        // The label itself becomes black, and everything after it, which holds the amounts,
        // becomes red at 15dp. Example: a label found at index 5 with length 4 is black over
        // indices 5 to 8, and red 15dp applies from index 9 to the end.
        int endIndex = startIndex + text2.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(text1);
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black_33)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red_EB1D1D)),
                endIndex, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
                new AbsoluteSizeSpan(DensityUtil.dp2px(15)),
                endIndex, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Every occurrence of the currency prefix is shrunk to 10dp, not just the first. Each new
        // search starts one character past the previous hit, so repeated prefixes are all found.
        String monetaryUnit = context.getString(R.string.price_prefix);
        int priceUnitIndex = text1.indexOf(monetaryUnit);
        while (priceUnitIndex > -1) {
            builder.setSpan(
                    new AbsoluteSizeSpan(DensityUtil.dp2px(10)),
                    priceUnitIndex, priceUnitIndex + monetaryUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceUnitIndex = text1.indexOf(monetaryUnit, priceUnitIndex + 1);
        }

        // For each decimal point, up to two characters after it are resized: 12dp when they reach
        // the end of the text, otherwise 10dp. Example: in a 20-character text with a point at
        // index 17, amountEndIndex is min(20, 20) = 20, so indices 18 and 19 get 12dp. A point at
        // index 8 gives indices 9 and 10 at 10dp.
        String decimal = context.getString(R.string.decimal_point);
        int decimalIndex = text1.indexOf(decimal);
        while (decimalIndex > -1) {
            int amountEndIndex = Math.min(decimalIndex + 3, text1.length());
            int size = (amountEndIndex == text1.length()) ? 12 : 10;
            builder.setSpan(
                    new AbsoluteSizeSpan(DensityUtil.dp2px(size)),
                    decimalIndex + 1, amountEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            decimalIndex = text1.indexOf(decimal, decimalIndex + 1);
        }

        return builder;
    }

    /**
     * Uses the sale price when the bill has a sale type, and otherwise the visit amount; 0 when
     * visit is null. This method reads the bill without checking it for null, so callers need a
     * visit that carries a bill.
     */
    public double getAmount() {
        double amount = 0;
        if (visit != null) {
            if (TextUtils.isEmpty(visit.getPatientBill().getSaleType())) {
                amount = visit.getAmount();
            } else {
                amount = visit.getPatientBill().getSalePrice();
            }
        }
        return amount;
    }

    /**
     * A bill counts as a sale-type (free clinic) bill whenever its sale type is non-empty. The
     * price getters use the same test to choose the sale price.
     */
    private boolean freeClinic() {
        return visit != null &&
                visit.getPatientBill() != null &&
                !TextUtils.isEmpty(visit.getPatientBill().getSaleType());
    }

    /**
     * Sale type used as a label. It may be null when the bill has none, and it is an empty string
     * when the visit or bill is missing.
     */
    private String freeClinicText() {
        return visit != null &&
                visit.getPatientBill() != null ?
                visit.getPatientBill().getSaleType() : "";
    }

    public String getProviderName() {
        if (provider != null) {
            return provider.getNameCN();
        }
        return null;
    }

    /**
     * Name of the provider who refused a fast visit, or null when there is no visit or no refusing
     * provider.
     */
    public String refuseProviderName() {
        if (visit == null) {
            return null;
        }
        Provider<ProviderService, StaffOrganizationUnit> refuseProvider = visit.getRefuseFastVisitProvider();
        if (refuseProvider != null) {
            return refuseProvider.getNameCN();
        } else {
            return null;
        }
    }

    /**
     * Returns the explicitly set provider first, and falls back to the visit's assistant provider
     * when none is set. setProvider and setVisit both re-announce this property through
     * BR.providerOrTriage.
     */
    @Bindable
    public Provider<ProviderService, StaffOrganizationUnit> getProviderOrTriage() {
        if (provider != null) {
            return provider;
        }
        if (this.visit != null) {
            return visit.getAssistantProvider();
        }
        return null;
    }

    /**
     * Fast visits: true only while STARTED, not yet received, and when the login id equals the
     * primary provider id. Other visits: true in NOT_PAY or NOT_START, whoever is logged in.
     * Status and ids are read from this item's own visit.
     */
    public boolean showControl(String loginProviderId, Visit visit) {
        boolean can = false;

        if (isFastVisit()) {
            VisitStatusEnum visitStatusEnum = getStatus();
            if (VisitStatusEnum.STARTED == visitStatusEnum) {
                if (isFastVisitReceived()) {
                    can = false;
                } else {
                    if (isPrimaryProvider(loginProviderId)) {
                        can = true;
                    } else {
                        can = false;
                    }
                }
            } else {
                can = false;
            }

        } else {
            VisitStatusEnum visitStatusEnum = getStatus();
            can = VisitStatusEnum.NOT_PAY == visitStatusEnum || VisitStatusEnum.NOT_START == visitStatusEnum;
        }

        return can;
    }

    /**
     * Fast visits in STARTED: once received, input is allowed for anyone. Before that, the primary
     * provider gets false and the triage provider gets true, and anyone else gets false. A login
     * id that matches both the primary and the triage id gets false, because the primary check
     * runs first. Other visit types allow input only in STARTED.
     */
    public boolean showIMInput(String loginProviderId, Visit visit) {
        boolean can = false;

        if (isFastVisit()) {
            VisitStatusEnum visitStatusEnum = getStatus();
            if (VisitStatusEnum.STARTED == visitStatusEnum) {
                if (isFastVisitReceived()) {
                    can = true;
                } else {
                    if (isPrimaryProvider(loginProviderId)) {
                        can = false;
                    } else {
                        if (isTriageProvider(loginProviderId)) {
                            can = true;
                        }
                    }
                }
            } else {
                can = false;
            }

        } else {
            VisitStatusEnum visitStatusEnum = getStatus();
            can = VisitStatusEnum.STARTED == visitStatusEnum;
        }
        return can;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so this returns true when the visit has no
     * triage id and the login id is also null.
     */
    private boolean isTriageProvider(String loginProviderId) {
        String trageProviderId = getTriageProviderId();
        return TextUtils.equals(trageProviderId, loginProviderId);
    }

    /**
     * Also true when both the primary id and the login id are null, because TextUtils.equals
     * treats two nulls as equal.
     */
    private boolean isPrimaryProvider(String loginProviderId) {
        String primaryProviderId = getPrimaryProviderID();
        return TextUtils.equals(primaryProviderId, loginProviderId);
    }

    /**
     * Fast visits always show the hint. Other visits show it only when the config carries a
     * non-empty provider response maximum.
     */
    public boolean showReceiveVisitHint(IMRemainCountConfig imRemainCountConfig) {
        if (isFastVisit()) {
            return true;
        } else {
            if (imRemainCountConfig != null && !TextUtils.isEmpty(imRemainCountConfig.getProviderResponseMaximum())) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nests two string resources and parses the result as HTML, so any markup in the resources is
     * rendered. For non-fast visits the maximum comes from the config, or is 0 when the config is
     * null. It is held as an Object so that either value can be passed to the format.
     */
    public CharSequence getReceiveVisitHint(Context context, IMRemainCountConfig imRemainCountConfig) {
        CharSequence str = "";
        if (isFastVisit()) {
            str = context.getString(R.string.fast_visit_receive_visit_hint, context.getString(R.string.receive_visit_hint_format, context.getString(R.string.fast_visit)));
            str = Html.fromHtml(str.toString());
        } else {
            Object providerResponseMaximum = 0;
            if (imRemainCountConfig != null) {
                providerResponseMaximum = imRemainCountConfig.getProviderResponseMaximum();
            }
            str = context.getString(R.string.receive_visit_hint, context.getString(R.string.receive_visit_hint_format, providerResponseMaximum));
            str = Html.fromHtml(str.toString());
        }
        return str;
    }

    /**
     * Size of the visit's provider list; 0 when the visit or the list is null.
     */
    public int getProviderCount() {
        if (visit == null) {
            return 0;
        }
        List<Provider<ProviderService, StaffOrganizationUnit>> providerList = visit.getProviderList();
        if (providerList != null) {
            return providerList.size();
        }
        return 0;
    }

    /**
     * Returns null when there is no visit or the id list is empty. Otherwise it moves the primary
     * provider to the front by swapping it with the first element, calling set on the list object
     * the visit returned. Example: [a, b, P] becomes [P, b, a]. If the primary id is absent (index
     * -1) or already first, the order is left unchanged.
     */
    public List<String> getProviderIDList() {
        List<String> providerIdList = null;
        if (visit == null) {
            return providerIdList;
        }
        if (CollectionUtils.isEmpty(visit.getProviderIDList())) {
            return providerIdList;
        }
        providerIdList = visit.getProviderIDList();

        if (getPrimaryProviderID() == null) {
            return providerIdList;
        }

        // 主治医生排在第一位
        int index = providerIdList.indexOf(getPrimaryProviderID());
        if (index > 0) {
            providerIdList.set(index, providerIdList.get(0));
            providerIdList.set(0, getPrimaryProviderID());
        }

        return providerIdList;
    }

    public boolean hasRefuseProvider() {
        boolean has = false;
        if (visit == null) {
            return has;
        }
        if (visit.getRefuseFastVisitProvider() != null) {
            has = true;
        }
        return has;
    }

    /**
     * Label for a first or a subsequent visit; null without a visit. getSubsequentName returns the
     * same value.
     */
    public String getSubsequent(Context context) {
        if (visit != null) {
            return visit.isSubsequentVisit() ? context.getString(R.string.subsequent_visit) : context.getString(R.string.first_visit);
        }
        return null;
    }

    public boolean isFastVisitReceived() {
        if (visit == null) {
            return false;
        }
        return visit.isFastVisitReceived();
    }

    public boolean isFastVisit() {
        if (visit == null) {
            return false;
        }
        return visit.isFastVisit();
    }

    public String getProviderStaffID() {
        if (provider == null) {
            return null;
        }
        return provider.getStaffID();
    }

    /**
     * Reformats the visit time from seconds to minutes precision: a value ending 09:05:30 is shown
     * ending 09:05. If parsing fails, the stack trace is printed and the raw string is returned
     * unchanged.
     */
    public String getVisitTimestamp() {
        if (visit == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        String displayTime = null;
        try {
            date = sdf.parse(visit.getVisitTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            displayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        } else {
            return visit.getVisitTimestamp();
        }
        return displayTime;
    }

    public String getAppointmentTimestampDisplay() {
        if (visit != null) {
            return visit.getAppointmentTimestampDisplay();
        }
        return null;
    }

    public String getSubsequentName(Context context) {
        if (visit != null) {
            return visit.isSubsequentVisit() ? context.getString(R.string.subsequent_visit) : context.getString(R.string.first_visit);
        }
        return null;
    }

    public boolean isCareTeamVisit() {
        if (visit != null) {
            return visit.isCareTeamVisit();
        }
        return false;
    }

    public boolean isSubsequentVisit() {
        if (visit != null) {
            return visit.isSubsequentVisit();
        }
        return false;
    }

    public String getBillID() {
        if (visit == null) {
            return null;
        }
        return visit.getPatientBillID();
    }

    /**
     * Same seconds-to-minutes reformatting as getVisitTimestamp, applied to the creation
     * timestamp. Unparseable text is returned as-is.
     */
    public String getVisitCreateTime() {
        if (visit == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        String displayTime;
        try {
            date = sdf.parse(visit.getCreateTimestamp());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            displayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        } else {
            return visit.getCreateTimestamp();
        }
        return displayTime;
    }

    /**
     * Fast visits in STARTED: with no primary provider yet, the text is the refusal message naming
     * the refuser, or a waiting message. With a primary provider but not yet received, the text
     * names the provider, or is empty when there is no name. Once received, the visit's composite
     * status name is used. Fast visits in other statuses show the not-transferred text until
     * received. Non-fast visits use the composite status name. Paths that reach a missing
     * composite status return null.
     */
    public String getVisitComposeStatus(Context context, Visit visit, Provider<ProviderService, StaffOrganizationUnit> triageProvider) {
        String visitComposeStatus;
        if (isFastVisit()) {

            VisitStatusEnum visitStatusEnum = getStatus();
            if (VisitStatusEnum.STARTED == visitStatusEnum) {
                // The primary-provider check reads the visit argument, while status, receipt and
                // names come from this item's own visit.
                if (visit.getPrimaryProviderID() == null) {
                    if (hasRefuseProvider()) {
                        visitComposeStatus = context.getString(R.string.fast_visit_refused_format, refuseProviderName());
                    } else {
                        visitComposeStatus = context.getString(R.string.fast_visit_waiting_to_handle);
                    }
                    return visitComposeStatus;
                }

                if (!isFastVisitReceived()) {
                    if (!TextUtils.isEmpty(getProviderName())) {
                        return context.getString(R.string.fast_visit_receive_format, getProviderName());
                    }
                    return "";
                } else {
                    if (visit != null) {
                        Information visitCompositeInfo = visit.getVisitCompositeStatus();
                        if (visitCompositeInfo != null) {
                            return visitCompositeInfo.getNameCN();
                        }
                    }
                }
            } else {
                if (!isFastVisitReceived()) {
                    visitComposeStatus = context.getString(R.string.fast_visit_not_transfer);
                    return visitComposeStatus;
                } else {
                    if (visit != null) {
                        Information visitCompositeInfo = visit.getVisitCompositeStatus();
                        if (visitCompositeInfo != null) {
                            return visitCompositeInfo.getNameCN();
                        }
                    }
                }
            }
        } else {
            if (visit != null) {
                Information visitCompositeInfo = visit.getVisitCompositeStatus();
                if (visitCompositeInfo != null) {
                    return visitCompositeInfo.getNameCN();
                }
            }
        }

        return null;
    }

    /**
     * A refused fast visit that was later cancelled is not reported as refused.
     */
    public boolean isRefuse() {
        return getStatus() != VisitStatusEnum.CANCEL && hasRefuseProvider();
    }

    public String getPatientID() {
        return visit == null ? null : visit.getPatientID();
    }

    public boolean isAudioVisit() {
        return visit != null && visit.isRemoteAudioVisit();
    }

    public boolean isVideoVisit() {
        return visit != null && visit.isRemoteVideoVisit();
    }

    public boolean isNarrativeVisit() {
        return visit != null && visit.isRemoteNarrativeVisit();
    }

    public boolean isConsultationVisit() {
        return visit != null && visit.isConsultationVisit();
    }

    /**
     * Central status source. A null visit logs an error and yields NONE. That is why the status
     * switches below have NONE branches, and why any other status means visit is non-null.
     */
    @Bindable
    public VisitStatusEnum getStatus() {
        if (visit != null) {
            return visit.getStatus();
        } else {
            Log.e(TAG, "getStatus: visit is null");
            return VisitStatusEnum.NONE;
        }
    }

    /**
     * True only when the list holds more than two providers, which is more than the two provider
     * slots that getPhotoUrls fills.
     */
    public boolean isMoreMembers() {
        if (visit == null) {
            return false;
        }
        List<Provider<ProviderService, StaffOrganizationUnit>> providerList = visit.getProviderList();
        if (providerList != null && providerList.size() > 2) {
            return true;
        }
        return false;
    }

    /**
     * Slot 0 always holds the patient's photo URL, even when it is null, so positions stay fixed.
     * Provider photos are then appended until the list holds three entries. With five providers
     * the result is [patient, p0, p1]; with one provider it is [patient, p0]. An empty list comes
     * back only when visit is null.
     */
    public List<String> getPhotoUrls() {
        List<String> urlList = new ArrayList<>();
        if (visit == null) {
            return urlList;
        }
        // 患者头像
        Patient patient = visit.getDisplayPatientInfo();
        PersonDetail detail;
        String url;
        if (patient != null) {
            detail = patient.getPersonDetail();
            url = detail != null ? detail.getPhotographUrl() : null;
        } else {
            url = null;
        }
        urlList.add(url);

        //问诊相关人员的头像
        List<Provider<ProviderService, StaffOrganizationUnit>> providerList = visit.getProviderList();
        if (providerList != null) {
            Provider<ProviderService, StaffOrganizationUnit> provider = null;
            for (int i = 0; i < providerList.size(); i++) {
                if (urlList.size() > 2) {
                    return urlList;
                }
                provider = providerList.get(i);
                url = provider != null ? provider.getPhotographUrl() : null;
                urlList.add(url);
            }
        }
        return urlList;
    }

    /**
     * Joins the names from the providers field with the enumeration comma, skipping null entries
     * and the primary provider. Example: [P, A, B] with P as primary gives "A、B". Returns an empty
     * string when the list is null or empty.
     */
    @Bindable
    public String getProviderNames() {
        StringBuilder names = new StringBuilder();
        if (!CollectionUtils.isEmpty(providers)) {
            for (Provider provider : providers) {
                if (provider == null) {
                    continue;
                }
                if (TextUtils.equals(provider.getXID(), getPrimaryProviderID())) {
                    continue;
                }
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(provider.getNameCN());
            }
        }
        return names.toString();
    }

    /**
     * Patient-side action label for each status. NOT_START consultations depend on
     * isConsultationPatientCanEnter. In STARTED, a patient whose consultation reports not engaged
     * sees the doctors-consulting text instead of the enter-room text. COMPLETED and FINISH use
     * getVisitRateHint.
     */
    @Bindable
    public String getStatusHintPatient() {

        VisitStatusEnum visitStatusEnum = getStatus();
        switch (visitStatusEnum) {

            case NOT_PAY:
                return "去支付";

            case NOT_START:
                if (isConsultationVisit()) {
                    if (isConsultationPatientCanEnter()) {
                        return "进入诊室";
                    } else {
                        return "待会诊";
                    }
                }
                return "未接诊";

            case MEDIA_NOT_TIME:
                return "待接诊";

            case STARTED:
                if (RoleUtils.isPatient() && isConsultationVisit() && visit != null) {
                    if (visit.isPatientNotEngaged()) {
                        return "医生会诊中";
                    }
                }
                return "进入诊室";

            case MEDIA_TIME_OUT:
                return "问诊超时";

            case REFUND:
                return "查看退款";

            case COMPLETED:
            case FINISH:
                return getVisitRateHint();

            case EXPIRED:
                return "超时未支付";

            case CANCEL:
                return "问诊已取消";
            case NONE:
                return "未知";
            default:
                return "默认";
        }
    }

    /**
     * Follows getStatusHintPatient but differs in wording for NOT_START, MEDIA_NOT_TIME, the
     * not-engaged STARTED case and CANCEL. It also handles APPOINTMENT: awaiting doctor
     * confirmation for consultations, and booked otherwise.
     */
    @Bindable
    public String getStatusStringPatient() {

        VisitStatusEnum visitStatus = getStatus();
        switch (visitStatus) {

            case NOT_PAY:
                return "去支付";

            case NOT_START:
                if (isConsultationVisit()) {
                    if (isConsultationPatientCanEnter()) {
                        return "进入诊室";
                    } else {
                        return "待会诊";
                    }
                }
                return "未开始";

            case MEDIA_NOT_TIME:
                return "未开始";

            case STARTED:
                if (RoleUtils.isPatient() && isConsultationVisit() && visit != null) {
                    if (visit.isPatientNotEngaged()) {
                        return "会诊中";
                    }
                }
                return "进入诊室";

            case REFUND:
                return "查看退款";

            case COMPLETED:
            case FINISH:
                return getVisitRateHint();

            case MEDIA_TIME_OUT:
                return "问诊超时";

            case APPOINTMENT:
                if (isConsultationVisit()) {
                    return "医生待确认";
                }
                return "已预约";

            case EXPIRED:
                return "超时未支付";

            case CANCEL:
                return "已取消";

            case NONE:
                return "未知";
            default:
                return "默认";
        }
    }

    @Bindable
    public boolean isShowDiagnosis() {
        return !CollectionUtils.isEmpty(diagnosisList);
    }

    /**
     * 已结束或已完成的问诊的评价提示
     */
    @Bindable
    public String getVisitRateHint() {

        // Consultations show ended or completed according to the status. Other visits show
        // view-rating or go-rate depending on visit.isRated(). Returns null for any status other
        // than COMPLETED or FINISH, and when visit is null.
        if (visit == null) {
            return null;
        }
        String tag = "";
        if (getStatus() == VisitStatusEnum.COMPLETED || getStatus() == VisitStatusEnum.FINISH) {
            if (isConsultationVisit()) {
                tag = getStatus() == VisitStatusEnum.COMPLETED ? "已结束" : "已完成";
            } else {
                if (visit.isRated()) {
                    tag = "查看评价";
                } else {
                    tag = "去评价";
                }
            }
        } else {
            tag = null;
        }
        return tag;
    }

    @Bindable
    public boolean isOfflineVisitRecommended() {
        if (visit != null) {
            return visit.isOfflineVisitRecommended();
        }
        return false;
    }

    /**
     * Writes through to the visit. With no visit, nothing is stored and no change is announced.
     */
    public void setOfflineVisitRecommended(boolean offlineVisitRecommended) {
        if (visit != null) {
            visit.setOfflineVisitRecommended(offlineVisitRecommended);
            notifyPropertyChanged(BR.offlineVisitRecommended);
        }
    }

    @Bindable
    public String getVisitID() {
        if (visit != null) {
            return visit.getXID();
        } else {
            return null;
        }
    }

    /**
     * Audio, video and narrative visits show the provider action in NOT_START, STARTED and
     * COMPLETED, the statuses where getStatusActionProvider returns a non-empty label.
     * Consultations always show it, and other visit types never do.
     */
    @Bindable
    public boolean isStatusActionProviderVisible() {

        if (isAudioVisit() || isVideoVisit() || isNarrativeVisit()) {

            VisitStatusEnum visitStatusEnum = getStatus();
            return visitStatusEnum == VisitStatusEnum.NOT_START || visitStatusEnum == VisitStatusEnum.STARTED
                    || visitStatusEnum == VisitStatusEnum.COMPLETED;
        } else if (isConsultationVisit()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Consultations reuse getStatusHintProvider. Visit types that are neither media nor
     * consultation get an empty label.
     */
    @Bindable
    public String getStatusActionProvider() {

        if (isAudioVisit() || isVideoVisit() || isNarrativeVisit()) {

            VisitStatusEnum visitStatusEnum = getStatus();
            switch (visitStatusEnum) {
                case NOT_PAY:
                    return "";
                case NOT_START:
                    return "去接诊";
                case STARTED:
                    return "进入诊室";
                case COMPLETED:
                    return "完成就医";
                default:
                    return "";
            }
        } else if (isConsultationVisit()) {
            return getStatusHintProvider();
        } else {
            return "";
        }
    }

    public String getUpdateUserID() {
        if (visit != null) {
            return visit.getUpdateUserID();
        }
        return null;
    }

    public int getUnreadCount() {
        if (recentContact != null) {
            return recentContact.getUnreadCount();
        }
        return 0;
    }

    public long getIMReceivedTime() {
        if (recentContact != null) {
            return recentContact.getReceivedTime();
        }
        return 0;
    }

    /**
     * Reads the string value of the organization-unit wrapper; null when the visit or the wrapper
     * is missing.
     */
    public String getVisitOrganizationXID() {
        if (visit != null && visit.getOrganizationUnitXID() != null) {
            return visit.getOrganizationUnitXID().getStringValue();
        } else {
            return null;
        }
    }

    public String getProviderChatId() {
        if (visit != null) {
            return visit.getProviderChatId();
        }
        return null;
    }

    public String getPatientChatId() {
        if (visit != null) {
            return visit.getPatientChatId();
        }
        return null;
    }

    public String getChatId() {
        if (visit != null) {
            return visit.getChatId();
        }
        return null;
    }

    public boolean isIMDispose() {
        if (visit != null) {
            VisitChat visitChat = visit.getVisitChat();
            if (visitChat != null) {
                return visitChat.isChatDispose();
            }
        }
        return false;
    }

    /**
     * Visit time in epoch milliseconds. Returns 0 for a missing visit, an empty timestamp, or text
     * that fails to parse. historyComparator uses it for items without a last-change time.
     */
    public long getVisitTimeLong() {
        if (visit == null || TextUtils.isEmpty(visit.getVisitTimestamp())) {
            return 0L;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        long visitTimeLong = 0;
        try {
            date = sdf.parse(visit.getVisitTimestamp());
            visitTimeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return visitTimeLong;
    }

    /**
     * NOT_PAY, NOT_START and MEDIA_NOT_TIME count as not started. narrativeComparator uses this to
     * decide whether a visit without IM activity is ranked by its creation time.
     */
    public boolean isNotStartAtProvider() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.NOT_PAY || visitStatusEnum == VisitStatusEnum.NOT_START
                || visitStatusEnum == VisitStatusEnum.MEDIA_NOT_TIME;
    }

    /**
     * Creation time in epoch milliseconds; 0 when visit is null or parsing fails. It is the sort
     * key for narrative lists when there is no IM contact.
     */
    @Bindable
    public long getNarrativeVisitTime() {
        if (visit == null) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        long time = 0;
        try {
            date = sdf.parse(visit.getCreateTimestamp());
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public String getPatientPhoneNumber() {
        if (visit != null) {
            Patient patient = visit.getDisplayPatientInfo();
            if (patient != null) {
                return patient.getContactNumber();
            }
        }
        return null;
    }

    @Bindable
    public Visit getVisit() {
        return visit;
    }

    public void setVisit(Visit visit) {
        this.visit = visit;

        notifyPropertyChanged(BR.visit);
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.iMVisitStatus);
        notifyPropertyChanged(BR.statusStringPatient);
        notifyPropertyChanged(BR.refund);
        notifyPropertyChanged(BR.statusStringProvider);
        notifyPropertyChanged(BR.statusHintPatient);
        notifyPropertyChanged(BR.statusHintProvider);
        notifyPropertyChanged(BR.statusTag);
        notifyPropertyChanged(BR.statusTitle);
        notifyPropertyChanged(BR.refreshable);
        notifyPropertyChanged(BR.visitBegin);
        notifyPropertyChanged(BR.visitEnd);
        notifyPropertyChanged(BR.visitPay);
        notifyPropertyChanged(BR.cancelable);
        notifyPropertyChanged(BR.showCancelReason);
        notifyPropertyChanged(BR.showMore);
        notifyPropertyChanged(BR.showPatient);
        notifyPropertyChanged(BR.patientName);
        notifyPropertyChanged(BR.onGoing);
        notifyPropertyChanged(BR.historyCancelVisit);
        notifyPropertyChanged(BR.showNarrativeLastChangeTime);
        notifyPropertyChanged(BR.loginProviderConfirmStatus);
        notifyPropertyChanged(BR.consultationDisplayStatus);
        notifyPropertyChanged(BR.visitID);
        notifyPropertyChanged(BR.patientMediaVisitEnabled);
        notifyPropertyChanged(BR.providerMediaVisitEnabled);
        notifyPropertyChanged(BR.narrativeVisitTime);
        notifyPropertyChanged(BR.lastChangeTimeDisplay);
        notifyPropertyChanged(BR.providerOrTriage);
        notifyPropertyChanged(BR.primaryProviderID);
        notifyPropertyChanged(BR.hasPrimaryProvider);
        notifyPropertyChanged(BR.statusActionProvider);
        notifyPropertyChanged(BR.statusActionProviderVisible);
    }

    /**
     * A patient may open the media visit while unpaid, started, completed, finished or refunded.
     * Not-started, timed-out, cancelled and expired visits are excluded.
     */
    @Bindable
    public boolean isPatientMediaVisitEnabled() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.NOT_PAY || visitStatusEnum == VisitStatusEnum.STARTED
                || visitStatusEnum == VisitStatusEnum.COMPLETED || visitStatusEnum == VisitStatusEnum.FINISH
                || visitStatusEnum == VisitStatusEnum.REFUND;
    }

    /**
     * Providers get media access only while the visit is STARTED or COMPLETED.
     */
    @Bindable
    public boolean isProviderMediaVisitEnabled() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.STARTED || visitStatusEnum == VisitStatusEnum.COMPLETED;
    }

    /**
     * APPOINTMENT: a login provider whose status is neither 4 nor 5 gets the go-confirm label,
     * unless it is the primary provider, which only views. The status is compared as text through
     * String.valueOf. visit is non-null in this branch, because a null visit reports NONE.
     */
    @Bindable
    public String getConsultationStatusStringProvider() {

        VisitStatusEnum visitStatusEnum = getStatus();
        switch (visitStatusEnum) {
            case NOT_START:
                if (isConsultationNotStartCanEnter()) {
                    return "去诊室";
                } else {
                    return "查看";
                }
            case STARTED:
                return "去诊室";
            case APPOINTMENT:
                if (!TextUtils.equals(String.valueOf(visit.getLoginProviderStatus()), "4")
                        && !TextUtils.equals(String.valueOf(visit.getLoginProviderStatus()), "5")) {
                    // Compares the loginProviderId field, so setLoginProviderId must be called
                    // before this label is bound.
                    if (TextUtils.equals(loginProviderId, visit.getPrimaryProviderID())) {
                        return "查看";
                    } else {
                        return "去确认";
                    }
                } else {
                    return "查看";
                }
            default:
                return "查看";
        }
    }

    /**
     * NOT_PAY falls through to NOT_START, so an unpaid visit shows the same waiting or
     * consultation label. EXPIRED and CANCEL share the cancelled label. COMPLETED shows the
     * conversation-ended label for narrative visits.
     */
    @Bindable
    public String getStatusStringProvider() {

        VisitStatusEnum visitStatusEnum = getStatus();
        switch (visitStatusEnum) {

            case NOT_PAY:
            case NOT_START:
                if (isConsultationVisit()) {
                    if (isConsultationNotStartCanEnter()) {
                        return "进入诊室";
                    } else {
                        return "待会诊";
                    }
                }
                return "待问诊";

            case MEDIA_NOT_TIME:
                return "未到接诊时间";

            case STARTED:
                return "进入诊室";

            case REFUND:
                return "已退款";

            case COMPLETED:
                if (isNarrativeVisit()) {
                    return "对话已结束";
                }
                return "已结束";

            case FINISH:
                return "已完成";

            case MEDIA_TIME_OUT:
                return "超时未接诊";

            case EXPIRED:
            case CANCEL:
                return "已取消";

            case NONE:
                return "未知";
            default:
                return "默认";
        }
    }


    /**
     * NONE and unlisted statuses return early; every listed case assigns statusString and breaks.
     * APPOINTMENT has no case and therefore gets the default label.
     */
    @Bindable
    public String getStatusTitle() {
        String statusString = "";
        VisitStatusEnum visitStatusEnum = getStatus();
        switch (visitStatusEnum) {
            case NOT_PAY:
                statusString = "待支付";
                break;
            case NOT_START:
            case MEDIA_NOT_TIME:
                statusString = "未开始";
                break;
            case STARTED:
                statusString = "问诊中";
                break;
            case REFUND:
                statusString = "已退款";
                break;
            case COMPLETED:
                statusString = "已结束";
                break;
            case FINISH:
                statusString = "已完成";
                break;
            case MEDIA_TIME_OUT:
            case EXPIRED:
                statusString = "已过期";
                break;
            case CANCEL:
                statusString = "已取消";
                break;
            case NONE:
                return "未知";
            default:
                return "默认";
        }
        return statusString;
    }

    /**
     * Unlike getStatusTitle, MEDIA_TIME_OUT maps to cancelled rather than expired, STARTED maps to
     * started, and APPOINTMENT has its own label.
     */
    @Bindable
    public String getStatusTag() {
        String statusString = "";
        VisitStatusEnum visitStatusEnum = getStatus();
        switch (visitStatusEnum) {
            case NOT_PAY:
                statusString = "待支付";
                break;
            case NOT_START:
                if (isConsultationVisit()) {
                    if (isConsultationPatientCanEnter()) {
                        statusString = "进入诊室";
                    } else {
                        statusString = "待会诊";
                    }
                } else {
                    statusString = "未开始";
                }
                break;

            case MEDIA_NOT_TIME:
                statusString = "未开始";
                break;
            case APPOINTMENT:
                statusString = "医生待确认";
                break;
            case STARTED:
                statusString = "已开始";
                break;
            case REFUND:
                statusString = "已退款";
                break;
            case COMPLETED:
                statusString = "已结束";
                break;
            case FINISH:
                statusString = "已完成";
                break;
            case EXPIRED:
            case CANCEL:
            case MEDIA_TIME_OUT:
                statusString = "已取消";
                break;
            case NONE:
                return "未知";
            default:
                return "默认";
        }
        return statusString;
    }

    /**
     * 未支付、待问诊、进行中和已结束状态可以添加图片
     */
    public boolean isCanAddPicture() {
        // MEDIA_NOT_TIME also counts as a pending visit here, alongside the statuses the
        // description names.
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.NOT_PAY || visitStatusEnum == VisitStatusEnum.NOT_START
                || visitStatusEnum == VisitStatusEnum.MEDIA_NOT_TIME || visitStatusEnum == VisitStatusEnum.STARTED
                || visitStatusEnum == VisitStatusEnum.COMPLETED;
    }

    /**
     * Tests the same three pre-start statuses as isCancelable and isNotStartAtProvider.
     */
    @Bindable
    public boolean isRefreshable() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.NOT_PAY || visitStatusEnum == VisitStatusEnum.NOT_START
                || visitStatusEnum == VisitStatusEnum.MEDIA_NOT_TIME;
    }

    @Bindable
    public boolean isCancelable() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.NOT_PAY || visitStatusEnum == VisitStatusEnum.NOT_START
                || visitStatusEnum == VisitStatusEnum.MEDIA_NOT_TIME;
    }

    @Bindable
    public boolean isConsultationCanCancel() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.NOT_PAY || visitStatusEnum == VisitStatusEnum.APPOINTMENT
                || visitStatusEnum == VisitStatusEnum.NOT_START || visitStatusEnum == VisitStatusEnum.STARTED
                || visitStatusEnum == VisitStatusEnum.COMPLETED;
    }

    /**
     * Patients: true for NOT_PAY or REFUND, or when isConsultationPatientCanEnter holds.
     * Providers: true in STARTED, in NOT_START once room entry is allowed, or in COMPLETED only
     * for the primary provider. Any other role gets false. The status comes from the visit
     * argument, while the entry check and the primary id come from this item's visit.
     */
    public boolean isConsultationGoing(Visit visit, String loginProviderId) {

        if (visit == null) {
            return false;
        }
        boolean isConsultationGoing = false;
        VisitStatusEnum visitStatusEnum = visit.getStatus();
        if (RoleUtils.isPatient()
                && (visitStatusEnum == VisitStatusEnum.NOT_PAY
                || visitStatusEnum == VisitStatusEnum.REFUND
                || isConsultationPatientCanEnter())) {
            isConsultationGoing = true;
        } else if (RoleUtils.isProvider()) {

            if (visitStatusEnum == VisitStatusEnum.STARTED
                    || (visitStatusEnum == VisitStatusEnum.NOT_START && visit.isAllowedToEnterRoom())
                    || (visitStatusEnum == VisitStatusEnum.COMPLETED && TextUtils.equals(loginProviderId, getPrimaryProviderID()))) {
                isConsultationGoing = true;
            } else {
                isConsultationGoing = false;
            }
        }

        return isConsultationGoing;
    }

    /**
     * A non-primary provider can confirm an APPOINTMENT consultation unless its own login status
     * is 4 or 5. getConsultationStatusStringProvider applies the same test when choosing the
     * go-confirm label.
     */
    public boolean isConsultationCanConfirm(String loginProviderId, Visit visit) {
        if (visit == null) {
            Log.e(TAG, "isConsultationCanConfirm: visit is null");
            return false;
        }
        return RoleUtils.isProvider()
                && !TextUtils.equals(loginProviderId, getPrimaryProviderID())
                && visit.getStatus() == VisitStatusEnum.APPOINTMENT
                && !TextUtils.equals(String.valueOf(visit.getLoginProviderStatus()), "4")
                && !TextUtils.equals(String.valueOf(visit.getLoginProviderStatus()), "5");
    }

    @Bindable
    public long getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Every countdown part and the combined text are recomputed from effectiveTime by their
     * getters, so all of them are announced here.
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

    /**
     * Whole days in effectiveTime seconds; for example, 90061 / 86400 = 1.
     */
    @Bindable
    public long getEffectiveDay() {
        effectiveDay = effectiveTime / 60 / 60 / 24;
        return effectiveDay;
    }

    /**
     * Hours left after whole days. Example with 90061 s: 90061 / 3600 = 25, minus 1 × 24 gives 1.
     * This is correct only after getEffectiveDay has refreshed effectiveDay.
     */
    @Bindable
    public long getEffectiveHour() {
        effectiveHour = effectiveTime / 60 / 60 - effectiveDay * 24;
        return effectiveHour;
    }

    @Bindable
    public long getEffectiveMin() {
        // Minutes within the hour: 90061 / 60 = 1501, and 1501 % 60 = 1.
        effectiveMin = effectiveTime / 60 % 60;
        return effectiveMin;
    }

    @Bindable
    public long getEffectiveSec() {
        // Seconds within the minute: 90061 % 60 = 1.
        return effectiveTime % 60;
    }

    /**
     * Calls the day, hour and minute getters in that order, so each cached field is fresh before
     * it is appended. Parts equal to zero are omitted, but seconds always appear, padded to two
     * digits. 90061 gives 1天01时01分01秒 followed by the auto-cancel text; 3600 gives 01时00秒 followed
     * by that text.
     */
    @Bindable
    public String getDisplayCountTimer() {
        StringBuilder builder = new StringBuilder();
        if (getEffectiveDay() > 0) {
            builder.append(effectiveDay).append("天");
        }
        if (getEffectiveHour() > 0) {
            builder.append(effectiveHour > 9 ? String.valueOf(effectiveHour) : "0" + effectiveHour).append("时");
        }
        if (getEffectiveMin() > 0) {
            builder.append(effectiveMin > 9 ? String.valueOf(effectiveMin) : "0" + effectiveMin).append("分");
        }
        long sec = getEffectiveSec();
        builder.append(sec > 9 ? String.valueOf(sec) : "0" + sec).append("秒后订单将自动取消");
        return builder.toString();
    }

    /**
     * 启动一个轮训的计时器，每一秒触发更新一次 数据以及UI 使用observeri -> BindingAdapter 更新
     */
    public void startCountdown(CountdownListener callback) {
        // Any previous countdown is disposed first, so a second call replaces the old timer rather
        // than running alongside it. visit must be non-null here. A missing bill or expiration
        // date is reported through onError. An unparseable expiry (result -1) returns with no
        // callback. Only NOT_PAY visits start counting.
        stopCountdown();
        PatientBill bill = visit.getPatientBill();
        if (bill == null || bill.isExpireDateEmpty()) {
            callback.onError("the expiration date of patient bill is null");
            return;
        }

        // 开始计时
        if (this.getStatus() == VisitStatusEnum.NOT_PAY) {
            long timeStamp = DateUtils.parseMillisDefault(bill.getExpirationDate().getStringValue() + " " +
                    bill.getExpirationTime().getStringValue());
            if (timeStamp == -1) {
                return;
            }
            // Whole seconds left, truncated: an expiry 125.7 s away gives 125. Zero or negative
            // means the bill has already expired, so the time is pinned to 0 and onFinish runs
            // once without a timer being started.
            long countTime = (timeStamp - System.currentTimeMillis()) / 1000;
            if (countTime <= 0) {
                setEffectiveTime(0L);
                if (callback != null) {
                    callback.onFinish();
                }
                return;
            }
            // interval(0, 1 s) emits 0, 1, 2 and so on, starting at once, and take(countTime + 1)
            // keeps exactly countTime + 1 ticks. remainSec therefore runs from countTime down to
            // 0; with countTime 3 the UI sees 3, 2, 1, 0. Ticks are produced on the io scheduler,
            // but each update and its property notifications are delivered on the main thread.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countTime + 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        long remainSec = countTime - aLong;
                        setEffectiveTime(remainSec);
                        // At zero, onFinish fires once and the subscription is disposed, so no
                        // further ticks arrive.
                        if (remainSec <= 0) {
                            if (callback != null) {
                                callback.onFinish();
                            }
                            stopCountdown();
                        }
                    });
        }
    }

    /**
     * 停止一个轮训的计时器
     */
    public void stopCountdown() {
        // Idempotent: a second call finds disposable null and does nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Applies to patients only. A consultation the patient is not engaged in is never enterable.
     * Otherwise entry is allowed in NOT_START once room entry is allowed, or in STARTED. Providers
     * and non-consultation visits always get false.
     */
    @Bindable
    public boolean isConsultationPatientCanEnter() {

        boolean canEnter = false;
        if (visit != null && isConsultationVisit() && RoleUtils.isPatient()) {
            if (visit.isPatientNotEngaged()) {
                canEnter = false;
            } else {
                canEnter = visit.getStatus() == VisitStatusEnum.NOT_START && visit.isAllowedToEnterRoom() ||
                        visit.getStatus() == VisitStatusEnum.STARTED;
            }
        }
        return canEnter;
    }

    /**
     * REFUND, EXPIRED and MEDIA_TIME_OUT collapse into the cancelled label together with CANCEL.
     * MEDIA_NOT_TIME shares the default label.
     */
    @Bindable
    public String getConsultationDisplayStatus() {
        VisitStatusEnum visitStatusEnum = getStatus();
        String statusString = null;
        switch (visitStatusEnum) {
            case NOT_PAY:
                statusString = "待支付";
                break;

            case NOT_START:
                statusString = "待会诊";
                break;

            case APPOINTMENT:
                statusString = "待确认";
                break;

            case STARTED:
                statusString = "会诊中";
                break;

            case COMPLETED:
                statusString = "已结束";
                break;

            case FINISH:
                statusString = "已完成";
                break;

            case CANCEL:
            case REFUND:
            case EXPIRED:
            case MEDIA_TIME_OUT:
                statusString = "已取消";
                break;

            case NONE:
                statusString = "未知";
                break;

            case MEDIA_NOT_TIME:
            default:
                statusString = "默认";
                break;
        }
        return statusString;
    }

    public RatingOverall<ItemRatingElement> getLastRating() {
        return lastRating;
    }

    /**
     * Plain setter with no notification. ratingComparator reads this rating's update timestamp.
     */
    public void setLastRating(RatingOverall<ItemRatingElement> lastRating) {
        this.lastRating = lastRating;
    }

    @Bindable
    public ConsultationConfirmStatusEntity getRefuseEntity() {
        return refuseEntity;
    }

    public void setRefuseEntity(ConsultationConfirmStatusEntity refuseEntity) {
        this.refuseEntity = refuseEntity;
        notifyPropertyChanged(BR.refuseEntity);
    }

    /**
     * Many permission checks in this class compare against this id. When it is null, those
     * TextUtils.equals checks match only a null login id.
     */
    @Bindable
    public String getPrimaryProviderID() {
        if (visit != null) {
            return visit.getPrimaryProviderID();
        } else {
            return null;
        }
    }

    public String getTriageProviderId() {
        if (visit != null) {
            return visit.getTriageProviderId();
        }
        return null;
    }

    /**
     * Like the neighbouring pass-throughs, this returns null or false when visit is null, so
     * callers need no separate null check.
     */
    public String getVisitTypeId() {
        return visit != null ? visit.getVisitTypeId() : null;
    }

    public String getVisitHospitalXID() {
        return visit != null ? visit.getHospitalXIDValue() : null;
    }

    public boolean isMedicationVisit() {
        return visit != null && visit.isMedicationVisit();
    }

    public boolean isAiOrPhoneReportInterpretation() {
        return visit != null && visit.isAiOrPhoneReportInterpretation();
    }

    public boolean isPreVisitEnabled() {
        return visit != null && visit.isPreVisited();
    }

    public String getVisitProviderId() {
        return visit != null ? visit.getVisitProviderId() : null;
    }

    public boolean isCreatorProviderId(String providerId) {
        return visit != null && visit.isCreatorProviderId(providerId);
    }

    public boolean isPreConsultationNotCreate() {
        return visit != null && visit.isPreConsultationNotCreate();
    }

    public boolean hasAppointmentDiff() {
        return visit != null && visit.hasAppointmentDiff();
    }

    public String getVisitIntegrationId() {
        return visit != null ? visit.getIntegratedOrganizationGroupXID() : null;
    }

    public String getPatientResidentIDNormal() {
        return visit != null ? visit.getPatientResidentIDNormal() : null;
    }

    @Bindable
    public Provider getProvider() {
        return provider;
    }

    /**
     * Also announces providerOrTriage, because getProviderOrTriage prefers this field over the
     * visit's assistant provider.
     */
    public void setProvider(Provider provider) {
        this.provider = provider;
        notifyPropertyChanged(BR.provider);
        notifyPropertyChanged(BR.providerOrTriage);
    }

    @Bindable
    public List<Provider> getProviders() {
        return providers;
    }

    /**
     * providerNames is recomputed from this list, so it is announced too.
     */
    public void setProviders(List<Provider> providers) {
        this.providers = providers;

        notifyPropertyChanged(BR.providers);
        notifyPropertyChanged(BR.providerNames);
    }

    @Bindable
    public String getPatientName() {

        // 优先使用收费单中的名字
        if (visit != null) {
            // When a bill exists, its name is returned even if that name is null. The visit's own
            // name is used only when there is no bill, and an empty string is returned when there
            // is no visit.
            PatientBill patientBill = visit.getPatientBill();
            if (patientBill != null) {
                return patientBill.getPatientNameCN();
            }
            return visit.getPatientNameCN();
        }
        return "";
    }

    @Bindable
    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
        notifyPropertyChanged(BR.patient);
    }

    @Bindable
    public boolean isVisitRated() {
        return visit != null && visit.isRated();
    }

    @Bindable
    public boolean isRefund() {
        return getStatus() == VisitStatusEnum.REFUND;
    }

    /**
     * Starts from the default label, which unlisted statuses keep. NOT_START consultations show
     * enter-room once isAllowedToEnterRoom is set, and a waiting label otherwise. COMPLETED
     * separates consultations from ordinary visits. MEDIA_TIME_OUT shares the cancelled label with
     * REFUND, CANCEL and EXPIRED.
     */
    @Bindable
    public String getStatusHintProvider() {

        VisitStatusEnum visitStatusEnum = getStatus();
        String hintStatus = "默认";
        switch (visitStatusEnum) {

            case NOT_PAY:
                hintStatus = "未接诊";
                break;

            case NOT_START:
                if (isConsultationVisit()) {
                    if (visit != null && visit.isAllowedToEnterRoom()) {   //是否允许进入诊室
                        hintStatus = "进入诊室";
                    } else {
                        hintStatus = "待会诊";
                    }
                } else {
                    hintStatus = "未接诊";
                }
                break;
            case MEDIA_NOT_TIME:
                hintStatus = "未到接诊时间";
                break;

            case STARTED:
                hintStatus = "进入诊室";
                break;

            case REFUND:
            case CANCEL:
            case EXPIRED:
                hintStatus = "已取消";
                break;

            case COMPLETED:
                if (isConsultationVisit()) {
                    hintStatus = "完成会诊";
                } else {
                    hintStatus = "完成就医";
                }
                break;

            case FINISH:
                hintStatus = "已完成";
                break;

            case MEDIA_TIME_OUT:
                hintStatus = "已取消";
                break;

            case NONE:
                hintStatus = "未知";
                break;

            default:

                break;
        }
        return hintStatus;
    }

    @Bindable
    public boolean isShowCancelReason() {
        return visit != null && !TextUtils.isEmpty(visit.getBaseCancellationReasonName());
    }

    @Bindable
    public Reason getFirstReason() {
        // Returns null for a null or empty list; getReason returns an empty string in the same
        // case.
        return reasons != null && reasons.size() > 0 ? reasons.get(0) : null;
    }

    @Bindable
    public String getReason() {
        return reasons != null && reasons.size() > 0 ? reasons.get(0).getName() : "";
    }

    @Bindable
    public List<Reason> getReasons() {
        return reasons;
    }

    /**
     * Every derived reason property reads the first list element, so all five are announced.
     */
    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
        notifyPropertyChanged(BR.reasons);
        notifyPropertyChanged(BR.reason);
        notifyPropertyChanged(BR.firstReason);
        notifyPropertyChanged(BR.showReason);
        notifyPropertyChanged(BR.mainAppeal);
    }

    /**
     * Joins the name and the comment with a full-width comma when both are present: name A and
     * comment B give "A，B". A name alone gives "A". With no name, the comment is returned, which
     * may itself be null or empty. Returns null when there are no reasons.
     */
    @Bindable
    public String getMainAppeal() {
        if (getFirstReason() != null) {
            String reason = getFirstReason().getName();
            String reasonDesc = getFirstReason().getComment();

            if (TextUtils.isEmpty(reason)) {
                return reasonDesc;
            }
            return reason + (TextUtils.isEmpty(reasonDesc) ? "" : "，") + (TextUtils.isEmpty(reasonDesc) ? "" : reasonDesc);
        } else {
            return null;
        }
    }

    @Bindable
    public boolean isShowReason() {
        return !TextUtils.isEmpty(getReason());
    }

    @Bindable
    public boolean isHistoryCancelVisit() {
        return getStatus() == VisitStatusEnum.REFUND || getStatus() == VisitStatusEnum.CANCEL;
    }

    /**
     * FINISH always shows the content. CANCEL and REFUND show it only when there is a cancellation
     * reason. COMPLETED shows it only for the primary provider while in the provider role. Every
     * other status hides it.
     */
    public boolean isShowConsultationTopContent(String loginProviderId, Visit visit) {

        boolean isShow = false;
        VisitStatusEnum visitStatusEnum = getStatus();
        if (visitStatusEnum == VisitStatusEnum.FINISH) {
            isShow = true;
        } else if (VisitStatusEnum.CANCEL == visitStatusEnum || VisitStatusEnum.REFUND == visitStatusEnum) {
            isShow = isShowCancelReason();
        } else if (visitStatusEnum == VisitStatusEnum.COMPLETED && RoleUtils.isProvider()) {
            isShow = TextUtils.equals(loginProviderId, getPrimaryProviderID());
        } else {
            isShow
                    = false;
        }
        return isShow;
    }

    /**
     * 显示"取消"原因
     */
    @Bindable
    public boolean isShowCancelOrRefuseReasonPatient() {
        // Patients see the reason only for CANCEL, not for REFUND.
        return visit != null && !TextUtils.isEmpty(visit.getBaseCancellationReasonName())
                && visit.getStatus() == VisitStatusEnum.CANCEL;
    }

    /**
     * 显示"取消"原因
     */
    @Bindable
    public boolean isShowCancelOrRefuseReasonProvider() {
        // Providers also see the reason for REFUND, and for a fast visit that has not yet been
        // received, whatever its status.
        return visit != null && !TextUtils.isEmpty(visit.getBaseCancellationReasonName())
                && ((isFastVisit() && !isFastVisitReceived()) || visit.getStatus() == VisitStatusEnum.CANCEL || visit.getStatus() == VisitStatusEnum.REFUND);
    }

    @Bindable
    public String getLoginProviderConfirmStatus() {
        return loginProviderConfirmStatus;
    }

    public void setLoginProviderConfirmStatus(String loginProviderConfirmStatus) {
        this.loginProviderConfirmStatus = loginProviderConfirmStatus;
        notifyPropertyChanged(BR.loginProviderConfirmStatus);
    }

    @Bindable
    public String getLoginProviderId() {
        return loginProviderId;
    }

    /**
     * getConsultationStatusStringProvider reads this field rather than taking a parameter, so set
     * it before that label is bound.
     */
    public void setLoginProviderId(String loginProviderId) {
        this.loginProviderId = loginProviderId;
        notifyPropertyChanged(BR.loginProviderId);
    }

    /**
     * 是否从未开始 到正式 开始
     */
    @Bindable
    public boolean isVisitBegin() {
        return getStatus() == VisitStatusEnum.STARTED;
    }

    /**
     * 是否从开始到结束
     */
    @Bindable
    public boolean isVisitEnd() {
        return visit != null && visit.isVisitEnd();
    }

    /**
     * 是否待支付
     */
    @Bindable
    public boolean isVisitPay() {
        return getStatus() == VisitStatusEnum.NOT_PAY;
    }

    /**
     * Requires a NOT_START consultation with room entry allowed. Providers may then enter; any
     * other role also needs isPatientNotEngaged to be false.
     */
    @Bindable
    public boolean isConsultationNotStartCanEnter() {
        boolean canEnter = false;
        if (visit != null && isConsultationVisit()) {
            VisitStatusEnum visitStatusEnum = visit.getStatus();
            if (visitStatusEnum == VisitStatusEnum.NOT_START && visit.isAllowedToEnterRoom()) {
                if (RoleUtils.isProvider()) {
                    canEnter = true;
                } else {
                    if (!visit.isPatientNotEngaged()) {
                        canEnter = true;
                    } else {
                        canEnter = false;
                    }
                }
            } else {
                canEnter = false;
            }
        } else {
            canEnter = false;
        }
        return canEnter;
    }

    @Bindable
    public boolean isShowPatient() {
        // Either a bill or a visit-level patient name is enough, matching the two sources
        // getPatientName reads from.
        return visit != null && (visit.getPatientBill() != null || visit.getPatientNameCN() != null);
    }

    /**
     * Narrative visits show data once the visit has been received, whatever the status. Other
     * visit types hide it only while the status is MEDIA_NOT_TIME.
     */
    @Bindable
    public boolean isShowVisitData() {
        if (visit == null) {
            return false;
        }
        if (isNarrativeVisit()) {
            return visit.isVisitHasBeenReceived();
        }
        return visit.getStatus() != VisitStatusEnum.MEDIA_NOT_TIME;
    }


    @Bindable
    public boolean isHasPrimaryProvider() {
        if (visit != null) {
            // An empty id counts as no primary provider.
            return !TextUtils.isEmpty(visit.getPrimaryProviderID());
        } else {
            return false;
        }
    }

    @Bindable
    public String getLastChangeTimeDisplay() {
        if (visit != null) {
            return DateUtils.formatDateMinutes(visit.getLastChangeTimestamp());
        }
        return "";
    }

    /**
     * 文本问诊在未支付、待问诊、进行中和已结束以外的状态下显示最后变更时间
     */
    @Bindable
    public boolean isShowNarrativeLastChangeTime() {
        VisitStatusEnum visitStatusEnum = getStatus();
        // Requires a non-empty last-change timestamp. With no visit, isNarrativeVisit is false, so
        // the check fails before the status is examined.
        if (isNarrativeVisit() && visit != null && !TextUtils.isEmpty(visit.getLastChangeTimestamp())) {
            if (visitStatusEnum != VisitStatusEnum.NOT_PAY &&
                    visitStatusEnum != VisitStatusEnum.NOT_START &&
                    visitStatusEnum != VisitStatusEnum.STARTED &&
                    visitStatusEnum != VisitStatusEnum.COMPLETED) {

                return true;
            }
        }
        return false;
    }

    /**
     * Patients get the full number, taken from the separately set patient first and from the
     * visit's display patient otherwise. Any other viewer gets the masked form from
     * getHideContactPhone.
     */
    public String getDisplayContactPhone(boolean isPatient) {
        if (isPatient) {
            if (patient != null) {
                return patient.getContactNumber();
            }
            if (visit != null && visit.getDisplayPatientInfo() != null) {
                return visit.getDisplayPatientInfo().getContactNumber();
            }
        } else {
            return getHideContactPhone();
        }
        return null;
    }

    @Bindable
    public String getHideContactPhone() {
        String phoneNumber = null;
        if (patient != null) {
            phoneNumber = patient.getContactNumber();
        } else if (visit != null && visit.getDisplayPatientInfo() != null) {
            phoneNumber = visit.getDisplayPatientInfo().getContactNumber();
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        // Masks the middle four digits of each non-overlapping run of eleven digits: 12345678901
        // becomes 123****8901. A number with no such run is returned unchanged.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Bindable
    public boolean isOnGoing() {
        VisitStatusEnum visitStatusEnum = getStatus();
        return visitStatusEnum == VisitStatusEnum.STARTED || visitStatusEnum == VisitStatusEnum.COMPLETED;
    }

    /**
     * Consultations test the bill's plain amount even when a sale type exists. Other visits test
     * the sale price when a sale type is set, and the amount otherwise. visit must be non-null. A
     * missing bill is logged and counts as not free. The test is exact equality with 0.
     */
    @Bindable
    public boolean isVisitBillFree() {
        PatientBill patientBill = visit.getPatientBill();
        if (patientBill == null) {
            Log.e(TAG, "isVisitBillFree: patient bill is null");
            return false;
        }
        double amount;
        if (isConsultationVisit()) {
            amount = patientBill.getAmount();
        } else {
            if (!TextUtils.isEmpty(patientBill.getSaleType())) {
                amount = patientBill.getSalePrice();
            } else {
                amount = patientBill.getAmount();
            }
        }
        return amount == 0;
    }

    @Bindable
    public boolean isShowMore() {
        // Visible in exactly the same statuses as isOnGoing: STARTED and COMPLETED.
        return isOnGoing();
    }

    @Bindable
    public List<ItemDiagnosis> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<ItemDiagnosis> diagnosisList) {
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);
        notifyPropertyChanged(BR.displayDiagnosisName);
        notifyPropertyChanged(BR.showDiagnosis);
    }

    /**
     * Joins non-empty display names with commas and drops the trailing comma: X and Y give "X,Y".
     * Returns null when the list is empty or no item has a name, because the builder then stays
     * empty.
     */
    @Bindable
    public String getDisplayDiagnosisName() {
        if (!CollectionUtils.isEmpty(diagnosisList)) {
            StringBuilder name = new StringBuilder();
            for (DiagnosisEntity diagnosisInfoItem : diagnosisList) {
                if (diagnosisInfoItem != null && !TextUtils.isEmpty(diagnosisInfoItem.getDisplayNameCN())) {
                    name.append(diagnosisInfoItem.getDisplayNameCN());
                    name.append(",");
                }
            }
            if (name.length() > 1) {
                return name.substring(0, name.length() - 1);
            }
            return null;
        }
        return null;
    }

    public List<ItemImage> getImages() {
        return images;
    }

    /**
     * No property change is fired, so this setter alone does not refresh bound views.
     */
    public void setImages(List<ItemImage> images) {
        this.images = images;
    }

    @Override
    public int compareTo(@NonNull ItemVisit o) {
        // Natural ordering depends entirely on Visit.defaultComparator applied to the two wrapped
        // visits.
        return Visit.defaultComparator.compare(visit, o.visit);
    }

    @Bindable
    public IMRecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(IMRecentContact recentContact) {
        this.recentContact = recentContact;
        notifyPropertyChanged(BR.recentContact);
    }

    /**
     * Newest rating first, by string comparison of the update timestamps, which matches time order
     * only when both use the same fixed-width format. If either side lacks a rating or a
     * timestamp, the pair compares as equal.
     */
    public static Comparator<ItemVisit> ratingComparator = (cItemVisit, oItemVisit) -> {
        if (cItemVisit == null || cItemVisit.getLastRating() == null ||
                TextUtils.isEmpty(cItemVisit.getLastRating().getUpdateTimestamp()) ||
                oItemVisit == null || oItemVisit.getLastRating() == null ||
                TextUtils.isEmpty(oItemVisit.getLastRating().getUpdateTimestamp())) {
            return 0;
        }
        return -cItemVisit.getLastRating().getUpdateTimestamp().compareTo(oItemVisit.getLastRating().getUpdateTimestamp());
    };

    /**
     * Newest activity first: every branch computes an ascending comparison, and the final negation
     * reverses it. Activity means the IM received time when a contact exists, or the creation time
     * for a not-started visit without one.
     */
    public static Comparator<ItemVisit> narrativeComparator = (itemVisit, otherVisit) -> {
        final IMRecentContact current = itemVisit.getRecentContact();
        final IMRecentContact old = otherVisit.getRecentContact();
        int compare;

        if (current != null && old != null) {
            compare = Long.compare(current.getReceivedTime(), old.getReceivedTime());
        } else if (current == null && old != null) {
            if (itemVisit.isNotStartAtProvider()) {
                compare = Long.compare(itemVisit.getNarrativeVisitTime(), old.getReceivedTime());
            } else {
                return 1;
            }
        } else if (current != null && old == null) {
            if (otherVisit.isNotStartAtProvider()) {
                compare = Long.compare(current.getReceivedTime(), otherVisit.getNarrativeVisitTime());
            } else {
                return -1;
            }
        } else {
            // Neither item has IM. Not-started items come before started ones:
            // Boolean.compare(true, false) is 1, and the negation makes it -1. Ties fall back to
            // the newer creation time first.
            int isNotStart = Boolean.compare(itemVisit.isNotStartAtProvider(), otherVisit.isNotStartAtProvider());
            if (isNotStart != 0) {
                return -isNotStart;
            }
            compare = Long.compare(itemVisit.getNarrativeVisitTime(), otherVisit.getNarrativeVisitTime());
        }
        return -compare;
    };

    /**
     * Newest first by cancellation time, meaning the parsed last-change time. Items without a
     * last-change timestamp fall back to their visit time. Times that cannot be parsed count as 0
     * and therefore sort last.
     */
    public static Comparator<ItemVisit> historyComparator = (itemVisit, otherVisit) -> {
        String cLastChangeTime = null;
        if (itemVisit.getVisit() != null) cLastChangeTime = itemVisit.getVisit().getLastChangeTimestamp();

        String oLastChangeTime = null;
        if (otherVisit.getVisit() != null) oLastChangeTime = otherVisit.getVisit().getLastChangeTimestamp();

        int compare;
        if (!TextUtils.isEmpty(cLastChangeTime) && !TextUtils.isEmpty(oLastChangeTime)) {
            compare = Long.compare(itemVisit.getCancelVisitTime(), otherVisit.getCancelVisitTime());
        } else if (TextUtils.isEmpty(cLastChangeTime) && !TextUtils.isEmpty(oLastChangeTime)) {
            compare = Long.compare(itemVisit.getVisitTimeLong(), otherVisit.getCancelVisitTime());
        } else if (!TextUtils.isEmpty(cLastChangeTime) && TextUtils.isEmpty(oLastChangeTime)) {
            compare = Long.compare(itemVisit.getCancelVisitTime(), otherVisit.getVisitTimeLong());
        } else {
            compare = Long.compare(itemVisit.getVisitTimeLong(), otherVisit.getVisitTimeLong());
        }
        return -compare;
    };

    // 取消问诊时间
    public long getCancelVisitTime() {
        // Parses the last-change timestamp into epoch milliseconds. Empty or unparseable text
        // yields 0, which historyComparator treats as the oldest time.
        if (visit == null || TextUtils.isEmpty(visit.getLastChangeTimestamp())) {
            return 0L;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        long visitTimeLong = 0;
        try {
            date = sdf.parse(visit.getLastChangeTimestamp());
            if (date != null) {
                visitTimeLong = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return visitTimeLong;
    }

    /**
     * Ignores IM activity and sorts purely by creation time, newest first.
     */
    public static Comparator<ItemVisit> narrativeAllComparator = (itemVisit, otherVisit) -> {
        return -Long.compare(itemVisit.getNarrativeVisitTime(), otherVisit.getNarrativeVisitTime());
    };

    private String itemVisitTypeName;

    public String getItemVisitTypeName() {
        return itemVisitTypeName;
    }

    /** Icon of the visit type: narrative, audio or video; none for other types. */
    public Drawable getVisitIcon(Context context) {
        // Checks run in the order narrative, audio, video, so a visit flagged as more than one
        // type gets the first matching icon.
        if (isNarrativeVisit()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_narrative);
        } else if (isAudioVisit()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_audio);
        } else if (isVideoVisit()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_video);
        }
        return null;
    }
}
