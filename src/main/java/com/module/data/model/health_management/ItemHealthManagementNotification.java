/*
 * Adds the binding-item interface to HealthManagementNotification while reusing all of its fields
 * unchanged.
 */
package com.module.data.model.health_management;

import com.module.entities.health_management.HealthManagementNotification;

import colorbinding.BindingItem;

public class ItemHealthManagementNotification extends HealthManagementNotification implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return 0;
    }
}
