/*
 * Holds one health-benefit bill for a data-bound list row and turns its string amounts into
 * display text. isShowSelfPaidAmount parses the self-paid amount and isShowRefundTip compares the
 * transaction type. Both flags go to getDisplayHealthBenefitDetail with the paid amounts, while
 * getDisplayTotalAmount styles the bill amount into a multi-colored total. Only the self-paid
 * amount and transaction type setters send property-change notifications, and each also notifies
 * the flag derived from it. The object moves between components as a Parcelable whose write and
 * read orders must stay matched.
 */
package com.module.data.model.physical_exam.health_benefit;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.physical_exam.ItemCategoryProject;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemHealthBenefitDetail extends BaseObservable implements BindingItem, Parcelable {

    /**
     * View type passed to getLayoutId; it is the only type that maps to a layout.
     */
    public static final int TYPE_DETAIL_ITEM = 1;

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_DETAIL_ITEM:
                return R.layout.item_health_benefit_detail;
        }

        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.benefitDetail;
    }

    private String billAmount;
    private String displayedPhysicalExamGroupName;
    private String physicalExamGroupAmount;
    private String additionalPhysicalExamAmount;
    private String healthBenefitPaidAmount;
    private String selfPaidAmount;
    private String billCreateDateTime;
    private String billTransactionTypeId;

    /**
     * Copied through the parcel with ItemCategoryProject.CREATOR, so it must hold
     * ItemCategoryProject elements that can be written and read back by that creator.
     */
    private List<ItemCategoryProject> additionalPhysicalExamList;


    @Bindable
    private boolean isShowSelfPaidAmount() {
        if (TextUtils.isEmpty(getSelfPaidAmount())) return false;

        return Double.parseDouble(getSelfPaidAmount()) > 0;
    }

    /**
     * Hands both derived flags and the two raw amounts to HealthBenefitDisplayUtil, which builds
     * the text; no formatting happens here.
     */
    public CharSequence getDisplayHealthBenefitDetail(Context context) {
        return HealthBenefitDisplayUtil.getDisplayHealthBenefitDetail(context, isShowRefundTip(), isShowSelfPaidAmount(), getHealthBenefitPaidAmount(), getSelfPaidAmount());
    }

    public CharSequence getDisplayTotalAmount(Context context) {
        // Returns null rather than an empty string when there is no bill amount, so the bound view
        // receives null.
        if (TextUtils.isEmpty(getBillAmount())) return null;

        // Builds three segments, each styled over its own range: the total label with a trailing
        // space, the price prefix, then the amount. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE so
        // text appended at a segment's end does not inherit its styling.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.total) + " ");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes the sizes density-independent pixels, so 15, 11 and 20 scale with
        // screen density.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // count records where the next segment starts; for example, if the label plus space is 6
        // characters and the prefix 1, the prefix spans 6 to 7 and an amount of "128.00" spans 7
        // to 13.
        int count = spannableStringBuilder.length();
        spannableStringBuilder.append(context.getString(R.string.price_prefix));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), count, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(11, true), count, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Moved past the prefix so the red, 20dp and bold spans cover only the amount.
        count = spannableStringBuilder.length();
        spannableStringBuilder.append(getBillAmount());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), count, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(20, true), count, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), count, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    // Transaction type "4" shows the refund tip.
    @Bindable
    public boolean isShowRefundTip() {
        // TextUtils.equals returns false for a null id, so an unset transaction type hides the
        // tip.
        return TextUtils.equals(getBillTransactionTypeId(), "4");
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getDisplayedPhysicalExamGroupName() {
        return displayedPhysicalExamGroupName;
    }

    public void setDisplayedPhysicalExamGroupName(String displayedPhysicalExamGroupName) {
        this.displayedPhysicalExamGroupName = displayedPhysicalExamGroupName;
    }

    public String getPhysicalExamGroupAmount() {
        return physicalExamGroupAmount;
    }

    public void setPhysicalExamGroupAmount(String physicalExamGroupAmount) {
        this.physicalExamGroupAmount = physicalExamGroupAmount;
    }

    public String getAdditionalPhysicalExamAmount() {
        return additionalPhysicalExamAmount;
    }

    public void setAdditionalPhysicalExamAmount(String additionalPhysicalExamAmount) {
        this.additionalPhysicalExamAmount = additionalPhysicalExamAmount;
    }

    public String getHealthBenefitPaidAmount() {
        return healthBenefitPaidAmount;
    }

    public void setHealthBenefitPaidAmount(String healthBenefitPaidAmount) {
        this.healthBenefitPaidAmount = healthBenefitPaidAmount;
    }

    @Bindable
    public String getSelfPaidAmount() {
        return selfPaidAmount;
    }

    /**
     * Also notifies showSelfPaidAmount because that flag is derived from this value, and bound
     * views would otherwise keep the old visibility.
     */
    public void setSelfPaidAmount(String selfPaidAmount) {
        this.selfPaidAmount = selfPaidAmount;
        notifyPropertyChanged(BR.selfPaidAmount);
        notifyPropertyChanged(BR.showSelfPaidAmount);
    }

    public String getBillCreateDateTime() {
        return billCreateDateTime;
    }

    public void setBillCreateDateTime(String billCreateDateTime) {
        this.billCreateDateTime = billCreateDateTime;
    }

    @Bindable
    public String getBillTransactionTypeId() {
        return billTransactionTypeId;
    }

    /**
     * Also notifies showRefundTip, the flag computed from this id.
     */
    public void setBillTransactionTypeId(String billTransactionTypeId) {
        this.billTransactionTypeId = billTransactionTypeId;
        notifyPropertyChanged(BR.billTransactionTypeId);
        notifyPropertyChanged(BR.showRefundTip);
    }

    public List<ItemCategoryProject> getAdditionalPhysicalExamList() {
        return additionalPhysicalExamList;
    }

    public void setAdditionalPhysicalExamList(List<ItemCategoryProject> additionalPhysicalExamList) {
        this.additionalPhysicalExamList = additionalPhysicalExamList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(billAmount);
        dest.writeString(displayedPhysicalExamGroupName);
        dest.writeString(physicalExamGroupAmount);
        dest.writeString(additionalPhysicalExamAmount);
        dest.writeString(healthBenefitPaidAmount);
        dest.writeString(selfPaidAmount);
        dest.writeString(billCreateDateTime);
        dest.writeString(billTransactionTypeId);
        dest.writeTypedList(additionalPhysicalExamList);
    }

    /**
     * Reads fields in the order writeToParcel wrote them.
     */
    public ItemHealthBenefitDetail(Parcel in) {
        billAmount = in.readString();
        displayedPhysicalExamGroupName = in.readString();
        physicalExamGroupAmount = in.readString();
        additionalPhysicalExamAmount = in.readString();
        healthBenefitPaidAmount = in.readString();
        selfPaidAmount = in.readString();
        billCreateDateTime = in.readString();
        billTransactionTypeId = in.readString();
        additionalPhysicalExamList = in.createTypedArrayList(ItemCategoryProject.CREATOR);
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and arrays from a parcel.
     */
    public static final Creator<ItemHealthBenefitDetail> CREATOR = new Creator<ItemHealthBenefitDetail>() {
        @Override
        public ItemHealthBenefitDetail createFromParcel(Parcel in) {
            return new ItemHealthBenefitDetail(in);
        }

        @Override
        public ItemHealthBenefitDetail[] newArray(int size) {
            return new ItemHealthBenefitDetail[size];
        }
    };
}
