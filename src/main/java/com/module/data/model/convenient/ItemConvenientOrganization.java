/*
 * Models one organization choice in a picker list, optionally paired with a pharmacy unit, and
 * keeps a selection flag that the picker row observes. getDisplayName builds the row label.
 * toString returns that same label, so code that renders items through toString shows identical
 * text. Only the name fields feed the label; the XID fields are plain stored values.
 */
package com.module.data.model.convenient;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemConvenientOrganization extends BaseObservable implements SelectableBindingItem {
    public static final int TYPE_CONVENIENT_ORGANIZATION_PICKER = 1;
    public static final String CONVENIENT_MEDICATION = "1";
    public static final String CONVENIENT_PROCEDURE_LAB = "4";
    public static final String CONVENIENT_PROCEDURE_IMAGE = "5";
    private String organizationUnitName;
    private String organizationUnitXID;
    private String pharmacyUnitName;
    private String pharmacyUnitXID;
    private boolean selected;

    @Bindable
    public String getDisplayName() {
        // Example: organizationUnitName "North" with pharmacyUnitName "Annex" gives
        // "North(Annex)". With an empty or null pharmacy name, only "North" is returned. A null
        // organization name with a pharmacy name set gives "null(Annex)" through string
        // concatenation.
        if (TextUtils.isEmpty(pharmacyUnitName)) {
            return organizationUnitName;
        }

        return organizationUnitName + "(" + pharmacyUnitName + ")";
    }

    @Override
    public int getDataId(int type) {
        // The picker layout must declare a binding variable named organizationItem.
        return BR.organizationItem;
    }

    @Override
    public int getLayoutId(int type) {
        // Only the picker type maps to a layout; any other value gives 0.
        if (type == TYPE_CONVENIENT_ORGANIZATION_PICKER) {
            return R.layout.item_convenient_organization_picker;
        }
        return 0;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected so the picker row updates its checked state.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // Gives null when organizationUnitName is null and no pharmacy name is set, because
        // getDisplayName then returns the field as is.
        return getDisplayName();
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public String getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public String getPharmacyUnitName() {
        return pharmacyUnitName;
    }

    public void setPharmacyUnitName(String pharmacyUnitName) {
        this.pharmacyUnitName = pharmacyUnitName;
    }

    public String getPharmacyUnitXID() {
        return pharmacyUnitXID;
    }

    public void setPharmacyUnitXID(String pharmacyUnitXID) {
        this.pharmacyUnitXID = pharmacyUnitXID;
    }


}
