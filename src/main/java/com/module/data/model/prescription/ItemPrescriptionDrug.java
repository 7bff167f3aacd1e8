/*
 * Holds one prescribed drug line as an observable data-binding item that renders through one of
 * three layouts, chosen by the layout type the list passes in. Display text is built on demand:
 * getDisplayMethod joins route, dose and frequency, while getDisplayChineseMethod fills a format
 * resource with the herbal fields. Both append a course-length phrase only when RoleUtils reports
 * a provider and durationCount is positive. Only the two boolean setters notify bound views; the
 * string and int setters just store their value.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import colorbinding.BindingItem;

import com.module.data.R;
import com.module.util.SpannableUtils;

import app.config.RoleUtils;

public class ItemPrescriptionDrug extends BaseObservable implements BindingItem {

    /**
     * Layout type codes that getLayoutId maps to layout resources.
     */
    public static final int TYPE_PRESCRIPTION_WESTERN = 1;
    public static final int TYPE_PRESCRIPTION_CHINESE = 2;
    public static final int TYPE_MEDICAL_RECORD = 3;

    /**
     * 是否默认的中药组方
     */
    private boolean defChineseMedication;

    /**
     * 药品名称
     */
    private String medicationName;

    /**
     * 规格
     */
    private String specification;

    /**
     * 开处剂量
     */
    private String dose;

    /**
     * 频率
     */
    private String frequency;

    /**
     * 途径
     */
    private String route;

    /**
     * 医保报销
     */
    private boolean isMedicalInsurance;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 日剂量
     */
    private String dailyDose;

    /**
     * 医嘱
     */
    private String requirement;

    private String chineseMedicationName;

    /**
     * 浓度
     */
    private String dosage;

    /**
     * 疗程
     */
    private int durationCount;

    /**
     * Any code other than the three TYPE_ constants yields 0.
     */
    @Override
    public int getLayoutId(int layoutType) {
        switch (layoutType) {
            case TYPE_PRESCRIPTION_CHINESE:
                return R.layout.item_prescription_chinese_drug;
            case TYPE_MEDICAL_RECORD:
                return R.layout.item_medical_record_drug;
            case TYPE_PRESCRIPTION_WESTERN:
                return R.layout.item_drug;
            default:
                return 0;
        }
    }

    /**
     * All three layouts bind this item through the same variable, so the layout type is ignored.
     */
    @Override
    public int getDataId(int layoutType) {
        return BR.ITEM_PRESCRIPTION_DRUG;
    }

    /**
     * True when route, dose or frequency is non-empty, treating null and "" alike. Their setters
     * send no notification, so a bound view picks up changes only when the binding is evaluated
     * again.
     */
    @Bindable
    public boolean isShowField() {
        return !TextUtils.isEmpty(getRoute()) || (!TextUtils.isEmpty(getDose())) || (!TextUtils.isEmpty(getFrequency()));
    }

    /**
     * Arguments go in the order quantity, dailyDose, dosage, dose, route, frequency, requirement,
     * which the resource's placeholders must follow.
     */
    public String getDisplayChineseMethod(Context context) {
        String quantityMethod = String.format(context.getString(R.string.prescription_chinese_method_format), quantity, dailyDose, dosage,
                dose, route, frequency, requirement);
        // Course text is added only for provider accounts with durationCount above zero, after a
        // full-width space unless the formatted method came out empty.
        if (RoleUtils.isProvider() && durationCount > 0) {
            if (!TextUtils.isEmpty(quantityMethod)) {
                quantityMethod += "　";
            }
            String durationMethod = String.format(context.getString(R.string.provider_drug_duration_count_format), durationCount);
            quantityMethod += durationMethod;
        }
        return quantityMethod;
    }

    /**
     * Appends route, dose and frequency in that order, skipping null or empty ones; dose follows
     * route directly with no separator, after passing through SpannableUtils.toIntegerIfWhole.
     */
    public String getDisplayMethod(Context context) {
        StringBuilder takeMethod = new StringBuilder();
        if (!TextUtils.isEmpty(route)) {
            takeMethod.append(route);
        }
        if (!TextUtils.isEmpty(dose)) {
            takeMethod.append(SpannableUtils.toIntegerIfWhole(dose));
        }
        if (!TextUtils.isEmpty(frequency)) {
            // The full-width comma goes in only when something precedes frequency: route R, no
            // dose and frequency F give "R，F", while frequency F alone gives "F".
            if (!TextUtils.isEmpty(takeMethod)) {
                takeMethod.append("，");
            }
            takeMethod.append(frequency);
        }
        // Same provider-only course rule as getDisplayChineseMethod, with a full-width space
        // before it unless the builder is still empty.
        if (RoleUtils.isProvider() && durationCount > 0) {
            String duration = String.format(context.getString(R.string.provider_drug_duration_count_format), durationCount);
            if (!TextUtils.isEmpty(takeMethod)) {
                takeMethod.append("　");
            }
            takeMethod.append(duration);
        }
        return takeMethod.toString();
    }

    @Bindable
    public boolean isDefChineseMedication() {
        return defChineseMedication;
    }

    /**
     * Notifies defChineseMedication so views bound to isDefChineseMedication refresh.
     */
    public void setDefChineseMedication(boolean defChineseMedication) {
        this.defChineseMedication = defChineseMedication;
        notifyPropertyChanged(BR.defChineseMedication);
    }

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Bindable
    public boolean isMedicalInsurance() {
        return isMedicalInsurance;
    }

    /**
     * The field keeps its is prefix, but the binding property notified here is medicalInsurance.
     */
    public void setMedicalInsurance(boolean medicalInsurance) {
        isMedicalInsurance = medicalInsurance;
        notifyPropertyChanged(BR.medicalInsurance);
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDailyDose() {
        return dailyDose;
    }

    public void setDailyDose(String dailyDose) {
        this.dailyDose = dailyDose;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getChineseMedicationName() {
        return chineseMedicationName;
    }

    public void setChineseMedicationName(String chineseMedicationName) {
        this.chineseMedicationName = chineseMedicationName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }
}
