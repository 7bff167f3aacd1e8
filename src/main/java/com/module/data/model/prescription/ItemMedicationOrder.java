/*
 * Data-binding list item model for one medication order: setters fill the order fields, and the
 * getters derive display text for a list row. getLayoutId and getDataId tell a BindingItem adapter
 * which layout and binding variable to use. equals and hashCode rest on XID, so XID must be set
 * before items are compared or put in hash collections. The helpers build a herbal ingredient
 * line, a bolded name-times-quantity span and a dose/route/frequency line, while status checks
 * compare statusXID codes. Only the medication order detail and showMedicalOrderType setters
 * notify observers, so other field changes do not refresh a bound view by themselves.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.MedicationOrderDetail;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import com.module.entities.BR;
import colorbinding.BindingItem;

import java.util.List;

/**
 * 保存药品医嘱明细的Model
 */

public class ItemMedicationOrder extends BaseObservable implements BindingItem {
    // 药品
    public static final int TYPE_ITEM_PROVIDER_MEDICATION = 1;

    // 医嘱名称
    private String baseEntityNameCN;
    private String displayedFrequency;
    /**
     * Coded frequency; getFrequencyValue unwraps its string value, and displayedFrequency is the
     * text used in getDrugFieldString.
     */
    private StringValue frequencyXID;
    private int quantity;
    private boolean longTerm;
    private String reviewStatusName;
    /**
     * Its string value is compared against the codes "3" and "4" by isNotReview and
     * isReviewSuccessAndWait.
     */
    private StringValue statusXID;
    private ItemBaseMedication baseMedication;
    private ItemBaseMedication baseMedicationResource;
    private List<HisChineseMedicationIngredient> chineseMedicationIngredientList;
    private String XID;
    private boolean showMedicalOrderType;
    // 药品明细
    private MedicationOrderDetail medicationOrderDetail;
    // 药品费用
    private String medicationPrice;
    // 天数
    private int durationCount;

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_ITEM_PROVIDER_MEDICATION maps to a layout; any other type falls through to 0.
        switch (type) {
            case TYPE_ITEM_PROVIDER_MEDICATION:
                return R.layout.item_provider_medication;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        // Every type binds this object to the same medicationOrder binding variable.
        return BR.medicationOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ItemMedicationOrder)) {
            return false;
        }

        ItemMedicationOrder that = (ItemMedicationOrder) o;
        // This object's XID must be non-null or the call throws; a null XID on the other item just
        // compares unequal.
        return this.getXID().equals(that.getXID());
    }

    @Override
    public int hashCode() {
        // Hashes the same key as equals, with the same requirement that XID is non-null.
        return this.getXID().hashCode();
    }

    /**
     * 获取显示的中药名称及制法 *
     * <p>
     * 制备后的饮片拼接当前医嘱中对应的每味之间以一个空格隔开
     * e.g.丹参(醋炙)6g 炙淫羊藿(盐炙)6g 青皮(酒炙)6g 茯苓(去皮)2g
     */
    public String getDisplayHisChineseDrugName() {
        // An empty ingredient list, as judged by CollectionUtils, yields null rather than an empty
        // string.
        if (CollectionUtils.isEmptyList(this.getChineseMedicationIngredientList())) {
            return null;
        }

        StringBuilder drugNames = new StringBuilder();
        for (HisChineseMedicationIngredient ci : this.getChineseMedicationIngredientList()) {
            // An ingredient without a name is dropped entirely, including its method and amount.
            if (TextUtils.isEmpty(ci.getMedicationName())) {
                continue;
            }

            drugNames.append(ci.getMedicationName());
            drugNames.append("(").append(ci.getDecoctionMethodName()).append(")");
            // 剂量
            drugNames.append(ci.getAmount())
                    .append(TextUtils.isEmpty(ci.getAmountUnitName()) ? "" : ci.getAmountUnitName())
                    .append(" ");
        }

        // Each kept entry ends with a space, so the last character is cut, e.g. "茯苓(去皮)2g "
        // becomes "茯苓(去皮)2g". If every entry was skipped, the builder is empty and null is
        // returned.
        return !TextUtils.isEmpty(drugNames) ?
                drugNames.substring(0, drugNames.length() - 1) : null;
    }

    /**
     * <主界面 西药、中成药 名称＊剂量的拼接形式>
     * <p>
     * 例如:名称＊剂量
     */
    public CharSequence getDisplayMedicationNameAndQuantity() {
        // The quantity goes through toIntegerIfWhole, and the dispense unit is added only when a
        // detail exists, e.g. quantity 2 and unit "盒" give " * 2盒".
        String quantityString = " * " + SpannableUtils.toIntegerIfWhole(String.valueOf(getQuantity()))
                + (getMedicationOrderDetail() == null ? "" : getMedicationOrderDetail().getDisplayedDispenseUnit());

        // The span starts at the name's length, so only the " * quantity" tail is bold. For a
        // four-character name, bold starts at index 4; with no name, the whole text is bold from
        // 0.
        int id = TextUtils.isEmpty(getBaseEntityNameCN()) ? 0 : getBaseEntityNameCN().length();
        SpannableString spannableString = new SpannableString(
                (TextUtils.isEmpty(getBaseEntityNameCN()) ? "" : getBaseEntityNameCN()) + quantityString);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                id,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 获取剂量、给药方式、频率及天数的拼接字段
     */
    public String getDrugFieldString(Context context, MedicationOrderDetail drugDetail) {

        // Without a detail there is no dose, so no line is built.
        if (drugDetail == null) {
            return null;
        }

        // 剂量/单位，给药方式，频率字段需同时都有才显示
        if ((drugDetail.getDoseAmount() == 0d || TextUtils.isEmpty(drugDetail.getDisplayedDoseUnit()))
                || TextUtils.isEmpty(drugDetail.getDisplayedRoute())
                || TextUtils.isEmpty(getDisplayedFrequency())) {
            // One missing piece hides the whole line, and a dose of exactly 0 counts as missing.
            return null;
        }

        // Dose and unit are joined without a space and passed with route and frequency into the
        // provider_drug_field format. The duration part, added after a full-width space, appears
        // only when durationCount is positive.
        return String.format(context.getString(R.string.provider_drug_field),
                SpannableUtils.toIntegerIfWhole(String.valueOf(drugDetail.getDoseAmount())) + drugDetail.getDisplayedDoseUnit(),
                drugDetail.getDisplayedRoute(),
                getDisplayedFrequency())
                + (durationCount > 0 ? "　" + String.format(context.getString(R.string.provider_drug_duration_count_format), durationCount) : "");
    }

    @Bindable
    public String getFrequencyValue() {
        // A missing frequency code gives null instead of throwing.
        return frequencyXID == null ? null : frequencyXID.getStringValue();
    }

    @Bindable
    public boolean isNotReview() {
        // True when there is no status, an empty status or code "3".
        return statusXID == null || TextUtils.isEmpty(statusXID.getStringValue())
                || TextUtils.equals(statusXID.getStringValue(), "3");
    }

    @Bindable
    public boolean isReviewSuccessAndWait() {
        // A missing status counts as false here, unlike isNotReview, so code "3" makes both checks
        // true at once.
        if (statusXID == null || TextUtils.isEmpty(statusXID.getStringValue())) {
            return false;
        }
        String value = statusXID.getStringValue();
        return TextUtils.equals(value, "3") || TextUtils.equals(value, "4");
    }

    ///////////////////////////////////////////////////////////////////////////
    // getter setter
    ///////////////////////////////////////////////////////////////////////////
    public String getBaseEntityNameCN() {
        return baseEntityNameCN;
    }

    public void setBaseEntityNameCN(String baseEntityNameCN) {
        this.baseEntityNameCN = baseEntityNameCN;
    }

    public ItemBaseMedication getBaseMedication() {
        return baseMedication;
    }

    public void setBaseMedication(ItemBaseMedication baseMedication) {
        this.baseMedication = baseMedication;
    }

    public ItemBaseMedication getBaseMedicationResource() {
        return baseMedicationResource;
    }

    public void setBaseMedicationResource(ItemBaseMedication baseMedicationResource) {
        this.baseMedicationResource = baseMedicationResource;
    }

    public List<HisChineseMedicationIngredient> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public void setChineseMedicationIngredientList(List<HisChineseMedicationIngredient> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public String getDisplayedFrequency() {
        return displayedFrequency;
    }

    public void setDisplayedFrequency(String displayedFrequency) {
        this.displayedFrequency = displayedFrequency;
    }

    public StringValue getFrequencyXID() {
        return frequencyXID;
    }

    public void setFrequencyXID(StringValue frequencyXID) {
        this.frequencyXID = frequencyXID;
    }

    public boolean isLongTerm() {
        return longTerm;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    public String getMedicationPrice() {
        return medicationPrice;
    }

    public void setMedicationPrice(String medicationPrice) {
        this.medicationPrice = medicationPrice;
    }

    @Bindable
    public MedicationOrderDetail getMedicationOrderDetail() {
        return medicationOrderDetail;
    }

    public void setMedicationOrderDetail(MedicationOrderDetail medicationOrderDetail) {
        this.medicationOrderDetail = medicationOrderDetail;
        // Refreshes bindings that read getMedicationOrderDetail, which the bolded quantity text
        // also depends on for its unit.
        notifyPropertyChanged(BR.medicationOrderDetail);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        // No change notification is sent, so a bound quantity text keeps its old value until the
        // row is rebound.
        this.quantity = quantity;
    }

    public String getReviewStatusName() {
        return reviewStatusName;
    }

    public void setReviewStatusName(String reviewStatusName) {
        this.reviewStatusName = reviewStatusName;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public String getXID() {
        return XID;
    }

    /**
     * XID drives equals and hashCode, so changing it while the item sits in a hash set or map
     * breaks later lookups.
     */
    public void setXID(String XID) {
        this.XID = XID;
    }

    @Bindable
    public boolean isShowMedicalOrderType() {
        return showMedicalOrderType;
    }

    public void setShowMedicalOrderType(boolean showMedicalOrderType) {
        this.showMedicalOrderType = showMedicalOrderType;
        // Notifies bindings of isShowMedicalOrderType so a bound view updates at once.
        notifyPropertyChanged(BR.showMedicalOrderType);
    }

    public int getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(int durationCount) {
        // Only a positive count adds the duration suffix in getDrugFieldString; zero or negative
        // leaves it out.
        this.durationCount = durationCount;
    }
}
