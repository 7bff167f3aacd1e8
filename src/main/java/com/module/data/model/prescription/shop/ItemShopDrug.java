/*
 * Models one drug row from a shop search in a data-bound list. Most fields are plain values set
 * without notification; only the Chinese-medicine marker and the online-ordering flag notify
 * observers, and the marker's setter also refreshes the derived chineseDrug flag. getDrugName
 * picks the common name when present and falls back to the goods name. Gson's SerializedName maps
 * the incoming is_prescription key onto the prescription field.
 */
package com.module.data.model.prescription.shop;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.prescription.ItemMedicationFieldsSection;

import com.google.gson.annotations.SerializedName;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemShopDrug extends BaseObservable implements BindingItem {
    private boolean child;
    private String drugs_type;
    private String goods_name;
    private String common_name;
    private String seller_name;
    private String sku_id;
    private String spec_str;
    /**
     * 是否处方药
     */
    @SerializedName("is_prescription")
    private boolean prescription;
    private String drug_code;

    /**
     * 是否中药
     * 1 中药 ，0 或null 不是中药
     */
    private String isChineseMedicationIngredient;
    /**
     * Its setter notifies its own property id, so bound views react to changes.
     */
    private boolean is_online_ordering_disabled;
    /**
     * Stored as given with no notification, like defineDose below.
     */
    private ItemMedicationFieldsSection defineDecoction;
    private String defineDose;

    public boolean isChild() {
        return child;
    }

    public String getDrugs_type() {
        return drugs_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getCommon_name() {
        return common_name;
    }

    /**
     * An empty common name counts as missing. For example, common "" with goods "Cold Granules"
     * gives "Cold Granules", and a null goods name is returned as is.
     */
    public String getDrugName() {
        if (TextUtils.isEmpty(getCommon_name())) {
            return getGoods_name();
        }
        return getCommon_name();
    }

    /**
     * True only for the exact string "1"; "0", null or any other value means not Chinese medicine.
     */
    @Bindable
    public boolean isChineseDrug() {
        return TextUtils.equals(isChineseMedicationIngredient, "1");
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSpec_str() {
        return spec_str;
    }

    public boolean isPrescription() {
        return prescription;
    }

    public String getDrug_code() {
        return drug_code;
    }

    @Bindable
    public String getIsChineseMedicationIngredient() {
        return isChineseMedicationIngredient;
    }

    /**
     * isChineseDrug derives from this field, so its property is notified with it.
     */
    public void setIsChineseMedicationIngredient(String isChineseMedicationIngredient) {
        this.isChineseMedicationIngredient = isChineseMedicationIngredient;
        notifyPropertyChanged(BR.isChineseMedicationIngredient);
        notifyPropertyChanged(BR.chineseDrug);
    }

    public ItemMedicationFieldsSection getDefineDecoction() {
        return defineDecoction;
    }

    public String getDefineDose() {
        return defineDose;
    }

    @Bindable
    public boolean isIs_online_ordering_disabled() {
        return is_online_ordering_disabled;
    }

    public void setIs_online_ordering_disabled(boolean is_online_ordering_disabled) {
        this.is_online_ordering_disabled = is_online_ordering_disabled;
        notifyPropertyChanged(BR.is_online_ordering_disabled);
    }

    /**
     * This and the following plain setters do not notify, so bound views pick up their values only
     * on rebind.
     */
    public void setChild(boolean child) {
        this.child = child;
    }

    public void setDrugs_type(String drugs_type) {
        this.drugs_type = drugs_type;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSpec_str(String spec_str) {
        this.spec_str = spec_str;
    }

    public void setPrescription(boolean prescription) {
        this.prescription = prescription;
    }

    public void setDrug_code(String drug_code) {
        this.drug_code = drug_code;
    }

    public void setDefineDecoction(ItemMedicationFieldsSection defineDecoction) {
        this.defineDecoction = defineDecoction;
    }

    public void setDefineDose(String defineDose) {
        this.defineDose = defineDose;
    }

    /**
     * Leaves out the Chinese-medicine marker, the online-ordering flag and the two define fields.
     */
    @Override
    public String toString() {
        return "ItemShopDrug{" +
                "child=" + child +
                ", drugs_type='" + drugs_type + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", common_name='" + common_name + '\'' +
                ", seller_name='" + seller_name + '\'' +
                ", sku_id='" + sku_id + '\'' +
                ", spec_str='" + spec_str + '\'' +
                ", is_prescription='" + prescription + '\'' +
                ", drug_code='" + drug_code + '\'' +
                '}';
    }

    /**
     * The position value that getLayoutId maps to the shop drug row layout.
     */
    public static final int TYPE_SEARCH_SHOP_DRUG = 1;

    /**
     * Only TYPE_SEARCH_SHOP_DRUG (1) has a layout; every other position returns 0.
     */
    @Override
    public int getLayoutId(int dataPosition) {
        if (dataPosition == TYPE_SEARCH_SHOP_DRUG) {
            return R.layout.item_shop_drug;
        }
        return 0;
    }

    /**
     * Every position binds through the variable named item, so the row layout must declare it.
     */
    @Override
    public int getDataId(int dataPosition) {
        return BR.item;
    }
}
