/*
 * Represents a medication field section: an Information record that can be selected in a list and
 * shown either as a selector row or as a provider drug section. Its label prefers displayedName
 * and falls back to the Chinese name inherited from Information. Identity is the XID alone, so
 * equality and hashing ignore the name, field type and selection.
 */
package com.module.data.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.Information;

public class ItemMedicationFieldsSection extends Information implements SelectableBindingItem {
    public static final String TAG = "ItemMedicationFields";
    public static final int TYPE_FIELDS_SELECTOR = 1;
    public static final int TYPE_PROVIDER_DRUG_SECTION = 2;

    public String getDisplayedName() {
        return displayedName;
    }

    public void setDisplayedName(String displayedName) {
        this.displayedName = displayedName;
    }

    public String displayedName;

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int fieldType;

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_FIELDS_SELECTOR:
                return R.layout.item_medication_fields_selector;
            case TYPE_PROVIDER_DRUG_SECTION:
                return R.layout.item_provider_drug_field_section;
            default:
                // An unknown type is logged and returns 0 instead of throwing.
                Log.e(TAG, "getLayoutId: is null");
                return 0;
        }
    }

    @Override
    public int getDataId(int type) {
        return BR.fieldsSection;
    }

    @Override
    public String toString() {
        return layoutName();
    }

    public String layoutName() {
        // Example: a displayedName of null or "" gives getNameCN(), while "Dose" gives "Dose".
        return TextUtils.isEmpty(displayedName) ? getNameCN() : displayedName;
    }

    @Override
    public int hashCode() {
        // Hashes only the XID to match equals, so a non-null XID is required.
        return getXID().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Accepts any Information, not just this subclass, so a section equals any Information
        // record with the same XID.
        if (!(obj instanceof Information)) return false;

        Information condition = (Information) obj;
        return this.getXID().equals(condition.getXID());
    }

    public boolean selected;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
