/*
 * Holds one medication's display fields and its dosage selections (quantity, dose, duration and
 * unit, frequency and route sections) as an observable object. Each constructor copies data from
 * one source type: a base medication, a medication order, a complex order, a shop order or a
 * sale-order item. The four order constructors also register their source in MedicationOrderCache
 * before copying. Setters for the text and flag fields notify observers with a fixed numeric id;
 * the section setters do not notify. Any field a source does not supply keeps its default (null or
 * false), and a null source leaves every field at its default.
 */
package com.aldenex.medical.provider.prescription;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.entities.prescription.MedicationOrderDetail;

import java.text.NumberFormat;

public class MedicationDosageDrugInfoEntity extends BaseObservable {

    /**
     * Set only by the four order constructors; the no-arg and base-medication constructors leave
     * it null.
     */
    public String orderId;

    public String baseMedicationId;

    /**
     * Preferred over baseMedicationId by getEffectiveBaseMedicationId whenever it is non-empty.
     */
    public String baseMedicationResourceId;

    public String displayedName;

    /** 库存 */
    public String stock;

    public String specification;

    public String pharmacyName;

    public String unitPrice;

    public String medicationTypeName;

    /**
     * Copied from the source's pediatric or children-use flag; false when the source has none.
     */
    public boolean child;

    /**
     * Set true by the base-medication, medication-order, complex-order and shop constructors; the
     * sale-order and no-arg constructors leave it false.
     */
    public boolean showChild;

    /**
     * 购买数量
     */
    public String quantity;

    /**
     * Numeric sources are formatted through NumberFormat only when positive; the shop source
     * copies its string unchanged.
     */
    public String dose;

    public String duration;

    /**
     * Sections built inside this class come out already marked selected, and replacing one does
     * not notify observers.
     */
    public ItemMedicationFieldsSection dispenseUnitSection;

    public ItemMedicationFieldsSection doseUnitSection;

    public ItemMedicationFieldsSection frequencySection;

    public ItemMedicationFieldsSection routeSection;

    public MedicationDosageDrugInfoEntity() {

    }

    /**
     * A null medication returns early, leaving every field at its default. Unlike the order
     * constructors, this one registers nothing in MedicationOrderCache and leaves orderId null.
     */
    public MedicationDosageDrugInfoEntity(ItemBaseMedication medication) {
        if (medication == null) {
            return;
        }
        this.setBaseMedicationId(medication.getBaseMedicationId());
        this.setBaseMedicationResourceId(medication.getXID());
        this.setDisplayedName(medication.getUIMedicationName());
        this.setStock(medication.getStock());
        this.setSpecification(medication.getSpecification());
        this.setPharmacyName(medication.getPharmacyName());
        this.setUnitPrice(medication.getUnitPrice());
        this.setMedicationTypeName(medication.getDisplayedMedicationTypeName());
        this.setChild(medication.isPediatric());
        this.setShowChild(true);
    }

    public MedicationDosageDrugInfoEntity(ItemMedicationOrder order) {
        if (order == null) {
            return;
        }
        // The whole order is registered in the cache before any field is read from it.
        MedicationOrderCache.getInstance().putMedicationOrder(order);
        this.setOrderId(order.getXID());

        ItemBaseMedication medication = order.getBaseMedicationResource();
        this.setBaseMedicationId(medication.getBaseMedicationId());
        this.setBaseMedicationResourceId(medication.getXID());
        this.setDisplayedName(medication.getUIMedicationName());
        this.setStock(medication.getStock());
        this.setSpecification(medication.getSpecification());
        this.setPharmacyName(medication.getPharmacyName());
        this.setUnitPrice(medication.getUnitPrice());
        this.setMedicationTypeName(medication.getDisplayedMedicationTypeName());
        this.setChild(medication.isPediatric());
        this.setShowChild(true);

        // A quantity of zero or less leaves the field null, so a bound view shows nothing rather
        // than "0".
        if (order.getQuantity() > 0) {
            this.setQuantity(String.valueOf(order.getQuantity()));
        }

        // Dispense unit, dose, dose unit and route come only from the order detail. When the
        // detail is null, those fields keep their defaults.
        if (order.getMedicationOrderDetail() != null) {
            MedicationOrderDetail orderDetail = order.getMedicationOrderDetail();
            this.setDispenseUnitSection(createSectionWithXid(orderDetail.getDisplayedDispenseUnit(), orderDetail.getDispenseUnitIdValue()));
            if (orderDetail.getDoseAmount() > 0) {
                // NumberFormat.getInstance uses the default locale with grouping and at most three
                // fraction digits. For example, 2.5 becomes "2.5" and 0.3333 becomes "0.333",
                // while 1200 becomes "1,200" in a locale that groups with commas.
                this.setDose(NumberFormat.getInstance().format(orderDetail.getDoseAmount()));
            }
            this.setDoseUnitSection(createSectionWithXid(orderDetail.getDisplayedDoseUnit(), orderDetail.getDoseUnitIdValue()));
            this.setRouteSection(createSectionWithXid(orderDetail.getDisplayedRoute(), orderDetail.getRouteIdValue()));
        }

        // Frequency is read from the order itself, so it is set even when the order detail is
        // null.
        this.setFrequencySection(createSectionWithXid(order.getDisplayedFrequency(), order.getFrequencyValue()));

        // A count of zero or less leaves duration null, the same rule as quantity.
        if (order.getDurationCount() > 0) {
            this.setDuration(String.valueOf(order.getDurationCount()));
        }
    }

    /**
     * Reads flat fields from the complex order instead of a nested base medication; unit price is
     * never set on this path.
     */
    public MedicationDosageDrugInfoEntity(ItemComplexMedicationOrder order) {
        if (order == null) {
            return;
        }
        MedicationOrderCache.getInstance().putComplexMedicationOrder(order);
        setOrderId(order.getMedicationOrderId());
        setBaseMedicationId(order.getBaseMedicationId());
        setBaseMedicationResourceId(order.getBaseMedicationResourceId());
        setDisplayedName(order.getMedicationName());

        setStock(order.getStockQuantity());
        setSpecification(order.getMedicationSpecification());

        setPharmacyName(order.getPharmacyName());
        setMedicationTypeName(order.getMedicationTypeName());
        setChild(order.isPediatric());
        setShowChild(true);

        if (order.getQuantity() > 0) {
            this.setQuantity(String.valueOf(order.getQuantity()));
        }

        // Every section is built from a name and id pair through createSectionWithXid, and each is
        // built even when its name or id is empty.
        setDispenseUnitSection(createSectionWithXid(order.getDispenseUnitName(), order.getDispenseUnitId()));
        if (order.getDoseAmount() > 0) {
            this.setDose(NumberFormat.getInstance().format(order.getDoseAmount()));
        }
        setDoseUnitSection(createSectionWithXid(order.getDoseUnitName(), order.getDoseUnitId()));
        setRouteSection(createSectionWithXid(order.getRouteName(), order.getRouteId()));
        setFrequencySection(createSectionWithXid(order.getFrequencyName(), order.getFrequencyId()));
        if (order.getDurationCount() > 0) {
            setDuration(String.valueOf(order.getDurationCount()));
        }
    }

    /**
     * A shop order supplies no base ids, stock, pharmacy or unit price, and its sections go
     * through createSectionWithId rather than the XID variant.
     */
    public MedicationDosageDrugInfoEntity(ItemShopMedicationOrder item) {
        if (item == null) {
            return;
        }
        MedicationOrderCache.getInstance().putShopMedicationOrder(item);
        setOrderId(item.getOrderXID());
        // Prefers the general name and falls back to the medication name when the general name is
        // null or empty.
        setDisplayedName(TextUtils.isEmpty(item.getMedicationGeneralName()) ? item.getMedicationName() : item.getMedicationGeneralName());
        setSpecification(item.getSpecification());
        setMedicationTypeName(item.getMedicationType());
        setChild(item.isChildrenUse());
        setShowChild(true);

        // Quantity and dose are copied as strings with no positivity check, so an empty or zero
        // value is kept as given.
        setQuantity(item.getQuantity());
        setDispenseUnitSection(createSectionWithId(item.getTotalDosageUnit(), item.getTotalDosageUnitId()));
        setDose(item.getDose());
        setDoseUnitSection(createSectionWithId(item.getDoseUnit(), item.getDoseUnitId()));
        setFrequencySection(createSectionWithId(item.getFrequency(), item.getFrequencyId()));
        setRouteSection(createSectionWithId(item.getRoute(), item.getRouteId()));
        if (item.getDurationCount() > 0) {
            setDuration(String.valueOf(item.getDurationCount()));
        }
    }

    /**
     * A sale-order item sets neither child nor showChild, and supplies no stock, unit price, type
     * name, quantity or dispense unit section.
     */
    public MedicationDosageDrugInfoEntity(ItemSaleOrderMedication item) {
        if (item == null) {
            return;
        }
        MedicationOrderCache.getInstance().putSaleOrderMedication(item);
        setOrderId(item.getOrderId());
        setBaseMedicationId(item.getMedicationId());
        setBaseMedicationResourceId(item.getBaseMedicationResourceId());
        setDisplayedName(item.getMedicationName());
        // Falls back to the shop name when the pharmacy name is null or empty.
        setPharmacyName(TextUtils.isEmpty(item.getPharmacyName()) ? item.getShopName() : item.getPharmacyName());
        setSpecification(item.getSpecification());

        if (item.getDose() > 0) {
            NumberFormat nf = NumberFormat.getInstance();
            // With grouping turned off, 1200 formats as "1200" instead of "1,200". Fraction digits
            // still follow the default of at most three.
            nf.setGroupingUsed(false);
            setDose(nf.format(item.getDose()));
        }
        // These three sections are taken from the item as given, not rebuilt through either
        // createSection method, so they keep whatever selection state the item set.
        setDoseUnitSection(item.getDoseUnitSection());
        setFrequencySection(item.getFrequencySection());
        setRouteSection(item.getRouteSection());
        if (item.getDurationCount() > 0) {
            setDuration(String.valueOf(item.getDurationCount()));
        }
    }

    /**
     * Fills displayedName, nameCN (both from the same title) and XID, and marks the section
     * selected. Used by the medication-order and complex-order constructors.
     */
    public final ItemMedicationFieldsSection createSectionWithXid(String title, String xid) {
        ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
        section.setSelected(true);
        section.setDisplayedName(title);
        section.setNameCN(title);
        section.setXID(xid);
        return section;
    }

    /**
     * Fills name and id instead of displayedName, nameCN and XID. Only the shop constructor uses
     * it, so shop sections carry their data in different fields than the other paths.
     */
    public final ItemMedicationFieldsSection createSectionWithId(String title, String id) {
        ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
        section.setSelected(true);
        section.setName(title);
        section.setId(id);
        return section;
    }

    @NonNull
    @Override
    public String toString() {
        // Covers the identity and descriptive fields only; quantity, dose, duration and the four
        // sections are left out.
        return "MedicationDosageDrugInfoEntity{"
                + "orderId='" + orderId + '\''
                + ", baseMedicationId='" + baseMedicationId + '\''
                + ", baseMedicationResourceId='" + baseMedicationResourceId + '\''
                + ", displayedName='" + displayedName + '\''
                + ", stock='" + stock + '\''
                + ", specification='" + specification + '\''
                + ", pharmacyName='" + pharmacyName + '\''
                + ", unitPrice='" + unitPrice + '\''
                + ", medicationTypeName='" + medicationTypeName + '\''
                + ", child=" + child
                + ", showChild=" + showChild
                + '}';
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBaseMedicationId() {
        return baseMedicationId;
    }

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public String getDisplayedName() {
        return displayedName;
    }

    public String getStock() {
        return stock;
    }

    public String getSpecification() {
        return specification;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getMedicationTypeName() {
        return medicationTypeName;
    }

    public boolean isChild() {
        return child;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDose() {
        return dose;
    }

    public String getDuration() {
        return duration;
    }

    public ItemMedicationFieldsSection getDispenseUnitSection() {
        return dispenseUnitSection;
    }

    public ItemMedicationFieldsSection getDoseUnitSection() {
        return doseUnitSection;
    }

    public ItemMedicationFieldsSection getFrequencySection() {
        return frequencySection;
    }

    public ItemMedicationFieldsSection getRouteSection() {
        return routeSection;
    }

    /**
     * Each notifying setter assigns the field first, then passes its own fixed id to
     * notifyPropertyChanged, so observers read the new value.
     */
    public void setDisplayedName(String displayedName) {
        this.displayedName = displayedName;
        notifyPropertyChanged(402);
    }

    public void setStock(String stock) {
        this.stock = stock;
        notifyPropertyChanged(1670);
    }

    public void setSpecification(String specification) {
        this.specification = specification;
        notifyPropertyChanged(1636);
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
        notifyPropertyChanged(1054);
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        notifyPropertyChanged(1807);
    }

    public void setMedicationTypeName(String medicationTypeName) {
        this.medicationTypeName = medicationTypeName;
        notifyPropertyChanged(846);
    }

    public void setChild(boolean xChild) {
        this.child = xChild;
        notifyPropertyChanged(140);
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
        notifyPropertyChanged(1388);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(1174);
    }

    public void setDose(String dose) {
        this.dose = dose;
        notifyPropertyChanged(407);
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(420);
    }

    /**
     * The four section setters only assign the field; a binding that reads a section is not told
     * when it is replaced.
     */
    public void setDispenseUnitSection(ItemMedicationFieldsSection dispenseUnitSection) {
        this.dispenseUnitSection = dispenseUnitSection;
    }

    public void setDoseUnitSection(ItemMedicationFieldsSection doseUnitSection) {
        this.doseUnitSection = doseUnitSection;
    }

    public void setFrequencySection(ItemMedicationFieldsSection frequencySection) {
        this.frequencySection = frequencySection;
    }

    public void setRouteSection(ItemMedicationFieldsSection routeSection) {
        this.routeSection = routeSection;
    }

    /**
     * Returns the resource id when it is non-empty, otherwise the base id. For example, resource
     * "" with base "b1" gives "b1", and resource "r1" with base "b1" gives "r1".
     */
    public String getEffectiveBaseMedicationId() {
        return TextUtils.isEmpty(baseMedicationResourceId) ? baseMedicationId : baseMedicationResourceId;
    }
}
