/*
 * Holds the bound ItemNavOriginBuilding in mBuilding and final references to a name TextView and a
 * divider View, both set once by the constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.organization_group.ItemNavOriginBuilding;

public abstract class ItemNavOriginBuildingBinding extends ViewDataBinding {
    public ItemNavOriginBuilding mBuilding;
    public final TextView nameView;
    public final View divider;

    public ItemNavOriginBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.divider = divider;
    }
}
