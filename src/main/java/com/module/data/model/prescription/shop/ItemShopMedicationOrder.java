/*
 * Holds one medication line of a shop prescription as a data-binding item and turns its raw string
 * fields into display text for list rows. A row is either created empty and filled through
 * setters, or built from an ItemShopDrug, which seeds the names, specification, type, drug code
 * and flag strings; dose, route, frequency, quantity and Chinese-herb ingredients arrive through
 * setters. The list adapter asks getLayoutId for a view type, which picks the western or Chinese
 * row layout and may raise defEdit, then binds the whole object under BR.data. The display getters
 * rebuild their text from the current fields on every call and cache nothing.
 */
package com.module.data.model.prescription.shop;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * Yes/no attributes such as children use, Chinese medication and prescription status are stored as
 * the strings "true" or "false", not booleans. The boolean accessors treat anything other than
 * exactly "true", including null, as false. Only setIsChildrenUse and setDefEdit notify bound
 * views, so a change to any other field after binding appears only when the row is rebound.
 */
public class ItemShopMedicationOrder extends BaseObservable implements BindingItem {

    private String visitXID;
    private String orderProviderXID;
    private String orderXID;
    private String isHealthShopOrder;
    private String medicationName;
    private String medicationGeneralName;
    private String medicationType;
    private String specification;
    /**
     * Defaults to "false" so that isChildrenUse() returns false before any setter or the drug
     * constructor runs; isChineseMedication and isPrescription start the same way.
     */
    private String isChildrenUse = "false";
    private String quantity;
    private String frequency;
    private String frequencyId;
    private String dose;
    private String doseUnitId;
    private String doseUnit;
    private String route;
    private String routeId;
    private String totalDosageUnit;
    private String totalDosageUnitId;
    private String dailyDose;
    private String dosageId;
    private String dosage;
    private String requirementId;
    private String requirement;//服药要求
    private String isChineseMedication = "false";
    private List<ItemShopChineseDrug> chineseMedicationIngredientList;
    private String shopId;//商城id
    private String shopName;//商城名称
    private String isPrescription="false";//是否是处方类药品
    private String drugCode;//药品代码

    /**
     * 是否是默认编辑
     */
    private boolean defEdit;

    /**
     * 服用天数
     */
    private int durationCount;

    public ItemShopMedicationOrder() {
    }

    /**
     * Copies the drug's name into both medicationName and medicationGeneralName, so
     * getUIMedicationName shows that name whichever field it picks. The drug's own spec string
     * wins, and specStr is used only when that is null or empty. A null drug returns early and
     * leaves an empty row with the default "false" flags.
     */
    public ItemShopMedicationOrder(ItemShopDrug itemShopDrug, String specStr) {
        if (itemShopDrug == null) {
            return;
        }
        setMedicationName(itemShopDrug.getDrugName());
        setMedicationGeneralName(itemShopDrug.getDrugName());
        setSpecification(!TextUtils.isEmpty(itemShopDrug.getSpec_str()) ?
                itemShopDrug.getSpec_str() : specStr);
        setMedicationType(itemShopDrug.getDrugs_type());
        // Converts the drug's boolean flags into the "true"/"false" strings these fields hold.
        setIsChildrenUse(itemShopDrug.isChild() ? "true" : "false");
        setIsPrescription(itemShopDrug.isPrescription()?"true":"false");
        setDrugCode(itemShopDrug.getDrug_code());
    }



    public static final int TYPE_VISIT_CREATE_ORDER = 1;
    public static final int TYPE_VISIT_CREATE_CHINESE_ORDER = 2;
    public static final int TYPE_WESTERN_TEMPLATE_ORDER = 3;

    /**
     * Both western types share one row layout. TYPE_VISIT_CREATE_ORDER forces defEdit to true,
     * while TYPE_WESTERN_TEMPLATE_ORDER keeps whatever defEdit already holds: a row with defEdit
     * false stays false in a template list but turns true once laid out as a visit order. The flag
     * is only ever raised here, never cleared. Unknown view types get layout id 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_VISIT_CREATE_ORDER:
            case TYPE_WESTERN_TEMPLATE_ORDER:
                setDefEdit(defEdit || viewType == TYPE_VISIT_CREATE_ORDER);
                return R.layout.item_shop_medication_order;
            case TYPE_VISIT_CREATE_CHINESE_ORDER:
                return R.layout.item_shop_chinese_medication_order;
        }
        return 0;
    }

    /**
     * Every view type binds this object under the same BR.data variable, so both row layouts
     * receive it under that one name.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.data;
    }

    public String getDisplayMethod(Context context) {

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(getDose()) && !TextUtils.isEmpty(getDoseUnit())) {
            sb.append(SpannableUtils.toIntegerIfWhole(getDose()));
            sb.append(getDoseUnit());
        }

        sb.append("　");

        if (!TextUtils.isEmpty(getRoute())) {
            sb.append(getRoute());
        }

        if (!TextUtils.isEmpty(getFrequency())) {
            sb.append(getFrequency());
        }

        if (getDurationCount()>0){
            sb.append("　");
            // String.format passes durationCount as the only argument, so the format resource's
            // placeholder must accept an int.
            sb.append(String.format(context.getString(R.string.provider_drug_duration_count_format),getDurationCount()));
        }

        return sb.toString();
    }


    /**
     * Builds the Chinese-herb usage line by passing dailyDose, dosage, dose, doseUnit, route,
     * frequency and requirement, in that order, to one format resource, so the resource's
     * placeholders must follow the same order. Unlike getDisplayMethod, no field is checked for
     * emptiness. A positive durationCount appends a full-width comma and the same day-count text;
     * zero or a negative count adds nothing.
     */
    public String getDisplayChineseMethod(Context context) {

        StringBuilder sb = new StringBuilder();
        sb.append(String.format(context.getString(R.string.shop_chinese_medication_order_method_format),
                dailyDose, dosage, dose, doseUnit, route, frequency, requirement));

        if (durationCount > 0) {
            sb.append("，");
            sb.append(String.format(context.getString(R.string.provider_drug_duration_count_format),durationCount));
        }

        return sb.toString();
    }

    @Bindable
    public String getDisplayChineseDrugName() {

        if (CollectionUtils.isEmptyList(chineseMedicationIngredientList))
            return null;

        StringBuilder drugBuilder = new StringBuilder();

        for (ItemShopChineseDrug drug : chineseMedicationIngredientList) {
            drugBuilder.append(drug.getDisplayDrugName());
            if (!TextUtils.isEmpty(drug.getDecoction()) && !TextUtils.equals(drug.getDecoction(), "无")) {
                drugBuilder.append("(");
                drugBuilder.append(drug.getDecoction());
                drugBuilder.append(")");
            }
            drugBuilder.append(drug.getDose());
            drugBuilder.append("g");
            drugBuilder.append("　");
        }

        return drugBuilder.toString();
    }

    /**
     * Prefers medicationName and falls back to medicationGeneralName only when medicationName is
     * null or empty; if both are unset the result is null.
     */
    public String getUIMedicationName() {
        return TextUtils.isEmpty(getMedicationName()) ? getMedicationGeneralName() : getMedicationName();
    }

    /**
     * Without a quantity this returns just the plain name. Otherwise it appends "*", the quantity
     * and the total-dosage unit, and bolds only that appended suffix: for a 4-character name the
     * bold span runs from index 4 to the end of the text. When the name is empty the span starts
     * at 0 and the whole text is bold.
     */
    @Bindable
    public CharSequence getDisplayNameAndCount() {

        if (TextUtils.isEmpty(getQuantity())) {
            return getUIMedicationName();
        }

        String quantity = "*" + SpannableUtils.toIntegerIfWhole(getQuantity()) + getTotalDosageUnit();

        SpannableString spannableString = new SpannableString(getUIMedicationName() + quantity);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                TextUtils.isEmpty(getUIMedicationName()) ? 0 : getUIMedicationName().length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Bindable
    public boolean isChildrenUse() {
        return TextUtils.equals(isChildrenUse, "true");
    }

    public boolean isChineseMedication() {
        return TextUtils.equals(isChineseMedication, "true");
    }

    public List<ItemShopChineseDrug> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public String getDailyDose() {
        return dailyDose;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDosageId() {
        return dosageId;
    }

    public String getDose() {
        return dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public String getIsChineseMedication() {
        return isChineseMedication;
    }

    public String getIsHealthShopOrder() {
        return isHealthShopOrder;
    }

    public String getMedicationGeneralName() {
        return medicationGeneralName;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public String getMedicationType() {
        return medicationType;
    }

    public String getOrderProviderXID() {
        return orderProviderXID;
    }

    public String getOrderXID() {
        return orderXID;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getRequirementId() {
        return requirementId;
    }

    public String getRoute() {
        return route;
    }

    public String getRouteId() {
        return routeId;
    }

    @Bindable
    public String getIsChildrenUse() {
        return isChildrenUse;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTotalDosageUnit() {
        return totalDosageUnit;
    }

    public String getTotalDosageUnitId() {
        return totalDosageUnitId;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIsPrescription() {
        return isPrescription;
    }

    public void setChineseMedicationIngredientList(List<ItemShopChineseDrug> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public void setDailyDose(String dailyDose) {
        this.dailyDose = dailyDose;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDosageId(String dosageId) {
        this.dosageId = dosageId;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    /**
     * Notifies both the flag and displayNameAndCount so bound views re-read them.
     * setIsChineseMedication and setIsPrescription store their strings without notifying.
     */
    public void setIsChildrenUse(String isChildrenUse) {
        this.isChildrenUse = isChildrenUse;
        notifyPropertyChanged(BR.isChildrenUse);
        notifyPropertyChanged(BR.displayNameAndCount);
    }

    public void setIsChineseMedication(String isChineseMedication) {
        this.isChineseMedication = isChineseMedication;
    }

    public void setIsHealthShopOrder(String isHealthShopOrder) {
        this.isHealthShopOrder = isHealthShopOrder;
    }

    public void setMedicationGeneralName(String medicationGeneralName) {
        this.medicationGeneralName = medicationGeneralName;
    }

    public void setIsPrescription(String isPrescription) {
        this.isPrescription = isPrescription;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public void setMedicationType(String medicationType) {
        this.medicationType = medicationType;
    }

    public void setOrderProviderXID(String orderProviderXID) {
        this.orderProviderXID = orderProviderXID;
    }

    public void setOrderXID(String orderXID) {
        this.orderXID = orderXID;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setRequirementId(String requirementId) {
        this.requirementId = requirementId;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTotalDosageUnit(String totalDosageUnit) {
        this.totalDosageUnit = totalDosageUnit;
    }

    public void setTotalDosageUnitId(String totalDosageUnitId) {
        this.totalDosageUnitId = totalDosageUnitId;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }

    @Bindable
    public boolean isDefEdit() {
        return defEdit;
    }

    /**
     * Notifies BR.defEdit on every call, even when the value is unchanged. That includes the call
     * getLayoutId makes each time it lays out a western row.
     */
    public void setDefEdit(boolean defEdit) {
        this.defEdit = defEdit;
        notifyPropertyChanged(BR.defEdit);
    }

    /**
     * Uses a case-sensitive match against "true", so "True" or null count as not a prescription.
     */
    public boolean isPrescription(){
        return TextUtils.equals(isPrescription,"true");
    }

    /**
     * Lists every stored field except defEdit, with the ingredient list printed through its own
     * toString.
     */
    @Override
    public String toString() {
        return "ItemShopMedicationOrder{" +
                "visitXID='" + visitXID + '\'' +
                ", orderProviderXID='" + orderProviderXID + '\'' +
                ", orderXID='" + orderXID + '\'' +
                ", isHealthShopOrder='" + isHealthShopOrder + '\'' +
                ", medicationName='" + medicationName + '\'' +
                ", medicationGeneralName='" + medicationGeneralName + '\'' +
                ", medicationType='" + medicationType + '\'' +
                ", specification='" + specification + '\'' +
                ", isChildrenUse=" + isChildrenUse +
                ", quantity='" + quantity + '\'' +
                ", frequency='" + frequency + '\'' +
                ", frequencyId='" + frequencyId + '\'' +
                ", dose='" + dose + '\'' +
                ", doseUnitId='" + doseUnitId + '\'' +
                ", doseUnit='" + doseUnit + '\'' +
                ", route='" + route + '\'' +
                ", routeId='" + routeId + '\'' +
                ", totalDosageUnit='" + totalDosageUnit + '\'' +
                ", totalDosageUnitId='" + totalDosageUnitId + '\'' +
                ", dailyDose='" + dailyDose + '\'' +
                ", dosageId='" + dosageId + '\'' +
                ", dosage='" + dosage + '\'' +
                ", requirementId='" + requirementId + '\'' +
                ", requirement='" + requirement + '\'' +
                ", isChineseMedication=" + isChineseMedication +
                ", chineseMedicationIngredientList=" + chineseMedicationIngredientList +
                ", shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", isPrescription='" + isPrescription + '\'' +
                ", drugCode='" + drugCode + '\'' +
                ", durationCount='" + durationCount + '\'' +
                '}';
    }
}
