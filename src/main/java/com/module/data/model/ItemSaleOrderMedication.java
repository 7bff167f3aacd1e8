/*
 * Medication entry of a sale order, reused across eight list rows such as history bills, payment,
 * delivery and convenient editing. The view type picks both the layout and the binding variable
 * that receives the item. A group row can carry the drugs of one prescription in drugList. Dose
 * unit, route and frequency are each stored as a name and id pair, and the section methods convert
 * each pair to and from an ItemMedicationFieldsSection so that pickers can show and return it.
 */
package com.module.data.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.SaleOrderMedicationEntity;

import java.util.List;

public class ItemSaleOrderMedication extends SaleOrderMedicationEntity implements BindingItem {

    // 服药信息详情
    public static final int TYPE_ITEM_MEDICATION_DETAIL = 4;
    // 药品详情
    public static final int TYPE_PRESCRIPTION_DETAIL_DRUG = 6;
    // 处方详情
    public static final int TYPE_PRESCRIPTION_DETAIL_XID = 5;
    // 药方分组
    public static final int TYPE_SALE_ORDER_GROUP_DRUG = 2;
    // 付款
    public static final int TYPE_ITEM_PAYMENT_MEDICATION = 3;
    // 药方历史
    public static final int TYPE_ITEM_MEDICATION_HISTORY_BILL = 1;

    /**
     * View types for the convenient editing and provider preview rows; both bind the item as
     * medication.
     */
    public static final int TYPE_CONVENIENT_EDIT_MEDICATION = 7;

    public static final int TYPE_PROVIDER_CONVENIENT_PREVIEW_MEDICATION = 8;

    /**
     * Observable display text set from outside; getDisplayManualDescription builds its own text
     * and does not read this field.
     */
    public String displayManual;

    public String prescriptionXID;
    // 每一组处方下面的药品列表
    public List<ItemSaleOrderMedication> drugList;

    public List<ItemSaleOrderMedication> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<ItemSaleOrderMedication> drugList) {
        this.drugList = drugList;
    }

    /**
     * Each of the eight view type constants maps to its own layout; any other value returns 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType){
            case TYPE_ITEM_MEDICATION_HISTORY_BILL:
                return R.layout.item_medication_history_bill;
            case TYPE_SALE_ORDER_GROUP_DRUG:
                return R.layout.item_sale_order_group_drug;
            case TYPE_ITEM_PAYMENT_MEDICATION:
                return R.layout.item_payment_medication;
            case TYPE_ITEM_MEDICATION_DETAIL:
                return R.layout.item_medication_detail;
            case TYPE_PRESCRIPTION_DETAIL_XID:
                return R.layout.item_delivery_prescription;
            case TYPE_PRESCRIPTION_DETAIL_DRUG:
                return R.layout.item_delivery_drug;
            case TYPE_CONVENIENT_EDIT_MEDICATION:
                return R.layout.item_convenient_edit_medication;
            case TYPE_PROVIDER_CONVENIENT_PREVIEW_MEDICATION:
                return R.layout.item_provider_convenient_preview_medication;
            default:
                return 0;
        }
    }

    /**
     * Returns null when no unit id is set. Otherwise it returns a new section whose Chinese name
     * and displayed name are both the unit name, so edits to that section do not change this
     * medication until setDoseUnitSection is called.
     */
    public ItemMedicationFieldsSection getDoseUnitSection() {
        if (TextUtils.isEmpty(getDoseUnitId())) {
            return null;
        }
        ItemMedicationFieldsSection medicationFieldsSection = new ItemMedicationFieldsSection();
        medicationFieldsSection.setNameCN(getDoseUnit());
        medicationFieldsSection.setDisplayedName(getDoseUnit());
        medicationFieldsSection.setXID(getDoseUnitId());
        return medicationFieldsSection;
    }

    /**
     * Ignores null and keeps the current unit; otherwise the unit name written back comes from the
     * section's layoutName() and the id from its XID.
     */
    public void setDoseUnitSection(ItemMedicationFieldsSection medicationFieldsSection) {
        if (null == medicationFieldsSection) {
            return;
        }
        setDoseUnit(medicationFieldsSection.layoutName());
        setDoseUnitId(medicationFieldsSection.getXID());
    }

    /**
     * Same pattern as getDoseUnitSection, applied to the route name and id.
     */
    public ItemMedicationFieldsSection getRouteSection() {
        if (TextUtils.isEmpty(getRouteId())) {
            return null;
        }
        ItemMedicationFieldsSection medicationFieldsSection = new ItemMedicationFieldsSection();
        medicationFieldsSection.setNameCN(getRoute());
        medicationFieldsSection.setDisplayedName(getRoute());
        medicationFieldsSection.setXID(getRouteId());
        return medicationFieldsSection;
    }

    /**
     * Null is ignored; otherwise the route name comes from layoutName() and the route id from the
     * section's XID.
     */
    public void setRouteSection(ItemMedicationFieldsSection medicationFieldsSection) {
        if (null == medicationFieldsSection) {
            return;
        }
        setRoute(medicationFieldsSection.layoutName());
        setRouteId(medicationFieldsSection.getXID());
    }

    /**
     * Same pattern for frequency: null without an id, otherwise a new section carrying the
     * frequency name and id.
     */
    public ItemMedicationFieldsSection getFrequencySection() {
        if (TextUtils.isEmpty(getFrequencyId())) {
            return null;
        }
        ItemMedicationFieldsSection medicationFieldsSection = new ItemMedicationFieldsSection();
        medicationFieldsSection.setNameCN(getFrequency());
        medicationFieldsSection.setDisplayedName(getFrequency());
        medicationFieldsSection.setXID(getFrequencyId());
        return medicationFieldsSection;
    }

    /**
     * Null is ignored and the current frequency is kept.
     */
    public void setFrequencySection(ItemMedicationFieldsSection medicationFieldsSection) {
        if (null == medicationFieldsSection) {
            return;
        }
        setFrequency(medicationFieldsSection.layoutName());
        setFrequencyId(medicationFieldsSection.getXID());
    }

    @Override
    public int getDataId(int viewType) {
        // These rows' layouts take the item as medication; the delivery and group rows as saleOrderMedication.
        switch (viewType) {
            case TYPE_ITEM_MEDICATION_HISTORY_BILL:
            case TYPE_ITEM_PAYMENT_MEDICATION:
            case TYPE_ITEM_MEDICATION_DETAIL:
            case TYPE_CONVENIENT_EDIT_MEDICATION:
            case TYPE_PROVIDER_CONVENIENT_PREVIEW_MEDICATION:
                return BR.medication;
            default:
                return BR.saleOrderMedication;
        }
    }

    @Bindable
    public String getDisplayManual() {
        return displayManual;
    }

    public void setDisplayManual(String displayManual) {
        this.displayManual = displayManual;
        notifyPropertyChanged(BR.displayManual);
    }

    @Bindable
    public String getPrescriptionXID() {
        return prescriptionXID;
    }

    public void setPrescriptionXID(String prescriptionXID) {
        this.prescriptionXID = prescriptionXID;
        notifyPropertyChanged(BR.prescriptionXID);
    }

    /**
     * Fills the drug_frequency_prefix template only when a nonzero dose, a unit, a route and a
     * frequency are all present. The dose and unit are concatenated into one argument, so the
     * template receives three values. If any part is missing the method returns null, which
     * callers must handle.
     */
    public String getDisplayManualDescription(Context context){
        if(getDose() != 0 && !TextUtils.isEmpty(getDoseUnit()) && !TextUtils.isEmpty(getRoute()) && !TextUtils.isEmpty(getFrequency())) {
           return String.format(context.getString(R.string.drug_frequency_prefix),
                   getDose() + getDoseUnit(), getRoute(), getFrequency());
        }
        return null;
    }
}
