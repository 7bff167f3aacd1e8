/*
 * Extends the base medication order with display names, stock and pharmacy data and an editable
 * flag, and turns them into UI text for a Western template order row. buildFields copies catalogue
 * data from an ItemBaseMedication. The display methods then combine those names with the dosing
 * fields inherited from the base class. Equality and hashing depend only on medicationOrderId. Of
 * its own setters, only setDefEdit, setMedicationName and setMedicationGenericName notify bound
 * views, and the last two also refresh the derived uIMedicationName.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.SpannableUtils;

import com.module.entities.BR;

import colorbinding.BindingItem;

import app.config.RoleUtils;

public class ItemComplexMedicationOrder extends ItemComplexBaseMedicationOrder implements BindingItem {
    public static final int TYPE_WESTERN_HIS_TEMPLATE_ORDER = 0;
    private String dispenseUnitName;
    private String doseUnitName;
    private String frequencyName;
    private String medicationGenericName;
    private String routeName;
    private String medicationName;
    private String medicationSpecification;
    private boolean pediatric;
    private String pharmacyName;
    private String stockQuantity;
    private String medicationTypeName;
    private boolean defEdit;

    /**
     * By basic medication item
     *
     * @param mItemBaseMedication basic medication
     */
    public void buildFields(ItemBaseMedication mItemBaseMedication) {
        if (mItemBaseMedication == null) {
            return;
        }
        // Copies catalogue values only; the order id and the dose, route, frequency and quantity
        // fields are left untouched. Because setMedicationName is used, the name change also
        // notifies bound views.
        setBaseMedicationId(mItemBaseMedication.getBaseMedicationId());
        setBaseMedicationResourceId(mItemBaseMedication.getXID());
        setMedicationName(mItemBaseMedication.getUIMedicationName());
        setPharmacyName(mItemBaseMedication.getPharmacyName());
        setMedicationSpecification(mItemBaseMedication.getSpecification());
        setMedicationTypeName(mItemBaseMedication.getDisplayedMedicationTypeName());
        setPediatric(mItemBaseMedication.isPediatric());
        setStockQuantity(mItemBaseMedication.getStock());
    }


    /**
     * Two orders are equal when their medicationOrderId strings match, whatever their other fields
     * hold. This object's medicationOrderId must be non-null, since equals is called on it
     * directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemComplexMedicationOrder)) {
            return false;
        }
        ItemComplexMedicationOrder that = (ItemComplexMedicationOrder) o;
        return getMedicationOrderId().equals(that.getMedicationOrderId());
    }

    /**
     * @return Name  * quantity
     */
    public CharSequence getDisplayMedicationNameAndQuantity() {
        // For quantity 2.0 and dispense unit "box", this builds " * ", then the quantity as
        // formatted by SpannableUtils.toIntegerIfWhole, then "box".
        String temp = " * " + SpannableUtils.toIntegerIfWhole(String.valueOf(getQuantity())) + getDispenseUnitName();
        String medicationName = getUIMedicationName();
        // The bold span starts right after the name: for the name "Aspirin" the index is 7, so
        // only the " * quantity unit" part is bold.
        int index = TextUtils.isEmpty(medicationName) ? 0 : medicationName.length();
        // A null name is treated as empty, so the suffix is kept.
        // Index is then 0 and the whole suffix is bold.
        SpannableString spannableString = new SpannableString((medicationName == null ? "" : medicationName) + temp);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Get the prescription display portion in the form of "dosage+dosage unit + route + frequency"
     *
     * @param activity
     * @return Drug display field, or null if the dose is 0 or a unit, route or frequency name is missing
     */
    public String getDrugFieldString(Context activity) {
        if (getDoseAmount() == 0 ||
                TextUtils.isEmpty(doseUnitName) ||
                TextUtils.isEmpty(routeName) ||
                TextUtils.isEmpty(frequencyName)) {
            return null;
        }
        // The dose, formatted through SpannableUtils.toIntegerIfWhole, is joined directly with
        // doseUnitName and passed with routeName and frequencyName to the provider_drug_field
        // format.
        String result = String.format(activity.getString(R.string.provider_drug_field),
                SpannableUtils.toIntegerIfWhole(String.valueOf(getDoseAmount())) + doseUnitName, routeName, frequencyName);
        // The duration text is added only for the provider role and a positive durationCount,
        // after a full-width space.
        if (RoleUtils.isProvider() && getDurationCount() > 0) {
            result += "　" + String.format(activity.getString(R.string.provider_drug_duration_count_format), getDurationCount());
        }
        return result;
    }

    /**
     * @return the brand name, or the generic name when the brand name is empty
     */
    public String getUIMedicationName() {
        // medicationName counts as missing when null or empty; the generic name is then returned,
        // even if it is null too.
        if (TextUtils.isEmpty(getMedicationName())) {
            return getMedicationGenericName();
        } else {
            return getMedicationName();
        }
    }

    /**
     * Consistent with equals, since both depend only on medicationOrderId, which must be non-null
     * here.
     */
    @Override
    public int hashCode() {
        return getMedicationOrderId().hashCode();
    }


    public void setDefEdit(boolean defEdit) {
        this.defEdit = defEdit;
        notifyPropertyChanged(BR.defEdit);
    }

    /**
     * Also notifies uIMedicationName, since getUIMedicationName falls back to this field when
     * medicationName is empty.
     */
    public void setMedicationGenericName(String medicationGenericName) {
        this.medicationGenericName = medicationGenericName;
        notifyPropertyChanged(BR.medicationGenericName);
        notifyPropertyChanged(BR.uIMedicationName);
    }

    /**
     * Also notifies uIMedicationName, which returns this field whenever it is non-empty.
     */
    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
        notifyPropertyChanged(BR.medicationName);
        notifyPropertyChanged(BR.uIMedicationName);
    }


    /**
     * Same data id for every item type.
     */
    @Override
    public int getDataId(int itemType) {
        return BR.COMPLEX_MEDICATION_ORDER_DATA_ID;
    }

    public String getDispenseUnitName() {
        return dispenseUnitName;
    }

    public String getDoseUnitName() {
        return doseUnitName;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    /**
     * Only TYPE_WESTERN_HIS_TEMPLATE_ORDER has a layout; other types return 0.
     */
    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_WESTERN_HIS_TEMPLATE_ORDER:
                return R.layout.item_western_template_medication_order;

            default:
                return 0;
        }
    }

    @Bindable
    public String getMedicationGenericName() {
        return medicationGenericName;
    }

    @Bindable
    public String getMedicationName() {
        return medicationName;
    }

    public String getMedicationSpecification() {
        return medicationSpecification;
    }

    public String getMedicationTypeName() {
        return medicationTypeName;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }


    @Bindable
    public boolean isDefEdit() {
        return defEdit;
    }

    public boolean isPediatric() {
        return pediatric;
    }

    /**
     * Plain setter with no change notification; getDisplayMedicationNameAndQuantity appends this
     * value after the quantity.
     */
    public void setDispenseUnitName(String dispenseUnitName) {
        this.dispenseUnitName = dispenseUnitName;
    }

    public void setDoseUnitName(String doseUnitName) {
        this.doseUnitName = doseUnitName;
    }

    /**
     * getDrugFieldString reads this, doseUnitName and routeName; leaving any of them empty makes
     * it return null.
     */
    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setMedicationSpecification(String medicationSpecification) {
        this.medicationSpecification = medicationSpecification;
    }

    public void setMedicationTypeName(String medicationTypeName) {
        this.medicationTypeName = medicationTypeName;
    }

    public void setPediatric(boolean pediatric) {
        this.pediatric = pediatric;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

}
