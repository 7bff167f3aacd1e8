/*
 * Represents one selectable medication field as a data-binding row, with two identifiers and three
 * name variants. Two derived bindable values sit over them: getFieldId picks an identifier and
 * getUIDisplayName picks a name. Every setter notifies both its own property and the derived
 * property it feeds, so views bound to the derived values refresh. equals and hashCode go through
 * getFieldId, and toString goes through getUIDisplayName.
 */
package com.module.data.model.prescription;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.module.entities.BR;

import colorbinding.SelectableBindingItem;

public class ItemMedicationFieldsSection extends BaseObservable implements SelectableBindingItem {

    public static final int TYPE_FIELDS_SELECTOR = 1;


    private String XID;
    private String id;

    private String displayedName;
    private String name;
    private String nameCN;
    private String data_type;
    private boolean selected;

    /**
     * id wins unless it is empty. With id null or "" and XID "f1", the result is "f1".
     */
    @Bindable
    public String getFieldId() {
        return TextUtils.isEmpty(getId()) ? getXID() : getId();
    }

    /**
     * Writes the same value to both id and XID, so getFieldId returns it whichever branch applies.
     */
    public void setFieldId(String fieldId) {
        setId(fieldId);
        setXID(fieldId);
        notifyPropertyChanged(BR.fieldId);
    }

    // Prefers name, then displayedName, then nameCN
    @Bindable
    public String getUIDisplayName() {
        // For example, name "", displayedName null and nameCN "N" return "N", while name "A"
        // returns "A" whatever the other two hold.
        if (TextUtils.isEmpty(getName())) {
            return TextUtils.isEmpty(getDisplayedName()) ? getNameCN() : getDisplayedName();
        } else {
            return getName();
        }
    }

    /**
     * Sets all three name fields, so the value wins whichever one getUIDisplayName checks first.
     * Each inner setter already notifies uIDisplayName, and this call notifies it once more.
     */
    public void setUIDisplayName(String uiDisplayName) {
        setName(uiDisplayName);
        setDisplayedName(uiDisplayName);
        setNameCN(uiDisplayName);
        notifyPropertyChanged(BR.uIDisplayName);
    }

    @Bindable
    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
        notifyPropertyChanged(BR.data_type);
    }

    @Bindable
    public String getDisplayedName() {
        return displayedName;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getNameCN() {
        return nameCN;
    }

    @Bindable
    public String getXID() {
        return XID;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setDisplayedName(String displayedName) {
        this.displayedName = displayedName;
        notifyPropertyChanged(BR.displayedName);
        notifyPropertyChanged(BR.uIDisplayName);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
        notifyPropertyChanged(BR.fieldId);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.uIDisplayName);
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
        notifyPropertyChanged(BR.nameCN);
        notifyPropertyChanged(BR.uIDisplayName);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setXID(String XID) {
        this.XID = XID;
        notifyPropertyChanged(BR.xID);
        notifyPropertyChanged(BR.fieldId);
    }

    /**
     * Hash and equality both use getFieldId, so a field with id "7" and a field with only XID "7"
     * are equal and share a hash.
     */
    @Override
    public int hashCode() {
        return getFieldId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemMedicationFieldsSection)) {
            return false;
        }
        ItemMedicationFieldsSection other = (ItemMedicationFieldsSection) obj;
        return getFieldId().equals(other.getFieldId());
    }


    /**
     * Returns the chosen display name, so code that prints the object shows the same text as the
     * bound name.
     */
    @NonNull
    @Override
    public String toString() {
        return getUIDisplayName();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.medicationFieldsSection;
    }

    /**
     * Only TYPE_FIELDS_SELECTOR maps to a layout; every other view type returns 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_FIELDS_SELECTOR) {
            return R.layout.item_medication_fields_selector;
        }
        return 0;
    }
}
