/*
 * Adds a display name, a search text and an observable selection flag to an organization entry.
 * setSelected fires a change for the @Bindable isSelected.
 */
package com.module.data.model.organization_group;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import search.SearchableText;

import com.module.entities.organization_group.SearchableOrganization;

public class ItemSearchableOrganization extends SearchableOrganization implements SearchableText {

    private boolean selected;

    public String getName(){
        // The "全部" entry shows an empty name, while provideText still returns the raw name, so
        // search matching and display can differ.
        if ("全部".equals(getOrganizationName())){
            return "";
        }
        return getOrganizationName();
    }

    @Override
    public String provideText() {
        return getOrganizationName();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Uses the library BR id rather than BR, matching the @Bindable getter below.
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
