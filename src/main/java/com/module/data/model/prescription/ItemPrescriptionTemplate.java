/*
 * Models a saved prescription template as an observable list item that appears in either the
 * medication-order layout or the template list layout. Most fields pair a display text with its
 * id, and three getters turn them into view strings: getDisplayDrugs lists the herbal ingredients,
 * getDisplayTakeMethod fills a format resource with the dosing fields, and getDisplayTime picks
 * which timestamp to show. Only the two date setters notify bound views, and each also notifies
 * displayTime because that value depends on both dates. All other setters store their value
 * without notification.
 */
package com.module.data.model.prescription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import colorbinding.BindingItem;

import com.module.data.R;
import com.module.data.model.prescription.shop.ItemShopChineseDrug;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;

import java.util.List;

public class ItemPrescriptionTemplate extends BaseObservable implements BindingItem {

    /**
     * Layout type codes understood by getLayoutId.
     */
    public static final int TYPE_MEDICATION_ORDER = 1;
    public static final int TYPE_TEMPLATE_LIST = 2;

    /**
     * 医嘱组XID
     */
    private String baseMedicationOrderGroupXID;

    /**
     * 医生XID
     */
    private String providerXID;

    /**
     * 药品名称
     */
    private String medicationName;

    /**
     * 日剂量
     */
    private String dailyDose;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 开处剂量
     */
    private String dose;

    /**
     * 开处单位
     */
    private String doseUnit;

    /**
     * 开处单位id
     */
    private String doseUnitId;

    /**
     * 频率
     */
    private String frequency;

    /**
     * 频率id
     */
    private String frequencyId;

    /**
     * 途径
     */
    private String route;

    /**
     * 途径id
     */
    private String routeId;

    /**
     * 总计单位id
     */
    private String totalDosageUnitId;

    /**
     * 总计量单位表述
     */
    private String totalDosageUnit;

    /**
     * 浓度id
     */
    private String dosageId;

    /**
     * 浓度
     */
    private String dosage;

    /**
     * 要求id
     */
    private String requirementId;

    /**
     * 要求
     */
    private String requirement;

    /**
     * 处方类型
     */
    private String medicationType;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 更新时间
     */
    private String updateDate;

    /**
     * 中药处方成员
     */
    private List<ItemShopChineseDrug> chineseMedicationIngredientList;

    /**
     * 疗程
     */
    private int durationCount;

    /**
     * Returns null rather than an empty string when the ingredient list is null or empty, so
     * callers and bindings must handle null.
     */
    public String getDisplayDrugs(Context context) {
        if (CollectionUtils.isEmptyList(chineseMedicationIngredientList)) {
            return null;
        }
        StringBuilder chineseDrugBuilder = new StringBuilder();
        for (ItemShopChineseDrug item : chineseMedicationIngredientList) {
            chineseDrugBuilder.append(item.getDisplayDrugName());
            // A null or whitespace-only decoction is left out, as is one equal to the
            // decoction_default string; that comparison uses the untrimmed value, so surrounding
            // spaces make a default decoction count as different and it is shown.
            if (item.getDecoction() != null && !TextUtils.isEmpty(item.getDecoction().trim())
                    && !TextUtils.equals(item.getDecoction(), context.getString(R.string.decoction_default))) {
                chineseDrugBuilder.append("(");
                chineseDrugBuilder.append(item.getDecoction());
                chineseDrugBuilder.append(")");
            }
            // The dose passes through SpannableUtils.toIntegerIfWhole before the gram suffix is
            // appended.
            chineseDrugBuilder.append(SpannableUtils.toIntegerIfWhole(item.getDose()));
            chineseDrugBuilder.append("g　");
        }
        return chineseDrugBuilder.toString();
    }

    /**
     * StringFormatMatches lint is suppressed for the getString calls below, which pass dailyDose,
     * dosage, dose, doseUnit, route, frequency and requirement in an order the format resource's
     * placeholders must follow.
     */
    @SuppressLint("StringFormatMatches")
    public String getDisplayTakeMethod(Context context) {
        // Both branches fill the same format with the same seven arguments; a positive
        // durationCount adds a full-width space and the course text. Unlike ItemPrescriptionDrug,
        // no role check applies, so the course text shows for any user whenever the count is above
        // zero.
        if (durationCount > 0) {
            String takeMedicationMethod = context.getString(R.string.template_take_method_format,
                    SpannableUtils.toIntegerIfWhole(dailyDose), dosage, SpannableUtils.toIntegerIfWhole(dose), doseUnit,
                    route, frequency, requirement);
            // The course phrase is formatted from the raw resource text with String.format and
            // durationCount as its only argument.
            String endContext = String.format(context.getString(R.string.provider_drug_duration_count_format), durationCount);
            return takeMedicationMethod + "　" + endContext;
        } else {
            return context.getString(R.string.template_take_method_format,
                    SpannableUtils.toIntegerIfWhole(dailyDose), dosage, SpannableUtils.toIntegerIfWhole(dose), doseUnit,
                    route, frequency, requirement);
        }
    }

    /**
     * 更新时间为空时，用创建时间
     */
    @Bindable
    public String getDisplayTime() {
        // With updateDate null or "" the createDate string is formatted instead; if both are
        // empty, DateUtils.formatDateMinutes receives createDate as it is.
        return DateUtils.formatDateMinutes(TextUtils.isEmpty(updateDate) ? createDate : updateDate);
    }

    /**
     * Unknown layout types fall out of the switch and yield 0.
     */
    @Override
    public int getLayoutId(int layoutType) {
        switch (layoutType) {
            case TYPE_MEDICATION_ORDER:
                return R.layout.item_medication_template;
            case TYPE_TEMPLATE_LIST:
                return R.layout.item_prescription_template;
        }
        return 0;
    }

    /**
     * Both layouts bind this item through the same variable.
     */
    @Override
    public int getDataId(int layoutType) {
        return BR.ITEM_PRESCRIPTION_TEMPLATE;
    }

    public String getBaseMedicationOrderGroupXID() {
        return baseMedicationOrderGroupXID;
    }

    public void setBaseMedicationOrderGroupXID(String baseMedicationOrderGroupXID) {
        this.baseMedicationOrderGroupXID = baseMedicationOrderGroupXID;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getDailyDose() {
        return dailyDose;
    }

    public void setDailyDose(String dailyDose) {
        this.dailyDose = dailyDose;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getRequirementId() {
        return requirementId;
    }

    public void setRequirementId(String requirementId) {
        this.requirementId = requirementId;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getMedicationType() {
        return medicationType;
    }

    public void setMedicationType(String medicationType) {
        this.medicationType = medicationType;
    }


    @Bindable
    public String getCreateDate() {
        return createDate;
    }

    /**
     * Besides its own property, displayTime is notified, since getDisplayTime reads createDate
     * whenever updateDate is empty.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
        notifyPropertyChanged(BR.createDate);
        notifyPropertyChanged(BR.displayTime);
    }

    @Bindable
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Notifying displayTime here keeps the shown time in step, since a non-empty updateDate takes
     * precedence over createDate.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
        notifyPropertyChanged(BR.updateDate);
        notifyPropertyChanged(BR.displayTime);
    }

    public List<ItemShopChineseDrug> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    /**
     * Stores the given list reference as is; getDisplayDrugs reads it on each call, so later
     * changes to that list show up in the next call.
     */
    public void setChineseMedicationIngredientList(List<ItemShopChineseDrug> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public String getProviderXID() {
        return providerXID;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public String getTotalDosageUnitId() {
        return totalDosageUnitId;
    }

    public void setTotalDosageUnitId(String totalDosageUnitId) {
        this.totalDosageUnitId = totalDosageUnitId;
    }

    public String getTotalDosageUnit() {
        return totalDosageUnit;
    }

    public void setTotalDosageUnit(String totalDosageUnit) {
        this.totalDosageUnit = totalDosageUnit;
    }

    public String getDosageId() {
        return dosageId;
    }

    public void setDosageId(String dosageId) {
        this.dosageId = dosageId;
    }

    /**
     * Lists every field for logging; durationCount is wrapped in quotes like the string fields
     * even though it is an int, and the ingredient list prints through its own toString.
     */
    @Override
    public String toString() {
        return "ItemPrescriptionTemplate{" +
                "baseMedicationOrderGroupXID='" + baseMedicationOrderGroupXID + '\'' +
                ", providerXID='" + providerXID + '\'' +
                ", medicationName='" + medicationName + '\'' +
                ", dailyDose='" + dailyDose + '\'' +
                ", quantity='" + quantity + '\'' +
                ", dose='" + dose + '\'' +
                ", doseUnit='" + doseUnit + '\'' +
                ", doseUnitId='" + doseUnitId + '\'' +
                ", frequency='" + frequency + '\'' +
                ", frequencyId='" + frequencyId + '\'' +
                ", route='" + route + '\'' +
                ", routeId='" + routeId + '\'' +
                ", totalDosageUnit='" + totalDosageUnit + '\'' +
                ", totalDosageUnitId='" + totalDosageUnitId + '\'' +
                ", dosageId='" + dosageId + '\'' +
                ", dosage='" + dosage + '\'' +
                ", requirementId='" + requirementId + '\'' +
                ", requirement='" + requirement + '\'' +
                ", medicationType='" + medicationType + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", chineseMedicationIngredientList=" + chineseMedicationIngredientList +
                ", durationCount='" + durationCount + '\'' +
                '}';
    }
}
