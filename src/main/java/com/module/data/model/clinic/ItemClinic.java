/*
 * Represents one clinic bill, both for display in a data-bound list and for passing between
 * Android components. Raw fields arrive through setters or the Parcel constructor. Derived getters
 * then turn the numeric billStatusId, the expired flag and refundAmount into labels, colors,
 * payability and styled amount text, while the date helpers trim seconds from stored timestamps.
 * Only setters that call notifyPropertyChanged refresh bound views, and setBillStatusId fans out
 * to the dependent status properties. Serialization depends on writeToParcel and the Parcel
 * constructor sharing one field order.
 */
package com.module.data.model.clinic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.config.InsuranceTextUtils;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.module.entities.BR;

/**
 * Plays three roles: a data-binding observable for a list row, a BindingItem that tells the
 * adapter which layout and variable to use, and a Parcelable so an item can travel inside an
 * Intent or Bundle.
 */
public class ItemClinic extends BaseObservable implements BindingItem, Parcelable {

  /**
   * Rebuilds items through the Parcel constructor, which must read fields in exactly the order
   * writeToParcel writes them.
   */
  public static final Creator<ItemClinic> CREATOR = new Creator<ItemClinic>() {
    @Override
    public ItemClinic createFromParcel(Parcel in) {
      return new ItemClinic(in);
    }

    @Override
    public ItemClinic[] newArray(int size) {
      return new ItemClinic[size];
    }
  };
  /**
   * These are list UI state flags rather than bill data. Both are still written into the parcel,
   * so a selection survives a round trip.
   */
  private boolean checked;
  private boolean unPayList;

  private String patientIdTypeId;  //'证件类型',
  private String patientId;        //'证件号码',
  private String patientName;      //'姓名',
  private String visitId;
  private String visitDepartmentId;    //就诊科室ID
  private String visitDepartmentName;  //'就诊科室',
  private String visitTypeId;   //'就诊类型',
  private String visitDate;     //'就诊时间日期','text',yyyy-MM-dd
  private String visitTime;     //'就诊时间时间','text',HH:mm:ss
  private String updateDate;    //'信息更新日期','text',
  private String updateTime;    //'信息更新时间','text'
  private String billId;
  private String billNumber;           //账单编号
  private double billAmount;           //账单金额，即 实际支付金额
  /**
   * Stored as a string of the numeric codes listed. Every status check compares exactly against
   * String.valueOf(n), so a value such as "05" or " 5" matches none of them.
   */
  private String billStatusId;             //交易状态：3-待支付；4-支付中；5-支付成功；6-支付失败；7-已取消；8-退款请求中；9-退款中；10-退款成功；11-退款失败；12-退款已取消
  private String paymentMethodId;
  private String billDate;    //'账单日期','text'
  private String billTime;    //'账单时间','text'
  /**
   * These two flags are kept as given and are not consulted by isCanPay or isRefund, which derive
   * their answers from billStatusId, expired and refundAmount.
   */
  private boolean payable;
  private boolean refundable;
  private String paymentExpirationDate;        //'支付失效日期',
  private String paymentExpirationTime;        //'支付失效时间',
  /**
   * Overrides the waiting and in-progress statuses. With expired true, status 3 or 4 shows the
   * expired label and a gray color, and isCanPay returns false.
   */
  private boolean expired;                     //是否失效
  private String paymentDateTime;
  private double refundAmount;                 //退款总金额
  private List<ItemClinicBill> billItemList;

  /**
   * The insurance split amounts stay strings and are handed unparsed to InsuranceTextUtils.
   */
  private String personalAmount;//"personalAmount": "账单中个体负担的金额费用 String",
  private String insuranceAmount;//"insuranceAmount": "账单中医保统筹支付的金额费用 String"
  private String insuranceVendorCode;//"insuranceVendorCode": "订单所使用的签约的医保病种的vendorCode String"
  private String organizationName;//"organizationName": "机构名称 String"

  public ItemClinic() {
  }

  /**
   * Builds a two-part label: a black 15sp heading followed by the formatted billAmount in red. The
   * heading is the actual-paid text when isRefund or isPaid holds, and the total text otherwise.
   * The span offsets assume the formatted amount begins with exactly one prefix character, which
   * gets 11sp; everything after it is 20sp bold. For a heading of length 4 and amount text of
   * length 6, the spans cover 0-4, 4-5 and 5-10.
   */
  @SuppressLint("StringFormatMatches")
  public CharSequence getActualAmount(Context context) {
    String start;
    if (isRefund() || isPaid()) {
      start = context.getString(R.string.clinic_actual_pay_price);
    } else {
      start = context.getString(R.string.total);
    }
    String end = context.getString(R.string.price_symbol_format,billAmount);

    SpannableString displayContent = new SpannableString(start + end);

    displayContent.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    displayContent.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start.length(), displayContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    displayContent.setSpan(new AbsoluteSizeSpan(15, true), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    displayContent.setSpan(new AbsoluteSizeSpan(11, true), start.length(), start.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    displayContent.setSpan(new AbsoluteSizeSpan(20, true), start.length() + 1, displayContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    displayContent.setSpan(new StyleSpan(Typeface.BOLD), start.length() + 1, displayContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return displayContent;
  }

  /**
   * Maps the numeric status to a localized label. It returns null for a null or blank id, and also
   * for an unlisted code when the bill is not expired. Codes 3 and 4 switch to the expired label
   * when expired is true, while the other listed codes ignore it. The id must parse as a decimal
   * integer, because Integer.parseInt throws NumberFormatException on anything else.
   */
  public String getBillStatusNameCN(Context context) {
    String billStatus = null;
    if (this.billStatusId == null || TextUtils.isEmpty(this.billStatusId.trim())) {
      return billStatus;
    }

    switch (Integer.parseInt(this.billStatusId)) {
      case 3:
        if (expired) {
          billStatus = context.getString(R.string.bill_status_expire);
        } else {
          billStatus = context.getString(R.string.bill_status_wait_pay);
        }
        break;
      case 4:
        if (expired) {
          billStatus = context.getString(R.string.bill_status_expire);
        } else {
          billStatus = context.getString(R.string.bill_status_payment_ing);
        }
        break;
      case 8:
        billStatus = context.getString(R.string.bill_status_request_refund);
        break;
      case 7:
        billStatus = context.getString(R.string.bill_status_pay_cancel);
        break;
      case 6:
        billStatus = context.getString(R.string.bill_status_pay_fail);
        break;
      case 11:
        billStatus = context.getString(R.string.bill_status_refund_fail);
        break;
      case 12:
        billStatus = context.getString(R.string.bill_status_refund_cancel);
        break;
      case 5:
        billStatus = context.getString(R.string.clinic_bill_status_pay_success);
        break;
      case 9:
        billStatus = context.getString(R.string.bill_status_refund_ing);
        break;
      case 10:
        billStatus = context.getString(R.string.clinic_bill_status_refund_success);
        break;
      // Codes outside 3 to 12 still report expiry, so an expired bill with an unlisted status
      // shows the expired label instead of nothing.
      default:
        if (expired) {
          billStatus = context.getString(R.string.bill_status_expire);
        } else {
          billStatus = null;
        }
        break;
    }
    return billStatus;
  }

  /**
   * Joins billDate with billTime cut to hours and minutes. It returns null when billDate is empty
   * and the date alone when billTime is empty. Example: a billTime of 14:05:33 becomes 14:05,
   * giving the date plus " 14:05". A time without a colon is appended unchanged.
   */
  public String getDisplayCreateTime() {
    if (TextUtils.isEmpty(billDate)) {
      return null;
    }
    String time = billTime;

    if (!TextUtils.isEmpty(time)) {
      if (time.contains(":")) {
        String[] timeArray = time.split(":");
        time = timeArray[0] + ":" + timeArray[1];
      }
    }

    return TextUtils.isEmpty(time) ? getBillDate() : getBillDate() + " " + time;
  }

  /**
   * Only bills whose paymentMethodId is exactly "14" get the personal and insurance amount text.
   * The refund and paid flags are passed along with the two amount strings. Every other payment
   * method gets null.
   */
  public CharSequence getDisplayInsuranceAmountInfo(Context context) {

    if (isInsuranceBill()) {
      return InsuranceTextUtils.buildInsuranceSpannable(context, isRefund(), isPaid(), personalAmount, insuranceAmount);
    }
    return null;
  }

  /**
   * Reformats paymentDateTime from seconds to minutes precision in the default locale; for
   * example, a time part of 09:30:15 becomes 09:30 and the date part is kept. If parsing fails,
   * the stack trace is printed and the raw string is returned unchanged. An empty value gives
   * null.
   */
  @Bindable
  public String getDisplayPaidTime() {

    if (TextUtils.isEmpty(paymentDateTime)) {
      return null;
    }

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    Date date = null;
    try {
      date = sdf.parse(paymentDateTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    if (date != null) {
      sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
      return sdf.format(date);
    }

    return paymentDateTime;
  }

  /**
   * Uses the same span layout as getActualAmount, but with the refund heading and refundAmount. It
   * returns text only when isRefund holds, and null otherwise.
   */
  @SuppressLint("StringFormatMatches")
  public CharSequence getDisplayRefundAmount(Context context) {
    if (isRefund()) {
      String start;
      start = context.getString(R.string.clinic_actual_refund_price);
      String end = context.getString(R.string.price_symbol_format,refundAmount);

      SpannableString displayContent = new SpannableString(start + end);

      displayContent.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      displayContent.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start.length(), displayContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      displayContent.setSpan(new AbsoluteSizeSpan(15, true), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      displayContent.setSpan(new AbsoluteSizeSpan(11, true), start.length(), start.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      displayContent.setSpan(new AbsoluteSizeSpan(20, true), start.length() + 1, displayContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      displayContent.setSpan(new StyleSpan(Typeface.BOLD), start.length() + 1, displayContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      return displayContent;
    }
    return null;
  }

  /**
   * Needs both visitDate and visitTime and returns null if either is empty. It joins them with a
   * space and asks DateUtils.convertDateFormat to convert the seconds pattern into the minutes
   * pattern.
   */
  public String getDisplayVisitTime() {
    if (TextUtils.isEmpty(visitDate) || TextUtils.isEmpty(visitTime)) {
      return null;
    }
    final String sourceFormat = "yyyy-MM-dd HH:mm:ss";
    final String displayPattern = "yyyy-MM-dd HH:mm";
    String sourceStr = visitDate + " " + visitTime;

    return DateUtils.convertDateFormat(sourceStr, sourceFormat, displayPattern);
  }

  /**
   * Only two cases get a color other than gray. Status 3, when not expired, takes the current
   * theme color from the UI singleton, and status 6 is red. Blank ids, expired status 3 and every
   * other code fall back to gray. As in getBillStatusNameCN, a non-numeric id makes parseInt
   * throw.
   */
  public int getStatusTextColor(Context context) {
    if (this.billStatusId == null || TextUtils.isEmpty(this.billStatusId.trim())) {
      return context.getColor(R.color.std_text_color_gray_99);
    }

    switch (Integer.parseInt(this.billStatusId)) {
      case 3:
        // awaiting payment uses the theme color unless expired
        if (expired) {
          return context.getColor(R.color.std_text_color_gray_99);
        } else {
          return UI.getInstance().getThemeColor();
        }
      case 6:
        return context.getColor(R.color.std_red_E31818);

      default:
        return context.getColor(R.color.std_text_color_gray_99);
    }
  }

  /**
   * Returns -1 when the visit time cannot be built because either part is empty. Otherwise it
   * hands the minute-precision display string to DateUtils.parseMillisDefault, so any seconds are
   * lost.
   */
  public long getVisitTimestamp() {
    if (TextUtils.isEmpty(getDisplayVisitTime())) {
      return -1;
    }
    return DateUtils.parseMillisDefault(getDisplayVisitTime());
  }

  @Bindable
  public boolean isBillPaySuccess() {
    return TextUtils.equals(billStatusId, String.valueOf(5));
  }

  /**
   * Statuses 3, 4, 6 and 7 offer payment only while the bill has not expired. Once expired is set,
   * even a failed or cancelled bill reports false.
   */
  @Bindable
  public boolean isCanPay() {
    return (TextUtils.equals(billStatusId, String.valueOf(3))
        || TextUtils.equals(billStatusId, String.valueOf(4))
        || TextUtils.equals(billStatusId, String.valueOf(6))
        || TextUtils.equals(billStatusId, String.valueOf(7))) && !expired;
  }

  /**
   * Matches only this exact vendor code string; a null code never matches.
   */
  public boolean isDiweiInsurancePay() {
    return TextUtils.equals(insuranceVendorCode, "14_2");
  }

  public boolean isInsuranceBill() {
    return TextUtils.equals(paymentMethodId, "14");
  }

  /**
   * Counts status 5 and the refund states 8, 9, 11 and 12, in which the money was taken and has
   * not been returned. Status 10 is left out here and is covered by isRefund instead.
   */
  @Bindable
  public boolean isPaid() {
    return TextUtils.equals(billStatusId, String.valueOf(5))
        || TextUtils.equals(billStatusId, String.valueOf(8))
        || TextUtils.equals(billStatusId, String.valueOf(9))
        || TextUtils.equals(billStatusId, String.valueOf(11))
        || TextUtils.equals(billStatusId, String.valueOf(12));
  }

  /**
   * Also true for any positive refundAmount. A status 5 bill with refundAmount above 0 therefore
   * counts as both paid and refunded, and getDisplayRefundAmount returns text for it.
   */
  @Bindable
  public boolean isRefund() {
    return TextUtils.equals(billStatusId, String.valueOf(10)) || refundAmount > 0;
  }

  /**
   * Notifies the status id and three derived ids, so every bound view that depends on the status
   * redraws after one call.
   */
  public void setBillStatusId(String billStatusId) {
    this.billStatusId = billStatusId;
    notifyPropertyChanged(BR.billStatusId);
    notifyPropertyChanged(BR.billStatusName);
    notifyPropertyChanged(BR.statusTextColor);
    notifyPropertyChanged(BR.statusDisplay);

  }
  public void setChecked(boolean checked) {
    this.checked = checked;
    notifyPropertyChanged(BR.checked);
  }
  /**
   * Merges from another item without overwriting. Each of the five fields is copied only while
   * this item's value is empty. Example: if patientName is "A" and newItem has "B", "A" stays,
   * while an empty visitId takes newItem's value. A null newItem is ignored.
   */
  public void setItemClinic(ItemClinic newItem) {
    if (newItem == null) {
      return;
    }
    if (TextUtils.isEmpty(patientName)) {
      setPatientName(newItem.getPatientName());
    }
    if (TextUtils.isEmpty(visitId)) {
      setVisitId(newItem.getVisitId());
    }
    if (TextUtils.isEmpty(visitDepartmentName)) {
      setVisitDepartmentName(newItem.getVisitDepartmentName());
    }
    if (TextUtils.isEmpty(billNumber)) {
      setBillNumber(newItem.getBillNumber());
    }
    if (TextUtils.isEmpty(paymentDateTime)) {
      setPaymentDateTime(newItem.getPaymentDateTime());
    }
  }
  public void setPatientName(String patientName) {
    this.patientName = patientName;
    notifyPropertyChanged(BR.patientName);
  }
  /**
   * Also notifies displayPaidTime, because getDisplayPaidTime derives from this field.
   */
  public void setPaymentDateTime(String paymentDateTime) {
    this.paymentDateTime = paymentDateTime;
    notifyPropertyChanged(BR.paymentDateTime);
    notifyPropertyChanged(BR.displayPaidTime);
  }
  public void setUnPayList(boolean unPayList) {
    this.unPayList = unPayList;
    notifyPropertyChanged(BR.unPayList);
  }
  public void setVisitDepartmentName(String visitDepartmentName) {
    this.visitDepartmentName = visitDepartmentName;
    notifyPropertyChanged(BR.visitDepartmentName);
  }
  public void setVisitId(String visitId) {
    this.visitId = visitId;
    notifyPropertyChanged(BR.visitId);
  }
  /**
   * Lists every field, including the nested bill item list.
   */
  @Override
  public String toString() {
    return "ItemClinic{" +
        "checked=" + checked +
        ", unPayList=" + unPayList +
        ", patientIdTypeId='" + patientIdTypeId + '\'' +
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
        ", billStatusId='" + billStatusId + '\'' +
        ", paymentMethodId='" + paymentMethodId + '\'' +
        ", billDate='" + billDate + '\'' +
        ", billTime='" + billTime + '\'' +
        ", payable=" + payable +
        ", refundable=" + refundable +
        ", paymentExpirationDate='" + paymentExpirationDate + '\'' +
        ", paymentExpirationTime='" + paymentExpirationTime + '\'' +
        ", expired=" + expired +
        ", paymentDateTime='" + paymentDateTime + '\'' +
        ", refundAmount=" + refundAmount +
        ", billItemList=" + billItemList +
        ", personalAmount='" + personalAmount + '\'' +
        ", insuranceAmount='" + insuranceAmount + '\'' +
        ", insuranceVendorCode='" + insuranceVendorCode + '\'' +
        ", organizationName='" + organizationName + '\'' +
        '}';
  }

  /**
   * The write order is the wire format. The Parcel constructor reads the same fields in the same
   * sequence, so adding, removing or reordering a field must change both. Booleans travel as
   * single bytes, 1 for true and 0 for false.
   */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeByte((byte) (checked ? 1 : 0));
    dest.writeByte((byte) (unPayList ? 1 : 0));
    dest.writeString(patientIdTypeId);
    dest.writeString(patientId);
    dest.writeString(patientName);
    dest.writeString(visitId);
    dest.writeString(visitDepartmentId);
    dest.writeString(visitDepartmentName);
    dest.writeString(visitTypeId);
    dest.writeString(visitDate);
    dest.writeString(visitTime);
    dest.writeString(updateDate);
    dest.writeString(updateTime);
    dest.writeString(billId);
    dest.writeString(billNumber);
    dest.writeDouble(billAmount);
    dest.writeString(billStatusId);
    dest.writeString(paymentMethodId);
    dest.writeString(billDate);
    dest.writeString(billTime);
    dest.writeByte((byte) (payable ? 1 : 0));
    dest.writeByte((byte) (refundable ? 1 : 0));
    dest.writeString(paymentExpirationDate);
    dest.writeString(paymentExpirationTime);
    dest.writeByte((byte) (expired ? 1 : 0));
    dest.writeString(paymentDateTime);
    dest.writeDouble(refundAmount);
    // For a null list, writeTypedList writes a marker that createTypedArrayList reads back as
    // null, so an absent list stays absent.
    dest.writeTypedList(billItemList);
    dest.writeString(personalAmount);
    dest.writeString(insuranceAmount);
    dest.writeString(insuranceVendorCode);
    dest.writeString(organizationName);
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }
  /**
   * Any nonzero byte reads back as true.
   */
  public ItemClinic(Parcel in) {
    checked = in.readByte() != 0;
    unPayList = in.readByte() != 0;
    patientIdTypeId = in.readString();
    patientId = in.readString();
    patientName = in.readString();
    visitId = in.readString();
    visitDepartmentId = in.readString();
    visitDepartmentName = in.readString();
    visitTypeId = in.readString();
    visitDate = in.readString();
    visitTime = in.readString();
    updateDate = in.readString();
    updateTime = in.readString();
    billId = in.readString();
    billNumber = in.readString();
    billAmount = in.readDouble();
    billStatusId = in.readString();
    paymentMethodId = in.readString();
    billDate = in.readString();
    billTime = in.readString();
    payable = in.readByte() != 0;
    refundable = in.readByte() != 0;
    paymentExpirationDate = in.readString();
    paymentExpirationTime = in.readString();
    expired = in.readByte() != 0;
    paymentDateTime = in.readString();
    refundAmount = in.readDouble();
    // Relies on ItemClinicBill.CREATOR to rebuild each bill line.
    billItemList = in.createTypedArrayList(ItemClinicBill.CREATOR);
    personalAmount = in.readString();
    insuranceAmount = in.readString();
    insuranceVendorCode = in.readString();
    organizationName = in.readString();
  }

  public double getBillAmount() {
    return billAmount;
  }

  public String getBillDate() {
    return billDate;
  }

  public String getBillId() {
    return billId;
  }

  public List<ItemClinicBill> getBillItemList() {
    return billItemList;
  }

  public String getBillNumber() {
    return billNumber;
  }

  @Bindable
  public String getBillStatusId() {
    return billStatusId;
  }

  public String getBillTime() {
    return billTime;
  }

  /**
   * The index is ignored: every item binds through BR.dataId, and getLayoutId likewise returns a
   * single layout.
   */
  @Override
  public int getDataId(int index) {
    return BR.dataId;
  }

  public String getInsuranceAmount() {
    return insuranceAmount;
  }

  public String getInsuranceVendorCode() {
    return insuranceVendorCode;
  }

  @Override
  public int getLayoutId(int index) {
    return R.layout.item_clinic;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public String getPatientId() {
    return patientId;
  }

  public String getPatientIdTypeId() {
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

  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public String getPersonalAmount() {
    return personalAmount;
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

  @Bindable
  public boolean isChecked() {
    return checked;
  }

  public boolean isExpired() {
    return expired;
  }

  public boolean isPayable() {
    return payable;
  }

  public boolean isRefundable() {
    return refundable;
  }

  @Bindable
  public boolean isUnPayList() {
    return unPayList;
  }

  /**
   * These setters store values without calling notifyPropertyChanged. A bound view showing these
   * fields, or a getter derived from them, updates only when some other notification fires.
   */
  public void setBillAmount(double billAmount) {
    this.billAmount = billAmount;
  }

  public void setBillDate(String billDate) {
    this.billDate = billDate;
  }

  public void setBillId(String billId) {
    this.billId = billId;
  }

  public void setBillItemList(List<ItemClinicBill> billItemList) {
    this.billItemList = billItemList;
  }

  public void setBillNumber(String billNumber) {
    this.billNumber = billNumber;
  }

  public void setBillTime(String billTime) {
    this.billTime = billTime;
  }

  public void setExpired(boolean expired) {
    this.expired = expired;
  }

  public void setInsuranceAmount(String insuranceAmount) {
    this.insuranceAmount = insuranceAmount;
  }

  public void setInsuranceVendorCode(String insuranceVendorCode) {
    this.insuranceVendorCode = insuranceVendorCode;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  public void setPatientIdTypeId(String patientIdTypeId) {
    this.patientIdTypeId = patientIdTypeId;
  }

  public void setPayable(boolean payable) {
    this.payable = payable;
  }

  public void setPaymentExpirationDate(String paymentExpirationDate) {
    this.paymentExpirationDate = paymentExpirationDate;
  }

  public void setPaymentExpirationTime(String paymentExpirationTime) {
    this.paymentExpirationTime = paymentExpirationTime;
  }

  public void setPaymentMethodId(String paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }

  public void setPersonalAmount(String personalAmount) {
    this.personalAmount = personalAmount;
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

  public void setVisitTime(String visitTime) {
    this.visitTime = visitTime;
  }

  public void setVisitTypeId(String visitTypeId) {
    this.visitTypeId = visitTypeId;
  }
}
