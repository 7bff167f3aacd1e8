/*
 * Contract for a selectable, observable binding item that also exposes an organization id and an
 * organization unit name.
 */
package com.module.common;

import androidx.databinding.Observable;

import colorbinding.SelectableBindingItem;

public interface SwitchConditionOrganization extends SelectableBindingItem, Observable {
    String getOrganizationId();
    String getOrganizationUnitName();

    @Override
    boolean isSelected();
}
