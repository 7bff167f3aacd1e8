/*
 * Declares the single name view and the family-connect item variable of a family-member row for a
 * generated subclass to bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindFamilyMemberBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView nameView;
    /**
     * Holds the bound item; set by the subclass and may be null.
     */
    public com.module.data.model.health_record.ItemFamilyConnect mItem;

    /**
     * Forwards localFieldCount to ViewDataBinding and keeps the name view.
     */
    public ItemBindFamilyMemberBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}
