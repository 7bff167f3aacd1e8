/*
 * Holds one medication's display and dosage values as an observable data-binding model, filled
 * from whichever of five source types the caller has. Each constructor that takes a source returns
 * early on null input. Otherwise it copies names, ids and amounts through the setters, turns
 * positive numeric amounts into display strings, and sets the unit, route and frequency sections.
 * It builds those sections as pre-selected with buildXidSection or buildIdSection, or takes them
 * from the source for sale orders. Setters for displayed values and flags raise property-change
 * notifications, while the id, order id and section setters do not. getEffectiveResourceId picks
 * the id to use when the resource id is missing.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.entities.prescription.MedicationOrderDetail;

import java.text.NumberFormat;

import app.prescription.MedicationSelection;

public class MedicationDosageDrugInfoEntity extends BaseObservable {

    /**
     * Medication id; getEffectiveResourceId falls back to it when baseMedicationResourceId is null
     * or empty.
     */
    public String baseMedicationId;
    public String baseMedicationResourceId;
    /**
     * Set true by every source constructor except the sale-order one; stays false for the no-arg
     * constructor and for null input.
     */
    public boolean baseLoaded;

    public String displayedName;
    public String specification;
    /**
     * Stock and unit price keep the source's strings unformatted. Only the base and
     * medication-order constructors set unitPrice; the complex one sets stock but not price, and
     * the shop and sale-order ones set neither.
     */
    public String stock;
    public String pharmacyName;
    public String unitPrice;
    public String medicationTypeName;
    public boolean child; // Child Taker

    /**
     * Each section pairs a display name with an id; the ones built in this class are marked
     * selected.
     */
    public ItemMedicationFieldsSection routeSection;
    public ItemMedicationFieldsSection frequencySection;
    public ItemMedicationFieldsSection dispenseUnitSection;

    public ItemMedicationFieldsSection doseUnitSection;
    /**
     * Dose, quantity and duration are display strings. The numeric constructors fill them only for
     * values above zero, so a zero or negative amount leaves the field null.
     */
    public String dose;

    public String quantity;
    public String durationCount;

    /**
     * Id of the order the entity was built from; stays null for the ItemBaseMedication
     * constructor.
     */
    public String orderId;

    /**
     * Leaves every field at its default, with baseLoaded false, so values can be filled through
     * the setters.
     */
    public MedicationDosageDrugInfoEntity() {
    }

    /**
     * Copies only medication-level values; orderId, dose, quantity, duration and all four sections
     * stay null.
     */
    public MedicationDosageDrugInfoEntity(ItemBaseMedication base) {

        // Null input yields an empty entity with baseLoaded false instead of throwing; the other
        // constructors follow the same pattern.
        if (base == null) {
            return;
        }

        setBaseMedicationId(base.getBaseMedicationId());
        setBaseMedicationResourceId(base.getXID());
        setDisplayedName(base.getUIMedicationName());

        setStock(base.getStock());

        String specification = base.getSpecification();

        setSpecification(specification);


        String pharmacyName = base.getPharmacyName();

        setPharmacyName(pharmacyName);

        String unitPrice = base.getUnitPrice();

        setUnitPrice(unitPrice);

        String medicationTypeName = base.getDisplayedMedicationTypeName();

        setMedicationTypeName(medicationTypeName);


        boolean pediatric = base.isPediatric();

        setChild(pediatric);

        setBaseLoaded(true);
    }

    /**
     * Medication values come from the order's nested base resource, then quantity, dose, units and
     * route from the order and its detail, and frequency and duration from the order itself.
     */
    public MedicationDosageDrugInfoEntity(ItemMedicationOrder medicationOrder) {

        if (medicationOrder == null) {
            return;
        }

        setOrderId(medicationOrder.getXID());

        ItemBaseMedication medicationResource = medicationOrder.getBaseMedicationResource();

        setBaseMedicationId(medicationResource.getBaseMedicationId());
        setBaseMedicationResourceId(medicationResource.getXID());
        setDisplayedName(medicationResource.getUIMedicationName());

        setStock(medicationResource.getStock());

        String specification = medicationResource.getSpecification();

        setSpecification(specification);

        String pharmacyName = medicationResource.getPharmacyName();

        setPharmacyName(pharmacyName);

        String unitPrice = medicationResource.getUnitPrice();

        setUnitPrice(unitPrice);

        String medicationTypeName = medicationResource.getDisplayedMedicationTypeName();

        setMedicationTypeName(medicationTypeName);

        boolean pediatric = medicationResource.isPediatric();

        setChild(pediatric);

        setBaseLoaded(true);

        int quantity = medicationOrder.getQuantity();

        // Quantity 0 leaves quantity null so the field stays empty; 3 becomes "3".
        if (quantity > 0) {
            setQuantity(String.valueOf(quantity));
        }

        MedicationOrderDetail detail = medicationOrder.getMedicationOrderDetail();

        // When the detail is null, the dispense unit, dose unit and route sections and the dose
        // all stay null, while frequency and duration are still set from the order.
        if (detail != null) {

            ItemMedicationFieldsSection dispenseUnitSection = buildXidSection(detail.getDisplayedDispenseUnit(), detail.getDispenseUnitIdValue());

            setDispenseUnitSection(dispenseUnitSection);

            double doseAmount = detail.getDoseAmount();

            if (doseAmount > 0) {
                // NumberFormat.getInstance uses the default locale with grouping and at most three
                // fraction digits, so 1500.25 shows as "1,500.25" in an English locale and 0.3333
                // as "0.333".
                setDose(NumberFormat.getInstance().format(doseAmount));
            }

            ItemMedicationFieldsSection doseUnitSection = buildXidSection(detail.getDisplayedDoseUnit(), detail.getDoseUnitIdValue());

            setDoseUnitSection(doseUnitSection);

            ItemMedicationFieldsSection routeSection = buildXidSection(detail.getDisplayedRoute(), detail.getRouteIdValue());

            setRouteSection(routeSection);
        }

        String displayedFrequency = medicationOrder.getDisplayedFrequency();

        // buildXidSection always returns a new object, so frequencySection is non-null here even
        // when both name and value are null.
        ItemMedicationFieldsSection frequencySection = buildXidSection(displayedFrequency, medicationOrder.getFrequencyValue());

        setFrequencySection(frequencySection);

        int durationCount = medicationOrder.getDurationCount();

        if (durationCount > 0) {
            setDurationCount(String.valueOf(durationCount));
        }

    }

    /**
     * Reads flat fields of the order instead of a nested resource; unitPrice is not set by this
     * constructor.
     */
    public MedicationDosageDrugInfoEntity(ItemComplexMedicationOrder order) {

        if (order == null) {
            return;
        }

        String orderId = order.getMedicationOrderId();
        setOrderId(orderId);

        String baseMedicationId = order.getBaseMedicationId();

        setBaseMedicationId(baseMedicationId);

        String baseMedicationResourceId = order.getBaseMedicationResourceId();

        setBaseMedicationResourceId(baseMedicationResourceId);
        setDisplayedName(order.getUIMedicationName());

        String stockQuantity = order.getStockQuantity();

        setStock(stockQuantity);

        String specification = order.getMedicationSpecification();

        setSpecification(specification);

        String pharmacyName = order.getPharmacyName();

        setPharmacyName(pharmacyName);

        String medicationTypeName = order.getMedicationTypeName();

        setMedicationTypeName(medicationTypeName);

        boolean pediatric = order.isPediatric();

        setChild(pediatric);

        setBaseLoaded(true);

        double quantity = order.getQuantity();

        // Here quantity is a double, so String.valueOf keeps the fraction: 2 becomes "2.0" and 1.5
        // becomes "1.5".
        if (quantity > 0) {
            setQuantity(String.valueOf(quantity));
        }

        // All four sections are built from name/id pairs even when both are null, so none of them
        // is null after this constructor.
        ItemMedicationFieldsSection dispenseUnitSection = buildXidSection(order.getDispenseUnitName(), order.getDispenseUnitId());

        setDispenseUnitSection(dispenseUnitSection);

        double doseAmount = order.getDoseAmount();

        if (doseAmount > 0) {
            setDose(NumberFormat.getInstance().format(doseAmount));
        }

        ItemMedicationFieldsSection doseUnitSection = buildXidSection(order.getDoseUnitName(), order.getDoseUnitId());

        setDoseUnitSection(doseUnitSection);

        ItemMedicationFieldsSection routeSection = buildXidSection(order.getRouteName(), order.getRouteId());

        setRouteSection(routeSection);

        ItemMedicationFieldsSection frequencySection = buildXidSection(order.getFrequencyName(), order.getFrequencyId());

        setFrequencySection(frequencySection);

        int durationCount = order.getDurationCount();

        if (durationCount > 0) {
            setDurationCount(String.valueOf(durationCount));
        }
    }

    /**
     * Shop orders carry no medication ids, so getEffectiveResourceId returns null unless ids are
     * set later. Quantity and dose arrive as strings and are copied as given, without the positive
     * check.
     */
    public MedicationDosageDrugInfoEntity(ItemShopMedicationOrder order) {

        if (order == null) {
            return;
        }

        setOrderId(order.getOrderXID());

        setDisplayedName(order.getUIMedicationName());
        setSpecification(order.getSpecification());

        String medicationType = order.getMedicationType();

        setMedicationTypeName(medicationType);

        boolean childrenUse = order.isChildrenUse();

        setChild(childrenUse);
        setBaseLoaded(true);

        String quantity = order.getQuantity();

        setQuantity(quantity);

        // Shop sections use buildIdSection, filling name and id instead of the displayed name,
        // nameCN and XID that buildXidSection fills.
        ItemMedicationFieldsSection dispenseUnitSection = buildIdSection(order.getTotalDosageUnit(), order.getTotalDosageUnitId());

        setDispenseUnitSection(dispenseUnitSection);

        String dosage = order.getDose();

        setDose(dosage);

        ItemMedicationFieldsSection doseUnitSection = buildIdSection(order.getDoseUnit(), order.getDoseUnitId());

        setDoseUnitSection(doseUnitSection);

        ItemMedicationFieldsSection frequencySection = buildIdSection(order.getFrequency(), order.getFrequencyId());

        setFrequencySection(frequencySection);

        ItemMedicationFieldsSection routeSection = buildIdSection(order.getRoute(), order.getRouteId());

        setRouteSection(routeSection);

        int durationCount = order.getDurationCount();

        if (durationCount > 0) {
            setDurationCount(String.valueOf(durationCount));
        }
    }

    /**
     * Unlike the other source constructors, this one leaves baseLoaded false. Stock, unit price,
     * type name, child flag, quantity and the dispense unit section keep their defaults.
     */
    public MedicationDosageDrugInfoEntity(ItemSaleOrderMedication model) {

        if (model == null) {
            return;
        }

        // Construction also hands the model to the MedicationSelection instance from getInstance,
        // so building this entity changes state outside it.
        MedicationSelection.getInstance().setSaleOrderMedication(model);

        String orderId = model.getOrderId();

        setOrderId(orderId);

        setBaseMedicationId(model.getMedicationId());
        setBaseMedicationResourceId(model.getBaseMedicationResourceId());

        setDisplayedName(model.getMedicationName());

        // The pharmacy name is preferred, and the shop name is used only when that is null or
        // empty: pharmacy "" and shop "S" gives "S".
        String shopName = TextUtils.isEmpty(model.getPharmacyName()) ? model.getShopName() : model.getPharmacyName();

        setPharmacyName(shopName);

        String specification = model.getSpecification();

        setSpecification(specification);

        double dose = model.getDose();

        if (dose > 0) {
            // With grouping off, 1500.25 formats as "1500.25"; the default three-fraction-digit
            // limit still applies.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false); //取消千分位
            setDose(nf.format(dose));
        }

        // Sections are taken from the model as they are instead of being built, so they are not
        // forced to selected.
        ItemMedicationFieldsSection doseUnitSection = model.getDoseUnitSection();

        setDoseUnitSection(doseUnitSection);

        ItemMedicationFieldsSection frequencySection = model.getFrequencySection();

        setFrequencySection(frequencySection);
        
        ItemMedicationFieldsSection routeSection = model.getRouteSection();

        setRouteSection(routeSection);

        int durationCount = model.getDurationCount();

        if (durationCount > 0) {
            setDurationCount(String.valueOf(durationCount));
        }
    }

    /**
     * Creates a new section on each call, marked selected, storing name as both displayed name and
     * nameCN and idValue as XID; null arguments are stored as null.
     */
    public final ItemMedicationFieldsSection buildXidSection(String name, String idValue) {
        ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
        section.setSelected(true);
        section.setDisplayedName(name);
        section.setNameCN(name);
        section.setXID(idValue);
        return section;
    }

    /**
     * Variant for sources keyed by a plain name and id; the section is also marked selected.
     */
    public final ItemMedicationFieldsSection buildIdSection(String name, String idValue) {
        ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
        section.setSelected(true);
        section.setName(name);
        section.setId(idValue);
        return section;
    }

    /**
     * Prefers the resource id and falls back to the medication id when it is null or empty:
     * resource "" and medication "M1" returns "M1"; if both are null the result is null.
     */
    public String getEffectiveResourceId() {
        return TextUtils.isEmpty(baseMedicationResourceId) ? baseMedicationId : baseMedicationResourceId;
    }

    public String getDisplayedName() {
        return displayedName;
    }

    public void setDisplayedName(String displayedName) {
        this.displayedName = displayedName;
        // The field is written before notifyPropertyChanged so bound expressions read the new
        // value when they refresh; the other notifying setters keep the same order.
        notifyPropertyChanged(383);
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
        notifyPropertyChanged(1488);
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
        notifyPropertyChanged(1525);
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
        notifyPropertyChanged(1007);
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        notifyPropertyChanged(1662);
    }

    public String getBaseMedicationId() {
        return baseMedicationId;
    }

    public void setBaseMedicationId(String baseMedicationId) {
        // Id setters raise no notification, so changing an id after binding does not by itself
        // refresh bound views.
        this.baseMedicationId = baseMedicationId;
    }

    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public boolean isBaseLoaded() {
        return baseLoaded;
    }

    public void setBaseLoaded(boolean baseLoaded) {
        this.baseLoaded = baseLoaded;
        notifyPropertyChanged(1310);
    }

    public String getMedicationTypeName() {
        return medicationTypeName;
    }

    public void setMedicationTypeName(String medicationTypeName) {
        this.medicationTypeName = medicationTypeName;
        notifyPropertyChanged(801);
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
        notifyPropertyChanged(137);
    }

    public ItemMedicationFieldsSection getRouteSection() {
        return routeSection;
    }

    public void setRouteSection(ItemMedicationFieldsSection routeSection) {
        // Section setters also skip notification; replacing a section after binding does not
        // refresh bound views on its own.
        this.routeSection = routeSection;
    }

    public ItemMedicationFieldsSection getFrequencySection() {
        return frequencySection;
    }

    public void setFrequencySection(ItemMedicationFieldsSection frequencySection) {
        this.frequencySection = frequencySection;
    }

    public ItemMedicationFieldsSection getDispenseUnitSection() {
        return dispenseUnitSection;
    }

    public void setDispenseUnitSection(ItemMedicationFieldsSection dispenseUnitSection) {
        this.dispenseUnitSection = dispenseUnitSection;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
        notifyPropertyChanged(389);
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(1117);
    }

    public ItemMedicationFieldsSection getDoseUnitSection() {
        return doseUnitSection;
    }

    public void setDoseUnitSection(ItemMedicationFieldsSection doseUnitSection) {
        this.doseUnitSection = doseUnitSection;
    }

    public String getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(String durationCount) {
        this.durationCount = durationCount;
        notifyPropertyChanged(398);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private boolean childVisible;
    private boolean marked;

    public boolean isChildVisible() {
        return childVisible;
    }

    public boolean isMarked() {
        return marked;
    }
}
