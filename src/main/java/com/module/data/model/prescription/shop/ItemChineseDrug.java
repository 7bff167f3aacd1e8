/*
 * Models a Chinese herbal drug row that binds under one variable id to one of two layouts, a
 * common-drug row or a shop-search row. Several read-only values are derived from stored fields: a
 * display name that falls back across three name fields, three flags computed from statusCode, and
 * a specification label computed from the specification list. Setters of fields that feed a
 * derived value also notify that derived property, so bound views refresh both. Setters for dose,
 * prices, codes and ids fire no notification.
 */
package com.module.data.model.prescription.shop;

import colorbinding.BindingItem;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import java.util.List;

import com.module.entities.BR;

public class ItemChineseDrug extends BaseObservable implements BindingItem {

    //普通中草药
    public static final int TYPE_COMMON_CHINESE_DRUG = 1;
    //常用中草药搜索商城
    public static final int TYPE_SEARCH_SHOP_CHINESE_DRUG = 2;

    private String medicationName;
    private String medicationGeneralName;
    private String dose;
    private String doseUnit;
    private String decoctionId;
    private String decoction;
    private String status;
    private String specification;
    private String message;
    private String statusCode;
    private String medicationPrice;
    private String drugTotalPrice;
    private String drugForm;
    private String drugCode;
    @Deprecated
    private String name;

    /**
     * shop_id, specificationArrays and common_name are the fields the copy constructor carries
     * over from the source item.
     */
    private String shop_id;
    private List<String> specificationArrays;
    //搜索商城中草药，是否可以在线订购
    private boolean is_online_ordering_disabled;
    private String common_name;

    public ItemChineseDrug() {
    }

    /**
     * Builds a new item from another by copying its common name, shop id and the same
     * specification list object, so changes to that list show in both items. It then seeds
     * medicationName and medicationGeneralName with the same common name, and all other fields
     * keep their defaults. A null argument yields an item with every field at its default.
     */
    public ItemChineseDrug(ItemChineseDrug drug){
        if (drug==null){
            return;
        }
        setCommon_name(drug.getCommon_name());
        setSpecificationArrays(drug.getSpecificationArrays());
        setShop_id(drug.getShop_id());
        setMedicationName(drug.getCommon_name());
        setMedicationGeneralName(drug.getCommon_name());
    }

    /**
     * Returns null when decoction equals the decoction_default string resource, so that label is
     * treated like no choice. Any other value, including null, passes through unchanged.
     */
    public String getDisplayDecoction(Context context, String decoction){
        boolean isEmpty=TextUtils.equals(context.getString(R.string.decoction_default),decoction);
        return isEmpty ? null : decoction;
    }

    /**
     * Picks the first non-empty value among common_name, medicationGeneralName and medicationName.
     * For example, an empty common_name and a null medicationGeneralName return medicationName,
     * even if it is empty too.
     */
    @Bindable
    public String getDisplayDrugName(){
        if (TextUtils.isEmpty(common_name)){
            if (TextUtils.isEmpty(medicationGeneralName)){
                return medicationName;
            }else {
                return medicationGeneralName;
            }
        }else {
            return common_name;
        }
    }

    /**
     * Returns the specification_empty_default string for a null or empty list and the sole entry
     * for a one-element list. For two or more entries it returns null, the case
     * isSpecificationMore reports as true.
     */
    public String getDisplaySelectSpecification(Context context){
        if (specificationArrays==null||specificationArrays.size()==0){
            return context.getString(R.string.specification_empty_default);
        }
        if (specificationArrays.size()==1){
            return specificationArrays.get(0);
        }
        return null;
    }

    /**
     * True only when statusCode is exactly "1"; setStatusCode notifies this property.
     */
    @Bindable
    public boolean isDisabled(){
       return TextUtils.equals(statusCode,"1");
    }

    /**
     * True for statusCode "1" or "2", so it holds whenever isDisabled does.
     */
    @Bindable
    public boolean isDisabledAndNotStock(){
        return TextUtils.equals(statusCode,"1")||TextUtils.equals(statusCode,"2");
    }

    /**
     * A null, empty or "0" statusCode counts as normal; any other code, such as "1", "2" or an
     * unlisted value, counts as an exception.
     */
    @Bindable
    public boolean isException() {
        return !TextUtils.isEmpty(statusCode)&&!TextUtils.equals(statusCode,"0");
    }

    /**
     * True when the list has two or more entries, the case where getDisplaySelectSpecification
     * returns null.
     */
    @Bindable
    public boolean isSpecificationMore(){
        return specificationArrays!=null&&specificationArrays.size()>1;
    }

    @Bindable
    public boolean isIs_online_ordering_disabled() {
        return is_online_ordering_disabled;
    }

    public void setIs_online_ordering_disabled(boolean is_online_ordering_disabled) {
        this.is_online_ordering_disabled = is_online_ordering_disabled;
        notifyPropertyChanged(BR.is_online_ordering_disabled);
    }

    @Bindable
    public String getCommon_name() {
        return common_name;
    }

    /**
     * Also notifies displayDrugName, because getDisplayDrugName prefers common_name over the other
     * names.
     */
    public void setCommon_name(String common_name) {
        this.common_name = common_name;
        notifyPropertyChanged(BR.common_name);
        notifyPropertyChanged(BR.displayDrugName);
    }

    @Override
    public int getDataId(int type) {
        // Both layout types bind this item under the same variable id.
        return BR.drug;
    }

    @Bindable
    public String getDecoction() {
        return decoction;
    }

    public String getDecoctionId() {
        return decoctionId;
    }

    public String getDose() {
        return dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugForm() {
        return drugForm;
    }

    public String getDrugTotalPrice() {
        return drugTotalPrice;
    }

    @Override
    public int getLayoutId(int type) {
        // Unknown types fall out of the switch and return 0.
        switch (type){
            case TYPE_COMMON_CHINESE_DRUG:
                return R.layout.item_common_chinese_drug;
            case TYPE_SEARCH_SHOP_CHINESE_DRUG:
                return R.layout.item_search_shop_chinese_drug;
        }
        return 0;
    }

    @Bindable
    public String getMedicationGeneralName() {
        return medicationGeneralName;
    }

    @Bindable
    public String getMedicationName() {
        return medicationName;
    }

    public String getMedicationPrice() {
        return medicationPrice;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    @Deprecated
    public String getName() {
        return name;
    }

    public String getShop_id() {
        return shop_id;
    }

    @Bindable
    public String getSpecification() {
        return specification;
    }

    public List<String> getSpecificationArrays() {
        return specificationArrays;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    @Bindable
    public String getStatusCode() {
        return statusCode;
    }

    public void setDecoction(String decoction) {
        this.decoction = decoction;
        notifyPropertyChanged(BR.decoction);
    }

    public void setDecoctionId(String decoctionId) {
        this.decoctionId = decoctionId;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugForm(String drugForm) {
        this.drugForm = drugForm;
    }

    public void setDrugTotalPrice(String drugTotalPrice) {
        this.drugTotalPrice = drugTotalPrice;
    }

    /**
     * Notifies displayDrugName too, because the general name is the second choice for the display
     * name.
     */
    public void setMedicationGeneralName(String medicationGeneralName) {
        this.medicationGeneralName = medicationGeneralName;
        notifyPropertyChanged(BR.medicationGeneralName);
        notifyPropertyChanged(BR.displayDrugName);
    }

    /**
     * Notifies displayDrugName too, because medicationName is the last choice for the display
     * name.
     */
    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
        notifyPropertyChanged(BR.medicationName);
        notifyPropertyChanged(BR.displayDrugName);
    }

    public void setMedicationPrice(String medicationPrice) {
        this.medicationPrice = medicationPrice;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    @Deprecated
    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
        notifyPropertyChanged(BR.specification);
    }

    /**
     * No notification is sent here, so bound uses of isSpecificationMore do not refresh on their
     * own.
     */
    public void setSpecificationArrays(List<String> specificationArrays) {
        this.specificationArrays = specificationArrays;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    /**
     * Besides statusCode, this notifies disabled, exception and disabledAndNotStock, which are all
     * computed from it, so bound views refresh all three together.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyPropertyChanged(BR.statusCode);
        notifyPropertyChanged(BR.disabled);
        notifyPropertyChanged(BR.exception);
        notifyPropertyChanged(BR.disabledAndNotStock);
    }

    @Override
    public String toString() {
        return "ItemChineseDrug{" +
                "medicationName='" + medicationName + '\'' +
                ", medicationGeneralName='" + medicationGeneralName + '\'' +
                ", dose='" + dose + '\'' +
                ", decoctionId='" + decoctionId + '\'' +
                ", decoction='" + decoction + '\'' +
                ", status='" + status + '\'' +
                ", specification='" + specification + '\'' +
                ", message='" + message + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", medicationPrice='" + medicationPrice + '\'' +
                ", drugTotalPrice='" + drugTotalPrice + '\'' +
                ", drugForm='" + drugForm + '\'' +
                ", drugCode='" + drugCode + '\'' +
                ", name='" + name + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", common_name='" + common_name + '\'' +
                ", specificationArrays=" + specificationArrays +
                ", doseUnit=" + doseUnit +
                '}';
    }
}
