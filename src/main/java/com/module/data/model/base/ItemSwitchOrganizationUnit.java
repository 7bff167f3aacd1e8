/*
 * Represents one organization unit as a bindable, searchable, selectable list row. It keeps a unit
 * id, a display name and a parent group id. getOrganizationId and getOrganizationGroupId return
 * the unit and group ids. Every type code maps to a single layout and binding variable. Changing
 * the name or the selected flag notifies bound views, and the search text is the unit name.
 */
package com.module.data.model.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import search.SearchableText;

import com.module.common.SwitchConditionOrganization;
import com.module.data.R;

public class ItemSwitchOrganizationUnit extends BaseObservable implements SwitchConditionOrganization, SearchableText {

    private String organizationUnitXID;

    private String organizationUnitName;

    private String organizationGroupXID;

    private boolean selected;

    /**
     * Only the unit id is set here; name and group id stay null until their setters run.
     */
    public ItemSwitchOrganizationUnit(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public ItemSwitchOrganizationUnit(String organizationUnitXID, String organizationUnitName, String organizationGroupXID) {
        this.organizationUnitXID = organizationUnitXID;
        this.organizationUnitName = organizationUnitName;
        this.organizationGroupXID = organizationGroupXID;
    }

    @Override
    public int getDataId(int type) {
        return BR.organizationUnit;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_switch_organization_unit;
    }

    /**
     * Returns the same value as getOrganizationGroupXID.
     */
    public String getOrganizationGroupId() {
        return getOrganizationGroupXID();
    }

    public String getOrganizationGroupXID() {
        return organizationGroupXID;
    }

    @Override
    @Bindable
    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    @Override
    public String getOrganizationId() {
        return getOrganizationUnitXID();
    }

    public String getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Ids change without any change notification, so bound views showing them will not refresh.
     */
    public void setOrganizationGroupXID(String organizationGroupXID) {
        this.organizationGroupXID = organizationGroupXID;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
        notifyPropertyChanged(BR.organizationUnitName);
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    @Override
    public String provideText() {
        // For searchable item.
        return getOrganizationUnitName();
    }

    @Override
    public void setSelected(boolean selected) {
        // Notifying BR.selected lets a bound check mark follow the new state.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // Lists all four fields, including selected, for logging.
        return "ItemSwitchOrganizationUnit{" +
                "organizationUnitXID='" + organizationUnitXID + '\'' +
                ", organizationUnitName='" + organizationUnitName + '\'' +
                ", organizationGroupXID='" + organizationGroupXID + '\'' +
                ", selected=" + selected +
                '}';
    }
}
