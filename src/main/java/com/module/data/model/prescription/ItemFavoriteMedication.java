/*
 * Wraps one medication as a data-binding row, shown in one of three layouts: favourite drug,
 * common-drug setting or record search. Its values are filled through setters, and
 * buildBaseMedication copies most of them into a new ItemBaseMedication. Identity rests only on
 * baseMedicationResourceId, since equals and hashCode both read it. Two rows with the same id
 * therefore match in sets and maps whatever their other fields hold. isHasInventory turns the
 * stock text into a bindable flag.
 */
package com.module.data.model.prescription;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.module.entities.BR;

import colorbinding.BindingItem;

public class ItemFavoriteMedication extends BaseObservable implements BindingItem {

    public final static int TYPE_FAVOURITE_DRUG = 1;
    public final static int TYPE_COMMON_DRUG_SETTING = 2;
    public final static int TYPE_SEARCH_HIS_MEDICATION_RECORD = 3;

    private String baseMedicationResourceId;//base_medication表的xid
    private String baseMedicationId;//base_medication的id

    /**
     * Both generic-name fields are stored and exposed here but are not copied by
     * buildBaseMedication, and neither is medicationSourceId.
     */
    private String medicationGenericNameId;
    private String medicationGenericName;

    private String medicationName;//药品名称
    private String stockQuantity;//库存量
    private String unitPrice;//单价

    private String medicationSourceId;
    private String medicationBatchNumber;

    private String pharmacyName;
    private String medicationTypeName;//药品类别
    private boolean pediatric;//是否为儿童用药
    private String packageUnitName;
    private String specification;

    /**
     * Reads every value from the argument rather than from this instance, so
     * a.buildBaseMedication(b) describes b. The resource id becomes the XID, medicationName the
     * displayed name, medicationTypeName the displayed type name and packageUnitName the package
     * type. Stock, price, pediatric flag, batch number, specification and pharmacy name keep their
     * own setters. Each call returns a new object.
     */
    public ItemBaseMedication buildBaseMedication(ItemFavoriteMedication favoriteMedication) {
        ItemBaseMedication baseMedication = new ItemBaseMedication();
        baseMedication.setXID(favoriteMedication.getBaseMedicationResourceId());
        baseMedication.setBaseMedicationId(favoriteMedication.getBaseMedicationId());
        baseMedication.setDisplayedName(favoriteMedication.getMedicationName());
        baseMedication.setStock(favoriteMedication.getStockQuantity());
        baseMedication.setUnitPrice(favoriteMedication.getUnitPrice());
        baseMedication.setPediatric(favoriteMedication.isPediatric());
        baseMedication.setDisplayedMedicationTypeName(favoriteMedication.getMedicationTypeName());
        baseMedication.setPackageType(favoriteMedication.getPackageUnitName());
        baseMedication.setMedicationBatchNumber(favoriteMedication.getMedicationBatchNumber());
        baseMedication.setSpecification(favoriteMedication.getSpecification());
        baseMedication.setPharmacyName(favoriteMedication.getPharmacyName());

        return baseMedication;
    }

    /**
     * A null stock counts as in stock, and an empty string or exactly "0" counts as none. Any
     * other text counts as in stock, so "5" gives true and so does "0.0", because the test
     * compares text, not numbers.
     */
    @Bindable
    public boolean isHasInventory() {
        return stockQuantity == null || (!TextUtils.isEmpty(stockQuantity) && !TextUtils.equals(stockQuantity, "0"));
    }



    /**
     * Only baseMedicationResourceId is compared, and hashCode reads the same field, so the two
     * stay consistent in hash-based collections. Instances of a subclass also pass the instanceof
     * test.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemFavoriteMedication)) {
            return false;
        }
        ItemFavoriteMedication other = (ItemFavoriteMedication) obj;
        return baseMedicationResourceId.equals(other.baseMedicationResourceId);
    }

    @Override
    public int hashCode() {
        return baseMedicationResourceId.hashCode();
    }

    public String getBaseMedicationId() {
        return baseMedicationId;
    }

    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.favoriteMedication;
    }

    /**
     * Each of the three TYPE_ constants maps to its own row layout, and any other value returns 0.
     * getDataId returns the same variable id for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_FAVOURITE_DRUG) {
            return R.layout.item_favourite_drug;
        } else if (viewType == TYPE_COMMON_DRUG_SETTING) {
            return R.layout.item_common_drug_setting;
        } else if (viewType == TYPE_SEARCH_HIS_MEDICATION_RECORD) {
            return R.layout.item_search_his_drug_record;
        }

        return 0;
    }

    public String getMedicationBatchNumber() {
        return medicationBatchNumber;
    }

    public String getMedicationGenericName() {
        return medicationGenericName;
    }

    public String getMedicationGenericNameId() {
        return medicationGenericNameId;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public String getMedicationSourceId() {
        return medicationSourceId;
    }

    public String getMedicationTypeName() {
        return medicationTypeName;
    }

    public String getPackageUnitName() {
        return packageUnitName;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isPediatric() {
        return pediatric;
    }

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public void setMedicationBatchNumber(String medicationBatchNumber) {
        this.medicationBatchNumber = medicationBatchNumber;
    }

    public void setMedicationGenericName(String medicationGenericName) {
        this.medicationGenericName = medicationGenericName;
    }

    public void setMedicationGenericNameId(String medicationGenericNameId) {
        this.medicationGenericNameId = medicationGenericNameId;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public void setMedicationSourceId(String medicationSourceId) {
        this.medicationSourceId = medicationSourceId;
    }

    public void setMedicationTypeName(String medicationTypeName) {
        this.medicationTypeName = medicationTypeName;
    }

    public void setPackageUnitName(String packageUnitName) {
        this.packageUnitName = packageUnitName;
    }

    public void setPediatric(boolean pediatric) {
        this.pediatric = pediatric;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Kept as text and read by isHasInventory as is. This setter raises no binding notification,
     * so a bound isHasInventory value is not refreshed by it.
     */
    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
