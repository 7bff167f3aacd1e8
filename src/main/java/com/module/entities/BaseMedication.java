/*
 * Observable record of one medication's display details, such as name, type, package, pharmacy,
 * specification, stock, price and a pediatric flag, read through getters.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

public class BaseMedication extends BaseObservable {
    private String displayedMedicationTypeName;
    private String displayedName;
    private String packageType;
    private String pharmacyName;
    private String specification;
    /**
     * Stock and unit price are held as text, so any sum or comparison needs parsing first, and a
     * non-numeric value fails at that point, not here.
     */
    private String stock;
    private String unitPrice;
    private String XID;
    private boolean isPediatric;

    public String getDisplayedMedicationTypeName() {
        return displayedMedicationTypeName;
    }

    public String getDisplayedName() {
        return displayedName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStock() {
        return stock;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getXID() {
        return XID;
    }

    public boolean isPediatric() {
        return isPediatric;
    }
}
