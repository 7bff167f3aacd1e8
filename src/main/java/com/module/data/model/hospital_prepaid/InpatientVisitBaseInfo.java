/*
 * Describes one inpatient admission and serves as a selectable data-binding list item. It holds
 * department, ward and bed, admission and discharge dates, amounts, diagnoses, its own prepayment
 * list and two flags. It builds display text from its raw fields: a diagnosis that prefers the
 * discharge text, a visit-number label, a dotted date range and a styled total amount. getLayoutId
 * picks one of two selector layouts by view type, and the selected flag and displayType are
 * parcelled along with the data. Setters for the two diagnosis texts and for selected notify bound
 * views; the other setters only assign.
 */
package com.module.data.model.hospital_prepaid;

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

import com.module.data.R;
import com.module.entities.base.StringValue;
import com.module.util.DateUtils;

import colorbinding.SelectableBindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * 住院基础信息
 */
public class InpatientVisitBaseInfo extends BaseObservable implements SelectableBindingItem, Parcelable {
    /**
     * 住院患者本次住院号
     */
    private String inpatientVisitId;
    /**
     * 入院科室标识码
     */
    private String inpatientDepartmentId;
    /**
     * 入院科室标识名称
     */
    private String inpatientDepartmentName;
    /**
     * 入院日期
     */
    private String admissionDate;
    /**
     * 入院时间
     */
    private String admissionTime;
    /**
     * 住院经费总金额
     */
    private double totalAmount;
    /**
     * 余额
     */
    private double balance;
    /**
     * 出院日期
     */
    private String dischargeDate;
    /**
     * 出院时间
     */
    private String dischargeTime;
    /**
     * 预缴款列表
     */
    private List<InpatientVisitPaidRecord> prepaymentList;
    /**
     * 业务单ID
     */
    private String id;
    /**
     * 是否可预缴
     */
    private boolean prepayable;
    /**
     * 是否可查询费用明细
     */
    private boolean expenseQueryable;
    /**
     * 当前住院天数
     */
    private long inpatientDays;
    /**
     * 标识机构的数据所属机构,参见机构XID
     */
    private StringValue organizationGroupXID;
    /**
     * 标识数据是由哪个院区产生故填医院内码,参见机构XID
     */
    private StringValue organizationUnitXID;
    /**
     * 入院诊断描述
     */
    private String admissionDiagnosisText;
    /**
     * 出院诊断描述
     */
    private String dischargeDiagnosisText;
    /**
     * 当前预缴款收据号
     */
    private String patientBillXID;
    /**
     * 当前归档病历号
     */
    private String paymentNumber;
    /**
     * 病区Id
     */
    private String wardId;
    /**
     * 病区名称
     */
    private String wardName;
    /**
     * 床位Id
     */
    private String bedId;
    /**
     * 实际床位号
     */
    private String bedName;

    /**
     * 显示类型
     */
    private int displayType;
    /**
     * View-type values that getLayoutId maps to layouts: 1 chooses the date selector row and 2 the
     * info selector row.
     */
    public static final int TYPE_INPATIENT_EXPENSE = 1;
    public static final int TYPE_INPATIENT_RECHARGE = 2;
    /**
     * Selection state required by SelectableBindingItem; it is written to and read from the
     * parcel, so a restored item keeps its selection.
     */
    private boolean selected;

    /**
     * Falls back to the admission diagnosis whenever the discharge text is null or empty, and that
     * admission text may itself be null. Both diagnosis setters notify this property because it
     * depends on each of them.
     */
    @Bindable
    public String getDisplayDiagnosis() {
        return TextUtils.isEmpty(getDischargeDiagnosisText()) ? getAdmissionDiagnosisText() : getDischargeDiagnosisText();
    }

    /**
     * Prefixes the visit-number label from resources to inpatientVisitId, or to the business id
     * when the visit id is null or empty. If both are missing, Java string concatenation appends
     * the four letters null.
     */
    public String getDisplayInpatientId(Context context) {
        String wardTypeFormatter = context.getString(R.string.hospital_prepaid_visit_num);
        return wardTypeFormatter + (TextUtils.isEmpty(getInpatientVisitId()) ? getId() : getInpatientVisitId());
    }

    /**
     * 显示格式 yyyy.MM.dd-yyyy.MM.dd
     *
     * @param context 上下文
     * @return 入院日期-出院日期
     */
    public String getDisplayInpatientTimestamp(Context context) {
        // A missing discharge date is shown as the placeholder string from resources instead of
        // being passed to DateUtils for conversion.
        String displayDischargeDate = TextUtils.isEmpty(getDischargeDate()) ? context.getString(R.string.hospital_prepaid_discharge_date_empty)
                : DateUtils.convertDateFormat(getDischargeDate(), "yyyy-MM-dd", "yyyy.MM.dd");
        // With no admission date only the discharge part is returned, without a dash. Otherwise
        // the admission date, converted from yyyy-MM-dd to yyyy.MM.dd, is joined to the discharge
        // part with a dash. The ternary spans the whole concatenation, so the dash appears only in
        // that second branch.
        return TextUtils.isEmpty(getAdmissionDate()) ? displayDischargeDate : DateUtils.convertDateFormat(getAdmissionDate(), "yyyy-MM-dd", "yyyy.MM.dd")
                + "-" + displayDischargeDate;
    }

    public SpannableString getDisplayTotalAmount(Context context) {
        String totalAmountLabel = context.getString(R.string.inpatient_total_amount_prefix);
        // String.valueOf on a double always keeps at least one decimal and switches to exponent
        // form at ten million, so 1200.0 shows as 1200.0 and 12000000.0 as 1.2E7.
        String displayAmount = String.format(context.getString(R.string.price_symbol_format), String.valueOf(getTotalAmount()));
        SpannableString spannableText = new SpannableString(totalAmountLabel + displayAmount);
        // The 14dp span ends one character past the label, so the first character of the formatted
        // amount keeps the small size. With a label of length 5, the span covers indices 0 to 5
        // and the 24dp span starts at 6. The formatted amount must have at least one character, or
        // this end index exceeds the text length.
        spannableText.setSpan(new AbsoluteSizeSpan(14, true), 0, totalAmountLabel.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new AbsoluteSizeSpan(24, true), totalAmountLabel.length() + 1, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold starts at the same index as the large size, so the first amount character stays
        // regular weight.
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), totalAmountLabel.length() + 1, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour splits exactly at the label's end, unlike size and weight. With a label of length
        // 5, indices 0 to 4 take the dark text colour, and index 5 onward is red, including that
        // first amount character.
        spannableText.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, totalAmountLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), totalAmountLabel.length(), spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * Reads the 26 values in the same order writeToParcel writes them. Booleans are stored as
     * bytes, and any non-zero byte reads as true. prepaymentList comes back through
     * InpatientVisitPaidRecord.CREATOR, and is null if a null list was written.
     */
    public InpatientVisitBaseInfo(Parcel in) {
        this.inpatientVisitId = in.readString();
        this.inpatientDepartmentId = in.readString();
        this.inpatientDepartmentName = in.readString();
        this.admissionDate = in.readString();
        this.admissionTime = in.readString();
        this.totalAmount = in.readDouble();
        this.balance = in.readDouble();
        this.dischargeDate = in.readString();
        this.dischargeTime = in.readString();
        this.prepaymentList = in.createTypedArrayList(InpatientVisitPaidRecord.CREATOR);
        this.id = in.readString();
        this.prepayable = in.readByte() != 0;
        this.expenseQueryable = in.readByte() != 0;
        this.inpatientDays = in.readLong();
        this.organizationGroupXID = (StringValue) in.readSerializable();
        this.organizationUnitXID = (StringValue) in.readSerializable();
        this.admissionDiagnosisText = in.readString();
        this.dischargeDiagnosisText = in.readString();
        this.patientBillXID = in.readString();
        this.paymentNumber = in.readString();
        this.wardId = in.readString();
        this.wardName = in.readString();
        this.bedId = in.readString();
        this.bedName = in.readString();
        this.displayType = in.readInt();
        this.selected = in.readByte() != 0;
    }

    /**
     * Any added field must be written here and read in the constructor at the same position,
     * because reads are positional and a mismatch corrupts every later field.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.inpatientVisitId);
        dest.writeString(this.inpatientDepartmentId);
        dest.writeString(this.inpatientDepartmentName);
        dest.writeString(this.admissionDate);
        dest.writeString(this.admissionTime);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.balance);
        dest.writeString(this.dischargeDate);
        dest.writeString(this.dischargeTime);
        dest.writeTypedList(this.prepaymentList);
        dest.writeString(this.id);
        dest.writeByte((byte) (this.prepayable ? 1 : 0));
        dest.writeByte((byte) (this.expenseQueryable ? 1 : 0));
        dest.writeLong(this.inpatientDays);
        dest.writeSerializable(this.organizationGroupXID);
        dest.writeSerializable(this.organizationUnitXID);
        dest.writeString(this.admissionDiagnosisText);
        dest.writeString(this.dischargeDiagnosisText);
        dest.writeString(this.patientBillXID);
        dest.writeString(this.paymentNumber);
        dest.writeString(this.wardId);
        dest.writeString(this.wardName);
        dest.writeString(this.bedId);
        dest.writeString(this.bedName);
        dest.writeInt(this.displayType);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel and InpatientVisitBase rebuild lists of these items through
     * createTypedArrayList.
     */
    public static final Creator<InpatientVisitBaseInfo> CREATOR = new Creator<InpatientVisitBaseInfo>() {
        @Override
        public InpatientVisitBaseInfo createFromParcel(Parcel in) {
            return new InpatientVisitBaseInfo(in);
        }

        @Override
        public InpatientVisitBaseInfo[] newArray(int size) {
            return new InpatientVisitBaseInfo[size];
        }
    };

    public String getAdmissionDate() {
        return admissionDate;
    }

    @Bindable
    public String getAdmissionDiagnosisText() {
        return admissionDiagnosisText;
    }

    public String getAdmissionTime() {
        return admissionTime;
    }

    public double getBalance() {
        return balance;
    }

    public String getBedId() {
        return bedId;
    }

    public String getBedName() {
        return bedName;
    }

    /**
     * Every view type binds this item to the layout variable BR.viewModel, so both
     * selector layouts must declare that variable.
     */
    @Override
    public int getDataId(int itemViewType) {
        return BR.viewModel;
    }

    public String getDischargeDate() {
        return dischargeDate;
    }

    @Bindable
    public String getDischargeDiagnosisText() {
        return dischargeDiagnosisText;
    }

    public String getDischargeTime() {
        return dischargeTime;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getId() {
        return id;
    }

    public long getInpatientDays() {
        return inpatientDays;
    }

    public String getInpatientDepartmentId() {
        return inpatientDepartmentId;
    }

    public String getInpatientDepartmentName() {
        return inpatientDepartmentName;
    }

    public String getInpatientVisitId() {
        return inpatientVisitId;
    }

    /**
     * Switches on the itemViewType argument, not the displayType field. 1 gives the date selector
     * row and 2 the info selector row. Any other value, such as 0 or 3, returns 0, which is not a
     * layout resource id.
     */
    @Override
    public int getLayoutId(int itemViewType) {
        switch (itemViewType) {
            case TYPE_INPATIENT_EXPENSE:
                return R.layout.item_inpatient_date_selector;
            case TYPE_INPATIENT_RECHARGE:
                return R.layout.item_inpatient_info_selector;
            default:
                return 0;
        }
    }

    public StringValue getOrganizationGroupXID() {
        return organizationGroupXID;
    }

    public StringValue getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public String getPatientBillXID() {
        return patientBillXID;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change what is parcelled
     * later.
     */
    public List<InpatientVisitPaidRecord> getPrepaymentList() {
        return prepaymentList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getWardId() {
        return wardId;
    }

    public String getWardName() {
        return wardName;
    }

    public boolean isExpenseQueryable() {
        return expenseQueryable;
    }

    public boolean isPrepayable() {
        return prepayable;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    /**
     * Notifies both its own property and displayDiagnosis, because getDisplayDiagnosis reads this
     * text when the discharge text is empty.
     */
    public void setAdmissionDiagnosisText(String admissionDiagnosisText) {
        this.admissionDiagnosisText = admissionDiagnosisText;
        notifyPropertyChanged(BR.admissionDiagnosisText);
        notifyPropertyChanged(BR.displayDiagnosis);
    }

    public void setAdmissionTime(String admissionTime) {
        this.admissionTime = admissionTime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public void setDischargeDate(String dischargeDate) {
        this.dischargeDate = dischargeDate;
    }

    /**
     * Also notifies displayDiagnosis, since a non-empty discharge text replaces the admission text
     * in that derived value.
     */
    public void setDischargeDiagnosisText(String dischargeDiagnosisText) {
        this.dischargeDiagnosisText = dischargeDiagnosisText;
        notifyPropertyChanged(BR.dischargeDiagnosisText);
        notifyPropertyChanged(BR.displayDiagnosis);
    }

    public void setDischargeTime(String dischargeTime) {
        this.dischargeTime = dischargeTime;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setExpenseQueryable(boolean expenseQueryable) {
        this.expenseQueryable = expenseQueryable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInpatientDays(long inpatientDays) {
        this.inpatientDays = inpatientDays;
    }

    public void setInpatientDepartmentId(String inpatientDepartmentId) {
        this.inpatientDepartmentId = inpatientDepartmentId;
    }

    public void setInpatientDepartmentName(String inpatientDepartmentName) {
        this.inpatientDepartmentName = inpatientDepartmentName;
    }

    public void setInpatientVisitId(String inpatientVisitId) {
        this.inpatientVisitId = inpatientVisitId;
    }

    public void setOrganizationGroupXID(StringValue organizationGroupXID) {
        this.organizationGroupXID = organizationGroupXID;
    }

    public void setOrganizationUnitXID(StringValue organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientBillXID(String patientBillXID) {
        this.patientBillXID = patientBillXID;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setPrepayable(boolean prepayable) {
        this.prepayable = prepayable;
    }

    public void setPrepaymentList(List<InpatientVisitPaidRecord> prepaymentList) {
        this.prepaymentList = prepaymentList;
    }

    /**
     * Notifies BR.selected so layouts bound to isSelected update when the selection changes.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * The styled total is built fresh on each getDisplayTotalAmount call, so a new value shows
     * only when that method is called again.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
